/*
 * Shows the signed-in user's bank cards in a swipeable list, opens the add-card screen, and
 * deletes a card once the wallet payment password has been checked. Each onResume requests the
 * list through AccountManageViewModel, and the observers registered in initData send each response
 * to a handler. Tapping an item's delete action saves its position and card, then opens a password
 * popup. Finishing input starts a password check; a successful check sends the delete request with
 * the saved password and card, and a successful delete removes that row. Codes 421300 and 421301
 * from any of the three responses open LoginActivity.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.bribevan.smartlogistics.carrier.bean.BankCardListBean;
import com.bribevan.smartlogistics.carrier.bean.BankCardsResult;
import com.bribevan.smartlogistics.carrier.bean.DelBankCardAsk;
import com.bribevan.smartlogistics.carrier.bean.DelBankCardResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.WalletPasswordCheckAsk;
import com.bribevan.smartlogistics.carrier.bean.WalletPasswordCheckResult;
import com.bribevan.smartlogistics.carrier.ui.view.ISecurityPasswordView;
import com.bribevan.smartlogistics.carrier.ui.view.SecurityPasswordView;
import com.bribevan.smartlogistics.carrier.ui.view.SwipeItemLayout;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.AccountManageViewModel;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行卡列表
 */
public class BankCardListActivity extends BaseActivity {

    /**
     * Navigation bar views injected by BankCardListActivity_ViewBinding: the left container is the
     * back button and the right container shows the "add" action.
     */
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
    @BindView(R.id.navigationBarUI_Right_Flag)
    RelativeLayout navigationBarUI_Right_Flag;

    private BankCardListAdapter adapter;

    /**
     * Backing list handed to the adapter when it is created; it is cleared and refilled in place,
     * never replaced, so that adapter keeps showing the current cards, and deletes remove from it
     * by delIndex.
     */
    private List<BankCardsResult.DataBean> mRowsBeanList = new ArrayList<>();

    @BindView(R.id.select_bank_list)
    RecyclerView select_bank_list;

    /**
     * Null until the first successful list response, and manageBankCardsResult uses that null to
     * decide whether the RecyclerView still needs setting up.
     */
    BankCardListAdapter mBankCardListAdapter;

    List<BankCardListBean.DataBean> data;
    /**
     * Popup holding the password keypad while it is shown; each keypad callback dismisses it and
     * sets this back to null.
     */
    private PopupWindow dialog;
    private AccountManageViewModel mAccountManageViewModel;


    /**
     * Debounced through AppUtils.isFastClick: the left button closes the screen, and the right one
     * opens the add-card screen with this class's name as its callBack extra.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right})
    public void onClick(View view) {

        if (AppUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.navigationBarUI_Right:
                //添加银行卡
                addBankCard(BankCardListActivity.class.getName());
                break;
            default:
                break;
        }
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_bankcardlist, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {

        // Sets up the back arrow, title and "add" text, and hides the right-hand flag view.
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);

        navigationBarUI_Center_Title.setText(getString(R.string.order_text_181));

        navigationBarUI_Right_Text.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Text.setText(getString(R.string.action_add));
        navigationBarUI_Right_Text.setTextColor(AppUtils.getColor(R.color.blackColor));

        navigationBarUI_Right_Flag.setVisibility(View.GONE);

        // Scoped to this activity, so it outlives configuration changes; initData dereferences it,
        // so it has to exist before the observers are registered.
        mAccountManageViewModel = ViewModelProviders.of(this).get(AccountManageViewModel.class);
    }

    @Override
    public void initData() {

        //获取银行卡列表
        mAccountManageViewModel.getBankCardsResult().observe(this, new Observer<BankCardsResult>() {
            @Override
            public void onChanged(BankCardsResult bankCardsResult) {

                if (bankCardsResult == null) {
                    //出错，返回数据为空
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                int code = bankCardsResult.getCode();
                switch (code) {
                    case ConstantUtils.Common.code_200000:
                        //数据正常
                        manageBankCardsResult(bankCardsResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ExceptionEngineUtils.NETWORK_ERROR:
                        //网络请求错误
                        if (!isShowNetErr) {
                            isShowNetErr = true;
                            ToastUtils.showCenterAlertDef(mContext, bankCardsResult.getMessage());
                        }
                        getBankCardsResult(3000L);
                        break;
                    default:
                        break;
                }
            }
        });

        //校验支付密码，通过后删除银行卡
        mAccountManageViewModel.getWalletPasswordCheckResult().observe(this, new Observer<WalletPasswordCheckResult>() {
            @Override
            public void onChanged(WalletPasswordCheckResult walletPasswordCheckResult) {
                if (walletPasswordCheckResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (walletPasswordCheckResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageWalletPasswordCheckResult(walletPasswordCheckResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(walletPasswordCheckResult);
                        break;
                }
            }
        });

        //删除银行卡
        mAccountManageViewModel.getDelBankCardResult().observe(this, new Observer<DelBankCardResult>() {
            @Override
            public void onChanged(DelBankCardResult delBankCardResult) {

                if (delBankCardResult == null) {
                    //出错，返回数据为空
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                int code = delBankCardResult.getCode();
                switch (code) {
                    case ConstantUtils.Common.code_200000:
                        //数据正常
                        manageDelBankCardResult(delBankCardResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(delBankCardResult);
                        break;
                }
            }
        });
    }

    /**
     * 添加银行卡
     */
    private void addBankCard(String callBack) {

        Bundle bundle = new Bundle();
        bundle.putString("callBack", callBack);
        AppUtils.jumpActivity(mActivity, BankCardAddActivity.class, bundle);
    }

    @Override
    public void onMessageEvent(EventBusBean event) {
        super.onMessageEvent(event);

        if (event == null) {
            return;
        }

        // Only the exact message "BankCardListActivity-->updataBankCardList" selects case 0: the
        // hash is compared first and equals confirms it, so another string with the same hash is
        // still rejected.
        String msg = event.getMsg();
        int i = -1;
        switch (msg.hashCode()) {
            case 158131412:
                if (msg.equals("BankCardListActivity-->updataBankCardList")) {
                    i = 0;
                }
                break;
        }

        switch (i) {
            case 0:

                updataBankCardList(event);
                break;
        }
    }

    /**
     * 银行卡列表刷新
     */
    private void updataBankCardList(EventBusBean event) {
        GXLogUtils.getInstance().d("-----银行列表刷新");
    }

    /**
     * Schedules a list reload after delayMillis, for example 3000 after a network error.
     */
    private void getBankCardsResult(long delayMillis) {

        AppUtils.postDelayed(() -> getBankCardsResult(), delayMillis);
    }

    /**
     * Builds the signed header map for the list request; if any value is empty it logs and returns
     * without requesting, so the list stays as it was.
     */
    private void getBankCardsResult() {

        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String access_id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(access_id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", access_id);
        map.put("Nonce-Str", nonce_str);
        map.put("Token", token);
        // The signature covers only Access-Id, Nonce-Str and Token because it is computed before
        // Sign itself is added.
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);

        mAccountManageViewModel.getBankCardsResult(map);
    }


    /**
     * Puts the new cards on screen, setting up the RecyclerView on the first response and only
     * refreshing it afterwards.
     */
    private void manageBankCardsResult(BankCardsResult bankCardsResult) {

        if (bankCardsResult == null) {

            return;
        }

        mRowsBeanList.clear();
        mRowsBeanList.addAll(bankCardsResult.getData());

        // Doing the setup once keeps the click listener and swipe touch listener from being added
        // again on every reload.
        if (mBankCardListAdapter == null) {

            // 创建一个线性布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            // 设置布局管理器
            select_bank_list.setLayoutManager(layoutManager);

            mBankCardListAdapter = new BankCardListAdapter(mContext, mRowsBeanList);
            select_bank_list.setAdapter(mBankCardListAdapter);
            mBankCardListAdapter.setOnItemOnClickListener(new BankCardListAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(View view, int position) {
                    // 删除
                    delIndex = position;
                    tmpBean = mRowsBeanList.get(position);
                    showSecurityPass();
                }
            });
            select_bank_list.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        } else {
            mBankCardListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * A successful password check leads straight to the delete request for the card saved in
     * tmpBean.
     */
    private void manageWalletPasswordCheckResult(WalletPasswordCheckResult walletPasswordCheckResult) {

        if (walletPasswordCheckResult == null) {

            return;
        }

        getDelBankCardResult();
    }


    /**
     * Password from the last check request, reused as the body of the delete request.
     */
    private String mPassword;

    /**
     * Sends the entered password to be checked; an empty password or any empty header value stops
     * it before a request is made.
     */
    private void getWalletPasswordCheckResult(String password) {

        if (StringUtils.isEmpty(password)) {
            d("password 为空");
            return;
        }

        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String access_id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(access_id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", access_id);
        map.put("Nonce-Str", nonce_str);
        map.put("Token", token);
        // The password is included when Sign is computed, then taken out of the headers so it
        // travels only in the request body; Content-Type is added after signing, so it is not
        // signed.
        map.put("password", password);
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        map.put("Content-Type", "application/json");
        map.remove("password");

        WalletPasswordCheckAsk walletPasswordCheckAsk = new WalletPasswordCheckAsk();
        walletPasswordCheckAsk.setPassword(password);
        mAccountManageViewModel.getWalletPasswordCheckResult(walletPasswordCheckAsk, map);
        // Set after the request is sent, so it is ready when the success observer calls
        // getDelBankCardResult.
        mPassword = password;
    }

    /**
     * Opens the password keypad as a full-width popup at the bottom of the screen and wires its
     * callbacks.
     */
    private void showSecurityPass() {

        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View pageview = mInflater.inflate(R.layout.view_securitypassword_main, null);
        pageview.setLayoutParams(mLayoutParams);
        dialog = PopupWindowUtils.showPopupWindow(mActivity, pageview, true, Gravity.BOTTOM, true);

        SecurityPasswordView mSecurityPasswordView = pageview.findViewById(R.id.securitypassword);
        initSecurityPasswordView(mSecurityPasswordView);
    }


    /**
     * Every callback dismisses the popup; inputFinish first sends the typed password for checking,
     * and forgetPwd and setPwd first open the password modify or set screen.
     */
    private void initSecurityPasswordView(final SecurityPasswordView mSecurityPasswordView) {

        // 添加监听
        mSecurityPasswordView
                .setOnFinishInput(new ISecurityPasswordView() {
                    @Override
                    public void inputFinish() {

                        String strPassword = mSecurityPasswordView
                                .getStrPassword();
                        getWalletPasswordCheckResult(strPassword);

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


    /**
     * delIndex is -1 and tmpBean is null until an item's delete action is tapped;
     * getDelBankCardResult returns early while tmpBean is null.
     */
    private int delIndex = -1;
    BankCardsResult.DataBean tmpBean;

    /**
     * Builds headers signed the same way as the list request plus Content-Type, and sends the card
     * id with a body holding the password saved in mPassword.
     */
    private void getDelBankCardResult() {

        if (tmpBean == null) {
            return;
        }

        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String access_id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(access_id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", access_id);
        map.put("Nonce-Str", nonce_str);
        map.put("Token", token);
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        map.put("Content-Type", "application/json");
        map.remove("password");
        DelBankCardAsk delBankCardAsk = new DelBankCardAsk();
        delBankCardAsk.setPassword(mPassword);
        mAccountManageViewModel.getDelBankCardResult(tmpBean.getId(), delBankCardAsk, map);
    }


    /**
     * Removes the deleted card locally without reloading: with three cards and delIndex 1, the
     * list drops to two and the adapter is told row 1 was removed, so it animates out.
     */
    private void manageDelBankCardResult(DelBankCardResult delBankCardResult) {

        if (delBankCardResult == null) {

            return;
        }

        mRowsBeanList.remove(delIndex);
        mBankCardListAdapter.notifyItemRemoved(delIndex);

        ToastUtils.showCenterAlertDef(R.string.level_text_1681);
    }


    /**
     * 页面启动、跳转、事件都会执行的方法。
     */
    @Override
    public void onResume() {
        // Reloads the list every time the screen returns to the foreground, for example after
        // coming back from the add-card screen.
        super.onResume();

        getBankCardsResult();
    }
}
