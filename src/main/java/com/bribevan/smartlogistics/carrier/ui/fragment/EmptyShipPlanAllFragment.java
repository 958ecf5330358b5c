/*
 * Shows a pull-to-refresh, pageable list of empty-ship plans with status 0, fetched through
 * TransportPlansViewModel. onCreateView binds the views and calls lazyLoad. lazyLoad observes the
 * view model's result, wires the refresh and load-more listeners, and requests a first page of 20.
 * Each request builds a signed parameter map, and each result is routed by its code. Successful
 * rows are merged into mRowsBeanList according to mRefurbishMode. The paging state mOffset, mLimit
 * and mTotal is static, so every instance shares it, and each first load or refresh resets it.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.EmptyShipPlanAdapter;
import com.bribevan.smartlogistics.carrier.bean.EmptyShipPlanResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.ui.activity.EmptyShipEditorActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.TransportPlansViewModel;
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

public class EmptyShipPlanAllFragment extends Fragment {
    /**
     * Holds the object handed out by getInstance; being static, it outlives any one view of the
     * fragment.
     */
    private static EmptyShipPlanAllFragment mFragment;
    @BindView(R.id.order_list)
    RecyclerView order_list;
    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private EmptyShipPlanAdapter mEmptyShipPlanAdapter;
    private TransportPlansViewModel mTransportPlansViewModel;
    /**
     * Paging mode: -1 is pull-to-refresh or a view's first load, 1 is load-more, and -100 is the
     * initial value. updataFaile does nothing for -100.
     */
    private int mRefurbishMode = -100;
    /**
     * Offset and size of the page last requested or returned, and the server's total row count;
     * load-more compares offset + limit against mTotal.
     */
    private static int mOffset, mLimit = 20, mTotal;
    /**
     * Rows shown by the adapter; the list is cleared only when a first-page or refresh result
     * arrives, and is appended to otherwise.
     */
    private List<EmptyShipPlanResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
    /**
     * Position of the row last tapped, set by the item click listener and read by delUpdata and
     * modifyUpdata to change that row.
     */
    private int mIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emptyshipplan_2,
                container, false);
        ButterKnife.bind(this, view);
        // Runs after ButterKnife.bind so the bound views exist before lazyLoad sets up the refresh
        // layout.
        lazyLoad();
        return view;
    }

    /**
     * 当删除计划时候， 更新数据
     */
    private void delUpdata() {
        mRowsBeanList.remove(mIndex);
        mEmptyShipPlanAdapter.notifyItemChanged(mIndex);
    }

    /**
     * 当修改计划时候， 更新数据
     */
    private void modifyUpdata(EventBusBean bean) {
        if (bean == null) {
            return;
        }
        Object obj = bean.getObj();
        if (obj == null) {
            return;
        }
        // The cast expects the event to carry a RowsBean; only its name is copied into the row at
        // mIndex.
        EmptyShipPlanResult.DataBean.RowsBean rowsBean = (EmptyShipPlanResult.DataBean.RowsBean) obj;
        mRowsBeanList.get(mIndex).setName(rowsBean.getName());
        mEmptyShipPlanAdapter.notifyItemChanged(mIndex);
    }

    public static Fragment getInstance() {
        // Created on the first call; later calls return that same object.
        if (mFragment == null) {
            mFragment = new EmptyShipPlanAllFragment();
        }
        return mFragment;
    }

    public void lazyLoad() {
        mTransportPlansViewModel = ViewModelProviders.of(this).get(TransportPlansViewModel.class);
        //订阅观察返回的长列表数据
        // A new view needs its own adapter and layout manager.
        mEmptyShipPlanAdapter = null;
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so a recreated view registers a fresh one instead of adding to an old one.
        mTransportPlansViewModel.getTransportPlansListResult().observe(getViewLifecycleOwner(), new Observer<EmptyShipPlanResult>() {
            @Override
            public void onChanged(EmptyShipPlanResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                int code = result.getCode();
                switch (code) {
                    case ConstantUtils.Common.code_200000:
                        //返回数据正常
                        manageEmptyShipPlanResult(result);
                        break;
                    case ExceptionEngineUtils.NETWORK_ERROR:
                        // On a network error the same page is requested again after 3000 ms, and
                        // the spinner is closed as failed.
                        getEmptyShipPlanResult(3000);
                        updataFaile();
                        break;
                    case ConstantUtils.Common.code_421300:
                        // Codes 421300 and 421301 show different login messages, open
                        // LoginActivity and close the spinner as failed.
                        ToastUtils.showCenterAlertDef(getActivity(), getString(R.string.login_text_18));
                        AppUtils.jumpActivity(getActivity(), LoginActivity.class);
                        updataFaile();
                        break;
                    case ConstantUtils.Common.code_421301:
                        ToastUtils.showCenterAlertDef(getActivity(), getString(R.string.login_text_19));
                        AppUtils.jumpActivity(getActivity(), LoginActivity.class);
                        updataFaile();
                        break;
                    default:
                        updataFaile();
                        break;
                }

                // Runs for every non-null result, so the empty hint also matches the list after
                // errors.
                no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });

        initRefreshLayout();

        // The first page replaces whatever the last result, delivered again to the new observer,
        // put in the list.
        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;
        //开始请求网络数据
        getEmptyShipPlanResult(0, 20);
    }

    /**
     * 初始化下拉刷新&上拉加载
     */
    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at offset 0 with a page of 20, so its result replaces
                // the list.
                mRefurbishMode = -1;
                mOffset = 0;
                mLimit = 20;
                getEmptyShipPlanResult(mOffset, mLimit);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefurbishMode = 1;
                // Next offset after the last page: with offset 20, limit 20 and total 45 this
                // gives 40 and a request; with offset 40 it gives 60 ≥ 45, which ends loading with
                // no more data.
                int off = mOffset + mLimit;
                if (off >= mTotal) {
                    ToastUtils.showCenterAlertDef(getActivity(), getString(R.string.warning_over));
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                mOffset = off;
                mLimit = 20;
                getEmptyShipPlanResult(mOffset, mLimit);
            }
        });
    }

    /**
     * 延时请求
     */
    private void getEmptyShipPlanResult(long delay) {
        // The lambda reads mOffset and mLimit when it runs, not when it is posted, so a refresh or
        // load-more in between changes which page is retried.
        AppUtils.postDelayed(() -> {
            getEmptyShipPlanResult(mOffset, mLimit);
        }, delay);
    }


    /**
     * 请求空车长列表数据
     */
    private void getEmptyShipPlanResult(int offset, int limit) {
        // Each header value must be non-empty; an empty one is logged and the method returns
        // without calling the view model.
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
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        map.put("offset", offset + "");
        map.put("limit", limit + "");
        map.put("status", 0 + "");
        // The signature covers offset, limit and status as well as the header values. Those three
        // are then removed, so the map passed on holds Access-Id, Nonce-Str, Token and Sign, while
        // paging goes as separate arguments.
        String stringSign = StringUtils.getSign(map);
        map.put("Sign", stringSign);
        map.remove("offset");
        map.remove("limit");
        map.remove("status");
        mTransportPlansViewModel.getTransportPlansListResult(offset, limit, 0, map);
    }

    /**
     * 处理订阅的观察 者返回的数据
     *
     * @param result 返回数据
     */
    private void manageEmptyShipPlanResult(EmptyShipPlanResult result) {
        if (result == null) {
            return;
        }

        if (result.getData().getRows() == null) {
            return;
        }
        // The server's offset, limit and total overwrite the local values, so the next load-more
        // steps on from what was actually returned.
        mOffset = result.getData().getOffset();
        mLimit = result.getData().getLimit();
        mTotal = result.getData().getTotal();
        // A null adapter marks the first result for this view: this branch sets the layout
        // manager, replaces the list contents and builds the adapter from mRowsBeanList.
        if (mEmptyShipPlanAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            order_list.setLayoutManager(manager);
            mRowsBeanList.clear();
            mRowsBeanList.addAll(result.getData().getRows());
            mEmptyShipPlanAdapter = new EmptyShipPlanAdapter(getActivity(), mRowsBeanList);
            order_list.setAdapter(mEmptyShipPlanAdapter);
            mEmptyShipPlanAdapter.setOnItemOnClickListener(new EmptyShipPlanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    EmptyShipPlanResult.DataBean.RowsBean bean = mRowsBeanList.get(position);
                    if (bean == null) {
                        return;
                    }
                    mIndex = position;
                    AppUtils.jumpActivity(getActivity(), EmptyShipEditorActivity.class, bean);
                }
            });
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            // Mode -1 replaces the list and scrolls to the top, mode 1 appends, and any other mode
            // appends and ends a refresh.
            if (mRefurbishMode == -1) {
                mRowsBeanList.clear();
                mSmartRefreshLayout.finishRefresh(800, true);
                order_list.smoothScrollToPosition(0);
            } else if (mRefurbishMode == 1) {
                // The arguments are an 800 ms delay, success, and no-more-data false, so load-more
                // stays available.
                mSmartRefreshLayout.finishLoadMore(800, true, false);
            } else {
                mSmartRefreshLayout.finishRefresh(800, true);

            }
            mRowsBeanList.addAll(result.getData().getRows());
            // The whole list is redrawn because rows may have been cleared as well as appended.
            mEmptyShipPlanAdapter.notifyDataSetChanged();
        }
        no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 数据刷新失败后， 恢复上下拉状态
     */
    private void updataFaile() {
        // Only the gesture in progress is closed as failed: a refresh after 800 ms, a load-more at
        // once.
        if (mRefurbishMode == -1) {
            mSmartRefreshLayout.finishRefresh(800, false);
        } else if (mRefurbishMode == 1) {
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }
}
