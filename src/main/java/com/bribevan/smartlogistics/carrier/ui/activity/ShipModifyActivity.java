/*
 * Lets the user edit a ship's details. initView reads the selected row from the intent, obtains
 * ShipViewModel and goes on to build the signed headers for the detail request. initData observes
 * two LiveData results from that view model: detail data fills the form, and a modify success
 * opens a confirmation popup. Picker callbacks write the chosen text into a TextView and a 1-based
 * index field, where 0 means nothing has been picked yet; the submit handler reads those index
 * fields and the text inputs before it assembles the same kind of signed header map.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.TransportersInfoResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersListResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersModifyResult;
import com.bribevan.smartlogistics.carrier.interfaces.IOptionsPickerView;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.ShipViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 船舶信息-修改
 */
public class ShipModifyActivity extends BaseActivity {

    /**
     * The row handed over by the previous screen through the intent. When it is null, initView
     * logs and stops before any detail request, and getTransportersInfoResult also returns at
     * once.
     */
    private TransportersListResult.DataBean.RowsBean mRowsBean;

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    /**
     * 船舶名称
     */
    @BindView(R.id.ship_add_name)
    EditText ship_add_name;
    /**
     * 载货吨位
     */
    @BindView(R.id.shipinfo_ton)
    EditText shipinfo_ton;
    /**
     * 驾驶舱位置
     */
    @BindView(R.id.shipinfo_registry_ll)
    LinearLayout shipinfo_registry_ll;
    @BindView(R.id.shipinfo_registry)
    TextView shipinfo_registry;
    /**
     * 监控视频
     */
    @BindView(R.id.shipinfo_dimension_ll)
    LinearLayout shipinfo_dimension_ll;
    @BindView(R.id.shipinfo_dimension)
    TextView shipinfo_dimension;
    /**
     * 船籍港
     */
    @BindView(R.id.shipinfo_draft)
    EditText shipinfo_draft;
    /**
     * 满载吃水
     */
    @BindView(R.id.shipinfo_position)
    EditText shipinfo_position;
    @BindView(R.id.shipinfo_depth_ll)
    LinearLayout shipinfo_depth_ll;
    /**
     * Four tappable options that act as a single-choice group. The choice lives only in each
     * view's selected state, and the submit handler never reads it.
     */
    @BindViews({R.id.shipinfo_depth_1, R.id.shipinfo_depth_2, R.id.shipinfo_depth_3, R.id.shipinfo_depth_4})
    List<TextView> shipinfo_depths;
    /**
     * 型深
     */
    @BindView(R.id.shipinfo_monitor)
    EditText shipinfo_monitor;
    @BindView(R.id.shipinfo_cabin)
    TextView shipinfo_cabin;
    /**
     * 长 / 宽
     */
    @BindView(R.id.shipinfo_cabin1)
    EditText shipinfo_cabin1;
    @BindView(R.id.shipinfo_cabin2)
    EditText shipinfo_cabin2;
    List<String> shipinfo_dimension_list = new ArrayList<String>() {
        {
            // Options for the picker opened by showCockpitPosition. The callback stores options1 +
            // 1, so "有" becomes 1 and "无" becomes 2; 0 means no pick yet, and submit rejects that.
            add("有");
            add("无");
        }
    };
    /**
     * Holds 0 until the first pick. It is written by the picker callback and read by
     * getProfileTransporterAddResult.
     */
    private int shipinfo_dimension_list_index;
    /**
     * 层数
     */
    List<String> shipinfo_registry_list = new ArrayList<String>() {
        {
            // Options for showSurveillanceVideo. The index is stored as position + 1, so "层半"
            // becomes 1 and "三层" becomes 4.
            add("层半");
            add("两层");
            add("两层半");
            add("三层");
        }
    };
    /**
     * Set by the floor picker, but submit never checks it; it checks the shipinfo_registry text
     * instead.
     */
    private int shipinfo_registry_list_index;
    List<String> shipinfo_cabin_list = new ArrayList<String>() {
        {
            // Options shown in shipinfo_cabin by showCabinEquipment.
            add("无");
            add("有");
        }
    };
    /**
     * 下标 0 对应 1，下标 1 对应 3，0 表示未选择
     */
    private int shipinfo_cabin_list_index;

    /**
     * Assigned in initView. initData dereferences it, so initView must run before initData.
     */
    private ShipViewModel mShipViewModel;

    @OnClick({
            R.id.navigationBarUI_Left
            , R.id.ship_submit
            , R.id.shipinfo_dimension_ll
            , R.id.shipinfo_registry_ll
            , R.id.shipinfo_depth_ll
            , R.id.shipinfo_depth_1
            , R.id.shipinfo_depth_2
            , R.id.shipinfo_depth_3
            , R.id.shipinfo_depth_4
    })
    public void onClick(View view) {
        // Drops a tap that AppUtils.isFastClick reports as too soon after the previous one, so a
        // quick double tap does not open two pickers or build two submissions.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.ship_submit:
                getProfileTransporterAddResult();
                break;
            // The dimension row opens showCockpitPosition, which fills shipinfo_dimension. The
            // registry row opens showSurveillanceVideo, which fills shipinfo_registry. Go by the
            // fields written, not by the method names.
            case R.id.shipinfo_dimension_ll:
                showCockpitPosition();
                break;
            case R.id.shipinfo_registry_ll:
                showSurveillanceVideo();
                break;
            case R.id.shipinfo_depth_ll:
                showCabinEquipment();
                break;
            case R.id.shipinfo_depth_1:
            case R.id.shipinfo_depth_2:
            case R.id.shipinfo_depth_3:
            case R.id.shipinfo_depth_4:
                initSelectShipinfoDepth(view);
                break;
        }
    }

    private void initSelectShipinfoDepth(View view) {
        // If the id is none of the four, -1 remains and the loop below deselects every option.
        int position = -1;
        switch (view.getId()) {
            case R.id.shipinfo_depth_1:
                position = 0;
                break;
            case R.id.shipinfo_depth_2:
                position = 1;
                break;
            case R.id.shipinfo_depth_3:
                position = 2;
                break;
            case R.id.shipinfo_depth_4:
                position = 3;
                break;
            default:
                break;
        }
        // Selects the tapped option and clears the others. For example, tapping shipinfo_depth_3
        // gives position 2, so only index 2 ends up selected.
        for (int i = 0; i < shipinfo_depths.size(); i++) {
            shipinfo_depths.get(i).setSelected(i == position);
        }
    }

    /**
     * 选择驾驶舱位置（层数）
     */
    private void showSurveillanceVideo() {
        AppUtils.showSelector(mActivity, getString(R.string.ship_txt_6), shipinfo_registry_list, new IOptionsPickerView() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the same list the picker was built from, so it stays within 0
                // to 3.
                shipinfo_registry.setText(shipinfo_registry_list.get(options1));
                shipinfo_registry_list_index = options1 + 1;
            }
        });
    }

    private void showCabinEquipment() {
        AppUtils.showSelector(mActivity, getString(R.string.ship_txt_7), shipinfo_cabin_list, new IOptionsPickerView() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                shipinfo_cabin.setText(shipinfo_cabin_list.get(options1));
                // The first option adds 1 and the second adds 2, so any pick leaves a non-zero
                // value, and that is what submit's zero check relies on.
                shipinfo_cabin_list_index = 0 == options1 ? options1 + 1 : options1 + 2;
            }
        });
    }

    /**
     * 选择监控视频（有/无）
     */
    private void showCockpitPosition() {
        AppUtils.showSelector(mActivity, getString(R.string.ship_txt_13), shipinfo_dimension_list, new IOptionsPickerView() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                shipinfo_dimension.setText(shipinfo_dimension_list.get(options1));
                // With two options, the stored value is always 1 or 2 after a pick.
                shipinfo_dimension_list_index = options1 + 1;
            }
        });
    }

    @Override
    public View getContentView() {
        // Inflated with no parent; BaseActivity decides where the returned view is placed.
        return mInflater.inflate(R.layout.activity_logistics_shipmodify, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.ship_txt_01));
        mShipViewModel = ViewModelProviders.of(this).get(ShipViewModel.class);
        // The cast throws ClassCastException if the stored extra is some other type. A missing
        // extra arrives here as null and is handled below.
        mRowsBean = (TransportersListResult.DataBean.RowsBean)
                AppUtils.getIntentForSerializable(mActivity, ShipModifyActivity.class);
        if (null == mRowsBean) {
            GXLogUtils.getInstance().d(ShipModifyActivity.class.getName() + " , null == mRowsBean");
            return;
        }
        // Runs only when a row was supplied. Otherwise the form stays empty.
        getTransportersInfoResult();
    }

    @Override
    public void initData() {
        // Registered with this activity as the LifecycleOwner, so LiveData delivers results only
        // while the screen is active and drops the observer when it is destroyed.
        mShipViewModel.getTransportersInfoResult().observe(this, new Observer<TransportersInfoResult>() {
            @Override
            public void onChanged(TransportersInfoResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // The success code fills the form. Either of the two codes that route to
                // LoginActivity sends the user to sign in, and any other code is shown as a
                // centered alert built from the result.
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageTransportersInfoResult(result);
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
        // Uses the same code routing as the detail observer, but a success opens the confirmation
        // popup instead of filling the form.
        mShipViewModel.getTransportersModifyResult().observe(this, new Observer<TransportersModifyResult>() {
            @Override
            public void onChanged(TransportersModifyResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageTransportersModifyResult(result);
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
    }

    private void manageTransportersModifyResult(TransportersModifyResult result) {
        if (null == result) {
            return;
        }
        // The first listener opens MainTabActivity with the flag true. The second listener is
        // empty, so that button runs no code of its own.
        AppUtils.showPopwindowTips(
                mActivity,
                "确认提交船舶资料？",
                "工作人员将在5个工作日内审核资料",
                v -> AppUtils.jumpActivity(mActivity, MainTabActivity.class, true), v -> {
                }
        );
    }

    private void manageTransportersInfoResult(TransportersInfoResult result) {
        if (null == result) {
            return;
        }
        // A result with a success code but no data leaves the form untouched.
        TransportersInfoResult.DataBean dataBean = result.getData();
        if (null == dataBean) {
            return;
        }
        ship_add_name.setText(dataBean.getName());
        // The unit "吨" is appended to the value, so for a tonnage of 500 the field holds "500吨",
        // and that text is what submit later checks.
        shipinfo_ton.setText(dataBean.getDwct() + "吨");
        // These assignments set the registry and cabin text, but shipinfo_registry_list_index and
        // shipinfo_cabin_list_index keep their earlier values.
        shipinfo_registry.setText(dataBean.getCockpitFloorStr());
        shipinfo_cabin.setText(dataBean.getCoverDeviceStr());
    }

    /**
     * 校验并组装船舶信息请求头
     */
    private void getTransportersInfoResult() {
        if (null == mRowsBean) {
            return;
        }
        mRowsBean.getId();
        // Each header value is checked in order, and the first empty one logs a message and aborts
        // before the map is built.
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String Access_Id = "ACCESS_ID_PLACEHOLDER";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // The nonce and token come from StringUtils on each call, so each request gets its own
        // nonce.
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // Access-Id, Nonce-Str and Token are put in before getSign runs, so the signature covers
        // only those three. Sign and Content-Type are added afterwards and are not part of the
        // signed input.
        Map<String, String> requestHeader = new HashMap<>(2);
        requestHeader.put("Access-Id", Access_Id);
        requestHeader.put("Nonce-Str", Nonce_Str);
        requestHeader.put("Token", Token);
        String Sign = StringUtils.getSign(requestHeader);
        requestHeader.put("Sign", Sign);
        requestHeader.put("Content-Type", Content_Type);
    }

    /**
     * 校验船舶资料并组装提交请求头
     */
    private void getProfileTransporterAddResult() {
        // The two picker checks come first. The user therefore sees the monitoring-video prompt,
        // then the cabin prompt, and only after that any prompt for the text fields.
        if (0 == shipinfo_dimension_list_index) {
            ToastUtils.showCenterAlertDef(R.string.ship_text_69);
            return;
        }
        if (0 == shipinfo_cabin_list_index) {
            ToastUtils.showCenterAlertDef(R.string.ship_text_70);
            return;
        }
        // The header values are validated before the form fields, so an empty token stops the
        // submission with only a log entry and no toast.
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String Access_Id = "ACCESS_ID_PLACEHOLDER";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // Trimming makes a field of only spaces count as empty. The text fields are checked in
        // form order, and only the first empty one is reported.
        if (StringUtils.isEmpty(ship_add_name.getText().toString().trim())) {
            ToastUtils.showCenterAlertDef(R.string.ship_txt_1);
            GXLogUtils.getInstance().d("船舶名称 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(shipinfo_ton.getText().toString().trim())) {
            ToastUtils.showCenterAlertDef(R.string.ship_txt_3);
            GXLogUtils.getInstance().d("载货吨位 为空 , 请求操作终止");
            return;
        }
        // shipinfo_registry and shipinfo_dimension are TextViews filled by pickers, so these
        // checks pass once a pick or loaded data has set their text.
        if (StringUtils.isEmpty(shipinfo_registry.getText().toString().trim())) {
            ToastUtils.showCenterAlertDef(R.string.ship_txt_6);
            GXLogUtils.getInstance().d("驾驶舱位置 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(shipinfo_dimension.getText().toString().trim())) {
            ToastUtils.showCenterAlertDef(R.string.ship_txt_13);
            GXLogUtils.getInstance().d("监控视频 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(shipinfo_draft.getText().toString().trim())) {
            ToastUtils.showCenterAlertDef(R.string.ship_txt_14);
            GXLogUtils.getInstance().d("船籍港 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(shipinfo_position.getText().toString().trim())) {
            ToastUtils.showCenterAlertDef(R.string.ship_txt_17);
            GXLogUtils.getInstance().d("满载吃水 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(shipinfo_monitor.getText().toString().trim())) {
            ToastUtils.showCenterAlertDef(R.string.ship_txt_22);
            GXLogUtils.getInstance().d("请输入型深 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(shipinfo_cabin1.getText().toString().trim())) {
            ToastUtils.showCenterAlertDef(R.string.ship_txt_32);
            GXLogUtils.getInstance().d("长 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(shipinfo_cabin2.getText().toString().trim())) {
            ToastUtils.showCenterAlertDef(R.string.ship_txt_33);
            GXLogUtils.getInstance().d("宽 为空 , 请求操作终止");
            return;
        }
        // Builds the headers in the same order as the detail request: the signature covers
        // Access-Id, Nonce-Str and Token, and Sign and Content-Type are added after it.
        Map<String, String> requestHeader = new HashMap<>(2);
        requestHeader.put("Access-Id", Access_Id);
        requestHeader.put("Nonce-Str", Nonce_Str);
        requestHeader.put("Token", Token);
        String Sign = StringUtils.getSign(requestHeader);
        requestHeader.put("Sign", Sign);
        requestHeader.put("Content-Type", Content_Type);
    }

}
