/*
 * Shows a paged list of account transaction rows with pull-to-refresh and load-more. initView sets
 * up the navigation bar and gets an AccountManageViewModel, and initData observes that view
 * model's result. initData then starts a refresh and installs the refresh and load-more listeners,
 * which set the paging values and call getPalletsResult to build signed headers and ask the view
 * model for one page. Each successful result goes to manageAccountDetailsListResult, which takes
 * offset, limit and total from the response and replaces or appends rows depending on
 * mRefurbishMode. The paging values are static, so they are shared by every instance of this
 * activity and outlive it.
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
import com.bribevan.smartlogistics.carrier.adapter.TransactionDetailsAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.AccountDetailsListResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.AccountManageViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionDetailsActivity extends BaseActivity {
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.pallet_no_data)
    TextView pallet_no_data;
    @BindView(R.id.transactiondetails_list)
    RecyclerView transactiondetails_list;
    private AccountManageViewModel mAccountManageViewModel = null;
    private TransactionDetailsAdapter mPalletAdapter = null;
    /**
     * This same list object is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged is how new rows reach the screen.
     */
    private List<AccountDetailsListResult.DataBean.RowsBean> mRowsBeanList = new ArrayList();
    /**
     * -1 means a pull-to-refresh is pending (replace rows), 1 means a load-more is pending (append
     * rows), and 0 is the value before either listener has run.
     */
    private int mRefurbishMode = 0;
    /**
     * Static paging state: each successful response overwrites all three, and load-more reads them
     * to decide whether another page exists.
     */
    private static int mOffset = 0;
    private static int mLimit = 20;
    private static int mTotal = 0;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout = null;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_transactiondetails, null);
    }

    @Override
    public void initView() {
        this.navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        // 0 is View.VISIBLE.
        this.navigationBarUI_Left_Image.setVisibility(0);
        this.navigationBarUI_Center_Title.setText(getString(R.string.personal_text_119));
        this.mAccountManageViewModel = ViewModelProviders.of(this).get(AccountManageViewModel.class);
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                TransactionDetailsActivity.this.mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
            }
        }, 500L);
    }

    @Override
    public void initData() {
        // Observing with this activity as owner delivers results only while it is at least started
        // and stops the observer when it is destroyed.
        this.mAccountManageViewModel.getAccountDetailsListResult().observe(this, new Observer<AccountDetailsListResult>() {
            @Override
            public void onChanged(AccountDetailsListResult result) {
                // A null result is only logged; the refresh or load-more animation is not finished
                // on this path.
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        TransactionDetailsActivity.this.manageAccountDetailsListResult(result);
                        return;
                    // Either of these two codes sends the user to LoginActivity without finishing
                    // the running animation.
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(TransactionDetailsActivity.this.mActivity, LoginActivity.class);
                        return;
                    // Any other code ends both animations as failed and shows the result's message
                    // in a centred alert.
                    default:
                        TransactionDetailsActivity.this.mSmartRefreshLayout.finishRefresh(false);
                        TransactionDetailsActivity.this.mSmartRefreshLayout.finishLoadMore(false);
                        ToastUtils.showCenterAlertDef(result);
                        return;
                }
            }
        });
        autoRefresh();
        initRefreshLayout();
    }

    private void autoRefresh() {
        this.mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Builds the signed header map for one page and passes it with offset and limit to the view
     * model. Of the early returns, only the empty-token case ends the refresh and load-more
     * animations.
     */
    private void getPalletsResult(int offset, int limit) {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // A fresh nonce is taken for every request and goes into the signed headers.
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            this.mSmartRefreshLayout.finishRefresh(false);
            this.mSmartRefreshLayout.finishLoadMore(false);
            return;
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_Str);
        map.put("Token", token);
        // offset and limit only take part in the signature
        map.put("offset", "" + offset);
        map.put("limit", "" + limit);
        // The signature is computed over all five entries: Access-Id, Nonce-Str, Token, offset and
        // limit.
        map.put("Sign", StringUtils.getSign(map));
        map.remove("offset");
        map.remove("limit");
        // The map now holds only Access-Id, Nonce-Str, Token and Sign; offset and limit travel as
        // separate arguments.
        this.mAccountManageViewModel.getAccountDetailsListResult(offset, limit, map);
    }

    private void initRefreshLayout() {
        this.mSmartRefreshLayout.setEnableLoadMore(true);
        this.mSmartRefreshLayout.setEnableRefresh(true);
        // A refresh always restarts at offset 0 with limit 20 and marks mode -1, so the response
        // replaces every row shown.
        this.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                TransactionDetailsActivity.this.mRefurbishMode = -1;
                TransactionDetailsActivity.mOffset = 0;
                TransactionDetailsActivity.mLimit = 20;
                TransactionDetailsActivity.this.getPalletsResult(TransactionDetailsActivity.mOffset, TransactionDetailsActivity.mLimit);
            }
        });
        this.mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                TransactionDetailsActivity.this.mRefurbishMode = 1;
                // Example: offset 0, limit 20, total 45 loads offsets 20 and 40, then 60 > 45 ends
                // loading. With a total of 40, offset 40 reaches the total, so loading ends as
                // well.
                int offset = TransactionDetailsActivity.mOffset + TransactionDetailsActivity.mLimit;
                if (offset >= TransactionDetailsActivity.mTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // The offset is advanced before the request; the response later overwrites it with
                // the server's own offset.
                TransactionDetailsActivity.mOffset = offset;
                TransactionDetailsActivity.mLimit = 20;
                TransactionDetailsActivity.this.getPalletsResult(TransactionDetailsActivity.mOffset, TransactionDetailsActivity.mLimit);
            }
        });
    }

    @OnClick({R.id.navigationBarUI_Left})
    public void onClick(View view) {
        // Ignores a click that comes too soon after the last one and any view other than the back
        // button, which closes the screen.
        if (AppUtils.isFastClick() || view.getId() != R.id.navigationBarUI_Left) {
            return;
        }
        finish();
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    /**
     * Applies one successful page. On the first result it creates the layout manager, adapter and
     * row-click listener; after that it replaces or appends rows by mode. It ends by toggling the
     * empty-data label.
     */
    private void manageAccountDetailsListResult(AccountDetailsListResult result) {
        if (result == null || result.getData() == null) {
            return;
        }
        // The server's values replace the local ones, so the next load-more computes its offset
        // from the response; for example, offset 20, limit 20, total 45 leads to a request at 40.
        mOffset = result.getData().getOffset();
        mLimit = result.getData().getLimit();
        mTotal = result.getData().getTotal();
        int i = 0;
        // The first page always fills the list from empty, whatever mRefurbishMode is, because the
        // adapter does not exist yet.
        if (this.mPalletAdapter == null) {
            this.transactiondetails_list.setLayoutManager(new LinearLayoutManager(this.mContext));
            this.mRowsBeanList.clear();
            this.mRowsBeanList.addAll(result.getData().getRows());
            this.mPalletAdapter = new TransactionDetailsAdapter(this.mActivity, this.mRowsBeanList);
            this.transactiondetails_list.setAdapter(this.mPalletAdapter);
            this.mPalletAdapter.setOnItemOnClickListener(new TransactionDetailsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes mRowsBeanList, the same list the adapter displays.
                    AccountDetailsListResult.DataBean.RowsBean rowsBean = TransactionDetailsActivity.this.mRowsBeanList.get(position);
                    if (rowsBean == null) {
                        return;
                    }
                    // The row id is passed to TransactionInfoActivity as a boxed Long.
                    AppUtils.jumpActivity(TransactionDetailsActivity.this.mActivity, TransactionInfoActivity.class, Long.valueOf(rowsBean.getId()));
                }
            });
            // Ends the refresh as a success after an 800 ms delay.
            this.mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            int i2 = this.mRefurbishMode;
            if (i2 == -1) {
                // The rows are cleared and refilled before notifyDataSetChanged runs, so the
                // adapter only ever sees the complete new page.
                this.mRowsBeanList.clear();
                this.mSmartRefreshLayout.finishRefresh(800, true);
                this.mRowsBeanList.addAll(result.getData().getRows());
            } else if (i2 == 1) {
                // Ends the load-more as a success after 800 ms, with noMoreData false so further
                // loads stay allowed; rows are then appended after the existing ones.
                this.mSmartRefreshLayout.finishLoadMore(800, true, false);
                this.mRowsBeanList.addAll(result.getData().getRows());
            } else {
                // With mode 0 and an adapter already present, the page's rows are not added; only
                // the refresh animation is ended.
                this.mSmartRefreshLayout.finishRefresh(800, true);
            }
            this.mPalletAdapter.notifyDataSetChanged();
        }
        // i stays 0 (View.VISIBLE) when no rows are held and becomes 8 (View.GONE) otherwise; for
        // example, an empty first page shows the no-data label.
        TextView textView = this.pallet_no_data;
        if (this.mRowsBeanList.size() != 0) {
            i = 8;
        }
        textView.setVisibility(i);
    }
}
