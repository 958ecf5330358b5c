/*
 * Shows a paged list of orders requested with status 1, with pull-to-refresh and load-more.
 * lazyLoad subscribes to the OrdersViewModel result and sets up the refresh layout. A pull or
 * autoRefresh resets paging and calls getOrdersResult, and load-more moves the offset forward.
 * Each reply comes back through the observer, which hands success to manageOrdersResult and
 * failures to updataFaile. Paging position is kept in static fields, so every instance of this
 * class shares it, and initView must run before lazyLoad because lazyLoad uses the view model it
 * creates.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.OrderListAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseFragment;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsStatusCompletedFragment extends BaseFragment {

    /**
     * Cached instance returned by getInstance; it is created on first call and this class never
     * clears it.
     */
    private static LogisticsStatusCompletedFragment mFragment;
    //此数据存在静态区
    private static int mOffset = 0;
    private static int mLimit = 20;
    /**
     * Total row count from the last successful reply. It stays 0 until one arrives, so a load-more
     * before then stops at once because 0 + 20 >= 0.
     */
    private static int mTotal = 0;

    /**
     * -1 while a pull-to-refresh is pending and 1 while a load-more is pending. The start value
     * -100 matches neither, so updataFaile does nothing and manageOrdersResult takes its plain
     * finishRefresh branch.
     */
    private int mRefurbishMode = -100;
    private OrderListAdapter mOrderListAdapter;

    @BindView(R.id.order_list)
    RecyclerView order_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.no_data)
    TextView no_data;
    //承接订单列表的数据
    private List<OrdersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
    private OrdersViewModel mOrdersViewModel;

    /**
     * Later calls return the same object, so its row list and adapter outlive a single view.
     */
    public static Fragment getInstance() {
        if (mFragment == null) {
            mFragment = new LogisticsStatusCompletedFragment();
        }
        return mFragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_orderscompleted;
    }

    @Override
    public void initView() {
        //声明Viewmodel
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }

    @Override
    public void lazyLoad() {
        // The observer is tied to this fragment's lifecycle and is registered before autoRefresh
        // below, so the reply to the first request is delivered here.
        mOrdersViewModel.getOrdersResult().observe(this, new Observer<OrdersResult>() {
            @Override
            public void onChanged(OrdersResult ordersResult) {
                if (ordersResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Success goes to manageOrdersResult and the two login codes open LoginActivity.
                // Network errors schedule a retry, and every other code is handled as a failure.
                switch (ordersResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageOrdersResult(ordersResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        // A failed load-more undoes the offset step made in onLoadMore, e.g. 40
                        // goes back to 20, so the next load-more asks for the same page again.
                        if (mRefurbishMode == 1) mOffset -= mLimit;
                        updataFaile();
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        if (mRefurbishMode == 1) mOffset -= mLimit;
                        updataFaile();
                        break;
                    case ExceptionEngineUtils.NETWORK_ERROR://网络错误
                        // The toast shows only while isShowNetErr is false, and this sets it, so
                        // repeated network errors do not stack toasts.
                        if (!isShowNetErr) {
                            isShowNetErr = true;
                            ToastUtils.showCenterAlertDef(mContext, ordersResult.getMessage());
                        }
                        //3S后重新刷新数据
                        getOrdersResult(3000);
                        // The retry reads the current static mOffset and mLimit, which are not
                        // rolled back on this path, so a failed load-more is retried at its
                        // advanced offset. The spinner is stopped meanwhile.
                        updataFaile();
                        break;
                    default:
                        if (mRefurbishMode == 1) mOffset -= mLimit;
                        updataFaile();
                        break;
                }
                //控制无数据界面显示
                no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });


        //初始化 smartrefreshlayout
        initRefreshLayout();
        //自动调用刷新 界面
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Reload goes through autoRefresh, which fires the onRefresh listener and so restarts from
     * offset 0.
     */
    @Override
    protected void refreshLoad() {
        super.refreshLoad();
        //自动调用刷新 界面
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Both listeners write mRefurbishMode before requesting, which is how the reply handlers know
     * whether to replace rows or append them.
     */
    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);//开启或禁止加载更多
        mSmartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        //监听刷新控件
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at the first page of 20 rows.
                mRefurbishMode = -1;
                mOffset = 0;
                mLimit = 20;
                getOrdersResult(mOffset, mLimit);
            }
        });
        //监听加载更多控件
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefurbishMode = 1;
                // Next page starts right after the last one, e.g. offset 20, limit 20, total 45:
                // requests at 40, then 60 >= 45 stops. An offset equal to mTotal stops as
                // well.
                int offset = mOffset + mLimit;
                if (offset >= mTotal) {
                    ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_over));
                    refreshLayout.finishLoadMoreWithNoMoreData();//标记加载结束
                    return;
                }
                // The offset is committed only after the bound check, so a stopped load-more
                // leaves paging unchanged.
                mOffset = offset;
                mLimit = 20;
                getOrdersResult(mOffset, mLimit);
            }
        });
    }

    /**
     * This delayed overload is used for the retry. The lambda reads the static fields when it
     * runs, not when it is posted.
     */
    private void getOrdersResult(long mDelayedTime) {
        AppUtils.postDelayed(() -> getOrdersResult(mOffset, mLimit), mDelayedTime);
    }

    /**
     * 获取已完成的订单列表
     *
     * @param mOffset 偏移量
     * @param mLimit  每页条数
     */
    private void getOrdersResult(int mOffset, int mLimit) {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        //设置请求 nonce_str 出剔除 key
        String nonce_str = StringUtils.getNonceStr();
        // A missing nonce or token ends the call with only a log line, and no reply reaches the
        // observer in that case.
        if (StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        //设置请求 token 出剔除 key
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // Access-Id, Nonce-Str, Token, offset, limit and status are all signed together by
        // getSign, so the Sign value also covers the paging values.
        Map<String, String> params = new HashMap<>(2);
        params.put("Access-Id", "YOUR_ACCESS_ID");
        params.put("Nonce-Str", nonce_str);
        params.put("Token", token);
        //封装其他请求参数 ps:不能留空字符串
        params.put("offset", mOffset + "");
        params.put("limit", mLimit + "");
        params.put("status", 1 + "");
        //设置签名
        String sign = StringUtils.getSign(params);
        //封装请求头
        params.put("Sign", sign);
        params.put("Content-Type", "application/json");
        //重新封装参数

        params.remove("offset");
        params.remove("limit");
        params.remove("status");
        mOrdersViewModel.getOrdersResult(mOffset, mLimit, 1, params);
    }

    /**
     * 处理拿到的数据
     */
    private void manageOrdersResult(OrdersResult mOrdersResult) {
        if (mOrdersResult == null) {
            return;
        }
        // Paging state is replaced from the reply, so the next load-more builds on the values the
        // server reports rather than on the requested ones.
        mOffset = mOrdersResult.getData().getOffset();
        mLimit = mOrdersResult.getData().getLimit();
        mTotal = mOrdersResult.getData().getTotal();

        // The first successful result for the current view sets up the list whatever
        // mRefurbishMode is, including a first load-more.
        if (mOrderListAdapter == null || order_list.getAdapter() != mOrderListAdapter) {
            // The adapter test also catches a freshly bound RecyclerView that has no adapter, for
            // example after the cached instance's view is rebuilt. The list is then rebuilt from
            // this reply alone.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(layoutManager);
            //清除数据
            mRowsBeanList.clear();
            mRowsBeanList.addAll(mOrdersResult.getData().getRows());
            mOrderListAdapter = new OrderListAdapter(mActivity, mRowsBeanList);
            order_list.setAdapter(mOrderListAdapter);

            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            // A refresh replaces the rows and a load-more appends to them. Any other mode, such as
            // the start value -100, appends after closing the refresh animation.
            if (mRefurbishMode == -1) {
                mRowsBeanList.clear();
                mSmartRefreshLayout.finishRefresh(800, true);
            } else if (mRefurbishMode == 1) {
                // Delay 800 ms, success, and more data still possible; the no-more state is set
                // only by onLoadMore's bound check.
                mSmartRefreshLayout.finishLoadMore(800, true, false);
            } else {
                mSmartRefreshLayout.finishRefresh(800, true);
            }
            mRowsBeanList.addAll(mOrdersResult.getData().getRows());
            mOrderListAdapter.notifyDataSetChanged();
        }
        //控制无数据界面显示
        no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Only a pending refresh or load-more has an animation to stop, so other modes are left as
     * they are.
     */
    private void updataFaile() {
        //更新失败的时候，要去除刷新控件的动画
        if (mRefurbishMode == -1) {
            mSmartRefreshLayout.finishRefresh(800, false);
        } else if (mRefurbishMode == 1) {
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }
}
