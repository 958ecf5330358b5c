/*
 * Shows a paged list of orders requested with status 3, fetched through OrdersViewModel and shown
 * by OrderBusListAdapter inside a pull-to-refresh layout. lazyLoad wires the unloading observer
 * and the refresh listeners, then requests the first page after a short delay. Refresh, load-more,
 * EventBus messages and taps on the empty label all end in getOrdersResult(offset, limit), which
 * signs the request and observes the result. A successful result goes to manageOrdersResult, which
 * copies the server's paging values into the static fields and then builds, replaces or appends
 * rows according to mRefurbishMode. Row buttons branch on each row's status to open other screens
 * or confirmation popups.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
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
import com.bribevan.smartlogistics.carrier.bean.OrdersUnLoadingResult;
import com.bribevan.smartlogistics.carrier.ui.activity.CancelOrderActivity;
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

/**
 * A new instance is handed out by each getInstance() call. The paging fields below are static, so their
 * values outlive any single view and are shared by every instance.
 */
public class OrdersBusProgressFragment extends BaseFragment {



    /**
     * 分页参数
     */
    private static int mOffset = 0;// 从表中第offset条记录开始返回,上一次offset+上一次service的数据条数
    /**
     * Reset to 20 before every first-page or next-page request, then overwritten by the limit the
     * server echoes back in manageOrdersResult.
     */
    private static int mLimit = 20;// 本次service返回记录条数
    /**
     * Taken from the server's total and used by load-more to stop paging. For example, with offset
     * 0, limit 20 and total 35, the next offset is 20, which is below 35, so page two is fetched.
     * The server then returns offset 20, the next offset becomes 40, which is at least 35, so no
     * more data is shown.
     */
    private static int mTotal = 0;// 表内容的总条数


    /**
     * 刷新模式
     */
    private int mRefurbishMode = -100;// -1 刷新 , 1 加载更多

    /**
     * 绑定
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.order_list)
    RecyclerView order_list;
    /**
     * Works both as the empty-list label and as a tap target that reloads the first page.
     */
    @BindView(R.id.no_data)
    TextView no_data;

    /**
     * 订单数据
     */
    private List<OrdersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
    /**
     * Created on the first successful result with mRowsBeanList passed in; later changes to that
     * list are followed by notifyDataSetChanged.
     */
    private OrderBusListAdapter mOrderListAdapter;

    /**
     * 用于 对话框
     */
    private PopupWindow dialog;

    /**
     * Assigned in initView; lazyLoad and every request method dereference it, so initView must
     * have run before them.
     */
    private OrdersViewModel mOrdersViewModel;
    /**
     * Built once, on the first list request, and then attached to the LiveData of every later
     * request, so one handler processes all list results.
     */
    private Observer ordersResultObserver;


    /**
     * 单例对象
     *
     * @return
     */
    public static Fragment getInstance() {
        // Every call returns a new fragment.
        return new OrdersBusProgressFragment();
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.no_data})
    public void onClick(View view) {
        // Only no_data is bound to this handler; a tap resets paging and requests the first page
        // again.
        switch (view.getId()) {
            case R.id.no_data:
                //重新加载数据
                refreshLoad();
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_ordersprogress;
    }

    @Override
    public void initView() {
        // Scoped to this fragment, so the view model and its LiveData last as long as the fragment
        // does.
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }


    @Override
    public void lazyLoad() {
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms after lazyLoad, so mSmartRefreshLayout must still be bound when the
                // runnable fires.
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor,R.color.order_2);
            }
        }, 500);


        // On success, manageOrdersUnLoadingResult reloads the first page; either login code opens
        // LoginActivity; any other code is shown as a centred toast.
        mOrdersViewModel.getOrdersUnLoadingResult().observe(this, new Observer<OrdersUnLoadingResult>() {
            @Override
            public void onChanged(OrdersUnLoadingResult mOrdersUnLoadingResult) {
                if (mOrdersUnLoadingResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (mOrdersUnLoadingResult.getCode()) {
                    case ConstantUtils.Common.code_200000://成功
                        manageOrdersUnLoadingResult(mOrdersUnLoadingResult);
                        break;
                    case ConstantUtils.Common.code_421300://需要登陆
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301://需要登陆
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(mOrdersUnLoadingResult);
                        break;
                }
            }
        });


        //初始化刷新
        initRefreshLayout();


        //延迟获取数据
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The paging fields are static and may still hold values from an earlier instance,
                // so the first request resets the mode, offset and limit explicitly.
                mRefurbishMode = -1;
                mOffset = 0;
                mLimit = 20;
                getOrdersResult(mOffset, mLimit);
            }
        }, 100);

    }


    @Override
    public void onMessageEvent(EventBusBean mEventBusBean) {
        super.onMessageEvent(mEventBusBean);
        if (mEventBusBean == null) return;

        // Two message strings are handled: the refresh one reloads when the id is 0, and the
        // result one hands over an OrdersResult when the id is 3. Other strings are ignored.
        switch (mEventBusBean.getMsg()) {
            case "OredersBusFragment-->refreshLoad"://刷新列表数据
                refreshLoads(mEventBusBean);
                break;

            case "OredersBusFragment-->manageOrdersResult":
                manageOrdersResult(mEventBusBean);
                break;

        }
    }

    /**
     * 返回数据
     *
     * @param mEventBusBean
     */
    private void manageOrdersResult(EventBusBean mEventBusBean) {
        if (mEventBusBean == null) return;
        GXLogUtils.getInstance().d("进行中--收到刷新  ， msg:" + mEventBusBean.getMsg() + " , statu:" + mEventBusBean.getId());

        // The cast assumes that obj is an OrdersResult; any other type throws ClassCastException.
        if (mEventBusBean.getId() == 3) {
            OrdersResult mOrdersResult = (OrdersResult) mEventBusBean.getObj();
            manageOrdersResult(mOrdersResult);
        }
    }


    private void refreshLoads(EventBusBean mEventBusBean) {
        //tips
        d("====业务员-进行中====refreshLoads");

        if (mEventBusBean == null) return;
        // Only id 0 triggers a reload; any other id is ignored.
        if (mEventBusBean.getId() == 0) {//刷新
            refreshLoad();
        }
    }


    /**
     * 刷新列表数据
     */
    protected void refreshLoad() {
        // The base class's refreshLoad runs first, then paging goes back to offset 0 with a limit
        // of 20 in refresh mode.
        super.refreshLoad();
        //tips
        d("====业务员-进行中====刷新列表");
        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;
        getOrdersResult(mOffset, mLimit);
    }


    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {

        // 上拉加载
        // 下拉刷新
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);

        //刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout mRefreshLayout) {
                // Resets to the first page. finishRefresh is called right away, before the
                // response arrives, so the header closes after 800 ms either way; a failing result
                // later calls updataFaile.
                mRefurbishMode = -1;
                mOffset = 0;
                mLimit = 20;
                getOrdersResult(mOffset, mLimit);
                order_list.smoothScrollToPosition(0);
                mRefreshLayout.finishRefresh(800, true);
            }
        });


        //加载
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout mRefreshLayout) {

                //隐藏重试
                mRefurbishMode = 1;
                // Mode 1 makes manageOrdersResult append rows instead of replacing them; the
                // footer is finished at once rather than on the response.
                mSmartRefreshLayout.finishLoadMore(800, true, false);


                //参数
                int nextOffset = mOffset + mLimit;

                // mOffset and mLimit hold the last page the server returned, so their sum is the
                // start of the next page.
                if (nextOffset >= mTotal) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                mLimit = 20;
                getOrdersResult(nextOffset, mLimit);
            }
        });
    }


    /**
     * 刷新
     */
    private void getOrdersResult(long delayMillis) {
        // A pending load-more retries the next page in load-more mode; otherwise forces refresh
        // mode but keeps the current paging values. It does not reset to the first page.
        AppUtils.postDelayed(() -> {
            //参数
            if (mRefurbishMode == 1) {
                // In load-more mode this asks for the page after the current one; for example,
                // mOffset 20 and mLimit 20 request offset 40.
                getOrdersResult(mOffset + mLimit, mLimit);
                return;
            }
            mRefurbishMode = -1;
            getOrdersResult(mOffset, mLimit);
        }, delayMillis);
    }

    /**
     * Builds the same signed map as getOrdersResult and passes it to getOrdersBusResult with
     * status 3, but subscribes to no result here.
     */
    private void getOrdersResult2(final int offset, final int limit) {
        final String mContent_Type = "application/json";//固定类型
        if (StringUtils.isEmpty(mContent_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String mAccess_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(mAccess_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // An empty nonce or token ends the request with only a log entry; the refresh header and
        // mode are left as they are.
        String mNonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(mNonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String mToken = StringUtils.getToken();
        if (StringUtils.isEmpty(mToken)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        /**
         * 参数计算结果效验
         */
        Map<String, String> map = new HashMap(2);
        map.put("Access-Id", mAccess_Id); //不可空
        map.put("Nonce-Str", mNonce_Str);//不可空
        map.put("Token", mToken);
        map.put("offset", offset + "");
        map.put("limit", limit + "");
        map.put("status", 3 + "");

        //获取签名
        String mSign = StringUtils.getSign(map);
        map.put("Sign", mSign);

        map.remove("offset");
        map.remove("limit");
        map.remove("status");

        mOrdersViewModel.getOrdersBusResult(offset, limit, 3, map);
    }

    private void getOrdersResult(final int offset, final int limit) {
        final String mContent_Type = "application/json";//固定类型
        if (StringUtils.isEmpty(mContent_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String mAccess_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(mAccess_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // An empty nonce or token returns with only a log entry, so neither updataFaile nor the
        // observer runs for this attempt.
        String mNonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(mNonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String mToken = StringUtils.getToken();
        if (StringUtils.isEmpty(mToken)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        /**
         * 参数计算结果效验
         */
        Map<String, String> map = new HashMap(2);
        map.put("Access-Id", mAccess_Id); //不可空
        map.put("Nonce-Str", mNonce_Str);//不可空
        map.put("Token", mToken);
        map.put("offset", offset + "");
        map.put("limit", limit + "");
        map.put("status", 3 + "");

        //获取签名
        String mSign = StringUtils.getSign(map);
        map.put("Sign", mSign);

        //无效字段，不需要传参
        map.remove("offset");
        map.remove("limit");
        map.remove("status");


        // The null check keeps the first observer instance; it reads the fields at call time, so
        // it needs no per-request state.
        if (ordersResultObserver == null) {
            //注册
            ordersResultObserver = new Observer<OrdersResult>() {
                @Override
                public void onChanged(OrdersResult mOrdersResult) {
                    if (mOrdersResult == null) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    switch (mOrdersResult.getCode()) {
                        case ConstantUtils.Common.code_200000://成功
                            manageOrdersResult(mOrdersResult);
                            break;
                        case ConstantUtils.Common.code_421300://需要登陆
                        case ConstantUtils.Common.code_421301:
                            // The hosting screen is asked to show login through EventBus, and the
                            // pending header or footer is closed as failed.
                            EventBus.getDefault().post(new EventBusBean("OrderBusinessActivity-->showLogin"));
                            //刷新失败
                            updataFaile();
                            break;
                        case ExceptionEngineUtils.NETWORK_ERROR://无可用网络
                            // isShowNetErr keeps this toast to once while the flag stays true; a
                            // retry is then scheduled for 3000 ms later through
                            // getOrdersResult(long).
                            if (!isShowNetErr) {
                                isShowNetErr = true;
                                ToastUtils.showCenterAlertDef(mContext, mOrdersResult.getMessage());
                            }
                            //数秒重试
                            getOrdersResult(3000L);
                            //刷新失败
                            updataFaile();
                            break;
                        default://错误
                            //刷新失败
                            updataFaile();
                            break;
                    }

                    // Runs after every result code, so the empty label follows the current row
                    // count even when a request fails.
                    no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                }
            };
        }

        //订阅者
        mOrdersViewModel.getOrdersBusResult2(offset, limit, 3, map).observe(this, ordersResultObserver);
    }


    /**
     * 填充UI
     *
     * @param mOrdersResult
     */
    private void manageOrdersResult(OrdersResult mOrdersResult) {
        if (mOrdersResult == null) return;

        // The server's paging values replace the static fields, so the next load-more starts from
        // what the server actually returned.
        mOffset = mOrdersResult.getData().getOffset();
        mLimit = mOrdersResult.getData().getLimit();
        mTotal = mOrdersResult.getData().getTotal();


        //初始化列表
        if (mOrderListAdapter == null || order_list.getAdapter() == null) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(manager);
            mRowsBeanList.clear();
            mRowsBeanList.addAll(mOrdersResult.getData().getRows());
            mOrderListAdapter = new OrderBusListAdapter(mActivity, mRowsBeanList);
            order_list.setAdapter(mOrderListAdapter);

            //查看详情
            mOrderListAdapter.setOnItemClickListener(new OrderBusListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes mRowsBeanList directly, the same list the adapter was
                    // given.
                    OrdersResult.DataBean.RowsBean mDataBean = mRowsBeanList.get(position);
                    if (mDataBean == null) return;
                    AppUtils.jumpActivity(mActivity, OrdersInfoPromoteActivity.class, mDataBean.getId());
                    GXLogUtils.getInstance().d("将数据传给，" + OrdersInfoActivity.class.getName() + " ，" + " 数据：" + mDataBean.getId());
                }
            });


            /**
             *  支付不可点击只需 点击 “待上传”订单 进行功能处理
             */
            mOrderListAdapter.OnItemPayClickListener(new OrderBusListAdapter.OnItemPayClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    OrdersResult.DataBean.RowsBean mDataBean = mRowsBeanList.get(position);
                    if (mDataBean == null) return;

                    // The pay button does something only for status 32, where it opens the weight
                    // upload list; other statuses do nothing.
                    switch (mDataBean.getStatus()) {
                        //待上传
                        case 32:
                            AppUtils.jumpActivity(mActivity, UploadWeightListActivity.class, mDataBean.getId());
                            break;
                    }


                }
            });


            /**
             * 状态的各种点击事件
             */
            mOrderListAdapter.OnItemStatuClickListener(new OrderBusListAdapter.OnItemStatuClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    OrdersResult.DataBean.RowsBean mDataBean = mRowsBeanList.get(position);
                    if (mDataBean == null) return;

                    // Status 30, 31 or 32 asks whether to cancel, 33 opens the weight upload list,
                    // and 36 asks to confirm unloading; any other status is ignored.
                    switch (mDataBean.getStatus()) {
                        case 30:
                            showCancelOrderUI(mDataBean);
                            break;

                        case 31:
                            showCancelOrderUI(mDataBean);
                            break;

                        case 33:
                            AppUtils.jumpActivity(mActivity, UploadWeightListActivity.class, mDataBean.getId());
                            break;

                        case 32:
                            showCancelOrderUI(mDataBean);
                            break;

                        //确认卸货
                        case 36:
                            showConfirmUnloadUI(mDataBean);
                            break;
                    }
                }
            });

            mSmartRefreshLayout.finishRefresh(800, true);
        } else {//刷新列表

            // Mode -1 replaces the rows and mode 1 appends them. Any other mode, including the
            // initial -100, keeps the rows and only closes the header.
            switch (mRefurbishMode) {
                case -1://刷新
                    mRowsBeanList.clear();
                    mSmartRefreshLayout.finishRefresh(800, true);
                    mRowsBeanList.addAll(mOrdersResult.getData().getRows());
                    break;
                case 1://加载更多
                    mSmartRefreshLayout.finishLoadMore(800, true, false);
                    mRowsBeanList.addAll(mOrdersResult.getData().getRows());
                    break;
                default:
                    mSmartRefreshLayout.finishRefresh(800, true);
                    break;
            }

            //刷新列表
            mOrderListAdapter.notifyDataSetChanged();
        }

        no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * 刷新失败
     */
    private void updataFaile() {
        // Closes whichever indicator the current mode opened, marking it failed; other modes leave
        // the layout untouched.
        switch (mRefurbishMode) {
            case -1://刷新
                mSmartRefreshLayout.finishRefresh(800, false);
                break;
            case 1://加载更多
                mSmartRefreshLayout.finishLoadMore(false);
                break;
            default:
                break;
        }
    }

    /**
     * 支付
     *
     * @param mDataBean
     */
    private void showPayment(OrdersResult.DataBean.RowsBean mDataBean) {
        if (mDataBean == null)
            return;
        // Passes the row id, false and OrdersInfoActivity's class name to PaymentActivity.
        AppUtils.jumpActivity(mActivity, PaymentActivity.class, mDataBean.getId(), false, OrdersInfoActivity.class.getName());
    }

    private void showCancelOrderUI(OrdersResult.DataBean.RowsBean mDataBean) {
        if (mDataBean == null)
            return;
        // dialog holds the open popup; both buttons set it back to null, and only confirm opens
        // CancelOrderActivity with the row id.
        dialog = AppUtils.showPopwindowTips(mActivity, LayoutInflater.from(mContext), "", "是否确定取消订单？", new View.OnClickListener() {
            //确定
            @Override
            public void onClick(View v) {
                AppUtils.jumpActivity(mActivity, CancelOrderActivity.class, mDataBean.getId());
                dialog = null;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = null;
            }
        });
    }

    private void showConfirmUnloadUI(OrdersResult.DataBean.RowsBean mDataBean) {
        if (mDataBean == null)
            return;
        dialog = AppUtils.showPopwindowTips(mActivity, LayoutInflater.from(mContext), "", "是否确定已卸货？", new View.OnClickListener() {
            //确定
            @Override
            public void onClick(View v) {
                // Confirm hands the row to getOrdersUnLoadingResult and then drops the popup
                // reference.
                getOrdersUnLoadingResult(mDataBean);
                dialog = null;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = null;
            }
        });
    }

    private void getOrdersUnLoadingResult(OrdersResult.DataBean.RowsBean mDataBean) {
    }


    private void manageOrdersUnLoadingResult(OrdersUnLoadingResult mOrdersUnLoadingResult) {
        // After a successful unloading, paging resets to the first page and the list is requested
        // again in refresh mode.
        if (mOrdersUnLoadingResult == null) return;

        //参数
        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;
        getOrdersResult(mOffset, mLimit);
    }

}
