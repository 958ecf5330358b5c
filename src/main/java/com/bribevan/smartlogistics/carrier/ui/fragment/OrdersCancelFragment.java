/*
 * Shows a paged list of orders requested with status 2, which the request comments label as
 * cancelled, inside a pull-to-refresh layout. After the activity is created, loadData gets the
 * view model and wires the refresh and load-more listeners, and an automatic refresh follows 200
 * ms later. Each refresh or load-more calls getOrdersResult, which builds signed request values
 * and observes the view model's result. The observer then either merges rows through
 * manageOrdersResult or rolls the paging back through updataFaile. mRefurbishMode records whether
 * the pending request replaces (-1) or appends (1) rows, and the static paging fields carry the
 * server's paging state between requests.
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
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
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

/**
 * 已取消
 *
 */
public class OrdersCancelFragment extends BaseFragment2 {

    /**
     * @brief 当前类的Name
     */
    public static final String TAG = OrdersCancelFragment.class.getSimpleName();

    public static final String EXTRA_TEXT = "extra_text";
    /**
     * Delay in milliseconds before the refresh listener closes its refresh animation, whether or
     * not the request has returned.
     */
    private static final int MOCK_LOAD_DATA_DELAYED_TIME = 1000;

    /**
     * Set in onAttach; the Activity cast there throws ClassCastException if the host context is
     * not an Activity.
     */
    private Context mContext;
    private Activity mActivity;
    private View fragmentView;

    /**
     * Holds this fragment weakly; when run, it calls bindData only if the fragment is still
     * reachable and not detached.
     */
    private WeakRunnable mRunnable = new WeakRunnable(this);
    /**
     * Static and bound to the main looper, so one handler is shared by every instance of this
     * fragment.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    private OrdersViewModel mOrdersViewModel;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.order_list)
    RecyclerView order_list;
    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.no_data_ll)
    RelativeLayout no_data_ll;
    private OrderListAdapter mOrderListAdapter;


    /**
     * Static, so every instance shares one paging state. refreshLoad and the refresh listener
     * reset them to 0 and 20, load-more advances mOffset, and manageOrdersResult overwrites all
     * three from the server reply.
     */
    private static int mOffset = 0;
    private static int mLimit = 20;
    private static int mTotal = 0;

    /**
     * Starts at -100, which matches neither branch. With that value, manageOrdersResult only
     * closes the refresh animation for an existing adapter, and updataFaile does nothing.
     */
    private int mRefurbishMode = -100;          // -1:刷新   1：-加载
    /**
     * Handed to OrderListAdapter once and afterwards only cleared and refilled in place, never
     * reassigned; item clicks index into it by adapter position.
     */
    private List<OrdersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();

    /**
     * 创建一个新的实例，参数未被使用.
     *
     * @return 一个新的Fragment实例.
     */
    public static Fragment getInstance(int position) {
        // No arguments bundle is attached, so a recreated instance carries nothing from this call.
        OrdersCancelFragment fragment = new OrdersCancelFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so onHiddenChanged can tell whether the view has been created yet.
        fragmentView = inflater.inflate(R.layout.fragment_orderscancel, container, false);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @BindView fields through OrdersCancelFragment_ViewBinding and routes the two
        // click targets to onClick; those fields are null before this point.
        ButterKnife.bind(this, view);

        // onViewCreated runs again whenever the view is recreated, and EventBus throws if the same
        // subscriber registers twice, so the guard is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both a fresh start and a restored instance build the view model and the refresh layout
        // through loadData.
        if (savedInstanceState == null) {
            loadData();
        } else {
            loadData();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 加载数据更新UI
     */
    private void loadData() {
        // initView must come first, because the refresh listener installed by lazyLoad calls
        // getOrdersResult, which dereferences mOrdersViewModel.
        initView();
        lazyLoad();
    }

    /**
     * 绑定数据更新UI
     */
    private void bindData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs; becoming visible again does not reload the list.
        if(fragmentView!=null && !hidden){
            d("刷新数据----"+TAG);
        }
    }

    /**
     * Tapping the no_data text retries page one; add_order posts an event with id 1 and the
     * MainTabActivity selectPage message.
     */
    @OnClick({R.id.no_data, R.id.add_order})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_data:
                refreshLoad();
                break;
            case R.id.add_order:
                EventBus.getDefault().post(new EventBusBean(1, "MainTabActivity-->selectPage"));
                break;
        }
    }

    public void initView() {
        // Scoped to this fragment, so the same view model instance survives a configuration
        // change.
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }

    /**
     * 标记是否被访问用于懒加载
     */
    private boolean isLazyLoad = false;
    @Override
    protected void lazyLoad2() {
        // The first call only sets the flag, because onActivityCreated has already started a
        // refresh; each later call reloads page one.
        if (!isLazyLoad) {
            // 刚刚新建的Fragment，不需要重复刷新
            isLazyLoad = true;
            return;
        }

        d("lazyLoad2-------"+ getClass().getName());
        refreshLoad();
    }

    /**
     * 懒加载
     */
    public void lazyLoad() {
        d("lazyLoad-------"+ getClass().getName());

        // The 200 ms autoRefresh runs after initRefreshLayout has installed the refresh listener,
        // so it triggers the first request through that listener.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
            }
        }, 100);

        initRefreshLayout();

        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.autoRefresh();
            }
        }, 200);
    }

    @Override
    public void onMessageEvent(EventBusBean event) {
        super.onMessageEvent(event);
        if (event == null) {
            return;
        }
        // Only these two message strings are handled; any other message is ignored.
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
     * @param event EventBusBean对象
     * @brief 接收订单结果
     */
    private void manageOrdersResult(EventBusBean event) {
        if (event == null)
            return;
        // Only id 2 is handled; the payload is cast to OrdersResult, which throws if the event
        // carries another type.
        switch (event.getId()) {
            case 2:
                OrdersResult ordersResult = (OrdersResult) event.getObj();
                manageOrdersResult(ordersResult);
                break;
        }
    }

    private void refreshLoads(EventBusBean event) {
        d("====已取消====refreshLoads");
        if (event == null)
            return;
        switch (event.getId()) {
            case 2:
                refreshLoad();
                break;
        }
    }

    protected void refreshLoad() {
        d("====已取消====刷新列表");
        // Unlike the pull-to-refresh path, this neither scrolls nor closes an animation itself;
        // manageOrdersResult or updataFaile closes the refresh later.
        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;
        getOrdersResult(mOffset, mLimit);
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);

        // 监听刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                mRefurbishMode = -1;
                mOffset = 0;
                mLimit = 20;
                getOrdersResult(mOffset, mLimit);
                order_list.smoothScrollToPosition(0);
                // Closes the animation 1000 ms after the pull, and ends it 800 ms later as a
                // success, regardless of the request's outcome.
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishRefresh(800, true);//传入false表示刷新失败
                    }
                }, MOCK_LOAD_DATA_DELAYED_TIME);
            }
        });

        // 监听加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mRefurbishMode = 1;
                // Worked example: offset 0, limit 20, total 45. Load-more steps to offset 20, then
                // to 40. The next step gives 60 >= 45, so no further request is made.
                int maxPage = mOffset + mLimit;
                if (maxPage >= mTotal) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // The offset advances before any reply arrives; on failure, updataFaile subtracts
                // mLimit to undo the advance.
                mOffset = maxPage;
                mLimit = 20;
                getOrdersResult(mOffset, mLimit);
            }
        });
    }

    /**
     * @brief 获取订单信息
     */
    private void getOrdersResult(long time) {
        // Retry path. It repeats the current mode and offset with the current limit, after the
        // given delay.
        final int mode = mRefurbishMode;
        final int offset = mOffset;
        AppUtils.postDelayed(() -> {
            mRefurbishMode = mode;
            // Writing back the captured offset undoes any change made during the delay, while
            // mLimit is read only when the retry runs.
            getOrdersResult(mOffset = offset, mLimit);
        }, time);
    }

    /**
     * @brief 获取订单信息
     */
    private void getOrdersResult2(int offset, int limit) {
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

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        map.put("offset", offset + "");
        map.put("limit", limit + "");
        map.put("status", 2 + "");// 状态 2:已取消
        // The paging and status values are signed, then removed, so the view model receives them
        // as separate arguments.
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        map.remove("offset");
        map.remove("limit");
        map.remove("status");

        mOrdersViewModel.getOrdersResult(offset, limit, 2, map);
    }

    /**
     * @brief 获取订单信息
     */
    private void getOrdersResult(int offset, int limit) {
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

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        map.put("offset", offset + "");
        map.put("limit", limit + "");
        map.put("status", 2+"");// 状态 2:已取消
        // The search text comes from the shared ConstantUtils value, not from this fragment; when
        // that text is present it is signed together with the other values.
        if (!StringUtils.isEmpty(ConstantUtils.Common.ORDER_SEARCH_CONTENT)) {
            map.put("search", ConstantUtils.Common.ORDER_SEARCH_CONTENT);
        }
        // Offset, limit, status and search are covered by the signature but are removed
        // afterwards. The map handed to the view model keeps only the access, nonce, token and
        // Sign entries, and the view model gets the other values as separate arguments.
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        map.remove("offset");
        map.remove("limit");
        map.remove("status");
        map.remove("search");

        // Built on the first request and reused for every later one, so each result returned to
        // this method reports into the same handler.
        if(ordersResultObserver==null){
            ordersResultObserver = new Observer<OrdersResult>() {
                @Override
                public void onChanged(OrdersResult ordersResult) {
                    if (ordersResult == null) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    switch (ordersResult.getCode()) {
                        case ConstantUtils.Common.code_421300:
                        case ConstantUtils.Common.code_421301:
                            EventBus.getDefault().post(new EventBusBean("MainTabActivity-->showLogin"));
                            updataFaile();
                            break;
                        // Order matters: the retry captures the advanced offset before updataFaile
                        // rewinds it. For example, a load-more from 20 to 40 fails, updataFaile
                        // sets 20, and after 3 s the retry restores 40 and requests it.
                        case ExceptionEngineUtils.NETWORK_ERROR:
                            getOrdersResult(3000L);
                            updataFaile();
                            break;

                        case ConstantUtils.Common.code_200000:
                            // 请求成功
                            manageOrdersResult(ordersResult);
                            break;
                        default:
                            updataFaile();
                            break;
                    }

                    // Runs after every non-null reply, failures included, so the empty view
                    // matches the list's current size.
                    no_data_ll.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                }
            };
        }

        if(StringUtils.isEmpty(ConstantUtils.Common.ORDER_SEARCH_CONTENT)){
            mOrdersViewModel.getOrdersResult2(offset, limit, 2, map).observe(this, ordersResultObserver);
        }else {
            mOrdersViewModel.getOrdersResult2(offset, limit, 2, ConstantUtils.Common.ORDER_SEARCH_CONTENT, map).observe(this, ordersResultObserver);
        }
    }

    private Observer ordersResultObserver;

    /**
     * @param ordersResult
     * @brief 管理OrdersResult
     */
    private void manageOrdersResult(OrdersResult ordersResult) {
        if (ordersResult == null)
            return;

        // The server's echoed paging overwrites the local values, so the next load-more starts
        // from what the server reports.
        mOffset = ordersResult.getData().getOffset();
        mLimit = ordersResult.getData().getLimit();
        mTotal = ordersResult.getData().getTotal();

        // The first successful reply builds the adapter and replaces the rows, whatever the
        // current mode.
        if (mOrderListAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(linearLayoutManager);

            mRowsBeanList.clear();
            mRowsBeanList.addAll(ordersResult.getData().getRows());

            mOrderListAdapter = new OrderListAdapter(mActivity, mRowsBeanList);
            order_list.setAdapter(mOrderListAdapter);
            mOrderListAdapter.setOnItemClickListener(new OrderListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    OrdersResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (rowsBean == null){
                        return;
                    }

                    AppUtils.jumpActivity(mActivity, OrdersInfoActivity.class, Long.valueOf(rowsBean.getId()));
                    GXLogUtils.getInstance().d("将数据传给，"+OrdersInfoActivity.class.getName()+" ，"+" 数据："+rowsBean.getId());
                }
            });

            mSmartRefreshLayout.finishRefresh(800, true);//传入false表示刷新失败
        } else {
            // -1 replaces the rows and 1 appends them; any other mode adds nothing and only closes
            // the refresh.
            if (mRefurbishMode == -1) {
                mRowsBeanList.clear();
                mSmartRefreshLayout.finishRefresh(800, true);//传入false表示刷新失败
                mRowsBeanList.addAll(ordersResult.getData().getRows());
            } else if (mRefurbishMode == 1) {
                mSmartRefreshLayout.finishLoadMore(800, true, false);//传入false表示加载失败
                mRowsBeanList.addAll(ordersResult.getData().getRows());
            } else {
                mSmartRefreshLayout.finishRefresh(800, true);//传入false表示刷新失败
            }
            mOrderListAdapter.notifyDataSetChanged();
        }

        no_data_ll.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void updataFaile() {
        // A failed refresh leaves the rows untouched. A failed load-more steps the offset back,
        // for example from 40 to 20, so the next attempt asks for the same page again.
        if (mRefurbishMode == -1) {
            mSmartRefreshLayout.finishRefresh(800, false);//传入false表示刷新失败
        } else if (mRefurbishMode == 1) {
            mOffset -= mLimit;
            mSmartRefreshLayout.finishLoadMore(false);//传入false表示加载失败
        }
    }

    /**
     * Static, so it holds no implicit reference to the fragment; the weak reference lets the
     * fragment be collected while the runnable is still queued.
     */
    private static class WeakRunnable implements Runnable {

        WeakReference<OrdersCancelFragment> mMainFragmentReference;

        public WeakRunnable(OrdersCancelFragment fragment) {
            mMainFragmentReference = new WeakReference<OrdersCancelFragment>(fragment);
        }

        @Override
        public void run() {
            OrdersCancelFragment fragment = mMainFragmentReference.get();

            if (fragment != null && !fragment.isDetached()) {
                fragment.bindData();
            }
        }
    }
}
