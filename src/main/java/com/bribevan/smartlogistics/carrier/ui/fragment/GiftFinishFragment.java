/*
 * Shows a pageable list of coupon items fetched through GiftViewModel, with pull-to-refresh and
 * load-more on a SmartRefreshLayout. lazyLoad registers an observer on the view model's result,
 * sets up the refresh listeners and requests the first page. Results arrive either through that
 * observer or through an event-bus message, and both paths end in manageCouponItemsResult.
 * mRefurbishMode, set by the refresh and load-more paths, decides whether a result replaces or
 * extends mRowsBeanList, which the adapter shares. Paging state is held in static fields, so every
 * instance of this class reads and writes the same values.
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

public class GiftFinishFragment  extends BaseFragment {



    /**
     * -100 matches neither -1 (refresh) nor 1 (load-more). Until one of those runs, a success only
     * finishes the refresh and a failure in updataFaile does nothing.
     */
    private int mRefurbishMode = -100;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.order_list)
    RecyclerView order_list;

    @BindView(R.id.no_data)
    TextView no_data;

    /**
     * Passed by reference to GiftSelectAdapter. Clearing or appending here and then calling
     * notifyDataSetChanged is what updates the screen. Item clicks also index into this list.
     */
    private List<CouponItemsResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
    private GiftSelectAdapter mGiftSelectAdapter;

    /**
     * Static, so a second instance of this fragment shares and resets these values. mTotal is the
     * server's total count and the load-more listener checks against it.
     */
    private static int mOffset = 0 ;
    private static int mLimit = 20 ;
    private static int mTotal = 0 ;

    private static GiftWaitFragment mFragment ;

    /**
     * Returns a new fragment on each call, but its paging values are still the shared static ones.
     */
    public static Fragment getInstance() {
        return new GiftFinishFragment();
    }
    private GiftViewModel mGiftViewModel;


    /**
     * The no_data text works as a retry button. autoRefresh runs the refresh listener, which
     * restarts from offset 0.
     */
    @OnClick({R.id.no_data})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_data:
                mSmartRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Calling create on the factory builds a new GiftViewModel each time, instead of fetching one
     * held by a ViewModelStore.
     */
    @Override
    public void initView() {
        //创建ViewModel
        mGiftViewModel = new ViewModelProvider.AndroidViewModelFactory(ZeusApplication.getApplication()).create(GiftViewModel.class);
    }

    @Override
    public void lazyLoad() {
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);//设置主题颜色
            }
        }, 500);

        // The observer is registered before the first request and uses this fragment as lifecycle
        // owner, so results are delivered only while the fragment is started.
        mGiftViewModel.getCouponItemsResult().observe(this, new Observer<CouponItemsResult>() {
            @Override
            public void onChanged(CouponItemsResult couponItemsResult) {
                if (couponItemsResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (couponItemsResult.getCode()) {
                    case ConstantUtils.Common.code_200000://刷新成功
                        manageCouponItemsResult(couponItemsResult);
                        break;
                    // Every error code also ends the pending refresh or load indicator.
                    case ConstantUtils.Common.code_421300://通行证 token 失效
                        AppUtils.jumpActivity(mActivity,LoginActivity.class);
                        updataFaile();
                        break;
                    case ConstantUtils.Common.code_421301://通行证失效
                        AppUtils.jumpActivity(mActivity,LoginActivity.class);
                        updataFaile();
                        break;
                    default://其他错误，直接给用户吐司提示
                        ToastUtils.showCenterAlertDef(couponItemsResult);
                        updataFaile();
                        break;
                }
                // Runs after success and after errors, so a failed first load still shows the
                // no_data retry text.
                no_data.setVisibility(mRowsBeanList.size() ==  0 ? View.VISIBLE : View.GONE);
            }
        });


        initRefreshLayout();

        // Resets the shared paging state to the first page (offset 0, limit 20), because another
        // instance may have moved it.
        mOffset = 0 ;
        mLimit = 20 ;
        getCouponItemsResult(mOffset , mLimit);
    }

    private void getCouponItemsResult( int offset, int limit){
        mGiftViewModel.getCouponItemsResult(offset , limit , 1 );
    }

    private void manageCouponItemsResult(CouponItemsResult couponItemsResult) {
        if (couponItemsResult == null ){
            return;
        }
        // The response's offset, limit and total overwrite the local values, so the next load-more
        // continues from what the server reports.
        mOffset = couponItemsResult.getData().getOffset();
        mLimit = couponItemsResult.getData().getLimit();
        mTotal = couponItemsResult.getData().getTotal();
        if (mGiftSelectAdapter == null){//  数据第一次加载
            LinearLayoutManager lm = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(lm);
            mRowsBeanList.clear();
            mRowsBeanList.addAll(couponItemsResult.getData().getRows());
            // This one-column GridLayoutManager replaces the LinearLayoutManager set just above,
            // so the list shows one item per row.
            GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 1);
            order_list.setLayoutManager(mLayoutManager);
            mGiftSelectAdapter = new GiftSelectAdapter(mContext,mRowsBeanList , 0.6f);
            order_list.setAdapter(mGiftSelectAdapter);
            mGiftSelectAdapter.setOnItemOnClickListener(new GiftSelectAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    CouponItemsResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (rowsBean == null ){
                        return;
                    }
                    showInfo(rowsBean);
                }
            });

            mSmartRefreshLayout.finishRefresh(800,true);// 传入false表示刷新失败
        }else {
            // Example: with 20 rows shown, a load-more result of 20 rows (mode 1) leaves 40 rows.
            // A refresh result (mode -1) leaves only the new 20. Any other mode keeps the list and
            // only closes the refresh indicator.
            switch (mRefurbishMode){
                case -1 :// 下拉刷新
                    mRowsBeanList.clear();
                    mSmartRefreshLayout.finishRefresh(800,true);// 传入false表示刷新失败
                    mRowsBeanList.addAll(couponItemsResult.getData().getRows());
                    break;
                case 1 :// 上拉加载
                    mSmartRefreshLayout.finishLoadMore(800,true,false);// 传入false表示刷新失败
                    mRowsBeanList.addAll(couponItemsResult.getData().getRows());
                    break;
                default:
                    mSmartRefreshLayout.finishRefresh(800,true);// 传入false表示刷新失败
                    break;
            }
            mGiftSelectAdapter.notifyDataSetChanged();
        }
        GXLogUtils.getInstance().d("---count--mOffset:"+mOffset+" , mLimit:"+mLimit+" , mTotal:"+mTotal);
        no_data.setVisibility(mRowsBeanList.size() ==  0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles results delivered through the event bus. Only id 1 is processed, and its object must
     * be a CouponItemsResult for the cast to succeed. It then takes the same path as an observed
     * result.
     */
    private void manageCouponItemsResult(EventBusBean eventBusBean) {
        if (eventBusBean == null) {
            return;
        }
        GXLogUtils.getInstance().d("全部--收到刷新 3 ， msg:"+eventBusBean.getMsg()+" , statu:"+eventBusBean.getId());
        switch (eventBusBean.getId()) {
            case 1 :
                CouponItemsResult couponItemsResult = (CouponItemsResult) eventBusBean.getObj();
                manageCouponItemsResult(couponItemsResult);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onMessageEvent(EventBusBean eventBusBean) {
        super.onMessageEvent(eventBusBean);
        GXLogUtils.getInstance().d("收到刷新 1 ， ");
        if (eventBusBean == null){
            return;
        }
        GXLogUtils.getInstance().d("收到刷新 2 ， msg:"+eventBusBean.getMsg());
        String eventMsg = eventBusBean.getMsg();
        switch (eventMsg){
            case "GiftFragment-->refreshLoad"://刷新消息
                refreshLoad();
                break;
            case "GiftFragment-->manageCouponItemsResult"://数据返回处理
                manageCouponItemsResult(eventBusBean);
                break;

        }
    }

    @Override
    protected void refreshLoad() {
        super.refreshLoad();
        mRefurbishMode = -1 ;
        mOffset = 0 ;
        mLimit = 20 ;
        getCouponItemsResult(mOffset , mLimit);
    }



    private void initRefreshLayout(){
        mSmartRefreshLayout.setEnableLoadMore(true);// 设置是否启用上拉加载功能
        mSmartRefreshLayout.setEnableRefresh(true);// 启用下拉刷新功能
        // 刷新监听
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Sends the request and right away schedules the indicator to close 800 ms later,
                // without waiting for the response. manageCouponItemsResult or updataFaile may
                // finish it again once the result arrives.
                mRefurbishMode = -1 ;
                mOffset = 0 ;
                mLimit = 20 ;
                getCouponItemsResult(mOffset , mLimit);
                refreshLayout.finishRefresh(800, true);// 传入false表示刷新失败
            }
        });
        // 加载监听
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The mode is set before the check, so it stays 1 for later results even when no
                // more data is left.
                mRefurbishMode = 1 ;
                // Example with total 45 and limit 20: offset 0 becomes 20 because 20 >= 45 is
                // false. Then 20 becomes 40 because 40 >= 45 is false. At offset 40, 60 >= 45 stops
                // any further load-more.
                if ( ( mOffset + mLimit ) >= mTotal ){
                    refreshLayout.finishLoadMoreWithNoMoreData();// 将不会再次触发加载更多事件
                }else {
                    // mOffset is advanced before the request is sent. updataFaile subtracts mLimit
                    // again if that request fails.
                    mOffset = mOffset + mLimit ;
                    getCouponItemsResult(mOffset , mLimit);
                }
            }
        });
    }


    /**
     * Undoes a failed request according to the mode. A refresh closes its indicator as failed. A
     * load-more steps mOffset back one page, for example from 40 to 20 with limit 20, so the next
     * load-more asks for the same page again. Mode -100 takes no action.
     */
    private void updataFaile(){
        switch (mRefurbishMode){
            case -1 :// 刷新
                mSmartRefreshLayout.finishRefresh(800, false);
                break;
            case 1 :// 加载
                mOffset = mOffset - mLimit ;
                mSmartRefreshLayout.finishLoadMore(false);
                break;
        }
    }

    /**
     * Shows a popup titled with the category name in 《》, with the usage and note texts as its
     * body. A row without a category shows nothing, and the click listener passed in does nothing.
     */
    private void showInfo(CouponItemsResult.DataBean.RowsBean rowsBean){
        CouponItemsResult.DataBean.RowsBean.CategoryBean category = rowsBean.getCategory();
        if(category == null ){
            return;
        }
        AppUtils.showPopwindowTips(mActivity, "《"+category.getName()+"》" ,"使用说明：\n"+category.getUseDesc()+"\n\n注意：\n"+category.getNoteDesc(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }, null,  3);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_giftwait;
    }
}
