/*
 * Lists the user's pallets in a paged, pull-to-refresh RecyclerView and lets a row be opened in
 * MyPalletInfoActivity or deleted. The pull-down and load-more listeners set mRefurbishMode and
 * the paging fields, then getMyPalletsResult signs a header map and asks CommonPalletViewModel for
 * a page. The page observer in initData sends the result code on to showMessageList, to the login
 * screen, or to the failure handling that ends the refresh indicator. A delete click stores its
 * row in mRowsBean and getPalletsDeleteResult sends a signed request; the delete observer removes
 * that row and clears mRowsBean. The empty-state label follows the list size through showNoDataUI.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.MyPalletAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.MyPalletsResult;
import com.bribevan.smartlogistics.carrier.bean.PalletsDeleteAsk;
import com.bribevan.smartlogistics.carrier.bean.PalletsDeleteResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.CommonPalletViewModel;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPalletActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;

    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;

    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;

    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @BindView(R.id.commentpallet_list)
    RecyclerView commentpallet_list;

    @BindView(R.id.pallet_no_data)
    TextView pallet_no_data;

    private MyPalletAdapter mPalletAdapter;
    private CommonPalletViewModel mCommonPalletViewModel;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Passed to MyPalletAdapter when the adapter is created; afterwards it is only changed in
     * place (clear, addAll, remove), each change followed by an adapter notify call.
     */
    private List<MyPalletsResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();

    /**
     * These paging fields are static, so all instances of this activity share them and they
     * outlive it. mOffset and mLimit are overwritten by each page result and reset to 0 and 20 on
     * pull-down; mTotal changes only from a page result or a successful delete.
     */
    private static int mOffset = 0; // 偏移量
    // 一页限制多少条
    private static int mLimit = 20;
    // 总共数据
    private static int mTotal = 0;
    // 待删除的条目
    MyPalletsResult.DataBean.RowsBean mRowsBean;

    // -1 下拉 ， 1 上拉
    private int mRefurbishMode;

    /**
     * Position of the pallet being deleted (mRowsBean), looked up when the delete result arrives, as
     * the list may have been refreshed since the click.
     */
    private int mDeleteIndex;

    // click event
    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right})
    public void onClick(View view) {
        // Drops a click that AppUtils.isFastClick reports as coming too soon after the previous
        // one.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            // navigationBarUI_Right is also routed here by the @OnClick binding but has no case,
            // so its clicks end here.
            default:
                break;
        }
    }

    @Override
    public void onMessageEvent(EventBusBean event) {
        super.onMessageEvent(event);
        // Messages are matched on their exact text after BaseActivity's own handling; any other
        // message is ignored.
        switch (event.getMsg()) {
            case "CommonPalletActivity-->delPallet":
                // 删除后，刷新
                delPallet(event);
                break;
            case "CommonPalletActivity-->autoRefresh":
                // 主动刷新一下
                autoRefresh();
                break;
        }
    }

    private void delPallet(EventBusBean event) {
        // 刷新部分
        mRowsBeanList.remove(event.getId());
        mPalletAdapter.notifyItemRemoved(event.getId());
    }


    private void autoRefresh() {
        // Triggers the pull-down path (the OnRefreshListener from initRefreshLayout), which
        // reloads from offset 0.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_commonpallet, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.main_text_99));
        // The ViewModel is scoped to this activity, so both LiveData streams observed in initData
        // come from this one instance.
        mCommonPalletViewModel = ViewModelProviders.of(this).get(CommonPalletViewModel.class);
    }

    @Override
    public void initData() {
        mCommonPalletViewModel.getMyPalletsResult().observe(this, new Observer<MyPalletsResult>() {
            @Override
            public void onChanged(MyPalletsResult result) {
                GXLogUtils.getInstance().d("--结果-44444444444444");
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        // 展示数据
                        showMessageList(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                        // 再次登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        // 再次登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    // isShowNetErr is cleared only by a new pull-down or load-more, so within one
                    // attempt a network error shows one toast and schedules one retry after 2000
                    // ms; if that retry fails too, no further retry is scheduled.
                    case ExceptionEngineUtils.NETWORK_ERROR:
                        // 提示一次后，延时重新请求
                        if (!isShowNetErr) {
                            isShowNetErr = true;
                            ToastUtils.showCenterAlertDef(mContext, result.getMessage());
                            AppUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // mOffset and mLimit are read when the retry runs; after a
                                    // load-more from offset 0 they already hold 20 and 20, so the
                                    // same page is asked for again.
                                    getMyPalletsResult(mOffset, mLimit);
                                }
                            }, 2000L);
                        }
                        // 隐藏刷新
                        refreshOrLoadFaile();
                        break;
                    default:
                        // 刷新失败
                        refreshOrLoadFaile();
                        break;
                }
            }
        });

        mCommonPalletViewModel.getPalletsDeleteResult().observe(this, new Observer<PalletsDeleteResult>() {
            @Override
            public void onChanged(PalletsDeleteResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        // 删除成功
                        managegPalletsDeleteResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                        // 再次登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        // 再次登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
                // The next delete may start now.
                mRowsBean = null;
            }
        });

        // Loading starts only after both observers are registered.
        autoRefresh();

        initRefreshLayout();
    }


    private void managegPalletsDeleteResult(PalletsDeleteResult result) {
        if (null == result) {
            return;
        }

        // Looks the row up by the bean captured at click time; indexOf compares with equals, so if
        // a refresh has replaced the rows and no equal element remains, nothing is removed and the
        // counters stay as they are.
        mDeleteIndex = mRowsBeanList.indexOf(mRowsBean);
        if (mDeleteIndex < 0) {
            return;
        }
        mRowsBeanList.remove(mDeleteIndex);
        mPalletAdapter.notifyItemRemoved(mDeleteIndex);
        // Both counters move back by one so the next load-more offset and its end check shrink
        // with the list: offset 20, limit 20, total 45 become 19 and 44, and the next load-more
        // asks for offset 39.
        mOffset--;
        mTotal--;
        showNoDataUI(0 == mRowsBeanList.size() ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取委托列表
     *
     * @param offset
     * @param limit
     */
    private void getMyPalletsResult(int offset, int limit) {
        // 校验 Contentype
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        // 校验账户
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // 校验字符串
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // 校验 token
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        map.put("offset", offset + "");
        map.put("limit", limit + "");
        // Sign is computed over all five entries put so far, offset and limit included.
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);

        // offset and limit leave the map after signing because the ViewModel gets them as separate
        // arguments; the map passed on holds Access-Id, Nonce-Str, Token and Sign.
        map.remove("offset");
        map.remove("limit");
        mCommonPalletViewModel.getMyPalletsResult(offset, limit, map);
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down returns paging to the first page of 20 and re-arms the one-time
                // network-error toast and retry.
                isShowNetErr = false;
                showNoDataUI(View.GONE);
                mRefurbishMode = -1;
                mOffset = 0;
                mLimit = 20;
                getMyPalletsResult(mOffset, mLimit);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mRefurbishMode = 1;
                // The next offset is the last page's offset plus its limit. With offset 0 and
                // limit 20, a total of 20 gives 20 >= 20, so nothing is requested and the layout
                // shows no more data; a total of 35 requests offset 20.
                int temp = mOffset + mLimit;
                // 如果计算得出的偏移量超过了总条数 不请求数据
                if (temp >= mTotal) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    showNoDataUI(View.GONE);
                    isShowNetErr = false;
                    // mOffset is advanced before the response arrives, which is why a
                    // network-error retry asks for this same page.
                    mOffset = temp;
                    mLimit = 20;
                    getMyPalletsResult(mOffset, mLimit);
                }
            }
        });
    }

    /**
     * 删除委托
     *
     * @param id
     */
    private void getPalletsDeleteResult(long id) {
        // 校验 Contentype
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        // 校验账户
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // 校验字符串
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // 校验 token
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        map.put("id", id + "");
        // The signature covers Access-Id, Nonce-Str, Token and id; Content-Type is added only
        // after signing, so it is not part of it.
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        map.put("Content-Type", "application/json");

        // id is removed from the header map and travels in the PalletsDeleteAsk body and as a
        // separate argument instead.
        map.remove("id");
        PalletsDeleteAsk deleteAsk = new PalletsDeleteAsk();
        deleteAsk.setId(id);
        mCommonPalletViewModel.getPalletsDeleteResult(id, deleteAsk, map);
    }


    /**
     * 展示列表数据
     *
     * @param result
     */
    private void showMessageList(MyPalletsResult result) {
        if (null == result) {
            return;
        }

        // With no data object the list and paging state stay as they are; the indicator is ended
        // and the empty label is re-evaluated.
        if (null == result.getData()) {
            refreshOrLoadFaile();
            // 移除无数据 布局
            showNoDataUI(0 == mRowsBeanList.size() ? View.VISIBLE : View.GONE);
            return;
        }

        // 更新数据源的偏移量
        mOffset = result.getData().getOffset();
        mLimit = result.getData().getLimit();
        mTotal = result.getData().getTotal();

        // The first page with data builds the layout manager, adapter and both item listeners;
        // later pages only change mRowsBeanList and notify the adapter.
        if (null == mPalletAdapter) {
            // 初始化数据列表
            mRowsBeanList.clear();
            mRowsBeanList.addAll(result.getData().getRows());

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            commentpallet_list.setLayoutManager(mLayoutManager);
            // MyPalletAdapter is given mRowsBeanList, the same object that later pages clear,
            // append to and notify about.
            mPalletAdapter = new MyPalletAdapter(mActivity, mRowsBeanList);
            commentpallet_list.setAdapter(mPalletAdapter);

            mPalletAdapter.setOnItemDelClickListener(new MyPalletAdapter.OnItemDelClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // 委托删除; one at a time, as the result does not say which pallet it removed
                    if (mRowsBean != null) return;
                    // The captured bean is matched again in managegPalletsDeleteResult and cleared
                    // by the delete observer; only its id is sent, and the row stays in the list
                    // until success is reported.
                    mRowsBean = mRowsBeanList.get(position);
                    getPalletsDeleteResult(mRowsBean.getId());
                }
            });

            mPalletAdapter.setOnItemOnClickListener(new MyPalletAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // MyPalletInfoActivity reads this row back through
                    // AppUtils.getIntentForSerializable.
                    AppUtils.jumpActivity(mActivity, MyPalletInfoActivity.class, (Serializable) mRowsBeanList.get(position));
                }
            });

            // 结束刷新状态
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {

            // -1 下拉 ， 1 上拉
            if (-1 == mRefurbishMode) {
                // 清除 列表数据
                mRowsBeanList.clear();
                mSmartRefreshLayout.finishRefresh(800, true);
            } else if (1 == mRefurbishMode) {
                mSmartRefreshLayout.finishLoadMore(800, true, false);
            } else {
                // Mode 0 means neither listener has run yet; rows are then appended without
                // clearing.
                mSmartRefreshLayout.finishRefresh(800, true);
            }

            // Rows are appended after the branch, so a pull-down ends with just the new page and a
            // load-more ends with the old rows plus the new ones; notifyDataSetChanged redraws the
            // whole list in both cases.
            mRowsBeanList.addAll(result.getData().getRows());
            mPalletAdapter.notifyDataSetChanged();
        }

        // 移除无数据 布局
        showNoDataUI(0 == mRowsBeanList.size() ? View.VISIBLE : View.GONE);
    }

    /**
     * Visibility is decided from mRowsBeanList's size when the posted task runs 600 ms later, so
     * list changes made within that delay are reflected.
     */
    private void showNoDataUI(int visibility) {
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                pallet_no_data.setVisibility(0 == mRowsBeanList.size() ? View.VISIBLE : View.GONE);
            }
        }, 600L);
    }

    /**
     * 刷新或者 加载更多 失败的处理
     */
    private void refreshOrLoadFaile() {
        // -1 下拉 ， 1 上拉
        if (-1 == mRefurbishMode) {
            // In mode 0 neither indicator is ended, so a failure before either listener has run
            // leaves the indicator as it is.
            mSmartRefreshLayout.finishRefresh(false);
        } else if (1 == mRefurbishMode) {
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 不隐藏标题 状态栏等
     *
     * @return false
     */
    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
