/*
 * Loads orders with status 3 one page at a time through OrdersViewModel and shows them in a
 * pull-to-refresh list. lazyLoad subscribes to the view model's result, sets up the refresh layout
 * and asks for the first page. Pull-to-refresh, load-more, a tap on the empty view and one event
 * bus message each set mRefurbishMode and call getOrdersResult, which signs the request and hands
 * it to the view model. Each result comes back through the observer, which either merges the page
 * in manageOrdersResult or restores the offset and ends the spinner as failed. lazyLoad and the
 * request path use the view model made in initView, so initView has to have run first.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.OrderListAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseFragment;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoActivity;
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

public class OrdersDispatchFragment extends BaseFragment {

    private OrdersViewModel mOrdersViewModel;

    /**
     * These fields are static, so the paging state is shared by every instance. getInstance hands
     * out a new fragment on each call.
     */
    private static  OrdersDispatchFragment mFragment;
    /**
     * Start index of the current page; it is moved forward by load-more and then overwritten with
     * the offset the server returns.
     */
    private static int mOffset;
    private static  int mLimit = 20;
    /**
     * Total row count reported by the server. It stays 0 until a result succeeds, so a load-more
     * before that gives 0 + 20 >= 0 and reports no more data.
     */
    private  static int mTotal;
    /**
     * Offset in use before the latest load-more; rollbackLoadMore restores it when that request
     * fails.
     */
    private int mPrevOffset;
    /**
     * Read by manageOrdersResult, rollbackLoadMore and updataFaile to choose which spinner to
     * finish; nothing sets it back to -100 after the first refresh or load-more.
     */
    private int mRefurbishMode = -100;  //-1刷新 1 上拉加载 -100初始化数据
    /**
     * The adapter is built over this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<OrdersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();//数据
    private OrderListAdapter mOrderListAdapter;//适配器

    @BindView(R.id.order_list)
    RecyclerView order_list;
    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @OnClick({R.id.no_data})
    public void onClick(View v ) {
        // Only the empty-data view is bound to this handler; tapping it reloads from the first
        // page.
        if (v.getId() == R.id.no_data) {
            refreshLoad();
        }
    }

    @Override
    public void initView() {
        //通过ViewModelProvider创建ViewModel对象
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }

    @Override
    public void lazyLoad() {
        // Every non-null result passes through here, and the empty-view toggle after the switch
        // runs whatever the code was.
        mOrdersViewModel.getOrdersResult().observe(this, new Observer<OrdersResult>() {
            @Override
            public void onChanged(@Nullable OrdersResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    //========成功==========================
                    case ConstantUtils.Common.code_200000://成功=================
                        manageOrdersResult(result);
                        break;
                    //========系统错误======================
                    case ExceptionEngineUtils.NETWORK_ERROR://网络错误=================
                        // The network-error toast shows only while isShowNetErr is false; nothing
                        // in this class sets it back, so later network failures retry without a
                        // toast.
                        if (!isShowNetErr) {
                            isShowNetErr = true;
                            ToastUtils.showCenterAlertDef(mContext, result.getMessage());
                        }
                        // Retries after 3000 ms with the current mOffset, which is not rolled back
                        // on a network error, so a failed load-more at offset 40 asks for 40
                        // again.
                        getOrdersResult(3000);
                        updataFaile();
                        break;
                    //========业务错误======================
                    case ConstantUtils.Common.code_421300://需要重新登录
                        // The offset is restored before moving to the login screen, so the next
                        // load-more asks again for the page that failed.
                        rollbackLoadMore();
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        updataFaile();
                        break;
                    case ConstantUtils.Common.code_421301://需要重新登录
                        rollbackLoadMore();
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        updataFaile();
                        break;
                    default:
                        rollbackLoadMore();
                        updataFaile();
                        break;
                }
                no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });

        initRefreshLayout();
        //加载数据
        mOffset = 0;
        mLimit = 20;
        getOrdersResult(0, mLimit);
    }

    /**
     * 接收eventbus传过来的对象
     * @param eventBusBean
     */
    @Override
    public void onMessageEvent(EventBusBean eventBusBean) {
        super.onMessageEvent(eventBusBean);
        if (eventBusBean == null) {
            return;
        }
        String message = eventBusBean.getMsg();
        switch (message) {
            // Only this message triggers a reload here; any other message is left to the base
            // class.
            case "OredersFragment-->refreshLoad"://刷新数据
                refreshLoad();
                break;
        }
    }

    @Override
    protected void refreshLoad() {
        super.refreshLoad();
        // Marking the mode as refresh makes manageOrdersResult clear the list before adding the
        // new first page.
        mRefurbishMode = -1;//需要刷新
        mOffset = 0;
        mLimit = 20;
        getOrdersResult(mOffset, mLimit);
    }

    /**
     * 初始化
     */
    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mRefurbishMode = -1;//需要刷新
                mOffset = 0;
                mLimit = 20;
                getOrdersResult(mOffset, mLimit);
                // Scrolls to the top straight away, before the new data has arrived.
                order_list.smoothScrollToPosition(0);
                // Ends the spinner after 2000 ms plus an 800 ms delay even if no result comes
                // back, for example when the request stops early for a missing value.
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishRefresh(800, true);
                    }
                }, 2000);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                mRefurbishMode = 1;// 需要加载
                // Example: offset 20, limit 20, total 45 gives 40, so the next page starts at 40.
                // With total 35 or 40, 40 >= total and no more data is reported.
                int maxOffset = mOffset + mLimit;
                if (maxOffset >= mTotal) {//已经加载完所有的数据
                    layout.finishLoadMoreWithNoMoreData();
                } else {//加载
                    // Saved so rollbackLoadMore can go back to this page if the next one fails.
                    mPrevOffset = mOffset;
                    mOffset = maxOffset;
                    mLimit = 20;
                    getOrdersResult(mOffset, mLimit);
                }
            }
        });
    }

    /**
     * 获取数据  :  延迟操作
     */
    private void getOrdersResult(long postDelayed) {
        // The lambda reads mOffset and mLimit when it runs, not when it is scheduled.
        AppUtils.postDelayed(() -> getOrdersResult(mOffset, mLimit), postDelayed);
    }

    /**
     * 获取数据
     */
    private void getOrdersResult(int offset, int limit) {
        // Each header value below must be non-empty; if one is empty the request stops with only a
        // log line, and no result reaches the observer.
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
        // The capacity of 2 only sizes the initial table; the map grows to hold all six entries.
        Map<String, String> parameter = new HashMap<>(2);
        parameter.put("Access-Id", Access_Id);         //请求参数 ： Access-Id
        parameter.put("Nonce-Str", Nonce_Str);       //请求参数 ： 随机字符
        parameter.put("Token", Token);         //请求参数 ： Token
        parameter.put("offset", offset + "");  //请求参数
        parameter.put("limit", limit + "");    //请求参数
        parameter.put("status", 3 + "");  //请求参数

        // The signature covers all six entries, paging and status included; those three are then
        // removed, so the map carries only the auth values and Sign while paging travels as
        // separate arguments.
        String mSign = StringUtils.getSign(parameter);
        parameter.put("Sign", mSign);        //请求参数 ： Sign
        parameter.remove("offset");
        parameter.remove("limit");
        parameter.remove("status");

        // Status 3 is passed separately and matches the value that was signed above.
        mOrdersViewModel.getOrdersResult(offset, limit, 3, parameter);
    }

    /**
     * 处理订单数据
     *
     * @param result
     */
    private void manageOrdersResult(OrdersResult result) {
        if (result == null) {
            return;
        }

        // The offset, limit and total the server returns replace the local values, so the next
        // load-more counts from the server's numbers.
        mOffset = result.getData().getOffset();
        mLimit = result.getData().getLimit();
        mTotal = result.getData().getTotal();

        // First load: with no adapter, or one no longer attached, the list is set up fresh from
        // this page and a new adapter is built over mRowsBeanList.
        if (mOrderListAdapter == null || order_list.getAdapter() == null) {//第一次加载
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);//创建显示方式
            order_list.setLayoutManager(linearLayoutManager);
            mRowsBeanList.clear();
            mRowsBeanList.addAll(result.getData().getRows());
            mOrderListAdapter = new OrderListAdapter(mActivity, mRowsBeanList);
            order_list.setAdapter(mOrderListAdapter);
            mOrderListAdapter.setOnItemClickListener(new OrderListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes mRowsBeanList, the same list the adapter shows.
                    OrdersResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (rowsBean == null) {
                        return;
                    }
                    AppUtils.jumpActivity(mActivity, OrdersInfoActivity.class, rowsBean.getId());
                    GXLogUtils.getInstance().d("将数据传给，" +OrdersInfoActivity.class.getName()+" ，数据：" + rowsBean.getId());
                }
            });
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {//刷新数据
            // A refresh replaces the rows and a load-more appends them: with 20 rows shown, a
            // 20-row load-more leaves 40, while a refresh leaves only the new 20.
            if (mRefurbishMode == -1) {//需要刷新数据
                mRowsBeanList.clear();
                mSmartRefreshLayout.finishRefresh(800, true);
                order_list.smoothScrollToPosition(0);
            } else if (mRefurbishMode == 1) {//需要加载
                mSmartRefreshLayout.finishLoadMore(800, true, false);
            } else {//不需要加载
                mSmartRefreshLayout.finishRefresh(800, true);
            }
            mRowsBeanList.addAll(result.getData().getRows());
            mOrderListAdapter.notifyDataSetChanged();
        }
        no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void rollbackLoadMore() {
        // Only load-more moved the offset forward. Example: mPrevOffset 20, failed request at 40,
        // so mOffset goes back to 20 and the next load-more asks for 40 again.
        if (mRefurbishMode == 1) {
            mOffset = mPrevOffset;
        }
    }

    /**
     * 更新失败
     */
    private void updataFaile() {
        // Only the spinner matching the current mode is finished as failed; in mode -100 neither
        // spinner is touched.
        if (mRefurbishMode == -1) {//刷新失败
            mSmartRefreshLayout.finishRefresh(800, false);
        } else if (mRefurbishMode == 1) {//加载失败
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_ordersprogress;
    }

    /**
     * Every call returns a new instance.
     */
    public static Fragment getInstance() {
        return new OrdersDispatchFragment();
    }

}
