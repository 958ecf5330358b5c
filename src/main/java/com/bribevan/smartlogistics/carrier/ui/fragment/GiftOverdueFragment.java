/*
 * Shows a paged list of coupons fetched through GiftViewModel, with pull-to-refresh, load-more,
 * and an empty-state text that retries when tapped. lazyLoad registers the observer, sets up the
 * refresh listeners and asks for the first page. Each response arrives in onChanged, which either
 * merges the rows through manageCouponItemsResult or ends the pending gesture as failed through
 * updataFaile. mRefurbishMode records whether the latest request was a refresh or a load-more, so
 * that both paths finish the right gesture. EventBus messages can also start a reload or deliver a
 * result directly.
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

public class GiftOverdueFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.order_list)
    RecyclerView order_list;
    @BindView(R.id.no_data)
    TextView no_data;

    private GiftSelectAdapter mGiftSelectAdapter;

    private GiftViewModel mGiftViewModel;
    /**
     * These paging fields are static, so every instance of this fragment shares them. lazyLoad,
     * refreshLoad and onRefresh each reset them to offset 0 and limit 20.
     */
    private static int mOffset = 0, mLimit = 20;
    private static int mTotal;
    private static GiftWaitFragment mFragment;

    private List<CouponItemsResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();

    public static Fragment getInstance() {
        return new GiftOverdueFragment();
    }

    @OnClick({R.id.no_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no_data:
                // autoRefresh plays the refresh animation and runs the onRefresh listener set in
                // initRefreshLayout, which reloads from offset 0.
                mSmartRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_giftwait;
    }

    @Override
    public void initView() {
        // The factory is called directly, so each initView makes a new ViewModel owned by this
        // fragment instead of taking one from a ViewModelStore.
        mGiftViewModel = new ViewModelProvider.AndroidViewModelFactory(ZeusApplication.getApplication()).create(GiftViewModel.class);
    }

    @Override
    public void lazyLoad() {
        final int dd = 500;
        // The refresh header colors are applied 500 ms later instead of at once.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                GiftOverdueFragment.this.mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
            }
        }, dd);

        //监听返回数据
        mGiftViewModel.getCouponItemsResult().observe(this, new Observer<CouponItemsResult>() {
            @Override
            public void onChanged(CouponItemsResult couponItemsResult) {
                // A null result still goes through updataFaile, so a pending refresh or load-more
                // is not left spinning.
                if (couponItemsResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    updataFaile();
                    return;
                }
                // 421300 and 421301 both open LoginActivity. Every code other than 200000 also ends
                // the pending refresh or load as failed.
                switch (couponItemsResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageCouponItemsResult(couponItemsResult);
                        break;

                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        updataFaile();
                        break;

                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        updataFaile();
                        break;

                    default:
                        ToastUtils.showCenterAlertDef(couponItemsResult);
                        updataFaile();
                        break;
                }
                // This runs after every branch, including failures, so the empty text reflects
                // whatever the list holds at that point.
                GiftOverdueFragment.this.no_data.setVisibility(GiftOverdueFragment.this.mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        // 刷新加载
        initRefreshLayout();
        //这里要记得重置，不然会使用上次的
        mOffset = 0;
        mLimit = 20;
        // mRefurbishMode may still be -100 here. If this first request fails, updataFaile
        // therefore finishes nothing.
        getCouponItemsResult(mOffset, mLimit);
    }

    private void getCouponItemsResult(int offset, int limit) {
        mGiftViewModel.getCouponItemsResult(offset, limit,2);
    }

    private void manageCouponItemsResult(CouponItemsResult result) {
        if (result == null) {
            return;
        }
        // Offset, limit and total are taken from the response. The next load-more therefore counts
        // from the values the server returned, not from the ones sent.
        mOffset = result.getData().getOffset();
        mLimit = result.getData().getLimit();
        mTotal = result.getData().getTotal();

        // The first successful response creates the adapter around mRowsBeanList. Later responses
        // change that list and call notifyDataSetChanged.
        if (mGiftSelectAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

            //给listView添加行管理者
            order_list.setLayoutManager(layoutManager);
            mRowsBeanList.clear();
            mRowsBeanList.addAll(result.getData().getRows());
            GridLayoutManager slm = new GridLayoutManager(mContext, 1);
            order_list.setLayoutManager(slm);
            mGiftSelectAdapter = new GiftSelectAdapter(mContext, mRowsBeanList,0.6f);
            order_list.setAdapter(mGiftSelectAdapter);
            mGiftSelectAdapter.setOnItemOnClickListener(new GiftSelectAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // The position indexes mRowsBeanList, the list handed to the adapter.
                    CouponItemsResult.DataBean.RowsBean rowsBean1 = mRowsBeanList.get(position);
                    if (rowsBean1 == null) {
                        return;
                    }
                    showInfo(rowsBean1);
                }
            });
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            // A refresh (-1) replaces the rows and a load-more (1) appends them. Any other mode,
            // such as the initial -100, only ends the refresh and leaves the list unchanged.
            if (mRefurbishMode == -1) {
                mRowsBeanList.clear();
                mSmartRefreshLayout.finishRefresh(800, true);

                mRowsBeanList.addAll(result.getData().getRows());
            } else if (mRefurbishMode == 1) {
                // Ends the load-more after 800 ms as a success. The final false means more data
                // may follow, so load-more stays available.
                mSmartRefreshLayout.finishLoadMore(800, true, false);
                mRowsBeanList.addAll(result.getData().getRows());
            } else {
                mSmartRefreshLayout.finishRefresh(800, true);
            }
            mGiftSelectAdapter.notifyDataSetChanged();
        }
        GXLogUtils.getInstance().d("---count--mOffset:" + mOffset + " , mLimit:" + mLimit + " , mTotal:" + mTotal);
        no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void manageCouponItemsResult(EventBusBean result) {
        if (result == null) {
            return;
        }
        GXLogUtils.getInstance().d("全部--收到刷新 3 ，"
                + " msg:" + result.getMsg()
                + " , statu:" + result.getId()
        );
        // Only an event with id 2 is treated as carrying a CouponItemsResult in its object, and
        // that object is cast without a check.
        if (result.getId() == 2) {
            final CouponItemsResult couponItemsResult = (CouponItemsResult) result.getObj();
            manageCouponItemsResult(couponItemsResult);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onMessageEvent(EventBusBean msg) {
        super.onMessageEvent(msg);
        GXLogUtils.getInstance().d("收到刷新 1 ， "
        );
        if (msg == null) {
            return;
        }
        GXLogUtils.getInstance().d("收到刷新 2 ，"
                +    " msg:" + msg.getMsg()

        );

        // The message text picks the action. An unknown text is ignored.
        switch (msg.getMsg()) {
            case "GiftFragment-->refreshLoad":
                refreshLoad();
                break;
            case "GiftFragment-->manageCouponItemsResult":
                manageCouponItemsResult(msg);
                break;
        }
    }

    //刷新数据
    protected void refreshLoad() {
        super.refreshLoad();
        // Setting mode -1 makes the reply replace the list rather than append to it.
        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;
        getCouponItemsResult(mOffset, mLimit);

    }

    // -1: refresh, 1: load more
    private int mRefurbishMode = -100;

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefurbishMode = -1;
                mOffset = 0;
                mLimit = 20;
                getCouponItemsResult(mOffset, mLimit);
                // The refresh gesture is finished after 800 ms without waiting for the response.
                // manageCouponItemsResult or updataFaile finish it again when the reply arrives.
                refreshLayout.finishRefresh(800, true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefurbishMode = 1;
                int count = mOffset + mLimit;
                // With limit 20 and total 35, the first load-more requests offset 20, and the next
                // one stops because 40 >= 35. A count equal to the total stops as well.
                if (count >= mTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // The offset moves forward before the request. If that request fails, updataFaile
                // moves it back by mLimit; for example, 20 returns to 0.
                mOffset = count;
                getCouponItemsResult(mOffset, mLimit);
            }
        });
    }

    /**
     * A failed refresh is shown as failed. A failed load-more rolls back the offset so that the
     * next pull asks for the same page again. In any other mode nothing happens.
     */
    private void updataFaile() {
        if (mRefurbishMode == -1) {
            mSmartRefreshLayout.finishRefresh(800, false);
        } else if (mRefurbishMode == 1) {
            mOffset -= mLimit;
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }

    private void showInfo(CouponItemsResult.DataBean.RowsBean rowsBean) {
        // A row without a category shows no popup.
        CouponItemsResult.DataBean.RowsBean.CategoryBean category = rowsBean.getCategory();
        if (category == null) {
            return;
        }
        // The title wraps the category name in 《》. The body joins the usage text and the note text
        // under their own headings.
        final String name = "《" + category.getName() + "》";
        final String info = "使用说明：\n" + category.getUseDesc() + "\n\n注意：\n" + category.getNoteDesc();
        AppUtils.showPopwindowTips(mActivity
                , name
                , info
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }
                , null
                , 3);
    }

}
