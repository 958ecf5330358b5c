/*
 * Shows the signed-in user's messages as a paged, pull-to-refresh list and lets them open a
 * message, swipe-delete it or mark all as read. initData registers one observer on each of four
 * NewsMessageViewModel LiveData streams, then requests the first page; the list, read-one,
 * read-all and delete requests each build a signed header map and hand it to the ViewModel.
 * Replies come back through the observers into showMessageList, managerPutMessage, updateReads and
 * getDeleteMessage. These all edit the shared mRowsBeanList and then notify mNewsMessageAdapter.
 * The static paging fields and mRefurbishMode decide whether a page replaces or extends the list.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.NewsMessageAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.MessagesDeleteAsk;
import com.bribevan.smartlogistics.carrier.bean.MessagesDeleteResult;
import com.bribevan.smartlogistics.carrier.bean.MessagesPutAsk;
import com.bribevan.smartlogistics.carrier.bean.MessagesPutResult;
import com.bribevan.smartlogistics.carrier.bean.MessagesReadsResult;
import com.bribevan.smartlogistics.carrier.bean.MessagesResult;
import com.bribevan.smartlogistics.carrier.ui.view.SwipeItemLayout;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.BadgeUtil;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.NewsMessageViewModel;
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
 * 消息 <br/>
 */
public class NewsMessageActivity extends BaseActivity {


    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    /**
     * The click on this right container, not on its text child, triggers mark-all-read in onClick;
     * the text child only shows the label set in initView.
     */
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Flag)
    RelativeLayout navigationBarUI_Right_Flag;
    @BindView(R.id.navigationBarUI_Right_Text)
    TextView navigationBarUI_Right_Text;
    @BindView(R.id.newsmessage_list)
    RecyclerView mMessageList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Empty-state view; it is shown whenever the list ends up empty, and tapping it starts a
     * refresh.
     */
    @BindView(R.id.no_data)
    TextView no_data;

    /**
     * 消息 ViewModel
     */
    private NewsMessageViewModel mNewsMessageViewModel;
    /**
     * Paging state is static, so every instance of this activity shares it. initData and the
     * refresh listener reset mOffset and mLimit before the first page, while mTotal only changes
     * when a list response arrives or a delete succeeds.
     */
    private static int mOffset = 0;
    private static int mLimit = 20;
    private static int mTotal = 0;
    /**
     * This same list instance is handed to NewsMessageAdapter on the first response, and every
     * edit to it below is followed by a notify call on the adapter.
     */
    private List<MessagesResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
    private NewsMessageAdapter mNewsMessageAdapter;
    /**
     * Position of the row last tapped or swiped for delete. The read response acts on this index,
     * not on an id returned by the server, so a newer click changes the target of a pending
     * response.
     */
    private int mDeleteIndex;
    /**
     * Row last swiped for delete. The delete response removes this row wherever it now stands.
     */
    private MessagesResult.DataBean.RowsBean mDeleteRow;
    /**
     * -1 means the next list reply replaces the rows (refresh) and 1 means it is appended (load
     * more). Any other value finishes a refresh without clearing; it is 0 only before initData
     * runs.
     */
    private int mRefurbishMode;


    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_newsmessage, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.news_text_84));
        navigationBarUI_Right_Flag.setVisibility(View.GONE);
        navigationBarUI_Right_Text.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Text.setText(getString(R.string.news_text_85));
        navigationBarUI_Right_Text.setTextColor(AppUtils.getColor(R.color.blackColor));

        // Scoped to this activity through ViewModelProviders, so the same ViewModel and its
        // LiveData outlive a configuration change.
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);

        // The refresh header colours are applied 500 ms after initView rather than at once.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
            }
        }, 500);

    }

    @Override
    public void initData() {
        // Each observer is registered before the first request at the end of initData. Code 200000
        // goes to the matching handler, and the two session codes (421300, 421301) send the user
        // to LoginActivity.
        mNewsMessageViewModel.getMessages().observe(
                this,
                new Observer<MessagesResult>() {
                    @Override
                    public void onChanged(MessagesResult result) {
                        if (result == null) {
                            GXLogUtils.getInstance().d("出错，返回数据为空");
                            return;
                        }

                        switch (result.getCode()) {
                            //成功
                            case ConstantUtils.Common.code_200000:
                                showMessageList(result);
                                break;
                            //token过期
                            case ConstantUtils.Common.code_421300:
                                AppUtils.jumpActivity(mActivity, LoginActivity.class);
                                break;
                            //已下线
                            case ConstantUtils.Common.code_421301:
                                AppUtils.jumpActivity(mActivity, LoginActivity.class);
                                break;
                            //其他状态
                            default:
                                // Only the list observer stops both spinners on an error code,
                                // marking them failed, so a refresh or load-more gesture does not
                                // stay open.
                                mSmartRefreshLayout.finishRefresh(false);
                                mSmartRefreshLayout.finishLoadMore(false);
                                ToastUtils.showCenterAlertDef(result);
                                break;
                        }
                    }
                });

        mNewsMessageViewModel.getMessagesReads().observe(
                this,
                new Observer<MessagesReadsResult>() {
                    @Override
                    public void onChanged(MessagesReadsResult result) {
                        if (result == null) {
                            GXLogUtils.getInstance().d("出错，返回数据为空");
                            return;
                        }

                        switch (result.getCode()) {
                            //成功
                            case ConstantUtils.Common.code_200000:
                                updateReads(result);
                                break;
                            //token过期
                            case ConstantUtils.Common.code_421300:
                                AppUtils.jumpActivity(mActivity, LoginActivity.class);
                                break;
                            //已下线
                            case ConstantUtils.Common.code_421301:
                                AppUtils.jumpActivity(mActivity, LoginActivity.class);
                                break;
                            //其他状态
                            default:
                                ToastUtils.showCenterAlertDef(result);
                                break;
                        }
                    }
                });

        mNewsMessageViewModel.getDeleteMessage().observe(
                this,
                new Observer<MessagesDeleteResult>() {
                    @Override
                    public void onChanged(MessagesDeleteResult result) {
                        if (result == null) {
                            GXLogUtils.getInstance().d("出错，返回数据为空");
                            return;
                        }

                        switch (result.getCode()) {
                            //成功
                            case ConstantUtils.Common.code_200000:
                                getDeleteMessage(result);
                                break;
                            //token过期
                            case ConstantUtils.Common.code_421300:
                                AppUtils.jumpActivity(mActivity, LoginActivity.class);
                                break;
                            //已下线
                            case ConstantUtils.Common.code_421301:
                                AppUtils.jumpActivity(mActivity, LoginActivity.class);
                                break;
                            //其他状态
                            default:
                                ToastUtils.showCenterAlertDef(result);
                                break;
                        }
                    }
                });

        mNewsMessageViewModel.getPutMessage().observe(
                this,
                new Observer<MessagesPutResult>() {
                    @Override
                    public void onChanged(MessagesPutResult result) {
                        if (result == null) {
                            GXLogUtils.getInstance().d("出错，返回数据为空");
                            return;
                        }

                        switch (result.getCode()) {
                            //成功
                            case ConstantUtils.Common.code_200000:
                                managerPutMessage(result);
                                break;
                            //token过期
                            case ConstantUtils.Common.code_421300:
                                AppUtils.jumpActivity(mActivity, LoginActivity.class);
                                break;
                            //已下线
                            case ConstantUtils.Common.code_421301:
                                AppUtils.jumpActivity(mActivity, LoginActivity.class);
                                break;
                            //其他状态
                            default:
                                ToastUtils.showCenterAlertDef(result);
                                break;
                        }
                    }
                });

        // The first page is requested as a refresh (mode -1), starting at offset 0 with 20 rows
        // per page.
        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;
        getMessages(mOffset, mLimit);

        initRefreshLayout();

        // After 2 s, the launcher badge count is reset to 0, but only when the manufacturer
        // contains HUAWEI or the brand is exactly Huawei or HONOR.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Build.MANUFACTURER.toUpperCase().contains("HUAWEI")
                        || Build.BRAND.equals("Huawei") || Build.BRAND.equals("HONOR")
                ) {
                    BadgeUtil.setBadgeCount(mContext, 0, R.mipmap.app_logistics);
                }
            }
        }, 2000L);
    }

    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right, R.id.no_data})
    public void onClick(View view) {
        // Taps that isFastClick rejects are dropped, so a double tap cannot send two mark-all-read
        // requests.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            //返回
            case R.id.navigationBarUI_Left:
                finish();
                break;
            //全部设为已读
            case R.id.navigationBarUI_Right:
                getMessagesReads();
                break;

            case R.id.no_data:
                // autoRefresh runs the OnRefreshListener installed in initRefreshLayout, which
                // hides this view and reloads from offset 0.
                mSmartRefreshLayout.autoRefresh();
                break;

            default:
                break;
        }
    }

    /**
     * Reply to the single mark-read request sent from an item click. The row at mDeleteIndex is
     * marked read again and redrawn; it was already marked locally when tapped.
     */
    private void managerPutMessage(MessagesPutResult result) {
        if (result == null) {
            return;
        }

        // With nothing loaded there is no row to update, so the list is reloaded instead.
        if (mRowsBeanList == null || mRowsBeanList.size() == 0) {
            mSmartRefreshLayout.autoRefresh();
            return;
        }

        // The index is checked against the current size because rows may have been removed or
        // replaced since the tap, which would otherwise make get throw.
        if (mDeleteIndex >= mRowsBeanList.size()) {
            return;
        }

        mRowsBeanList.get(mDeleteIndex).setReaded(1);
        mNewsMessageAdapter.notifyItemChanged(mDeleteIndex);
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);//启用加载
        mSmartRefreshLayout.setEnableRefresh(true);//启用刷新

        //刷新列表数据
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                no_data.setVisibility(View.GONE);

                mRefurbishMode = -1;
                mOffset = 0;
                mLimit = 20;
                getMessages(mOffset, mLimit);
            }
        });
        //加载更多列表数据
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next offset is the last returned offset plus page size. Example: mOffset 20,
                // mLimit 20, mTotal 45 gives 40, which is below 45, so a request is sent; after
                // the server returns offset 40, the next try computes 60 ≥ 45 and stops with no
                // more data.
                mRefurbishMode = 1;
                int offset = mOffset + mLimit;
                if (offset >= mTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                no_data.setVisibility(View.GONE);

                mLimit = 20;
                getMessages(offset, mLimit);
            }
        });
    }

    /**
     * 请求删除消息 回执
     */
    private void getDeleteMessage(MessagesDeleteResult result) {
        // Reply to a delete request. The row is looked up by the saved mDeleteRow, not by
        // position, so loads or removals that happened after the swipe do not make it remove the
        // wrong row.
        if (result == null) {
            return;
        }
        // Removes the row saved when delete was swiped. The adapter is told of this
        // single removal, so only that row animates out.
        int index = mRowsBeanList.indexOf(mDeleteRow);
        // indexOf compares with equals and returns -1 when the row is no longer in the list, for
        // example after a refresh replaced the rows.
        if (index < 0) {
            return;
        }
        mRowsBeanList.remove(index);
        mNewsMessageAdapter.notifyItemRemoved(index);
        // Both counters drop by one, so the next load-more offset, mOffset + mLimit, starts one
        // row earlier. Example: mOffset 20 and mTotal 45 become 19 and 44, and the next page is
        // requested from 39.
        mOffset--;
        mTotal--;
    }

    /**
     * 请求批量将所有消息设置为已读 回执
     */
    private void updateReads(MessagesReadsResult result) {
        // Reply to mark-all-read. Only rows already loaded are flagged read locally; pages not yet
        // fetched keep whatever state the server sends later.
        if (result == null) {
            return;
        }

        // Without an adapter no list has been shown yet, so there is nothing to redraw.
        if (mNewsMessageAdapter == null) {
            return;
        }

        for (int i = 0; i < mRowsBeanList.size(); i++) {
            mRowsBeanList.get(i).setReaded(1);
        }

        mNewsMessageAdapter.notifyDataSetChanged();


        // Each row is written to the debug log after the update.
        for (int i = 0; i < mRowsBeanList.size(); i++) {
            MessagesResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(i);
            GXLogUtils.getInstance().d(rowsBean.toString());
        }
    }

    /**
     * 请求消息列表 回执
     */
    private void showMessageList(MessagesResult result) {
        if (result == null) {
            return;
        }

        // A success code with no data block shows the empty state only if no rows were loaded
        // earlier, and closes both spinners as failed.
        MessagesResult.DataBean dataBean = result.getData();
        if (dataBean == null) {
            no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
            mSmartRefreshLayout.finishRefresh(false);
            mSmartRefreshLayout.finishLoadMore(false);
            return;
        }

        // The server's paging values replace the local ones, so the next load-more uses what the
        // server says it returned. Example: a reply with offset 20 and limit 20 makes the next
        // request start at 40.
        mOffset = result.getData().getOffset();
        mLimit = result.getData().getLimit();
        mTotal = result.getData().getTotal();

        // The first successful reply builds the list once: layout manager, adapter, both click
        // listeners and the swipe touch listener. Later replies only change the rows and notify.
        if (mNewsMessageAdapter == null) {
            //创建默认的线性LayoutManager
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            mMessageList.setLayoutManager(mLayoutManager);

            // On this first build the rows are replaced by the page whatever mRefurbishMode says.
            mRowsBeanList.clear();
            mRowsBeanList.addAll(result.getData().getRows());
            mNewsMessageAdapter = new NewsMessageAdapter(mContext, mRowsBeanList);
            mMessageList.setAdapter(mNewsMessageAdapter);

            mNewsMessageAdapter.setOnItemOnClickListener(new NewsMessageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position comes from the adapter and indexes mRowsBeanList directly, so it
                    // must match the list the adapter shows.
                    MessagesResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (rowsBean == null) {
                        GXLogUtils.getInstance().d("消息删除对象为空，index:" + position);
                        return;
                    }

                    // The index is saved for managerPutMessage. The row is also marked read at
                    // once, so the UI updates without waiting for the server.
                    mDeleteIndex = position;
                    getPutMessage(rowsBean.getId());
                    rowsBean.setReaded(1);
                    mNewsMessageAdapter.notifyItemChanged(mDeleteIndex);

                    int targetType = rowsBean.getTargetType();
                    long targetId = rowsBean.getTargetId();
                    long toId = rowsBean.getToId();
                    long targetOwnerId = rowsBean.getTargetOwnerId();
                    // targetType chooses the screen to open; types not listed here only mark the
                    // message read.
                    switch (targetType) {

                        case 7://运费协商
                            AppUtils.jumpActivity(mActivity, TransactionInfoActivity.class, targetId);
                            break;

                        case 2://运单指派
                            // The plain order screen opens when the message's recipient owns the
                            // target order or no owner is set (0); otherwise the promote variant
                            // opens.
                            if (toId == targetOwnerId || targetOwnerId == 0) {
                                AppUtils.jumpActivity(mActivity, OrdersInfoActivity.class, targetId);
                            } else {
                                AppUtils.jumpActivity(mActivity, OrdersInfoPromoteActivity.class, targetId);
                            }
                            break;

                        case 1://富文本： 标题 + 内容
                            String title1 = rowsBean.getTitle();
                            String content1 = rowsBean.getContent();

                            // ATextActivity receives the title in str and the content in object of
                            // one AppObj.
                            AppObj aPay1 = new AppObj();
                            aPay1.str = title1;
                            aPay1.object = content1;
                            AppUtils.jumpActivity(mActivity, ATextActivity.class, aPay1);
                            break;

                        case 4:
                            // For type 4, a targetId of 1 opens the message text like type 1; any
                            // other id opens personal authentication.
                            if (1 == targetId) {//富文本： 标题 + 内容
                                String title4 = rowsBean.getTitle();
                                String content4 = rowsBean.getContent();

                                AppObj appObj4 = new AppObj();
                                appObj4.str = title4;
                                appObj4.object = content4;
                                AppUtils.jumpActivity(mActivity, ATextActivity.class, appObj4);
                            } else {
                                AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class);
                            }

                            break;
                        case 5://企业认证
                            AppUtils.jumpActivity(mActivity, AuthEnterpriseInfoActivity.class, targetId);
                            break;

                        case 6://船舶信息
                            AppUtils.jumpActivity(mActivity, MyShipInfoActivity.class, targetId);
                            break;

                    }

                }
            });


            //删除
            mNewsMessageAdapter.setOnItemOnClickListener(new NewsMessageAdapter.OnItemDeleteClickListener() {
                @Override
                public void onItemDeleteClick(View view, int position) {

                    // Index and row are both saved before the delete request; getDeleteMessage
                    // later uses the row to find where it is now.
                    MessagesResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (rowsBean == null) {
                        GXLogUtils.getInstance().d("消息删除对象为空，index:" + position);
                        return;
                    }

                    mDeleteIndex = position;
                    mDeleteRow = rowsBean;
                    getDeleteMessage(rowsBean.getId());
                }
            });

            // Added only in this first-build branch, so the swipe-to-reveal-delete touch handling
            // is registered once.
            mMessageList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
            // The refresh is marked successful and closed after 500 ms.
            mSmartRefreshLayout.finishRefresh(500, true);
        } else {
            // A refresh clears old rows before the new page is added, while load more appends to
            // them.
            if (mRefurbishMode == -1) {
                mRowsBeanList.clear();
                mSmartRefreshLayout.finishRefresh(500, true);
            } else if (mRefurbishMode == 1) {
                // Load more is marked successful with the no-more-data flag left false; onLoadMore
                // decides when paging ends.
                mSmartRefreshLayout.finishLoadMore(500, true, false);
            } else {
                mSmartRefreshLayout.finishRefresh(500, true);
            }
            mRowsBeanList.addAll(result.getData().getRows());
            mNewsMessageAdapter.notifyDataSetChanged();
        }

        // The empty state follows the final row count, whichever branch ran.
        no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * 请求消息列表 参数
     *
     * @param offset
     * @param limit
     */
    private void getMessages(int offset, int limit) {
        //内容类型
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        //应用ID
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        //随机字符串
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        //登录令牌
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // The signature is computed over Access-Id, Nonce-Str, Token, offset and limit, all as
        // strings.
        Map map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        map.put("offset", offset + "");
        map.put("limit", limit + "");
        //参数签名
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);
        // offset and limit are removed after signing, so the header map carries only credentials
        // and Sign, while the two values travel as separate arguments still covered by Sign.
        map.remove("offset");
        map.remove("limit");
        mNewsMessageViewModel.getMessages(offset, limit, map);
    }

    /**
     * 请求批量将所有消息设置为已读 参数
     */
    private void getMessagesReads() {
        //内容类型
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        //应用ID
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        //随机字符串
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        //登录令牌
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // Mark-all-read is signed over credentials only. Content-Type is added after signing, so
        // it is not part of the signed fields.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        //参数签名
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);
        map.put("Content-Type", "application/json");
        mNewsMessageViewModel.getMessagesReads(map);
    }

    /**
     * 请求删除消息 参数
     */
    private void getDeleteMessage(long id) {
        //内容类型
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        //应用ID
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        //随机字符串
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        //登录令牌
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // The message id is signed with the credentials, then taken out of the header map; it is
        // passed to the ViewModel on its own and in the MessagesDeleteAsk body.
        Map map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        map.put("id", id + "");
        //参数签名
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);
        map.put("Content-Type", "application/json");
        map.remove("id");
        //data 参数实体
        MessagesDeleteAsk messagesDeleteAsk = new MessagesDeleteAsk();
        messagesDeleteAsk.setId(id);
        mNewsMessageViewModel.getDeleteMessage(id, messagesDeleteAsk, map);
    }

    /**
     * 请求将消息设置为已读 参数
     */
    private void getPutMessage(long id) {
        //内容类型
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        //应用ID
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        //随机字符串
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        //登录令牌
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // Same signing order as delete: id is signed, Content-Type is added after Sign, then id
        // leaves the header map and goes as an argument and in MessagesPutAsk.
        Map map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        map.put("id", id + "");
        //参数签名
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);
        map.put("Content-Type", "application/json");
        map.remove("id");
        //data 参数实体
        MessagesPutAsk messagesPutAsk = new MessagesPutAsk();
        messagesPutAsk.setId(id);
        mNewsMessageViewModel.getPutMessage(id, messagesPutAsk, map);
    }
}
