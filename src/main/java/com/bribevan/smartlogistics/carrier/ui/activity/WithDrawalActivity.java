/*
 * Runs the withdrawal screen: it shows the withdrawable balance and a bottom panel for picking a
 * bank card, then takes the user through a fee quote, a security password popup and the final
 * apply request. Each time the screen resumes, it requests the account data and the card list.
 * Every request sends signed headers through AccountManageViewModel. The answers come back through
 * LiveData observers registered in initData, which hand results with code_200000 to the manage
 * methods. The manage methods keep the state that later steps read: the latest account result, the
 * selected card and the index of the checked list row.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.animation.Animator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.bribevan.smartlogistics.carrier.adapter.WithDrawalAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.AccountUserResult;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.BankCardsResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.WithdrawalApplyAsk;
import com.bribevan.smartlogistics.carrier.bean.WithdrawalApplyResult;
import com.bribevan.smartlogistics.carrier.bean.WithdrawalChargeResult;
import com.bribevan.smartlogistics.carrier.ui.fragment.WithdrawalFragment;
import com.bribevan.smartlogistics.carrier.ui.view.ISecurityPasswordView;
import com.bribevan.smartlogistics.carrier.ui.view.SecurityPasswordView;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.MoneyTextWatcher;
import com.bribevan.smartlogistics.carrier.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.AccountManageViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Withdrawal screen. Views are bound by ButterKnife from activity_consignor_withdrawal, which
 * getContentView inflates. The base class calls initView and initData. The clean buttons next to
 * the four inputs clear their field.
 */
public class WithDrawalActivity extends BaseActivity{

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.withdrawal_cur_money)
    TextView withdrawal_cur_money;//当前金额
    @BindView(R.id.withdrawal_money)
    EditText withdrawal_money;//提现金额
    @BindView(R.id.withdrawal_person)
    EditText withdrawal_person;//开户人姓名
    @BindView(R.id.withdrawal_yinh)
    EditText withdrawal_yinh;//银行账号
    @BindView(R.id.withdrawal_kaih)
    EditText withdrawal_kaih;//开户行

    @BindView(R.id.withdrawal_money_clean)
    Button withdrawal_money_clean;
    @BindView(R.id.withdrawal_person_clean)
    Button withdrawal_person_clean;
    @BindView(R.id.withdrawal_yinh_clean)
    Button withdrawal_yinh_clean;
    @BindView(R.id.withdrawal_kaih_clean)
    Button withdrawal_kaih_clean;
    @BindView(R.id.bank_image)
    ImageView bank_image;
    @BindView(R.id.bank_info)
    TextView bank_info;
    @BindView(R.id.select_bank_root)
    LinearLayout select_bank_root;
    @BindView(R.id.select_bank_fill)
    View select_bank_fill;
    @BindView(R.id.select_bank_list)
    RecyclerView select_bank_list;

    private WithDrawalAdapter mWithDrawalAdapter;
    /**
     * Position of the checked row in mRowsBeanList. -1 means no row has been checked in this
     * instance yet.
     */
    private int oldIndex=-1;
    private AccountManageViewModel mAccountManageViewModel;
    /**
     * Backing list for the card adapter. It is cleared and refilled with every successful card
     * list response, so positions are only valid for the latest response.
     */
    private List<BankCardsResult.DataBean> mRowsBeanList=new ArrayList<>();
    /**
     * Last account result that had non-null data. It stays null until the first one arrives. The
     * full-balance shortcut and both balance checks depend on it.
     */
    private AccountUserResult tmpAccountUserResult;
    /**
     * Card the withdrawal will go to. getWithdrawalApplyResult refuses to send while it is null.
     */
    private BankCardsResult.DataBean tmpBean;
    /**
     * Security password popup. It is set by showSecurityPass, and each password callback dismisses
     * it and clears it back to null.
     */
    private PopupWindow dialog;
    /**
     * Holds the last password handed to getWithdrawalApplyResult, including an empty one.
     */
    private String mSecurityPassword;

    /**
     * One handler for every clickable view in the layout, dispatched by view id.
     */
    @OnClick({R.id.navigationBarUI_Left,R.id.payment_pay,R.id.bankcard_add_root,R.id.circular_white_degrees_10,R.id.select_bank_fill,R.id.bankcard_close,R.id.withdrawal_money_clean,R.id.withdrawall,R.id.withdrawal_person_clean,R.id.withdrawal_yinh_clean,R.id.withdrawal_kaih_clean,R.id.withdrawal_customer,R.id.bankcard_ll_close})
    public void onClick(View v) {
        // Taps that AppUtils.isFastClick reports as too quick are dropped. This keeps a double tap
        // from sending two fee requests or opening the panel twice.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.circular_white_degrees_10:
                //底部选择银行卡
                showSelectBankList();
                break;
            case R.id.select_bank_fill:
            case R.id.bankcard_close:
            case R.id.bankcard_ll_close:
                //关闭
                hideSelectBankList();
                break;
            case R.id.bankcard_add_root:
                //添加银行卡
                addBankCard(WithDrawalActivity.class.getName());
                break;
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.withdrawal_money_clean:
                withdrawal_money.setText("");
                break;
            case R.id.withdrawal_person_clean:
                withdrawal_person.setText("");
                break;
            case R.id.withdrawal_yinh_clean:
                withdrawal_yinh.setText("");
                break;
            case R.id.withdrawal_kaih_clean:
                withdrawal_kaih.setText("");
                break;
            case R.id.withdrawall:
                //当前可提现余额提现
                if (tmpAccountUserResult != null) {
                    // Fills the amount field with the full withdrawable balance. Nothing happens
                    // until an account result has arrived.
                    withdrawal_money.setText(StringUtils.formatMoney(tmpAccountUserResult.getData()
                            .getWithdrawalBalance()));
                }
                break;
            case R.id.withdrawal_customer:
                //在线客服
                AppUtils.jumpActivity(mActivity, CustomerCenterActivity.class);
                break;
            case R.id.payment_pay:
                // Commas are stripped so grouped input parses: "1,234.50" becomes "1234.50", which
                // is 1234.5.
                String money = withdrawal_money.getText().toString().trim().replace(",", "");
                if (StringUtils.isEmpty(money)) {
                    ToastUtils.showCenterAlertDef(R.string.warning_with_money);
                    return;
                }
                // If parsing fails, `as` stays 0, so text that is not a number gets the below-10
                // message instead of a parse error.
                double as = 0;
                try {
                    as = Double.parseDouble(money);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Accepted range is 10 inclusive to 50000 exclusive. For example, 9.99 is
                // rejected, 10 passes, 49999.99 passes and 50000 is rejected.
                if (as < 10) {
                    ToastUtils.showCenterAlertDef("提现金额不能低于10元");
                    return;
                }
                if (as >= 50000) {
                    ToastUtils.showCenterAlertDef("提现金额单次不超过50000元");
                    return;
                }
                if (tmpAccountUserResult == null || tmpAccountUserResult.getData() == null) {
                    ToastUtils.showCenterAlertDef("数据异常，请重试！");
                    return;
                }
                // The amount may not exceed the withdrawable balance. With a balance of 800, an
                // amount of 800.01 is rejected here.
                if (tmpAccountUserResult.getData().getWithdrawalBalance() < as) {
                    ToastUtils.showCenterAlertDef(R.string.warning_with_money_more);
                    AppUtils.closeLoading();
                    return;
                }
                AppUtils.hideSoftInput(mActivity);
                // Only the fee quote is requested here. Its observer opens the confirmation
                // fragment, and the apply request waits until a password is entered.
                getWithdrawalChargeResult(as);
                break;
        }

    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_withdrawal,null);
    }

    /**
     * Static, so the count is shared by every instance of this activity in the process. It is
     * raised and logged on each initView.
     */
    private static int countTmp2;
    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.personal_text_114));

        // The view model is scoped to this activity, so the four LiveData streams observed in
        // initData belong to this screen.
        mAccountManageViewModel = ViewModelProviders.of(this).get(AccountManageViewModel.class);

        AppUtils.setEditTextAndCleanButtonListener(withdrawal_money,withdrawal_money_clean);
        AppUtils.setEditTextAndCleanButtonListener(withdrawal_person,withdrawal_person_clean);
        AppUtils.setEditTextAndCleanButtonListener(withdrawal_yinh,withdrawal_yinh_clean);
        AppUtils.setEditTextAndCleanButtonListener(withdrawal_kaih,withdrawal_kaih_clean);
        GXLogUtils.getInstance().d("countTmp2:"+(++countTmp2));
        // Watches the amount field as the user types, in addition to the clean-button listener set
        // on it above.
        withdrawal_money.addTextChangedListener(new MoneyTextWatcher(withdrawal_money));
    }

    /**
     * Registers the four observers once. The requests that feed them are sent from onResume and
     * from user actions, and each result goes through the same dispatch by response code.
     */
    @Override
    public void initData() {
        //账户余额查询
        mAccountManageViewModel.getAccountUserResult().observe(this, new Observer<AccountUserResult>() {
            @Override
            public void onChanged(AccountUserResult mAccountUserResult) {
                if (mAccountUserResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (mAccountUserResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        //返回成功
                        manageAccountUserResult(mAccountUserResult);
                        break;
                    // Both of these codes send the user to the login screen. No toast is shown for
                    // them.
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(mAccountUserResult);
                }
            }
        });
        //获取银行卡列表
        mAccountManageViewModel.getBankCardsResult().observe(this, new Observer<BankCardsResult>() {
            @Override
            public void onChanged(BankCardsResult bankCardsResult) {
                if (bankCardsResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (bankCardsResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        //操作成功
                        manageBankCardsResult(bankCardsResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(bankCardsResult);
                }
            }
        });
        //申请提现
        mAccountManageViewModel.getWithdrawalApplyResult().observe(this, new Observer<WithdrawalApplyResult>() {
            @Override
            public void onChanged(WithdrawalApplyResult mWithdrawalApplyResult) {
                if (mWithdrawalApplyResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // The loading indicator is closed before the code is checked, so success and
                // failure both end it. A null result returns earlier and leaves it as it is.
                AppUtils.closeLoading();
                switch (mWithdrawalApplyResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        //操作成功
                        manageWithdrawalApplyResult(mWithdrawalApplyResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(mWithdrawalApplyResult);
                        // A failed apply opens the result screen with bool false, after the toast.
                        AppObj tmpObj = new AppObj();
                        tmpObj.bool = false;
                        AppUtils.jumpActivity(mActivity, WithdrawalResultActivity.class,tmpObj);
                }
            }
        });
        //提现手续费计算
        mAccountManageViewModel.getWithdrawalChargeResult().observe(this, new Observer<WithdrawalChargeResult>() {
            @Override
            public void onChanged(WithdrawalChargeResult mWithdrawalChargeResult) {
                if (mWithdrawalChargeResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Same handling as the apply observer: a failed fee quote also opens the result
                // screen with bool false.
                AppUtils.closeLoading();
                switch (mWithdrawalChargeResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        //操作成功
                        manageWithdrawalChargeResult(mWithdrawalChargeResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(mWithdrawalChargeResult);
                        AppObj tmpObj = new AppObj();
                        tmpObj.bool = false;
                        AppUtils.jumpActivity(mActivity, WithdrawalResultActivity.class,tmpObj);
                }
            }
        });
    }
    /**
     * Opens the password screen and passes this class name as "callBack".
     */
    private void openSecurityPassword(String callBack) {
        Bundle mBundle = new Bundle();
        mBundle.putString("callBack", callBack);
        AppUtils.jumpActivity(mActivity,SecurityPasswordActivity.class,mBundle);
    }

    /**
     * Opens the add-card screen with this class name as "callBack". When the user returns,
     * onResume reloads the card list.
     */
    private void addBankCard(String callBack){
        Bundle mBundle = new Bundle();
        mBundle.putString("callBack", callBack);
        AppUtils.jumpActivity(mActivity,BankCardAddActivity.class,mBundle);
    }

    /**
     * 银行卡列表信息刷新
     * @param eventBusBean
     */
    private void updataBankCardList(EventBusBean eventBusBean){
        GXLogUtils.getInstance().d("-----提现银行列表刷新");
    }
    /**
     * 获取银行卡列表_返回列表
     */
    private void getBankCardsResult() {
        // Builds the Access-Id, Nonce-Str and Token headers and then signs them. If any value is
        // empty, it logs and skips the request. A new nonce is drawn on every call.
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
        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", Access_Id);
        headers.put("Nonce-Str", Nonce_Str);
        headers.put("Token", Token);
        // The signature is computed from the three headers before Sign itself is put into the map,
        // so Sign does not cover its own value.
        String Sign = StringUtils.getSign(headers);
        headers.put("Sign", Sign);
        mAccountManageViewModel.getBankCardsResult(headers);
    }

    /**
     * 获取银行卡列表_返回列表
     */
    private void manageBankCardsResult(BankCardsResult paramResult) {
        // Rebuilds the picker from a fresh card list. It wires row clicks to select a card, and
        // then picks the starting card: the only card, or the one whose id was stored last time.
        // If nothing is picked, it may open the panel.
        if (paramResult == null) {
            return;
        }
        // A new layout manager and adapter are created on every response, so the list always shows
        // the latest cards.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        select_bank_list.setLayoutManager(mLinearLayoutManager);
        mRowsBeanList.clear();
        mRowsBeanList.addAll(paramResult.getData());
        mWithDrawalAdapter = new WithDrawalAdapter(mContext, mRowsBeanList);
        select_bank_list.setAdapter(mWithDrawalAdapter);
        mWithDrawalAdapter.setOnItemOnClickListener(new WithDrawalAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, final int postion) {
                // Unchecks the previously checked row and redraws it, so at most one row shows as
                // checked.
                if(oldIndex!=-1){
                    mRowsBeanList.get(oldIndex).setCheck(false);
                    mWithDrawalAdapter.notifyItemChanged(oldIndex);
                }
                oldIndex=postion;
                BankCardsResult.DataBean tmpDataBean=mRowsBeanList.get(oldIndex);
                // tmpBean is assigned before the null check, so tapping a null row clears the
                // current selection.
                tmpBean=tmpDataBean;
                if (tmpDataBean == null) {
                    return;
                }
                tmpDataBean.setCheck(true);
                mWithDrawalAdapter.notifyItemChanged(postion);
                updateBankCard(tmpDataBean);
                hideSelectBankList();
                // Stores the chosen card id so that a later card list load can select the same
                // card again.
                StringUtils.setTXbankid(tmpDataBean.getId());
            }
        });
        // With exactly one card, that card is selected and its id stored without a tap. The early
        // return means the panel never opens by itself in this case.
        if(mRowsBeanList.size()==1){
            BankCardsResult.DataBean tmpDataBean = mRowsBeanList.get(0);
            if (tmpDataBean == null) {
                return;
            }
            oldIndex=0;
            tmpBean=tmpDataBean;
            updateBankCard(tmpDataBean);
            StringUtils.setTXbankid(tmpDataBean.getId());
            return;
        }else if(mRowsBeanList.size()>1){
            // With several cards, the stored id picks the card. For example, a stored id of 42
            // selects the card whose getId() is 42 and returns.
            Long btxbankId=StringUtils.getTXbankid();
            for(int i=0;i<mRowsBeanList.size();i++){
                BankCardsResult.DataBean tmpDataBean=mRowsBeanList.get(i);
                if(tmpDataBean.getId()==btxbankId){
                    oldIndex=i;
                    tmpBean=tmpDataBean;
                    updateBankCard(tmpDataBean);
                    return;
                }
            }
            // No card matched the stored id, so the stored id is reset to 0. The code then falls
            // through and may open the picker.
            StringUtils.setTXbankid(0L);
        }
        // The panel opens by itself only when it is hidden and the label still shows its "请选择"
        // placeholder, meaning no card has been shown yet. An empty list also reaches this check.
        if(select_bank_root.getVisibility()==View.GONE&&"请选择".equals(bank_info.getText().toString())){
            //进入提现界面，并且未选择过银行卡，就展示银行列表
            showSelectBankList();
        }
    }

    private void updateBankCard(BankCardsResult.DataBean paramDataBean){
        if (paramDataBean == null) {
            return;
        }
        // Shows the bank logo and "BankName(last four)". For example, card number
        // "6222021234567890" gives "(7890)". Card numbers need at least four characters for this
        // substring.
        GlideUtils.loadImageCrop(mContext, paramDataBean.getBankLogo(), bank_image);
        String cardNo = paramDataBean.getCardNo();
        String info=paramDataBean.getBankName()+"("+cardNo.substring(cardNo.length()-4,cardNo.length())+")";
        bank_info.setText(info);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Both the balance and the card list are reloaded on every resume, including the return
        // from the add-card and password screens.
        getAccountUserResult();
        getBankCardsResult();
    }

    private void showSelectBankList(){
        // Returns early if the panel is already visible, so the open animation is not restarted.
        if(select_bank_root.getVisibility()==View.VISIBLE){
            return;
        }
        select_bank_root.setVisibility(View.VISIBLE);
        AppUtils.startPopwindowAnimator(select_bank_root);
    }

    private void hideSelectBankList(){
        if(select_bank_root.getVisibility()==View.GONE){
            return;
        }
        // The panel is set to GONE only when the close animation ends, so it stays on screen while
        // animating out. Until then the visibility check above still sees it as showing.
        AppUtils.endPopwindowAnimator(select_bank_root, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                select_bank_root.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void manageAccountUserResult(AccountUserResult paramResult) {
        if (paramResult == null) {
            return;
        }
        AccountUserResult.DataBean userInfoBean = paramResult.getData();
        if (userInfoBean == null) {
            return;
        }
        // The result is kept only when its data is non-null, so validation code can call getData()
        // on it.
        tmpAccountUserResult=paramResult;
        // The balance is shown formatted, in large bold text rendered from HTML.
        AppUtils.setTextWithHtml(withdrawal_cur_money,"<big><b>"+StringUtils.formatMoney(userInfoBean.getWithdrawalBalance())+"</b></big>");
    }
    /**
     * 获取账户相关信息
     */
    private void getAccountUserResult() {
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
        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", Access_Id);
        headers.put("Nonce-Str", Nonce_Str);
        headers.put("Token", Token);
        String Sign = StringUtils.getSign(headers);
        headers.put("Sign", Sign);
        mAccountManageViewModel.getAccountUserResult(headers);
    }

    /**
     * 提现-申请
     */
    private void manageWithdrawalApplyResult(WithdrawalApplyResult paramResult) {
        // Runs after a successful apply: it shows a success toast and opens the result screen with
        // bool true.
        if (paramResult == null) {
            return;
        }
        ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_withdra_sccu2));
        AppObj tmpObj = new AppObj();
        tmpObj.bool = true;
        AppUtils.jumpActivity(mActivity, WithdrawalResultActivity.class,tmpObj, true);
    }
    /**
     * 提现-申请
     */
    private void getWithdrawalApplyResult(String pwd) {
        // Checks everything again before the apply, because the card, the balance or the amount
        // field may have changed while the fee dialog and password popup were open. Each rejection
        // closes the loading indicator.
        if(tmpBean==null){
            ToastUtils.showCenterAlertDef(R.string.warning_select_bank);
            AppUtils.closeLoading();
            return;
        }
        if(tmpAccountUserResult==null){
            ToastUtils.showCenterAlertDef(R.string.warning_usr_ex);
            AppUtils.closeLoading();
            return;
        }
        String money=withdrawal_money.getText().toString().trim().replace(",","");
        if(StringUtils.isEmpty(money)){
            ToastUtils.showCenterAlertDef(R.string.warning_with_money);
            AppUtils.closeLoading();
            return;
        }
        double as=0;
        try {
            as=Double.parseDouble(money);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Here any positive amount passes. The lower limit of 10 is enforced only in the
        // payment_pay click path.
        if(as<=0){
            ToastUtils.showCenterAlertDef(R.string.warning_with_money_ex);
            AppUtils.closeLoading();
            return;
        }
        if (as >= 50000) {
            ToastUtils.showCenterAlertDef("提现金额单次不超过50000元");
            AppUtils.closeLoading();
            return;
        }
        if(tmpAccountUserResult.getData().getWithdrawalBalance()<as){
            ToastUtils.showCenterAlertDef(R.string.warning_with_money_more);
            AppUtils.closeLoading();
            return;
        }

        mSecurityPassword = pwd;
        // An empty password does not send a request. It opens the security password screen
        // instead.
        if (StringUtils.isEmpty(pwd)) {
            openSecurityPassword(WithDrawalActivity.class.getName());
            return;
        }

        long bankCardId = tmpBean.getId();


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
        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", Access_Id);
        headers.put("Nonce-Str", Nonce_Str);
        headers.put("Token", Token);
        // amount, bankCardId and password are added only so that getSign covers them. They are
        // removed again after signing, so these values travel in the request body, not as headers.
        headers.put("amount", as+"");
        headers.put("bankCardId", bankCardId+"");
        headers.put("password", pwd+"");
        String Sign = StringUtils.getSign(headers);
        headers.put("Sign", Sign);
        // Content-Type is added after the signature is computed, so it is not part of the signed
        // values.
        headers.put("Content-Type", "application/json");
        headers.remove("amount");
        headers.remove("bankCardId");
        headers.remove("password");
        // Request body with the same three values the signature was computed over.
        WithdrawalApplyAsk ask=new WithdrawalApplyAsk();
        ask.setAmount(as);
        ask.setBankCardId(bankCardId);
        ask.setPassword(pwd);
        mAccountManageViewModel.getWithdrawalApplyResult(ask,headers);
    }
    /**
     * 提现-手续费计算
     */
    private void manageWithdrawalChargeResult(WithdrawalChargeResult paramResult) {
        // Opens WithdrawalFragment with the requested amount, the amount received and the fee. For
        // example, an applyAmount of 100 and a chargeAmount of 2 show the received amount as "￥"
        // plus formatMoney(98.0).
        if (paramResult == null) {
            return;
        }
        WithdrawalChargeResult.DataBean dataBean = paramResult.getData();
        if (dataBean == null) {
            return;
        }
        new WithdrawalFragment(getSupportFragmentManager(),mActivity, StringUtils.formatMoney(dataBean.getApplyAmount()),"￥"+StringUtils.formatMoney((dataBean.getApplyAmount()-dataBean.getChargeAmount())),
                "￥"+StringUtils.formatMoney(dataBean.getChargeAmount()), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSecurityPass();

            }
        }).show(getSupportFragmentManager(),"WithdrawalFragment");

    }


    /**
     * 提现-手续费计算
     */
    private void getWithdrawalChargeResult(double money) {
        // The amount is added to the map only so that the signature covers it. It is removed
        // before sending and passed to the view model as a separate argument.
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

        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", Access_Id);
        headers.put("Nonce-Str", Nonce_Str);
        headers.put("Token", Token);
        headers.put("applyAmount", money+"");
        String Sign = StringUtils.getSign(headers);
        headers.put("Sign", Sign);
        headers.put("Content-Type", "application/json");
        headers.remove("applyAmount");
        mAccountManageViewModel.getWithdrawalChargeResult(money,headers);
    }


    /**
     * Inflates the password layout at full width and shows it as a popup at the bottom of the
     * screen. The popup is stored in `dialog` so the callbacks can close it.
     */
    private void showSecurityPass() {
        View mRootView = mInflater.inflate(R.layout.view_securitypassword_main,
                null);
        mRootView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = PopupWindowUtils.showPopupWindow(mActivity, mRootView, true,
                Gravity.BOTTOM, true);
        SecurityPasswordView mSecurityPasswordView = (SecurityPasswordView) mRootView
                .findViewById(R.id.securitypassword);
        initSecurityPasswordView(mSecurityPasswordView);
    }
    private void initSecurityPasswordView(final SecurityPasswordView mSecurityPasswordView) {

        // Each of the four callbacks ends by dismissing the popup and setting `dialog` to null. A
        // second callback on the same popup would therefore find `dialog` already null.
        mSecurityPasswordView.setOnFinishInput(new ISecurityPasswordView() {
            @Override
            public void inputFinish() {
                String mSecurityPassword = mSecurityPasswordView
                        .getStrPassword();
                // The apply request is started before the popup is dismissed. If the entered
                // password is empty, this opens the password screen instead of sending.
                getWithdrawalApplyResult(mSecurityPassword);
                dialog.dismiss();
                dialog = null;
            }

            @Override
            public void outfo() {
                //退出
                dialog.dismiss();
                dialog = null;
            }

            @Override
            public void forgetPwd() {
                //忘记密码
                AppUtils.jumpActivity(mActivity, SecurityPasswordModifyActivity.class);
                dialog.dismiss();
                dialog = null;
            }

            @Override
            public void setPwd() {
                //设置密码
                AppUtils.jumpActivity(mActivity, SecurityPasswordSetActivity.class);
                dialog.dismiss();
                dialog = null;
            }
        });
    }
}
