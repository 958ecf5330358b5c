/*
 * Shows a refreshable list of promotional activities fetched through MainViewModel and opens the
 * one the user taps. initData registers an observer on the ad-list LiveData and then fires the
 * first request; each pull-to-refresh repeats the request, and each response replaces the contents
 * of mAdPutsResult, which the adapter holds by reference. A tap on a type-1 item opens WebActivity
 * with the login token appended to the target. A tap on a type-3 item stores its target in
 * mTargetContent, requests mini-program details, and launches the mini program when that second
 * response succeeds.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.HomeActivitieAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.AdPutsResult;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.MpMpTypeesResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivitesActivity extends BaseActivity {
    private MainViewModel mMainViewModel;
    private HomeActivitieAdapter mHomeActivitieAdapter;
    /**
     * Backing list shared with HomeActivitieAdapter; it is only cleared and refilled, never
     * replaced, so the adapter keeps seeing the current data.
     */
    private List<AdPutsResult.DataBean> mAdPutsResult = new ArrayList<>(2);
    @BindView(R.id.no_data_activite)
    TextView no_data_activite;
    @BindView(R.id.list_activities)
    RecyclerView list_activities;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @OnClick({R.id.navigationBarUI_Left})
    public void onClick(View view){
        // Drops a repeated tap that AppUtils.isFastClick reports as too soon after the previous
        // one.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
        }
    }

    @Override
    public View getContentView() {
        // Inflated with no parent; BaseActivity is left to attach the returned view.
        return mInflater.inflate(R.layout.activity_consignor_activites, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText("活动中心");
        // initData and the request helpers dereference this field, so it must be assigned here
        // before they run.
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Refresh header colors are applied 500 ms after initView rather than immediately.
                refreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
            }
        }, 500);
    }

    @Override
    public void initData() {
        // The observer is registered before the first request so the first response is delivered
        // here.
        mMainViewModel.getAdPutsResultActivity()
                .observe(this, new Observer<AdPutsResult>() {
                    @Override
                    public void onChanged(AdPutsResult result) {
                        // A null result is only logged, and the placeholder visibility below is
                        // not updated.
                        if (result == null) {
                            GXLogUtils.getInstance().d("出错，返回数据为空");
                            return;
                        }
                        // Code 200000 updates the list, codes 421300 and 421301 send the user to
                        // LoginActivity, and any other code is shown as a centered alert.
                        switch (result.getCode()) {
                            case ConstantUtils.Common.code_200000:
                                manageAdPutsResultActivity(result);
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
                        // Runs after every non-null response, including failures, so after an
                        // error the placeholder reflects whatever list was kept from the last
                        // success. For example, with 3 items kept the placeholder stays hidden.
                        no_data_activite.setVisibility(mAdPutsResult.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                });
        // Issues the first load; later loads come only from the refresh listener.
        getAdPutsResultActivity();

        // 初始化刷新分页控件
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // Only pull-to-refresh is enabled, so the load-more listener below fires only if load-more
        // is turned on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAdPutsResultActivity();
                // Ends the refresh animation after 600 ms, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(600, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                ToastUtils.showAlert(mActivity, "下拉");
            }
        });
    }

    /**
     * A successful but empty response empties the list. For example, 3 shown items plus an empty
     * data array become 0, the adapter is notified if it exists, and the caller then shows the
     * placeholder.
     */
    private void manageAdPutsResultActivity(AdPutsResult result) {
        if (result == null) {
            return;
        }
        List<AdPutsResult.DataBean> data = result.getData();
        if (data == null || data.size() == 0) {
            mAdPutsResult.clear();
            if (null != mHomeActivitieAdapter) {
                mHomeActivitieAdapter.notifyDataSetChanged();
            }
            return;
        }
        showActiviteList(data);
    }

    /**
     * Builds a signed parameter map and asks the view model for the activity ad slot. The method
     * returns early, after logging, if a required value is empty, including the nonce from
     * StringUtils.getNonceStr.
     */
    private void getAdPutsResultActivity() {
        if (com.bribevan.smartlogistics.carrier.utils.StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (com.bribevan.smartlogistics.carrier.utils.StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nums = com.bribevan.smartlogistics.carrier.utils.StringUtils.getNonceStr();
        if (com.bribevan.smartlogistics.carrier.utils.StringUtils.isEmpty(nums)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        // Initial capacity 2 is only a hint; the map grows to hold the five entries added before
        // signing.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");//请求号
        map.put("Nonce-Str", nums);//随机数
        map.put("clientType", "carrier");
        map.put("appType", "app");
        map.put("slotType", "activity");
        // The signature is computed over all five entries, so it also covers clientType, appType
        // and slotType.
        map.put("Sign", com.bribevan.smartlogistics.carrier.utils.StringUtils.getSign(map));
        // These three are removed after signing, leaving Access-Id, Nonce-Str and Sign in the map;
        // their values go to the view model as separate arguments instead.
        map.remove("clientType");
        map.remove("appType");
        map.remove("slotType");
        mMainViewModel.getAdPutsResultActivity("carrier", "app", "activity", map);
    }

    private void showActiviteList(List<AdPutsResult.DataBean> ads) {
        if (ads == null || ads.size() == 0) {
            return;
        }
        d("------------tester");
        // Clearing before addAll makes each response replace the list instead of appending to it.
        mAdPutsResult.clear();
        mAdPutsResult.addAll(ads);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        StaggeredGridLayoutManager staggeredGridLayoutManager
                = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        // A new LinearLayoutManager is installed on every successful load.
        list_activities.setLayoutManager(linearLayoutManager);
        // The adapter and its click listener are created once, on the first non-empty response;
        // later loads only notify the adapter of the refilled list.
        if (null == mHomeActivitieAdapter) {
            mHomeActivitieAdapter = new HomeActivitieAdapter(mActivity, mAdPutsResult);
            list_activities.setAdapter(mHomeActivitieAdapter);
            mHomeActivitieAdapter.setOnItemOnClickListener(new HomeActivitieAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes the same shared list the adapter displays.
                    AdPutsResult.DataBean dataBean = mAdPutsResult.get(position);
                    if (dataBean == null) {
                        return;
                    }
                    // Target type 1 opens WebActivity. The title, the whole bean and the target
                    // content with zeus_carrier_authToken appended through
                    // StringUtils.withLoginQuery are packed into an AppObj.
                    if (1 == dataBean.getTargetType()) {
                        //链接
                        AppObj appObj = new AppObj();
                        appObj.type = "activity";
                        appObj.object2 = dataBean;
                        appObj.str = dataBean.getTitle();
                        appObj.object = StringUtils.withLoginQuery(dataBean.getTargetContent(), "zeus_carrier_authToken=" + StringUtils.getToken());
                        AppUtils.jumpActivity(mActivity, WebActivity.class, appObj);
                    } else if (3 == dataBean.getTargetType()) {
                        // Stored in a field because the launch happens later, in
                        // manageMpMpTypeesResult, when the wxmp details response arrives.
                        mTargetContent = dataBean.getTargetContent();
                        if (com.bribevan.smartlogistics.carrier.utils.StringUtils.isEmpty(mTargetContent)) {
                            ToastUtils.showCenterAlertDef("地址为空，无法拉起小程序");
                            d("小程序地址为空，无法拉起小程序");
                            return;
                        }
                        getMpMpTypeesResult("wxmp");
                    }
                }
            });
        } else {
            mHomeActivitieAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Created lazily by getMpMpTypeesResult and reused for later taps.
     */
    private Observer observerMpMpTypeesResult;

    /**
     * Requests mini-program details for the given type. Response codes are handled the same way as
     * in the ad-list observer, and code 200000 leads to manageMpMpTypeesResult.
     */
    private void getMpMpTypeesResult(String type) {
        if (null == observerMpMpTypeesResult) {
            observerMpMpTypeesResult = new Observer<MpMpTypeesResult>() {
                @Override
                public void onChanged(MpMpTypeesResult result) {
                    switch (result.getCode()) {
                        case ConstantUtils.Common.code_200000:
                            manageMpMpTypeesResult(result);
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
            };
        }
        mMainViewModel.getMpMpTypeesResult(type)
                    .observe(this, observerMpMpTypeesResult);
    }

    /**
     * Target of the most recently tapped type-3 item; a later tap overwrites it before its own
     * response arrives.
     */
    private String mTargetContent;

    /**
     * Launches the mini program only when the result, the stored target and the result's data are
     * all present. The app id and version type come from the response, and the target comes from
     * the tapped item.
     */
    private void manageMpMpTypeesResult(MpMpTypeesResult result) {
        if (result == null) {
            return;
        }
        if (com.bribevan.smartlogistics.carrier.utils.StringUtils.isEmpty(mTargetContent)) {
            return;
        }
        MpMpTypeesResult.DataBean dataBean = result.getData();
        if (dataBean == null) {
            return;
        }
        AppUtils.launchMini(mActivity, dataBean.getAppId(), mTargetContent, dataBean.getVersionType());
    }
}
