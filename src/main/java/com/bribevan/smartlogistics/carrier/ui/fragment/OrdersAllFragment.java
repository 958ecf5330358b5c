/*
 * Shows a paged list of orders fetched through OrdersViewModel, with pull-to-refresh and load-more
 * handled by SmartRefreshLayout. Setup runs from onActivityCreated through loadData: initView gets
 * the activity-scoped view model, and lazyLoad registers observers, configures the refresh layout
 * and starts an auto refresh. Each page request builds a signed parameter map, and its result
 * reaches manageOrdersResult, which builds the adapter on the first data and afterwards replaces
 * or appends rows according to mRefurbishMode. Row buttons route by order status to evaluation,
 * weight upload, cancellation, or an unload flow. That flow records a video, compresses it when
 * above 3000000 bytes, previews it in a dialog and uploads it.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.bribevan.smartlogistics.carrier.bean.OrdersCancelResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersUnLoadingResult;
import com.bribevan.smartlogistics.carrier.ui.activity.CancelOrderActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.EvaluateBoatmanActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.EvaluateBoatmanInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.PaymentActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.UploadWeightListActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideEngine;
import com.bribevan.smartlogistics.carrier.utils.MyDialogFragment;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单列表fragment
 */
public class OrdersAllFragment extends BaseFragment2 {


    public static final String TAG = OrdersAllFragment.class.getSimpleName();
    public static final String EXTRA_TEXT = "extra_text";
    private static final int MOCK_LOAD_DATA_DELAYED_TIME = 1000;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * The position argument is not stored, and no arguments bundle is set; every call returns a
     * new, identical fragment.
     */
    public static Fragment getInstance(int position) {



        OrdersAllFragment fragment = new OrdersAllFragment();

        return fragment;
    }

    private Activity mActivity;
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


        // The cast requires the host context to be an Activity and throws ClassCastException
        // otherwise. mActivity is later used for navigation, loading dialogs, runOnUiThread and
        // the media picker.
        mActivity = (Activity) context;
        mContext = context;

    }

    private OrdersViewModel mOrdersViewModel;

    private View fragmentView;
    /**
     * Holds this fragment only through a WeakReference, so a queued run does not keep a destroyed
     * fragment reachable.
     */
    private WeakRunnable mRunnable = new WeakRunnable(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {




        fragmentView = inflater.inflate(R.layout.fragment_ordersall, container, false);

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Binding must come before any use of the @BindView fields. onActivityCreated runs after
        // this, so lazyLoad can safely touch mSmartRefreshLayout and the list views.
        ButterKnife.bind(this, view);


        // EventBus throws if a subscriber registers twice, so the check lets onViewCreated run
        // again after the view is recreated without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A fresh start and a restored instance both set up the view model, observers and refresh
        // layout and trigger the first load.
        if (savedInstanceState == null) {
            loadData();
        } else {
            loadData();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void bindData() {


    }

    /**
     * initView must run first, because lazyLoad dereferences mOrdersViewModel right away to attach
     * its observers.
     */
    private void loadData() {


        initView();
        lazyLoad();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Returns early if the view has not yet been inflated; when the fragment becomes visible
        // again it only logs and does not reload.
        if (null == fragmentView)
            return;

        if (!hidden) {
            d("刷新数据----" + TAG);

        }
    }

    /**
     * The run method calls bindData only while the fragment is still reachable and not detached,
     * so a late post after teardown is ignored.
     */
    private static class WeakRunnable implements Runnable {
        WeakReference<OrdersAllFragment> mMainFragmentReference;

        public WeakRunnable(OrdersAllFragment fragment) {
            mMainFragmentReference = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            OrdersAllFragment mainFragment = mMainFragmentReference.get();
            if (null != mainFragment && !mainFragment.isDetached()) {
                mainFragment.bindData();
            }
        }
    }


    /**
     * Tapping the empty-state text reloads from offset 0. Tapping add_order only posts an
     * EventBusBean with id 1 and the "MainTabActivity-->selectPage" message, leaving the action to
     * whichever subscriber handles it.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.add_order, R.id.no_data})
    public void onClick(View v) {

        switch (v.getId()) {


            case R.id.no_data: {
                refreshLoad();
                break;
            }
            case R.id.add_order: {
                EventBus.getDefault().post(new EventBusBean(1, "MainTabActivity-->selectPage"));
                break;
            }
            default: {

            }
        }
    }

    /**
     * The first call only sets isLazyLoad, because the initial load comes from lazyLoad's delayed
     * autoRefresh; every later call reloads the list from offset 0.
     */
    @Override
    protected void lazyLoad2() {
        if (!isLazyLoad) {
            isLazyLoad = true;

        } else {
            d("lazyLoad2-------" + this.getClass().getName());
            refreshLoad();
        }
    }

    private boolean isLazyLoad = false;

    public void initView() {


        // Scoping the view model to requireActivity() means every fragment of the same activity
        // that asks for OrdersViewModel gets the same instance and its LiveData.
        mOrdersViewModel = ViewModelProviders.of(requireActivity()).get(OrdersViewModel.class);


    }

    public void lazyLoad() {

        d("lazyLoad-------" + this.getClass().getName());
        // Posted 100 ms later rather than set directly; it only sets the header colour resources
        // on the refresh layout.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
            }
        }, 100);


        // Observes the unload-video upload result for as long as this fragment's lifecycle is
        // active. A null value is logged and leaves the loading indicator open. The success code
        // refreshes the list and shows a toast, both login codes open LoginActivity, and any other
        // code passes the whole result to the toast helper.
        mOrdersViewModel.getOrdersUnLoadingResult().observe(this, new Observer<OrdersUnLoadingResult>() {
            @Override
            public void onChanged(@Nullable OrdersUnLoadingResult _OrdersUnLoadingResult) {


                if (null == _OrdersUnLoadingResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                AppUtils.closeLoading();
                switch (_OrdersUnLoadingResult.getCode()) {
                    case ConstantUtils.Common.code_200000: {
                        manageOrdersUnLoadingResult(_OrdersUnLoadingResult);
                        ToastUtils.showCenterAlertDef("视频上传成功");

                        break;
                    }
                    case ConstantUtils.Common.code_421300: {
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    }
                    case ConstantUtils.Common.code_421301: {
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    }
                    default: {
                        ToastUtils.showCenterAlertDef(_OrdersUnLoadingResult);
                        break;
                    }
                }
            }
        });


        // Registered on the cancel result, but the callback does nothing with the value.
        mOrdersViewModel.getOrdersCancelResult().observe(this, new Observer<OrdersCancelResult>() {
            @Override
            public void onChanged(@Nullable OrdersCancelResult ordersCancelResult) {

            }
        });



        // The listeners must be installed before the autoRefresh posted below fires, because
        // autoRefresh triggers onRefresh, and that is what sends the first page request.
        initRefreshLayout();

        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.autoRefresh();
            }
        }, 200);


    }

    /**
     * Dispatches on the exact message string. All three handled messages use the
     * "OredersFragment-->" prefix as written, and any other text falls through to the default
     * branch and is ignored.
     */
    @Override
    public void onMessageEvent(EventBusBean _EventBusBean) {
        super.onMessageEvent(_EventBusBean);

        GXLogUtils.getInstance().d("收到刷新 1 ， ");

        if (null == _EventBusBean)
            return;

        GXLogUtils.getInstance().d("收到刷新 2 ， msg:" + _EventBusBean.getMsg());

        switch (_EventBusBean.getMsg()) {

            case "OredersFragment-->manageOrdersResult": {
                manageOrdersResult(_EventBusBean);
                break;
            }
            case "OredersFragment-->refreshLoad": {
                refreshLoads(_EventBusBean);
                break;
            }
            case "OredersFragment-->manageOrdersUnLoadingResult": {
                manageOrdersUnLoadingResult(_EventBusBean);
                break;
            }
            default: {
                break;
            }
        }


    }

    /**
     * Only id 0 is handled. The payload is then cast to OrdersResult, so a sender using id 0 must
     * attach that type or the cast throws ClassCastException.
     */
    private void manageOrdersResult(EventBusBean _obj) {

        if (null == _obj)
            return;

        GXLogUtils.getInstance().d("全部--收到刷新 3 ， msg:" + _obj.getMsg() + " , statu:" + _obj.getId());

        switch ((int) _obj.getId()) {
            case 0: {
                OrdersResult _Obj = (OrdersResult) _obj.getObj();
                manageOrdersResult(_Obj);
                break;
            }
            default: {
                break;
            }
        }
    }

    private void refreshLoads(EventBusBean _obj) {

        d("====全部====refreshLoads");

        if (null == _obj)
            return;

        // Only id 3 starts a refresh; every other id is ignored.
        switch ((int) _obj.getId()) {
            case 3: {
                refreshLoad();
                break;
            }
            default: {
                break;
            }
        }
    }

    private OrderListAdapter mOrderListAdapter;
    /**
     * -1 marks a refresh, which replaces the rows, and 1 marks a load-more, which appends them.
     * The initial value of -100 takes the branch in manageOrdersResult that only closes the
     * refresh header.
     */
    private int mRefurbishMode = -100;
    /**
     * Item click handlers index into this list with the adapter position. It is cleared or
     * appended in place and followed by notifyDataSetChanged, so it must stay in step with what
     * the adapter displays.
     */
    private List<OrdersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
    /**
     * mTotal, mOffset and mLimit are static, so this paging state is shared by every instance of
     * this fragment class, and it is overwritten from each successful response.
     */
    private static int mTotal;
    private static int mOffset = 0;
    private static int mLimit = 20;

    /**
     * Resets to the first page in refresh mode, so the response replaces the whole list instead of
     * appending to it.
     */
    protected void refreshLoad() {

        d("====全部====刷新列表");
        //-1刷新
        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;
        getOrdersResult(mOffset, mLimit);
    }

    @BindView(R.id.no_data)
    TextView no_data;

    @BindView(R.id.no_data_ll)
    RelativeLayout no_data_ll;

    @BindView(R.id.order_list)
    RecyclerView order_list;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;


    private void initRefreshLayout() {



        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        // Each pull scrolls the list to the top and requests offset 0 with limit 20. After 2000 ms
        // the header is closed as successful whatever happened to the request, so it never stays
        // open waiting for a response that does not arrive.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mRefurbishMode = -1;
                getOrdersResult(mOffset = 0, mLimit = 20);
                order_list.smoothScrollToPosition(0);

                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        refreshlayout.finishRefresh(800, true);
                    }
                }, 2000);

            }
        });
        // Load-more switches to append mode and asks for the page after the last response's
        // offset.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                mRefurbishMode = 1;
                // With total 45 and limit 20, offsets go 0, 20, 40; the next would be 60, and 60 >
                // 45 ends with no more data. A next offset at or beyond mTotal stops
                // paging, so with total 40 no request at offset 40 is sent.
                int ro = mOffset + mLimit;

                if (ro >= mTotal) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // mOffset is not advanced here. It is taken from the response's offset in
                // manageOrdersResult, so after a failed load-more the next attempt asks for the
                // same ro again.
                getOrdersResult(ro, mLimit = 20);
            }
        });


    }


    /**
     * Re-issues a refresh-mode request after _delayed ms, from offset 0 with the limit current at
     * that moment. Its result replaces the list.
     */
    private void getOrdersResult(long _delayed) {

        // Used for the network-error retry. It always reloads in refresh mode from offset 0, even
        // when the failed request was a load-more.
        AppUtils.postDelayed(() -> {

            //-1刷新
            mRefurbishMode = -1;
            getOrdersResult(mOffset = 0, mLimit);
        }, _delayed);
    }

    /**
     * Created lazily on the first request and then reused, so every page request attaches the same
     * callback instance.
     */
    private Observer ordersResultObserver;

    /**
     * Builds the same signed map as getOrdersResult but with no search term, and hands it to the
     * view model's getOrdersResult without observing any returned value.
     */
    private void getOrdersResult2(int _offset, int _limit) {


        d("devuser--------status:" + 0);
        String _Content_Type = "application/json";
        if (StringUtils.isEmpty(_Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String _Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(_Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // A fresh nonce is taken for each request. If any of these values is empty, the method
        // only logs and returns, and no failure path such as updataFaile runs.
        String _Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(_Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String _Token = StringUtils.getToken();
        if (StringUtils.isEmpty(_Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> mMap = new HashMap<>(2);
        mMap.put("Access-Id", _Access_Id);
        mMap.put("Nonce-Str", _Nonce_Str);
        mMap.put("Token", _Token);
        mMap.put("offset", _offset + "");
        mMap.put("limit", _limit + "");
        mMap.put("status", 0 + "");
        // The signature covers offset, limit and status as well as the header values. Those three
        // are then removed, so the map passed on carries only Access-Id, Nonce-Str, Token and
        // Sign, while the paging values travel as separate arguments.
        String _sign = StringUtils.getSign(mMap);

        mMap.put("Sign", _sign);

        mMap.remove("offset");
        mMap.remove("limit");
        mMap.remove("status");

        mOrdersViewModel.getOrdersResult(_offset, _limit, 0, mMap);
    }

    /**
     * Sends one page request for status 0 in the current search context and routes the reply
     * through ordersResultObserver.
     */
    private void getOrdersResult(int _offset, int _limit) {


        d("devuser--------status:" + 0);

        String _Content_Type = "application/json";
        if (StringUtils.isEmpty(_Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String _Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(_Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String _Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(_Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String _Token = StringUtils.getToken();
        if (StringUtils.isEmpty(_Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> mMap = new HashMap<>(2);
        mMap.put("Access-Id", _Access_Id);
        mMap.put("Nonce-Str", _Nonce_Str);
        mMap.put("Token", _Token);
        mMap.put("offset", _offset + "");
        mMap.put("limit", _limit + "");
        mMap.put("status", 0 + "");
        // The search term is added to the signed fields only when
        // ConstantUtils.Common.ORDER_SEARCH_CONTENT is non-empty, which keeps the signature in
        // step with the overload chosen below.
        if (!StringUtils.isEmpty(ConstantUtils.Common.ORDER_SEARCH_CONTENT))
            mMap.put("search", ConstantUtils.Common.ORDER_SEARCH_CONTENT);
        String _sign = StringUtils.getSign(mMap);

        mMap.put("Sign", _sign);

        mMap.remove("offset");
        mMap.remove("limit");
        mMap.remove("status");
        // Removing "search" is harmless when it was never added, so the map always ends up with
        // the same four keys.
        mMap.remove("search");
        if (ordersResultObserver == null)
            ordersResultObserver = new Observer<OrdersResult>() {
                @Override
                public void onChanged(@Nullable OrdersResult _OrdersResult) {

                    d("devuser--1----收到--订单列表");


                    if (null == _OrdersResult) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    // A success is handed to manageOrdersResult. Both login codes post a showLogin
                    // event and close the pending header or footer as failed. A network error does
                    // the same failure close and also schedules a full refresh 3000 ms later; any
                    // other code only closes as failed.
                    switch (_OrdersResult.getCode()) {
                        case ConstantUtils.Common.code_200000: {

                            manageOrdersResult(_OrdersResult);
                            break;
                        }
                        case ConstantUtils.Common.code_421300: {
                            EventBus.getDefault().post(new EventBusBean("MainTabActivity-->showLogin"));
                            updataFaile();

                            break;
                        }
                        case ConstantUtils.Common.code_421301: {
                            EventBus.getDefault().post(new EventBusBean("MainTabActivity-->showLogin"));
                            updataFaile();

                            break;
                        }
                        case ExceptionEngineUtils.NETWORK_ERROR: {
                            getOrdersResult(3000);
                            updataFaile();
                            break;
                        }

                        default: {
                            updataFaile();

                            break;
                        }
                    }

                    // Runs after every non-null response, failures included, so the empty-state
                    // view follows whatever rows are currently held.
                    no_data_ll.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                }
            };

        // The overload is chosen by whether a search term is set. Either way the returned LiveData
        // is observed with this fragment's lifecycle, so delivery stops once the fragment is
        // destroyed.
        if (StringUtils.isEmpty(ConstantUtils.Common.ORDER_SEARCH_CONTENT))
            mOrdersViewModel.getOrdersResult2(_offset, _limit, 0, mMap).observe(this, ordersResultObserver);
        else
            mOrdersViewModel.getOrdersResult2(_offset, _limit, 0, ConstantUtils.Common.ORDER_SEARCH_CONTENT, mMap).observe(this, ordersResultObserver);
    }


    /**
     * Copies offset, limit and total from the server, then updates the list according to
     * mRefurbishMode. For example, a reply with offset 20, limit 20 and total 45 makes the next
     * load-more request offset 40, and the one after that stops because 60 >= 45.
     */
    private void manageOrdersResult(OrdersResult _OrdersResult) {


        if (null == _OrdersResult)
            return;

        mOffset = _OrdersResult.getData().getOffset();
        mLimit = _OrdersResult.getData().getLimit();
        mTotal = _OrdersResult.getData().getTotal();


        // The first successful reply builds the layout manager, adapter and click listeners and
        // fills the list with its rows, whatever the current mode is.
        if (null == mOrderListAdapter) {
            //1、设置布局管理器
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(mLayoutManager);
            //2、设置适配器
            mRowsBeanList.clear();
            mRowsBeanList.addAll(_OrdersResult.getData().getRows());

            //初始化适配器
            mOrderListAdapter = new OrderListAdapter(mActivity, mRowsBeanList);

            //给RecyclerView设置适配器
            order_list.setAdapter(mOrderListAdapter);

            //设置item的点击监听
            mOrderListAdapter.setOnItemClickListener(new OrderListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // The adapter position is used directly as an index into mRowsBeanList; this
                    // works only while the list and the adapter contents match.
                    OrdersResult.DataBean.RowsBean mDataBean = mRowsBeanList.get(position);
                    if (null == mDataBean)
                        return;

                    jumpOrderActivityWithType(mDataBean);

                }
            });

            mOrderListAdapter.OnItemPayClickListener(new OrderListAdapter.OnItemPayClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    OrdersResult.DataBean.RowsBean mDataBean = mRowsBeanList.get(position);
                    if (null == mDataBean)
                        return;

                    // The pay button acts only for status 32, opening UploadWeightListActivity
                    // with the order id; every other status does nothing.
                    switch (mDataBean.getStatus()) {
                        case 32: {
                            AppUtils.jumpActivity(mActivity, UploadWeightListActivity.class, mDataBean.getId());
                            break;
                        }
                    }
                }
            });

            mOrderListAdapter.OnItemStatuClickListener(new OrderListAdapter.OnItemStatuClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    OrdersResult.DataBean.RowsBean mDataBean = mRowsBeanList.get(position);
                    if (null == mDataBean)
                        return;

                    // The status button maps status values to actions. Status 10 opens the
                    // evaluation-info screen when getCrirCommented is 1 and the evaluation screen
                    // when it is 2, and does nothing for other values. Status 33 opens weight
                    // upload. Statuses 30, 31, 32 and 37 ask to cancel, and 35 starts the
                    // unload-video flow.
                    switch (mDataBean.getStatus()) {
                        case 10: {
                            int _cirr_commented = mDataBean.getCrirCommented();
                            if (1 == _cirr_commented) {
                                showEvaluateInfo(mDataBean);

                            } else if (2 == _cirr_commented) {
                                showEvaluate(mDataBean);

                            }
                            break;
                        }
                        case 33: {
                            AppUtils.jumpActivity(mActivity, UploadWeightListActivity.class, mDataBean.getId());
                            break;
                        }

                        case 32:
                        case 30:
                        case 31:
                        case 37: {
                            showCancelOrderUI(mDataBean);
                            break;
                        }

                        default: {
                            break;
                        }
                        // A Java switch matches case labels regardless of where they appear, so
                        // case 35 still runs even though it comes after default.
                        case 35 : {
                            showConfirmUnloadUI(mDataBean);
                            break;
                        }
                    }
                }
            });


            // Closes the header opened by the first autoRefresh, because this branch does not look
            // at mRefurbishMode.
            mSmartRefreshLayout.finishRefresh(800, true);

        } else {
            // In refresh mode the rows are replaced, and in load-more mode the new page is
            // appended and the footer closed. Any other mode only closes the header and keeps the
            // rows unchanged.
            if (mRefurbishMode == -1) {
                mRowsBeanList.clear();
                //刷新完成
                mSmartRefreshLayout.finishRefresh(800, true);
                mRowsBeanList.addAll(_OrdersResult.getData().getRows());

            } else if (mRefurbishMode == 1) {
                mSmartRefreshLayout.finishLoadMore(800, true, false);
                mRowsBeanList.addAll(_OrdersResult.getData().getRows());
            } else {
                mSmartRefreshLayout.finishRefresh(800, true);
            }
            mOrderListAdapter.notifyDataSetChanged();
        }
        GXLogUtils.getInstance().d("---count--mOffset:" + mOffset + " , mLimit:" + mLimit + " , mTotal:" + mTotal);
        no_data_ll.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);

    }


    /**
     * Closes whichever indicator the current mode opened as failed. The -100 initial mode closes
     * neither.
     */
    private void updataFaile() {

        if (mRefurbishMode == -1) {
            mSmartRefreshLayout.finishRefresh(800, false);
        } else if (mRefurbishMode == 1) {
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }


    /**
     * Only the order id is passed to OrdersInfoActivity; the details screen gets nothing else from
     * this row.
     */
    private void jumpOrderActivityWithType(OrdersResult.DataBean.RowsBean _mDataBean) {


        if (null == _mDataBean)
            return;

        AppUtils.jumpActivity(mActivity, OrdersInfoActivity.class, _mDataBean.getId());

        GXLogUtils.getInstance().d("将数据传给，" + OrdersInfoActivity.class.getName() + " ， 数据：" + _mDataBean.getId());

    }


    /**
     * 去评价船的界面
     */
    private void showEvaluate(OrdersResult.DataBean.RowsBean _DataBean) {

        if (null == _DataBean)
            return;

        // Bundle keys are the fully qualified class names, so EvaluateBoatmanActivity has to read
        // the order id and the consignor id under those same names.
        Bundle bd = new Bundle();
        bd.putLong(EvaluateBoatmanActivity.class.getName(), _DataBean.getId());
        bd.putLong(OrdersInfoActivity.class.getName(), _DataBean.getConsignorId());
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanActivity.class, bd);

    }

    /**
     * 已评价船的界面
     */
    private void showEvaluateInfo(OrdersResult.DataBean.RowsBean _DataBean) {

        if (null == _DataBean)
            return;

        Bundle bd = new Bundle();

        bd.putLong(EvaluateBoatmanInfoActivity.class.getName(), _DataBean.getId());
        bd.putLong(OrdersInfoActivity.class.getName(), _DataBean.getConsignorId());

        //进入已评价界面
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanInfoActivity.class, bd);

    }


    /**
     * Opens PaymentActivity through AppUtils.jumpActivity, passing the order id, false and the
     * OrdersInfoActivity class name.
     */
    private void showPayment(OrdersResult.DataBean.RowsBean _DataBean) {
        if (null == _DataBean)
            return;

        //跳转支付界面
        AppUtils.jumpActivity(mActivity, PaymentActivity.class, _DataBean.getId(), false, OrdersInfoActivity.class.getName());

    }

    /**
     * Holds the popup currently shown by the cancel or unload prompt; each prompt button sets it
     * back to null.
     */
    private PopupWindow dialog;

    private void showCancelOrderUI(OrdersResult.DataBean.RowsBean mDataBean) {

        if (null == mDataBean)
            return;


        // Confirming opens CancelOrderActivity with an AppObj carrying the order id and the tag
        // "order"; this fragment does not cancel anything itself.
        dialog = AppUtils.showPopwindowTips(mActivity, LayoutInflater.from(mContext), "", "是否确定取消订单？", new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AppObj obj = new AppObj();
                obj.id = mDataBean.getId();
                obj.str = "order";
                AppUtils.jumpActivity(mActivity, CancelOrderActivity.class, obj);
                dialog = null;

            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog = null;
            }
        });
    }


    /**
     * Set by getOrdersUnLoadingResult just before the upload, and read back when the result
     * arrives so the posted event names the order whose unload video was sent.
     */
    private Long orderID;

    /**
     * After a successful upload it tells the order-info listener which order changed, closes the
     * preview dialog and clears newFilePath, then reloads the list from offset 0 in refresh mode.
     */
    private void manageOrdersUnLoadingResult(OrdersUnLoadingResult _OrdersUnLoadingResult) {


        if (null == _OrdersUnLoadingResult)
            return;


        EventBusBean bean = new EventBusBean("OrederActivity-->getOrdersInfoResult", orderID);
        EventBus.getDefault().post(bean);
        d("货主-全部，发出，id:" + orderID);


        closeUploadingVideoDilaog();
        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;
        getOrdersResult(mOffset, mLimit);

    }

    private void manageOrdersUnLoadingResult(EventBusBean _obj) {


        if (null == _obj)
            return;
        // The loading indicator is closed before the payload is checked, so it is dismissed even
        // when the event carries no result object.
        AppUtils.closeLoading();

        // The event payload must be an OrdersUnLoadingResult; any other type makes this cast throw
        // ClassCastException.
        OrdersUnLoadingResult _OrdersUnLoadingResult = (OrdersUnLoadingResult) _obj.getObj();

        if(null == _OrdersUnLoadingResult){
            d(" bean.getObj() 为 null");
            return;
        }
        switch (_OrdersUnLoadingResult.getCode()) {
            case ConstantUtils.Common.code_200000: {
                manageOrdersUnLoadingResult(_OrdersUnLoadingResult);
                ToastUtils.showCenterAlertDef("视频上传成功");

                break;
            }
            case ConstantUtils.Common.code_421300: {
                AppUtils.jumpActivity(mActivity, LoginActivity.class);

                break;
            }
            case ConstantUtils.Common.code_421301: {
                AppUtils.jumpActivity(mActivity, LoginActivity.class);

                break;
            }
            default: {
                ToastUtils.showCenterAlertDef(_OrdersUnLoadingResult);
                break;
            }
        }


    }


    /**
     * Only sends the request. The reply comes back through the getOrdersUnLoadingResult observer
     * registered in lazyLoad, which relies on orderID stored here.
     */
    private void getOrdersUnLoadingResult(OrdersResult.DataBean.RowsBean _DataBean, File _Map) {

        if (null == _DataBean)
            return;

        this.orderID = _DataBean.getId();

        mOrdersViewModel.getOrdersUnLoadingResult(_DataBean.getId(), _Map);

    }



    private void showConfirmUnloadUI(OrdersResult.DataBean.RowsBean mDataBean) {
        if (null == mDataBean)
            return;


        // Confirming goes straight to the camera. Either button clears dialog, and the cancel
        // button starts nothing.
        dialog = AppUtils.showPopwindowTips(mActivity, LayoutInflater.from(mContext), "", "是否上传卸货视频，确认已卸货？", new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showRecordVideo(mDataBean);
                dialog = null;
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog = null;
            }
        });
    }


    /**
     * newFilePath is cleared first so a previous recording cannot be previewed or uploaded for
     * this order. The camera is limited to 10 seconds with a 5-second minimum.
     */
    private void showRecordVideo(OrdersResult.DataBean.RowsBean mDataBean) {

        newFilePath = null;
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofVideo())//相册媒体类型
                .recordVideoSecond(10)//录制视频秒数
                .recordVideoMinSecond(5)//视频最小秒数
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first captured item is used, and its path string is parsed as a
                        // Uri and resolved to a filesystem path through getPath.
                        LocalMedia mLocalMedia = result.get(0);
                        String mSourcePath = getPath(mActivity, Uri.parse(mLocalMedia.getPath()));
                        if (null == mSourcePath) {
                            ToastUtils.showCenterAlertDef("视频地址异常");
                            return;
                        }
                        File mSourceFile = new File(mSourcePath);
                        long length = AppUtils.getVideoDuration(mSourceFile.getAbsolutePath());

                        // Durations below 5000, in whatever unit getVideoDuration returns, end the
                        // flow with a retry toast, and nothing is uploaded.
                        if ((length) < 5000) {
                            ToastUtils.showCenterAlertDef("视频时长不少于5秒，请重试！");
                            return;
                        }
                        d("大小 ：" + mSourceFile.length());

                        // A file of 3000000 bytes or less goes straight to preview and is kept.
                        // For example, a 7000000-byte recording is compressed to the gx- file; if
                        // that comes out at 2800000 bytes it is used and the original deleted,
                        // otherwise a second pass writes the gxs- file, which is used whatever its
                        // size.
                        if (mSourceFile.length() <= 3000000) {
                            uploadingVideo(mSourceFile, mDataBean);
                            return;
                        }


                        // Both compressed outputs sit in the source's directory and are named by
                        // prefixing the source name with gx- and gxs-.
                        File mVideo1 = new File(mSourceFile.getParent() + "/gx-" + mSourceFile.getName());
                        File mVideo2 = new File(mSourceFile.getParent() + "/gxs-" + mSourceFile.getName());
                        d("devuser:" + mLocalMedia.toString() + "\n\n" +
                                mLocalMedia.getPath() + "\n\n" +
                                mLocalMedia.getAndroidQToPath() + "\n\n" +
                                mLocalMedia.getFileName() + "\n\n" +
                                getPath(mActivity, Uri.parse(mLocalMedia.getPath())) + "\n\n" +
                                mSourceFile.getParent() + "\n\n" +
                                "/du-" + mSourceFile.getName());

                        VideoCompress.compressVideoLow(mSourceFile.getAbsolutePath(), mVideo1.getAbsolutePath(), new VideoCompress.CompressListener() {
                            @Override
                            public void onStart() {
                                // The loading indicator opened here is closed either in
                                // uploadingVideo or in the onFail callbacks.
                                AppUtils.showLoading(mActivity);

                                // start is a field and is set only in the first pass, so the
                                // second pass's log reports the combined time of both passes.
                                start = System.currentTimeMillis();

                                d("devuser-第一次压缩开始");
                            }

                            @Override
                            public void onSuccess() {
                                end = System.currentTimeMillis();


                                d("---devuser-第一次压缩结束，用时：" + ((end - start) / 1000) + " ， 长度：" + mVideo1.length() + ",file:" + String.valueOf(mVideo2));
                                // After a successful first pass that is small enough, only the
                                // original recording is deleted, and the gx- file is kept as the
                                // file to upload.
                                if (mVideo1.length() <= 3000000) {
                                    uploadingVideo(mVideo1, mDataBean);
                                    if (null != mSourceFile && mSourceFile.exists()) {
                                        d("删除原文件：" + mSourceFile.getAbsolutePath());
                                        mSourceFile.delete();
                                    }
                                    return;
                                }

                                VideoCompress.compressVideoLow(mVideo1.getAbsolutePath(), mVideo2.getAbsolutePath(), new VideoCompress.CompressListener() {

                                    @Override
                                    public void onStart() {

                                        d("devuser-第二次压缩开始");
                                    }

                                    @Override
                                    public void onSuccess() {
                                        end = System.currentTimeMillis();
                                        d("---devuser-第二次压缩结束，用时：" + ((end - start) / 1000) + " ， 长度：" + mVideo2.length() + ",file:" + String.valueOf(mVideo2));
                                        // The second-pass output is used whatever its size. Both
                                        // the original and the intermediate gx- file are then
                                        // deleted, leaving only the gxs- file.
                                        uploadingVideo(mVideo2, mDataBean);

                                        if (null != mSourceFile && mSourceFile.exists()) {
                                            d("删除原文件：" + mSourceFile.getAbsolutePath());
                                            mSourceFile.delete();
                                        }
                                        if (null != mVideo1 && mVideo1.exists()) {
                                            d("删除压1文件：" + mVideo1.getAbsolutePath());
                                            mVideo1.delete();
                                        }
                                    }

                                    @Override
                                    public void onFail() {

                                        // Closing the loading view is moved onto the UI thread,
                                        // and the flow stops with a toast so the user can record
                                        // again.
                                        mActivity.runOnUiThread(() -> AppUtils.closeLoading());
                                        ToastUtils.showCenterAlertDef("视频压缩异常，请重试");

                                    }

                                    @Override
                                    public void onProgress(float percent) {

                                    }
                                });


                            }


                            @Override
                            public void onFail() {

                                mActivity.runOnUiThread(() -> AppUtils.closeLoading());
                                ToastUtils.showCenterAlertDef("视频压缩异常，请重试");

                            }

                            @Override
                            public void onProgress(float percent) {

                            }
                        });


                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showCenterAlertDef("取消");
                    }
                });
    }

    /**
     * The video currently offered in the preview dialog; null means there is nothing to play or
     * upload.
     */
    private File newFilePath;

    /**
     * Timestamps used only to log how long compression took.
     */
    long start = 0, end = 0;

    /**
     * Does not upload anything. It stores the chosen file and opens the preview dialog, and is
     * reached both from the picker callback and from the compression callbacks, which is why the
     * dialog and loading calls are posted through runOnUiThread.
     */
    private void uploadingVideo(File _file, OrdersResult.DataBean.RowsBean mDataBean) {


        this.newFilePath = _file;


        //需要主线程操作
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showUploadingVideoDialog(mDataBean);
                AppUtils.closeLoading();

            }
        });


    }

    public static String getPath(Context context, Uri uri) {
        GXLogUtils.getInstance().d("---uri.getPath();:" + uri.getPath() + " , uri.getScheme():" + uri.getScheme());
        if (null == uri) return null;
        if (StringUtils.isEmpty(uri.getPath())) return null;

        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                // getColumnIndexOrThrow throws when the column is absent. The catch swallows that
                // and any query error, so the method falls through to null, and the finally block
                // still closes the cursor.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            } finally {
                if (null != cursor) cursor.close();
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        } else if (uri.getPath().contains("/storage/emulated")) {
            return uri.getPath();
        }
        return null;
    }

    private MyDialogFragment myDialogFragment;

    /**
     * Opens at most one preview dialog at a time: a second call while myDialogFragment is set only
     * logs. The play button shows the file in PictureSelector's external player, the upload button
     * sends it and opens the loading view, and the close button dismisses the dialog and clears
     * the file.
     */
    private void showUploadingVideoDialog(OrdersResult.DataBean.RowsBean mDataBean) {


        if (null == mDataBean) {
            ToastUtils.showCenterAlertDef("列表数据异常");
            d("列表数据异常");
            return;
        }
        if (null == newFilePath) {
            ToastUtils.showCenterAlertDef("视频地址异常");
            d("视频地址异常");
            return;
        }

        if (null != myDialogFragment) {
            d("视频预览界面已经打开");
            return;
        }
        d("展示视频预览界面");

        myDialogFragment = new MyDialogFragment(mActivity, newFilePath, new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (null == newFilePath) {
                    ToastUtils.showCenterAlertDef("视频地址异常");
                    return;
                }

                d("展示视频：" + newFilePath.getAbsolutePath());
                PictureSelector.create(mActivity).externalPictureVideo(newFilePath.getAbsolutePath());


            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (null == newFilePath) {
                    ToastUtils.showCenterAlertDef("视频地址异常");
                    return;
                }
                // The dialog stays open while the upload runs; on success
                // manageOrdersUnLoadingResult closes it through closeUploadingVideoDilaog.
                getOrdersUnLoadingResult(mDataBean, newFilePath);
                AppUtils.showLoading(mActivity);


            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == myDialogFragment)
                    return;
                myDialogFragment.dismiss();
                myDialogFragment = null;
                newFilePath = null;
            }
        });
        // Shown with the fragment manager returned by getFragmentManager under the tag "myDialog".
        myDialogFragment.show(getFragmentManager(), "myDialog");
    }

    /**
     * Dismisses the preview and clears both myDialogFragment and newFilePath, so the next unload
     * flow starts with no dialog and no file.
     */
    private void closeUploadingVideoDilaog() {

        if (null == myDialogFragment)
            return;
        myDialogFragment.dismiss();
        myDialogFragment = null;
        newFilePath = null;
    }

}
