/*
 * Shows one tab of the user's coupons, filtered by giftType (0 pending, 1 used, 2 expired per the
 * field's note), as a paged list with pull-to-refresh and pull-up loading. Every list request goes
 * through getCouponItemsResult, which gets LiveData from GiftViewModel and observes it. A
 * successful result lands in manageCrirCouponsResult, which copies offset, limit and total into
 * fields, updates the tab label and fills or extends mRowsBeanList. mRefurbishMode is set before a
 * request by the refresh and load-more listeners and by refreshLoad, and tells that handler
 * whether to replace rows, append them or only finish the animation. Tapping a coupon opens either
 * a description popup or an exchange popup whose confirm button requests an exchange and then
 * reloads the list.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.GiftSelectAdapter2;
import com.bribevan.smartlogistics.carrier.app.ZeusApplication;
import com.bribevan.smartlogistics.carrier.base.BaseFragment;
import com.bribevan.smartlogistics.carrier.bean.CrirCouponsResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.ExchangeCouponsResult;
import com.bribevan.smartlogistics.carrier.ui.activity.GiftStatusActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.GiftViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表界面
 */
public class GiftWaitFragment2 extends BaseFragment {
    /**
     * GiftWaitFragment2_ViewBinding fills the BindView fields from the inflated layout and sets
     * them back to null when it unbinds, so they are usable only between those two points.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;//下拉刷新、上拉加载控件
    @BindView(R.id.order_list)
    RecyclerView order_list; //优惠卷列表
    @BindView(R.id.no_data)
    TextView no_data; // 无数据提示

    private GiftViewModel mGiftViewModel;

    /**
     * Starts at -100, which matches neither mode, so a result that arrives before any refresh or
     * load-more gesture takes the branch in manageCrirCouponsResult that only finishes the refresh
     * animation.
     */
    private int mRefurbishMode = -100; // 刷新模式  1:上拉加载   -1:下拉刷新

    /**
     * Backing list for the adapter. It is cleared and refilled in place and never reassigned, so
     * the click handlers can index it by adapter position.
     */
    private List<CrirCouponsResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();

    private GiftSelectAdapter2 mGiftSelectAdapter; // 优惠卷adapter

    private Observer observerCrirCouponsResult, observerExchangeCouponsResult;

    /**
     * Each instance, one per giftType tab, pages on its own offset, limit and total.
     */
    private int mOffset = 0;//	int	从零开始
    private int mLimit = 20;//	int	页容量，默认每页显示20条数据
    private int mTotal;//	int	总条数

    /**
     * 优惠卷类型
     * 0：待使用
     * 1：已使用
     * 2：已失效
     */
    private int giftType = 0;

    /**
     * Stores index both in the field and in the arguments Bundle, so the tab type survives the
     * system recreating the fragment through the empty constructor.
     */
    public GiftWaitFragment2(int index) {
        this.giftType = index;
        Bundle arguments = new Bundle();
        arguments.putInt("giftType", index);
        setArguments(arguments);
    }

    /**
     * Used when the system recreates the tab; initView takes giftType back from the arguments.
     */
    public GiftWaitFragment2() {
    }

    @OnClick({R.id.no_data})
    public void onClick(View v){
        // Only the no-data text is bound to this handler. Tapping it starts the refresh layout,
        // whose refresh listener reloads the list from offset 0.
        switch(v.getId()) {
            case R.id.no_data:
                // 刷新数据
                mSmartRefreshLayout.autoRefresh(); // 开始刷新
                break;
        }
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_giftwait;
    }

    @Override
    public void initView() {
        // Arguments take priority over the field, so a fragment recreated with the empty
        // constructor still gets its tab type. Without arguments, giftType stays 0.
        if (getArguments() != null) {
            giftType = getArguments().getInt("giftType");
        }
        // Calling the factory's create directly builds a new GiftViewModel each time initView
        // runs, instead of fetching one kept by a ViewModelProvider.
        mGiftViewModel = new ViewModelProvider.AndroidViewModelFactory(ZeusApplication.getApplication()).create(GiftViewModel.class);
    }

    @Override
    public void lazyLoad() {
        //设置延迟任务
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);//设置下拉刷新箭头颜色

            }
        }, 500);

        // The gesture listeners are attached before the first request, and that first request
        // leaves mRefurbishMode at its initial value.
        initRefreshLayout();

        // Paging is reset here because the fields may still hold the values of an earlier page.
        mOffset = 0;
        mLimit = 20;

        getCouponItemsResult(mOffset, mLimit);

    }

    private void initTextData() {
        CrirCouponsResult crirCouponsResult = new CrirCouponsResult();
        CrirCouponsResult.DataBean dataBean = new CrirCouponsResult.DataBean();
        Integer integerValue = 20;
        dataBean.setTotal(50);
        dataBean.setLimit(integerValue);
        dataBean.setOffset(integerValue);
        List<CrirCouponsResult.DataBean.RowsBean> list = new ArrayList<>();

        for (int i = 0; i < (giftType+1)*10; i++) {
            CrirCouponsResult.DataBean.RowsBean tmpBean = new CrirCouponsResult.DataBean.RowsBean();
            tmpBean.setId((long) (1000*i));
            tmpBean.setStatus(giftType);
            tmpBean.setExpiredTime("xx-xx-xx xx:xx:xx");
            tmpBean.setName("服务费券");
            tmpBean.setCouponType(1);
            tmpBean.setComputeMode(2);
            tmpBean.setPercent(0D);
            tmpBean.setRealAmount(999999.99);
            tmpBean.setUseDesc("这里是说明，这里是说明，这里是说明，这里是说明，这里是说明，这里是说明，这里是说明，这里是说明，");
            tmpBean.setNoteDesc("这里是注意事项，这里是注意事项，这里是注意事项，这里是注意事项，这里是注意事项，这里是注意事项，这里是注意事项，");
            list.add(tmpBean);
        }

        dataBean.setRows(list);
        crirCouponsResult.setData(dataBean);

        manageCrirCouponsResult(crirCouponsResult);
    }

    /**
     * 兑换优惠卷
     */
    private void getExchangeCouponsResult(Long item) {

        // The ViewModel may return null. In that case nothing is observed and no exchange result
        // will arrive.
        LiveData<ExchangeCouponsResult> exchangeCouponsResultLiveData = mGiftViewModel.getExchangeCouponsResult(item);

        if (exchangeCouponsResultLiveData == null) return;

        //创建一个观察者
        if (observerExchangeCouponsResult == null) {
            // The observer is created once and reused for every exchange request. Each new
            // LiveData from the ViewModel is observed with it, tied to this fragment's lifecycle.
            observerExchangeCouponsResult = new Observer<ExchangeCouponsResult>() {
                @Override
                public void onChanged(ExchangeCouponsResult result) {
                    if (result == null) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    // Code 200000 is success, 421300 and 421301 send the user to LoginActivity,
                    // and any other code is shown as a toast.
                    switch (result.getCode()) {
                        case ConstantUtils.Common.code_200000: //请求成功
                            manageExchangeCouponsResult(result);
                            break;

                        case ConstantUtils.Common.code_421300:
                            // 跳转到登录界面
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        case ConstantUtils.Common.code_421301:
                            // 跳转到登录界面
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(result);
                            break;
                    }
                }
            };
        }

        //当前页面的生命周期内观察兑换结果的变化
        exchangeCouponsResultLiveData.observe(this, observerExchangeCouponsResult);

    }

    /**
     * 处理兑换卷结果
     *
     * @param result
     */
    private void manageExchangeCouponsResult(ExchangeCouponsResult result) {
        //返回正确的数据，更新数据
        if (result != null && result.getData() != null) {

            // A success code with no exchange flag is reported as an error and returns before the
            // list reload below.
            if(result.getData().getExchangeFlag()==null){
                ToastUtils.showCenterAlertDef("兑换结果异常，请重试！");
                return;
            }

            // Flag 1 means newly exchanged and 2 means already exchanged. Both, and any other
            // value, go on to the reload below.
            switch (result.getData().getExchangeFlag()) {
                case 1:
                    //兑换成功
                    ToastUtils.showCenterAlertDef("兑换成功");
                    break;
                case 2:
                    //已兑换
                    ToastUtils.showCenterAlertDef("已兑换");
                    break;
                default:
                    ToastUtils.showCenterAlertDef("兑换结果异常，请重试！");
                    break;
            }

            // Reloads the tab from offset 0 in pull-down mode, so the list shows the server's
            // state after the exchange.
            refreshLoad(); // 刷新优惠卷列表

        }
    }

    /**
     * 获取当前类型的优惠卷列表
     */
    private void getCouponItemsResult(int offset, int limit) {

        // giftType is sent with the page bounds so each tab fetches only its own coupon status.
        LiveData<CrirCouponsResult> orderItemsResultLiveData = mGiftViewModel.getCrirCouponsResult(offset, limit, giftType);

        if (orderItemsResultLiveData == null) return;

        //创建一个观察者
        if (observerCrirCouponsResult == null) {
            // Like the exchange observer, this one is created once and reused for every page
            // request, whichever gesture started it.
            observerCrirCouponsResult = new Observer<CrirCouponsResult>() {
                @Override
                public void onChanged(CrirCouponsResult result) {
                    if (result == null) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    // Handles codes as the exchange observer does, except that 421300 also ends
                    // the running refresh or load-more animation as failed.
                    switch (result.getCode()) {
                        case ConstantUtils.Common.code_200000: //请求成功
                            manageCrirCouponsResult(result);
                            break;

                        case ConstantUtils.Common.code_421300:
                            // 跳转到登录界面
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            updataFaile();
                            break;
                        case ConstantUtils.Common.code_421301:
                            // 跳转到登录界面
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(result);
                            break;
                    }

                    // 优惠卷列表无数据提示
                    if (mRowsBeanList.size() == 0) {
                        // 没有获取到数据
                        no_data.setVisibility(View.VISIBLE);
                    } else {
                        // 获取到数据
                        no_data.setVisibility(View.GONE);
                    }
                }
            };
        }

        //当前页面的生命周期内观察优惠卷列表的变化
        orderItemsResultLiveData.observe(this, observerCrirCouponsResult);

    }


    /**
     * 处理优惠卷结果
     *
     * @param result
     */
    private void manageCrirCouponsResult(CrirCouponsResult result) {
        if (result == null) return;

        // Overwrites the paging fields with the values the server echoed, so onLoadMore computes
        // the next offset from the last response rather than from the request.
        mOffset = result.getData().getOffset(); // 当前偏移值
        mLimit = result.getData().getLimit(); // 每页条数
        mTotal = result.getData().getTotal(); // 总条数

        // Labels are indexed by giftType, so giftType must be 0 to 2. For example, giftType 1 with
        // a total of 7 sets the tab text to 已使用(7). The host activity is cast to
        // GiftStatusActivity, so the tab label can only be updated inside that activity.
        String[] text = {"待使用", "已使用", "已失效"};

        // 更新Tab显示的优惠卷个数
        ((TextView) ((GiftStatusActivity)mActivity).tabLayout.getTabAt(giftType).getCustomView().findViewById(R.id.tv_top_item)).setText(text[giftType] + "(" + mTotal + ")");


        // The first successful result builds the adapter and takes its rows whatever
        // mRefurbishMode is. Later results go to the else branch.
        if (mGiftSelectAdapter == null) {
            //1.控制item的布局样式
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(manager);//设置布局样式
            //2.创建adapter
            mRowsBeanList.clear();
            mRowsBeanList.addAll(result.getData().getRows());

            // This one-column GridLayoutManager replaces the LinearLayoutManager set just above,
            // so the grid is the layout that stays.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);//创建一个单列的网格布局
            order_list.setLayoutManager(gridLayoutManager);
            // The adapter receives the same list instance that later results mutate in place.
            mGiftSelectAdapter = new GiftSelectAdapter2(mContext, mRowsBeanList, 1.0F);
            order_list.setAdapter(mGiftSelectAdapter);



            //3.添加item的点击事件

            mGiftSelectAdapter.setOnItemOnClickListener(new GiftSelectAdapter2.OnItemClickInfoListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // 根据position，获取当前点击的对象
                    CrirCouponsResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (rowsBean == null) return;

                    showInfo(rowsBean); // 显示说明
                }
            });

            // The overloaded setter registers two listener types: the OnItemClickInfoListener
            // above opens the description popup and this OnItemClickListener opens the exchange
            // popup.
            mGiftSelectAdapter.setOnItemOnClickListener(new GiftSelectAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // 根据position，获取当前点击的对象
                    CrirCouponsResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (rowsBean == null) return;
                    exchangeUI(rowsBean); // 显示兑换UI
                }
            });

            // 完成刷新操作
            mSmartRefreshLayout.finishRefresh(800, true);

        } else {
            //4.直接刷新adapter

            if (mRefurbishMode == -1) {
                // 下拉刷新
                mRowsBeanList.clear();
                // Pull-down replaces the list with the first page. For example, after 40 rows have
                // been loaded, a refresh leaves only the 20 rows returned for offset 0.
                mSmartRefreshLayout.finishRefresh(800, true);
                mRowsBeanList.addAll(result.getData().getRows());
            } else if (mRefurbishMode == 1) {
                // 上拉加载
                mSmartRefreshLayout.finishLoadMore(800, true, false);
                // Pull-up appends the next page after the rows already shown.
                mRowsBeanList.addAll(result.getData().getRows());
            } else {
                // 完成刷新操作
                mSmartRefreshLayout.finishRefresh(800, true);
            }

            // The rows were changed in place above, so a full data-set notification is what makes
            // the adapter redraw them.
            mGiftSelectAdapter.notifyDataSetChanged();
        }

        GXLogUtils.getInstance().d("---count--mOffset:" + mOffset + " , mLimit:" + mLimit + " , mTotal:" + mTotal);

    }

    /**
     * 兑换窗口
     */
    private void exchangeUI(CrirCouponsResult.DataBean.RowsBean rowsBean) {
        if (rowsBean == null) return;

        // Confirming requests the exchange for this coupon's id, while cancelling only shows a
        // toast. The amount is formatted by StringUtils.formatMoney inside an HTML font tag.
        AppUtils.showPopwindowTips(
                mActivity,
                R.layout.popwindow_exchange_money,
                "兑换红包",
                "兑换后 <font color='#FF695D' >￥" + StringUtils.formatMoney(rowsBean.getRealAmount()) + "</font> 将放入您的船旺钱包账户",
                new View.OnClickListener() {//确定按钮
                    @Override
                    public void onClick(View view) {
                        ToastUtils.showCenterAlertDef("兑换");
                        // 兑换
                        getExchangeCouponsResult(rowsBean.getId());
                    }
                }, new View.OnClickListener() {//取消按钮
                    @Override
                    public void onClick(View view) {
                        ToastUtils.showCenterAlertDef("取消");
                    }
                }, 3);
    }

    /**
     * 显示窗口
     */
    private void showInfo(CrirCouponsResult.DataBean.RowsBean rowsBean) {
        if (rowsBean == null) return;

        // Shows the name, usage description and notes in a popup whose confirm handler is empty
        // and which passes null as the cancel handler.
        AppUtils.showPopwindowTips(
                mActivity,
                "《" + rowsBean.getName() + "》",
                "使用说明：\n" + rowsBean.getUseDesc() + "\n\n注意：\n" + rowsBean.getNoteDesc(),
                new View.OnClickListener() {//确定按钮
                    @Override
                    public void onClick(View view) {
                    }
                }, null, 3);
    }


    @Override
    public void onMessageEvent(EventBusBean eventBusBean) {
        // The base class handles the event first. Here only the message GiftFragment-->refreshLoad
        // is acted on, and it reloads this tab.
        super.onMessageEvent(eventBusBean);
        if (eventBusBean == null) return;
        switch (eventBusBean.getMsg()) {
            case "GiftFragment-->refreshLoad":
                // 接收到通知刷新
                refreshLoad();
                break;
        }
    }

    @Override
    protected void refreshLoad() {
        // After the base class's work, reloads the first page in pull-down mode, so
        // manageCrirCouponsResult replaces the rows rather than appending them.
        super.refreshLoad();
        //按下拉处理
        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;

        getCouponItemsResult(mOffset, mLimit);
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        mSmartRefreshLayout.setEnableRefresh(true); //是否启用下拉刷新功能

        //设置事件监听器
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                //下拉刷新
                mRefurbishMode = -1;

                mOffset = 0;
                mLimit = 20;

                getCouponItemsResult(mOffset, mLimit);


                // The refresh animation is also ended here after 800 ms, whenever the request's
                // result arrives.
                refreshLayout.finishRefresh(800, true);


            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                //上拉加载
                mRefurbishMode = 1;

                // For example, with offset 40, limit 20 and total 50, newOffset is 60, which is
                // not below 50, so paging stops. With offset 20 it would be 40, and the next page
                // is requested.
                int newOffset = mOffset + mLimit; // 新的偏移值
                if (newOffset >= mTotal) {
                    // 所有的数据都获取完了
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                // The new offset is stored before the request, and manageCrirCouponsResult later
                // overwrites it with the server's value.
                mOffset = newOffset;
                // 请求数据

                mLimit = 20;
                getCouponItemsResult(mOffset, mLimit);

            }
        });
    }

    /**
     * 更新失败
     */
    private void updataFaile() {
        // Marks as failed only the animation that the current mode started. With the initial mode
        // -100, nothing is finished.
        if (mRefurbishMode == -1) {
            // 下拉刷新
            mSmartRefreshLayout.finishRefresh(800, false);
        } else if (mRefurbishMode == 1) {
            // 上拉加载
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }
}
