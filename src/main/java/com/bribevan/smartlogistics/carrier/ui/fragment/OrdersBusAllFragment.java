/*
 * Shows the salesperson's paged list of all orders (status 0), fetches each page through
 * OrdersViewModel with a signed parameter map, and sends row taps to the detail, weight-upload,
 * cancel-order and evaluation screens. Pull-to-refresh, the empty-state tap and a matching
 * EventBus message reset to offset 0 and replace the rows (mode -1). Load-more moves the offset
 * forward by one page and appends (mode +1). Pages arrive through one reused observer or as an
 * OrdersResult inside an EventBus message, and both paths end in manageOrdersResult. There the
 * server's offset, limit and total overwrite the local paging state before the rows are merged.
 * lazyLoad uses the view model created in initView, so initView must run first.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.OrderBusListAdapter;
import com.bribevan.smartlogistics.carrier.app.ZeusApplication;
import com.bribevan.smartlogistics.carrier.base.BaseFragment;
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
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoPromoteActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.PaymentActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.UploadWeightListActivity;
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

public class OrdersBusAllFragment extends BaseFragment {
    /**
     * Creates and returns a new fragment on every call.
     */
    public static Fragment getInstance() {
        return new OrdersBusAllFragment();
    }

    /**
     * Created in initView; lazyLoad, every page request and the unloading observer all use this
     * instance.
     */
    private OrdersViewModel mOrdersViewModel;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Static, so every instance of this fragment shares it. It holds the offset of the page last
     * requested, or the offset the server reported back.
     */
    private static int mOffset;
    /**
     * Page size; it is set back to 20 before each fresh load, and manageOrdersResult replaces it
     * with the server's value.
     */
    private static int mLimit = 20;
    /**
     * Total row count reported by the server. Load-more stops once offset + limit reaches it:
     * offset 20, limit 20, total 35 gives 40 >= 35, so no more data.
     */
    private static int mTotal;
    /**
     * Read when a result arrives: -1 replaces the rows, +1 appends them, and any other value (such
     * as the initial -100) only finishes the refresh animation.
     */
    private int mRefurbishMode = -100;
    /**
     * Offset before the current load-more, restored when that page fails so the next load-more
     * asks for the same page again.
     */
    private int mLoadMoreFromOffset;

    private OrderBusListAdapter mOrderListAdapter;

    @BindView(R.id.order_list)
    RecyclerView order_list;

    @BindView(R.id.no_data)
    TextView no_data;

    /**
     * The adapter's backing list, filled in place so the adapter and the click handlers see the
     * same rows.
     */
    private List<OrdersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
    /**
     * Popup currently on screen; each of its buttons sets this back to null.
     */
    private PopupWindow dialog;

    @OnClick({ R.id.no_data})
    public void onClick(View view) {
        if (view.getId() == R.id.no_data) {
            refreshLoad();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_ordersall;
    }

    @Override
    public void initView() {
        // create is called on the factory directly, so this builds a new OrdersViewModel instead
        // of fetching one held in the fragment's ViewModelStore.
        mOrdersViewModel = new ViewModelProvider.AndroidViewModelFactory(ZeusApplication.getApplication()).create(OrdersViewModel.class);
    }

    @Override
    public void lazyLoad() {
        // The refresh header colours are applied after a 500 ms delay.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
            }
        }, 500);

        //卸货
        mOrdersViewModel.getOrdersUnLoadingResult().observe(this, new Observer<OrdersUnLoadingResult>() {
            @Override
            public void onChanged(OrdersUnLoadingResult mData) {
                if (mData == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (mData.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageOrdersUnLoadingResult(mData);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(mData);
                        break;
                }
            }
        });

        //弃单
        mOrdersViewModel.getOrdersCancelResult().observe(this, new Observer<OrdersCancelResult>() {
            @Override
            public void onChanged(OrdersCancelResult ordersCancelResult) {
            }
        });

        // Listeners are set up before the first request, and mode -1 makes that first result count
        // as a refresh.
        initRefreshLayout();
        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;
        getOrdersResult(0, 20);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onMessageEvent(EventBusBean event) {
        super.onMessageEvent(event);

        GXLogUtils.getInstance().d("收到刷新 1 ， ");
        if (event == null) {
            return;
        }

        //router----------
        GXLogUtils.getInstance().d("收到刷新 2 ， msg:" + event.getMsg());
        switch (event.getMsg()) {

            case "OredersBusFragment-->refreshLoad":
                refreshLoads(event);
                break;

            case "OredersBusFragment-->manageOrdersResult":
                manageOrdersResult(event);
                break;
        }

    }

    private void manageOrdersResult(EventBusBean mEvent) {
        if (mEvent == null) {
            return;
        }
        GXLogUtils.getInstance().d("全部--收到刷新 3 ， msg:" + mEvent.getMsg() + " , statu:" + mEvent.getId());

        // Only id 0 is handled here, so results sent for other statuses never touch this list.
        switch (mEvent.getId()) {
            case 0://全部
                OrdersResult mData = (OrdersResult) mEvent.getObj();
                manageOrdersResult(mData);
                break;
        }
    }

    private void refreshLoads(EventBusBean mEvent) {
        d("====业务员-全部====refreshLoads");
        if (mEvent == null) {
            return;
        }

        // Only id 3 triggers a reload; other ids are ignored.
        switch (mEvent.getId()) {
            case 3:
                refreshLoad();
                break;
        }

    }

    @Override
    protected void refreshLoad() {
        super.refreshLoad();

        d("====业务员-全部====刷新列表");
        mRefurbishMode = -1;

        mOffset = 0;
        mLimit = 20;
        getOrdersResult(0, 20);
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        // Scrolls to the top and schedules finishRefresh after 2 s, on top of the finishRefresh
        // that manageOrdersResult calls when the page arrives.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mRefurbishMode = -1;
                mOffset = 0;
                mLimit = 20;
                getOrdersResult(mOffset, mLimit);

                order_list.smoothScrollToPosition(0);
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
                mRefurbishMode = +1;
                // With offset 0 and limit 20 the next page starts at 20; it is only requested
                // while that is below mTotal.
                int nextOffset = mOffset + mLimit;
                if (nextOffset >= mTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                // Saved before mOffset moves forward so that a failure can roll it back.
                mLoadMoreFromOffset = mOffset;
                mOffset = nextOffset;
                mLimit = 20;
                getOrdersResult(mOffset, mLimit);
            }
        });
    }

    /**
     * Retries the current page after the delay in the mode that was pending when it was scheduled,
     * so a retried load-more page is appended instead of replacing the list.
     */
    private void getOrdersResult(long delay) {
        // The mode is captured now because another request may change mRefurbishMode before the
        // retry runs. Offset and limit are read when the retry runs, not now.
        final int mode = mRefurbishMode;
        AppUtils.postDelayed(() -> {
            mRefurbishMode = mode;
            getOrdersResult(mOffset, mLimit);
        }, delay);
    }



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

        Map<String, String> params = new HashMap<>(2);
        params.put("Access-Id", Access_Id);
        params.put("Nonce-Str", Nonce_Str);
        params.put("Token", Token);

        params.put("offset", offset + "");
        params.put("limit", limit + "");
        params.put("status", 0 + "");

        String sign = StringUtils.getSign(params);
        params.put("Sign", sign);

        params.remove("offset");
        params.remove("limit");
        params.remove("status");

        mOrdersViewModel.getOrdersBusResult(offset, limit, 0, params);
    }

    /**
     * Checks each credential and returns early if one is empty, then signs the page parameters and
     * observes the view model's result for this page.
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

        Map<String, String> params = new HashMap<>(2);
        params.put("Access-Id", Access_Id);
        params.put("Nonce-Str", Nonce_Str);
        params.put("Token", Token);

        params.put("offset", offset + "");
        params.put("limit", limit + "");
        params.put("status", 0 + "");

        // The signature covers the credentials and offset, limit and status. The three paging keys
        // are then removed, so the map carries only the credentials and Sign, while the paging
        // values go as separate arguments.
        String sign = StringUtils.getSign(params);
        params.put("Sign", sign);

        params.remove("offset");
        params.remove("limit");
        params.remove("status");

        // Built once and reused for every request, so each page, first or later, goes through the
        // same handler and reads mRefurbishMode when it arrives.
        if (ordersResultObserver == null) {
            ordersResultObserver = new Observer<OrdersResult>() {
                @Override
                public void onChanged(OrdersResult mData) {
                    if (mData == null) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }

                    switch (mData.getCode()) {

                        // Both auth-failure codes ask the hosting activity to show login, undo a
                        // pending load-more offset and close the spinner.
                        case ConstantUtils.Common.code_421300:
                            EventBus.getDefault().post(new EventBusBean("OrderBusinessActivity-->showLogin"));

                            if (mRefurbishMode == +1) {
                                mOffset = mLoadMoreFromOffset;
                            }
                            updataFaile();
                            break;

                        case ConstantUtils.Common.code_421301:
                            EventBus.getDefault().post(new EventBusBean("OrderBusinessActivity-->showLogin"));

                            if (mRefurbishMode == +1) {
                                mOffset = mLoadMoreFromOffset;
                            }
                            updataFaile();
                            break;
                        case ConstantUtils.Common.code_200000:
                            manageOrdersResult(mData);
                            break;
                        // The toast appears only while isShowNetErr is false, so repeated network
                        // failures do not toast again. The same page is retried after 3 s in the
                        // mode that was pending.
                        case ExceptionEngineUtils.NETWORK_ERROR:
                            if (!isShowNetErr) {
                                isShowNetErr = true;
                                ToastUtils.showCenterAlertDef(mContext, mData.getMessage());
                            }
                            getOrdersResult(3000L);

                            updataFaile();
                            break;
                        default:
                            if (mRefurbishMode == +1) {
                                mOffset = mLoadMoreFromOffset;
                            }
                            updataFaile();
                            break;
                    }

                    // The empty-state view is updated after every result, including failures, from
                    // whatever rows are already held.
                    no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                }
            };
        }

        // The observer is attached to the LiveData returned for this request, with the fragment as
        // lifecycle owner.
        mOrdersViewModel.getOrdersBusResult2(offset, limit, 0, params).observe(this, ordersResultObserver);

    }

    private Observer ordersResultObserver = null;

    private void manageOrdersResult(OrdersResult result) {
        GXLogUtils.getInstance().d("--结果-5555555555");
        if (result == null) {
            return;
        }

        GXLogUtils.getInstance().d("--结果-66666666666");

        // The server's echoed paging values replace the local ones, so the next load-more starts
        // from what the server actually returned.
        mOffset = result.getData().getOffset();
        mLimit = result.getData().getLimit();
        mTotal = result.getData().getTotal();

        GXLogUtils.getInstance().d("---1--mRefurbishMode:" + mRefurbishMode);

        // The first result, or the first after the view is recreated, builds the adapter and always
        // fills the list, whatever the mode. The
        // click listeners look rows up by position in mRowsBeanList. That list must therefore stay
        // the adapter's backing list: it is cleared and refilled, never reassigned.
        if (mOrderListAdapter == null || order_list.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(layoutManager);

            mRowsBeanList.clear();
            mRowsBeanList.addAll(result.getData().getRows());
            mOrderListAdapter = new OrderBusListAdapter(mActivity, mRowsBeanList);
            order_list.setAdapter(mOrderListAdapter);

            mOrderListAdapter.setOnItemClickListener(new OrderBusListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    OrdersResult.DataBean.RowsBean mData = mRowsBeanList.get(position);//获取此对象
                    if (mData == null) {
                        return;
                    }
                    jumpOrderActivityWithType(mData);
                }
            });
            mOrderListAdapter.OnItemPayClickListener(new OrderBusListAdapter.OnItemPayClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    OrdersResult.DataBean.RowsBean mData = mRowsBeanList.get(position);//获取此对象
                    if (mData == null) {
                        return;
                    }
                    // The pay button acts only for status 32, opening weight upload for that order
                    // id; for any other status it does nothing.
                    if (mData.getStatus() == 32) {
                        AppUtils.jumpActivity(mActivity, UploadWeightListActivity.class, mData.getId());
                    }
                }
            });
            mOrderListAdapter.OnItemStatuClickListener(new OrderBusListAdapter.OnItemStatuClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    OrdersResult.DataBean.RowsBean mData = mRowsBeanList.get(position);//获取此对象
                    if (mData == null) {
                        return;
                    }
                    // Statuses 30, 31 and 32 ask to confirm a cancellation, and 33 opens weight
                    // upload. For 10, the evaluation screen depends on crirCommented: 1 shows the
                    // existing evaluation, 2 opens a new one, and other values do nothing.
                    switch (mData.getStatus()) {

                        case 31:
                        case 30:
                            showCancelOrderUI(mData);
                            break;
                        case 33:
                            AppUtils.jumpActivity(mActivity, UploadWeightListActivity.class, mData.getId());
                            break;
                        case 32:
                            showCancelOrderUI(mData);
                            break;

                        case 10:

                            int crirCommented = mData.getCrirCommented();
                            if (1 == crirCommented) {
                                showEvaluateInfo(mData);
                            } else if (2 == crirCommented) {
                                showEvaluate(mData);
                            }
                            break;

                    }
                }
            });
            // The first build always finishes the refresh animation, even when the pending mode
            // was load-more.
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {

            switch (mRefurbishMode) {
                case -1:
                    mRowsBeanList.clear();
                    mSmartRefreshLayout.finishRefresh(800, true);

                    mRowsBeanList.addAll(result.getData().getRows());
                    break;
                case +1:
                    // The third argument false tells the layout that more data may still follow.
                    mSmartRefreshLayout.finishLoadMore(800, true, false);

                    mRowsBeanList.addAll(result.getData().getRows());
                    break;
                default:
                    // Any other mode keeps the list as it is but still notifies the adapter.
                    mSmartRefreshLayout.finishRefresh(800, true);
                    break;
            }

            // A full notify is needed because the rows may have been replaced, not only appended.
            mOrderListAdapter.notifyDataSetChanged();
        }

        GXLogUtils.getInstance().d("---count--mOffset:" + mOffset + " , mLimit:" + mLimit + " , mTotal:" + mTotal);
        no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void updataFaile() {
        // Closes only the indicator that matches the pending mode; 0 and other values leave both
        // as they are.
        switch (mRefurbishMode) {
            case 0:
                break;
            case -1:
                mSmartRefreshLayout.finishRefresh(800, false);
                break;
            case +1:
                mSmartRefreshLayout.finishLoadMore(false);
                break;
        }

    }

    //根据位置，进行调转到指定Activity
    private void jumpOrderActivityWithType(OrdersResult.DataBean.RowsBean mDataBean) {
        if (mDataBean == null) {
            return;
        }
        // The order id is the only value passed on.
        AppUtils.jumpActivity(mActivity, OrdersInfoPromoteActivity.class, mDataBean.getId());
        GXLogUtils.getInstance().d("将数据传给，" + OrdersInfoActivity.class.getName() + " ，" + " 数据：" + mDataBean.getId());
    }

    /**
     * 展示评价界面
     */
    private void showEvaluate(OrdersResult.DataBean.RowsBean mDataBean) {
        if (mDataBean == null) {
            return;
        }

        Bundle bundle = new Bundle();
        // The bundle keys are class names: the order id goes under the evaluation screen's key and
        // the consignor id under OrdersInfoActivity's key.
        bundle.putLong(EvaluateBoatmanActivity.class.getName(), mDataBean.getId());
        bundle.putLong(OrdersInfoActivity.class.getName(), mDataBean.getConsignorId());
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanActivity.class, bundle);
    }

    /**
     * 展示评价信息界面
     */
    private void showEvaluateInfo(OrdersResult.DataBean.RowsBean mDataBean) {
        if (mDataBean == null) {
            return;
        }

        Bundle bundle = new Bundle();
        // Same bundle layout as showEvaluate, keyed for the evaluation-info screen.
        bundle.putLong(EvaluateBoatmanInfoActivity.class.getName(), mDataBean.getId());
        bundle.putLong(OrdersInfoActivity.class.getName(), mDataBean.getConsignorId());
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanInfoActivity.class, bundle);
    }

    /**
     * 展示支付信息界面
     */
    private void showPayment(OrdersResult.DataBean.RowsBean mDataBean) {
        if (mDataBean == null) {
            return;
        }
        AppUtils.jumpActivity(mActivity, PaymentActivity.class, mDataBean.getId(), false, OrdersInfoActivity.class.getName());
    }

    /**
     * 展示取消订单信息界面
     */
    private void showCancelOrderUI(OrdersResult.DataBean.RowsBean mDataBean) {
        if (mDataBean == null) {
            return;
        }

        // Confirming opens CancelOrderActivity with an AppObj holding the order id and the tag
        // "order"; either button clears the dialog reference.
        dialog = AppUtils.showPopwindowTips(mActivity, LayoutInflater.from(mContext), "", "是否确定取消订单？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {//确定
                AppObj obj = new AppObj();
                obj.id = mDataBean.getId();
                obj.str = "order";
                AppUtils.jumpActivity(mActivity, CancelOrderActivity.class, obj);

                dialog = null;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {//取消
                dialog = null;
            }
        });

    }

    /**
     * 展示确认已卸货信息界面
     */
    private void showConfirmUnloadUI(OrdersResult.DataBean.RowsBean mDataBean) {
        if (mDataBean == null) {
            return;
        }

        dialog = AppUtils.showPopwindowTips(mActivity, LayoutInflater.from(mContext), "", "是否确定已卸货？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {//确定
                getOrdersUnLoadingResult(mDataBean);

                dialog = null;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {//取消
                dialog = null;
            }
        });
    }

    private void manageOrdersUnLoadingResult(OrdersUnLoadingResult result) {
        if (result == null) {
            return;
        }
        // A successful unloading reloads from offset 0 with a page size of 20.
        mOffset = 0;
        mLimit = 20;
        getOrdersResult(0, 20);
    }

    private void getOrdersUnLoadingResult(OrdersResult.DataBean.RowsBean mDataBean) {
    }

}
