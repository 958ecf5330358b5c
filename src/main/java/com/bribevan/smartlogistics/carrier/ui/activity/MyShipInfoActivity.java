/*
 * Shows one ship's details, lets the user open a license photo full screen, and offers edit and
 * delete. initView binds the title bar and gets a ShipViewModel scoped to this activity. initData
 * then subscribes to the view model's info and delete results and reads the ship id from the
 * intent. Every onResume sends a signed info request, whose result fills the fields and caches
 * mDataBean for pull-to-refresh. Delete goes through a confirmation popup, then a signed request;
 * on success the screen closes. getTransportersInfoResult returns early while mShipId is null, so
 * the id must be read from the intent before onResume triggers the fetch.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.Manifest;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.AuthEnterpriseInfoAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.TransportersDelAsk;
import com.bribevan.smartlogistics.carrier.bean.TransportersDelResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersInfoResult;
import com.bribevan.smartlogistics.carrier.interfaces.IPermissions;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.ImgUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.ShipViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述 : 我的船舶-信息
 */
public class MyShipInfoActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Text)
    TextView navigationBarUI_Right_Text;
    @BindView(R.id.navigationBarUI_Right_Flag)
    RelativeLayout navigationBarUI_Right_Flag;
    @BindView(R.id.ship_name_mmsi)
    EditText ship_name_mmsi;
    @BindView(R.id.ship_name)
    EditText ship_name;
    @BindView(R.id.ship_name_alias)
    EditText ship_name_alias;
    @BindView(R.id.ship_wz)
    TextView ship_wz;
    @BindView(R.id.ship_wz_ll)
    LinearLayout ship_wz_ll;
    @BindView(R.id.ship_sb)
    TextView ship_sb;
    @BindView(R.id.ship_sb_ll)
    LinearLayout ship_sb_ll;
    @BindView(R.id.ship_ton)
    EditText ship_ton;
    @BindView(R.id.ship_cs)
    EditText ship_cs;
    @BindView(R.id.ship_xs)
    EditText ship_xs;
    @BindView(R.id.ship_type)
    TextView ship_type;
    @BindView(R.id.image_list)
    ListView image_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.auth_zz_bg)
    ImageView auth_zz_bg;
    @BindView(R.id.auth_zz_fg)
    ImageView auth_zz_fg;
    @BindView(R.id.auth_zz_add)
    ImageView auth_zz_add;

    @BindView(R.id.ship_modify)
    Button ship_modify; // 修改
    @BindView(R.id.ship_del)
    Button ship_del; // 删除

    @BindView(R.id.show_image_ll)
    RelativeLayout show_image_ll; // 显示大图
    @BindView(R.id.close_image)
    Button close_image; // 关闭大图
    @BindView(R.id.show_image)
    PhotoView show_image; // 显示大图

    @BindView(R.id.status)
    TextView status; // 审核状态

    // 已授予的权限计数
    private int countPermissions;

    private String imagePath_1;

    // 船舶ViewModel
    private ShipViewModel mShipViewModel;

    // 船舶/车辆id
    private Long mShipId;

    /**
     * When AppUtils.isFastClick reports true the click is dropped, so a quick double tap cannot
     * open the edit screen twice or stack two delete prompts. Otherwise the click is dispatched by
     * view id.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.show_image, R.id.close_image, R.id.ship_modify, R.id.ship_del})
    public void onClick(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // 图片详情
            case R.id.show_image:
            // show_image falls through to close_image, so tapping the enlarged photo itself also
            // hides the overlay.
            case R.id.close_image:
                show_image_ll.setVisibility(View.GONE);
                break;
            // 返回
            case R.id.navigationBarUI_Left:
                finish();
                break;
            // 修改
            case R.id.ship_modify:
                // The current mShipId travels to the edit screen as the intent extra. Returning
                // from there triggers onResume, which reloads the data.
                AppUtils.jumpActivity(mActivity, MyShipModifyActivity.class, mShipId, true);
                break;
            // 删除
            case R.id.ship_del:
                showDelShipUI();
                break;
            default:
                break;
        }
    }

    /**
     * Back first closes the full-screen photo overlay if it is showing; only a back press with the
     * overlay hidden finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (show_image_ll.getVisibility()== View.VISIBLE){
            show_image_ll.setVisibility(View.GONE);
        }else{
            finish();
        }
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    /**
     * 删除船舶 UI
     */
    private void showDelShipUI(){
        // The first listener sends the delete request. The second listener is empty, so choosing
        // it sends nothing and leaves the screen as it is.
        AppUtils.showPopwindowTips(mActivity, "", "是否确认删除船舶信息？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 删除船舶请求
                getTransportersDelResult();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_logistics_myshipinfo, null);
    }

    @Override
    public void initView() {
        // 返回
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        // 标题
        navigationBarUI_Center_Title.setText(getString(R.string.ship_txt_27));
        // 右侧文本
        navigationBarUI_Right_Text.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Text.setText("");
        navigationBarUI_Right_Text.setTextColor(AppUtils.getColor(R.color.blackColor));
        // 右侧辅助提示
        navigationBarUI_Right_Flag.setVisibility(View.GONE);

        // Scoping the ViewModel to this activity keeps one instance for its lifetime. The
        // observers registered in initData therefore watch the same LiveData that both request
        // methods feed.
        mShipViewModel = ViewModelProviders.of(this).get(ShipViewModel.class);

        show_image.enable();

        /**
         * 延迟设置刷新控件的主题颜色
         */
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.selectColor);
            }
        }, 500);
        topMargin(refreshLayout);
    }

    @Override
    public void initData() {
        // 船舶/车辆信息 TransportersInfoResult
        mShipViewModel.getTransportersInfoResult().observe(this, new Observer<TransportersInfoResult>() {
            @Override
            public void onChanged(TransportersInfoResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageTransportersInfoResult(result);
                        break;
                    case ConstantUtils.Common.code_421430:
                        // 船舶信息跳转录入
                        AppUtils.jumpActivity(mActivity, MyShipAddActivity.class, true);
                        break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        // 船舶/车辆删除信息 TransportersDelResult
        mShipViewModel.getTransportersDelResult().observe(this, new Observer<TransportersDelResult>() {
            @Override
            public void onChanged(TransportersDelResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageTransportersDelResult(result);
                        break;
                    case ConstantUtils.Common.code_421430:
                        // 船舶信息跳转录入
                        AppUtils.jumpActivity(mActivity, MyShipAddActivity.class, true);
                        break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        // 初始化刷新控件
        initRefreshLayout();
    }


    @Override
    public void onResume() {
        // Fetching in onResume rather than once in initData means the details are reloaded
        // whenever this screen comes back to the front, for example after the edit screen closes.
        super.onResume();
        /**
         * 重新获取船舶/车辆信息
         */
        getTransportersInfoResult();
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        // The intent extra is cast to Long. If no extra was passed, mShipId stays null and
        // getTransportersInfoResult only logs and returns.
        mShipId = (Long)AppUtils.getIntentForSerializable(mActivity, MyShipInfoActivity.class);

        refreshLayout.setEnableRefresh(true);
        // Load-more is switched off, so the empty load-more listener below is never used; only
        // pull-to-refresh acts.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (null == mDataBean) {
                    return;
                }
                // A new request is sent only when the cached audit status equals 3. For any other
                // status the pull just ends after 1000 ms, reported as successful, with the data
                // unchanged.
                if (3 == mDataBean.getAuditStatus()) {
                    getTransportersInfoResult();
                }
                refreshLayout.finishRefresh(1000, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * 上传头像
     */
    private void uploadHeadImage() {
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                countPermissions++;
                // 三项权限全部授予后再选择图片
                if (3 == countPermissions) {
                    ImgUtils.choicePhoto(mActivity);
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
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Holds the data from the latest successful info response. It stays null until the first
     * success and is read by the pull-to-refresh listener.
     */
    private TransportersInfoResult.DataBean mDataBean;

    /**
     * 船舶/车辆信息 TransportersInfoResult
     *
     * @param result
     */
    private void manageTransportersInfoResult(TransportersInfoResult result) {
        if (null == result) {
            return;
        }
        // mDataBean is assigned before the null check below. A success with no data therefore
        // clears the cache, and later pulls return at the null check without fetching.
        mDataBean = result.getData();
        if (null == mDataBean) {
            return;
        }

        status.setText(mDataBean.getAuditStatuStr());
        // The status text is set but hidden; the audit text shown to the user is the second
        // string, placed in the title bar's right slot.
        status.setVisibility(View.GONE);

        navigationBarUI_Right_Text.setText(mDataBean.getAuditStatuStr2());
        // selectColor
        navigationBarUI_Right_Text.setTextColor(AppUtils.getColor(R.color.selectColor));

        ship_name_mmsi.setText(mDataBean.getMmsi());
        ship_name.setText(mDataBean.getName());
        ship_name_alias.setText(mDataBean.getAlias());
        ship_wz.setText(mDataBean.getCockpitFloorStr());
        ship_sb.setText(mDataBean.getCoverDeviceStr());
        // Appending "" makes every argument a String. That forces the CharSequence overload of
        // setText; an int argument would be read as a resource id.
        ship_ton.setText(mDataBean.getDwct() + "");
        ship_cs.setText(mDataBean.getFullDraft() + "");
        ship_xs.setText(mDataBean.getHoldDepth() + "");
        ship_type.setText(mDataBean.getShipTypeStr() + "");
        final List<String> paths = mDataBean.getLicensePhotos();
        // An empty or missing photo list returns here and skips the getIdle check below. In that
        // case the edit and delete buttons keep whatever visibility they already had.
        if (null == paths || 0 == paths.size()){
            return;
        }
        // A new adapter is built on each successful load, so the list always reflects the latest
        // response.
        AuthEnterpriseInfoAdapter adapter = new AuthEnterpriseInfoAdapter(mContext, paths, R.layout.adapter_myshipinfo);
        image_list.setAdapter(adapter);
        image_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position indexes the same final list the adapter was built from. The
                // list has no header views, so position i is paths.get(i).
                showImageUI(paths.get(i));
            }
        });

        // When idle equals 2, both buttons are hidden. Nothing in this class makes them visible
        // again, so they stay hidden for the rest of this activity's life.
        if (2 == mDataBean.getIdle()) {
            ship_del.setVisibility(View.GONE);
            ship_modify.setVisibility(View.GONE);
        }

    }

    /**
     * 显示图片 UI
     */
    private void showImageUI(String path) {
        // An empty path returns before the overlay is shown, so no blank full-screen view appears.
        if (StringUtils.isEmpty(path)) {
            return;
        }
        show_image_ll.setVisibility(View.VISIBLE);
        // The overlay becomes visible first, and Glide then loads into the PhotoView
        // asynchronously. The PhotoView's zoom was enabled in initView.
        GlideUtils.loadImageWithRightAngle3(mContext, path, R.mipmap.app_bg_icon,
                R.mipmap.app_bg_icon, show_image);
    }

    /**
     * 船舶/车辆信息 TransportersInfoResult
     */
    private void getTransportersInfoResult() {
        if (null == mShipId) {
            // 船舶id 为空
            GXLogUtils.getInstance().d("null == mShipId");
            return;
        }
        if (StringUtils.isEmpty("application/json")) {
            // Content_Type 为空
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            // Access_Id 为空
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // The nonce and token are fetched fresh for each request. If either is empty, the request
        // is abandoned with only a log line and no message to the user.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            // Nonce_Str 为空
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            // Token 为空
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // Access-Id, Nonce-Str and Token are inserted first, and then Sign is computed over
        // exactly those three entries. Sign is added last, so it is not part of its own input.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        map.put("Sign", StringUtils.getSign(map));
        // The response comes back through the LiveData observed in initData, not as a return
        // value.
        mShipViewModel.getTransportersInfoResult(mShipId, map);
    }

    /**
     * 船舶/车辆删除信息 TransportersDelResult
     *
     * @param result
     */
    private void manageTransportersDelResult(TransportersDelResult result) {
        // 删除成功
        ToastUtils.showCenterAlertDef(R.string.ship_del_suc);
        finish();
    }

    /**
     * 船舶/车辆删除信息 TransportersDelResult
     */
    private void getTransportersDelResult() {
        if (StringUtils.isEmpty("application/json")) {
            // Content_Type 为空
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            // Access_Id 为空
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            // Nonce_Str 为空
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            // Token 为空
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        // id 只参与签名，不作为请求头发送
        map.put("id", mShipId + "");
        map.put("Sign", StringUtils.getSign(map));
        // The removal comes after getSign, so the signature still covers the id; for ship 42 the
        // signed entries include id = 42. The map passed on carries only Access-Id, Nonce-Str,
        // Token and Sign.
        map.remove("id");

        // The id is sent twice, in the request body and as the first argument.
        TransportersDelAsk ask = new TransportersDelAsk();
        ask.setId(mShipId);
        mShipViewModel.getTransportersDelResult(mShipId, ask, map);
    }
}
