/*
 * Lets a carrier register an enterprise by entering a company name, contact, phone and one license
 * photo, then submitting them as a signed multipart request through PersonalViewModel. The company
 * name is checked with the server each time its field loses focus, and the isLegitimate flag
 * records the verdict; submitting is refused until that flag is true. The license image path in
 * imagePath_1 is filled either by the in-app picker (with compression) or by onActivityResult, and
 * the delete button clears it. Region selection happens on SelectCityActivity, and the picked
 * region comes back through an EventBus message handled in onMessageEvent. Server replies arrive
 * through LiveData observers set up in initData, which finish the screen on success or send the
 * user to LoginActivity on the session codes.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.ConsignOrgsCheckResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesResult;
import com.bribevan.smartlogistics.carrier.bean.TransportOrgsResult;
import com.bribevan.smartlogistics.carrier.interfaces.IPermissions;
import com.bribevan.smartlogistics.carrier.interfaces.UniversalInterface;
import com.bribevan.smartlogistics.carrier.utils.AppDataCleanManager;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideEngine;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.ImgUtils;
import com.bribevan.smartlogistics.carrier.utils.PathUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.PersonalViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Screen state lives in the bound views plus imagePath_1, regionId and isLegitimate; the two
 * network calls read that state and their observers write back to it.
 */
public class AuthEnterpriseActivity extends BaseActivity {
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.auth_realname)
    EditText auth_realname;
    @BindView(R.id.auth_realname_clean)
    Button auth_realname_clean;
    @BindView(R.id.auth_idCardNo)
    EditText auth_idCardNo;
    @BindView(R.id.auth_idCardNo_clean)
    Button auth_idCardNo_clean;
    @BindView(R.id.auth_phone)
    EditText auth_phone;
    @BindView(R.id.auth_phone_clean)
    Button auth_phone_clean;
    @BindView(R.id.auth_taxNo_clean)
    Button auth_taxNo_clean;
    @BindView(R.id.auth_addr)
    EditText auth_addr;
    @BindView(R.id.auth_addr_clean)
    Button auth_addr_clean;
    @BindView(R.id.auth_zz_fg)
    ImageView auth_zz_fg;
    @BindView(R.id.auth_zz_add)
    LinearLayout auth_zz_add;
    @BindView(R.id.auth_zz_bg)
    ImageView auth_zz_bg;
    @BindView(R.id.ship_del)
    Button ship_del;
    @BindView(R.id.auth_regionId)
    TextView auth_regionId;
    @BindView(R.id.auth_regionId_ll)
    LinearLayout auth_regionId_ll;
    @BindView(R.id.name_status)
    TextView name_status;
    @BindView(R.id.auth_taxNo)
    EditText auth_taxNo;

    private String imagePath_1;
    /**
     * Counts granted-permission callbacks in one request round; reset to 0 before each round and
     * after the picker opens.
     */
    private int countPermissions;
    // 选择地区
    private long regionId = -100;
    /**
     * Assigned in initView and used by initData and both request methods, so initView must run
     * before any of them.
     */
    private PersonalViewModel mPersonalViewModel;
    /**
     * Set true only by a 200000 name-check result. Set false when the name field changes,
     * when it is cleared by its button, or when the check returns 421411.
     */
    private boolean isLegitimate = false;

    @Override
    public View getContentView() {
        // Inflates without a parent view group, so the layout's root attributes are not matched
        // against a parent here.
        return mInflater.inflate(R.layout.activity_logistics_authenterprise, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.auth_txt_7));

        // Each pair ties an input field to its clear button; the name field's clear button also
        // resets the name verdict in onClick.
        AppUtils.setEditTextAndCleanButtonListener(auth_idCardNo, auth_idCardNo_clean);
        AppUtils.setEditTextAndCleanButtonListener(auth_phone, auth_phone_clean);
        AppUtils.setEditTextAndCleanButtonListener(auth_realname, auth_realname_clean);
        AppUtils.setEditTextAndCleanButtonListener(auth_taxNo, auth_taxNo_clean);
        AppUtils.setEditTextAndCleanButtonListener(auth_addr, auth_addr_clean);

        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);

        // Focus loss is the only trigger for a name check: a user who types a name and taps submit
        // without leaving the field still has isLegitimate false from afterTextChanged and is
        // refused.
        auth_realname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // 失去焦点时校验公司名称
                if (!b) {
                    getConsignOrgsCheckResult();
                }
            }
        });
        auth_realname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit resets the verdict until the next focus loss starts a new check. Only
                // an empty name also hides the status message.
                isLegitimate = false;
                if (StringUtils.isEmpty(editable.toString())) {
                    name_status.setVisibility(View.GONE);
                    name_status.setText("");
                }
            }
        });
    }

    @Override
    public void initData() {
        // Handles the reply to the submit request. A null reply is logged and returns before
        // closeLoading, so the loading indicator stays up in that case.
        mPersonalViewModel.getTransportOrgsResult().observe(this, new Observer<TransportOrgsResult>() {
            @Override
            public void onChanged(TransportOrgsResult transportOrgsResult) {

                if (transportOrgsResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Loading is closed for every non-null code, because getTransportOrgsResult showed
                // it right after dispatching the request.
                AppUtils.closeLoading();
                switch (transportOrgsResult.getCode()) {
                    case ConstantUtils.Common.code_200000://请求成功
                        manageTransportOrgsResult(transportOrgsResult);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default://其它
                        ToastUtils.showCenterAlertDef(transportOrgsResult);
                        break;
                }
            }
        });

        // Handles the name-check reply. No loading indicator is involved, since the check runs
        // silently on focus loss.
        mPersonalViewModel.getConsignOrgsCheckResult().observe(this, new Observer<ConsignOrgsCheckResult>() {
            @Override
            public void onChanged(ConsignOrgsCheckResult consignOrgsCheckResult) {
                if (consignOrgsCheckResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (consignOrgsCheckResult.getCode()) {
                    case ConstantUtils.Common.code_200000:// 请求成功
                        manageConsignOrgsCheckResult(consignOrgsCheckResult);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    // A rejected name sets isLegitimate false and shows the server message under
                    // the field; for example, typing an existing name and leaving the field shows
                    // the message and blocks submit until the name is changed and checked again.
                    case ConstantUtils.Common.code_421411:// 名称校验未通过
                        isLegitimate = false;
                        name_status.setVisibility(View.VISIBLE);
                        name_status.setText(consignOrgsCheckResult.getMessage());
                        break;
                    default://其它
                        ToastUtils.showCenterAlertDef(consignOrgsCheckResult);
                        break;
                }
            }
        });
    }

    /**
     * 处理数据 ConsignOrgsCheckResult
     *
     * @param consignOrgsCheckResult
     */
    private void manageConsignOrgsCheckResult(ConsignOrgsCheckResult consignOrgsCheckResult) {
        // Reached only for code_200000, and it is the sole place that sets isLegitimate to true,
        // hiding any earlier rejection message.
        if (consignOrgsCheckResult == null) {
            return;
        }
        isLegitimate = true;
        name_status.setVisibility(View.GONE);
        name_status.setText("");
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void onMessageEvent(EventBusBean event) {
        // The base class sees the event first; this screen then reacts only to its own region
        // message.
        super.onMessageEvent(event);
        if (event == null) {
            return;
        }

        // The message string must match exactly what the sender posts; any other message is
        // ignored here.
        switch (event.getMsg()) {
            case "AuthEnterpriseActivity-->getRegionId":
                getRegionId(event);
                break;
            default:
                break;
        }
    }

    /**
     * 获取区域ID
     *
     * @param event
     */
    private void getRegionId(EventBusBean event) {
        // The event payload is cast directly, so a non-null object of another type would throw
        // ClassCastException rather than reach the null check.
        RegionsCitiesResult.DataBean optimumRegionByRegionId = ((RegionsCitiesResult.DataBean) event.getObj());
        if (optimumRegionByRegionId == null) {
            GXLogUtils.getInstance().d("异常，没拿到数据");
            return;
        }

        // Replaces the initial -100 with the picked region's id and shows its short name.
        regionId = optimumRegionByRegionId.getId();
        auth_regionId.setText(optimumRegionByRegionId.getShortName());
    }

    private void uploadHeadImage() {
        // Reset here so a round that was partly refused earlier does not carry over its count.
        countPermissions = 0;
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission consumer) {
                countPermissions++;
                // Three permissions are requested below, so the picker opens when the third grant
                // callback arrives; a refusal or "ask later" only shows a toast and leaves the
                // count below 3.
                if (countPermissions == 3) {
                    // 选择图片
                    selectWeightImage();
                    AuthEnterpriseActivity.this.countPermissions = 0;
                }
            }

            @Override
            public void nextTimePermissions(Permission consumer) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.personal_text_112));
            }

            @Override
            public void refusePermissions(Permission consumer) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.personal_text_112));
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    /**
     * 选择图片
     */
    private void selectWeightImage() {
        // Single-selection gallery of images only; the result arrives through the callback below,
        // not through onActivityResult.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)//单选模式
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        //选择成功后选择的图片，可自行处理
                        // LocalMedia的实例对象存储了图片的各个属性
                        final LocalMedia localMedia = result.get(0);

                        // The picked media path is parsed as a Uri, resolved to a file path, then
                        // compressed; only the compressed file's path is kept.
                        ImgUtils.lubanImage(mActivity, ImgUtils.getPathWithUri(Uri.parse(localMedia.getPath())), new UniversalInterface.OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // On success the add button is hidden and the delete button shown,
                                // so exactly one of them is visible while an image is held.
                                auth_zz_add.setVisibility(View.GONE);
                                ship_del.setVisibility(View.VISIBLE);
                                GlideUtils.loadImageToImageView(mActivity, file, R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, auth_zz_fg);
                                imagePath_1 = file.getAbsolutePath();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression failure is only logged, so imagePath_1 keeps
                                // whatever value it had before.
                                e.printStackTrace();
                                d(e.getMessage());
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showCenterAlertDef("取消选择");
                    }
                });
    }


    /**
     * 返回数据
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, whatever its request code, falls to the failure toast below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://  调用相机后返回
                    Log.e("返回相机", ImgUtils.imageUri.toString());
                    // The camera image is previewed from ImgUtils.imageUri before compression, so
                    // the preview can show even if compression throws and imagePath_1 is left
                    // unchanged.
                    GlideUtils.loadImageToImageView(mActivity, ImgUtils.imageUri, R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, auth_zz_fg);
                    try {

                        // The file name is prefixed with the current time in milliseconds, so
                        // repeated captures write to different cache files.
                        File file = new File(getExternalCacheDir(), System.currentTimeMillis() + "output_crop_image.jpg");
                        PathUtils.compressImage(ImgUtils.imageUri, file);
                        imagePath_1 = file.getAbsolutePath();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:// 调用相册后返回
                    // 用户点击了取消
                    if (data == null) {
                        return;
                    } else {
                        try {
                            // data.getData() may be null; its toString() would then throw, and the
                            // outer catch turns that into the failure toast.
                            Uri uri = data.getData();
                            Log.e("返回相册", uri.toString());
                            File file = new File(getExternalCacheDir(), System.currentTimeMillis() + "output_crop_image.jpg");
                            try {
                                PathUtils.compressImage(uri, file);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Rethrown so the outer catch shows the toast and the assignment
                                // of imagePath_1 below is skipped.
                                throw e;
                            }
                            imagePath_1 = file.getAbsolutePath();
                            GlideUtils.loadImageToImageView(mActivity, imagePath_1, R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, auth_zz_fg);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showCenterAlertDef(mActivity, "图片选择失败");
                        }
                    }
                    break;
                case 5:// 裁切后返回
                    Log.e("裁切", ImgUtils.imageCropUri.toString());
                    imagePath_1 = ImgUtils.imageCropUri.toString();
                    GlideUtils.loadImageToImageView(mActivity, ImgUtils.imageCropUri, R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, auth_zz_fg);

                    break;
                default:
                    break;
            }
        } else {
            ToastUtils.showCenterAlertDef(mActivity, "图片选择失败");
        }
    }

    @OnClick({R.id.navigationBarUI_Left, R.id.auth_idCardNo_clean, R.id.auth_next, R.id.auth_phone_clean,
            R.id.auth_zz_fg, R.id.auth_zz_add, R.id.auth_realname_clean, R.id.auth_regionId_ll, R.id.ship_del,
            R.id.auth_taxNo_clean, R.id.auth_addr_clean})
    public void onClick(View view) {
        // Taps that come too quickly after the previous one are dropped before any case runs.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.auth_taxNo_clean:
                auth_taxNo.setText("");
                break;
            case R.id.auth_addr_clean:
                auth_addr.setText("");
                break;
            case R.id.ship_del:// 删除图片
                auth_zz_add.setVisibility(View.VISIBLE);
                ship_del.setVisibility(View.GONE);
                // Clearing the path means submit stops at the license-image check until a new
                // image is chosen.
                imagePath_1 = null;
                // Loads an empty source into the preview so the previous license image is no
                // longer shown.
                GlideUtils.loadImageToImageView(mActivity, "", R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, auth_zz_fg);
                break;
            case R.id.auth_regionId_ll:
                // Passes this class's name to the region screen; the chosen region returns later
                // through onMessageEvent.
                AppUtils.jumpActivity(mActivity, SelectCityActivity.class, AuthEnterpriseActivity.class.getName());
                break;
            case R.id.auth_zz_fg:
                // Opens a viewer for the current image path; a null path is passed through as is.
                AppUtils.showPictureSelector(mActivity, imagePath_1);
                break;
            case R.id.auth_zz_add:
                uploadHeadImage();
                break;
            case R.id.auth_phone_clean:
                auth_phone.setText("");
                break;
            case R.id.auth_next:
                // Submit runs all checks in getTransportOrgsResult; nothing is sent if any check
                // fails.
                getTransportOrgsResult();
                break;
            case R.id.auth_idCardNo_clean:
                auth_idCardNo.setText("");
                break;
            case R.id.auth_realname_clean:
                // Clearing the name also triggers afterTextChanged; the lines below reset the
                // verdict and status message here as well.
                auth_realname.setText("");
                isLegitimate = false;
                name_status.setVisibility(View.GONE);
                name_status.setText("");
                break;
        }
    }

    /**
     * 处理数据 TransportOrgsResult
     *
     * @param transportOrgsResult
     */
    private void manageTransportOrgsResult(TransportOrgsResult transportOrgsResult) {
        if (transportOrgsResult == null) {
            return;
        }
        // Any non-null successful reply closes the screen, returning to the previous activity.
        finish();
    }

    /**
     * 创建或更新运输组织 TransportOrgsResult
     */
    private void getTransportOrgsResult() {
        // Checks run in a fixed order and stop at the first failure: name present, name verdict,
        // signing values, trimmed name, contact, phone format, then image path.
        if (StringUtils.isEditTextEmpty(auth_realname)) {
            ToastUtils.showCenterAlertDef("公司名称不能为空");
            return;
        }

        // Set only by a code_200000 name check, so an edited name must be checked again by leaving
        // the field before submit can proceed.
        if (!isLegitimate) {
            ToastUtils.showCenterAlertDef(R.string.input_company_name_legitimate);
            return;
        }

        // Content_Type
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        // Access_Id
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // Nonce_Str
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // Token
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //  获取公司名称
        String name = auth_realname.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showCenterAlertDef(R.string.auth_txt_81);
            GXLogUtils.getInstance().d("name 为空 , 请求操作终止");
            return;
        }

        // The value sent as "contact" is read from the auth_idCardNo field.
        String contact = auth_idCardNo.getText().toString().trim();
        if (StringUtils.isEmpty(contact)) {
            ToastUtils.showCenterAlertDef(R.string.auth_txt_91);
            GXLogUtils.getInstance().d("contact 为空 , 请求操作终止");
            return;
        }

        String phone = auth_phone.getText().toString().trim();
        // Uses a phone-format check rather than an emptiness check, so a non-empty but invalid
        // number is also refused.
        if (!StringUtils.isValidPhoneNum(phone)) {
            ToastUtils.showCenterAlertDef(R.string.warning_phone);
            GXLogUtils.getInstance().d("phone 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty(imagePath_1)) {
            ToastUtils.showCenterAlertDef(R.string.auth_txt_23);
            GXLogUtils.getInstance().d("执照图片路径 为空 , 请求操作终止");
            return;
        }

        // 参数
        Map<String, String> header = new HashMap<>(2);
        // Sign is computed from the three entries put before it, so it must be added last; adding
        // entries after it would leave them out of the signature.
        header.put("Access-Id", Access_Id);
        header.put("Nonce-Str", Nonce_Str);
        header.put("Token", Token);
        header.put("Sign", StringUtils.getSign(header));

        List<MultipartBody.Part> parts = new ArrayList<>();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);


        builder
                .addFormDataPart("name", name)
                .addFormDataPart("phone", phone)
                .addFormDataPart("contact", contact);

        // The loop runs once, for the single license path, and adds it as the "licensePhotos" part
        // after the three text fields.
        String[] pathArray = new String[]{imagePath_1};
        for (String path : pathArray) {
            File file = new File(path.replace("file://", ""));
            GXLogUtils.getInstance().d("file-->" + file.getAbsolutePath() + " , " + AppDataCleanManager.getFormatSize(file.length()));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("licensePhotos", file.getName(), requestBody);
            // Rebuilt after each added file; with one path, parts ends up holding name, phone,
            // contact and the photo.
            parts = builder.build().parts();
        }
        // The request goes out before loading is shown; the transport observer closes the loading
        // when a non-null reply arrives.
        mPersonalViewModel.getTransportOrgsResult(parts, header);
        AppUtils.showLoading(mActivity);
    }

    /**
     * 查询组织名称是否已存在 ConsignOrgsCheckResult
     */
    private void getConsignOrgsCheckResult() {
        //  获取公司名称
        String name = auth_realname.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showCenterAlertDef(R.string.input_company_name);
            return;
        }

        // Content_Type
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        // Access_Id
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // Nonce_Str
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // Token
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // 参数，name 只参与签名
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", Access_Id);
        header.put("Nonce-Str", Nonce_Str);
        header.put("Token", Token);
        // The name is added only so that the Sign computed next covers it as well.
        header.put("name", name);
        header.put("Sign", StringUtils.getSign(header));

        // Removed after signing so name is not sent as a header; it is passed to the ViewModel as
        // a separate argument.
        header.remove("name");
        mPersonalViewModel.getConsignOrgsCheckResult(name, header);
    }
}
