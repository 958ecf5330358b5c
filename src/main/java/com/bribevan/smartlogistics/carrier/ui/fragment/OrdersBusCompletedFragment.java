/*
 * Shows a paged list of orders requested with status 1, fetched through OrdersViewModel and drawn
 * by OrderBusListAdapter inside a SmartRefreshLayout. The first lazy load, pull-down, load-more
 * and the EventBus refresh message all end in getOrdersResult(int, int), which signs the request
 * headers and observes the result with one reused Observer. That observer sends success to
 * manageOrdersResult and routes failures to a toast with a delayed retry, a login event, or
 * updataFaile. mRefurbishMode, set before each request, tells manageOrdersResult whether to
 * replace or append rows, and the server's offset, limit and total then decide whether load-more
 * asks for another page.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.OrderBusListAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseFragment;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.ui.activity.CancelOrderActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.ConfirmWeightingListActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.EvaluateBoatmanActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.EvaluateBoatmanInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoPromoteActivity;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 业务员-已经完成
 */
public class OrdersBusCompletedFragment extends BaseFragment {

    /**
     * Filled by the ButterKnife binding class: the list, the empty-state text shown when no rows
     * are held, and the refresh container whose spinners are ended by the result handlers.
     */
    @BindView(R.id.order_list)
    RecyclerView order_list;

    @BindView(R.id.no_data)
    TextView no_data;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Both request builders check these two values and stop before any request if either is empty;
     * the access id is also sent as a header and included in the signature.
     */
    private static final String APP_REQUEST_CONTENT_TYPE = "application/json";
    private static final String APP_REQUEST_ACCESS_ID = "YOUR_ACCESS_ID";

    private OrderBusListAdapter mOrderListAdapter;
    private OrdersViewModel mOrdersViewModel;

    /**
     * Set before each request and read when its result or failure arrives. DOWN replaces the rows,
     * ON appends them, and any other value only ends the refresh spinner.
     */
    private int mRefurbishMode = REFURBISH_MODE_DEF;
    private static final int REFURBISH_MODE_DEF = -100;
    static private final int REFURBISH_MODE_DOWN = -1;
    static private final int REFURBISH_MODE_ON = 1;

    private Observer ordersResultObserver;

    /**
     * The adapter is built on this same list instance, so clearing or adding here followed by
     * notifyDataSetChanged changes what is shown, and click positions index into it directly.
     */
    private List<OrdersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();

    /**
     * These paging fields are static, so every instance of this fragment reads and writes the same
     * values.
     */
    static private int mOffset = 0;
    static private int mLimit = 20;
    static private int mTotal = 0;
    /**
     * Creates and returns a new fragment on every call.
     */
    public static Fragment getInstance() {
        return new OrdersBusCompletedFragment();
    }


    @Override
    public void initView() {
        // Scoped to this fragment, so the same OrdersViewModel is returned across configuration
        // changes while the fragment lives.
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }


    @Override
    public void lazyLoad() {
        //延迟执行，增加刷新效果
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.setPrimaryColorsId(
                        R.color.whiteColor,
                        R.color.order_2
                );
            }
        }, 500);
        // Listeners are installed before the first request so the user can pull or load more while
        // it is pending.
        initRefreshLayout();
        // Starts from the first page in replace mode, the same reset used by refreshLoad and
        // pull-down.
        mRefurbishMode = REFURBISH_MODE_DOWN;
        mOffset = 0;
        mLimit = 20;
        getOrdersResult(mOffset, mLimit);
    }

    /**
     * 处理eventbus消息
     *
     * @param eventBusBean 消息体
     */
    @Override
    public void onMessageEvent(EventBusBean eventBusBean) {
        super.onMessageEvent(eventBusBean);
        if (eventBusBean == null) return;
        switch (eventBusBean.getMsg()) {
            // Another component can push an already fetched result or a reload request through
            // EventBus; only id 1 is acted on in either case.
            case "OredersBusFragment-->manageOrdersResult":
                manageOrdersResult(eventBusBean);
                break;
            case "OredersBusFragment-->refreshLoad":
                refreshLoads(eventBusBean);
                break;
            default:
        }
    }

    private void manageOrdersResult(EventBusBean eventBusBean) {
        if (eventBusBean == null) return;
        switch (eventBusBean.getId()) {
            case 1:
                // The payload is cast without a type check, so the sender must put an OrdersResult
                // in the bean for id 1.
                manageOrdersResult((OrdersResult) eventBusBean.getObj());
                break;
            default:
        }
    }


    private void refreshLoads(EventBusBean eventBusBean) {
        d("====业务员-已经完成====refreshLoads");

        if (eventBusBean == null) return;
        switch (eventBusBean.getId()) {
            case 1:
                refreshLoad();
                break;
            default:

        }
    }

    @Override
    protected void refreshLoad() {
        super.refreshLoad();
        d("====业务员-已经完成====刷新列表");

        // Mode must be DOWN before the request so the result clears the list instead of appending.
        mRefurbishMode = REFURBISH_MODE_DOWN;
        mOffset = 0;
        mLimit = 20;
        getOrdersResult(mOffset, mLimit);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_orderscompleted;
    }


    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mRefurbishMode = REFURBISH_MODE_DOWN;
                mOffset = 0;
                mLimit = 20;

                getOrdersResult(mOffset, mLimit);
                // Scrolls to the top at once, without waiting for the new rows.
                order_list.smoothScrollToPosition(0);

                // The spinner is closed after two seconds whatever the request outcome; a faster
                // response also closes it through manageOrdersResult or updataFaile.
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishRefresh(800, true);
                    }
                }, 2000);
            }
        });
        //加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mRefurbishMode = REFURBISH_MODE_ON;

                // Example: offset 20, limit 20, total 35 gives 40 >= 35, so loading stops. With
                // total 40, 40 >= 40 also stops loading.
                int offset = mOffset + mLimit;
                // Before any response mTotal is 0, so the first load-more ends at once with no
                // more data (0 + 20 >= 0).
                if (offset >= mTotal) {
                    refreshlayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    // The offset stays as is until the request succeeds. The server's offset and
                    // limit then overwrite both fields in manageOrdersResult.
                    getOrdersResult(offset, 20);
                }
            }
        });
    }


    /**
     * Delayed retry of the last request. The mode it was sent in is kept, so a load-more retry
     * requests the next page again and appends it.
     */
    private void getOrdersResult(long delayMillis) {
        // The mode is captured now and restored when the retry runs, so a pull-down in between
        // does not turn a load-more retry into a replace, or the reverse.
        final int mode = mRefurbishMode;
        //延迟执行，增加刷新效果
        AppUtils.postDelayed(() -> {
            mRefurbishMode = mode;
            // For load-more mOffset was never advanced, so the next page is rebuilt from it:
            // mOffset 0 and mLimit 20 give offset 20; in DOWN mode the retry asks for offset 0
            // again.
            getOrdersResult(mode == REFURBISH_MODE_ON ? mOffset + mLimit : mOffset, mLimit);
        }, delayMillis);
    }

    /**
     * Builds the same signed header map as getOrdersResult(int, int) but passes it to
     * getOrdersBusResult and registers no observer here, so any result must reach this fragment
     * another way, such as the EventBus handler above.
     */
    private void getOrdersResult2(int offset, int limit) {
        if (StringUtils.isEmpty(APP_REQUEST_CONTENT_TYPE)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(APP_REQUEST_ACCESS_ID)) {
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

        // The signature covers headers plus paging fields; the paging fields are then removed so
        // the map sent holds only Access-Id, Nonce-Str, Token and Sign, while offset, limit and
        // status go as separate arguments.
        Map<String, String> requestMap = new HashMap<>(2);
        requestMap.put("Access-Id", APP_REQUEST_ACCESS_ID);
        requestMap.put("Nonce-Str", nonceStr);
        requestMap.put("Token", token);
        requestMap.put("offset", offset + "");
        requestMap.put("limit", limit + "");
        requestMap.put("status", 1 + "");
        String sign = StringUtils.getSign(requestMap);
        requestMap.put("Sign", sign);

        requestMap.remove("offset");
        requestMap.remove("limit");
        requestMap.remove("status");

        mOrdersViewModel.getOrdersBusResult(offset, limit, 1, requestMap);
    }

    /***
     * 获取数据
     */
    private void getOrdersResult(int offset, int limit) {
        if (StringUtils.isEmpty(APP_REQUEST_CONTENT_TYPE)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(APP_REQUEST_ACCESS_ID)) {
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

        Map<String, String> requestMap = new HashMap<>(2);
        requestMap.put("Access-Id", APP_REQUEST_ACCESS_ID);
        requestMap.put("Nonce-Str", nonceStr);
        requestMap.put("Token", token);
        requestMap.put("offset", offset + "");
        requestMap.put("limit", limit + "");
        requestMap.put("status", 1 + "");
        String sign = StringUtils.getSign(requestMap);
        requestMap.put("Sign", sign);

        requestMap.remove("offset");
        requestMap.remove("limit");
        requestMap.remove("status");

        // Built once and reused on every call, so each request's LiveData is observed by the same
        // handler, bound to this fragment's lifecycle.
        if (ordersResultObserver == null) {//订单列表
            ordersResultObserver = new Observer<OrdersResult>() {
                @Override
                public void onChanged(OrdersResult ordersResult) {
                    if (ordersResult == null) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    switch (ordersResult.getCode()) {
                        case ConstantUtils.Common.code_200000:
                            manageOrdersResult(ordersResult);
                            break;
                        case ExceptionEngineUtils.NETWORK_ERROR:
                            // isShowNetErr is only ever set true in this class, so the
                            // network-error toast shows once and later network errors just retry
                            // silently.
                            if (!isShowNetErr) {
                                isShowNetErr = true;
                                ToastUtils.showCenterAlertDef(mContext, ordersResult.getMessage());
                            }
                            // Schedules a retry of the same request in three seconds, then ends
                            // the current spinner as failed at once.
                            getOrdersResult(3000L);
                            updataFaile();
                            break;
                        case ConstantUtils.Common.code_421300:
                        case ConstantUtils.Common.code_421301:
                            // Both codes hand off to whichever subscriber shows the login screen;
                            // no retry follows.
                            EventBus.getDefault().post(new EventBusBean("OrderBusinessActivity-->showLogin"));
                            updataFaile();
                            break;
                        default:
                            updataFaile();
                            break;
                    }
                    // Runs after every non-null result, so a failed first load with no rows still
                    // shows the empty-state text.
                    no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                }
            };
        }
        mOrdersViewModel.getOrdersBusResult2(offset, limit, 1, requestMap).observe(this, ordersResultObserver);
    }

    private void manageOrdersResult(OrdersResult ordersResult) {
        if (ordersResult == null) return;
        // Server paging values overwrite the local ones, so the next load-more computes its offset
        // from what the server returned, not from what was asked.
        mOffset = ordersResult.getData().getOffset();
        mLimit = ordersResult.getData().getLimit();
        mTotal = ordersResult.getData().getTotal();
        // The adapter is rebuilt when none exists or the list view lost it, as after view
        // recreation; in that case rows are replaced whatever the mode.
        if (mOrderListAdapter == null || order_list.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(layoutManager);
            mRowsBeanList.clear();
            mRowsBeanList.addAll(ordersResult.getData().getRows());
            //创建适配器adapter
            mOrderListAdapter = new OrderBusListAdapter(mActivity, mRowsBeanList);
            order_list.setAdapter(mOrderListAdapter);
            //为adapter设置item的监听事件
            mOrderListAdapter.setOnItemClickListener(new OrderBusListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Positions come from the adapter, which holds this same list, so they index
                    // it directly.
                    OrdersResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (rowsBean == null) return;
                    AppUtils.jumpActivity(mActivity, OrdersInfoPromoteActivity.class, rowsBean.getId());
                    GXLogUtils.getInstance().d("将数据传给，" + OrdersInfoActivity.class.getName() + " ，" + " 数据：" + rowsBean.getId());
                }
            });

            //为itemStatu设置监听事件
            mOrderListAdapter.OnItemStatuClickListener(new OrderBusListAdapter.OnItemStatuClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    OrdersResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (rowsBean == null) return;

                    // Only the status view's action depends on status: 10 opens evaluation entry
                    // or evaluation details, 33 opens the weighting-list confirmation, 30 to 32
                    // open order cancellation, and 36 and others only toast or do nothing.
                    switch (rowsBean.getStatus()) {
                        case 10:
                            // Only values 1 and 2 lead anywhere; any other value makes the tap do
                            // nothing.
                            int crirCommented = rowsBean.getCrirCommented();
                            if (1 == crirCommented) {//已评价
                                showEvaluateInfo(rowsBean);
                            } else if (2 == crirCommented) {//待评价
                                showEvaluate(rowsBean);
                            }
                            break;
                        case 36:
                            ToastUtils.showCenterAlertDef("确认卸货");
                            break;
                        case 33:
                            ToastUtils.showCenterAlertDef("确认磅单");
                            AppUtils.jumpActivity(mActivity, ConfirmWeightingListActivity.class, rowsBean.getId());
                            break;
                        case 30:
                        case 31:
                        case 32:
                            ToastUtils.showCenterAlertDef("取消订单操作");
                            AppObj appObj = new AppObj();
                            appObj.id = rowsBean.getId();
                            appObj.str = "order";
                            AppUtils.jumpActivity(mActivity, CancelOrderActivity.class, appObj);
                            break;
                        default:
                            break;
                    }
                }
            });
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            if (mRefurbishMode == REFURBISH_MODE_DOWN) {
                mRowsBeanList.clear();
                mSmartRefreshLayout.finishRefresh(800, true);//传入false表示刷新失败
                mRowsBeanList.addAll(ordersResult.getData().getRows());
            } else if (mRefurbishMode == REFURBISH_MODE_ON) {
                // The third argument false keeps load-more enabled; ending loading is decided by
                // the offset check in onLoadMore.
                mSmartRefreshLayout.finishLoadMore(800, true, false);//传入false表示加载失败
                //加载更多
                mRowsBeanList.addAll(ordersResult.getData().getRows());
            } else {
                mSmartRefreshLayout.finishRefresh(800, true);//传入false表示刷新失败
            }
            // Needed because rows were changed in place on the list the adapter already holds.
            mOrderListAdapter.notifyDataSetChanged();
        }
        no_data.setVisibility(mRowsBeanList.size() != 0 ? View.GONE : View.VISIBLE);
    }


    /**
     * Ends whichever spinner the failed request started, marking it failed; in the default mode
     * there is no spinner to end.
     */
    private void updataFaile() {
        if (mRefurbishMode == REFURBISH_MODE_DOWN) {
            mSmartRefreshLayout.finishRefresh(800, false);//传入false表示刷新失败
        } else if (mRefurbishMode == REFURBISH_MODE_ON) {
            mSmartRefreshLayout.finishLoadMore(false);//传入false表示加载失败
        }
    }


    /**
     * Both ids go into the Bundle keyed by activity class names, so the target activity must read
     * them with the same keys.
     */
    private void showEvaluate(OrdersResult.DataBean.RowsBean rowsBean) {
        if (rowsBean == null) return;
        Bundle bundle = new Bundle();
        bundle.putLong(EvaluateBoatmanActivity.class.getName(), rowsBean.getId());
        bundle.putLong(OrdersInfoActivity.class.getName(), rowsBean.getConsignorId());
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanActivity.class, bundle);
    }

    private void showEvaluateInfo(OrdersResult.DataBean.RowsBean rowsBean) {
        if (rowsBean == null) return;
        Bundle bundle = new Bundle();
        bundle.putLong(EvaluateBoatmanInfoActivity.class.getName(), rowsBean.getId());
        bundle.putLong(OrdersInfoActivity.class.getName(), rowsBean.getConsignorId());
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanInfoActivity.class, bundle);
    }

}
