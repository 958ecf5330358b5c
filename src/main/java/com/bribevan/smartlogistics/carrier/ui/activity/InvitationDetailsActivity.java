/*
 * Shows the signed-in carrier's promotion referrals as a summary of counts plus a paged list that
 * can be filtered by mobile number, fed by PersonalViewModel LiveData observers. autoRefresh sends
 * a count request and a promoter-status check. When the check returns 1, its observer resets
 * paging and asks for the first list page, and the list observer fills the adapter according to
 * mRefurbishMode. Each request puts Access-Id, Nonce-Str, Token and its business fields into one
 * map, signs that map with StringUtils.getSign, then removes the business fields and passes them
 * to the view model as separate arguments. Paging state sits in static fields that each list
 * response overwrites and that the pull-up listener advances.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.bribevan.smartlogistics.carrier.adapter.InvitationDetailsAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.UserPromoterCheckResult;
import com.bribevan.smartlogistics.carrier.bean.UserPromotionsCountResult;
import com.bribevan.smartlogistics.carrier.bean.UserPromotionsListResult;
import com.bribevan.smartlogistics.carrier.interfaces.IEditTextWatcher;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.PersonalViewModel;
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
 * 邀请明细
 */
public class InvitationDetailsActivity extends BaseActivity {

    /**
     * Added to the promoter-check map only after Sign is computed, so it is sent but is not part
     * of the signed input.
     */
    private static final String VERSION = "1.1";
    private static final String CONTENT_TYPE = "application/json";
    private static final String ACCESS_ID = "YOUR_ACCESS_ID";

    /**
     * Static, so this page size is shared by every instance of this activity in the process;
     * pull-down, pull-up and the check observer all reset it to 20.
     */
    private static int mLimit = 20; // 每页最多显示多少条
    /**
     * Index of the first row of the current page; reset to 0 for a first-page load and overwritten
     * by each successful list response.
     */
    private static int mOffset = 0; // 偏移量
    /**
     * Total row count from the last list response; pull-up stops asking once offset + limit
     * reaches it.
     */
    private static int mTotal = 0; // 总记录条数

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;

    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;


    @BindView(R.id.find_ll)
    LinearLayout find_ll;
    @BindView(R.id.find_txt_ll)
    TextView find_txt_ll;
    @BindView(R.id.conclusion_ll)
    LinearLayout conclusion_ll;


    /**
     * Optional mobile filter: a non-empty trimmed value is sent as the list query's mobile and
     * switches the result area into search mode.
     */
    @BindView(R.id.mobileEdt)
    EditText mobileEdt;
    @BindView(R.id.mobileClean)
    Button mobileClean;
    @BindView(R.id.mobiletFind)
    Button mobiletFind;
    @BindView(R.id.info_count)
    TextView info_count;
    @BindView(R.id.info_auth_count)
    TextView info_auth_count;


    @BindView(R.id.pallet_no_data)
    TextView pallet_no_data;

    @BindView(R.id.transactiondetails_list)
    RecyclerView transactiondetails_list;

    /**
     * Search bar, visible only when the promoter check returns 1.
     */
    @BindView(R.id.search_rl)
    RelativeLayout search_rl;

    // 下拉刷新、上拉加载更多
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;


    /**
     * Built on the first successful list response and reused after that; it is given
     * mRowsBeanList, and later responses change that list in place and then call
     * notifyDataSetChanged.
     */
    private InvitationDetailsAdapter mInvitationDetailsAdapter;
    private PersonalViewModel mPersonalViewModel;
    private List<UserPromotionsListResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();

    /**
     * Set to -1 by autoRefresh and pull-down and to 1 by pull-up; the list observer reads it to
     * either replace or append rows, and on an error to roll back mOffset. The initial 0 takes the
     * plain finish-refresh branch.
     */
    private int mRefurbishMode;     // 刷新模式，-1：下拉刷新 0：默认刷新 1：上拉加载更多

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_invitationdetails, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);//全局设置主题颜色
            }
        }, 500);

        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.inv_num));

        // Every observer and request method in this class goes through this field, so it has to be
        // set before any of them runs.
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
        AppUtils.setEditTextAndCleanButtonListener(mobileEdt, mobileClean, new IEditTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                // 输入框清空后重新刷新
                if (StringUtils.isEmpty(content) || content.length() <= 0) {
                    autoRefresh();
                }
            }
        });

    }


    @Override
    public void initData() {

        mPersonalViewModel.getUserPromotionsListResult().observe(this, new Observer<UserPromotionsListResult>() {
            @Override
            public void onChanged(UserPromotionsListResult userPromotionsListResult) {
                // A null result counts as a failed call, so both the refresh header and the
                // load-more footer are closed as failed.
                if (userPromotionsListResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    mSmartRefreshLayout.finishRefresh(false);
                    mSmartRefreshLayout.finishLoadMore(false);
                    return;
                }
                // Two separate codes both send the user to LoginActivity; any other non-success
                // code shows a toast.
                switch (userPromotionsListResult.getCode()) {
                    case ConstantUtils.Common.code_200000:// 返回成功码
                        manageUserPromotionsListResult(userPromotionsListResult);
                        break;
                    case ConstantUtils.Common.code_421300:// 需要重新登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:// 需要重新登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(userPromotionsListResult);
                        // A failed load-more steps the offset back so the same page is asked again.
                        if (mRefurbishMode == 1) {
                            // Example: a pull-up moved mOffset from 20 to 40 and failed, so
                            // mOffset goes back to 20 and the next pull-up computes 20 + 20 = 40
                            // again.
                            mOffset -= mLimit;
                        }
                        mSmartRefreshLayout.finishRefresh(false);
                        mSmartRefreshLayout.finishLoadMore(false);
                        break;
                }
            }
        });

        // Only updates the two count texts; a null result is logged and otherwise ignored.
        mPersonalViewModel.getUserPromotionsCountResult().observe(this, new Observer<UserPromotionsCountResult>() {
            @Override
            public void onChanged(UserPromotionsCountResult userPromotionsCountResult) {
                if (userPromotionsCountResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (userPromotionsCountResult.getCode()) {
                    case ConstantUtils.Common.code_200000:// 返回成功码
                        manageUserPromotionsCountResult(userPromotionsCountResult);
                        break;
                    case ConstantUtils.Common.code_421300:// 需要重新登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:// 需要重新登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(userPromotionsCountResult);
                        break;
                }
            }
        });

        mPersonalViewModel.getUserPromoterCheckResult().observe(this, new Observer<UserPromoterCheckResult>() {
            @Override
            public void onChanged(UserPromoterCheckResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:// 返回成功码
                        // A result of 1 shows the search bar and the list, requests the first page
                        // and enables pull-up. A result of 3 hides the no-data text. Any other
                        // value leaves the list hidden and pull-up disabled.
                        int code = result.getData();
                        search_rl.setVisibility(code == 1 ? View.VISIBLE : View.GONE);
                        transactiondetails_list.setVisibility(code == 1 ? View.VISIBLE : View.GONE);

                        if (code == 3) {
                            pallet_no_data.setVisibility(View.GONE);
                        } else if (code == 1) {
                            // 更新第一页数据
                            mOffset = 0;
                            mLimit = 20;
                            // autoRefresh reaches the list only through this call, so when the
                            // check result is not 1, no list request is made.
                            getUserPromotionsListResult(mOffset, mLimit);
                        }

                        // 仅当状态为 1 时启用上拉加载
                        mSmartRefreshLayout.setEnableLoadMore(code == 1 ? true : false);
                        break;
                    case ConstantUtils.Common.code_421300:// 需要重新登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:// 需要重新登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        // 初始化刷新控件
        initRefreshLayout();
        // Runs the first load after the refresh listeners are installed.
        autoRefresh();
    }

    /**
     * 自动执行刷新
     */
    private void autoRefresh() {
        // Marks the next list response as a replacement rather than an append. The count and check
        // requests are sent one after the other, and neither waits for the other.
        mRefurbishMode = -1;        // 下拉刷新
        getUserPromotionsCountResult();
        getUserPromoterCheckResult();       // 查询用户是否为推广员
    }

    /**
     * 查询用户是否为推广员
     */
    private void getUserPromoterCheckResult() {
        // Each empty constant, nonce or token logs a message and stops here, so no request is sent
        // and no observer fires.
        if (StringUtils.isEmpty(VERSION)) {
            GXLogUtils.getInstance().d("Version 为空 , 请求操作终止");
            return;
        }

        // 数据类型
        if (StringUtils.isEmpty(CONTENT_TYPE)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        // 访问ID
        String access_id = ACCESS_ID;
        if (StringUtils.isEmpty(access_id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // 随机串
        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // 用户身份标识（登录成功获取）
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // Sign covers only Access-Id, Nonce-Str and Token; Version is added after signing.
        Map<String, String> itemParam = new HashMap<>(2);
        // 访问ID
        itemParam.put("Access-Id", access_id);
        // 随机串
        itemParam.put("Nonce-Str", nonce_str);
        // 用户身份标识（登录成功获取）
        itemParam.put("Token", token);

        // 计算Sign
        String sign = StringUtils.getSign(itemParam);
        itemParam.put("Sign", sign);
        itemParam.put("Version", VERSION);

        mPersonalViewModel.getUserPromoterCheckResult(itemParam);
    }


    /**
     * 查询推广用户列表
     *
     * @param offset
     * @param limit
     */
    private void getUserPromotionsListResult(int offset, int limit) {
        String newMobile = mobileEdt.getText().toString().trim();
        // An empty filter becomes null, so the view model gets null rather than "" and the map
        // gets no mobile key.
        if (StringUtils.isEmpty(newMobile)) {
            newMobile = null;
        }
        // Client type "carrier" and audit status 0 are fixed for every list request.
        String source = "carrier";
        int status = 0;
        // 数据类型
        String content_type = CONTENT_TYPE;
        if (StringUtils.isEmpty(content_type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        // 访问ID
        String access_id = ACCESS_ID;
        if (StringUtils.isEmpty(access_id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // 随机串
        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        // 用户身份标识（登录成功获取）
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // The signed input is the three identity values plus clientType, mobile (when present),
        // offset, limit and auditStatus. For example, offset 20, limit 20 and no mobile gives
        // seven signed entries.
        Map<String, String> itemParam = new HashMap<>(2);
        // 访问ID
        itemParam.put("Access-Id", access_id);
        // 随机串
        itemParam.put("Nonce-Str", nonce_str);
// 用户身份标识（登录成功获取）
        itemParam.put("Token", token);

        itemParam.put("clientType", source + "");

        if (!StringUtils.isEmpty(newMobile)) {
            itemParam.put("mobile", newMobile);
        }

        itemParam.put("offset", offset + "");
        itemParam.put("limit", limit + "");

        itemParam.put("auditStatus", status + "");

        // 计算Sign
        String sign = StringUtils.getSign(itemParam);
        itemParam.put("Sign", sign);

        // After signing, the business fields are taken out again, leaving Access-Id, Nonce-Str,
        // Token and Sign; the same values reach the view model as separate arguments.
        itemParam.remove("clientType");
        itemParam.remove("offset");
        itemParam.remove("limit");

        if (!StringUtils.isEmpty(newMobile)) {
            itemParam.remove("mobile");
        }
        itemParam.remove("auditStatus");

        mPersonalViewModel.getUserPromotionsListResult(source, status, newMobile, offset, limit, itemParam);
    }

    /**
     * 查询推广人数
     */
    private void getUserPromotionsCountResult() {
        // Signs the identity values together with clientType, then removes clientType so only the
        // identity values and Sign travel in the map.
        String source = "carrier";

        // 数据类型
        String content_type = CONTENT_TYPE;
        if (StringUtils.isEmpty(content_type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        // 访问ID
        String access_id = ACCESS_ID;
        if (StringUtils.isEmpty(access_id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // 随机串
        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        // 用户身份标识（登录成功获取）
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> itemParam = new HashMap<>(2);
        // 访问ID
        itemParam.put("Access-Id", access_id);
        // 随机串
        itemParam.put("Nonce-Str", nonce_str);
// 用户身份标识（登录成功获取）
        itemParam.put("Token", token);

        itemParam.put("clientType", source + "");

        // 计算Sign
        String sign = StringUtils.getSign(itemParam);
        itemParam.put("Sign", sign);

        itemParam.remove("clientType");

        mPersonalViewModel.getUserPromotionsCountResult(source, itemParam);
    }

    /**
     * 处理推广人数
     * manageUserPromotionsCountResult
     */
    private void manageUserPromotionsCountResult(UserPromotionsCountResult userPromotionsCountResult) {
        if (userPromotionsCountResult == null) {
            return;
        }

        // A null data block is skipped silently, so both texts keep their previous values.
        UserPromotionsCountResult.DataBean datas = userPromotionsCountResult.getData();
        if (datas == null) {
            return;
        }

        // Shows the total and audited totals with fixed Chinese labels.
        int total = datas.getTotal();                       // 全部
        info_count.setText("总人数：" + total);
        info_auth_count.setText("实名人数：" + datas.getAuditedTotal());
    }

    // ================= 以下是上下拉刷新的逻辑代码 =================

    /**
     * 初始化下拉刷新、上拉加载更多控件
     */
    private void initRefreshLayout() {
        // 启用或禁用当前刷新
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Both gestures start enabled; the check observer later keeps pull-up on only for a result
        // of 1.
        mSmartRefreshLayout.setEnableRefresh(true);
        // 下拉刷新回调
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down skips the promoter check and asks for the count and the first page
                // directly, whatever the last check returned.
                mRefurbishMode = -1;
                getUserPromotionsCountResult();
                // 更新第一页数据
                mOffset = 0;
                mLimit = 20;
                getUserPromotionsListResult(mOffset, mLimit);
            }
        });
        // 上拉加载回调
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefurbishMode = 1;

                // Example with mTotal 45: 0 + 20 < 45 loads offset 20, then 20 + 20 < 45 loads
                // offset 40, then 40 + 20 >= 45 ends with no more data. mRefurbishMode is set to 1
                // even when no request is sent.
                int total = mOffset + mLimit;
                if (total >= mTotal) {
                    // 已经加载完毕，不用再加载了
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // 更新分页数据
                    mOffset = total;
                    mLimit = 20;
                    getUserPromotionsListResult(mOffset, mLimit);
                }
            }
        });
    }

    /**
     * 处理推广用户列表
     * manageUserPromotionsListResult
     */
    private void manageUserPromotionsListResult(UserPromotionsListResult userPromotionsListResult) {

        if (userPromotionsListResult == null) {
            return;
        }


        // Paging state is taken from the server's reply rather than from the values that were
        // requested.
        mOffset = userPromotionsListResult.getData().getOffset();
        mLimit = userPromotionsListResult.getData().getLimit();
        mTotal = userPromotionsListResult.getData().getTotal();

        // The first successful response always replaces the rows, whatever the mode; later
        // responses replace, append or only close the header depending on mRefurbishMode.
        if (mInvitationDetailsAdapter == null) {
            //设置布局管理器
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
            transactiondetails_list.setLayoutManager(layoutManager);
            // 适配器数据
            mRowsBeanList.clear();
            mRowsBeanList.addAll(userPromotionsListResult.getData().getRows());
            mInvitationDetailsAdapter = new InvitationDetailsAdapter(mActivity, mRowsBeanList);
            //设置适配器
            transactiondetails_list.setAdapter(mInvitationDetailsAdapter);
            // 刷新完成
            mSmartRefreshLayout.finishRefresh(800, true);

        } else {
            if (mRefurbishMode == -1) {
                // 刷新数据
                mRowsBeanList.clear();
                mRowsBeanList.addAll(userPromotionsListResult.getData().getRows());
                // 刷新完成
                mSmartRefreshLayout.finishRefresh(800, true);
            } else if (mRefurbishMode == 1) {
                // 加载更多
                // 适配器数据
                mRowsBeanList.addAll(userPromotionsListResult.getData().getRows());
                // 加载完成
                mSmartRefreshLayout.finishLoadMore(800, true, false);
            } else {
                // 刷新完成
                mSmartRefreshLayout.finishRefresh(800, true);
            }
            mInvitationDetailsAdapter.notifyDataSetChanged();
        }
        // By default the count summary and the list are shown. A non-empty filter shows find_ll
        // and hides the summary, and if the filtered result is empty it also shows find_txt_ll and
        // hides the whole refresh layout.
        find_ll.setVisibility(View.GONE);
        find_txt_ll.setVisibility(View.GONE);
        conclusion_ll.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        if (!StringUtils.isEmpty(mobileEdt.getText().toString().trim())) {
            find_ll.setVisibility(View.VISIBLE);
            conclusion_ll.setVisibility(View.GONE);
            if (mRowsBeanList.size() > 0) {
                conclusion_ll.setVisibility(View.GONE);
            } else {
                find_txt_ll.setVisibility(View.VISIBLE);
                mSmartRefreshLayout.setVisibility(View.GONE);
            }
        }

        // The no-data text follows the row count alone, whatever the check result set earlier.
        if (mRowsBeanList.size() != 0) {
            pallet_no_data.setVisibility(View.GONE);
        } else {
            pallet_no_data.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.navigationBarUI_Left, R.id.mobileClean, R.id.mobiletFind})
    public void onClick(final View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (AppUtils.isFastClick()) {
            // 请勿快速连续点击
            return;
        }
        int id = view.getId();
        switch (id) {
            case R.id.navigationBarUI_Left:
                InvitationDetailsActivity.this.finish();
                break;
            case R.id.mobileClean:
                // Clears the filter, then reloads the count, the check and, through the check, the
                // unfiltered list.
                mobileEdt.setText("");
                autoRefresh();
                break;
            case R.id.mobiletFind:
                String mobile = mobileEdt.getText().toString();
                // Only a truly empty box shows the prompt. Text made only of spaces passes this
                // check, and the list request then trims it and sends no mobile filter.
                if (StringUtils.isEmpty(mobile)) {
                    ToastUtils.showCenterAlertDef("请输入手机号码");
                } else {
                    autoRefresh();
                }
                break;
        }
    }

}
