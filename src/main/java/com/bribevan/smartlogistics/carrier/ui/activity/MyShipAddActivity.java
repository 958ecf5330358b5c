/*
 * Collects a new ship's details on one form and submits them, with a photo, as a signed multipart
 * request. The submit button first sends the trimmed MMSI to ShipViewModel for a check. The check
 * observer registered in initData calls getTransportersAddResult only when the server answers with
 * a success code and data true, and that method validates every field before posting the form.
 * Picker callbacks, the photo selector and onActivityResult all write fields that the submit path
 * reads: the three selection indexes and imagePath_1. Both requests build the same header map and
 * sign it with StringUtils.getSign, and initView must run before initData because initData
 * observes the ViewModel that initView obtains.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.CrirTransporterCheckResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersAddResult;
import com.bribevan.smartlogistics.carrier.interfaces.IOptionsPickerView;
import com.bribevan.smartlogistics.carrier.interfaces.IPermissions;
import com.bribevan.smartlogistics.carrier.interfaces.UniversalInterface;
import com.bribevan.smartlogistics.carrier.utils.AppDataCleanManager;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideEngine;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.ImgUtils;
import com.bribevan.smartlogistics.carrier.utils.MoneyTextWatcher;
import com.bribevan.smartlogistics.carrier.utils.PathUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.ShipViewModel;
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
 * <p>新增船舶资料</p>
 */
public class MyShipAddActivity extends BaseActivity {
    /*** View ***/
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    /**
     * Full-screen overlay holding show_image. While it is visible auth_next is hidden, and tapping
     * it, tapping close_image or pressing back hides it again and restores auth_next.
     */
    @BindView(R.id.show_image_ll)
    RelativeLayout show_image_ll;
    @BindView(R.id.show_image)
    PhotoView show_image;

    @BindView(R.id.ship_name)
    EditText ship_name;
    @BindView(R.id.ship_name_mmsi)
    EditText ship_name_mmsi;//MMSI
    @BindView(R.id.ship_name_alias)
    EditText ship_name_alias;//船艘名称

    @BindView(R.id.ship_type)
    TextView ship_type;//船型
    @BindView(R.id.ship_type_ll)
    LinearLayout ship_type_ll;
    /**
     * Value sent as shipType. It is -1 until something is picked, which blocks submission, and
     * afterwards it is the picker position plus one, so the first entry gives 1 and the last of
     * the six gives 6.
     */
    private int ship_type_index = -1;
    /**
     * Labels shown by showShipType; their order fixes the numbers sent, so inserting or reordering
     * entries changes what the server receives for the same label.
     */
    List<String> ship_type_list = new ArrayList<String>() {
        {
            add("散货船");
            add("自卸船");
            add("罐装船");
            add("干货船");
            add("集装箱船");
            add("多用途船");
        }
    };

    @BindView(R.id.ship_wz)
    TextView ship_wz;//驾驶仓位置
    @BindView(R.id.ship_wz_ll)
    LinearLayout ship_wz_ll;
    /**
     * Value sent as cockpitFloor: -1 until picked, then the position plus one, giving 1 to 4 for
     * the four entries of the list below.
     */
    private int ship_wz_index = -1;
    List<String> shipinfo_registry_list = new ArrayList<String>() {
        {
            add("层半");
            add("两层");
            add("两层半");
            add("三层");
        }
    };

    @BindView(R.id.ship_sb)
    TextView ship_sb;//有无舱盖设备
    @BindView(R.id.ship_sb_ll)
    LinearLayout ship_sb_ll;
    /**
     * Value sent as coverDevice; it stays -1 until chosen.
     */
    private int ship_sb_index = -1;
    /**
     * Two-entry list for showCabinEquipment; its positions do not map to consecutive codes, see
     * the mapping in that picker.
     */
    List<String> shipinfo_cabin_list = new ArrayList<String>() {
        {
            add("无");
            add("有");
        }
    };

    /**
     * ship_ton, ship_cs and ship_xs get a MoneyTextWatcher in initView. Their trimmed text is sent
     * as dwct, fullDraft and holdDepth after it is checked to parse as a positive float.
     */
    @BindView(R.id.ship_ton)
    EditText ship_ton;
    @BindView(R.id.ship_cs)
    EditText ship_cs;
    @BindView(R.id.ship_xs)
    EditText ship_xs;

    @BindView(R.id.auth_zz_add)
    LinearLayout auth_zz_add;
    @BindView(R.id.auth_zz_fg)
    ImageView auth_zz_fg;
    @BindView(R.id.auth_zz_bg)
    ImageView auth_zz_bg;
    @BindView(R.id.auth_next)
    Button auth_next;
    @BindView(R.id.ship_del)
    Button ship_del;

    @BindView(R.id.nestedScrollView_top)
    NestedScrollView nestedScrollView_top;

    /*** ViewModel ***/
    private ShipViewModel mShipViewModel;

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_logistics_myshipadd, null);
    }

    @Override
    public void initView() {
        // Sets up the back arrow and the page title in the shared navigation bar before wiring the
        // inputs.
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.ship_txt_0));

        // The ViewModel is scoped to this activity, so the LiveData observed in initData and the
        // requests fired from the submit path go through one instance.
        mShipViewModel = ViewModelProviders.of(MyShipAddActivity.this).get(ShipViewModel.class);
        // The three numeric inputs share the same watcher type; their text is parsed later in
        // getTransportersAddResult, which rejects anything that is not a positive float.
        ship_xs.addTextChangedListener(new MoneyTextWatcher(ship_xs));
        ship_cs.addTextChangedListener(new MoneyTextWatcher(ship_cs));
        ship_ton.addTextChangedListener(new MoneyTextWatcher(ship_ton));

        show_image.enable();

        topMargin(nestedScrollView_top);
    }

    /**
     * Single click handler for the bound ids; when AppUtils.isFastClick returns true the handler
     * returns before the switch, so that tap does nothing.
     */
    @OnClick({R.id.auth_zz_add, R.id.auth_zz_fg, R.id.show_image, R.id.navigationBarUI_Left, R.id.ship_del,
            R.id.ship_type_ll, R.id.ship_wz_ll, R.id.ship_sb_ll, R.id.auth_next, R.id.checkImg, R.id.checkMMSI,
            R.id.close_image})
    public void onClick(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ship_type_ll:// 船型
                // The soft keyboard is hidden before each picker or the image selector opens.
                AppUtils.hideSoftInput(mActivity);
                showShipType();
                break;
            case R.id.ship_wz_ll:// 驾驶仓位置
                AppUtils.hideSoftInput(mActivity);
                showCockpitPosition();
                break;
            case R.id.ship_sb_ll:// 有无舱盖装置
                AppUtils.hideSoftInput(mActivity);
                showCabinEquipment();
                break;
            case R.id.auth_regionId_ll:
                AppUtils.jumpActivity(mActivity, SelectCityActivity.class, MyShipInfoActivity.class.getName());
                break;
            case R.id.auth_zz_add:// 添加图片
                AppUtils.hideSoftInput(mActivity);
                uploadHeadImage();
                break;
            case R.id.auth_zz_fg:// 查看大图
                // Passes imagePath_1 to the viewer; it is null when no photo has been chosen yet
                // or after ship_del cleared it.
                AppUtils.showPictureSelector(mActivity, imagePath_1);
                break;
            case R.id.auth_next:// 按钮
                // Submission starts with the MMSI check only; the add request itself is started
                // from the check observer in initData.
                getCrirTransporterCheckResult();
                break;
            case R.id.ship_del:// 删除照片
                // Restores the add control, clears imagePath_1 so that submit fails its photo
                // check until a new image is chosen, and loads an empty path with the grey
                // placeholder drawables into auth_zz_fg.
                auth_zz_add.setVisibility(View.VISIBLE);
                ship_del.setVisibility(View.GONE);
                imagePath_1=null;
                GlideUtils.loadImageToImageView(mActivity, "", R.drawable.circular_grey_degrees_10,
                        R.drawable.circular_grey_degrees_10, auth_zz_fg);
                break;
            case R.id.navigationBarUI_Left:// 关闭当前页面
                finish();
                break;
            case R.id.show_image:// 点击屏幕
            case R.id.close_image:// 点击屏幕
                // Hides the overlay and brings back the submit button that showImageUI hid.
                show_image_ll.setVisibility(View.GONE);
                auth_next.setVisibility(View.VISIBLE);
                break;
            // MMSI
            case R.id.checkMMSI:
                // checkMMSI and checkImg show the drawable resources ship_1 and ship_2 in the
                // overlay through showImageUI.
                showImageUI(R.mipmap.ship_1);
                break;
            case R.id.checkImg:
                showImageUI(R.mipmap.ship_2);
                break;
            default:
                break;
        }
    }

    /**
     * Back first closes the image overlay if it is open, the same as close_image, and finishes the
     * activity only when the overlay is already hidden.
     */
    @Override
    public void onBackPressed() {
        //判断是否正在展示图片
        if (show_image_ll.getVisibility() == View.VISIBLE) {
            //关闭图片展示
            show_image_ll.setVisibility(View.GONE);
            auth_next.setVisibility(View.VISIBLE);
            return;
        }
        finish();
    }

    /**
     * <p>展示图片</p>
     */
    private void showImageUI(int imageId) {
        // Submit is hidden while the overlay is up, and the resource is loaded into the PhotoView
        // with the grey drawable as placeholder and error image.
        auth_next.setVisibility(View.GONE);
        show_image_ll.setVisibility(View.VISIBLE);
        GlideUtils.loadImageWithRightAngle2(mContext, imageId, R.drawable.circular_grey_degrees_10,
                R.drawable.circular_grey_degrees_10, show_image);
    }

    /**
     * <p>选择船型</p>
     */
    private void showShipType() {
        // Single-level picker: only options1 is used, and it indexes straight into ship_type_list.
        AppUtils.showSelector(mActivity, getString(R.string.ship_text_type), ship_type_list,
                new IOptionsPickerView() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = ship_type_list.get(options1);
                        ship_type.setText(tx);
                        // Stored one-based, so picking position 4 stores 5, which
                        // getTransportersAddResult sends as shipType.
                        ship_type_index = options1 + 1;
                    }
                });
    }

    /**
     * <p>选择驾驶仓位置</p>
     */
    private void showCockpitPosition() {
        AppUtils.showSelector(mActivity, getString(R.string.ship_txt_6), shipinfo_registry_list,
                new IOptionsPickerView() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = shipinfo_registry_list.get(options1);
                        ship_wz.setText(tx);
                        // Same one-based rule: the third entry (position 2) stores 3 as
                        // cockpitFloor.
                        ship_wz_index = options1 + 1;
                    }
                });
    }

    /**
     * <p>舱盖设备</p>
     */
    private void showCabinEquipment() {
        AppUtils.showSelector(mActivity, getString(R.string.ship_txt_7), shipinfo_cabin_list,
                new IOptionsPickerView() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = shipinfo_cabin_list.get(options1);
                        ship_sb.setText(tx);
                        // Non-consecutive mapping: position 0 stores 1 and position 1 stores 3, so
                        // coverDevice is sent as 1 or 3, never 2.
                        ship_sb_index = options1 == 0 ? options1 + 1 : options1 + 2;
                    }
                });
    }

    /**
     * Counts permission grants during one uploadHeadImage call. It is reset to zero at the start
     * of each call and again after the selector opens.
     */
    private int countPermissions;//图片 相册 相机 权限数
    /**
     * Path of the chosen photo. The selector writes it, onActivityResult writes it (as a Uri
     * string in the crop case), and ship_del clears it; getTransportersAddResult refuses to submit
     * while it is empty.
     */
    private String imagePath_1;

    /**
     * Registers the two result observers, both tied to this activity's lifecycle.
     */
    @Override
    public void initData() {
        //监听 新增结果回调
        mShipViewModel.getTransportersAddResult().
                observe(MyShipAddActivity.this, new Observer<TransportersAddResult>() {
                    @Override
                    public void onChanged(@Nullable TransportersAddResult data) {
                        if (data == null) {
                            GXLogUtils.getInstance().d("出错，返回数据为空");
                            return;
                        }
                        // Any non-null response closes the loading dialog before its code is
                        // handled.
                        AppUtils.closeLoading();
                        //返回状态码
                        switch (data.getCode()) {
                            // Success leads to manageTransportersAddResult, which finishes the
                            // page shortly after.
                            case ConstantUtils.Common.code_200000:
                                // 新增成功
                                manageTransportersAddResult(data);
                                break;
                            // code_421431 opens MyShipInfoActivity through the jumpActivity
                            // overload that takes a boolean, code_421300 and code_421301 both send
                            // the user to LoginActivity, and any other code is shown as a toast
                            // built from the response.
                            case ConstantUtils.Common.code_421431:
                                AppUtils.jumpActivity(mActivity, MyShipInfoActivity.class,true);
                                break;
                            case ConstantUtils.Common.code_421300:
                                AppUtils.jumpActivity(mActivity, LoginActivity.class);
                                break;
                            case ConstantUtils.Common.code_421301:
                                AppUtils.jumpActivity(mActivity, LoginActivity.class);
                                break;
                            default:
                                ToastUtils.showCenterAlertDef(data);
                                break;
                        }
                    }
                });
        // MMSI 校验
        mShipViewModel.getCrirTransporterCheckResult().observe(MyShipAddActivity.this, new Observer<CrirTransporterCheckResult>() {
            // Handles MMSI check results. The check request never opened a loading dialog, so none
            // is closed here.
            @Override
            public void onChanged(@Nullable CrirTransporterCheckResult data) {
                if (data == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                //返回状态码
                switch (data.getCode()) {
                    // Only a success code goes on to read the check value. The login codes and the
                    // default toast match the add observer, but code_421431 has no case here.
                    case ConstantUtils.Common.code_200000:
                        manageCrirTransporterCheckResult(data);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(data);
                        break;
                }
            }
        });
    }

    /**
     * <p>处理校验结果</p>
     *
     * @param data CrirTransporterCheckResult
     */
    private void manageCrirTransporterCheckResult(CrirTransporterCheckResult data) {
        // The server's boolean decides: true starts the add request, while false only tells the
        // user the MMSI cannot be used and leaves the form as it is.
        if (data == null) return;
        if (data.isData()) {
            // 可用
            getTransportersAddResult();
        } else {
            // 不可用
            ToastUtils.showCenterAlertDef("MMSI 号不可用，请重试");
        }
    }

    /****************************************************************/

    /**
     * <p>验证 MMSI 是否可用</p>
     */
    private void getCrirTransporterCheckResult() {
        // Validates the MMSI before any network call. Empty text shows the shipinfo_mmsi1 message,
        // and any trimmed length other than nine is rejected, so "12345678" stops here while
        // "123456789" goes on.
        String mmsi = ship_name_mmsi.getText().toString().trim();// MMSI
        if (StringUtils.isEmpty(mmsi)) {
            ToastUtils.showCenterAlertDef(R.string.shipinfo_mmsi1);
            GXLogUtils.getInstance().d("mmsi 为空 , 请求操作终止");
            return;
        }
        // MMSI 必须为 9 位
        if (mmsi.length() != 9) {
            ToastUtils.showCenterAlertDef("mmsi 不可用，请重试！");
            GXLogUtils.getInstance().d("mmsi 为空 , 请求操作终止");
            return;
        }

        // Header values are gathered and each is checked for emptiness; a nonce or token that
        // StringUtils returns empty stops the request with only a log line.
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // Content-Type is left out of the signed map. The MMSI is put in only so the signature
        // covers it, then removed so it is passed to the ViewModel as its own argument rather than
        // as a header.
        Map<String, String> headerMap = new HashMap<>(2);
        //Content_Type 不计算
        headerMap.put("Access-Id", Access_Id);
        headerMap.put("Nonce-Str", nonce_str);
        headerMap.put("Token", token);

        // 添加传递参数
        headerMap.put("mmsi", mmsi);
        // 获取签名结果
        String headerSign = StringUtils.getSign(headerMap);
        // Sign is added after getSign runs, so the signature is computed over Access-Id,
        // Nonce-Str, Token and mmsi only.
        headerMap.put("Sign", headerSign);

        // 移除多添加的参数
        headerMap.remove("mmsi");

        mShipViewModel.getCrirTransporterCheckResult(mmsi, headerMap);
    }

    /**
     * <p>获取图片权限</p>
     */
    private void uploadHeadImage() {
        // Reset so that grants counted during an earlier call do not count toward this one.
        countPermissions = 0;
        AppUtils.requestPermissions(mActivity, new IPermissions() {
                    @Override
                    public void agreePermissions(Permission permission) {
                        // The selector opens only on the third grant, matching the three
                        // permissions requested below. A deferral or refusal shows the
                        // personal_text_112 message and does not increase the count.
                        countPermissions++;
                        if (countPermissions == 3) {
                            selectWeightImage();
                            countPermissions = 0;
                        }
                    }

                    @Override
                    public void nextTimePermissions(Permission permission) {
                        ToastUtils.showCenterAlertDef(mContext, getString(R.string.personal_text_112));
                    }

                    @Override
                    public void refusePermissions(Permission permission) {
                        ToastUtils.showCenterAlertDef(mContext, getString(R.string.personal_text_112));
                    }
                }
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA
        );
    }

    /**
     * <p>选择图片</p>
     */
    private void selectWeightImage() {
        // Opens the gallery for a single image, compresses the pick, and only then stores it as
        // the photo to upload.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Single selection mode, so the first entry is the chosen image; its path
                        // is parsed as a Uri and resolved to a file path for compression.
                        LocalMedia localMedia = result.get(0);
                        Uri uri = Uri.parse(localMedia.getPath());
                        String filePath = ImgUtils.getPathWithUri(uri);

                        // Compression runs through ImgUtils.lubanImage. The UI and imagePath_1
                        // change only in onSuccess, so a failed compression leaves any previous
                        // photo in place.
                        ImgUtils.lubanImage(mActivity, filePath, new UniversalInterface.OnCompressListener() {

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // Swaps the add control for the delete button and shows the
                                // compressed file; the stored path is that of the compressed file,
                                // not the original.
                                auth_zz_add.setVisibility(View.GONE);
                                ship_del.setVisibility(View.VISIBLE);
                                GlideUtils.loadImageToImageView(mActivity, file, R.drawable.circular_grey_degrees_10,
                                        R.drawable.circular_grey_degrees_10, auth_zz_fg);
                                imagePath_1 = file.getAbsolutePath();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors are only logged: the user gets no message and imagePath_1
                                // keeps its old value.
                                e.printStackTrace();
                                d(e.getMessage());
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling shows a toast and changes nothing.
                        ToastUtils.showCenterAlertDef("取消选择");
                    }
                });
    }

    /**
     * <p>新增返回结果</p>
     *
     * @param data TransportersAddResult
     */
    private void manageTransportersAddResult(TransportersAddResult data) {
        // Closes the page 200 ms after a successful add.
        if (data == null) return;
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 200);
    }


    /**
     * <p>新增船舶</p>
     */
    private void getTransportersAddResult() {
        // Builds the same header values as the MMSI check, then validates every form field in a
        // fixed order; the first failing field shows its message and nothing is sent.
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // 验证主要参数
        String mmsi = ship_name_mmsi.getText().toString().trim();// MMSI
        // The MMSI is read again from the field at this point. Only emptiness is rechecked here;
        // the nine-character rule is enforced in getCrirTransporterCheckResult.
        if (StringUtils.isEmpty(mmsi)) {
            ToastUtils.showCenterAlertDef(R.string.shipinfo_mmsi1);
            GXLogUtils.getInstance().d("mmsi 为空 , 请求操作终止");
            return;
        }

        // 验证主要参数
        String name = ship_name_alias.getText().toString().trim();// 名称
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showCenterAlertDef("请输入船舶名称");
            GXLogUtils.getInstance().d("contact 为空 , 请求操作终止");
            return;
        }

        // 船型
        if (-1 == ship_type_index) {
            // Each picker value must have been chosen, since -1 is the initial value of these
            // fields.
            ToastUtils.showCenterAlertDef(R.string.ship_text_types);
            return;
        }
        // 驾驶仓位置
        if (-1 == ship_wz_index) {
            ToastUtils.showCenterAlertDef(R.string.ship_text_69);
            return;
        }
        // 是否有舱盖设备
        if (-1 == ship_sb_index) {
            ToastUtils.showCenterAlertDef(R.string.ship_text_70);
            return;
        }

        // Numeric fields are parsed only to validate them: text that Float.parseFloat rejects, or
        // a value that is zero or negative, shows the field's message. For example "0" or "abc" is
        // rejected and "12.5" passes, and the trimmed text, not the parsed float, is what goes
        // into the form.
        float ton_float;
        String ton_text = ship_ton.getText().toString().trim();// 载重吨
        if (StringUtils.isEmpty(ton_text)) {
            ToastUtils.showCenterAlertDef(R.string.ship_txt_311);
            GXLogUtils.getInstance().d("contact 为空 , 请求操作终止");
            return;
        }
        try {
            ton_float = Float.parseFloat(ton_text);
            if (ton_float <= 0) {
                ToastUtils.showCenterAlertDef(R.string.ship_txt_311);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showCenterAlertDef(R.string.ship_txt_311);
            return;
        }

        // Same rule for the field sent as fullDraft, reported with ship_txt_17.
        float cs_float;
        String cs_text = ship_cs.getText().toString().trim();// 满载吃水
        if (StringUtils.isEmpty(cs_text)) {
            ToastUtils.showCenterAlertDef(R.string.ship_txt_17);
            GXLogUtils.getInstance().d("contact 为空 , 请求操作终止");
            return;
        }
        try {
            cs_float = Float.parseFloat(cs_text);
            if (cs_float <= 0) {
                ToastUtils.showCenterAlertDef(R.string.ship_txt_17);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showCenterAlertDef(R.string.ship_txt_17);
            return;
        }

        // Same rule for the field sent as holdDepth, reported with ship_txt_22.
        float xs_float;
        String xs_text = ship_xs.getText().toString().trim();// 舱深
        if (StringUtils.isEmpty(xs_text)) {
            ToastUtils.showCenterAlertDef(R.string.ship_txt_22);
            GXLogUtils.getInstance().d("contact 为空 , 请求操作终止");
            return;
        }
        try {
            xs_float = Float.parseFloat(xs_text);
            if (xs_float <= 0) {
                ToastUtils.showCenterAlertDef(R.string.ship_txt_22);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showCenterAlertDef(R.string.ship_txt_22);
            return;
        }

        // A photo is required. It is checked last, so a user with several errors sees them one at
        // a time in this order.
        if (StringUtils.isEmpty(imagePath_1)) {
            ToastUtils.showCenterAlertDef(R.string.auth_txt_23);
            GXLogUtils.getInstance().d("执照图片路径 为空 , 请求操作终止");
            return;
        }

        // Only the three headers are signed here; unlike the MMSI in the check request, the form
        // fields are not part of the signature.
        Map<String, String> headerMap = new HashMap<>(2);
        //Content_Type 不计算
        headerMap.put("Access-Id", Access_Id);
        headerMap.put("Nonce-Str", nonce_str);
        headerMap.put("Token", token);

        // 获取签名结果
        String headerSign = StringUtils.getSign(headerMap);
        headerMap.put("Sign", headerSign);

        // name and alias both carry the single name input. Picker indexes are sent as decimal
        // strings, so ship_type_index 5 becomes "5".
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("mmsi", mmsi)
                .addFormDataPart("name", name)
                .addFormDataPart("alias", name)
                .addFormDataPart("cockpitFloor", ship_wz_index + "")
                .addFormDataPart("coverDevice", ship_sb_index + "")
                .addFormDataPart("dwct", ton_text)
                .addFormDataPart("fullDraft", cs_text)
                .addFormDataPart("holdDepth", xs_text)
                .addFormDataPart("shipType", ship_type_index + "");

        // img1 holds exactly one path, and the empty check above has already passed, so the loop
        // runs once and parts is always replaced by the built body's parts.
        List<MultipartBody.Part> parts = new ArrayList<>();
        // 添加文件 ,循环添加   file://+图片路径
        String[] img1 = new String[]{imagePath_1};
        for (int i = 0; i < img1.length; i++) {
            String file1 = img1[i];
            File file = new File(file1.replace("file://", ""));
            GXLogUtils.getInstance().d("mmsi = " + mmsi + " ,name = " + name + " ,name = " + name
                    + " ,cockpitFloor = " + ship_wz_index + " ,coverDevice = " + ship_sb_index + " ,dwct = " + ton_text
                    + " ,fullDraft = " + cs_text + " ,holdDepth = " + xs_text + " ,shipType = " + ship_type_index
                    + " , file-->" + file.getAbsolutePath() + " , " + AppDataCleanManager.getFormatSize(file.length()));
            // The file goes under the field licensePhotos with its own file name. The body is
            // rebuilt after adding it, so parts holds the text fields and the file together.
            RequestBody imageBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("licensePhotos", file.getName(), imageBody1);
            parts = builder.build().parts();
        }
        // Sends the parts with the signed headers, then shows the loading dialog that the add
        // observer closes when a non-null response arrives.
        mShipViewModel.getTransportersAddResult2(parts, headerMap);
        AppUtils.showLoading(mActivity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles results for request codes 1, 2 and 5 (camera, gallery and crop per the case
        // comments). Any non-OK result shows the selection-failed toast, whatever the request
        // code.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 处理选择图片结果
            switch (requestCode) {
                //拍照
                case 1:
                    // The preview shows ImgUtils.imageUri, while a compressed copy in the external
                    // cache, named with the current millisecond time, becomes imagePath_1. If
                    // compression throws, imagePath_1 keeps its previous value.
                    Log.e("返回相机", ImgUtils.imageUri.toString());
                    GlideUtils.loadImageToImageView(mActivity, ImgUtils.imageUri, R.drawable.circular_grey_degrees_10,
                            R.drawable.circular_grey_degrees_10, auth_zz_fg);
                    try {
                        File file = new File(getExternalCacheDir(), System.currentTimeMillis() + "output_crop_image.jpg");
                        PathUtils.compressImage(ImgUtils.imageUri, file);
                        imagePath_1 = file.getAbsolutePath();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                //相册
                case 2:
                    // Gallery results need a returned Intent, and a null one is skipped without a
                    // message. The selected Uri is previewed and compressed to a cache file the
                    // same way as in case 1.
                    if (null != data) {
                        try {
                            Uri uri = data.getData();
                            Log.e("返回相册", uri.toString());
                            GlideUtils.loadImageToImageView(mActivity, uri, R.drawable.circular_grey_degrees_10,
                                    R.drawable.circular_grey_degrees_10, auth_zz_fg);
                            try {
                                File file = new File(getExternalCacheDir(), System.currentTimeMillis() + "output_crop_image.jpg");
                                PathUtils.compressImage(uri, file);
                                imagePath_1 = file.getAbsolutePath();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showCenterAlertDef(mActivity, "图片选择失败");
                        }
                    }
                    break;
                //裁切图片
                case 5:
                    Log.e("裁切", ImgUtils.imageCropUri.toString());
                    imagePath_1 = ImgUtils.imageCropUri.toString();
                    GlideUtils.loadImageToImageView(mActivity, ImgUtils.imageCropUri, R.drawable.circular_grey_degrees_10,
                            R.drawable.circular_grey_degrees_10, auth_zz_fg);
                    break;
            }
        } else {
            ToastUtils.showCenterAlertDef(mActivity, "图片选择失败");
        }
    }
}
