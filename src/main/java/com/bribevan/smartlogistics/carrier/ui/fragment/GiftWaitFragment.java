/*
 * Loads a paged list of coupon rows through GiftViewModel and shows them in a RecyclerView inside
 * a SmartRefreshLayout. initView must create the view model before lazyLoad registers the LiveData
 * observer and requests the first page. Pull-to-refresh, load-more and event-bus messages all
 * request pages, and each result comes back through the one observer. There, mRefurbishMode
 * decides whether rows replace or extend the list. A tap on a row opens an exchange popup, and a
 * long press opens a details popup built from the row's category.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.GiftSelectAdapter;
import com.bribevan.smartlogistics.carrier.app.ZeusApplication;
import com.bribevan.smartlogistics.carrier.base.BaseFragment;
import com.bribevan.smartlogistics.carrier.bean.CouponItemsResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.GiftViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GiftWaitFragment extends BaseFragment {
    private static GiftWaitFragment mFragment;
    /**
     * Pending-request mode read by manageCouponItemsResult and updataFaile: -1 means a refresh, 1
     * means a load-more, and the starting value -100 means neither, so finishing code treats it as
     * a plain refresh or skips it.
     */
    private int mRefurbishMode = -100;
    /**
     * Static, so this paging state is shared by every instance of this class. Each successful
     * response overwrites it with the server's offset, limit and total.
     */
    private static int mLimit = 20, mOffset = 0, mTotal;
    private GiftViewModel mGiftViewModel;
    /**
     * 订单列表的适配器
     */
    private GiftSelectAdapter mGiftSelectAdapter;
    /**
     * 礼品信息集合
     */
    private List<CouponItemsResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();

    /**
     * Builds a new fragment on every call.
     */
    public static Fragment getInstance() {
        return new GiftWaitFragment();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_giftwait;
    }

    @BindView(R.id.no_data)
    TextView no_data;
    /**
     * autoRefresh fires the OnRefreshListener set in initRefreshLayout, so a tap on the
     * empty-state text reloads from offset 0.
     */
    @OnClick({R.id.no_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no_data:
                mSmartRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void initView() {
        // The view model must exist before lazyLoad, which observes it and requests data through
        // it.
        mGiftViewModel = new ViewModelProvider.AndroidViewModelFactory(ZeusApplication.getApplication()).create(GiftViewModel.class);
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.order_list)
    RecyclerView order_list;
    @Override
    public void lazyLoad() {
        // The header colours are applied after a 500 ms delay rather than straight away.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
            }
        }, 500);
        // 实时监听
        mGiftViewModel.getCouponItemsResult().observe(this, new Observer<CouponItemsResult>() {
            @Override
            public void onChanged(CouponItemsResult couponItemsResult) {
                // A null result is only logged. No refresh or load-more is finished and the
                // empty-state text keeps its visibility.
                if (couponItemsResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (couponItemsResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageCouponItemsResult(couponItemsResult);
                        break;
                    // Both 421300 and 421301 open the login screen. Both also end the
                    // pending refresh or load-more as failed.
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        updataFaile();
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        updataFaile();
                        break;
                    // Any other code shows a toast built from the result and ends the pending
                    // refresh or load-more as failed.
                    default:
                        ToastUtils.showCenterAlertDef(couponItemsResult);
                        updataFaile();
                        break;
                }
                // 显示没有数据文本
                no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        // The observer is registered before the first request so the first result is not missed.
        // mRefurbishMode is still -100 here, so the first success takes the adapter-creation
        // branch.
        initRefreshLayout();
        mOffset = 0;
        mLimit = 20;
        getCouponItemsResult(mOffset, mLimit);
    }
    /**
     * Builds ten sample rows, ids 0 to 9 with category names "name_0" to "name_9", and feeds them
     * to manageCouponItemsResult as if they were a response.
     */
    private void initTextData() {
        CouponItemsResult couponItemsResult = new CouponItemsResult();
        CouponItemsResult.DataBean dataBean = new CouponItemsResult.DataBean();
        List<CouponItemsResult.DataBean.RowsBean> rowsBeans = new ArrayList<>();
        for (int i = 0; i<10; i++) {
            CouponItemsResult.DataBean.RowsBean bean = new CouponItemsResult.DataBean.RowsBean();
            bean.setId(i);
            CouponItemsResult.DataBean.RowsBean.CategoryBean categoryBean = new CouponItemsResult.DataBean.RowsBean.CategoryBean();
            categoryBean.setName("name_"+i);
            bean.setCategory(categoryBean);
            rowsBeans.add(bean);
        }
        dataBean.setRows(rowsBeans);
        couponItemsResult.setData(dataBean);
        manageCouponItemsResult(couponItemsResult);
    }

    /**
     * 获取待兑换的礼品
     * @param offset
     * @param limit
     */
    private void getCouponItemsResult(int offset, int limit) {
        // No result is returned here. The response reaches the observer registered in lazyLoad.
        mGiftViewModel.getCouponItemsResult(offset, limit, 0);
    }

    /**
     * getData() is dereferenced without a check, so a success response must carry data.
     */
    private void manageCouponItemsResult(CouponItemsResult couponItemsResult) {
        if (couponItemsResult == null) {
            return;
        }
        // Because the paging fields come from the response, the next load-more offset is based on
        // what the server reports, not on what was requested.
        mOffset = couponItemsResult.getData().getOffset();
        mLimit = couponItemsResult.getData().getLimit();
        mTotal = couponItemsResult.getData().getTotal();
        // The first result builds the adapter over mRowsBeanList. Later results only change that
        // list and call notifyDataSetChanged.
        if (mGiftSelectAdapter == null) {
            LinearLayoutManager nm = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(nm);
            // 初始化
            mRowsBeanList.clear();
            mRowsBeanList.addAll(couponItemsResult.getData().getRows());
            // This one-column grid replaces the linear manager set a few lines above, so it is the
            // layout that stays.
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 1);//第二个参数表示列数
            order_list.setLayoutManager(mGridLayoutManager);
            mGiftSelectAdapter = new GiftSelectAdapter(mContext, mRowsBeanList, 1.0F);
            order_list.setAdapter(mGiftSelectAdapter);
            mGiftSelectAdapter.setOnItemLongClickListener(new GiftSelectAdapter.OnItemLongClickListener() {
                @Override
                public void onItemClick(View view, int viewType) {
                    // The listener's second argument is used as a position in mRowsBeanList.
                    CouponItemsResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(viewType);
                    if (rowsBean == null) {
                        return;
                    }
                    // 显示详细信息
                    showInfo(rowsBean);
                }
            });
            mGiftSelectAdapter.setOnItemOnClickListener(new GiftSelectAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType) {
                    CouponItemsResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(viewType);
                    if (rowsBean == null) {
                        return;
                    }
                    // 兑换
                    exchangeUI(rowsBean);
                }
            });
            mSmartRefreshLayout.finishRefresh(800, true); // 结束刷新
        } else {
            // Mode -1 clears and refills the list (a replace). Mode 1 appends. Any other mode,
            // such as -100 when a result arrives by event bus before any gesture, leaves the rows
            // as they are and only ends the refresh.
            if (mRefurbishMode == -1) { // 刷新
                mRowsBeanList.clear();
                mSmartRefreshLayout.finishRefresh(800, true);
                mRowsBeanList.addAll(couponItemsResult.getData().getRows());
            } else if (mRefurbishMode == 1) { // 加载更多，这个时候不清空
                // The arguments are an 800 ms delay, success, and noMoreData false, so load-more
                // stays enabled.
                mSmartRefreshLayout.finishLoadMore(800, true, false);
                mRowsBeanList.addAll(couponItemsResult.getData().getRows());

            } else {
                mSmartRefreshLayout.finishRefresh(800, true); // 结束刷新
            }
            mGiftSelectAdapter.notifyDataSetChanged();
        }
        GXLogUtils.getInstance().d("---count--mOffset:" + mOffset +" , mLimit:" + mLimit + " , mTotal:" + mTotal);
    }

    /**
     * 兑换
     */
    private void exchangeUI(CouponItemsResult.DataBean.RowsBean rowsBean) {
        // A row with no category opens nothing. The popup title and text are fixed strings, and
        // both buttons only show a toast.
        CouponItemsResult.DataBean.RowsBean.CategoryBean categoryBean = rowsBean.getCategory();
        if (categoryBean == null) {
            return;
        }
        String name = "兑换红包";
        String info = "兑换后 <font color='#FF695D' >￥10000.00</font> 将放入您的船旺钱包账户";
        AppUtils.showPopwindowTips(mActivity, R.layout.popwindow_exchange_money, name, info, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showCenterAlertDef("兑换");
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showCenterAlertDef("取消");
            }
        }, 3);
    }

    /**
     * 长按显示细节
     * @param rowsBean
     */
    private void showInfo(CouponItemsResult.DataBean.RowsBean rowsBean) {
        CouponItemsResult.DataBean.RowsBean.CategoryBean categoryBean = rowsBean.getCategory();
        if (categoryBean == null) {
            return;
        }
        // With category name "name_3" the title is "《name_3》". The use and note descriptions are
        // joined under two headings, and a null description prints as "null".
        String name = "《" + categoryBean.getName() + "》";
        String info = "使用说明：\n" + categoryBean.getUseDesc() + "\n\n注意：\n" + categoryBean.getNoteDesc();
        AppUtils.showPopwindowTips(mActivity, name, info, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, null, 3);
    }
    /**
     * Only event id 0 is handled. Its obj is cast to CouponItemsResult, so any sender using id 0
     * must put that type there.
     */
    private void manageCouponItemsResult(EventBusBean eventBusBean) {
        if (eventBusBean == null)
            return;
        if (eventBusBean.getId() == 0) {
            manageCouponItemsResult((CouponItemsResult) eventBusBean.getObj());
        }
    }
    @Override
    public void onResume() {
        super.onResume();

    }
    // 接受事件
    @Override
    public void onMessageEvent(EventBusBean eventBusBean) {
        // Messages are matched by exact string. Unknown ones are ignored after the base class has
        // handled the event.
        super.onMessageEvent(eventBusBean);
        if (eventBusBean == null) return;

        switch (eventBusBean.getMsg()) {
            case "GiftFragment-->refreshLoad": // 刷新
                refreshLoad();
                break;
            case "GiftFragment-->manageCouponItemsResult":
                manageCouponItemsResult(eventBusBean);
                break;
            default:
                break;
        }
    }
    /**
     * 通知刷新
     */
    @Override
    protected void refreshLoad() {
        // Resets to the first page in refresh mode, the same as the pull-to-refresh listener, so
        // the response replaces the list.
        super.refreshLoad();
        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;
        getCouponItemsResult(mOffset, mLimit);
    }
    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh mode makes the next success clear the list, and paging restarts at
                // offset 0 with limit 20.
                mRefurbishMode = -1;
                mOffset = 0;
                mLimit = 20;
                getCouponItemsResult(mOffset, mLimit);

                // The refresh is marked finished straight away. When the response comes,
                // manageCouponItemsResult or updataFaile calls finishRefresh again.
                refreshLayout.finishRefresh(800 , true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more mode is set before the bounds check, so it stays 1 even when no
                // request is sent.
                mRefurbishMode = 1;
                // Next offset is the current offset plus the page size. With total 45 and limit
                // 20, offsets go 0, 20, 40, then 60 >= 45 stops. An offset equal to the total (e.g.
                // 40 of 40) stops as well.
                int offset = mOffset + mLimit;
                if (offset >= mTotal) {  // 已经加载完毕了
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // mOffset is not advanced here. It is updated from the response's offset when
                    // the page arrives.
                    mLimit = 20;
                    getCouponItemsResult(offset, mLimit); // 下一页的偏移量
                }

            }
        });
    }
    /**
     * Puts a one-column grid layout manager on the list. The ten labels are built in a local list.
     */
    private void initUI() {
        List<String> mList = new ArrayList<>();
        for (int i = 0; i<10; i++)
            mList.add("i="+i);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 1);//第二个参数表示列数
        order_list.setLayoutManager(mGridLayoutManager);
    }
    /**
     * Ends the gesture that mRefurbishMode says is pending as failed. In mode -100 nothing is
     * finished. The load-more failure is finished with no delay, unlike the 800 ms refresh.
     */
    private void updataFaile() {
        if (mRefurbishMode == -1) {
            mSmartRefreshLayout.finishRefresh(800, false);
        } else if (mRefurbishMode == 1) {
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }
}
