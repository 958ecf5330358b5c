/*
 * Loads the user's profile (nickname, avatar, star rating) into a header and shows a paged list of
 * comments below it, both fetched through view models and delivered back through LiveData
 * observers. initData attaches the observers, installs the refresh and load-more listeners,
 * requests the profile once and then triggers an automatic pull refresh that fetches the first
 * page. Each request builds a header map with a nonce and token, signs it with StringUtils.getSign
 * and passes it to a view model. Paging state sits in the static mOffset, mLimit and mTotal
 * fields, which each successful response overwrites. mRefurbishMode tells the response handler
 * whether to replace the rows or append to them.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.MyCommentsAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.CrirCommentsResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.MainViewModel;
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

public class MyCommentsActivity extends BaseActivity {

    private PersonalViewModel mPersonalViewModel;
    private MainViewModel mMainViewModel;
    private ProfileResult mProfileResult;

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;


    @BindView(R.id.shipinfo_name)
    TextView shipinfo_name;
    @BindView(R.id.evaluate_star)
    RatingBar evaluate_star;
    @BindView(R.id.shipinfo_head)
    ImageView shipinfo_head;
    @BindView(R.id.comment_list)
    RecyclerView comment_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.no_data)
    TextView no_data;
    /** 刷新模式 -1：为下拉刷新、1：上拉加载更多*/
    private int mRefurbishMode = -100;

    /**
     * Holds the rows the list displays. A pull refresh clears it before adding the new page, and a
     * load-more appends to it, so after three pages of 20 it holds up to 60 rows.
     */
    private List<CrirCommentsResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
    /**
     * Stays null until the first successful comments response; manageCrirCommentsResult checks for
     * null to tell whether it must create the adapter and layout manager.
     */
    private MyCommentsAdapter mMyCommentsAdapter;
    /** 偏移量，默认0 */
    private static int mOffset = 0;
    /** 每页条数，默认 20 */
    private static int mLimit = 20;
    /**总条数*/
    private static int mTotal = 0;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_mycomments, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.orderrob_txt1_81));
        // ViewModelProviders.of(this) scopes both view models to this activity, so their LiveData
        // survive configuration changes while the activity lives.
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.selectColor);
            }
        }, 500L);
    }

    @Override
    public void initData() {
        // Each comments response goes through this switch. Success merges the rows, either of the
        // two listed codes opens LoginActivity, and any other code shows a toast built from the
        // result.
        mPersonalViewModel.getCrirCommentsResult().observe(this, new Observer<CrirCommentsResult>() {
            @Override
            public void onChanged(CrirCommentsResult result) {
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageCrirCommentsResult(result);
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
                // Only a failed load-more needs closing here, as finishLoadMore(false). A failed
                // pull refresh is already closed by the timed finishRefresh call in onRefresh.
                if (result.getCode() != ConstantUtils.Common.code_200000 && mRefurbishMode == 1) {
                    mSmartRefreshLayout.finishLoadMore(false);
                }
                // Runs after every response, failures included, so a first load that fails with no
                // rows still shows the empty label.
                no_data.setVisibility(mRowsBeanList.size() == 0?View.VISIBLE:View.GONE);
            }
        });
        /**基本信息请求*/
        mMainViewModel.getProfileResult().observe(this, new Observer<ProfileResult>() {
            @Override
            public void onChanged(ProfileResult profileResult) {
                if (profileResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (profileResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageProfileResult(profileResult);
                        // mProfileResult is assigned only on success and only after the header
                        // views have been filled.
                        mProfileResult = profileResult;
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(profileResult);
                        break;
                }
            }
        });
        // initRefreshLayout must come before autoRefresh. autoRefresh fires the onRefresh
        // listener, and that listener is what requests the first page at offset 0 with limit 20;
        // without it no comments would load.
        initRefreshLayout();
        getProfileResult();
        mSmartRefreshLayout.autoRefresh();

    }

    /**
     * Returns without touching the views when the response or its data is null, so the header
     * keeps whatever it showed before.
     */
    private void manageProfileResult(ProfileResult profileResult) {
        if (profileResult == null) {
            return;
        }
        ProfileResult.DataBean profileBean = profileResult.getData();
        if (profileBean == null) {
            return;
        }
        /** 基本信息 */
        shipinfo_name.setText(profileBean.getNickname());
        /** 头像 */
        GlideUtils.loadImageCrop(mContext, profileBean.getAvatar(), R.mipmap.app_def, R.mipmap.app_def, shipinfo_head);
        /** 服务评价 */
        evaluate_star.setRating(profileBean.getStarRating());
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @OnClick({R.id.navigationBarUI_Left})
    public void onClick(View v) {
        // isFastClick makes rapid repeat taps return early, so the activity is not finished twice
        // by a double tap.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.navigationBarUI_Left://返回
                finish();
                break;
        }
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        /** 是否启用下拉刷新功能 */
        mSmartRefreshLayout.setEnableRefresh(true);
        /** 下拉刷新 */
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Mode -1 makes manageCrirCommentsResult clear the old rows, and the offset is
                // reset to 0 so the list restarts at the first page.
                mRefurbishMode = -1;
                mOffset = 0;
                mLimit = 20;
                getCrirCommentsResult(mOffset, mLimit);
                // Closes the header after 1000 ms whether or not the request has returned.
                // manageCrirCommentsResult calls finishRefresh again when the data arrives.
                refreshLayout.finishRefresh(1000, true);
            }
        });
        /** 上拉加载更多 */
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefurbishMode = 1;
                // The next offset is the current offset plus the page size. Example with total 45:
                // offset 0 requests 20, offset 20 requests 40, and offset 40 gives 60, which is at
                // least 45, so loading stops.
                int page = mOffset + mLimit;
                if (page >= mTotal) {
                    // The request is skipped and the footer is marked as having no more data.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // The next offset is only requested here. manageCrirCommentsResult then sets
                // offset, limit and total from the values in the response.
                mLimit = 20;
                getCrirCommentsResult(page, mLimit);
            }
        });
    }

    /**
     * The parameters shadow the static fields of the same name, so the requested offset and limit
     * come from the arguments, not from the fields.
     */
    private void getCrirCommentsResult(int mOffset, int mLimit) {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // If the nonce or token is empty, the method logs and returns without calling the view
        // model, so no response reaches the observer.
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

        Map<String, String> head = new HashMap<>(2);
        head.put("Access-Id", "YOUR_ACCESS_ID");
        head.put("Nonce-Str", nonceStr);
        head.put("Token", token);
        head.put("offset", mOffset + "");
        head.put("limit", mLimit + "");
        // 签名包含分页参数，签名后再移除
        String sign = StringUtils.getSign(head);
        head.put("Sign", sign);
        head.remove("offset");
        head.remove("limit");

        // The view model receives offset and limit as separate arguments along with the signed
        // header map.
        mPersonalViewModel.getCrirCommentsResult(mOffset, mLimit, head);
    }

    /**
     * The first successful response installs the layout manager and adapter with that page's rows.
     * Later responses branch on mRefurbishMode: -1 clears and closes the header, 1 closes the
     * footer with noMoreData false, and any other value only closes the header. In every later
     * branch the rows are appended and the adapter is notified.
     */
    private void manageCrirCommentsResult(CrirCommentsResult crirCommentsResult) {
        if (crirCommentsResult == null) {
            return;
        }
        // The offset, limit and total from the response replace the requested values. The next
        // onLoadMore computes its offset from them, so a server-chosen limit sets the step size.
        mOffset = crirCommentsResult.getData().getOffset();
        mLimit = crirCommentsResult.getData().getLimit();
        mTotal = crirCommentsResult.getData().getTotal();
        if (mMyCommentsAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            comment_list.setLayoutManager(layoutManager);
            mRowsBeanList.clear();
            mRowsBeanList.addAll(crirCommentsResult.getData().getRows());
            mMyCommentsAdapter = new MyCommentsAdapter(mActivity, mRowsBeanList);
            comment_list.setAdapter(mMyCommentsAdapter);
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            if (mRefurbishMode == -1) {
                mRowsBeanList.clear();
                mSmartRefreshLayout.finishRefresh(800, true);
            } else if (mRefurbishMode == 1) {
                mSmartRefreshLayout.finishLoadMore(800, true, false);
            } else {
                mSmartRefreshLayout.finishRefresh(800, true);
            }
            mRowsBeanList.addAll(crirCommentsResult.getData().getRows());
            mMyCommentsAdapter.notifyDataSetChanged();
        }
        // Also set in the observer after this call returns.
        no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds and signs the same header set as the comments request but with no paging entries,
     * then asks MainViewModel for the profile.
     */
    private void getProfileResult() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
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

        Map<String, String> head = new HashMap<>(2);
        head.put("Access-Id", "YOUR_ACCESS_ID");
        head.put("Nonce-Str", nonceStr);
        head.put("Token", token);

        String sign = StringUtils.getSign(head);
        head.put("Sign", sign);
        mMainViewModel.getProfileResult(head);
    }

}
