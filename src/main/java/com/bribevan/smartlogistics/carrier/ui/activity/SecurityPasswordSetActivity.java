/*
 * Lets a logged-in user set a six-digit wallet password after proving control of the profile's
 * phone number by SMS captcha. onResume loads the profile through MainViewModel, and its mobile
 * number feeds three signed requests: sending the captcha, checking it (getNext), and finally
 * setting the password. A successful check hides the input container and shows the first
 * SecurityPasswordView. Finishing that pad stores password_1 and reveals the second pad, and a
 * matching second entry arms its confirm button to submit. Each request signs a header map with
 * StringUtils.getSign, then strips the body fields from it before dispatch.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.MobileCaptcha;
import com.bribevan.smartlogistics.carrier.bean.MobileCaptchaCheckResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileResult;
import com.bribevan.smartlogistics.carrier.bean.SetAccountPasswordAsk;
import com.bribevan.smartlogistics.carrier.bean.SetAccountPasswordResult;
import com.bribevan.smartlogistics.carrier.ui.view.ISecurityPasswordView;
import com.bribevan.smartlogistics.carrier.ui.view.SecurityPasswordView;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.CountDownTimerUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.AccountManageViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.ModifyMobileNumberViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.PasswordRetrievalViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.HashMap;
import java.util.Map;

public class SecurityPasswordSetActivity extends BaseActivity {


    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.set_password_desc)
    TextView set_password_desc;
    /**
     * Holds the phone, password and captcha inputs; hidden once the captcha check succeeds so the
     * password pads take over the screen.
     */
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.login_phone)
    EditText login_phone;
    @BindView(R.id.login_clean)
    Button login_clean;
    /**
     * Only shown, cleared and toggled between masked and plain; no request in this class reads its
     * text.
     */
    @BindView(R.id.login_password)
    EditText login_password;
    @BindView(R.id.login_password_clean)
    Button login_password_clean;
    @BindView(R.id.password_statu)
    Button password_statu;
    @BindView(R.id.login_edit_code)
    EditText login_edit_code;
    @BindView(R.id.login_edit_code_clean)
    Button login_edit_code_clean;
    /**
     * Send-captcha button; mobileCaptcha attaches a 60-second CountDownTimerUtils to it after each
     * request.
     */
    @BindView(R.id.login_code)
    Button login_code;
    /**
     * First wallet-password pad; its input-finish callback is registered with type 1 in
     * initSecurityPasswordView.
     */
    @BindView(R.id.securitypassword1)
    SecurityPasswordView securitypassword1;
    /**
     * Confirmation pad, registered with type 2; its confirm_btn listener is swapped on every
     * completed entry.
     */
    @BindView(R.id.securitypassword2)
    SecurityPasswordView securitypassword2;

    @BindView(R.id.retrievalBtn)
    Button retrievalBtn;
    private AccountManageViewModel mAccountManageViewModel;
    private PasswordRetrievalViewModel mPasswordRetrievalViewModel;
    private MainViewModel mMainViewModel;
    private ModifyMobileNumberViewModel mModifyMobileNumberViewModel;

    /**
     * Latest profile response; every outgoing request reads the mobile number from it and aborts
     * while it or its data is null.
     */
    ProfileResult mProfileResult;

    // R.id values of the clickable views
    @OnClick({2131296992, 2131296866, 2131296858, 2131296859, 2131297405, 2131296865, 2131296861, 2131297251})
    public void onClick(View view) {
        // Drops the click when AppUtils judges it too close to the previous one, so repeated taps
        // cannot fire duplicate captcha or check requests.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.login_clean:
                login_phone.setText("");
                break;
            case R.id.password_statu:
                passwordStatu();
                break;
            case R.id.login_password_clean:
                login_password.setText("");
                break;
            case R.id.login_edit_code_clean:
                login_edit_code.setText("");
                break;
            case R.id.login_code:
                mobileCaptcha();
                break;

            case R.id.retrievalBtn:
                // Only emptiness is checked here; getNext additionally rejects any captcha whose
                // length is not 6.
                if (StringUtils.isEmpty(login_edit_code.getText().toString().trim())) {
                    ToastUtils.showCenterAlertDef("请输入验证码");
                    return;
                } else {
                    getNext();
                }
                break;
        }
    }

    private void passwordStatu() {

        // Flips the eye button's selected state and derives the masking from it. Selected shows
        // plain text, unselected masks, so the button state and the field never drift apart.
        password_statu.setSelected(!password_statu.isSelected());
        login_password.setTransformationMethod(password_statu.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

    }

    @Override
    public View getContentView() {

        // Inflated without a parent, so BaseActivity receives a detached view to install as the
        // content.
        return mInflater.inflate(R.layout.activity_consignor_securitypasswordset, null);
    }

    @Override
    public void initView() {
        login_code.setSelected(true);
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.login_text_81));

        // All four ViewModels are scoped to this activity. They must be assigned here because
        // initData subscribes to their LiveData and the click handlers call their request methods.
        mAccountManageViewModel = ViewModelProviders.of(this).get(AccountManageViewModel.class);
        mPasswordRetrievalViewModel = ViewModelProviders.of(this).get(PasswordRetrievalViewModel.class);
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mModifyMobileNumberViewModel = ViewModelProviders.of(this).get(ModifyMobileNumberViewModel.class);
    }
    /**
     * First pad's entry, kept until the confirmation pad finishes and compares against it. It is
     * overwritten each time the first pad completes again.
     */
    private String password_1;

    @Override
    public void initData() {
        // Links each input to its clear button through AppUtils, so a clear tap empties the
        // matching field.
        AppUtils.setEditTextAndCleanButtonListener(login_phone, login_clean);
        AppUtils.setEditTextAndCleanButtonListener(login_password, login_password_clean);
        AppUtils.setEditTextAndCleanButtonListener(login_edit_code, login_edit_code_clean);


        // Each observer follows the same pattern: a null value is logged and ignored, 200000 is
        // handled, 421300 and 421301 send the user to LoginActivity, and any other code is shown
        // as a toast.
        mMainViewModel.getProfileResult().observe(this, new Observer<ProfileResult>() {
            @Override
            public void onChanged(ProfileResult profileResult) {
                if (profileResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Stored before the code is checked, so even a failed response replaces the
                // profile. Later callers therefore guard against null data rather than trusting
                // success.
                mProfileResult = profileResult;
                switch (profileResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        managerProfileResult(profileResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(profileResult);
                        break;
                }
            }
        });
        // The response to the final submit; only success reaches manageSetAccountPasswordResult,
        // which closes the screen.
        mAccountManageViewModel.getSetAccountPasswordResult().observe(this, new Observer<SetAccountPasswordResult>() {
            @Override
            public void onChanged(SetAccountPasswordResult setAccountPasswordResult) {
                if (setAccountPasswordResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (setAccountPasswordResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageSetAccountPasswordResult(setAccountPasswordResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(setAccountPasswordResult);
                        break;
                }
            }
        });

        // A successful send needs no UI change, because the countdown was already started when the
        // request went out.
        mPasswordRetrievalViewModel.getMobileCaptchaResult().observe(this, new Observer<MobileCaptcha.MobileCaptchaResult>() {
            @Override
            public void onChanged(MobileCaptcha.MobileCaptchaResult mobileCaptchaResult) {
                if (mobileCaptchaResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (mobileCaptchaResult.getCode()) {
                    case ConstantUtils.Common.code_200000:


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

        // A successful captcha check moves the flow to password entry. It hides the inputs and
        // keyboard, then shows the first pad with its description and without the select and title
        // rows.
        mModifyMobileNumberViewModel.getMobileCaptchaCheckResult().observe(this, new Observer<MobileCaptchaCheckResult>() {
            @Override
            public void onChanged(MobileCaptchaCheckResult mobileCaptchaCheckResult) {
                if (mobileCaptchaCheckResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (mobileCaptchaCheckResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        container.setVisibility(View.GONE);
                        AppUtils.hideSoftInput(mActivity);
                        securitypassword1.setVisibility(View.VISIBLE);
                        securitypassword1.pay_desc.setVisibility(View.VISIBLE);
                        securitypassword1.pay_desc.setText("请设置钱包密码，用于支付验证。");
                        securitypassword1.pay_select.setVisibility(View.GONE);
                        securitypassword1.pay_title.setVisibility(View.GONE);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(mobileCaptchaCheckResult);
                        break;
                }
            }
        });


        // The type argument decides the pad's role: 1 records the first entry, 2 compares against
        // it.
        initSecurityPasswordView(securitypassword1, 1);
        initSecurityPasswordView(securitypassword2, 2);


    }

    /**
     * Registers the pad callbacks; type is captured by the anonymous listener, so each pad keeps
     * its role for the activity's lifetime.
     */
    private void initSecurityPasswordView(SecurityPasswordView mSecurityPasswordView, int type) {
        mSecurityPasswordView.setOnFinishInput(new ISecurityPasswordView() {
            @Override
            public void inputFinish() {
                // Reads the digits from the pad that just finished, not from a fixed pad.
                final String password = mSecurityPasswordView.getStrPassword();

                // First pad done: swap to the confirmation pad with its own prompt and a visible
                // confirm button, then remember the entry.
                if (type == 1) {
                    securitypassword1.setVisibility(View.GONE);
                    securitypassword2.setVisibility(View.VISIBLE);
                    securitypassword2.pay_desc.setVisibility(View.VISIBLE);
                    securitypassword2.pay_desc.setText("请再次输入，以确认密码。");
                    securitypassword2.confirm_btn.setVisibility(View.VISIBLE);
                    securitypassword2.pay_select.setVisibility(View.GONE);
                    securitypassword2.pay_title.setVisibility(View.GONE);

                    password_1 = password;

                } else if (type == 2) {
                    // Matching entries bind a listener that captures this exact password.
                    // Submission therefore happens only when the user taps confirm, not
                    // automatically on finishing input.
                    if (password_1.equals(password)) {
                        securitypassword2.confirm_btn.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                getSetAccountPasswordResult(password);
                            }
                        });
                    } else {
                        // Clearing the listener on a mismatch matters: otherwise a listener left
                        // from an earlier matching entry would still submit that older password.
                        securitypassword2.confirm_btn.setOnClickListener(null);
                        ToastUtils.showCenterAlertDef(R.string.ftPassErr);
                    }

                }
            }

            @Override
            public void outfo() {

            }

            // Forgot-password opens the modify screen; set-password starts a new instance of this
            // activity.
            @Override
            public void forgetPwd() {
                AppUtils.jumpActivity(mActivity, SecurityPasswordModifyActivity.class);
            }

            @Override
            public void setPwd() {
                AppUtils.jumpActivity(mActivity, SecurityPasswordSetActivity.class);
            }
        });
    }

    /**
     * Requests an SMS captcha for the profile's phone; returns silently if the profile has not
     * arrived yet.
     */
    private void mobileCaptcha() {

        if (mProfileResult == null) {
            return;
        }
        if (mProfileResult.getData() == null) {
            return;
        }

        final String mobile = mProfileResult.getData().getMobile();
        // The number must pass StringUtils.isValidPhoneNum; otherwise the user gets the warning
        // toast and no request or countdown starts.
        if (!StringUtils.isValidPhoneNum(mobile)) {
            //手机号不符合要求
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }
        // Each header value is checked for emptiness, and any empty one ends the request with only
        // a log line.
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

        // Signed over Access-Id, Nonce-Str and mobile. Sign and Content-Type are added after
        // signing and so are not covered by it. mobile is then removed, leaving the headers
        // Access-Id, Nonce-Str, Sign and Content-Type, while the number travels in the
        // MobileCaptchaAsk body.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("mobile", mobile + "");
        String getSign = StringUtils.getSign(map);
        map.put("Sign", getSign);
        map.put("Content-Type", Content_Type);
        map.remove("mobile");

        MobileCaptcha.MobileCaptchaAsk mMobileCaptchaAsk = new MobileCaptcha.MobileCaptchaAsk();
        mMobileCaptchaAsk.setMobile(mobile);
        mPasswordRetrievalViewModel.getMobileCaptchaResult(mMobileCaptchaAsk, map);
        // 60000 ms with a 1000 ms tick gives 60 ticks. It starts as soon as the request is
        // dispatched, whatever the response turns out to be.
        CountDownTimerUtils mTimerUtils = new CountDownTimerUtils(login_code, 60000L, 1000L);
        mTimerUtils.start();
    }

    /**
     * Final submit, called only from the confirmation pad's armed confirm button with the matched
     * password.
     */
    private void getSetAccountPasswordResult(String password) {

        if (mProfileResult == null) {
            return;
        }
        if (mProfileResult.getData() == null) {
            return;
        }
        final String mobile = mProfileResult.getData().getMobile();
        if (!StringUtils.isValidPhoneNum(mobile)) {
            //手机号不符合要求
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }

        // Requires exactly six numeric characters: "123456" passes, while "12345" (too short) and
        // "12345a" (not numeric) show the password warning.
        if (StringUtils.isEmpty(password) || password.length() != 6 || !StringUtils.isNumeric(password)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_password));
            return;
        }

        // Re-read from the captcha field, which keeps the value used in the successful check
        // because the container is only hidden, not cleared.
        final String captcha = login_edit_code.getText().toString().trim();
        if (StringUtils.isEmpty(captcha)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_captcha_no));
            return;
        }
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
        // Signed over Access-Id, Nonce-Str, Token, mobile, password and captcha. The three body
        // fields are then removed, so the headers carry only Access-Id, Nonce-Str, Token, Sign and
        // Content-Type, and the values go in SetAccountPasswordAsk.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        map.put("mobile", mobile + "");
        map.put("password", password);
        map.put("captcha", captcha);
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);
        map.put("Content-Type", Content_Type);
        map.remove("mobile");
        map.remove("password");
        map.remove("captcha");
        SetAccountPasswordAsk mSetAccountPasswordAsk = new SetAccountPasswordAsk();
        mSetAccountPasswordAsk.setMobile(mobile);
        mSetAccountPasswordAsk.setPassword(password);
        mSetAccountPasswordAsk.setCaptcha(captcha);

        mAccountManageViewModel.getSetAccountPasswordResult(mSetAccountPasswordAsk, map);
    }

    /**
     * Reached only on code 200000: shows the success string and closes the activity.
     */
    private void manageSetAccountPasswordResult(SetAccountPasswordResult setAccountPasswordResult) {
        if (setAccountPasswordResult == null) {
            return;
        }
        ToastUtils.showCenterAlertDef(R.string.main_text_95);
        finish();

    }
    /**
     * Fills the description with the profile's phone in the masked form produced by
     * formatPhoneNumberByPass. getString's format argument does the substitution.
     */
    private void managerProfileResult(ProfileResult profileResult) {
        if (profileResult == null) {
            return;
        }

        String mobile = profileResult.getData().getMobile();
        set_password_desc.setText(String.format(getString(R.string.pay_desc, StringUtils.formatPhoneNumberByPass(mobile))));
    }

    @Override
    public void onResume() {
        // Refetched on every resume, so returning from another screen refreshes mProfileResult and
        // the description.
        super.onResume();
        getProfileResult();
    }

    /**
     * Unlike the other requests, this one adds no Content-Type header. It signs Access-Id,
     * Nonce-Str and Token, and all four entries, Sign included, go to MainViewModel.
     */
    private void getProfileResult() {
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
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        String getSign = StringUtils.getSign(map);
        map.put("Sign", getSign);
        mMainViewModel.getProfileResult(map);
    }

    /**
     * Checks the typed captcha against the profile's mobile; success is handled by the
     * MobileCaptchaCheckResult observer, which reveals the first pad.
     */
    private void getNext() {
        if (mProfileResult == null) {
            return;
        }
        if (mProfileResult.getData() == null) {
            return;
        }
        final String mobile = mProfileResult.getData().getMobile();
        final String captcha = login_edit_code.getText().toString().trim();
        if (StringUtils.isEmpty(captcha)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_captcha));
            return;
        }
        // Any captcha that is not exactly six characters is rejected locally before a request is
        // signed, for example "12345".
        if (captcha.length() != 6) {
            ToastUtils.showCenterAlertDef("验证码不合理");
            return;
        }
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
        // mobile and captcha are signed and then removed from the headers, because they are passed
        // to the ViewModel as separate arguments.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("mobile", mobile);
        map.put("captcha", captcha);
        String getSign = StringUtils.getSign(map);
        map.put("Sign", getSign);
        map.remove("mobile");
        map.remove("captcha");
        mModifyMobileNumberViewModel.getMobileCaptchaCheckResult(mobile, captcha, map);
    }

    /**
     * Back is handled by stage. On the confirmation pad it returns to the first pad and clears
     * both pads; password_1 stays until the first pad completes again. On the first pad it asks
     * before finishing, and the negative button does nothing. In any other state it performs the
     * default back.
     */
    @Override
    public void onBackPressed() {
        if (securitypassword2.getVisibility() == View.VISIBLE) {
            securitypassword2.setVisibility(View.GONE);
            securitypassword1.setVisibility(View.VISIBLE);
            securitypassword2.cleanPassword();
            securitypassword1.cleanPassword();
        } else {
            if (securitypassword1.getVisibility() == View.VISIBLE) {
                AppUtils.showPopwindowTips(mActivity, mInflater, "", "是否放弃设置钱包密码？", new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

            } else {
                super.onBackPressed();
            }
        }
    }
    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
