/*
 * Runs a two-step phone change for a wallet account. The first panel sends an SMS code to the old
 * number and unbinds that number through AllinPayViewModel, and success switches to the second
 * panel. The second panel sends a code to the new number and binds it, and success closes the
 * screen. Both numbers come from an AppObj read from the intent: object holds the old number,
 * object2 the new one, and hasObj picks the starting panel. Each request method creates its
 * Observer once and then registers it on the LiveData the view model returns for that call.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.base.ObserverResponseBase;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountBindCodeSendResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountPhoneBindResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountPhoneUnbindResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountUnbindCodeSendResult;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.AllinPayViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.ModifyMobileNumberViewModel;

/**
 * Only the old-number panel and the new-number panel are bound here. Their buttons route to
 * onClick.
 */
public class ModifyMobileNumberConfirmActivity extends BaseActivity {
    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;

    @BindView(R.id.modify_1)
    LinearLayout modify_1;//叠层控制

    @BindView(R.id.modify_phone)
    TextView modify_phone;//手机号

    @BindView(R.id.modify_edit_code)
    EditText modify_edit_code;//验证码

    @BindView(R.id.modify_code)
    Button modify_code;//获取

    @BindView(R.id.modify_edit_code_clean)
    Button modify_edit_code_clean;

    @BindView(R.id.modify_phone_next)
    Button modify_phone_next;//下一步

    @BindView(R.id.modify_new)
    LinearLayout modify_new;//叠层控制

    @BindView(R.id.modify_phone_new)
    TextView modify_phone_new;//手机号

    @BindView(R.id.modify_edit_code_new)
    EditText modify_edit_code_new;//验证码

    @BindView(R.id.modify_code_new)
    Button modify_code_new;//获取

    @BindView(R.id.modify_edit_code_clean_new)
    Button modify_edit_code_clean_new;

    @BindView(R.id.modify_phone_next_new)
    Button modify_phone_next_new;//下一步


    /**
     * Obtained with this activity as scope, so the instance survives configuration changes of this
     * screen.
     */
    private AllinPayViewModel mAllinPayViewModel;
    private ModifyMobileNumberViewModel mModifyMobileNumberViewModel;

    /**
     * Stays null when the intent carries no AppObj under this class's name. In that case the
     * send-code methods and unBindUserPhone show an error toast instead of making a request.
     */
    private AppObj appObj;

    private String oldPhone;


    @Override
    public View getContentView() {
        // The layout is inflated without a parent, and BaseActivity decides where the returned
        // view goes.
        return mInflater.inflate(R.layout.activity_consignor_modifymobilenumber_confirm, null);
    }

    @Override
    public void initView() {
        navigationBar
                .isStartusBarHideAndBgColor(true, 0)
                .isStatusBarTextColorBlack(true).setTextCenter("修改手机号码")
                .setNavBackgroundColor(AppUtils.getColor(R.color.transparent))
                .setTextLeftIcon(R.mipmap.orders_20_1)
                .setOnClickLeft(bar -> {
                    finish();
                });

        mModifyMobileNumberViewModel = ViewModelProviders
                .of(this)
                .get(ModifyMobileNumberViewModel.class);

        mAllinPayViewModel = ViewModelProviders
                .of(this)
                .get(AllinPayViewModel.class);

        // The old-number panel is the default, and getIntentForSerializable may switch it. Each
        // string key passed to countDownTime is reused by the matching send-code method, so both
        // calls drive the same countdown for that button.
        switchView(true);
        modify_code.setSelected(true);
        modify_code_new.setSelected(true);
        AppUtils.countDownTime(true, "modifyPhone_old_allin", modify_code);
        AppUtils.countDownTime(true, "modifyPhone_new_allin", modify_code_new);

    }

    @Override
    public void initData() {
        getIntentForSerializable();
    }


    @Override
    public boolean isHideStatusBar() {
        return false;
    }


    /**
     * true shows the old-number panel and hides the new one, and false does the reverse, so
     * exactly one panel is visible.
     */
    private void switchView(boolean bl) {
        modify_1.setVisibility(bl ? View.VISIBLE : View.GONE);
        modify_new.setVisibility(bl ? View.GONE : View.VISIBLE);
    }

    private void getIntentForSerializable() {
        // Reads the extra stored under this class's fully qualified name. If nothing is found, the
        // panel and prompts keep their defaults.
        appObj = (AppObj) AppUtils.getIntentForSerializable(mActivity, ModifyMobileNumberConfirmActivity.class.getName());
        if (appObj == null) {
            return;
        }

        // A null hasObj counts as true. For example, hasObj = false opens the screen directly on
        // the new-number step, so the user skips unbinding the old number.
        switchView(appObj.hasObj == null ? true : appObj.hasObj);

        // A prompt is written only when the number passes isValidPhoneNum, and it shows the masked
        // form produced by formatPhoneNumberByPass. For an invalid number the layout's own text
        // stays in place.
        if (StringUtils.isValidPhoneNum((String) appObj.object)) {
            AppUtils.setTextWithHtml(modify_phone, "请再次验证<font color='#FF0000' >原手机号码</font>" + StringUtils.formatPhoneNumberByPass((String) appObj.object));
        }
        if (StringUtils.isValidPhoneNum((String) appObj.object2)) {
            AppUtils.setTextWithHtml(modify_phone_new, "请再次验证<font color='#FF0000' >新手机号码</font>" + StringUtils.formatPhoneNumberByPass((String) appObj.object2));
        }
    }

    //region 发送解绑短信
    private void getUnbindVerificationNum() {
        // The number is checked for null before it is tested for emptiness, so a missing old
        // number gives a toast instead of a request.
        if (appObj == null||appObj.object==null||StringUtils.isEmpty((String)appObj.object)){
            ToastUtils.showCenterAlertDef("用户数据异常，请重试！");
            return;
        }
        getWalletAccountUnbindCodeSendResult((String)appObj.object);
    }

    private Observer<WalletAccountUnbindCodeSendResult> observerWalletAccountUnbindCodeSendResult;
    private void getWalletAccountUnbindCodeSendResult(String phone) {
        // The observer is built once and reused on later taps. It is registered with this activity
        // as lifecycle owner, so LiveData removes it when the activity is destroyed.
        if (observerWalletAccountUnbindCodeSendResult == null) {
            observerWalletAccountUnbindCodeSendResult = new ObserverResponseBase<>(
                    mActivity, new ObserverResponseBase.OnChangedListener<WalletAccountUnbindCodeSendResult>() {
                // No action is taken on success, because the countdown is already running.
                @Override
                public void success(WalletAccountUnbindCodeSendResult walletAccountUnbindCodeSendResult) {

                }

                @Override
                public void fail(WalletAccountUnbindCodeSendResult walletAccountUnbindCodeSendResult) {
                    ToastUtils.showCenterAlertDef(walletAccountUnbindCodeSendResult);
                }
            });
        }
        mAllinPayViewModel
                .getWalletAccountUnbindCodeSendResult(phone)
                .observe(this, observerWalletAccountUnbindCodeSendResult);
        // The countdown starts as soon as the request is issued, without waiting for the result.
        // It therefore runs even when the send later fails.
        AppUtils.countDownTime(false, "modifyPhone_old_allin", modify_code);
    }
    //endregion

    //region 解绑手机号码

    private void unBindUserPhone() {
        // Only emptiness of the code is checked here. The trimmed code is passed on for the server
        // to validate.
        if (StringUtils.isEditTextEmpty(modify_edit_code)) {
            ToastUtils.showCenterAlertDef("请输入验证码");
            return;
        }
        // The old number itself is not validated here. The server reply decides whether the unbind
        // succeeds.
        if (appObj == null) {
            ToastUtils.showCenterAlertDef("用户数据异常，请重试！");
            return;
        }
        getWalletAccountPhoneUnbindResult((String)appObj.object,modify_edit_code.getText().toString().trim());
    }

    private Observer<WalletAccountPhoneUnbindResult> observerWalletAccountPhoneUnbindResult;
    private void getWalletAccountPhoneUnbindResult(String phone,String code) {
        if (observerWalletAccountPhoneUnbindResult == null) {
            observerWalletAccountPhoneUnbindResult = new ObserverResponseBase<>(
                    mActivity, new ObserverResponseBase.OnChangedListener<WalletAccountPhoneUnbindResult>() {
                @Override
                public void success(WalletAccountPhoneUnbindResult walletAccountPhoneUnbindResult) {
                    // A successful unbind is the only path in this screen from the old-number
                    // panel to the new-number panel.
                    switchView(false);
                }

                @Override
                public void fail(WalletAccountPhoneUnbindResult walletAccountPhoneUnbindResult) {
                    ToastUtils.showCenterAlertDef(walletAccountPhoneUnbindResult);
                }
            });
        }
        mAllinPayViewModel
                .getWalletAccountPhoneUnbindResult(phone,code)
                .observe(this, observerWalletAccountPhoneUnbindResult);
    }
    //endregion

    //region 发送绑定短信
    private void getVerificationNum() {
        // This is the same guard as for the old number, applied to object2, the new number.
        if (appObj == null||appObj.object2==null||StringUtils.isEmpty((String)appObj.object2)){
            ToastUtils.showCenterAlertDef("用户数据异常，请重试！");
            return;
        }
        getWalletAccountBindCodeSendResult((String)appObj.object2);
    }

    private Observer<WalletAccountBindCodeSendResult> observerWalletAccountBindCodeSendResult;
    private void getWalletAccountBindCodeSendResult(String phone) {
        if (observerWalletAccountBindCodeSendResult == null) {
            observerWalletAccountBindCodeSendResult = new ObserverResponseBase<>(
                    mActivity, new ObserverResponseBase.OnChangedListener<WalletAccountBindCodeSendResult>() {
                @Override
                public void success(WalletAccountBindCodeSendResult walletAccountBindCodeSendResult) {

                }

                @Override
                public void fail(WalletAccountBindCodeSendResult walletAccountBindCodeSendResult) {
                    ToastUtils.showCenterAlertDef(walletAccountBindCodeSendResult);
                }
            });
        }
        mAllinPayViewModel
                .getWalletAccountBindCodeSendResult(phone)
                .observe(this, observerWalletAccountBindCodeSendResult);
        // This uses the key that initView paired with modify_code_new, so the second panel's
        // button keeps its own timer.
        AppUtils.countDownTime(false, "modifyPhone_new_allin", modify_code_new);
    }
    //endregion

    //region 绑定手机号码
    private void bindUserPhone() {
        // Only an empty code is rejected before the bind request. The number sent is object2, the
        // new number.
        if (StringUtils.isEditTextEmpty(modify_edit_code_new)) {
            ToastUtils.showCenterAlertDef("请输入验证码");
            return;
        }
        getWalletAccountPhoneBindResult((String)appObj.object2,modify_edit_code_new.getText().toString().trim());
    }

    private Observer<WalletAccountPhoneBindResult> observerWalletAccountPhoneBindResult;
    private void getWalletAccountPhoneBindResult(String phone,String code) {
        if (observerWalletAccountPhoneBindResult == null) {
            observerWalletAccountPhoneBindResult = new ObserverResponseBase<>(
                    mActivity, new ObserverResponseBase.OnChangedListener<WalletAccountPhoneBindResult>() {
                @Override
                public void success(WalletAccountPhoneBindResult walletAccountPhoneBindResult) {
                    // The screen closes only after a successful bind. A failed bind leaves the
                    // user on the second panel to retry.
                    ToastUtils.showCenterAlertDef("修改成功");
                  ModifyMobileNumberConfirmActivity.this.finish();
                }

                @Override
                public void fail(WalletAccountPhoneBindResult walletAccountPhoneBindResult) {
                    ToastUtils.showCenterAlertDef(walletAccountPhoneBindResult);
                }
            });
        }
        mAllinPayViewModel
                .getWalletAccountPhoneBindResult(phone,code)
                .observe(this, observerWalletAccountPhoneBindResult);
    }
    //endregion

    @OnClick({R.id.modify_phone_next, R.id.modify_code,R.id.modify_edit_code_clean,R.id.modify_phone_next_new,R.id.modify_code_new,R.id.modify_edit_code_clean_new})
    public void onClick(View v) {
        // isFastClick drops rapid repeat taps before any request is made. This works on top of the
        // debouncing that the binding's listeners already apply.
        if (AppUtils.isFastClick()) {
            return;
        }
        // The six ids in @OnClick match these six cases. Any id added to the annotation without a
        // case here is silently ignored.
        switch (v.getId()) {
            case R.id.modify_phone_next:
                unBindUserPhone();
                break;
            case R.id.modify_code:
                getUnbindVerificationNum();
                break;
            // The clear buttons empty only their panel's code field. They leave the countdown and
            // the panel state unchanged.
            case R.id.modify_edit_code_clean:
                modify_edit_code.setText("");
                break;
            case R.id.modify_phone_next_new:
                bindUserPhone();
                break;
            case R.id.modify_code_new:
                getVerificationNum();
                break;
            case R.id.modify_edit_code_clean_new:
                modify_edit_code_new.setText("");
                break;
        }
    }
}
