/*
 * Shows a form for editing one transport ship's details and licence photo, then submits the
 * changes as a signed multipart request. On start the activity reads a ship id from its intent and
 * loads that ship's current data through ShipViewModel. It fills the form from that data,
 * including the numeric codes for the three pickers, so an unchanged form still passes validation.
 * Picker callbacks, the image picker and the delete button update shared fields: the three index
 * fields and imagePath. The submit path reads those fields, and its result arrives through a
 * LiveData observer that closes the loading dialog and either finishes or redirects.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.Manifest;
import android.net.Uri;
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
import com.bribevan.smartlogistics.carrier.bean.TransportersInfoResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersModifyResult;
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
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.ShipViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.luck.picture.lib.PictureSelector;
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
 * 运输船只 - 修改界面
 */
public class MyShipModifyActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;

    @BindView(R.id.ship_name_mmsi)
    EditText ship_name_mmsi;
    @BindView(R.id.ship_name)
    EditText ship_name;
    @BindView(R.id.ship_name_alias)
    EditText ship_name_alias;

    //驾控楼位置
    @BindView(R.id.ship_wz_ll)
    LinearLayout ship_wz_ll;
    @BindView(R.id.ship_wz)
    TextView ship_wz;
    @BindView(R.id.ship_sb_ll)
    LinearLayout ship_sb_ll;
    @BindView(R.id.ship_sb)
    TextView ship_sb;
    @BindView(R.id.ship_ton)
    EditText ship_ton;
    @BindView(R.id.ship_cs)
    EditText ship_cs;
    @BindView(R.id.ship_xs)
    EditText ship_xs;
    @BindView(R.id.ship_type)
    TextView ship_type;
    @BindView(R.id.ship_type_ll)
    LinearLayout ship_type_ll;

    //执照
    @BindView(R.id.auth_zz_bg)
    ImageView auth_zz_bg;
    @BindView(R.id.auth_zz_add)
    LinearLayout auth_zz_add;
    //执照图片
    @BindView(R.id.auth_zz_fg)
    ImageView auth_zz_fg;
    @BindView(R.id.ship_del)
    Button ship_del;

    /**
     * Ship details from the last successful info response; null until that response arrives with a
     * data body.
     */
    private TransportersInfoResult.DataBean mDataBean;
    /**
     * Created in initView; initData registers observers on it and sends the first request, so it
     * must exist before initData runs.
     */
    private ShipViewModel mShipViewModel;
    /**
     * Read from the intent in initData and passed to both the info request and the modify request.
     */
    private Long mShipId;
    /**
     * Counts permission grant callbacks during one licence-photo request; reset to zero at the
     * start of each request and after the picker opens.
     */
    private int countPermissions;
    /**
     * Server code for the ship type, from 1 to 6; -1 means none chosen yet, which blocks
     * submission.
     */
    private int ship_type_index = -1;

    /**
     * Labels shown in the ship type picker; position n maps to code n + 1, so the fifth entry
     * sends 5.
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

    /**
     * Server code for the cockpit floor, from 1 to 4; -1 means none chosen yet.
     */
    private int ship_wz_index = -1;

    /**
     * Cockpit floor labels; the picker position plus one gives the code that is sent.
     */
    List<String> shipinfo_registry_list = new ArrayList<String>() {
        {
            add("层半");
            add("两层");
            add("两层半");
            add("三层");
        }
    };

    /**
     * Server code for the hatch cover device; the picker only produces 1 or 3, and -1 means none
     * chosen.
     */
    private int ship_sb_index = -1;
    List<String> shipinfo_cabin_list = new ArrayList<String>() {
        {
            add("无");
            add("有");
        }
    };

    /**
     * Either a remote path loaded from the server or the absolute path of a compressed local file.
     * Submission branches on whether it starts with "http", and null or empty blocks submission.
     */
    private String imagePath;

    @OnClick({R.id.navigationBarUI_Left, R.id.ship_wz_ll, R.id.ship_sb_ll, R.id.auth_next,
            R.id.auth_zz_add, R.id.auth_zz_fg, R.id.ship_del, R.id.ship_type_ll})
    public void onClick(View view) {
        // Drops repeated taps that arrive too quickly, so a double tap cannot open two pickers or
        // send two modify requests.
        if (AppUtils.isFastClick()) {
            return;
        }
        // Hides the keyboard before any picker or popup opens, so it does not cover the selector.
        AppUtils.hideSoftInput(mActivity);
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.ship_wz_ll: {
                showCockpitPosition();
            }
            break;
            case R.id.ship_sb_ll: {
                showCabinEquipment();
            }
            break;
            case R.id.auth_regionId_ll:
                AppUtils.jumpActivity(mActivity, SelectCityActivity.class, MyShipInfoActivity.class.getName());
                break;
            case R.id.auth_zz_fg: {
                // Opens a preview of the current licence image, whether that is a remote path or a
                // local file path.
                AppUtils.showPictureSelector(mActivity, imagePath);
            }
            break;
            case R.id.auth_zz_add: {
                AppUtils.hideSoftInput(mActivity);
                uploadHeadImage();
            }
            break;
            case R.id.ship_type_ll: {
                AppUtils.hideSoftInput(mActivity);
                showShipType();
            }
            break;
            case R.id.auth_next: {
                showModifyShipUI();
            }
            break;
            case R.id.ship_del: {
                // Removing the photo shows the add button again and clears imagePath, so
                // submission is refused until a new photo is picked.
                auth_zz_add.setVisibility(View.VISIBLE);
                ship_del.setVisibility(View.GONE);
                imagePath = null;
                // Loading an empty path makes Glide fall back to the grey placeholder drawable,
                // which clears the old preview.
                GlideUtils.loadImageToImageView(mActivity, "", R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, auth_zz_fg);
            }
            break;
            default:
                break;
        }
    }

    /**
     * 船舶类型 选择
     */
    private void showShipType() {
        // The picker returns a zero-based position in options1; the other two option values are
        // ignored because this is a one-level list.
        AppUtils.showSelector(mActivity, getString(R.string.ship_text_type), ship_type_list, new IOptionsPickerView() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The label and the code are set together so the text shown always matches the
                // value that will be sent.
                ship_type.setText(ship_type_list.get(options1));
                //船舶类型(1-散货船,2-自卸船,3-罐装船,4-干货船,5-集装箱船,6-多用途船)
                ship_type_index = options1 + 1;
            }
        });
    }

    /**
     * 显示 修改船只信息 UI
     */
    private void showModifyShipUI() {
        // The confirmation popup warns that a change needs review again; only the confirm listener
        // sends the request, and cancel does nothing.
        AppUtils.showPopwindowTips(mActivity, "", "提交修改需要重新审核，是否确认修改船舶信息？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改船只
                getTransportersModifyResult();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public View getContentView() {
        View view = mInflater.inflate(R.layout.activity_logistics_myshipmodify, null);
        return view;
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.ship_modify_title));

        // The ViewModel is scoped to this activity, so its LiveData survives configuration changes
        // while the activity stays alive.
        mShipViewModel = ViewModelProviders.of(MyShipModifyActivity.this).get(ShipViewModel.class);
    }

    /**
     * 显示 驾控楼位置 选择
     */
    private void showCockpitPosition() {
        AppUtils.showSelector(mActivity, getString(R.string.ship_txt_6), shipinfo_registry_list, new IOptionsPickerView() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Position 2 picked, for example, sets the label to the third entry and the code
                // to 3.
                ship_wz.setText(shipinfo_registry_list.get(options1));
                //(1-层半,2-两层,3-两层半,4-三层)
                ship_wz_index = options1 + 1;
            }
        });
    }

    /**
     * 舱盖设备 选择
     */
    private void showCabinEquipment() {
        AppUtils.showSelector(mActivity, getString(R.string.ship_txt_7), shipinfo_cabin_list, new IOptionsPickerView() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Codes are not contiguous: position 0 gives 0 + 1 = 1 and position 1 gives 1 + 2
                // = 3.
                ship_sb.setText(shipinfo_cabin_list.get(options1));
                //无 -> 1，有 -> 3
                ship_sb_index = options1 == 0 ? options1 + 1 : options1 + 2;
            }
        });
    }

    @Override
    public void initData() {
        // Observer for the modify response; it is tied to this activity's lifecycle, so it stops
        // delivering after the activity is destroyed.
        mShipViewModel.getTransportersModifyResult().observe(this, new Observer<TransportersModifyResult>() {
            @Override
            public void onChanged(TransportersModifyResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Closes the loading dialog opened after the modify request was sent, before any
                // branch acts on the code.
                AppUtils.closeLoading();
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        //成功
                        manageTransportersModifyResult(result);
                        break;
                    // Both 421300 and 421301 send the user to the login screen.
                    case ConstantUtils.Common.code_421300:
                        //重新登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        //重新登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    // This code opens the add-ship screen instead of staying on the edit form.
                    case ConstantUtils.Common.code_421430:
                        //没有船舶
                        AppUtils.jumpActivity(mActivity, MyShipAddActivity.class, true);
                        break;
                    default:
                        //其他错误
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        /**船舶主信息*/
        mShipViewModel.getTransportersInfoResult().observe(this, new Observer<TransportersInfoResult>() {
            @Override
            public void onChanged(TransportersInfoResult result) {
                // The info observer does not close a loading dialog, because the info request is
                // sent without one.
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Same code handling as the modify observer, except that success fills the form.
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        //成功
                        manageTransportersInfoResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                        //重新登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        //重新登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421430:
                        //没有船舶
                        AppUtils.jumpActivity(mActivity, MyShipAddActivity.class, true);
                        break;
                    default:
                        //其他错误
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        /** 获取船只id*/
        mShipId = (Long) AppUtils.getIntentForSerializable(mActivity, MyShipModifyActivity.class);
        /**获取船舶信息*/
        getTransportersInfoResult();

        /**船体吃水*/
        ship_xs.addTextChangedListener(new MoneyTextWatcher(ship_xs));
        /**货物吃水*/
        ship_cs.addTextChangedListener(new MoneyTextWatcher(ship_cs));
        /**载货吨数*/
        ship_ton.addTextChangedListener(new MoneyTextWatcher(ship_ton));
    }

    /**
     * 上传执照照片
     */
    private void uploadHeadImage() {
        // Reset before each request so grants left over from an earlier, incomplete attempt do not
        // count toward this one.
        countPermissions = 0;
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                // Five permission names are passed below; the gallery opens once the grant count
                // reaches five, assuming one grant callback per name.
                countPermissions++;
                //五项权限全部同意后再选择图片
                if (countPermissions == 5) {
                    selectWeightImage();
                    countPermissions = 0;
                }
            }

            @Override
            public void nextTimePermissions(Permission permission) {
                // Deferred and refused permissions show the same message, and the photo picker is
                // not opened.
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.personal_text_112));
            }

            @Override
            public void refusePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.personal_text_112));
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 选择执照图片
     */
    private void selectWeightImage() {

        // Opens the gallery limited to images in single-selection mode, with Glide used to show
        // thumbnails.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                //单选
                .selectionMode(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Single selection means only the first entry is used.
                        LocalMedia media = result.get(0);
                        //从图库中获取选择的图片
                        Uri uri = Uri.parse(media.getPath());
                        // The picker path is turned into a Uri and resolved to a file path before
                        // compression, since the compressor takes a path string.
                        String realPath = ImgUtils.getPathWithUri(uri);
                        //使用鲁班算法压缩图片
                        ImgUtils.lubanImage(mActivity, realPath, new UniversalInterface.OnCompressListener() {

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // After compression succeeds, the add button is swapped for the
                                // delete button and the compressed file is shown.
                                auth_zz_add.setVisibility(View.GONE);
                                ship_del.setVisibility(View.VISIBLE);
                                GlideUtils.loadImageToImageView(mActivity, file, R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, auth_zz_fg);
                                // An absolute local path never starts with "http", so submission
                                // will upload this file as a new multipart part.
                                imagePath = file.getAbsolutePath();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On compression failure imagePath and the previews stay as they
                                // were, so the previous photo, if any, is still the one submitted.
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
     * 管理 修改船只 返回数据
     *
     * @param result
     */
    private void manageTransportersModifyResult(TransportersModifyResult result) {
        // On success the activity waits 200 ms, shows the success toast and closes, returning to
        // the previous screen.
        if (null == result) {
            return;
        }
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showCenterAlertDef(R.string.ship_modify_suc);
                finish();
            }
        }, 200);
    }

    /**
     * 修改船只
     */
    private void getTransportersModifyResult() {

        /** Content_Type 添加*/
        String Content_Type = "application/json";
        // Each header value is checked in turn, and the request is abandoned with only a log line
        // if any is empty.
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        /** Access_Id 添加*/
        String Access_Id = "YOUR_ACCESS_ID";
        // The access id is fixed in code and sent as the Access-Id header.
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        /** Nonce_Str 添加*/
        String Nonce_Str = StringUtils.getNonceStr();
        // A nonce is generated for each request and goes into both the headers and the signature
        // input.
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        /** Token 添加*/
        String Token = StringUtils.getToken();
        // Without a stored token the request is dropped silently, with no toast shown.
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        /** name 添加*/
        String name = ship_name_alias.getText().toString().trim();
        // The alias field is the only name input read here; its trimmed value is sent as both name
        // and alias.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showCenterAlertDef("请输入船舶名称");
            GXLogUtils.getInstance().d("contact 为空 , 请求操作终止");
            return;
        }
        /**船舶类型：(1-散货船,2-自卸船,3-罐装船,4-干货船,5-集装箱船,6-多用途船) */
        if (-1 == ship_type_index) {
            ToastUtils.showCenterAlertDef(R.string.ship_text_69);
            return;
        }
        /**驾控楼位置：(1-层半,2-两层,3-两层半,4-三层) */
        if (-1 == ship_wz_index) {
            ToastUtils.showCenterAlertDef(R.string.ship_text_69);
            return;
        }
        /**舱盖设备 */
        if (-1 == ship_sb_index) {
            ToastUtils.showCenterAlertDef(R.string.ship_text_70);
            return;
        }

        /** 载货吨数 */
        String dwct = ship_ton.getText().toString().trim();
        // Numeric fields must parse as a float greater than zero: "0.00" is rejected, "abc" throws
        // and is caught with the same toast, and "12.5" passes.
        if (StringUtils.isEmpty(dwct)) {
            ToastUtils.showCenterAlertDef(R.string.ship_txt_311);
            GXLogUtils.getInstance().d("contact 为空 , 请求操作终止");
            return;
        } else {
            try {
                if (Float.parseFloat(dwct) <= 0) {
                    ToastUtils.showCenterAlertDef(R.string.ship_txt_311);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showCenterAlertDef(R.string.ship_txt_311);
                return;
            }
        }

        /** 货物吃水 */
        String fullDraft = ship_cs.getText().toString().trim();
        // Same rule as tonnage, with its own message: empty, non-numeric or non-positive values
        // stop submission.
        if (StringUtils.isEmpty(fullDraft)) {
            ToastUtils.showCenterAlertDef(R.string.ship_txt_17);
            GXLogUtils.getInstance().d("fullDraft 为空 , 请求操作终止");
            return;
        } else {
            try {
                if (Float.parseFloat(fullDraft) <= 0) {
                    ToastUtils.showCenterAlertDef(R.string.ship_txt_17);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showCenterAlertDef(R.string.ship_txt_17);
                return;
            }
        }

        /** 船体吃水 */
        String holdDepth = ship_xs.getText().toString().trim();
        // Third numeric check, applied after the other two, so only the first failing field's
        // message is shown.
        if (StringUtils.isEmpty(holdDepth)) {
            ToastUtils.showCenterAlertDef(R.string.ship_txt_22);
            GXLogUtils.getInstance().d("contact 为空 , 请求操作终止");
            return;
        } else {
            try {
                if (Float.parseFloat(holdDepth) <= 0) {
                    ToastUtils.showCenterAlertDef(R.string.ship_txt_22);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showCenterAlertDef(R.string.ship_txt_22);
                return;
            }
        }

        /** 执照照片 */
        if (StringUtils.isEmpty(imagePath)) {
            // A photo is required, either the one loaded from the server or a newly picked one.
            ToastUtils.showCenterAlertDef(R.string.auth_txt_23);
            GXLogUtils.getInstance().d("执照图片路径 为空 , 请求操作终止");
            return;
        }

        /** 添加 header */
        Map<String, String> headers = new HashMap<>(2);
        // Access-Id, Nonce-Str and Token are added first because the signature is computed over
        // exactly those entries.
        headers.put("Access-Id", Access_Id);
        headers.put("Nonce-Str", Nonce_Str);
        headers.put("Token", Token);
        // Sign is added only after it is computed, so it is not part of its own input.
        String sign = StringUtils.getSign(headers);
        headers.put("Sign", sign);

        /**执照图片*/
        List<MultipartBody.Part> parts = new ArrayList<>();

        /**其他信息*/
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("name", name)
                .addFormDataPart("alias", name)
                .addFormDataPart("cockpitFloor", ship_wz_index + "")
                .addFormDataPart("coverDevice", ship_sb_index + "")
                .addFormDataPart("dwct", dwct)
                .addFormDataPart("fullDraft", fullDraft)
                .addFormDataPart("holdDepth", holdDepth)
                .addFormDataPart("shipType", ship_type_index + "");

        // An existing remote photo is not sent again; only the text fields go in the body.
        if (imagePath.startsWith("http")) {
            //已上传的网络图片不再重复上传
            MultipartBody body = builder.build();
            parts = body.parts();
        } else {

            //执照图片
            String[] listPhoto = new String[]{imagePath};
            // The loop runs once for the single licence path held in a one-element array.
            for (int i = 0; i < 1; i++) {
                String imagePathFile = listPhoto[i];
                if (imagePathFile.startsWith("file://")) {
                    imagePathFile = imagePathFile.replace("file://", "");
                }
                File file = new File(imagePathFile);

                GXLogUtils.getInstance().d("file-->" + file.getAbsolutePath() + " , " + AppDataCleanManager.getFormatSize(file.length()));
                // The file is streamed as the licensePhotos part under its own file name, and the
                // parts list is rebuilt to include it.
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("licensePhotos", file.getName(), body);
                MultipartBody requestBody = builder.build();
                parts = requestBody.parts();
            }
        }

        //提交修改船只信息
        mShipViewModel.getTransportersModifyResult(mShipId, parts, headers);
        //显示 loading
        AppUtils.showLoading(mActivity);
    }

    /**
     * 管理 获取船舶详情 返回数据
     *
     * @param result
     */
    private void manageTransportersInfoResult(TransportersInfoResult result) {
        // A response without a data body leaves the form empty and every index at -1.
        if (null == result) {
            return;
        }
        // Kept in a field so the loaded details stay available after this response handler
        // returns.
        mDataBean = result.getData();
        if (null == mDataBean) {
            return;
        }

        /**船舶MMSI*/
        ship_name_mmsi.setText(mDataBean.getMmsi());
        /**船舶名字*/
        ship_name.setText(mDataBean.getName());
        /** 船舶别名 */
        ship_name_alias.setText(mDataBean.getAlias());
        /** 驾控楼位置 */
        ship_wz.setText(mDataBean.getCockpitFloorStr());
        /** 舱盖设备 */
        ship_sb.setText(mDataBean.getCoverDeviceStr());
        /** 载货吨数 */
        ship_ton.setText(mDataBean.getDwct() + "");
        /** 货物吃水 */
        ship_cs.setText(mDataBean.getFullDraft() + "");
        /** 船体吃水 */
        ship_xs.setText(mDataBean.getHoldDepth() + "");
        /** 船舶类型 */
        ship_type.setText(mDataBean.getShipTypeStr());

        // Codes from the server replace -1, so a user who changes nothing can still submit without
        // reopening the pickers.
        ship_wz_index = mDataBean.getCockpitFloor();
        ship_sb_index = mDataBean.getCoverDevice();
        ship_type_index = mDataBean.getShipType();

        /**执照图片*/
        List<String> licensePhotos = mDataBean.getLicensePhotos();
        // Only the first licence photo is shown and kept; with no photos the add button stays
        // visible and imagePath stays unset.
        if (null != licensePhotos && licensePhotos.size() > 0) {
            // This server value becomes imagePath, and the modify request checks its "http" prefix
            // to decide whether to upload a file.
            imagePath = licensePhotos.get(0);
            //执照图片
            GlideUtils.loadImageToImageView(mContext, imagePath, R.mipmap.app_bg_icon, R.mipmap.app_bg_icon, auth_zz_fg);
            auth_zz_add.setVisibility(View.GONE);
            ship_del.setVisibility(View.VISIBLE);
        }
    }

    /** 获取 船舶主信息 */
    private void getTransportersInfoResult() {

        /** Content_Type 添加*/
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        /** Access_Id 添加*/
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        /** Nonce_Str 添加*/
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        /** Token 添加*/
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        /** 添加 header */
        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", Access_Id);
        headers.put("Nonce-Str", Nonce_Str);
        headers.put("Token", Token);
        String sign = StringUtils.getSign(headers);
        headers.put("Sign", sign);

        // The response is delivered to the info observer registered earlier in initData.
        mShipViewModel.getTransportersInfoResult(mShipId, headers);
    }

}
