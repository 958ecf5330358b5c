/*
 * Shows a paged list of orders with status 3 inside a pull-to-refresh layout. Pull-down and
 * pull-up gestures set mRefurbishMode and the static paging fields, then getOrdersResult signs the
 * request headers and asks OrdersViewModel for that page. The LiveData observer registered in
 * lazyLoad sends each result on. Successful results go to manageOrdersResult, which stores the
 * server's paging values and fills or appends the rows. The other codes go to failure branches,
 * which undo a failed load-more advance and end the refresh animation. Result handling reads
 * mRefurbishMode, so each gesture sets it before its request.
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
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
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

/**
 * 待装货
 */
public class LogisticsStatuPrepareForLoadingFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.order_list)
    RecyclerView order_list;

    private OrdersViewModel mOrdersViewModel;

    private OrderListAdapter mOrderListAdapter;

    @BindView(R.id.no_data)
    TextView no_data;

    //刷新模式：-1 下拉刷新，1 上拉加载，其他值为初始状态
    private int mRefurbishMode = -100;

    /**
     * Rows shown by the adapter; the list is cleared and refilled in place, never reassigned, and
     * the empty-state text is shown whenever it holds no rows.
     */
    private List<OrdersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();

    /**
     * Not set by getInstance, which creates a new instance on every call. The paging fields below are static, so every
     * instance of this class shares them and they outlive a single view.
     */
    private static LogisticsStatuPrepareForLoadingFragment mFragment;

    //上拉加载，，每次加载的条数（这个值我会通过服务器返回参数设置，也可以手动设置）
    private static int mLimit = 20;

    //上拉加载，每次加载的开始位置（这个值我会通过服务器返回参数设置，也可以手动设置）
    private static int mOffset = 0;

    //查询数据的总条数
    private static int mTotal = 0;

    /**
     * Creates and returns a new fragment on every call.
     */
    public static Fragment getInstance() {
        return new LogisticsStatuPrepareForLoadingFragment();
    }


    @Override
    public void initView() {
        // Scoped to this fragment; lazyLoad and both request methods dereference this view model,
        // so this must have run before them.
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);

    }

    /**
     * Registers the result observer first, then the gesture listeners, then starts an automatic
     * pull-down refresh; the listeners must be in place before autoRefresh, because the first page
     * is fetched by onRefresh.
     */
    @Override
    public void lazyLoad() {
        // Observed with the fragment as lifecycle owner, so LiveData delivers results only while
        // the fragment is at least started.
        mOrdersViewModel.getOrdersResult().observe(this, new Observer<OrdersResult>() {
            @Override
            public void onChanged(OrdersResult ordersResult) {
                if (ordersResult == null) {
                    GXLogUtils.getInstance().d("\u51fa\u9519\uff0c\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a");
                    return;
                }

                // code_200000 goes to data handling; a network error retries the same page after
                // 3000 ms without moving mOffset; code_421300 and code_421301 open LoginActivity;
                // any other code is a plain failure.
                switch (ordersResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        //数据处理
                        manageOrdersResult(ordersResult);
                        break;
                    case ExceptionEngineUtils.NETWORK_ERROR:
                        //处理错误请求
                        if (!isShowNetErr) {
                            //防止错误时提示多次
                            isShowNetErr = true;
                            ToastUtils.showCenterAlertDef(mContext, ordersResult.getMessage());
                        }

                        //3秒之后获取服务器最新数据
                        getOrdersResult(3000L);
                        updataFaile();
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        // Undo the advance made by onLoadMore so the same page is asked for next
                        // time, e.g. offset 20 with limit 20 goes back to 0; a pull-down refresh
                        // already starts at 0, so nothing is undone for it.
                        if (mRefurbishMode == 1) mOffset -= mLimit;
                        updataFaile();
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        if (mRefurbishMode == 1) mOffset -= mLimit;
                        updataFaile();
                        break;
                    default:
                        // Same rollback and failure finish for any code not listed above.
                        if (mRefurbishMode == 1) mOffset -= mLimit;
                        updataFaile();
                        break;

                }

                // Runs after every branch, so a failed request still shows the empty-state text
                // when no rows have been loaded.
                if (mRowsBeanList.size() == 0) {
                    no_data.setVisibility(View.VISIBLE);
                } else {
                    no_data.setVisibility(View.GONE);
                }
            }
        });

        //初始化刷新控件
        initRefreshLayout();
        //自动刷新
        mSmartRefreshLayout.autoRefresh();
    }

    //所有发送的事件都会在此调用
    @Override
    public void onMessageEvent(EventBusBean event) {
        super.onMessageEvent(event);
        if (event == null)
            return;

        // Only the message "OredersFragment-->refreshLoad" is acted on here; other messages get
        // only the base class handling.
        switch (event.getMsg()) {
            case "OredersFragment-->refreshLoad":
                //通知刷新
                refreshLoad();
                break;
        }
    }

    @Override
    protected void refreshLoad() {
        // Runs the base handling, then starts a pull-down refresh, which reloads from offset 0
        // through onRefresh.
        super.refreshLoad();
        mSmartRefreshLayout.autoRefresh();
    }

    //初始化刷新控件
    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);//允许加载更多
        mSmartRefreshLayout.setEnableRefresh(true);//允许刷新

        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Pull-down refresh restarts paging at offset 0 with 20 rows, setting aside the paging
            // values the last response stored.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //设置刷新模式
                mRefurbishMode = -1;
                //开始位置
                mOffset = 0;
                mLimit = 20;
                //获取订单列表
                getOrdersResult(mOffset, mLimit);
            }
        });

        //上拉加载
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //设置加载模式
                mRefurbishMode = 1;

                // Start of the next page. For example, offset 0 and limit 20 give 20; with mTotal
                // 35 that page is fetched. The next try gives 40 >= 35 and shows the no-more-data
                // footer. An offset equal to mTotal does so as well.
                int offset = mOffset + mLimit;

                // mTotal is set only by successful responses; while it is still 0, every load-more
                // attempt ends here.
                if (offset >= mTotal) {
                    //无更多数据
                    ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_over));
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                // The advance is committed before the request; the non-network failure branches in
                // the observer subtract mLimit to undo it.
                mOffset = offset;
                mLimit = 20;
                //获取订单列表
                getOrdersResult(mOffset, mLimit);
            }
        });

    }

    //获取最新数据
    private void getOrdersResult(long time) {
        // Used by the network-error retry; the lambda reads the static paging fields when it runs,
        // not when it is scheduled.
        AppUtils.postDelayed(() -> {
            getOrdersResult(mOffset, mLimit);
        }, time);
    }

    //获取分页数据
    private void getOrdersResult(int offset, int limit) {
        // Each required value is checked in turn; if one is empty, a debug message is logged and
        // no request is made.
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        // All header values and the paging query values go into one map so that getSign covers
        // them together.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        map.put("offset", offset + "");
        map.put("limit", limit + "");
        map.put("status", 3 + "");
        // The signature is computed before Sign and Content-Type are added, so neither is signed,
        // while offset, limit and status are.
        String sign = StringUtils.getSign(map);

        map.put("Sign", sign);
        map.put("Content-Type", Content_Type);

        //提交的时候不再需要分页数据
        map.remove("offset");
        // The paging values leave the map only after signing, because they are passed as separate
        // arguments below; the status 3 passed there must match the signed one.
        map.remove("limit");
        map.remove("status");
        // The remaining map holds Access-Id, Nonce-Str, Token, Sign and Content-Type; the result
        // is handled by the observer set up in lazyLoad.
        mOrdersViewModel.getOrdersResult(offset, limit, 3, map);
    }

    /**
     * @param ordersResult 订单查询结果
     * @return void
     * @description 数据处理
     */
    private void manageOrdersResult(OrdersResult ordersResult) {
        if (ordersResult == null)
            return;


        //保存服务器返回的分页信息
        mOffset = ordersResult.getData().getOffset();
        // The server's offset, limit and total replace the local values, so a reply with offset 0
        // and limit 20 makes the next load-more ask for offset 20.
        mLimit = ordersResult.getData().getLimit();
        mTotal = ordersResult.getData().getTotal();

        // The first result creates the layout manager and adapter over mRowsBeanList; later
        // results reuse the adapter and branch on mRefurbishMode.
        if (mOrderListAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(linearLayoutManager);
            mRowsBeanList.clear();
            mRowsBeanList.addAll(ordersResult.getData().getRows());

            mOrderListAdapter = new OrderListAdapter(mActivity, mRowsBeanList);
            order_list.setAdapter(mOrderListAdapter);

            // Ends the pull-down animation as a success after an 800 ms delay.
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            switch (mRefurbishMode) {
                // A pull-down refresh replaces the rows, so the list is emptied before the new
                // page is appended and is scrolled back to the top.
                case -1:
                    mRowsBeanList.clear();
                    mSmartRefreshLayout.finishRefresh(800, true);
                    order_list.smoothScrollToPosition(0);
                    break;
                case 1:
                    // Ends the load-more animation as a success after 800 ms, leaving the
                    // no-more-data state off.
                    mSmartRefreshLayout.finishLoadMore(800, true, false);
                    break;
                // Any other mode appends without clearing and ends the refresh animation.
                default:
                    mSmartRefreshLayout.finishRefresh(800, true);
            }
            mRowsBeanList.addAll(ordersResult.getData().getRows());
            mOrderListAdapter.notifyDataSetChanged();
        }

        if (mRowsBeanList.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
        } else {
            no_data.setVisibility(View.GONE);
        }

    }


    /**
     * @return void
     * @description 处理失败的刷新
     */
    private void updataFaile() {
        // Ends whichever animation the current mode started, marking it failed; for any mode other
        // than -1 or 1 nothing is finished here.
        switch (mRefurbishMode) {
            case -1:
                //刷新
                mSmartRefreshLayout.finishRefresh(800, false);
                break;
            case 1:
                //加载
                mSmartRefreshLayout.finishLoadMore(false);
                break;
        }
    }


    @Override
    public int getContentView() {
        // This layout must contain the refreshLayout, order_list and no_data views, which the view
        // binding looks up as required.
        return R.layout.fragment_ordersprogress;
    }

}
