/*
 * Displays the transporters of one invitation row that an earlier screen passed in through the
 * intent, in a RecyclerView whose adapter is built over mRowsBeanList. initView sets the title and
 * obtains the PersonalViewModel, and initData depends on it having run, since it subscribes to
 * that view model's promotions-list LiveData, reads the intent row into the list, configures the
 * SmartRefreshLayout and sets the refresh mode. mRefurbishMode decides in showTransporter whether
 * incoming rows replace or extend the list. The paging counters are static, so every instance of
 * this screen shares them. Two request builders assemble signed header maps and hand them to the
 * view model.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.InvitationDetailsTransporterAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.UserPromotionsListResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.PersonalViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvitationDetailsTransportersActivity extends BaseActivity {

    // <editor-fold defaultstate="collapsed" desc="定义变量">
    //列表刷新模式：-1 刷新，1 加载更多
    private int mRefurbishMode;

    /**
     * Page size sent as limit and added to mOffset on load-more; static, so a change is seen by
     * every instance.
     */
    private static int mLimit = 20;
    /**
     * Start index of the current page; it only grows, in onLoadMore.
     */
    private static int mOffset = 0;
    /**
     * Total row count that load-more compares against; while it stays 0, the first load-more
     * computes 0 + 20 = 20 >= 0 and reports no more data.
     */
    private static int mTotal = 0;

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;

    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;

    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;

    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @BindView(R.id.pallet_no_data)
    TextView pallet_no_data;

    @BindView(R.id.transactiondetails_list)
    RecyclerView transactiondetails_list;

    @BindView(R.id.search_rl)
    RelativeLayout search_rl;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Backing rows for the adapter: cleared and refilled or appended in showTransporter, with each
     * change followed by notifyDataSetChanged.
     */
    private List<UserPromotionsListResult.DataBean.RowsBean.TransportersBean> mRowsBeanList = new ArrayList<>();

    private PersonalViewModel mPersonalViewModel;

    private InvitationDetailsTransporterAdapter mInvitationDetailsAdapter;

    // </editor-fold>

    @OnClick({R.id.navigationBarUI_Left, R.id.mobiletFind, R.id.mobileClean})
    public void onClick(View v) {
        // When AppUtils reports a too-fast repeat click, the whole click is dropped, including the
        // back action.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // Find and clean share one path that only resets the refresh mode to -1.
            case R.id.mobiletFind:
            case R.id.mobileClean:
                autoRefresh();
                break;
            case R.id.navigationBarUI_Left:
                finish();
                break;
        }
    }

    @Override
    public boolean isHideStatusBar() {
        // Returning false keeps the status bar shown for this screen.
        return false;
    }

    @Override
    public View getContentView() {
        // Inflated with a null parent, so layout params declared on the layout's root element are
        // not applied by this call.
        return mInflater.inflate(R.layout.activity_consignor_invitationdetails_transporter, null);
    }

    @Override
    public void initView() {
        // The refresh header colours are applied 500 ms later from a posted Runnable rather than
        // during initView.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
            }
        }, 500);
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText("查看船舶");
        // Scoped to this activity, so the same view model instance, and its LiveData, survives
        // configuration changes.
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
    }

    @Override
    public void initData() {
        // The observer is bound to this activity's lifecycle, so it receives results only while
        // the activity is at least started.
        mPersonalViewModel.getUserPromotionsListResult().observe(this, new Observer<UserPromotionsListResult>() {
            @Override
            public void onChanged(UserPromotionsListResult userPromotionsListResult) {
                // A null result is logged and ignored, leaving the list and empty label as they
                // were.
                if (userPromotionsListResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (userPromotionsListResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageUserPromotionsListResult(userPromotionsListResult);
                        break;
                    // Both of these result codes send the user to LoginActivity without closing
                    // this screen.
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        // Any other code is shown to the user as a centred alert built from the
                        // result.
                        ToastUtils.showCenterAlertDef(userPromotionsListResult);
                        break;
                }
            }
        });

        // Fills the list from the intent before the refresh layout is configured; on this first
        // call the adapter is still null, so the refresh mode does not matter yet.
        getIntentForSerializable();

        initRefreshLayout();
        autoRefresh();
    }

    private void manageUserPromotionsListResult(UserPromotionsListResult item) {
    }

    private void getIntentForSerializable() {
        // The extra is cast to RowsBean, so an extra of another serializable type throws
        // ClassCastException here.
        UserPromotionsListResult.DataBean.RowsBean rows = (UserPromotionsListResult.DataBean.RowsBean) AppUtils.getIntentForSerializable(mActivity, InvitationDetailsTransportersActivity.class);

        // With no row, only the empty label is shown and no adapter is attached.
        if (rows == null) {
            pallet_no_data.setVisibility(View.VISIBLE);
            return;
        }

        showTransporter(rows);
    }

    /***
     * 刷新自动
     */
    private void autoRefresh() {
        // Mode -1 makes the next showTransporter call with an existing adapter replace the list
        // rather than append.
        mRefurbishMode = -1;
    }

    /**
     * @Description : 查询是否为推广员
     */
    private void getUserPromoterCheckResult() {
        String VERSION = "1.1";
        // Each header value is checked in turn, and the first empty one logs its name and stops
        // the request.
        if (StringUtils.isEmpty(VERSION)) {
            GXLogUtils.getInstance().d("Version 为空 , 请求操作终止");
            return;
        }

        final String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id = "YOUR_ACCESS_ID";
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

        // The initial capacity is only a sizing hint; the map grows to hold all five entries.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        //参与验签的参数
        map.put("Sign", StringUtils.getSign(map));

        // Version is put in after Sign is computed, so it travels with the request but is not
        // covered by the signature.
        map.put("Version", VERSION);

        mPersonalViewModel.getUserPromoterCheckResult(map);
    }

    /**
     * @Description : 查询邀请列表
     */
    private void getUserPromotionsListResult(int offset, int limit) {
        final String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id = "YOUR_ACCESS_ID";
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

        String clientType = "carrier";

        // mobile is null here, so both mobile checks below skip it and it is neither signed nor
        // sent in the map.
        String mobile = null;

        int auditStatus = 0;

        Map<String, String> map = new HashMap<>(2);

        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);

        // Query values are added as strings so that getSign covers them along with the three
        // headers.
        map.put("clientType", clientType + "");
        if (!StringUtils.isEmpty(mobile)) {
            map.put("mobile", mobile);
        }
        map.put("offset", offset + "");
        map.put("limit", limit + "");
        map.put("auditStatus", auditStatus + "");

        // Example: the signed set is Access-Id, Nonce-Str, Token, clientType, offset=0, limit=20
        // and auditStatus=0.
        map.put("Sign", StringUtils.getSign(map));

        // The query fields are removed after signing, leaving only headers plus Sign in the map;
        // their values go to the view model as separate arguments.
        map.remove("clientType");
        map.remove("offset");
        map.remove("limit");

        if (!StringUtils.isEmpty(mobile)) {
            map.remove("mobile");
        }
        map.remove("auditStatus");

        // The literal 0 matches the auditStatus value that was signed above.
        mPersonalViewModel.getUserPromotionsListResult(
                clientType,
                0,
                mobile,
                offset,
                limit,
                map);
    }

    /**
     * @Description : 设置刷新与列表逻辑
     */
    private void initRefreshLayout() {
        //禁用刷新与加载更多
        mSmartRefreshLayout.setEnableLoadMore(false);
        // With both gestures disabled, the two listeners below run only if the gestures are
        // enabled again.
        mSmartRefreshLayout.setEnableRefresh(false);
        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down marks the next result as a replacement of the list.
                mRefurbishMode = -1;
            }
        });
        //主动加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more marks the next result as an append.
                mRefurbishMode = 1;
                // Example: mOffset 20, mLimit 20, mTotal 35 gives 40 > 35, so no more data is
                // reported and mOffset stays 20, as it does with mTotal 40.
                int offset = mOffset + mLimit;
                // When the next offset would reach or pass mTotal, the footer is put into its
                // no-more-data state and mOffset is left unchanged.
                if (offset >= mTotal) {
                    //将不会再次触发加载更事件
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Stores the start of the next page; later clicks add mLimit again from here.
                    mOffset = offset;
                }
            }
        });
    }

    /**
     * Merges one row's transporter list into the view, choosing by mRefurbishMode whether to
     * replace or append, then ends the matching refresh animation and updates the empty label.
     */
    private void showTransporter(UserPromotionsListResult.DataBean.RowsBean datas) {

        if (datas == null) {
            return;
        }

        // A row without a transporter list returns before touching the empty label, so its
        // visibility stays as it was.
        if (datas.getTransporters() == null) {
            return;
        }
        // The first call sets up the layout manager and adapter and ignores the refresh mode.
        if (mInvitationDetailsAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            transactiondetails_list.setLayoutManager(layoutManager);

            mRowsBeanList.clear();

            mRowsBeanList.addAll(datas.getTransporters());

            mInvitationDetailsAdapter = new InvitationDetailsTransporterAdapter(mActivity, mRowsBeanList);
            transactiondetails_list.setAdapter(mInvitationDetailsAdapter);
            // Ends the refresh animation as successful after 800 ms.
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            switch (mRefurbishMode) {
                case -1:
                    mRowsBeanList.clear();
                    mRowsBeanList.addAll(datas.getTransporters());
                    mSmartRefreshLayout.finishRefresh(800, true);
                    break;
                case 1:
                    // Appends the new rows; the false argument leaves the no-more-data footer
                    // state off.
                    mRowsBeanList.addAll(datas.getTransporters());
                    mSmartRefreshLayout.finishLoadMore(800, true, false);
                    break;
                // Mode 0, the initial value, ends the refresh like mode -1 but keeps the current
                // rows.
                default:
                    mSmartRefreshLayout.finishRefresh(800, true);
                    break;
            }

            mInvitationDetailsAdapter.notifyDataSetChanged();
        }

        // The empty label shows exactly when the list ends up with zero rows.
        pallet_no_data.setVisibility(mRowsBeanList.size() != 0 ? View.GONE : View.VISIBLE);
    }
}
