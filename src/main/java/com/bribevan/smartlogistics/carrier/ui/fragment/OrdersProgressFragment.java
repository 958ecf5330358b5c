/*
 * Shows a paged, pull-to-refresh list of orders requested with status 3, and lets the user act on
 * an order according to its status: open its details, go to weight upload, cancel through a
 * confirm popup, or record, compress and upload an unloading video. onActivityCreated runs
 * initView and then lazyLoad, which creates the ViewModel, observes upload results, wires the
 * refresh layout and starts an auto refresh. Each page request signs its values and observes the
 * ViewModel's LiveData with one shared observer, and manageOrdersResult stores offset, limit and
 * total and then replaces or appends rows according to mRefurbishMode. EventBus messages can also
 * trigger a refresh or deliver order and unloading results. A recorded video is kept in
 * newFilePath, shown in a preview dialog and uploaded from there.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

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
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersUnLoadingResult;
import com.bribevan.smartlogistics.carrier.ui.activity.CancelOrderActivity;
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
 * Overrides lazyLoad2 and onMessageEvent from BaseFragment2, which decides when those two are
 * called.
 */
public class OrdersProgressFragment extends BaseFragment2 {

    public final static String TAG = OrdersProgressFragment.class.getSimpleName();

    private static Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds this fragment only through a weak reference, so a queued post of this runnable does
     * not keep the fragment reachable.
     */
    private WeakRunnable mRunnable = new WeakRunnable(this);

    public final static String EXTRA_TEXT = "extra_text";
    private final static int MOCK_LOAD_DATA_DELAYED_TIME = 1 * 1000;


    /**
     * position is not stored. Every call returns a fresh instance with no arguments.
     */
    public static Fragment getInstance(int position) {
        OrdersProgressFragment fragment = new OrdersProgressFragment();
        return fragment;
    }

    private Context mContext;

    private Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity. mActivity is used for navigation, popups, loading dialogs and the camera
        // picker.
        mActivity = (Activity) context;
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    private View fragmentView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in fragmentView so that onHiddenChanged can tell whether a
        // view exists yet.
        View view = fragmentView = inflater.inflate(R.layout.fragment_ordersprogress, container, false);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen here, before lazyLoad touches any @BindView field from
        // onActivityCreated. The isRegistered check keeps a recreated view from registering twice,
        // which EventBus rejects with an exception.
        ButterKnife.bind(this, view);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both a fresh start and a restored instance run initView and lazyLoad through loadData,
        // so mOrdersViewModel and the refresh listeners are set up on either path.
        if (null == savedInstanceState) {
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

    private void loadData() {
        // initView must run first because lazyLoad dereferences mOrdersViewModel straight away.
        initView();
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Becoming visible with an existing view only writes a log line; it does not reload the
        // list.
        if (null != fragmentView && !hidden) {
            d("刷新数据----" + TAG);
        }
    }

    @OnClick({R.id.add_order, R.id.no_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_order:
                // Posts id 1 with the main tab message so that the activity switches page. Tapping
                // the empty-state text instead reloads the first page.
                EventBus.getDefault().post(new EventBusBean(1, "MainTabActivity-->selectPage"));
                break;
            case R.id.no_data:
                refreshLoad();
                break;
        }
    }

    private OrdersViewModel mOrdersViewModel;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;


    @BindView(R.id.order_list)
    RecyclerView order_list;

    @BindView(R.id.no_data_ll)
    RelativeLayout no_data_ll;
    @BindView(R.id.no_data)
    TextView no_data;

    public void initView() {
        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so a restored
        // fragment gets back the same instance.
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);

    }

    /**
     * Lets lazyLoad2 skip its first call: that call only sets the flag, and the second and later
     * calls reload the first page.
     */
    private boolean isLazyLoad = false;

    @Override
    protected void lazyLoad2() {
        if (!isLazyLoad) {
            isLazyLoad = true;
            return;
        }
        d("lazyLoad2-------" + getClass().getName());
        refreshLoad();
    }

    public void lazyLoad() {
        d("lazyLoad-------" + getClass().getName());

        // The colors are applied 100 ms later on the refresh layout bound in onViewCreated.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {

                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
            }
        }, 100);

        // For a null result the method returns before closeLoading, so a loading indicator shown
        // by the upload button stays up. Codes 421300 and 421301 open the login screen. Code
        // 200000 reloads the list and shows a success toast, and any other code shows the result
        // in a toast.
        mOrdersViewModel.getOrdersUnLoadingResult().observe(this, new Observer<OrdersUnLoadingResult>() {
            @Override
            public void onChanged(OrdersUnLoadingResult ordersUnLoadingResult) {
                if (null == ordersUnLoadingResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                AppUtils.closeLoading();
                switch (ordersUnLoadingResult.getCode()) {
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_200000:
                        manageOrdersUnLoadingResult(ordersUnLoadingResult);
                        // manageOrdersUnLoadingResult has already dismissed the dialog and cleared
                        // myDialogFragment, so this call returns at its null check.
                        closeUploadingVideoDilaog();
                        ToastUtils.showCenterAlertDef("视频上传成功");
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(ordersUnLoadingResult);
                        break;
                }
            }
        });

        // The listeners must exist before autoRefresh fires 200 ms later, because autoRefresh runs
        // onRefresh, and onRefresh loads the first page.
        initRefreshLayout();
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.autoRefresh();
            }
        }, 200);
    }

    @Override
    public void onMessageEvent(EventBusBean msgEvent) {
        super.onMessageEvent(msgEvent);
        if (null == msgEvent) {
            return;
        }
        // Dispatches on the message string and ignores unknown strings. Each handler then also
        // checks the event id.
        switch (msgEvent.getMsg()) {
            case "OredersFragment-->refreshLoad":
                refreshLoads(msgEvent);
                break;
            case "OredersFragment-->manageOrdersResult":
                manageOrdersResult(msgEvent);
                break;
            case "OredersFragment-->manageOrdersUnLoadingResult":
                manageOrdersUnLoadingResult(msgEvent);
                break;
        }
    }

    private void manageOrdersResult(EventBusBean msgEvent) {
        if (null == msgEvent) {
            return;
        }
        GXLogUtils.getInstance().d("进行中--收到刷新  ， msg:" + msgEvent.getMsg() + " , statu:" + msgEvent.getId());
        // Only id 3 is handled. Its obj is cast to OrdersResult, so any other type throws
        // ClassCastException.
        switch (msgEvent.getId()) {
            case 3:
                manageOrdersResult((OrdersResult) msgEvent.getObj());
                break;
        }


    }


    private void refreshLoads(EventBusBean msgEvent) {
        d("====进行中====refreshLoads");
        if (null == msgEvent) {
            return;
        }
        // Only id 0 reloads. Other ids only write the log line above.
        switch (msgEvent.getId()) {
            case 0:
                refreshLoad();
                break;
        }

    }

    /**
     * Resets to the first page in refresh mode and requests offset 0, limit 20. Unlike onRefresh,
     * it neither scrolls to the top nor schedules the end of the refresh animation.
     */
    protected void refreshLoad() {
        d("====进行中====刷新列表");
        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;
        getOrdersResult(0, 20);
    }

    /**
     * These paging fields are static, so every instance of this fragment reads and writes the same
     * offset, limit and total.
     */
    private static int mOffset = 0;
    private static int mLimit = 20;
    private static int mTotal;
    /*
     * 刷新模式
     * -100-刚初始化
     * -1-刷新
     * 1-加载更多
     */
    private int mRefurbishMode = -100;
    private OrderListAdapter mOrderListAdapter;
    /**
     * Rows are changed only in place with clear and addAll. This same list object is given to the
     * adapter and read by position in the click listeners.
     */
    private List<OrdersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The refresh animation is ended after 800 ms as a success whatever the response
                // turns out to be. The result handlers also finish or fail it.
                mRefurbishMode = -1;
                mOffset = 0;
                mLimit = 20;
                getOrdersResult(mOffset, mLimit);
                order_list.smoothScrollToPosition(0);
                refreshlayout.finishRefresh(800, true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                mRefurbishMode = 1;
                // The load-more footer is ended here right away with an 800 ms delay, before the
                // page range is checked.
                mSmartRefreshLayout.finishLoadMore(800, true, false);
                // The next page starts at mOffset + mLimit. With offset 0, limit 20 and total 45,
                // pages start at 20 and then 40, and the next attempt at 60 stops with no more
                // data. An offset equal to mTotal also stops; for a total of 40, no request at
                // offset 40 is made. mOffset is only moved on by a successful result.
                int offset = mOffset + mLimit;
                if (offset >= mTotal) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    mLimit = 20;
                    getOrdersResult(offset, mLimit);
                }
            }
        });
    }

    private PopupWindow dialog;

    /**
     * A load-more retry keeps load-more mode so its page is appended. Any other retry runs in
     * refresh mode, so the response replaces the list.
     */
    private void getOrdersResult(long delay) {

        // Example: in load-more mode with mOffset 20 and mLimit 20 the retry requests offset 40,
        // and in refresh mode it requests offset 20 again.
        AppUtils.postDelayed(() -> {
            if (mRefurbishMode != 1) {
                mRefurbishMode = -1;
            }
            getOrdersResult(mRefurbishMode == 1 ? mOffset + mLimit : mOffset, mLimit);
        }, delay);
    }

    /**
     * Builds and signs the same values as the overload below, but sends no search keyword and
     * calls the ViewModel's getOrdersResult without observing anything itself.
     */
    private void getOrdersResult2(int offset, int limit) {
        final String CONTENT_TYPE = "application/json";
        if (StringUtils.isEmpty(CONTENT_TYPE)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        final String ACCESS_ID = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(ACCESS_ID)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // An empty nonce or token stops here with only a log line, so no request is sent and
        // mRefurbishMode keeps its new value.
        final String NONCE_STR = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(NONCE_STR)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        final String TOKEN = StringUtils.getToken();
        if (StringUtils.isEmpty(TOKEN)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> values = new HashMap<>(2);
        values.put("Access-Id", ACCESS_ID);
        values.put("Nonce-Str", NONCE_STR);
        values.put("Token", TOKEN);
        values.put("offset", offset + "");
        values.put("limit", limit + "");
        values.put("status", 3 + "");
        // The signature covers all six entries. offset, limit and status are then removed, so the
        // map passed on holds only Access-Id, Nonce-Str, Token and Sign, and the paging values
        // travel as separate arguments.
        final String sign = StringUtils.getSign(values);
        values.put("Sign", sign);
        values.remove("offset");
        values.remove("limit");
        values.remove("status");
        mOrdersViewModel.getOrdersResult(offset, limit, 3, values);

    }

    private Observer ordersResultObserver;

    private void getOrdersResult(int offset, int limit) {
        final String CONTENT_TYPE = "application/json";
        if (StringUtils.isEmpty(CONTENT_TYPE)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        final String ACCESS_ID = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(ACCESS_ID)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        final String NONCE_STR = StringUtils.getNonceStr();
        // An empty nonce or token stops here with only a log line. No request is made and
        // updataFaile is not called, so only the delayed finish from the refresh listeners ends
        // the animation.
        if (StringUtils.isEmpty(NONCE_STR)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        final String TOKEN = StringUtils.getToken();
        if (StringUtils.isEmpty(TOKEN)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> values = new HashMap<>(2);
        values.put("Access-Id", ACCESS_ID);
        values.put("Nonce-Str", NONCE_STR);
        values.put("Token", TOKEN);
        values.put("offset", offset + "");
        values.put("limit", limit + "");
        values.put("status", 3 + "");
        // 搜索时添加关键字
        if (!StringUtils.isEmpty(ConstantUtils.Common.ORDER_SEARCH_CONTENT)) {
            values.put("search", ConstantUtils.Common.ORDER_SEARCH_CONTENT);
        }
        // The signature is taken over every entry, search included when present. The non-header
        // entries are removed afterwards, which leaves Access-Id, Nonce-Str, Token and Sign for
        // the ViewModel call.
        final String sign = StringUtils.getSign(values);
        values.put("Sign", sign);
        values.remove("offset");
        values.remove("limit");
        values.remove("status");
        values.remove("search");
        // The observer is created once and the same object is passed to every observe call. Its
        // handlers therefore read mRefurbishMode and the list as they are when each result
        // arrives.
        if (null == ordersResultObserver) {
            ordersResultObserver = new Observer<OrdersResult>() {
                @Override
                public void onChanged(OrdersResult ordersResult) {
                    if (null == ordersResult) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    switch (ordersResult.getCode()) {
                        case ConstantUtils.Common.code_421300:
                        case ConstantUtils.Common.code_421301:
                            // Codes 421300 and 421301 ask the main tab activity to show login and
                            // then mark the pending refresh or load-more as failed.
                            EventBus.getDefault().post(new EventBusBean("MainTabActivity-->showLogin"));
                            updataFaile();
                            break;
                        // For this code the request is retried after 3 seconds, keeping load-more
                        // mode (and the next page) for a load-more request.
                        case ExceptionEngineUtils.NETWORK_ERROR:
                            getOrdersResult(3 * 1000L);
                            updataFaile();
                            break;
                        case ConstantUtils.Common.code_200000:
                            manageOrdersResult(ordersResult);
                            break;
                        default:
                            updataFaile();
                            break;
                    }
                    // 判断数据列表数据是否为空
                    no_data_ll.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                }
            };
        }
        // Picks the ViewModel overload that carries the search keyword only when
        // ORDER_SEARCH_CONTENT is non-empty.
        if (StringUtils.isEmpty(ConstantUtils.Common.ORDER_SEARCH_CONTENT)) {
            mOrdersViewModel.getOrdersResult2(offset, limit, 3, values)
                    .observe(OrdersProgressFragment.this, ordersResultObserver);
        } else {
            mOrdersViewModel.getOrdersResult2(offset, limit, 3
                    , ConstantUtils.Common.ORDER_SEARCH_CONTENT
                    , values)
                    .observe(OrdersProgressFragment.this, ordersResultObserver);
        }


    }

    private void manageOrdersResult(OrdersResult ordersResult) {
        if (null == ordersResult) {
            return;
        }
        // The server's offset, limit and total become the paging state that the next load-more
        // reads.
        mOffset = ordersResult.getData().getOffset();
        mLimit = ordersResult.getData().getLimit();
        mTotal = ordersResult.getData().getTotal();
        // The first result builds the adapter and its listeners and loads its rows whatever the
        // mode. Later results are applied by mode: -1 replaces the rows, 1 appends them, and -100
        // only ends the refresh and ignores the rows.
        if (null == mOrderListAdapter) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(linearLayoutManager);
            mRowsBeanList.clear();
            mRowsBeanList.addAll(ordersResult.getData().getRows());
            mOrderListAdapter = new OrderListAdapter(mActivity, mRowsBeanList);
            order_list.setAdapter(mOrderListAdapter);
            mOrderListAdapter.setOnItemClickListener(new OrderListAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(View view, int position) {

                    // Listeners look the row up by adapter position in mRowsBeanList, so the list
                    // must match what the adapter shows.
                    OrdersResult.DataBean.RowsBean mDataBean = mRowsBeanList.get(position);
                    if (null == mDataBean) {
                        return;
                    }
                    AppUtils.jumpActivity(mActivity, OrdersInfoActivity.class, Long.valueOf(mDataBean.getId()));
                    GXLogUtils.getInstance().d("将数据传给，" + OrdersInfoActivity.class.getName() + " ， 数据：" + mDataBean.getId());
                }

            });

            mOrderListAdapter.OnItemPayClickListener(new OrderListAdapter.OnItemPayClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    OrdersResult.DataBean.RowsBean mDataBean = mRowsBeanList.get(position);
                    if (null == mDataBean) {
                        return;
                    }
                    // The pay button acts only for status 32 and opens the weight list screen.
                    // Every other status does nothing.
                    if (mDataBean.getStatus() == 32) {
                        // 去上传磅单
                        AppUtils.jumpActivity(mActivity, UploadWeightListActivity.class, Long.valueOf(mDataBean.getId()));
                    }
                }
            });

            mOrderListAdapter.OnItemStatuClickListener(new OrderListAdapter.OnItemStatuClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    OrdersResult.DataBean.RowsBean mDataBean = mRowsBeanList.get(position);
                    if (null == mDataBean) {
                        return;
                    }
                    d("jdoe:1111111" + mDataBean.getStatus());
                    // Status 30, 31, 32 or 37 offers cancellation, 33 opens the weight list, and
                    // 35 asks for an unloading video. Other statuses are ignored.
                    switch (mDataBean.getStatus()) {
                        case 30:
                        case 31:
                        case 32:
                        case 37:
                            showCancelOrderUI(mDataBean);
                            break;
                        case 33:
                            AppUtils.jumpActivity(mActivity, UploadWeightListActivity.class, Long.valueOf(mDataBean.getId()));
                            break;
                        case 35:
                            showConfirmUnloadUI(mDataBean);
                            break;
                        default:
                            break;
                    }
                }
            });
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            switch (mRefurbishMode) {
                case -1:
                    mRowsBeanList.clear();
                    mSmartRefreshLayout.finishRefresh(800, true);
                    mRowsBeanList.addAll(ordersResult.getData().getRows());
                    break;
                case 1:
                    // Example: with 20 rows shown, a load-more answer for offset 20 holding 20
                    // rows leaves 40 rows in the list.
                    mSmartRefreshLayout.finishLoadMore(800, true, false);
                    mRowsBeanList.addAll(ordersResult.getData().getRows());
                    break;
                default:
                    mSmartRefreshLayout.finishRefresh(800, true);
                    break;
            }
            mOrderListAdapter.notifyDataSetChanged();
        }
        // 判断数据列表数据是否为空
        no_data_ll.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void updataFaile() {
        // Marks the pending action as failed. While mRefurbishMode is -100 nothing is finished.
        switch (mRefurbishMode) {
            case -1:
                mSmartRefreshLayout.finishRefresh(800, false);
                break;
            case 1:
                mSmartRefreshLayout.finishLoadMore(false);
                break;
        }
    }

    private void showPayment(OrdersResult.DataBean.RowsBean mDataBean) {
        if (null == mDataBean) {
            return;
        }
        // Opens PaymentActivity with the order id, a false flag and the OrdersInfoActivity class
        // name.
        AppUtils.jumpActivity(mActivity, PaymentActivity.class, Long.valueOf(mDataBean.getId()), false, OrdersInfoActivity.class.getName());
    }

    private void showCancelOrderUI(final OrdersResult.DataBean.RowsBean mDataBean) {
        d("jdoe:22222222");
        if (null == mDataBean) {
            d("jdoe:3333333");
            return;
        }
        d("jdoe:44444444," + mDataBean.getId());

        // Confirming opens CancelOrderActivity with an AppObj carrying the order id and the string
        // "order". Both buttons clear the dialog field.
        dialog = AppUtils.showPopwindowTips(mActivity, LayoutInflater.from(mContext), "", "是否确定取消订单？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppObj appObj = new AppObj();
                appObj.id = mDataBean.getId();
                appObj.str = "order";
                AppUtils.jumpActivity(mActivity, CancelOrderActivity.class, appObj);
                dialog = null;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = null;
            }
        });
    }

    private void showConfirmUnloadUI(final OrdersResult.DataBean.RowsBean mDataBean) {
        if (null == mDataBean) {
            return;
        }
        // Confirming starts camera recording for this order. Both buttons clear the dialog field.
        dialog = AppUtils.showPopwindowTips(mActivity, LayoutInflater.from(mContext), "", "是否上传卸货视频，确认已卸货？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRecordVideo(mDataBean);
                dialog = null;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = null;
            }
        });
    }
    /**
     * Set when an upload starts, so that after success the event can name the same order.
     */
    private Long orderID;
    /**
     * After a successful upload, this posts the order id for the order info screen, closes the
     * preview dialog and reloads the first page in refresh mode.
     */
    private void manageOrdersUnLoadingResult(OrdersUnLoadingResult ordersUnLoadingResult) {
        if (null == ordersUnLoadingResult) {
            return;
        }

        EventBusBean eventBusBean = new EventBusBean("OrederActivity-->getOrdersInfoResult", orderID);
        EventBus.getDefault().post(eventBusBean);
        d("船家-进行，发出，id:" + orderID);

        mRefurbishMode = -1;
        closeUploadingVideoDilaog();
        mOffset = 0;
        mLimit = 20;
        getOrdersResult(mOffset, mLimit);
    }

    private void manageOrdersUnLoadingResult(EventBusBean msgEvent) {
        if (null == msgEvent) {
            return;
        }
        // On this event path the loading indicator is closed before obj is checked, unlike the
        // LiveData observer in lazyLoad.
        AppUtils.closeLoading();
        OrdersUnLoadingResult mOrdersUnLoadingResult = (OrdersUnLoadingResult) msgEvent.getObj();
        if (null == mOrdersUnLoadingResult) {
            d(" bean.getObj() 为 null");
            return;
        }
        switch (mOrdersUnLoadingResult.getCode()) {
            case ConstantUtils.Common.code_421300:
            case ConstantUtils.Common.code_421301:
                AppUtils.jumpActivity(mActivity, LoginActivity.class);
                break;
            case ConstantUtils.Common.code_200000:
                manageOrdersUnLoadingResult(mOrdersUnLoadingResult);
                ToastUtils.showCenterAlertDef("视频上传成功");
                break;
            default:
                ToastUtils.showCenterAlertDef(mOrdersUnLoadingResult);
                break;
        }
    }

    private void getOrdersUnLoadingResult(OrdersResult.DataBean.RowsBean mDataBean, File mFilePath) {
        if (null == mDataBean) {
            return;
        }
        // orderID must be stored before the upload starts, because the success handler posts it.
        orderID = mDataBean.getId();
        mOrdersViewModel.getOrdersUnLoadingResult(mDataBean.getId(), mFilePath);
    }


    private void showRecordVideo(final OrdersResult.DataBean.RowsBean mDataBean) {
        // Clears the previous file so that a stale video cannot be previewed or uploaded.
        newFilePath = null;
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofVideo())
                .recordVideoSecond(10)
                .recordVideoMinSecond(5)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first captured item is used.
                        LocalMedia media = result.get(0);

                        String oldPath = getPath(mActivity, Uri.parse(media.getPath()));
                        if (null == oldPath) {
                            ToastUtils.showCenterAlertDef("视频地址异常");
                            return;
                        }
                        File oldFile = new File(oldPath);
                        long duration = AppUtils.getVideoDuration(oldFile.getAbsolutePath());
                        // Recording is capped at 10 s and asks for at least 5 s, and any clip
                        // under 5000 ms is rejected here as well.
                        if (duration < 5000) {
                            ToastUtils.showCenterAlertDef("视频时长不少于5秒，请重试！");
                            return;
                        }
                        d("原文件大小 ：" + oldFile.length());
                        long size = 3000000L;
                        // 判断原文件大小是否在3M以内
                        if (oldFile.length() <= size) {
                            uploadingVideo(oldFile, mDataBean);
                            return;
                        }
                        File newFile1 = new File(oldFile.getParent() + "/gx-" + oldFile.getName());
                        File newFile2 = new File(oldFile.getParent() + "/gxs-" + oldFile.getName());
                        d("jdoe:" + media.toString()
                                + "\n\n" + media.getPath()
                                + "\n\n" + media.getAndroidQToPath()
                                + "\n\n" + media.getFileName()
                                + "\n\n" + getPath(mActivity, Uri.parse(media.getPath()))
                                + "\n\n" + oldFile.getParent() + "\n\n/jd-" + oldFile.getName()
                        );
                        VideoCompress.compressVideoLow(oldFile.getAbsolutePath(), newFile1.getAbsolutePath(), new VideoCompress.CompressListener() {
                            @Override
                            public void onStart() {
                                // Start Compress
                                AppUtils.showLoading(mActivity);
                                // start is a field because anonymous callbacks cannot assign a
                                // local variable. The second pass logs its time from this same
                                // start, so it reports the total for both passes.
                                start = System.currentTimeMillis();
                                d("jdoe-第一次压缩开始");
                            }

                            @Override
                            public void onSuccess() {
                                end = System.currentTimeMillis();
                                d("---jdoe-第一次压缩结束，用时："
                                        + (end - start) / 1000 + " ，"
                                        + " 长度：" + newFile1.length() + ",file:" + newFile2);

                                // Example: a 7,000,000-byte original is compressed to gx-; if that
                                // copy is 2,500,000 bytes it is used and only the original is
                                // deleted. If it is 4,000,000 bytes, a second pass writes gxs-.
                                if (newFile1.length() <= size) {
                                    uploadingVideo(newFile1, mDataBean);
                                    if (null != oldFile && oldFile.exists()) {
                                        d("删除原文件：" + oldFile.getAbsolutePath());
                                        oldFile.delete();
                                    }
                                    return;
                                }

                                VideoCompress.compressVideoLow(newFile1.getAbsolutePath(), newFile2.getAbsolutePath(), new VideoCompress.CompressListener() {
                                    @Override
                                    public void onStart() {
                                        // Start Compress

                                        d("jdoe-第二次压缩开始");
                                    }

                                    @Override
                                    public void onSuccess() {
                                        // finish compress ,you can get the new Video file .
                                        end = System.currentTimeMillis();
                                        d("---jdoe-第二次压缩结束，用时："
                                                + (end - start) / 1000 + " ，"
                                                + " 长度：" + newFile2.length() + ",file:" + newFile2);
                                        // The second-pass file is passed on whatever its size. The
                                        // original and the gx- copy are then deleted.
                                        uploadingVideo(newFile2, mDataBean);

                                        if (null != oldFile && oldFile.exists()) {
                                            d("删除原文件：" + oldFile.getAbsolutePath());
                                            oldFile.delete();
                                        }
                                        if (null != newFile1 && newFile1.exists()) {
                                            d("删除压1文件：" + newFile1.getAbsolutePath());
                                            newFile1.delete();
                                        }
                                    }

                                    @Override
                                    public void onFail() {
                                        // finish compress ,Compress Fail...
                                        AppUtils.closeLoading();
                                        ToastUtils.showCenterAlertDef("视频压缩异常，请重试");
                                    }

                                    @Override
                                    public void onProgress(float percent) {
                                        // Compressing ......
                                    }
                                });
                            }

                            @Override
                            public void onFail() {
                                // finish compress ,Compress Fail...
                                AppUtils.closeLoading();
                                ToastUtils.showCenterAlertDef("视频压缩异常，请重试");
                            }

                            @Override
                            public void onProgress(float percent) {
                                // Compressing ......
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showCenterAlertDef("取消");
                    }
                });
    }

    long start = 0, end = 0;

    private void uploadingVideo(File file, final OrdersResult.DataBean.RowsBean mDataBean) {

        // Only stores the file and opens the preview dialog. The upload itself starts from the
        // dialog's upload button.
        newFilePath = file;
        // Runs on the main thread so the dialog can be shown and the loading indicator closed even
        // when called from compression callbacks.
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

        // An empty path returns null.
        if (null == uri) {
            return null;
        }
        if (StringUtils.isEmpty(uri.getPath())) {
            return null;
        }

        // For content URIs the DATA column of the first row is read. A null cursor or a failed
        // query is caught and gives null.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        } else if (uri.getPath().contains("/storage/emulated")) {
            return uri.getPath();
        }
        return null;
    }

    private File newFilePath;
    private MyDialogFragment myDialogFragment;

    /**
     * Shows the preview dialog for newFilePath, and shows at most one at a time. It needs a row
     * and a file, and toasts and returns without either.
     */
    private void showUploadingVideoDialog(final OrdersResult.DataBean.RowsBean mDataBean) {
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
        // The first listener plays the video, the second starts the upload and shows loading, and
        // the third dismisses the dialog and forgets the file. Nothing closes the dialog after an
        // upload except the success handling.
        myDialogFragment = new MyDialogFragment(mActivity, newFilePath
                , new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == newFilePath) {
                    ToastUtils.showCenterAlertDef("视频地址异常");
                    return;
                }
                d("展示视频：" + newFilePath.getAbsolutePath());
                PictureSelector.create(mActivity)
                        .externalPictureVideo(newFilePath.getAbsolutePath());
            }
        }
                , new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == newFilePath) {
                    ToastUtils.showCenterAlertDef("视频地址异常");
                    return;
                }
                getOrdersUnLoadingResult(mDataBean, newFilePath);
                AppUtils.showLoading(mActivity);
            }
        }
                , new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == myDialogFragment) {
                    return;
                }
                myDialogFragment.dismiss();
                myDialogFragment = null;
                newFilePath = null;
            }
        });

        myDialogFragment.show(getFragmentManager(), "myDialog");

    }

    /**
     * Clears both fields, so a later recording can open a new dialog.
     */
    private void closeUploadingVideoDilaog() {
        if (null == myDialogFragment) {
            return;
        }
        myDialogFragment.dismiss();
        myDialogFragment = null;
        newFilePath = null;
    }


    /**
     * Has no body. WeakRunnable.run calls it.
     */
    private void bindData() {
    }

    /**
     * 避免发生内存泄漏使用的弱引用，三种引用之弱引用
     */
    private static class WeakRunnable implements Runnable {
        WeakReference<OrdersProgressFragment> mMainFragmentReference;

        public WeakRunnable(OrdersProgressFragment mainFragment) {
            mMainFragmentReference = new WeakReference<>(mainFragment);
        }

        @Override
        public void run() {
            OrdersProgressFragment mainFragment = mMainFragmentReference.get();
            // Nothing happens if the fragment has been collected or is detached.
            if (mainFragment == null || mainFragment.isDetached()) {
                return;
            }
            mainFragment.bindData();
        }
    }

}
