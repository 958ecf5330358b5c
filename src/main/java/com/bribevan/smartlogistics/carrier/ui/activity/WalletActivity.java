/*
 * Runs the wallet screen: it shows account balances and the user's bank cards, and tracks whether
 * a payment password is set. All three are reloaded on every resume and on pull-to-refresh. Each
 * request builds a header map of Access-Id, Nonce-Str and Token, adds a Sign computed over those
 * entries, and hands it to a view model. Replies arrive through LiveData observers registered in
 * initData, which branch on the response code and call a manage method on success. Deleting a card
 * is a chain: tap a card, enter the password, check it, and only a successful check sends the
 * delete using the stored password.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.BankCardListAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.AccountUserResult;
import com.bribevan.smartlogistics.carrier.bean.BankCardsResult;
import com.bribevan.smartlogistics.carrier.bean.DelBankCardAsk;
import com.bribevan.smartlogistics.carrier.bean.DelBankCardResult;
import com.bribevan.smartlogistics.carrier.bean.IsProfileIdentificationResult;
import com.bribevan.smartlogistics.carrier.bean.IsWalletPasswordResult;
import com.bribevan.smartlogistics.carrier.bean.WalletPasswordCheckAsk;
import com.bribevan.smartlogistics.carrier.bean.WalletPasswordCheckResult;
import com.bribevan.smartlogistics.carrier.ui.view.ISecurityPasswordView;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.carrier.ui.view.SecurityPasswordView;
import com.bribevan.smartlogistics.carrier.ui.view.SwipeItemLayout;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.AccountManageViewModel;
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
 * 货主我的钱包界面
 *
 */
public class WalletActivity extends BaseActivity {

    /**
     * Shared tap handler for the buttons bound by ButterKnife. wallet_accountsp is bound here too,
     * but once a password-status reply arrives it gets its own setOnClickListener, which replaces
     * this binding, so its case below only runs before that reply.
     */
    @OnClick({R.id.wallet_recharge, R.id.wallet_withdrawal, R.id.bank_card_add, R.id.money_info, R.id.wallet_accountsp})
    public void onClick(View v) {
        // Skips the tap whenever AppUtils.isFastClick() reports true.
        if (AppUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.money_info:
                // 弹出提示框
                showMoneyInfo();
                break;
            case R.id.wallet_withdrawal:
                // hasSceuityPassword starts as true, so a tap before the password-status reply
                // arrives proceeds as if a password were already set.
                if (hasSceuityPassword) {
                    withdrawal();
                } else {
                    AppUtils.jumpActivity(mActivity, SecurityPasswordSetActivity.class);
                }
                break;
            case R.id.wallet_recharge:
                // Recharge does not open a screen directly; it requests the identity verification
                // status, and manangeIsProfileIdentificationResult picks the next step from the
                // reply.
                getIsProfileIdentificationResult();
                break;
            case R.id.bank_card_add:
                if (hasSceuityPassword) {
                    AppUtils.jumpActivity(mActivity, BankCardAddActivity.class);
                } else {
                    AppUtils.jumpActivity(mActivity, SecurityPasswordSetActivity.class);
                }
                break;

            case R.id.wallet_accountsp:
                AppUtils.jumpActivity(mActivity, SecurityPasswordActivity.class);
                break;
        }
    }

    /**
     * Shows a fixed HTML help text for the balance fields. Every figure on screen comes from the
     * server as is; none of the formulas in this text are computed here.
     */
    private void showMoneyInfo() {
        AppUtils.showPopwindowHtmlTips(mActivity, "金额说明", "<font color='#F6783B'>钱包总余额：</font>指目前各类金额的总和，钱包总余额=现金余额+补贴余额+赠送余额+冻结余额。<br><br>\n" +
                        "\n" +
                        "<font color='#F6783B'>冻结金额：</font>指暂时不可以消费及提现的金额，冻结原因一般为包括订单未结算、提现申请中、充值未到账、退款未到账、平台保证金等。<br><br>\n" +
                        "\n" +
                        "<font color='#F6783B'>现金余额：</font>指现金充值金额消费及提现后剩余金额，现金余额＝现金充值金额－现金消费金额－现金提现金额。<br><br>\n" +
                        "\n" +
                        "<font color='#F6783B'>补贴余额：</font>指用户参加平台补贴活动所得金额，消费及提现后剩余金额，补贴余额=获得补贴金额－补贴消费金额－补贴提现金额。<br><br>\n" +
                        "\n" +
                        "<font color='#F6783B'>可提现金额：</font>指目前可提现的金额，可提现金额=现金余额+补贴余额。<br><br>\n" +
                        "\n" +
                        "<font color='#F6783B'>赠送余额：</font>指平台赠送的金额，只可用于平台消费，不可提现。",
                new View.OnClickListener() {
                    // The confirm listener is empty and the cancel listener is null, so the popup
                    // takes no action of its own on either button.
                    @Override
                    public void onClick(View view) {
                    }
                }, null, 3);
    }

    /**
     * mRowsBeanList holds the last successful bank-card reply and is empty until one arrives. A
     * tap before then gets the add-card prompt even if the account already has cards.
     */
    private void withdrawal() {
        if (mRowsBeanList.size() == 0) {
            AppUtils.showPopwindowTips(mActivity, "", "请先添加银行卡再提现，是否确认添加？", new View.OnClickListener() {
                // Confirming the prompt goes straight to adding a card; the cancel listener below
                // does nothing.
                @Override
                public void onClick(View v) {
                    AppUtils.jumpActivity(mActivity, BankCardAddActivity.class);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            AppUtils.jumpActivity(mActivity, WithDrawalActivity.class);
        }
    }

    /**
     * Views injected by ButterKnife from the layout inflated in getContentView; they are used by
     * the manage methods when replies arrive.
     */
    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    @BindView(R.id.wallet_money)
    TextView wallet_money;
    @BindView(R.id.cashBtn_txt)
    TextView cashBtn_txt;
    @BindView(R.id.subsidyBtn_txt)
    TextView subsidyBtn_txt;
    @BindView(R.id.frozenBalance)
    TextView frozenBalance;
    @BindView(R.id.wallet_accountsp)
    TextView wallet_accountsp;
    @BindView(R.id.select_bank_list)
    RecyclerView select_bank_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Both view models are created in initView and observed in initData; all requests and replies
     * on this screen go through them.
     */
    private PersonalViewModel mPersonalViewModel;
    private AccountManageViewModel mAccountManageViewModel;

    @Override
    public View getContentView() {
        // Inflates the wallet layout with no parent; the base class is left to attach it.
        return mInflater.inflate(R.layout.activity_consignor_wallet, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return true;
    }

    /**
     * initData dereferences both view models, so they must be created here before initData runs.
     * ViewModelProviders.of(this) scopes them to this activity, so they survive configuration
     * changes.
     */
    @Override
    public void initView() {
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
        mAccountManageViewModel = ViewModelProviders.of(this).get(AccountManageViewModel.class);
        initNavigationBar();
    }

    private void initNavigationBar() {
        // Builds a white-text bar over the status bar. The left button closes the screen and the
        // right button opens the transaction details screen.
        navigationBar
                .isStatusBarTextColorBlack(false)
                .isStartusBarHideAndBgColor(true, Color.TRANSPARENT)
                .setNavBackgroundColor(AppUtils.getColor(R.color.selectColor))
                .setNavText("", "我的钱包", "明细")
                .setTextColor(AppUtils.getColor(R.color.whiteColor))
                .setTextLeftIcon(R.mipmap.orders_20_2)
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar sjNavigationBar) {
                        finish();
                    }
                }).setOnClickRight(new SJNavigationBar.ISJNavigationBarRightEvent() {
            @Override
            public void onClickRightUI(SJNavigationBar sjNavigationBar) {
                // 交易明细
                AppUtils.jumpActivity(mActivity, TransactionDetailsActivity.class);
            }
        });
    }

    @Override
    public void onResume() {
        // All three requests are reissued on every resume, so a card added or a password set in a
        // child screen shows up on return.
        super.onResume();
        // 账户信息
        getAccountUserResult();
        // 银行卡信息
        getBankCardsResult();
        getIsWalletPasswordResult();
    }


    @Override
    public void initData() {
        // Account reply: null is only logged; success fills the balance views. Both session codes
        // below send the user to login, and any other code is shown as a toast.
        mAccountManageViewModel.getAccountUserResult().observe(this, new Observer<AccountUserResult>() {
            @Override
            public void onChanged(AccountUserResult pageResult) {
                if (pageResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (pageResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        // 账户信息
                        manageAccountUserResult(pageResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(pageResult);
                        break;
                }
            }
        });

        // Password-status reply: success means a password exists. Code 421436 switches the label,
        // its click target and the flag to the no-password state. Other codes go to login or a
        // toast, as above.
        mAccountManageViewModel.getIsWalletPasswordResult().observe(this, new Observer<IsWalletPasswordResult>() {
            @Override
            public void onChanged(IsWalletPasswordResult pageResult) {
                if (pageResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (pageResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        // 是否设置支付密码
                        manageIsWalletPasswordResult(pageResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421436:// 未设置密码
                        wallet_accountsp.setText(getString(R.string.login_text_81));
                        wallet_accountsp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                d("11111111111");
                                AppUtils.jumpActivity(mActivity, SecurityPasswordSetActivity.class);
                            }
                        });

                        // With the flag false, withdrawal and add-card open the password setup
                        // screen instead of going ahead.
                        hasSceuityPassword = false;
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(pageResult);
                        break;
                }
            }
        });

        // 银行卡信息
        mAccountManageViewModel.getBankCardsResult().observe(this, new Observer<BankCardsResult>() {
            @Override
            public void onChanged(BankCardsResult pageResult) {
                if (pageResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (pageResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageBankCardsResult(pageResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                }
            }
        });
        // 删除银行卡
        mAccountManageViewModel.getDelBankCardResult().observe(this, new Observer<DelBankCardResult>() {
            @Override
            public void onChanged(DelBankCardResult pageResult) {
                if (pageResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (pageResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageDelBankCardResult(pageResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(pageResult);
                        break;
                }
            }
        });

        // 验证支付密码
        mAccountManageViewModel.getWalletPasswordCheckResult().observe(this, new Observer<WalletPasswordCheckResult>() {
            @Override
            public void onChanged(WalletPasswordCheckResult pageResult) {
                if (pageResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (pageResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageWalletPasswordCheckResult(pageResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(pageResult);
                        break;
                }
            }
        });

        // 查看认证信息
        mPersonalViewModel.getIsProfileIdentificationResult().observe(this, new Observer<IsProfileIdentificationResult>() {
            @Override
            public void onChanged(IsProfileIdentificationResult pageResult) {
                if (pageResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (pageResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        // 查看认证信息
                        manangeIsProfileIdentificationResult(pageResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(pageResult);
                        break;
                }
            }
        });

        // Runs after every observer is registered, so the refresh callbacks can only post replies
        // to observers that already exist.
        initRefreshLayout();
    }

    /**
     * Only pull-down refresh is used. Load-more is disabled, and its listener below is empty.
     */
    private void initRefreshLayout() {
        //禁止加载更多
        mSmartRefreshLayout.setEnableLoadMore(false);
        //激活下拉刷新
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads the same three things as onResume.
                getAccountUserResult();
                getBankCardsResult();
                getIsWalletPasswordResult();
                // Ends the refresh animation after 800 ms as a success, whether or not the replies
                // have arrived by then.
                refreshLayout.finishRefresh(800, true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * 账户信息
     */
    private void manageAccountUserResult(AccountUserResult pageResult) {
        // A null reply or null data returns before any view changes, so the previously shown
        // balances stay on screen.
        if (pageResult == null) {
            return;
        }

        AccountUserResult.DataBean data = pageResult.getData();
        if (data == null) {
            return;
        }

        // 余额
        String money = "<big><b>" + StringUtils.formatMoney(data.getTotalBalance()) + "</b></big>";
        AppUtils.setTextWithHtml(wallet_money, money);

        // 现金余额
        cashBtn_txt.setText("￥ " + StringUtils.formatMoney(data.getRealBalance()));
        // 补贴余额
        subsidyBtn_txt.setText("￥ " + StringUtils.formatMoney(data.getSubsidyBalance()));
        // 冻结金额
        double tempFrozenBalance = data.getFrozenBalance();
        // The frozen line is always made visible, even when the amount is zero.
        frozenBalance.setVisibility(View.VISIBLE);
        frozenBalance.setText("冻结资金：￥ " + StringUtils.formatMoney(tempFrozenBalance));
    }

    /**
     * 账户信息
     */
    private void getAccountUserResult() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // A fresh nonce is fetched for each request, and the request is dropped if it comes back
        // empty.
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // Only this request sends the user to login on a missing token; the other request builders
        // just log and return.
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            AppUtils.jumpActivity(mActivity, LoginActivity.class);
            return;
        }

        // Sign is computed after Access-Id, Nonce-Str and Token are in the map, so it covers those
        // three entries. It is added last, so it is not part of its own input.
        Map<String, String> head = new HashMap<>(2);
        head.put("Access-Id", "YOUR_ACCESS_ID");
        head.put("Nonce-Str", Nonce_Str);
        head.put("Token", Token);
        head.put("Sign", StringUtils.getSign(head));

        // Fires the request; the reply arrives through the account observer registered in
        // initData.
        mAccountManageViewModel.getAccountUserResult(head);
    }

    // 延迟请求银行卡信息
    private void getBankCardsResult(long delayMillis) {
        // Schedules the same bank-card request after delayMillis through AppUtils.postDelayed.
        AppUtils.postDelayed(() -> getBankCardsResult(), delayMillis);
    }

    // 银行卡信息
    private void getBankCardsResult() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> head = new HashMap<>(2);
        head.put("Access-Id", "YOUR_ACCESS_ID");
        head.put("Nonce-Str", Nonce_Str);
        head.put("Token", Token);
        head.put("Sign", StringUtils.getSign(head));

        // The reply arrives through the bank-card observer in initData.
        mAccountManageViewModel.getBankCardsResult(head);
    }

    /**
     * Created lazily on the first successful bank-card reply; later replies only notify it.
     */
    BankCardListAdapter mBankCardListAdapter;

    private void manageBankCardsResult(BankCardsResult pageResult) {
        if (pageResult == null) {
            return;
        }
        // Clears and refills the existing list instead of replacing it, because the adapter holds
        // this same instance; notifyDataSetChanged then redraws from the new contents.
        mRowsBeanList.clear();
        mRowsBeanList.addAll(pageResult.getData());
        // The layout manager, adapter, click listener and swipe touch listener are set up only on
        // the first reply, so repeated reloads never stack extra listeners.
        if (mBankCardListAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            select_bank_list.setLayoutManager(linearLayoutManager);
            mBankCardListAdapter = new BankCardListAdapter(mContext, mRowsBeanList);
            select_bank_list.setAdapter(mBankCardListAdapter);

            mBankCardListAdapter.setOnItemOnClickListener(new BankCardListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // Stores the tapped card so the delete can still find it after the password
                    // popup and the password check finish.
                    delIndex = position;
                    tmpBean = mRowsBeanList.get(position);
                    showSecurityPass();
                }
            });

            // Adds swipe handling for the list rows; it is registered once along with the adapter.
            select_bank_list.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        } else {
            mBankCardListAdapter.notifyDataSetChanged();
        }

    }

    // 删除银行卡
    private void getDelBankCardResult() {
        // Needs the card chosen by a tap and the password kept by getWalletPasswordCheckResult; if
        // either is missing, nothing is sent.
        if (tmpBean == null) {
            return;
        }

        if (StringUtils.isEmpty(mPassword)) {
            return;
        }
        String password = mPassword;

        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> head = new HashMap<>(2);

        head.put("Access-Id", "YOUR_ACCESS_ID");
        head.put("Nonce-Str", Nonce_Str);
        head.put("Token", Token);
        // The password is put into the map only so StringUtils.getSign covers it. Content-Type is
        // added after signing, so it is not covered.
        head.put("password", password);
        head.put("Sign", StringUtils.getSign(head));
        head.put("Content-Type", "application/json");

        // The password is then removed from the headers and sent in the request body instead, so
        // the signature includes a value the headers do not carry.
        head.remove("password");
        DelBankCardAsk delBankCardAsk = new DelBankCardAsk();
        delBankCardAsk.setPassword(password);

        // Sends the id of the tapped card with the body and headers; the reply arrives through the
        // delete observer in initData.
        mAccountManageViewModel.getDelBankCardResult(tmpBean.getId(), delBankCardAsk, head);

    }

    private void manageDelBankCardResult(DelBankCardResult pageResult) {
        if (pageResult == null) {
            return;
        }
        // The list may have been reloaded since the card was tapped (onResume and pull-to-refresh
        // both reload it), so the deleted card is looked up again by its id.
        int index = -1;
        for (int i = 0; i < mRowsBeanList.size(); i++) {
            // Ids are compared as strings, so the match works whatever type getId returns; for
            // example, id 12 matches an entry whose id is also 12.
            if (String.valueOf(mRowsBeanList.get(i).getId()).equals(String.valueOf(tmpBean.getId()))) {
                index = i;
                break;
            }
        }
        // An index of -1 means the card is no longer in the reloaded list, so nothing is removed.
        // The success toast below is still shown.
        if (index >= 0) {
            mRowsBeanList.remove(index);
            // notifyItemRemoved updates just the removed row instead of redrawing the whole list.
            mBankCardListAdapter.notifyItemRemoved(index);
        }
        ToastUtils.showCenterAlertDef(R.string.level_text_1681);
    }

    /**
     * Decides whether withdrawal and add-card go ahead or open password setup. It is set again by
     * each password-status reply, true on success and false on code 421436.
     */
    private boolean hasSceuityPassword = true;

    // 是否设置支付密码
    private void manageIsWalletPasswordResult(IsWalletPasswordResult pageResult) {
        if (pageResult == null) {
            return;
        }

        wallet_accountsp.setText(getString(R.string.login_text_8));
        wallet_accountsp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d("aaaaaaaa");
                AppUtils.jumpActivity(mActivity, SecurityPasswordModifyActivity.class);
            }
        });

        hasSceuityPassword = true;
    }

    // 是否设置支付密码
    private void getIsWalletPasswordResult() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // Built the same way as the account request. The reply goes to the password-status
        // observer, which is the only place hasSceuityPassword changes.
        Map<String, String> head = new HashMap<>(2);
        head.put("Access-Id", "YOUR_ACCESS_ID");
        head.put("Nonce-Str", Nonce_Str);
        head.put("Token", Token);
        head.put("Sign", StringUtils.getSign(head));

        mAccountManageViewModel.getIsWalletPasswordResult(head);
    }

    /**
     * The last password sent for checking. getDelBankCardResult reads it once the check succeeds,
     * and it is not cleared afterwards.
     */
    private String mPassword;

    // 验证支付密码
    private void manageWalletPasswordCheckResult(WalletPasswordCheckResult pageResult) {
        if (pageResult == null) {
            return;
        }
        getDelBankCardResult();
    }

    // 验证支付密码
    private void getWalletPasswordCheckResult(String password) {
        // An empty entry stops here, so no check is sent and mPassword keeps its previous value.
        if (StringUtils.isEmpty(password)) {
            d("password 为空");
            return;
        }

        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> head = new HashMap<>(2);
        head.put("Access-Id", "YOUR_ACCESS_ID");
        head.put("Nonce-Str", Nonce_Str);
        head.put("Token", Token);
        // Signed the same way as the delete: the password is included in the signature, then
        // removed from the headers and sent in the body.
        head.put("password", password);
        head.put("Sign", StringUtils.getSign(head));
        head.put("Content-Type", "application/json");
        head.remove("password");

        WalletPasswordCheckAsk walletPasswordCheckAsk = new WalletPasswordCheckAsk();
        walletPasswordCheckAsk.setPassword(password);

        mAccountManageViewModel.getWalletPasswordCheckResult(walletPasswordCheckAsk, head);
        // mPassword is assigned after the check request is handed to the view model; it is read
        // only when the check reply arrives.
        mPassword = password;
    }

    /**
     * The password popup currently shown. Each callback in initSecurityPasswordView dismisses it
     * and sets it to null.
     */
    private PopupWindow dialog;

    /**
     * Inflates the password entry view, shows it as a bottom popup, and wires its callbacks to the
     * card deletion chain.
     */
    private void showSecurityPass() {
        View view = mInflater.inflate(R.layout.view_securitypassword_main, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog = PopupWindowUtils.showPopupWindow(mActivity, view, true, Gravity.BOTTOM, true);
        initSecurityPasswordView((SecurityPasswordView) view.findViewById(R.id.securitypassword));
    }

    private void initSecurityPasswordView(final SecurityPasswordView mSecurityPasswordView) {
        // Each of the four callbacks dismisses the popup and clears the field.
        mSecurityPasswordView.setOnFinishInput(new ISecurityPasswordView() {
            @Override
            public void inputFinish() {
                // Finishing the input sends the check request before closing, so the entered
                // password reaches getWalletPasswordCheckResult.
                String mText = mSecurityPasswordView.getStrPassword();
                getWalletPasswordCheckResult(mText);
                dialog.dismiss();
                dialog = null;
            }

            @Override
            public void outfo() {
                dialog.dismiss();
                dialog = null;
            }

            @Override
            public void forgetPwd() {
                // Forgot password and set password each open their own screen; in either case no
                // check is sent.
                AppUtils.jumpActivity(mActivity, SecurityPasswordModifyActivity.class);
                dialog.dismiss();
                dialog = null;
            }

            @Override
            public void setPwd() {
                AppUtils.jumpActivity(mActivity, SecurityPasswordSetActivity.class);
                dialog.dismiss();
                dialog = null;
            }
        });
    }

    // 查看认证信息
    private void getIsProfileIdentificationResult() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> head = new HashMap<>(2);
        head.put("Access-Id", "YOUR_ACCESS_ID");
        head.put("Nonce-Str", Nonce_Str);
        head.put("Token", Token);
        head.put("Sign", StringUtils.getSign(head));

        mPersonalViewModel.getIsProfileIdentificationResult(head);
    }

    private void manangeIsProfileIdentificationResult(IsProfileIdentificationResult pageResult) {
        if (pageResult == null) {
            return;
        }
        IsProfileIdentificationResult.DataBean data = pageResult.getData();

        if (data == null) {
            return;
        }
        // Status 1 opens recharge. Status 2 or 4 shows the status text and the verification
        // prompt, so 4 gives both a toast and the popup. Any other value shows only the text.
        if (1 == data.getAuditStatus()) {
            AppUtils.jumpActivity(mActivity, RechargeActivity.class);
        } else if (2 == data.getAuditStatus() || 4 == data.getAuditStatus()) {
            ToastUtils.showCenterAlertDef(data.getAuditStatuStr());
            showAuthByRealname();
        } else {
            ToastUtils.showCenterAlertDef(data.getAuditStatuStr());
        }
    }

    /**
     * 提示：
     * <p>
     * 当前未完成实名认证
     */
    private PopupWindow window;

    /**
     * Verification prompt. An existing popup is dismissed first, so repeated recharge taps show
     * only one.
     */
    private void showAuthByRealname() {
        if (window != null) {
            window.dismiss();
            window = null;
        }

        View pop_phoneLogin = mInflater.inflate(R.layout.popwindow_home_auth_realname, null);
        window = PopupWindowUtils.showPopupWindow(mActivity, pop_phoneLogin, true, Gravity.CENTER);

        pop_phoneLogin.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (window != null) {
                    window.dismiss();
                    window = null;
                }
            }
        });

        // OK closes the prompt before opening the personal verification screen; cancel only closes
        // it.
        pop_phoneLogin.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (window != null) {
                    window.dismiss();
                    window = null;
                }
                AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class);
            }
        });

    }

    /**
     * The same list instance is given to the adapter on the first bank-card reply.
     * manageBankCardsResult refills it instead of reassigning it, and card deletion removes from
     * it.
     */
    private List<BankCardsResult.DataBean> mRowsBeanList = new ArrayList<>();
    /**
     * Set to the tapped row's position when the password popup opens.
     */
    private int delIndex = -1;
    /**
     * The card tapped for deletion. It is read by the delete request and by the lookup in
     * manageDelBankCardResult, and it stays set after the delete.
     */
    BankCardsResult.DataBean tmpBean;
}
