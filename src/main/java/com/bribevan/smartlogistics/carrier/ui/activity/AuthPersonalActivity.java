/*
 * Lets an individual user verify their real name. The user captures the front and back of an ID
 * card, which the Baidu OCR SDK reads. The recognised name and number fill the form, and after a
 * confirmation popup the form is checked against the front-side OCR result and uploaded as a
 * multipart request. initData wires two callbacks: the OCR callback compresses each accepted photo
 * and records its path, and the ViewModel observer handles the server reply. Fields authType,
 * imagePath_1, imagePath_2 and mIDCardResultF carry state between the click handlers, those
 * callbacks and submission.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.ProfileIdentificationResult;
import com.bribevan.smartlogistics.carrier.interfaces.UniversalInterface;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.carrier.utils.AppDataCleanManager;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.BaiduIdentificationAbility;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.ImgUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.PersonalViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人用户认证
 */
public class AuthPersonalActivity extends BaseActivity {

    private static final int IMAGE_REQUEST_CODE = 10001;
    private PersonalViewModel mPersonalViewModel;
    private BaiduIdentificationAbility mAbility;
    /**
     * Which capture was started last: 0 before any, 1 for the front (authp_img1_add or
     * withdrawal_yinh_auto), 2 for the back. The compress callback compares it with the recognised
     * side to decide which delete and add buttons show.
     */
    private int authType = 0;
    /**
     * Front-side OCR result, set only after a front photo passes the checks and compresses.
     * Submission compares the typed name and ID number against it. Deleting photo 1 clears
     * imagePath_1 but leaves this value set.
     */
    private IDCardResult mIDCardResultF;

    /**
     * Absolute paths of the compressed front and back images. Null or empty means that side has no
     * photo, which blocks submission.
     */
    private String imagePath_1, imagePath_2;

    @OnClick({R.id.auth_idCardNo_clean, R.id.auth_next, R.id.auth_realname_clean, R.id.authp_img1_add, R.id.authp_img1_fg,R.id.authp_img2_add
    , R.id.authp_img2_fg,R.id.withdrawal_yinh_auto,R.id.ship_del,R.id.ship_del2})
    public void onClick(View v) {
        // Taps that AppUtils.isFastClick flags are dropped, so a double tap cannot start two
        // captures or open two confirmation popups.
        if (AppUtils.isFastClick()) return;
        switch (v.getId()) {
        case R.id.authp_img1_add:
        case R.id.withdrawal_yinh_auto: //正面
            // authType is set before the capture starts because the OCR result arrives later, in a
            // callback that reads it.
            authType = 1;
            mAbility.frontIdentificationCard();
            break;
        case R.id.authp_img2_add: //反面
            authType = 2;
            mAbility.backIdentificationCard();
            break;
        case R.id.authp_img1_fg: //显示大图
            AppUtils.showPictureSelector(mActivity, imagePath_1);
            break;
        case R.id.authp_img2_fg: //显示大图
            AppUtils.showPictureSelector(mActivity, imagePath_2);
            break;
        case R.id.ship_del: //删除图片1
            // Clearing a slot restores the add prompt, nulls the path and loads an empty path so
            // Glide shows the grey placeholder drawable instead of the old photo.
            ship_del.setVisibility(View.GONE);
            authp_img1_add.setVisibility(View.VISIBLE);
            imagePath_1 = null;
            GlideUtils.loadImageToImageView(mActivity, "", R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, authp_img1_fg);
            break;
        case R.id.ship_del2: //删除图片2
            ship_del2.setVisibility(View.GONE);
            authp_img2_add.setVisibility(View.VISIBLE);
            imagePath_2 = null;
            GlideUtils.loadImageToImageView(mActivity, "", R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, authp_img2_fg);
            break;
        case R.id.auth_realname_clean:
            auth_realname.setText("");
            break;

        case R.id.auth_idCardNo_clean:
            auth_idCardNo.setText("");
            break;

        // Submission always goes through the confirmation popup first;
        // getProfileAuthenticationResult runs only from its confirm button.
        case R.id.auth_next:
            //提交前确认提示窗
            getProfileAuthenticationResultDilaog();
            break;
        }
    }

    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;

    /*姓名*/
    @BindView(R.id.auth_realname) EditText auth_realname;
    /*清空按钮*/
    @BindView(R.id.auth_realname_clean) Button auth_realname_clean;
    /*身份证号*/
    @BindView(R.id.auth_idCardNo) EditText auth_idCardNo;
    /*清空按钮*/
    @BindView(R.id.auth_idCardNo_clean) Button auth_idCardNo_clean;
    /*显示本次实名认证将直接提交至公安系统核对，您的身份信息不会在本平台留底，请放心提交。*/
    @BindView(R.id.descInfo) TextView descInfo;
    /*图片正面-添加*/
    @BindView(R.id.authp_img1_add) LinearLayout authp_img1_add;
    /*图片正面-显示*/
    @BindView(R.id.authp_img1_fg) ImageView authp_img1_fg;
    @BindView(R.id.ship_del) Button ship_del;
    /*图片反面-添加*/
    @BindView(R.id.authp_img2_add) LinearLayout authp_img2_add;
    /*图片反面-显示*/
    @BindView(R.id.authp_img2_fg) ImageView authp_img2_fg;
    @BindView(R.id.ship_del2) Button ship_del2;
    @BindView(R.id.scrollView) NestedScrollView scrollView;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_logistics_authpersonal, null);
    }

    @Override
    public void initView() {
        //自定义导航栏
        navigationBar.setNavBackgroundColor(AppUtils.getColor(R.color.whiteColor))
                .isStatusBarTextColorBlack(true)
                .isStartusBarHideAndBgColor(true, R.color.transparent)
                .setNavText(null, "实名认证", null)
                .setTextLeftIcon(R.mipmap.orders_20_1)
                .setOnClickLeft((bar) -> {
                    finish();
                });
        // mPersonalViewModel is assigned here and observed in initData, so initView has to run
        // before initData.
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);

        //设置清除小按钮的监听
        AppUtils.setEditTextAndCleanButtonListener(auth_realname, auth_realname_clean);
        //设置清除小按钮的监听
        AppUtils.setEditTextAndCleanButtonListener(auth_idCardNo, auth_idCardNo_clean);
        //格式化身份证号输入框
        AppUtils.formatEditTextWithBankCardNum(auth_idCardNo);
        //说明信息
        AppUtils.setTextWithHtml(descInfo, "&nbsp;&nbsp;&nbsp;&nbsp;本次实名认证将<font color=\"#F87B25\">直接提交至公安系统</font>核对，您的身份信息不会在本平台留底，请放心提交。");

        topMargin(scrollView);
    }

    @Override
    public void initData() {
        // A null value is only logged. Any other value closes the loading dialog shown at
        // submission and is routed by code: 200000 finishes the screen, 421300 and 421301 both
        // open LoginActivity, and any other code is shown through ToastUtils.
        mPersonalViewModel.getProfileAuthenticationResult().observe(this, new Observer<ProfileIdentificationResult>() {
            @Override
            public void onChanged(ProfileIdentificationResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                AppUtils.closeLoading();

                switch (result.getCode()) {
                case ConstantUtils.Common.code_200000:
                    manageProfileAuthenticationResult(result);
                    break;
                case ConstantUtils.Common.code_421300:
                    AppUtils.jumpActivity(mActivity, LoginActivity.class);
                    break;
                case ConstantUtils.Common.code_421301:
                    AppUtils.jumpActivity(mActivity, LoginActivity.class);
                    break;
                default:
                    ToastUtils.showCenterAlertDef(result);
                    break;
                }
            }
        });

        // mAbility is assigned only here, so the capture clicks and onActivityResult depend on
        // initData having run. The callback receives the parsed card and the path of the captured
        // image.
        mAbility = new BaiduIdentificationAbility(mActivity, new BaiduIdentificationAbility.IBankCardAbility() {
            @Override
            public void onResult(IDCardResult result, String imagePath) {
                // A missing result, an empty image path or an unknown side is rejected with a
                // retry prompt, and nothing is stored.
                if (result == null
                        || StringUtils.isEmpty(imagePath)
                        || StringUtils.isEmpty(result.getIdCardSide())) {
                    ToastUtils.showCenterAlertDef("无法识别，请重试！");
                    return;
                }

                //身份证正、反面识别 , * 字段为 : 识别的时候必须有此字段信息,否则识别失败
                // 正面 : 地址 *、身份证号 *、出生 *、姓名 *、性别 *、民族 * 、头像、签发日期、失效日期、签发机关
                // 反面 : 地址    、身份证号  、出生   、姓名  、性别  、民族   、头像、签发日期 *、失效日期 *、签发机关 *

                if ("front".equals(result.getIdCardSide())) {//正面
                    // On the front, six fields are required. Each getter is null-checked before
                    // getWords, because a field object may be absent or may hold empty text.
                    if (result.getAddress() == null
                            || StringUtils.isEmpty(result.getAddress().getWords())//地址 *
                            || result.getIdNumber() == null
                            || StringUtils.isEmpty(result.getIdNumber().getWords())//身份证号 *
                            || result.getBirthday() == null
                            || StringUtils.isEmpty(result.getBirthday().getWords())//出生 *
                            || result.getName() == null
                            || StringUtils.isEmpty(result.getName().getWords())//姓名 *
                            || result.getGender() == null
                            || StringUtils.isEmpty(result.getGender().getWords())//性别 *
                            || result.getEthnic() == null
                            || StringUtils.isEmpty(result.getEthnic().getWords())//民族 *
                            ) {
                        ToastUtils.showCenterAlertDef("无法识别，请重试！");
                        return;
                    }
                }
                else { //反面
                    // On the back, only the sign date, expiry date and issuing authority are
                    // required; any result whose side is not "front" is checked as a back.
                    if (result.getSignDate() == null
                            || StringUtils.isEmpty(result.getSignDate().getWords())//签发日期 *
                            || result.getExpiryDate() == null
                            || StringUtils.isEmpty(result.getExpiryDate().getWords())//失效日期 *
                            || result.getIssueAuthority() == null
                            || StringUtils.isEmpty(result.getIssueAuthority().getWords())//签发机关 *
                                ) {
                        ToastUtils.showCenterAlertDef("无法识别，请重试！");
                        return;
                    }
                }

                // The side label in this log line is inferred from whether an address was
                // recognised, not from getIdCardSide.
                d("------result:" + result + (result.getAddress() == null ? "反面" : "正面"));
                //显示加载框
                AppUtils.showLoading(mActivity);
                //压缩图片
                ImgUtils.lubanImage(mActivity, imagePath, new UniversalInterface.OnCompressListener() {
                    @Override
                    public void onStart() {}

                    @Override
                    public void onSuccess(File f) {
                        // The side comes from the OCR result, not from authType, so the image
                        // always lands in the slot matching the card side that was read.
                        if ("front".equals(result.getIdCardSide())) {//正面
                            imagePath_1 = f.getAbsolutePath(); //路径
                            GlideUtils.loadImageToImageView(mActivity, imagePath_1,
                                    R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10,
                                    authp_img1_fg);
                            // Example: tapping authp_img1_add sets authType to 1, so a front
                            // result shows the delete button and hides the add prompt. If a back
                            // capture was started (authType 2) but a front was recognised, the
                            // image fills slot 1 while its delete button stays hidden and the add
                            // prompt stays visible.
                            ship_del.setVisibility(authType==1?View.VISIBLE:View.GONE);
                            authp_img1_add.setVisibility(authType==1?View.GONE:View.VISIBLE);
                            /*存储文本*/
                            auth_realname.setText(result.getName().getWords());
                            auth_idCardNo.setText(result.getIdNumber().getWords());
                            mIDCardResultF = result;
                        } else { //反面
                            imagePath_2 = f.getAbsolutePath(); //路径
                            GlideUtils.loadImageToImageView(mActivity, imagePath_2,
                                    R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10,
                                    authp_img2_fg);
                            ship_del2.setVisibility(authType==2?View.VISIBLE:View.GONE);
                            authp_img2_add.setVisibility(authType==2?View.GONE:View.VISIBLE);
                        }
                        AppUtils.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        d(e.getMessage());
                        AppUtils.closeLoading();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mAbility == null) return;
        // Every activity result is handed to mAbility, which owns the capture flow started by
        // frontIdentificationCard and backIdentificationCard. The null check covers results that
        // arrive before initData has assigned it.
        mAbility.onActivityResult(requestCode, resultCode, data);
    }

    //处理实名认证结果
    private void manageProfileAuthenticationResult(ProfileIdentificationResult result) {

        // Any non-null result with code 200000 simply closes the screen; no field of the result is
        // read.
        if (result == null) return;

        //返回上一页
        finish();
    }

    //获取实名认证结果
    private void getProfileAuthenticationResult() {
        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        // Each header value is checked in turn, and the first empty one logs and aborts before the
        // form is validated.
        String accessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(accessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        String realname = auth_realname.getText().toString().trim();
        if (StringUtils.isEmpty(realname)) {
            ToastUtils.showCenterAlertDef(R.string.auth_txt_16);
            GXLogUtils.getInstance().d("realname 为空 , 请求操作终止");
            return;
        }

        // Names that StringUtils.hasSpecial flags are refused before any ID checks run.
        if (StringUtils.hasSpecial(realname)) {
            ToastUtils.showCenterAlertDef("真实姓名不合理");
            GXLogUtils.getInstance().d("realname 为真实姓名不合理 , 请求操作终止，realname："+realname);
            return;
        }

        // The input is formatted with spaces, so spaces are stripped and letters uppercased before
        // validation. For example, "12 34x" becomes "1234X".
        String idCardNo = auth_idCardNo.getText().toString().trim().replace(" ", "").toUpperCase();
        if (StringUtils.isEmpty(idCardNo)) {
            ToastUtils.showCenterAlertDef(R.string.auth_txt_17);
            GXLogUtils.getInstance().d("idCardNo 为空 , 请求操作终止");
            return;
        }

        String errString;
        // isIDCardValidate returns error text, and an empty string means the number is valid; the
        // text is logged, while the user sees a fixed message.
        if (!StringUtils.isEmpty(errString = StringUtils.isIDCardValidate(idCardNo))) {
            ToastUtils.showCenterAlertDef("身份证号码不正确");
            GXLogUtils.getInstance().d("idCardNo 异常 , 请求操作终止，"+errString);
            return;
        }

        if (StringUtils.isEmpty(imagePath_1)) {
            ToastUtils.showCenterAlertDef(R.string.auth_txt_21);
            GXLogUtils.getInstance().d("身份证正面图片路径 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty(imagePath_2)) {
            ToastUtils.showCenterAlertDef(R.string.auth_txt_22);
            GXLogUtils.getInstance().d("身份证反面图片路径 为空 , 请求操作终止");
            return;
        }

        // Both image paths can be set while mIDCardResultF is still null, so this check guards the
        // getName and getIdNumber calls below.
        if (mIDCardResultF == null) {
            ToastUtils.showCenterAlertDef("请选择身份证正面图片");
            return;
        }

        String ocrName = mIDCardResultF.getName().getWords();
        String ocrIdNum = mIDCardResultF.getIdNumber().getWords();

        // The name must match the OCR text exactly. The number is compared ignoring case, so a
        // lowercase x read by OCR still matches the uppercased input.
        if (!realname.equals(ocrName) || !idCardNo.equalsIgnoreCase(ocrIdNum)) { //识别结果与填写结果不一致
            ToastUtils.showCenterAlertDef("身份证信息与图片不符");
            return;
        }

        Map<String, String> headMap = new HashMap<>(2);
        headMap.put("Access-Id", accessId);
        headMap.put("Nonce-Str", nonceStr);
        headMap.put("Token", token);
        // Sign is computed from the three entries already in the map, so it must be put last;
        // adding it earlier would leave later headers out of the signature.
        headMap.put("Sign", StringUtils.getSign(headMap));

        List<MultipartBody.Part> parts = new ArrayList<>();
        // Text fields are added before the photos, so the built parts come in this order:
        // realname, idCardNo, front photo, back photo.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM) ///addFormDataPart设置参数 可以设置多个
                .addFormDataPart("realname", realname)
                .addFormDataPart("idCardNo", idCardNo);
        d(realname+" , "+idCardNo);

        String[] files = new String[]{imagePath_1, imagePath_2};
        //遍历文件数组，添加到请求体中
        for (String file : files) {
            File f = new File(file.replace("file://", ""));
            GXLogUtils.getInstance().d("file-->"+f.getAbsolutePath()+" , "+AppDataCleanManager.getFormatSize(f.length()));
            RequestBody headRB = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            // Both photos use the same form name idCardPhotos, told apart by file name.
            builder.addFormDataPart("idCardPhotos", f.getName(), headRB);
            // parts is rebuilt on each pass, so after the loop it holds the two text parts and
            // both photos.
            parts = builder.build().parts();
        }

        // The request is started before the loading dialog is shown; the observer in initData
        // closes the dialog when a non-null result arrives.
        mPersonalViewModel.getProfileAuthenticationResult(parts, headMap);
        //显示加载框
        AppUtils.showLoading(mActivity);
    }

    /*是否隐藏状态*/
    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    //获取实名认证结果前的dialog
    private void getProfileAuthenticationResultDilaog() {
        // Only the confirm button acts. The cancel listener is empty, so cancelling leaves the
        // form and photos as they are.
        AppUtils.showPopwindowTips(mActivity, null, "是否确定提交认证？", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getProfileAuthenticationResult();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
