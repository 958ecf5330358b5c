/*
 * Shows a paged list of orders requested with status 2 in a RecyclerView, with pull-to-refresh,
 * load-more and an empty-state view. The first load, a pull-down, an EventBus refreshLoad event
 * and a tap on the empty view all reset paging to the first page in replace mode, while load-more
 * advances the offset in append mode. getOrdersResult builds a signed header map and observes the
 * ViewModel's LiveData. A single observer then sends success to manageOrdersResult and failures to
 * retry or rollback handling. mRefurbishMode is set before each request and read when the response
 * arrives, and the static paging fields are shared across instances.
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
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.OrderBusListAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseFragment;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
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

public class OrdersBusCancelFragment extends BaseFragment {
    private static OrdersBusCancelFragment mFragment;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * -1 means the next result replaces the list and 1 means it is appended. It is read only when
     * a response arrives, so every request path sets it first. The initial -100 reaches only the
     * default branches.
     */
    private int        mRefurbishMode = -100;//刷新模式,-1刷新,1加载
    /**
     * Static, so every instance of this fragment shares this value. Like mLimit and mTotal, each
     * successful response overwrites it in manageOrdersResult.
     */
    private static int mOffset        = 0;//偏移量
    private static int mLimit         = 20;// 每页数量,默认20
    private static int mTotal         = 0;// 总量
    /**
     * The adapter is built on this same list, so any change here needs notifyDataSetChanged to
     * show on screen.
     */
    private List<OrdersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
    private OrderBusListAdapter mOrderListAdapter;
    @BindView(R.id.order_list)
    RecyclerView order_list;

    private OrdersViewModel mOrdersViewModel;
    @BindView(R.id.no_data)
    TextView                no_data;             // 没有数据界面

    /**
     * Creates and returns a new fragment on every call.
     */
    public static Fragment getInstance() {
        return new OrdersBusCancelFragment();
    }

    @Override
    public void onMessageEvent(EventBusBean event) {
        super.onMessageEvent(event);
        if (event == null) {
            return;
        }
        String msg = event.getMsg();
        // Only these two messages are acted on; any other message falls through with no effect.
        switch (msg) {
            case "OredersBusFragment-->manageOrdersResult":
                manageOrdersResult(event);
                break;
            case "OredersBusFragment-->refreshLoad":
                refreshLoads(event);
                break;
        }
    }

    private void manageOrdersResult(EventBusBean event) {
        if (event == null) {
            return;
        }
        // Id 2 matches the status value this fragment sends with its requests, so results meant
        // for other lists are ignored.
        if (event.getId() == 2) {
            manageOrdersResult((OrdersResult) event.getObj());
        }
    }

    private void refreshLoads(EventBusBean event) {
        d("====业务员-已取消====refreshLoads");
        if (event == null) {
            return;
        }
        if (event.getId() != 2) {
            return;
        }
        refreshLoad();
    }

    @Override
    protected void refreshLoad() {
        super.refreshLoad();
        d("====业务员-已取消====刷新列表");
        // Starts over from the first page in replace mode; both the EventBus event and the
        // empty-view tap reach this.
        mRefurbishMode = -1;
        mOffset        = 0;
        mLimit         = 20;
        getOrdersResult(mOffset, mLimit);
    }

    @Override
    public void initView() {
        // The ViewModel is scoped to this fragment, so it is reused across configuration changes
        // of the same fragment.
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_orderscancel;
    }

    @Override
    public void lazyLoad() {
        // The refresh colours are applied 500 ms later rather than at once; the first request
        // below does not wait for this.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
            }
        }, 500);
        // Listeners are installed before the first request, so the user can pull or load more
        // while it is still running.
        initRefreshLayout();
        mRefurbishMode = -1;
        mOffset        = 0;
        mLimit         = 20;
        getOrdersResult(mOffset, mLimit);
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mRefurbishMode = -1;
                mOffset        = 0;
                mLimit         = 20;
                getOrdersResult(mOffset, mLimit);
                order_list.smoothScrollToPosition(0);
                // The pull-down spinner is closed 2000 ms later whatever the response is. On
                // success, manageOrdersResult also closes it.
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefurbishMode = 1;
                // Example: with mOffset 20, mLimit 20 and mTotal 35, offset is 40, which is at
                // least 35, so no request is sent. With mTotal 50, page 40 is requested.
                int offset = mOffset + mLimit;
                if (offset >= mTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // The offset is advanced before the response comes back. The failure branches in
                // the observer subtract mLimit to undo this.
                mOffset = offset;
                mLimit  = 20;
                getOrdersResult(mOffset, mLimit);
            }
        });
    }

    /**
     * Retries with the current mOffset and mLimit. The mode in effect when the retry is scheduled
     * is kept, so a retried load-more page is appended instead of replacing the list.
     */
    private void getOrdersResult(long delayMillis) {
        // The mode is captured now and restored when the retry runs. Without this, a refresh
        // started in the 3000 ms gap would turn a retried append into a replace.
        final int mode = mRefurbishMode;
        AppUtils.postDelayed(() -> {
            mRefurbishMode = mode;
            getOrdersResult(mOffset, mLimit);
        }, delayMillis);
    }


    /**
     * 获取接口数据
     */
    private void getOrdersResult2(int offset, int limit) {
        /**Content-Type*/
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        /**Access-Id*/
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        /**Nonce-Str*/
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        /**Token*/
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        /**Sign*/
        Map<String, String> params = new HashMap<>(2);
        params.put("Access-Id", Access_Id);
        params.put("Nonce-Str", Nonce_Str);
        params.put("Token", Token);
        params.put("offset", offset + "");
        params.put("limit", limit + "");
        params.put("status", 2 + "");
        // The signature covers offset, limit and status as well as the headers. These three keys
        // are then removed, so the map passed on holds only Access-Id, Nonce-Str, Token and Sign,
        // while the three values travel as separate arguments.
        params.put("Sign", StringUtils.getSign(params));
        params.remove("offset");
        params.remove("limit");
        params.remove("status");
        /**获取接口数据*/
        mOrdersViewModel.getOrdersBusResult(offset, limit, 2, params);
    }


    /**
     * 获取接口数据
     */
    private void getOrdersResult(int offset, int limit) {
        /**Content-Type*/
        String Content_Type = "application/json";
        // Each empty value is logged and the method returns before any request is made, so neither
        // the observer nor the refresh layout is told.
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        /**Access-Id*/
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        /**Nonce-Str*/
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        /**Token*/
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        /**Sign*/
        Map<String, String> params = new HashMap<>(2);
        params.put("Access-Id", Access_Id);
        params.put("Nonce-Str", Nonce_Str);
        params.put("Token", Token);
        params.put("offset", offset + "");
        params.put("limit", limit + "");
        params.put("status", 2 + "");
        params.put("Sign", StringUtils.getSign(params));
        params.remove("offset");
        params.remove("limit");
        params.remove("status");
        /**获取接口数据*/
        if (ordersResultObserver == null) {
            ordersResultObserver = new Observer<OrdersResult>() {
                @Override
                public void onChanged(OrdersResult ordersResult) {
                    if (ordersResult == null) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    int code = ordersResult.getCode();
                    switch (code) {
                        case ConstantUtils.Common.code_200000:
                            manageOrdersResult(ordersResult);
                            break;
                        // The toast shows at most once while isShowNetErr stays true. The request
                        // is retried every 3000 ms for as long as this code keeps coming back.
                        case ExceptionEngineUtils.NETWORK_ERROR:
                            /**网络异常，稍后重试*/
                            if (!isShowNetErr) {
                                isShowNetErr = true;
                                ToastUtils.showCenterAlertDef(mContext, ordersResult.getMessage());
                            }
                            getOrdersResult(3000);
                            updataFaile();
                            break;
                        // Both codes ask the hosting screen to show login through EventBus. In
                        // append mode, the offset that onLoadMore advanced is rolled back.
                        case ConstantUtils.Common.code_421300:
                        case ConstantUtils.Common.code_421301://需要重新登录
                            EventBus.getDefault().post(new EventBusBean("OrderBusinessActivity-->showLogin"));
                            if (mRefurbishMode == 1) {
                                // Example: load-more moved mOffset from 20 to 40 with mLimit 20;
                                // this sets it back to 20, so the next load-more asks for page 40
                                // again.
                                mOffset -= mLimit;
                            }
                            updataFaile();
                            break;
                        // Any other code is treated as a failure and rolled back the same way,
                        // without asking for login.
                        default:
                            if (mRefurbishMode == 1) {
                                mOffset -= mLimit;
                            }
                            updataFaile();
                            break;
                    }
                    //没有数据，就显示没有数据界面
                    no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                }
            };
        }
        // The observation is tied to this fragment's lifecycle, so updates stop being delivered
        // once the fragment is destroyed.
        mOrdersViewModel.getOrdersBusResult2(offset, limit, 2, params).observe(this, ordersResultObserver);
    }

    private Observer ordersResultObserver;

    /**
     * 管理数据
     *
     * @param ordersResult
     */
    private void manageOrdersResult(OrdersResult ordersResult) {
        if (ordersResult == null) {
            return;
        }
        // Paging now follows what the server reports, not what was requested, so the next
        // load-more offset is built from these values.
        mOffset = ordersResult.getData().getOffset();
        mLimit  = ordersResult.getData().getLimit();
        mTotal  = ordersResult.getData().getTotal();

        // The first result for the current list view creates the adapter and fills the list
        // whatever mRefurbishMode is. Only later results go through the mode switch.
        if (mOrderListAdapter == null || order_list.getAdapter() == null) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(mLayoutManager);

            mRowsBeanList.clear();
            mRowsBeanList.addAll(ordersResult.getData().getRows());
            mOrderListAdapter = new OrderBusListAdapter(mActivity, mRowsBeanList);
            order_list.setAdapter(mOrderListAdapter);
            mOrderListAdapter.setOnItemClickListener(new OrderBusListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes mRowsBeanList, the list the adapter renders, so the
                    // clicked row and the opened order match.
                    OrdersResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (rowsBean == null) {
                        return;
                    }
                    AppUtils.jumpActivity(mActivity, OrdersInfoPromoteActivity.class, Long.valueOf(rowsBean.getId()));
                    GXLogUtils.getInstance().d("将数据传给，" + OrdersInfoActivity.class.getName() + " ， 数据：" + rowsBean.getId());
                }
            });
            // On this first fill, only the refresh indicator is closed, even when the request came
            // from load-more.
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            switch (mRefurbishMode) {
                case -1://刷新
                    mRowsBeanList.clear();
                    mSmartRefreshLayout.finishRefresh(800, true);
                    mRowsBeanList.addAll(ordersResult.getData().getRows());
                    break;
                case 1://加载
                    mSmartRefreshLayout.finishLoadMore(800, true, false);
                    mRowsBeanList.addAll(ordersResult.getData().getRows());
                    break;
                // Only reached with the initial -100; the rows are left unchanged and only the
                // refresh indicator is closed.
                default://刷新
                    mSmartRefreshLayout.finishRefresh(800, true);
                    break;
            }
            // Called after every branch so the RecyclerView redraws from the updated shared list.
            mOrderListAdapter.notifyDataSetChanged();
        }
        //没有数据，就显示没有数据界面
        no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void updataFaile() {
        // Closes whichever indicator matches the mode with a failure state; any other mode leaves
        // both indicators as they are.
        switch (mRefurbishMode) {
            case -1://刷新
                mSmartRefreshLayout.finishRefresh(800, false);
                break;
            case 1://加载
                mSmartRefreshLayout.finishLoadMore(false);
                break;
        }
    }


    @OnClick({R.id.no_data})
    public void onClick(View view) {
        switch (view.getId()) {
            // The empty-state view doubles as a retry button that reloads the first page.
            case R.id.no_data:// 重新加载
                refreshLoad();
                break;
        }
    }
}
