/*
 * Shows a paged list of transporters fetched through ShipViewModel, with pull to refresh and
 * load-more from SmartRefreshLayout. A refresh resets the offset to 0 and sets mRefurbishMode to
 * -1. A load-more advances the offset by the limit and sets the mode to 1. Both then call
 * getTransportersListResult, which signs the request headers and asks the view model for the page.
 * The LiveData observers set up in initData route each result by code; a success goes to
 * manageTransportersListResult, which builds the adapter on the first page and, on later pages,
 * replaces or extends mRowsBeanList depending on the mode. A delete click remembers the row, and a
 * successful delete result removes that row through managerDeleteMessage.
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
import com.bribevan.smartlogistics.carrier.adapter.ShipListAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.TransportersDelResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersListResult;
import com.bribevan.smartlogistics.carrier.ui.view.SwipeItemLayout;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.ShipViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShipListActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Text)
    TextView navigationBarUI_Right_Text;
    @BindView(R.id.ship_list)
    RecyclerView ship_list;
    //刷新控件
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.no_data)
    TextView no_data;

    /**
     * Created on the first successful list result. Whether it is still null is how
     * manageTransportersListResult tells the first page from later ones.
     */
    private ShipListAdapter mShipListAdapter;

    /**
     * Static, so the paging position is held by the class rather than by one activity instance. A
     * refresh resets it to 0, and each result overwrites it with the server's offset.
     */
    private static int mOffset = 0;

    /**
     * Page size. It is set to 20 before each request and then replaced by the limit the server
     * reports.
     */
    private static int mLimit = 20;

    /**
     * Total row count reported by the server. Load-more stops once the next offset reaches it.
     */
    private static int mTotal;

    /**
     * Rows shown by the list. The list is passed to the adapter when the adapter is created, and
     * later cleared or appended to as pages arrive.
     */
    private List<TransportersListResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();

    /**
     * Position of the row last clicked or deleted.
     */
    private int mDeleteIndex;

    /**
     * Row whose delete was last requested. managerDeleteMessage removes this row wherever it
     * now sits.
     */
    private TransportersListResult.DataBean.RowsBean mDeleteRow;

    /**
     * Obtained in initView. initData subscribes to its results, so initView has to run first.
     */
    private ShipViewModel mMainViewModel;

    /**
     * -1 after a pull to refresh, 1 after a load-more, and 0 until either has fired. It decides
     * whether a page replaces or extends the list and which loading animation gets finished.
     */
    private int mRefurbishMode;

    @Override
    public View getContentView() {
        // Inflated with no parent, so the layout parameters on the root of the layout file are not
        // applied.
        return mInflater.inflate(R.layout.activity_logistics_shiplist,null);
    }

    @Override
    public boolean isHideStatusBar() {
        return true;
    }

    @Override
    public void initView() {

        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);

        navigationBarUI_Center_Title.setText(getString(R.string.ship_txt_27));

        // The right text is set and then hidden again, so it ends up not displayed.
        navigationBarUI_Right_Text.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Text.setText(getString(R.string.ship_txt_31));
        navigationBarUI_Right_Text.setVisibility(View.GONE);

        // ViewModelProviders scopes the model to this activity, so it survives configuration
        // changes and its LiveData keeps the last result.
        mMainViewModel = ViewModelProviders.of(this).get(ShipViewModel.class);

    }

    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right, R.id.no_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.navigationBarUI_Right:
                AppUtils.jumpActivity(mActivity, ShipAddActivity.class);
                break;
            case R.id.no_data:
                // autoRefresh plays the refresh animation and calls the OnRefreshListener, which
                // reloads from offset 0.
                mSmartRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void initData() {

        mMainViewModel.getTransportersListResult().observe(this, new Observer<TransportersListResult>() {
            @Override
            public void onChanged(TransportersListResult transportersListResult) {
                // A null result is logged and otherwise ignored.
                if (transportersListResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Every code except success finishes the pending animation here. On success,
                // manageTransportersListResult finishes it with a 500 ms delay.
                if (transportersListResult.getCode() != ConstantUtils.Common.code_200000) {
                    finishLoading();
                }
                switch (transportersListResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageTransportersListResult(transportersListResult);
                        break;
                    // Both of these codes open the login screen. Any other unlisted code passes
                    // the whole result to ToastUtils.showCenterAlertDef.
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(transportersListResult);
                        break;
                }
            }
        });

        mMainViewModel.getTransportersDelResult().observe(this, new Observer<TransportersDelResult>() {
            @Override
            public void onChanged(TransportersDelResult transportersDelResult) {
                if (transportersDelResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Same routing as the list observer, but deletes have no loading animation to
                // finish.
                switch (transportersDelResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        managerDeleteMessage(transportersDelResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(transportersDelResult);
                        break;
                }
            }
        });


        //初始化刷新组件
        mSmartRefreshLayout.autoRefresh();

        // Installs the listeners that the automatic refresh above, and later pulls and swipes, end
        // up calling.
        initRefreshLayout();
    }


    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // The empty message is hidden while loading; manageTransportersListResult decides
                // it again when the page arrives.
                no_data.setVisibility(View.GONE);

                //刷新
                mRefurbishMode = -1;

                // A refresh always starts at the first row with the default page size of 20.
                mOffset = 0;

                mLimit = 20;

                //获取列表数据
                getTransportersListResult(mOffset, mLimit);

            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                //加载更多
                mRefurbishMode = 1;

                // Example: offset 20, limit 20 and total 45 give 40, which is loaded; the next
                // attempt gives 60 > 45 and stops. With total 40, an offset of 40 reaches the
                // total, so it stops as well.
                int tempOffset = mOffset + mLimit;
                if (tempOffset >= mTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                no_data.setVisibility(View.GONE);

                // The offset advances only when a request is actually made. When there is no more
                // data, it stays where it was.
                mOffset = tempOffset;
                mLimit = 20;
                getTransportersListResult(mOffset, mLimit);
            }
        });
    }


    /**
     * 处理车船列表数据
     */
    private void manageTransportersListResult(TransportersListResult result) {
        if (result == null) {
            return;
        }

        if (result == null) {
            return;
        }
        // With no data, the list is left as it was. The empty message shows only if nothing has
        // been loaded yet.
        if (result.getData() == null) {
            no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
            finishLoading();
            return;
        }

        // The server's offset, limit and total replace the local values. The next load-more
        // therefore adds the returned limit to the returned offset: for offset 40 and limit 20, it
        // requests 60.
        mOffset = result.getData().getOffset();
        mLimit = result.getData().getLimit();
        mTotal = result.getData().getTotal();

        // First page: the layout manager, adapter and listeners are set up once. mRefurbishMode is
        // not consulted, so the page is used whether it came from a refresh or a load-more.
        if (mShipListAdapter == null) {
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
            ship_list.setLayoutManager(mLinearLayoutManager);

            // Cleared before filling, so the adapter starts with exactly the rows returned.
            mRowsBeanList.clear();
            mRowsBeanList.addAll(result.getData().getRows());
            mShipListAdapter = new ShipListAdapter(mContext, mRowsBeanList, true);
            ship_list.setAdapter(mShipListAdapter);

            //车船选择事件响应
            mShipListAdapter.setOnItemOnClickListener(new ShipListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    // index is the adapter position, and the row is looked up in mRowsBeanList, so
                    // the two must list the same rows in the same order.
                    TransportersListResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(index);
                    if (rowsBean == null) {
                        GXLogUtils.getInstance().d("消息删除对象为空，index:" + index);
                        return;
                    }
                    mDeleteIndex = index;
                    AppUtils.jumpActivity(mActivity, ShipInfoActivity.class,rowsBean);
                }
            });

            //删除事件响应
            mShipListAdapter.setOnItemOnClickListener(new ShipListAdapter.OnItemDeleteClickListener() {
                @Override
                public void onItemDeleteClick(View view, int index) {
                    TransportersListResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(index);
                    if (rowsBean == null) {
                        GXLogUtils.getInstance().d("消息删除对象为空，index:" + index);
                        return;
                    }
                    mDeleteIndex = index;
                    mDeleteRow = rowsBean;
                    getDeleteMessage(rowsBean.getId());
                }
            });
            //滑动删除事件
            ship_list.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));


            // Ends the refresh animation as a success after a 500 ms delay.
            mSmartRefreshLayout.finishRefresh(500, true);
        } else {
            // Later pages: mode -1 replaces the list, mode 1 appends to it, and mode 0 also
            // appends while ending the refresh animation.
            if (mRefurbishMode == -1) {
                mRowsBeanList.clear();
                mSmartRefreshLayout.finishRefresh(500, true);
            } else if (mRefurbishMode == 1) {
                // The final false leaves load-more enabled. The end of the data is declared only
                // in onLoadMore, once the next offset reaches mTotal.
                mSmartRefreshLayout.finishLoadMore(500, true, false);
            } else {
                mSmartRefreshLayout.finishRefresh(500, true);
            }

            mRowsBeanList.addAll(result.getData().getRows());
            // A full notify is used, since a refresh may have replaced every row.
            mShipListAdapter.notifyDataSetChanged();
        }

        // The empty message shows only when no rows remain after the merge.
        no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * 获取车船列表
     * <p>
     * 数据格式:application/json
     */
    private void getTransportersListResult(int offset, int limit) {

        String contentType = "application/json";
        // Each header value is checked. If any one is empty, the request is dropped and the reason
        // is logged.
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String accessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(accessId)) {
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

        Map<String, String> head = new HashMap<>(2);
        head.put("Access-Id", accessId);
        head.put("Nonce-Str", nonceStr);
        head.put("Token", token);
        // Offset and limit are put into the map only so that the Sign covers them.
        head.put("offset", offset + "");
        head.put("limit", limit + "");

        // The Sign is computed before Sign and Content-Type are added, so neither of those is part
        // of what is signed.
        String sign = StringUtils.getSign(head);

        head.put("Sign", sign);
        head.put("Content-Type", contentType);

        // Offset and limit are removed again, so they do not go out as headers; they are passed to
        // the view model as separate arguments instead.
        head.remove("offset");
        head.remove("limit");

        //获取车船列表
        mMainViewModel.getTransportersListResult(offset, limit, head);

    }


    /**
     * 获取删除消息体
     */
    private void getDeleteMessage(long id) {

        // Same checks and header signing as getTransportersListResult, with the row id as the
        // extra signed value.
        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String accessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(accessId)) {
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

        Map<String, String> head = new HashMap<>(2);
        head.put("Access-Id", accessId);
        head.put("Nonce-Str", nonceStr);
        head.put("Token", token);
        head.put("id", id + "");
        String sign = StringUtils.getSign(head);

        head.put("Sign", sign);
        head.put("Content-Type", contentType);

        // The id only feeds the Sign and is taken back out afterwards.
        head.remove("id");

    }

    /**
     * Removes the row that was chosen when the delete was requested, if it is still listed.
     */
    private void managerDeleteMessage(TransportersDelResult result) {

        // The observer calls this only for a success code; beyond the null check, the result body
        // is not read.
        if (result == null) {
            return;
        }

        // The index is negative when the remembered row is no longer in the list, and then nothing
        // is removed.
        int index = mRowsBeanList.indexOf(mDeleteRow);
        if (index < 0) {
            return;
        }
        mRowsBeanList.remove(index);
        // Notifying only the removed position animates the removal and leaves the views of the
        // other rows in place.
        mShipListAdapter.notifyItemRemoved(index);

    }

    /**
     * Ends whichever animation the current mode started, marking it as failed.
     */
    private void finishLoading() {
        if (mRefurbishMode == 1) {
            mSmartRefreshLayout.finishLoadMore(false);
        } else {
            mSmartRefreshLayout.finishRefresh(false);
        }
    }

}
