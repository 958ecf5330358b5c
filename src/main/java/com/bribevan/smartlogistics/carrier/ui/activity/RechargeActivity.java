/*
 * Shows the account balance and a grid of recharge amounts, lets the user pick one amount and one
 * of three payment radio buttons, and sends a recharge request. On every resume, two signed
 * requests go out through AccountManageViewModel: one for the amount list and one for the user
 * account. Observers registered in initData send a success code to the matching manage method,
 * codes 421300 and 421301 to LoginActivity, and anything else to a toast. Tapping a grid item
 * stores it in tmpDataBean, and pay reads that field plus the checked radio before starting the
 * recharge request. initData and onResume both depend on the view model that initView creates.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.RechargeAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.AccountRechargeAsk;
import com.bribevan.smartlogistics.carrier.bean.AccountRechargeResult;
import com.bribevan.smartlogistics.carrier.bean.AccountUserResult;
import com.bribevan.smartlogistics.carrier.bean.RechargeAmountsResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.AccountManageViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>作用:余额充值</p>
 */
public class RechargeActivity extends BaseActivity {


    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.recharge_money)
    TextView recharge_money;
    @BindView(R.id.recharge_list)
    RecyclerView recharge_list;
    private AccountManageViewModel mAccountManageViewModel;

    /**
     * Amount picked in the grid; null until an item is tapped, and pay refuses to continue while
     * it is null. A reload of the list does not reset it, so it keeps the last item tapped.
     */
    RechargeAmountsResult.DataBean tmpDataBean;
    /**
     * Backing list handed to each new adapter; it is refilled in place so click positions index
     * the same data the grid shows.
     */
    private List<RechargeAmountsResult.DataBean> mDataBean = new ArrayList<>();
    private RechargeAdapter mRechargeAdapter;
    /**
     * Radios in wechat, alipay, cloud order; setRadiosStateL relies on this order matching
     * linearLayouts index for index.
     */
    @BindViews({R.id.payment_wechat, R.id.payment_alipay, R.id.payment_cloud})
    List<RadioButton> radios;
    /**
     * Row containers in the same order as radios, so index i of one list pairs with index i of the
     * other.
     */
    @BindViews({R.id.payment_wechat_ll, R.id.payment_alipay_ll, R.id.payment_cloud_ll})
    List<LinearLayout> linearLayouts;

    /**
     * One handler for all eight bound views; when the fast-click check fires the tap is dropped
     * entirely, so a quick second tap on any of them does nothing.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.payment_pay,
            R.id.payment_wechat, R.id.payment_alipay, R.id.payment_cloud ,
            R.id.payment_wechat_ll, R.id.payment_alipay_ll, R.id.payment_cloud_ll})
    public void onClick(View view) {
        /**
         * <p>防止快速点击瞎逼逼</p>
         */
        if (AppUtils.isFastClick()) {
            return;
        }
        // Radio taps and row taps take separate paths because the tapped view is compared against
        // a different list in each case.
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.payment_wechat:
            case R.id.payment_alipay:
            case R.id.payment_cloud:
                setRadiosState(view);
                break;
            case R.id.payment_wechat_ll:
            case R.id.payment_alipay_ll:
            case R.id.payment_cloud_ll:
                setRadiosStateL(view);
                break;
            case R.id.payment_pay:
                pay();
                break;
            default:
        }
    }

    /**
     * <p>作用:设置三方支付按钮的样式-radios</p>
     *
     * @param view
     */
    private void setRadiosState(View view) {
        // Checks exactly the tapped radio and unchecks the rest, giving single-choice behaviour by
        // hand.
        for (int i = 0; i < radios.size(); i++) {
            radios.get(i).setChecked(view == radios.get(i));
        }
    }
    /**
     * <p>作用:设置三方支付按钮的样式-linearLayouts</p>
     *
     * @param view
     */
    private void setRadiosStateL(View view) {
        // Finds the tapped row by its position in linearLayouts and checks the radio at that
        // index; for example, tapping payment_alipay_ll (index 1) checks payment_alipay and
        // unchecks the other two.
        for (int i = 0; i < linearLayouts.size(); i++) {
            radios.get(i).setChecked(view == linearLayouts.get(i));
        }
    }
    /**
     * <p>作用:余额支付操作</p>
     *
     */
    private void pay() {
        // With no amount picked, a toast asks for one and no request is sent.
        if (tmpDataBean == null) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.personal_text_125));
            return;
        }
        // Only the first checked radio is used; if none is checked the loop ends with no message
        // and no request.
        for (int i = 0; i < radios.size(); i++) {
            if (radios.get(i).isChecked()) {
                // Maps the checked radio to a pay type: wechat 1, alipay 2, cloud 3, any other id
                // -1.
                int index;
                switch (radios.get(i).getId()) {
                    case R.id.payment_wechat:
                        index = 1;
                        break;
                    case R.id.payment_alipay:
                        index = 2;
                        break;
                    case R.id.payment_cloud:
                        index = 3;
                        break;
                    default:
                        index = -1;
                }
                ToastUtils.showCenterAlertDef(mContext, "index:" + index + " , " + tmpDataBean.getMarkPrice());
                // This is the int overload, which sends the recharge request rather than reloading
                // the amount list.
                getRechargeAmountsResult(index);
                return;
            }
        }
    }


    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_recharge, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.personal_text_113));
        // The view model is scoped to this activity, so the observers in initData and the requests
        // from onResume and pay share one instance.
        mAccountManageViewModel = ViewModelProviders.of(this).get(AccountManageViewModel.class);
    }

    @Override
    public void initData() {
        // Observers follow this activity's lifecycle, so results arrive only while it is active; a
        // null result is only logged.
        mAccountManageViewModel.getRechargeAmountsResult().observe(this, new Observer<RechargeAmountsResult>() {
            @Override
            public void onChanged(RechargeAmountsResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageRechargeAmountsResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                }
            }
        });
        // Same code routing as above, for the account result that fills the balance label.
        mAccountManageViewModel.getAccountUserResult().observe(this, new Observer<AccountUserResult>() {
            @Override
            public void onChanged(AccountUserResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageAccountUserResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                }
            }
        });
        // Same routing for the recharge result; success only shows a toast and does not reload the
        // balance.
        mAccountManageViewModel.getAccountRechargeResult().observe(this, new Observer<AccountRechargeResult>() {
            @Override
            public void onChanged(AccountRechargeResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageAccountRechargeResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                }
            }
        });
    }

    /**
     * <p>作用:处理支付结果</p>
     *
     * @param result
     */
    private void manageAccountRechargeResult(AccountRechargeResult result) {
        if (result == null) {
            return;
        }
        // The balance shown stays unchanged until the next onResume reloads it.
        ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_pay_sccu));

    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads run on every resume, so coming back from another screen refreshes the balance
        // and rebuilds the amount grid.
        getRechargeAmountsResult();
        getAccountUserResult();
    }

    /**
     * <p>作用:处理用户信息</p>
     *
     * @param result
     */
    private void manageAccountUserResult(AccountUserResult result) {
        if (result == null) {
            return;
        }
        // getData() is used without a null check, so a success result must carry account data; the
        // label is a fixed prefix plus the formatted real balance.
        recharge_money.setText(getString(R.string.personal_text_126) + StringUtils.formatMoney(result.getData().getRealBalance()));
    }

    /**
     * <p>作用:处理面值</p>
     *
     * @param result
     */
    private void manageRechargeAmountsResult(RechargeAmountsResult result) {
        if (result == null) {
            return;
        }
        // Clearing and refilling keeps mDataBean the same list object that the adapter and click
        // listener read.
        mDataBean.clear();
        mDataBean.addAll(result.getData());
        // A new three-column layout manager and adapter are built on each result, replacing those
        // from any earlier load.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recharge_list.setLayoutManager(gridLayoutManager);
        mRechargeAdapter = new RechargeAdapter(mContext, mDataBean);
        recharge_list.setAdapter(mRechargeAdapter);
        mRechargeAdapter.setOnItemOnClickListener(new RechargeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes mDataBean directly, so the toast shows the tapped item's mark
                // price and pay later uses that same item.
                ToastUtils.showCenterAlertDef(mContext, mDataBean.get(position).getMarkPrice() + "");
                tmpDataBean = mDataBean.get(position);
            }
        });
    }

    /**
     * <p>作用:获取支付面值</p>
     */
    private void getRechargeAmountsResult() {
        // Every request builder runs the same guard chain: each header value must be non-empty, or
        // the request is dropped with only a log line and no message to the user.
        final String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        final String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        final String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        // An empty token stops the request, leaving the screen without a balance or amount list.
        final String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // Sign is computed over the three header entries before it is put in the map, so it never
        // covers itself.
        Map<String, String> param = new HashMap<>(2);
        param.put("Access-Id", Access_Id);
        param.put("Nonce-Str", Nonce_Str);
        param.put("Token", Token);
        param.put("Sign", StringUtils.getSign(param));
        mAccountManageViewModel.getRechargeAmountsResult(param);
    }

    /**
     * <p>作用:支付操作并处理相关逻辑</p>
     */
    private void getRechargeAmountsResult(int payType) {
        final String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        final String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        final String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        final String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> param = new HashMap<>(2);
        param.put("Access-Id", Access_Id);
        param.put("Nonce-Str", Nonce_Str);
        param.put("Token", Token);
        // amount and payMode go into the map before signing, so Sign is computed over Access-Id,
        // Nonce-Str, Token, amount and payMode.
        param.put("amount", 0.1 + "");
        param.put("payMode", "weixin");
        param.put("Sign", StringUtils.getSign(param));
        // Content-Type is added after signing, so it is outside the signature but still passed to
        // the view model with the other entries.
        param.put("Content-Type", Content_Type);

        // amount and payMode are only part of the signature; they are sent in the request body
        param.remove("amount");
        param.remove("payMode");

        // The body must carry the same amount and payMode values that were signed, or it would no
        // longer match Sign.
        AccountRechargeAsk mAccountRechargeAsk = new AccountRechargeAsk();
        mAccountRechargeAsk.setAmount(0.1);
        mAccountRechargeAsk.setPayMode("weixin");
        mAccountManageViewModel.getAccountRechargeResult(mAccountRechargeAsk, param);
    }

    /**
     * <p>作用:获取用户个人信息</p>
     */
    private void getAccountUserResult() {
        final String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        final String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        final String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        final String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // Signed the same way as the amount request: three header entries, then Sign over them.
        Map<String, String> param = new HashMap<>(2);
        param.put("Access-Id", Access_Id);
        param.put("Nonce-Str", Nonce_Str);
        param.put("Token", Token);
        param.put("Sign", StringUtils.getSign(param));
        mAccountManageViewModel.getAccountUserResult(param);
    }
}
