/*
 * Shows a paged list of empty-vehicle plans with pull-to-refresh and load-more. A pull or
 * autoRefresh sets mode -1 and asks for offset 0, limit 20. A load-more sets mode 1 and moves the
 * offset forward by one page until it reaches the total. Each request goes through
 * getEmptyShipPlanResult(int, int), which builds signed headers for TransportPlansViewModel; the
 * reply comes back through the observer registered in lazyLoad and is handled by response code.
 * Event-bus messages from the add and edit screens reload the list, rename the row at mIndex or
 * remove it, where mIndex is the position last tapped.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.EmptyShipPlanAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseFragment;
import com.bribevan.smartlogistics.carrier.bean.EmptyShipPlanResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.ui.activity.EmptyShipAddActivity;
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

/**
 * 空车计划
 */
public class EmptyShipPlanFragmentBack2 extends BaseFragment {

    /**
     * Holds the single instance that getInstance hands out on every call.
     */
    private static EmptyShipPlanFragmentBack2 mFragment;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.order_list)
    RecyclerView order_list;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Text)
    TextView navigationBarUI_Right_Text;
    @BindView(R.id.navigationBarUI_Right_Flag)
    RelativeLayout navigationBarUI_Right_Flag;
    @BindView(R.id.no_data)
    TextView no_data;

    /**
     * Static paging state, shared by every instance of this class; manageEmptyShipPlanResult
     * overwrites all three with the offset, limit and total the server returns.
     */
    private static int mOffset, mLimit = 20, mTotal;
    /**
     * mRefurbishMode is -1 for a refresh and 1 for a load-more, and keeps -100 until the first
     * gesture; mIndex is the row last tapped, which the edit and delete messages act on.
     */
    private int mRefurbishMode = -100, mIndex;

    private EmptyShipPlanAdapter mEmptyShipPlanAdapter;
    private TransportPlansViewModel mTransportPlansViewModel;
    /**
     * The adapter is built over this same list object, so every change to it must be followed by a
     * notify call.
     */
    private List<EmptyShipPlanResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();

    /**
     * Opens the add screen; the list is reloaded when the addUpdata message arrives.
     */
    @OnClick({R.id.navigationBarUI_Right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navigationBarUI_Right:
                AppUtils.jumpActivity(mActivity, EmptyShipAddActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessageEvent(EventBusBean busMessage) {
        super.onMessageEvent(busMessage);
        if (busMessage == null) return;
        switch (busMessage.getMsg()) {
            case "EmptyShipPlanFragment-->addUpdata":
                refreshLoad();
                break;
            case "EmptyShipPlanFragment-->modifyUpdata":
                modifyUpdata(busMessage);
                break;
            case "EmptyShipPlanFragment-->delUpdata":
                delUpdata();
                break;
            default:
                break;
        }
    }

    /**
     * 删除更新
     */
    private void delUpdata() {
        // Removes the row recorded in mIndex by the last item click and animates only that row
        // away.
        mRowsBeanList.remove(mIndex);
        mEmptyShipPlanAdapter.notifyItemRemoved(mIndex);
    }

    /**
     * 修改更新
     */
    private void modifyUpdata(EventBusBean busMessage) {
        if (busMessage == null)
            return;
        EmptyShipPlanResult.DataBean.RowsBean rowsBean = (EmptyShipPlanResult.DataBean.RowsBean) busMessage.getObj();
        if (rowsBean == null)
            return;
        // Only the name is copied from the edited row; its other fields keep their old values
        // until the next refresh.
        mRowsBeanList.get(mIndex).setName(rowsBean.getName());
        mEmptyShipPlanAdapter.notifyItemChanged(mIndex);
    }


    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static Fragment getInstance() {
        if (mFragment == null)
            mFragment = new EmptyShipPlanFragmentBack2();

        return mFragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_emptyshipplan;
    }

    @Override
    public void initView() {
        navigationBarUI_Center_Title.setText(getString(R.string.emptyship_txt_1));
        navigationBarUI_Right_Flag.setVisibility(View.GONE);
        navigationBarUI_Right_Text.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Text.setText(getString(R.string.level_text_1641));
        navigationBarUI_Right_Text.setTextColor(AppUtils.getColor(R.color.blackColor));
        // The view model is scoped to this fragment and must exist before lazyLoad subscribes to
        // its result.
        mTransportPlansViewModel = ViewModelProviders.of(this).get(TransportPlansViewModel.class);
    }

    @Override
    public void lazyLoad() {
        // The observer is bound to this fragment's lifecycle, so results are delivered only while
        // the fragment is active.
        mTransportPlansViewModel.getTransportPlansListResult().observe(this, new Observer<EmptyShipPlanResult>() {
            @Override
            public void onChanged(EmptyShipPlanResult emptyShipPlanResult) {
                if (emptyShipPlanResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (emptyShipPlanResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageEmptyShipPlanResult(emptyShipPlanResult);
                        break;
                    // On a network error the toast is shown once, while isShowNetErr is false, but
                    // a retry with the current mOffset and mLimit is scheduled on every failure.
                    case ExceptionEngineUtils.NETWORK_ERROR:
                        if (!isShowNetErr) {
                            isShowNetErr = true;
                            ToastUtils.showCenterAlertDef(mContext, emptyShipPlanResult.getMessage());
                        }
                        // 3 秒后重试
                        getEmptyShipPlanResult(3000L);
                        updataFaile();
                        break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        // For a load-more, rolling the offset back lets the next load-more ask for
                        // the same page again: onLoadMore moved it from 20 to 40, this sets it
                        // back to 20, and the next gesture computes 40 again.
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        if (mRefurbishMode == 1) mOffset -= mLimit;
                        updataFaile();
                        break;
                    default:
                        if (mRefurbishMode == 1) mOffset -= mLimit;
                        updataFaile();
                        break;
                }
                // Shows the empty label whenever no rows are held after a response, whatever its
                // code.
                no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });

        // The listeners must be installed before autoRefresh, so that the automatic refresh
        // reaches onRefresh and fetches the first page.
        initRefreshLayout();
        mSmartRefreshLayout.autoRefresh();
        initRefreshLayout();
    }

    @Override
    protected void refreshLoad() {
        // Triggers the same path as a pull gesture, so the list is cleared and refetched from
        // offset 0.
        super.refreshLoad();
        GXLogUtils.getInstance().d("-------refreshLoad");
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * 刷新&加载更多
     */
    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh mode makes manageEmptyShipPlanResult clear the list before adding the
                // new rows.
                mRefurbishMode = -1;
                getEmptyShipPlanResult(mOffset = 0, mLimit = 20);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefurbishMode = 1;
                // Next page offset. For example, offset 20 plus limit 20 gives 40; with total 35
                // no request is sent. With total 40, no request is sent either.
                int index = mOffset + mLimit;
                if (index >= mTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                mOffset = index;
                // The limit is reset to 20 here, whatever limit the server returned last time.
                getEmptyShipPlanResult(mOffset, mLimit = 20);
            }
        });
    }

    /**
     * The lambda reads mOffset and mLimit when it runs, not when it is scheduled.
     */
    private void getEmptyShipPlanResult(long millis) {
        AppUtils.postDelayed(() -> getEmptyShipPlanResult(mOffset, mLimit), millis);
    }

    /**
     * Builds the request headers and hands the paging values to the view model as separate
     * arguments.
     */
    private void getEmptyShipPlanResult(int offset, int limit) {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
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
        Map<String, String> headerNotToken = new HashMap<>(2);
        headerNotToken.put("Access-Id", "YOUR_ACCESS_ID");
        headerNotToken.put("Nonce-Str", nonceStr);
        headerNotToken.put("Token", token);
        // 分页参数只参与签名，签名后从请求头中移除
        headerNotToken.put("offset", offset + "");
        headerNotToken.put("limit", limit + "");
        headerNotToken.put("status", 0 + "");
        String headerSign = StringUtils.getSign(headerNotToken);
        // Sign is added only after it is computed, so the signature does not cover its own value.
        headerNotToken.put("Sign", headerSign);
        headerNotToken.remove("offset");
        headerNotToken.remove("limit");
        headerNotToken.remove("status");
        // Status 0 is passed here as well, matching the value that was signed.
        mTransportPlansViewModel.getTransportPlansListResult(offset, limit, 0, headerNotToken);
    }

    /**
     * Stores the server's paging values, then either builds the list on the first result or merges
     * later results according to mRefurbishMode.
     */
    private void manageEmptyShipPlanResult(EmptyShipPlanResult emptyShipPlanResult) {
        if (emptyShipPlanResult == null)
            return;

        if (emptyShipPlanResult.getData().getRows() == null)
            return;
        mOffset = emptyShipPlanResult.getData().getOffset();
        mLimit = emptyShipPlanResult.getData().getLimit();
        mTotal = emptyShipPlanResult.getData().getTotal();

        // The first successful result creates the layout manager, the adapter and the item-click
        // listener once; later results reuse them.
        if (mEmptyShipPlanAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(linearLayoutManager);
            mRowsBeanList.clear();
            mRowsBeanList.addAll(emptyShipPlanResult.getData().getRows());
            mEmptyShipPlanAdapter = new EmptyShipPlanAdapter(mActivity, mRowsBeanList);
            order_list.setAdapter(mEmptyShipPlanAdapter);
            mEmptyShipPlanAdapter.setOnItemOnClickListener(new EmptyShipPlanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    EmptyShipPlanResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (rowsBean == null) return;
                    // The tapped position is stored before the editor opens, so the modify and
                    // delete messages that follow act on this row.
                    mIndex = position;
                    AppUtils.jumpActivity(mActivity, EmptyShipEditorActivity.class, rowsBean);
                }
            });
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            if (mRefurbishMode == -1) {
                // A refresh replaces the whole list and scrolls back to the top.
                mRowsBeanList.clear();
                mSmartRefreshLayout.finishRefresh(800, true);
                order_list.smoothScrollToPosition(0);
            } else if (mRefurbishMode == 1) {
                // A load-more appends the page and leaves further loading enabled (noMoreData is
                // false).
                mSmartRefreshLayout.finishLoadMore(800, true, false);
            } else {
                // Any other mode, such as the initial -100, finishes as a refresh and appends the
                // rows without clearing.
                mSmartRefreshLayout.finishRefresh(800, true);
            }
            mRowsBeanList.addAll(emptyShipPlanResult.getData().getRows());
            mEmptyShipPlanAdapter.notifyDataSetChanged();
        }
        no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * Ends the pending refresh or load-more as failed; in mode -100 neither is ended.
     */
    private void updataFaile() {
        if (mRefurbishMode == -1) {
            mSmartRefreshLayout.finishRefresh(800, false);
        } else if (mRefurbishMode == 1) {
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }
}
