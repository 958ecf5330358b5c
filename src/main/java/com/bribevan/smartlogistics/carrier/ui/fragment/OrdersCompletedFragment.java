/*
 * Shows the carrier's completed-orders list in a pull-to-refresh RecyclerView, loaded page by page
 * through OrdersViewModel with signed request headers. After the view is bound, onActivityCreated
 * runs loadData, which gets the ViewModel, installs the refresh and load-more listeners and then
 * triggers an automatic refresh. Each page request goes through getOrdersResult(int, int), whose
 * shared observer sends success into manageOrdersResult and failures into updataFaile, a delayed
 * retry or a login event. mRefurbishMode is set before each request and tells manageOrdersResult
 * whether to replace or append rows, while the static mOffset, mLimit and mTotal hold the paging
 * state the server returns. EventBus messages can also force a refresh or deliver a result.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.OrderListAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseFragment2;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.ui.activity.CancelOrderActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.ConfirmWeightingListActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.EvaluateBoatmanActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.EvaluateBoatmanInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrdersCompletedFragment extends BaseFragment2 {

    @SuppressWarnings({ "WeakerAccess", "unused" })
    public final static String EXTRA_TEXT = "extra_text";

    public final static String TAG = OrdersCompletedFragment.class.getSimpleName();


    /**
     * These views are filled in by OrdersCompletedFragment_ViewBinding when ButterKnife.bind runs
     * in onViewCreated, and they stay null until then, so nothing may touch them earlier.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.order_list)
    RecyclerView order_list;
    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.no_data_ll)
    RelativeLayout no_data_ll;

    /**
     * Kept from onCreateView so that onHiddenChanged can tell whether the view exists yet.
     */
    private View fragmentView;

    // 刷新模式
    // -100 初次使用 , -1 刷新 , 1 加载更多
    private int mRefurbishMode = -100;

    private OrdersViewModel mOrdersViewModel;
    /**
     * Built on the first request and reused for every later one, so all results pass through the
     * same handler.
     */
    private Observer ordersResultObserver;

    // 需要展示的数据列表
    private List<OrdersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();

    // 列表数据的适配器
    private OrderListAdapter mOrderListAdapter;

    private Activity mActivity;
    private Context mContext;

    /**
     * Returns a new fragment with no arguments set, whatever index is passed.
     */
    public static Fragment getInstance(int index) {
        OrdersCompletedFragment ordersFragment = new OrdersCompletedFragment();
        return ordersFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity, and mActivity
        // is used later to build the adapter and start other screens.
        this.mActivity = (Activity) context;
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_orderscompleted, container, false);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding has to happen before onActivityCreated runs loadData, which uses
        // mSmartRefreshLayout and order_list.
        ButterKnife.bind(this, view);

        // The isRegistered check stops a recreated view from registering a second time, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both a fresh creation and a restored instance run loadData, which sets up the ViewModel
        // and refresh listeners and starts the auto refresh.
        if (null == savedInstanceState) {
            loadData();
        } else {
            loadData();
        }
    }

    /**
     * 保存当前的Fragment状态
     *
     * @param outState outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // initView must come first, because the auto refresh started by lazyLoad reaches
        // getOrdersResult, which calls mOrdersViewModel.
        initView();
        lazyLoad();
    }

    /**
     * 显示、隐藏切换时调用
     * @param hidden
     */
    @Override
    public void onHiddenChanged (boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again only writes a log line and does not reload the list.
        if ( null != fragmentView )  {
            if (!hidden) {
                d("刷新数据----" + TAG);
            }
        }
    }

    /**
     * The binding wires add_order to this method; that click posts an EventBus message with id 1
     * asking the main tab screen to select a page.
     */
    @OnClick(R.id.add_order)
    public void onClick(View v) {
        switch (v.getId()) {
            // 立即下单
            case R.id.add_order:
                EventBus.getDefault().post(new EventBusBean(1, "MainTabActivity-->selectPage"));
                break;
            case R.id.no_data:
                refreshLoad();
                break;
        }
    }

    public void initView() {
        // 初始化 ViewModel
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);

    }

    /**
     * Makes the first lazyLoad2 call a no-op, since the first page is requested by the auto
     * refresh that lazyLoad starts; every later call reloads from offset 0.
     */
    private boolean isLazyLoad = false;
    @Override
    protected void lazyLoad2() {
        if ( !isLazyLoad ) {
            // 第一次调用时只做标记，不刷新
            isLazyLoad = true;
            return;
        }
        d("lazyLoad2-------" + getClass().getName());
        refreshLoad();

    }
    public void lazyLoad() {
        d("lazyLoad-------" + getClass().getName());
        // Both delayed posts run after initRefreshLayout below has installed the listeners, so the
        // onRefresh callback raised by the auto refresh finds them in place.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 设置主题颜色
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
            }
        }, 100);
        initRefreshLayout();
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // autoRefresh plays the pull animation and calls the onRefresh listener, which
                // requests the first page.
                mSmartRefreshLayout.autoRefresh();
            }
        }, 200);
    }

    @Override
    public void onMessageEvent(EventBusBean event) {
        super.onMessageEvent(event);
        if (null == event) {
            return;
        }
        // Messages are matched by their exact string and any other message is ignored; each
        // handler below acts only when the event id is 1.
        switch (event.getMsg()) {
            case "OredersFragment-->refreshLoad":
                refreshLoads(event);
                break;
            case "OredersFragment-->manageOrdersResult":
                manageOrdersResult(event);
                break;
        }

    }


    /**
     * 解析异步获取的数据
     * @param eventBusBean
     */
    private void manageOrdersResult(EventBusBean eventBusBean) {
        if (null == eventBusBean) {
            return;
        }
        // The payload is cast to OrdersResult, so a sender of this message with id 1 must attach
        // that type or a ClassCastException follows.
        if (eventBusBean.getId() == 1) {
            OrdersResult result = (OrdersResult) eventBusBean.getObj();
            manageOrdersResult(result);
        }
    }

    private void refreshLoads(EventBusBean eventBusBean) {
        d("====已完成====refreshLoads");
        if (null == eventBusBean) {
            return;
        }
        if (eventBusBean.getId() == 1) {
            refreshLoad();
        }
    }

    // 刷新列表
    protected void refreshLoad() {
        d("====已完成====刷新列表");
        // This is the same reset as in the pull-to-refresh listener, without the scroll or the
        // delayed finishRefresh, so the answer replaces the list starting from the first page.
        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;
        getOrdersResult(mOffset, mLimit);
    }


    /**
     * 初始化列表刷新控件
     */
    private void initRefreshLayout() {
        //上拉加载更多
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mRefurbishMode = -1;
                mOffset = 0;
                mLimit = 20;
                getOrdersResult(mOffset, mLimit);
                // 滚动到最上
                order_list.smoothScrollToPosition(0);
                // This closes the refresh animation as a success 2 s later whatever the request
                // returns, although manageOrdersResult or updataFaile may already have closed it.
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishRefresh(800, true);
                    }
                }, 2000);
            }
        });
        //上拉翻页
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more mode makes manageOrdersResult append the page and makes updataFaile
                // close the load-more animation on failure.
                mRefurbishMode = 1;
                int nextOffset = mOffset + mLimit;
                // Paging example: offset 0, limit 20, total 45 pages at offsets 20 and 40, then 60
                // >= 45 stops. When the total is exactly 40, 40 >= 40 also stops. mOffset is
                // only moved on by a successful result.
                if (nextOffset >= mTotal) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // nextOffset is computed with the limit the server last returned, and the request
                // then asks for 20 rows.
                mLimit = 20;
                getOrdersResult(nextOffset, mLimit);
            }
        });
    }

    private WeakRunnable mRunnable = new WeakRunnable(this);

    /**
     * The handler is static and bound to the main looper, so anything posted to it runs on the UI
     * thread, independent of any one fragment.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    private static final int MOCK_LOAD_DATA_DELAYED_TIME = 1000;

    /**
     * Holds the fragment only weakly, so a pending post does not keep a destroyed fragment alive;
     * run calls bindData only while the fragment is still reachable and not detached.
     */
    private static class WeakRunnable implements Runnable {

        WeakReference<OrdersCompletedFragment> mMainFragmentReference;

        public WeakRunnable(OrdersCompletedFragment mainFragment) {
            this.mMainFragmentReference = new WeakReference<>(mainFragment);
        }

        @Override
        public void run() {
            OrdersCompletedFragment ordersFragment = mMainFragmentReference.get();
            if (null != ordersFragment && !ordersFragment.isDetached()) {
                ordersFragment.bindData();
            }
        }
    }

    private void bindData() {
    }

    /**
     * mOffset, mLimit and mRefurbishMode are read when the task runs, not when it is scheduled.
     * For example, after a failed load more from the first page (mOffset 0, mLimit 20), the retry
     * asks for offset 20 again.
     */
    private void getOrdersResult(long delayMillis) {
        AppUtils.postDelayed(() -> {
            // A load-more retry requests the next page again and appends it; any other retry
            // runs in refresh mode, so its result replaces the list.
            if (mRefurbishMode != 1) {
                mRefurbishMode = -1;
            }
            getOrdersResult(mRefurbishMode == 1 ? mOffset + mLimit : mOffset, mLimit);
        }, delayMillis);
    }

    private void getOrdersResult2(int offset, int limit) {
        //*Content_Type
        String Content_Type = "application/json";
        if ( StringUtils.isEmpty(Content_Type) ) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        //*Access_Id
        String Access_Id = "YOUR_ACCESS_ID";
        if ( StringUtils.isEmpty(Access_Id) ) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        //*Nonce_Str
        String Nonce_Str = StringUtils.getNonceStr();
        if ( StringUtils.isEmpty(Nonce_Str) ) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        //*Token
        String Token = StringUtils.getToken();
        if ( StringUtils.isEmpty(Token) ) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> params1 = new HashMap<>(2);
        params1.put("Access-Id", Access_Id);
        params1.put("Nonce-Str", Nonce_Str);
        params1.put("Token", Token);
        params1.put("offset", offset + "");
        params1.put("limit", limit + "");
        params1.put("status", 1 + "");
        // 求签名Sign
        params1.put("Sign", StringUtils.getSign(params1));

        // 只保留请求头信息
        params1.remove("offset");
        params1.remove("limit");
        params1.remove("status");

        mOrdersViewModel.getOrdersResult(offset, limit, 1, params1);
    }

    /**
     * @param offset 分页查询使用，记录偏移量，也就是从offset条数据（包括offset）开始查询
     * @param limit 分页查询使用，每页查询数量
     */
    private void getOrdersResult(int offset, int limit) {
        //*Content_Type
        String Content_Type = "application/json";
        if ( StringUtils.isEmpty(Content_Type) ) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        //*Access_Id
        String Access_Id = "YOUR_ACCESS_ID";
        if ( StringUtils.isEmpty(Access_Id) ) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        //*Nonce_Str
        String Nonce_Str = StringUtils.getNonceStr();
        // If the nonce or the token is empty, the request is dropped with only a log line, so no
        // animation is closed and mRefurbishMode keeps its value.
        if ( StringUtils.isEmpty(Nonce_Str) ) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        //*Token
        String Token = StringUtils.getToken();
        if ( StringUtils.isEmpty(Token) ) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // Holds up to seven signing inputs; the initial capacity of 2 only sizes the table, which
        // grows as entries are added.
        Map<String, String> params1 = new HashMap<>(2);
        params1.put("Access-Id", Access_Id);
        params1.put("Nonce-Str", Nonce_Str);
        params1.put("Token", Token);
        params1.put("offset", offset + "");
        params1.put("limit", limit + "");
        params1.put("status", 1 + "");
        // The search term is signed only when ConstantUtils.Common.ORDER_SEARCH_CONTENT is
        // non-empty, the same test that picks the ViewModel overload below.
        if ( !StringUtils.isEmpty(ConstantUtils.Common.ORDER_SEARCH_CONTENT) ) {
            params1.put("search", ConstantUtils.Common.ORDER_SEARCH_CONTENT);
        }
        // 求签名Sign
        params1.put("Sign", StringUtils.getSign(params1));

        // 只保留请求头信息
        params1.remove("offset");
        // Sign covers the paging, status and search entries, and only after that are they removed,
        // leaving Access-Id, Nonce-Str, Token and Sign as headers while the query values go to the
        // ViewModel as separate arguments.
        params1.remove("limit");
        params1.remove("status");
        params1.remove("search");

        // Because it is observed with this fragment as lifecycle owner, LiveData delivers results
        // only while the fragment is at least started.
        if (ordersResultObserver == null) {
            ordersResultObserver = new Observer<OrdersResult>(){

                @Override
                public void onChanged(OrdersResult result) {
                    if ( null == result ) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    // The success code fills the list, the two login codes post an event for the
                    // main tab screen to show login, and every path other than success calls
                    // updataFaile to close the running animation.
                    switch (result.getCode()) {
                        case ConstantUtils.Common.code_200000:
                            manageOrdersResult(result);
                            break;
                        case ExceptionEngineUtils.NETWORK_ERROR:
                            // Code 1002 retries after 3 s through getOrdersResult(long), which
                            // keeps load-more mode for a load-more request, else sets refresh mode.
                            getOrdersResult(3000L);
                            updataFaile();
                            break;
                        case ConstantUtils.Common.code_421300:
                        case ConstantUtils.Common.code_421301:
                            EventBus.getDefault().post(new EventBusBean("MainTabActivity-->showLogin"));
                            updataFaile();
                            break;
                        default:
                            updataFaile();
                    }
                    // Runs after every non-null result, success or not, so the empty view shows
                    // whenever no rows are held.
                    no_data_ll.setVisibility(0 == mRowsBeanList.size()?View.VISIBLE:View.GONE);
                }
            };
        }
        // 【 StringUtils.isEmpty(searchKey) 】就表示没有搜索
        if ( StringUtils.isEmpty(ConstantUtils.Common.ORDER_SEARCH_CONTENT) ) {
            // Both overloads pass status 1, matching the status entry that was signed above.
            mOrdersViewModel.getOrdersResult2(offset, limit, 1, params1).observe(this, ordersResultObserver);
        } else {
            mOrdersViewModel.getOrdersResult2(offset, limit, 1, ConstantUtils.Common.ORDER_SEARCH_CONTENT, params1).observe(this, ordersResultObserver);
        }
    }

    /**
     * These are static, so the paging state is shared by every instance of this fragment and
     * outlives a recreated one. mTotal starts at 0, so a load more before any result stops at once
     * because 0 + 20 >= 0.
     */
    private static int mOffset = 0;
    private static int mLimit = 20;
    private static int mTotal;

    /**
     * 解析异步获取的数据
     * @param result 返回的源数据
     */
    private void manageOrdersResult(OrdersResult result) {
        if (null == result) {
            return;
        }
        // Paging state comes from the server's answer rather than the request, so the next load
        // more continues from the offset the server reports.
        mOffset = result.getData().getOffset();
        mLimit = result.getData().getLimit();
        mTotal = result.getData().getTotal();
        // The first result builds the layout manager, adapter and listeners and fills the list
        // from scratch whatever the mode; later results take the else branch.
        if ( null == mOrderListAdapter ) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(linearLayoutManager);

            mRowsBeanList.clear();
            mRowsBeanList.addAll(result.getData().getRows());
            // 将原始数据作为参数，得到 OrderListAdapter 对象
            mOrderListAdapter = new OrderListAdapter(mActivity, mRowsBeanList);

            order_list.setAdapter(mOrderListAdapter);

            // 点击item，进入订单详情页面
            mOrderListAdapter.setOnItemClickListener(new OrderListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes mRowsBeanList, the list the adapter was given, and a null
                    // row is skipped.
                    OrdersResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if ( null == rowsBean ) {
                        return;
                    }
                    AppUtils.jumpActivity(mActivity, OrdersInfoActivity.class, rowsBean.getId());
                    GXLogUtils.getInstance().d("将数据传给，"+OrdersInfoActivity.class.getName()+" ， 数据："+rowsBean.getId());
                }
            });
            // 点击右侧按钮，根据订单状态跳转
            mOrderListAdapter.OnItemStatuClickListener(new OrderListAdapter.OnItemStatuClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    OrdersResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if ( null == rowsBean ) {
                        return;
                    }

                    // Statuses 30, 31 and 32 each open CancelOrderActivity with the order id and
                    // the tag "order". Status 33 opens ConfirmWeightingListActivity with the id,
                    // 36 only shows a toast, 10 depends on crirCommented, and any other status
                    // does nothing.
                    switch (rowsBean.getStatus()) {

                        case 30:
                            // 进行中待确认
                            ToastUtils.showCenterAlertDef("取消订单操作");
                            AppObj appObj = new AppObj();
                            appObj.id = rowsBean.getId();
                            appObj.str = "order";
                            AppUtils.jumpActivity(mActivity, CancelOrderActivity.class, appObj);
                            break;

                        case 31:
                            // 进行中已确认
                            ToastUtils.showCenterAlertDef("取消订单操作");
                            AppObj appObj2 = new AppObj();
                            appObj2.id = rowsBean.getId();
                            appObj2.str = "order";
                            AppUtils.jumpActivity(mActivity, CancelOrderActivity.class, appObj2);
                            break;

                        case 32:
                            // 进行中装货中
                            ToastUtils.showCenterAlertDef("取消订单操作");
                            AppObj appObj3 = new AppObj();
                            appObj3.id = rowsBean.getId();
                            appObj3.str = "order";
                            AppUtils.jumpActivity(mActivity, CancelOrderActivity.class, appObj3);
                            break;

                        case 33:
                            // 待磅单
                            ToastUtils.showCenterAlertDef("确认磅单");
                            AppUtils.jumpActivity(mActivity, ConfirmWeightingListActivity.class, rowsBean.getId());
                            break;

                        case 36:
                            // 待卸货
                            ToastUtils.showCenterAlertDef("确认卸货");
                            break;

                        case 10:
                            // 已完成，根据评价状态显示
                            int crirCommented = rowsBean.getCrirCommented();
                            // A crirCommented value of 1 opens the saved evaluation, 2 opens the
                            // form for a new one, and any other value does nothing.
                            if ( 1 == crirCommented ) {
                                showEvaluateInfo(rowsBean);
                            } else if ( 2 == crirCommented ) {
                                showEvaluate(rowsBean);
                            }
                            break;

                        default:
                            break;
                    }
                }
            });

            // Closes the refresh that started this first load, since the first result never
            // reaches the mode branches below.
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {

            // 刷新模式
            // -100 初次使用 , -1 刷新 , 1 加载更多
            if ( -1 == mRefurbishMode ) {
                mRowsBeanList.clear();
                mSmartRefreshLayout.finishRefresh(800, true);
                mRowsBeanList.addAll(result.getData().getRows());
            } else if ( 1 == mRefurbishMode ){
                // Finished with success and more data still possible; the no-more-data state is
                // set only in onLoadMore.
                mSmartRefreshLayout.finishLoadMore(800, true, false);
                mRowsBeanList.addAll(result.getData().getRows());
            } else {
                mSmartRefreshLayout.finishRefresh(800, true);
            }
            mOrderListAdapter.notifyDataSetChanged();
        }

        no_data_ll.setVisibility(0 == mRowsBeanList.size()?View.VISIBLE:View.GONE);

    }

    /**
     * Closes the running animation as failed: refresh mode closes the refresh and load-more mode
     * the load more, while mode -100 touches neither.
     */
    private void updataFaile() {
        // 刷新模式
        // -100 初次使用 , -1 刷新 , 1 加载更多
        if ( -1 == mRefurbishMode ) {
            mSmartRefreshLayout.finishRefresh(800, false);
        } else if ( 1 == mRefurbishMode ){
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 订单评价
     * @param mOrdersDetailResultNew 订单实体类
     */
    private void showEvaluate(OrdersResult.DataBean.RowsBean mOrdersDetailResultNew) {
        if (null == mOrdersDetailResultNew) {
            return;
        }
        // The keys are activity class names: the order id goes under EvaluateBoatmanActivity's
        // name and the consignor id under OrdersInfoActivity's name, so the target screen must
        // read them with those keys.
        Bundle bundle = new Bundle();
        bundle.putLong(EvaluateBoatmanActivity.class.getName(), mOrdersDetailResultNew.getId());
        bundle.putLong(OrdersInfoActivity.class.getName(), mOrdersDetailResultNew.getConsignorId());
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanActivity.class, bundle);
    }

    /**
     * 已评价的评价内容
     * @param mOrdersDetailResultNew 订单实体类
     */
    private void showEvaluateInfo(OrdersResult.DataBean.RowsBean mOrdersDetailResultNew) {
        if (null == mOrdersDetailResultNew) {
            return;
        }
        Bundle bundle = new Bundle();
        // Uses the same key scheme as showEvaluate, with EvaluateBoatmanInfoActivity's name as the
        // key for the order id.
        bundle.putLong(EvaluateBoatmanInfoActivity.class.getName(), mOrdersDetailResultNew.getId());
        bundle.putLong(OrdersInfoActivity.class.getName(), mOrdersDetailResultNew.getConsignorId());
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanInfoActivity.class, bundle);
    }
}
