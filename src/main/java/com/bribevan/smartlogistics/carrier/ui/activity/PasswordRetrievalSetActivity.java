/*
 * Lets a user reset a password by phone: the user enters a number, requests a verification code,
 * then submits the number, the new password and the code. Clicks from the bound views all go
 * through onClick, which either clears a field or dispatches to mobileCaptcha, retrievalPassword
 * or passwordStatu. Each request method validates its input and builds a signed map of request
 * entries. It hands that map, together with a request object, to PasswordRetrievalViewModel.
 * Results come back through two LiveData observers registered in initData. These close the loading
 * indicator and branch on the result code. initView must run before initData, because initData
 * uses the view model that initView creates.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.MobileCaptcha;
import com.bribevan.smartlogistics.carrier.bean.UserPasswordAsk;
import com.bribevan.smartlogistics.carrier.bean.UserPasswordResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.CountDownTimerUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.PasswordRetrievalViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.HashMap;
import java.util.Map;

public class PasswordRetrievalSetActivity extends BaseActivity {

    // 登录
    @BindView(R.id.login_phone)
    EditText login_phone;
    @BindView(R.id.login_clean)
    Button login_clean;

    @BindView(R.id.login_edit_code)
    EditText login_edit_code;
    @BindView(R.id.login_code)
    Button login_code;
    @BindView(R.id.login_password)
    EditText login_password;
    @BindView(R.id.login_password_clean)
    Button login_password_clean;

    @BindView(R.id.login_edit_code_clean)
    Button login_edit_code_clean;

    @BindView(R.id.retrievalBtn)
    Button retrievalBtn;

    /**
     * Its selected state decides whether login_password shows plain text or masked text;
     * passwordStatu flips it.
     */
    @BindView(R.id.password_statu)
    Button password_statu;


    /**
     * Created in initView and shared by both observers and both request methods; it is null until
     * initView runs.
     */
    private PasswordRetrievalViewModel mPasswordRetrievalViewModel;

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_passwordretrieval, null);
    }

    @Override
    public void initView() {
        AppUtils.setStatusColor(mActivity, R.color.whiteColor);
        // 状态栏文字图标黑色
        AppUtils.setAndroidNativeLightStatusBar(mActivity, true);

        // login_code starts out selected; it is the same button that mobileCaptcha later hands to
        // the countdown timer.
        login_code.setSelected(true);

        // Scoped to this activity through ViewModelProviders, so the same instance is returned for
        // as long as the activity lives.
        mPasswordRetrievalViewModel = ViewModelProviders.of(this).get(PasswordRetrievalViewModel.class);
    }

    @Override
    public void initData() {
        // Links each input with its clean button through AppUtils; onClick also empties each field
        // directly when its clean button is pressed.
        AppUtils.setEditTextAndCleanButtonListener(login_phone, login_clean);
        AppUtils.setEditTextAndCleanButtonListener(login_password, login_password_clean);
        AppUtils.setEditTextAndCleanButtonListener(login_edit_code, login_edit_code_clean);

        // 接口返回 数据
        mPasswordRetrievalViewModel.getRetrievalPassword().observe(this, new Observer<UserPasswordResult>() {
            @Override
            public void onChanged(UserPasswordResult retrievalPasswordResult) {
                // A null result is logged and ignored, and the method returns before closeLoading
                // runs.
                if (retrievalPasswordResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                // Closed before the code is checked, so every non-null result dismisses the
                // loading indicator, whichever branch follows.
                AppUtils.closeLoading();

                // Code 200000 shows a centred toast and finishes the activity, and codes 421300
                // and 421301 both open LoginActivity; any other code passes the whole result to
                // ToastUtils for display.
                switch (retrievalPasswordResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        // 请求正常 后续操作
                        ToastUtils.showCenterAlertDef(mContext, getString(R.string.login_text_151));

                        PasswordRetrievalSetActivity.this.finish();
                        break;

                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;

                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;

                    default:
                        ToastUtils.showCenterAlertDef(retrievalPasswordResult);
                        break;
                }
            }
        });
        // 接口返回 数据
        mPasswordRetrievalViewModel.getMobileCaptchaResult().observe(this, new Observer<MobileCaptcha.MobileCaptchaResult>() {
            @Override
            public void onChanged(MobileCaptcha.MobileCaptchaResult mobileCaptchaResult) {
                if (mobileCaptchaResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                AppUtils.closeLoading();

                // Branches the same way as the password result, except that code 200000 does
                // nothing here, since the countdown already started when the request was sent.
                switch (mobileCaptchaResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        // 请求正常 后续操作
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(mobileCaptchaResult);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.login_phone, R.id.login_clean, R.id.login_edit_code_clean, R.id.login_password_clean
            , R.id.login_code, R.id.retrievalBtn, R.id.password_statu})
    public void onClick(View view) {
        // login_phone is in the click list but has no case here, so taps on the phone field arrive
        // and do nothing; there is no default branch.
        switch (view.getId()) {
            case R.id.login_clean:
                // 清空
                login_phone.setText("");
                break;

            case R.id.login_edit_code_clean:
                login_edit_code.setText("");
                break;
            case R.id.login_password_clean:
                login_password.setText("");
                break;

            case R.id.login_code:
                // 获取 验证码
                mobileCaptcha();
                break;

            case R.id.retrievalBtn:
                // 找回密码
                retrievalPassword();
                break;

            case R.id.password_statu:
                // passwordStatu flips password_statu's selected flag first and then reads it back:
                // selected switches login_password to HideReturnsTransformationMethod (plain
                // text), and unselected switches it back to PasswordTransformationMethod (masked).
                passwordStatu();
                break;
        }
    }

    /**
     * 输入框是否明文
     */
    private void passwordStatu() {
        // 取反
        password_statu.setSelected(!password_statu.isSelected());

        // 输入框  是否明文
        login_password.setTransformationMethod(password_statu.isSelected() ?
                HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

    }

    /**
     * 获取 验证码
     */
    private void mobileCaptcha() {
        // The phone is trimmed before validation, so surrounding spaces neither fail the check nor
        // reach the request.
        final String phone = login_phone.getText().toString().trim();
        if (!StringUtils.isValidPhoneNum(phone)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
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

        // A fresh nonce is drawn for each request; an empty nonce aborts before anything is sent.
        final String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // 请求参数
        Map<String, String> mRequestWorking = new HashMap<>(2);
        mRequestWorking.put("Access-Id", "YOUR_ACCESS_ID");
        mRequestWorking.put("Nonce-Str", Nonce_Str);
        // mobile enters the map only so that getSign covers it.
        mRequestWorking.put("mobile", phone);

        // The signature is computed over Access-Id, Nonce-Str and mobile; Content-Type is added
        // afterwards and so is not part of the signed input.
        final String Sign = StringUtils.getSign(mRequestWorking);
        mRequestWorking.put("Sign", Sign);

        // 请求Headers 请求头
        mRequestWorking.put("Content-Type", "application/json");

        // Removing mobile after signing leaves Access-Id, Nonce-Str, Sign and Content-Type in the
        // map; the phone travels in mobileCaptchaAsk instead.
        mRequestWorking.remove("mobile");

        MobileCaptcha.MobileCaptchaAsk mobileCaptchaAsk = new MobileCaptcha.MobileCaptchaAsk();
        mobileCaptchaAsk.setMobile(phone);
        mPasswordRetrievalViewModel.getMobileCaptchaResult(mobileCaptchaAsk, mRequestWorking);

        // 一分钟倒计时
        CountDownTimerUtils timerUtils = new CountDownTimerUtils(login_code, 60000L, 1000L);
        // The timer starts as soon as the request is handed off, without waiting for a result:
        // 60000 ms in steps of 1000 ms gives 60 ticks on login_code. Each call creates a new
        // timer.
        timerUtils.start();
    }

    /**
     * 找回密码
     */
    private void retrievalPassword() {
        final String phone = login_phone.getText().toString().trim();
        if (!StringUtils.isValidPhoneNum(phone)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }

        final String password = login_password.getText().toString().trim();
        // Checks the trimmed password: for example '  abc12 ' trims to 'abc12', which has length 5
        // and is rejected; six or more characters pass.
        if (StringUtils.isEmpty(password) || password.length() < 6) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_password));
            return;
        }

        // Validation checks the phone, then the password, then the captcha, and stops at the first
        // failure with a single toast.
        final String captcha = login_edit_code.getText().toString().trim();
        if (StringUtils.isEmpty(captcha)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_captcha_no));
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

        final String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // 请求参数
        Map<String, String> mRequestWorking = new HashMap<>(2);
        mRequestWorking.put("Access-Id", "YOUR_ACCESS_ID");
        mRequestWorking.put("Nonce-Str", Nonce_Str);
        mRequestWorking.put("mobile", phone);
        mRequestWorking.put("captcha", captcha);
        // mobile, captcha and password are signed together with Access-Id and the nonce, then
        // removed again. The map therefore keeps only Access-Id, Nonce-Str, Sign and Content-Type,
        // while the three values go in the UserPasswordAsk body.
        mRequestWorking.put("password", password);

        final String Sign = StringUtils.getSign(mRequestWorking);
        mRequestWorking.put("Sign", Sign);

        // 请求Headers 请求头
        mRequestWorking.put("Content-Type", "application/json");

        mRequestWorking.remove("mobile");
        mRequestWorking.remove("captcha");
        mRequestWorking.remove("password");

        UserPasswordAsk retrievalPasswordAsk = new UserPasswordAsk();
        retrievalPasswordAsk.setMobile(phone);
        retrievalPasswordAsk.setPassword(password);
        retrievalPasswordAsk.setCaptcha(captcha);

        mPasswordRetrievalViewModel.retrievalPassword(retrievalPasswordAsk, mRequestWorking);
        // The loading indicator is shown after the request is handed to the view model; the
        // password observer closes it when a non-null result arrives.
        AppUtils.showLoading(mActivity);
    }

}
