/*
 * Runs a login screen with two modes, SMS captcha and phone-plus-password, and showLoginView swaps
 * between them while copying the typed phone number across. Each login path first checks the
 * agreement box and the inputs. It then builds a header map, signs it with StringUtils.getSign
 * over the header and body fields, and drops the body fields from the headers before sending the
 * request bean and headers through a ViewModel. initData observes the ViewModels that initView
 * creates, so initView has to run first. On success the observers store the token and user id, set
 * a push alias, and then after a delay either finish or open MainTabActivity.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.LoginMobileAsk;
import com.bribevan.smartlogistics.carrier.bean.LoginMobileResult;
import com.bribevan.smartlogistics.carrier.bean.LoginUserNameAsk;
import com.bribevan.smartlogistics.carrier.bean.LoginUserNameResult;
import com.bribevan.smartlogistics.carrier.bean.MobileCaptcha;
import com.bribevan.smartlogistics.carrier.interfaces.IPermissions;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.bribevan.smartlogistics.carrier.utils.CountDownTimerUtils;
import com.bribevan.smartlogistics.carrier.utils.ExitAppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.JpushUtils;
import com.bribevan.smartlogistics.carrier.utils.RichTextUtils;
import com.bribevan.smartlogistics.carrier.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.AccountLoginViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.LoginViewModel;
import com.tbruyelle.rxpermissions2.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述:    登录 页面
 */
public class LoginActivity extends BaseActivity {
    /**
     * Phone field of the SMS layout, read by login and mobileCaptcha; showLoginView mirrors its
     * text with login_phone2.
     */
    @BindView(R.id.login_phone)
    EditText login_phone;
    @BindView(R.id.login_clean)
    Button login_clean;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.descInfo)
    TextView descInfo;
    /**
     * Kept in step with checkBox2 by the listeners in initTextView, so ticking the agreement in
     * either mode counts for both.
     */
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    /**
     * Assigned in initView and only used after that call.
     */
    private LoginViewModel mLoginViewModel;
    @BindView(R.id.login_code)
    Button login_code;
    @BindView(R.id.retrieveBtn)
    TextView retrieveBtn;
    /**
     * Phone field of the password layout; its text is sent as the username in loginPaswLogin.
     */
    @BindView(R.id.login_phone2)
    EditText login_phone2;
    @BindView(R.id.login_phone_clean)
    Button login_phone_clean;
    @BindView(R.id.login_password)
    EditText login_password;
    @BindView(R.id.login_password_clean)
    Button login_password_clean;
    @BindView(R.id.password_statu)
    Button password_statu;
    @BindView(R.id.login_wx)
    Button login_wx;

    @BindView(R.id.accountLogin)
    TextView accountLogin;
    @BindView(R.id.codeLogin)
    TextView codeLogin;

    /**
     * showLoginView keeps exactly one of these two layouts visible.
     */
    @BindView(R.id.smsLayout)
    LinearLayout mSmsLayout;
    @BindView(R.id.paswLayout)
    LinearLayout mPaswLayout;

    /**
     * Containers that showLoginView slides in when their mode is selected.
     */
    @BindView(R.id.smsPasw)
    RelativeLayout mSmsPasw;
    @BindView(R.id.passPasw)
    RelativeLayout mPassPasw;

    @BindView(R.id.smsLogin)
    TextView mSmsLogin;
    @BindView(R.id.paswLogin)
    TextView mPaswLogin;

    @BindView(R.id.login_edit_code)
    EditText login_edit_code;
    @BindView(R.id.login_edit_code_clean)
    Button login_edit_code_clean;
    @BindView(R.id.descInfo2)
    TextView descInfo2;
    @BindView(R.id.checkBox2)
    CheckBox checkBox2;


    /**
     * loginBtn2 has no bound field and is reached only through this click binding.
     */
    @OnClick({R.id.login_clean, R.id.login_code, R.id.loginBtn, R.id.retrieveBtn, R.id.login_edit_code_clean, R.id.login_phone_clean, R.id.password_statu, R.id.login_password_clean,
            R.id.loginBtn2, R.id.login_wx, R.id.codeLogin, R.id.accountLogin, R.id.smsLogin, R.id.paswLogin})
    public void onClick(View view) {
        // A click that isFastClick rejects is dropped before any branch runs, which stops repeated
        // login or captcha requests.
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.loginBtn://短信登录
                login();
                break;
            case R.id.login_code: //获取验证码
                mobileCaptcha();
                // Focus moves to the code field even when mobileCaptcha returned early on an empty
                // phone.
                login_edit_code.setFocusable(true);
                login_edit_code.setFocusableInTouchMode(true);
                login_edit_code.requestFocus();
                break;
            case R.id.retrieveBtn://重置密码
                AppUtils.jumpActivity(mActivity, PasswordRetrievalActivity.class, LoginActivity.class.getName());
                break;
            // Both clear buttons wipe both phone fields, so switching modes afterwards has no
            // number to copy back.
            case R.id.login_clean:
                login_phone.setText("");  //清除输入框登录手机号内容
                login_phone2.setText("");  //清除输入框登录手机号内容
                break;

            case R.id.login_phone_clean:
                login_phone.setText("");  //清除输入框登录手机号内容
                login_phone2.setText("");  //清除输入框登录手机号内容
                break;


            case R.id.loginBtn2://密码登录
                loginPaswLogin();
                break;

            case R.id.login_edit_code_clean:
                login_edit_code.setText("");
                break;

            case R.id.login_password_clean:
                login_password.setText("");
                break;

            case R.id.password_statu:
                passwordStatu();
                break;

            // accountLogin and paswLogin both open password mode, and codeLogin and smsLogin both
            // open SMS mode.
            case R.id.accountLogin: //账号登录
                showLoginView(false);
                break;
            case R.id.codeLogin: //验证码登录
                showLoginView(true);
                break;
            //短信登录
            case R.id.smsLogin:
                showLoginView(true);
                break;
            case R.id.paswLogin:
                showLoginView(false);
                break;

        }
    }

    private void passwordStatu() {
        // The selected state stands for "password shown": selected uses
        // HideReturnsTransformationMethod, which shows the characters, and unselected masks them
        // again.
        password_statu.setSelected(!password_statu.isSelected());
        login_password.setTransformationMethod(password_statu.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    /**
     * 界面切换
     *
     * @param sms
     */
    private void showLoginView(boolean sms) {
        // Shows one layout and marks its tab as selected. The incoming panel slides from -1000 to
        // 0 for SMS, or from 1000 to 0 for password, over 300 ms. The trimmed phone from the other
        // mode is copied only when it is non-empty, so an empty source never clears the target.
        // For example, " 13800 " typed in password mode becomes "13800" in login_phone, with the
        // cursor at position 5.
        mSmsLayout.setVisibility(sms ? View.VISIBLE : View.GONE);
        mPaswLayout.setVisibility(!sms ? View.VISIBLE : View.GONE);
        mSmsLogin.setSelected(sms);
        mPaswLogin.setSelected(!sms);
        //实现动画效果
        if (sms) {
            login_phone.requestFocus();
            ViewAnimator.animate(mSmsPasw).translationX(-1000, 0).duration(300).start();
            String phone = login_phone2.getText().toString().trim();
            if (!StringUtils.isEmpty(phone)) {
                login_phone.setText(phone);
                login_phone.setSelection(phone.length());
            }
        } else {
            login_phone2.requestFocus();
            ViewAnimator.animate(mPassPasw).translationX(1000, 0).duration(300).start();
            String phone = login_phone.getText().toString().trim();
            if (!StringUtils.isEmpty(phone)) {
                login_phone2.setText(phone);
                login_phone2.setSelection(phone.length());
            }
        }

    }


    /**
     * 描述:     EventBus 消息
     */
    @Override
    public void onMessageEvent(EventBusBean eventBusBean) {
        // The base class handles the event first, and only the message
        // "LoginActivity-->selectLogin" has an effect here, switching to SMS mode.
        super.onMessageEvent(eventBusBean);
        if (eventBusBean == null) return;
        String msg = eventBusBean.getMsg();
        switch (msg) {
            case "LoginActivity-->selectLogin":
                showLoginView(true);//切换	短信登录
                break;
            default:
                break;
        }
    }

    /**
     * Static, so it is shared by every instance. It stays true for 2000 ms after a first back
     * press.
     */
    private static boolean mBackKeyPressed = false;

    /**
     * 返回键
     * 退出程序
     */
    @Override
    public void onBackPressed() {
        // Example: the first press shows the toast, sets the flag and schedules a reset 2000 ms
        // later. A second press within that window exits through ExitAppUtils, and a press after
        // the reset starts over with the toast.
        if (!mBackKeyPressed) {
            ToastUtils.showCenterAlertDef("再按一次退出" + AppUtils.getAppName());
            mBackKeyPressed = true;
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread, not the UI thread.
                    mBackKeyPressed = false;
                }
            }, 2000);
        } else {
            ExitAppUtils.getInstance().appExit();
        }
    }


    @Override
    public View getContentView() {
        // Inflated with no parent; the base class decides how the returned view is attached.
        return mInflater.inflate(R.layout.activity_consignor_login, null);
    }

    @Override
    public void initView() {
        // Gives a white status bar with dark text, set through AppUtils.
        AppUtils.setStatusColor(mActivity, R.color.whiteColor);//修改状态栏颜色
        AppUtils.setAndroidNativeLightStatusBar(mActivity, true);//修改状态栏文字颜色
        // The captcha button starts in the selected state, before any countdown changes it.
        login_code.setSelected(true);
        // Both ViewModels are scoped to this activity, so the observers in initData receive the
        // results of requests sent from this screen.
        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mAccountLoginViewModel = ViewModelProviders.of(this).get(AccountLoginViewModel.class);
        //顯示密碼登入介面
        if (SharedPrefHelper.getInstance().getBoolean("isOpenFirstTime", false)) {
            // "isOpenFirstTime" actually means "opened before". On the first launch it reads
            // false, so SMS mode is shown and the flag is stored as true; every later start opens
            // in password mode.
            showLoginView(false);
        } else {
            showLoginView(true);    //短信登录界面
            SharedPrefHelper.getInstance().putBoolean("isOpenFirstTime", true);
        }
    }

    /**
     * Declared here but assigned in initView, before initData observes it.
     */
    private AccountLoginViewModel mAccountLoginViewModel;

    @Override
    public void initData() {
        // Clears any earlier push alias before either login observer sets a new one from the user
        // id.
        JpushUtils.delAlias();  //清空别名
        // Links login_phone to its clear button and to the captcha button through an AppUtils
        // helper. The other fields below use the two-argument form, which has no third button.
        AppUtils.setEditTextAndCleanCodeButtonListener(login_phone, login_clean, login_code);

        AppUtils.setEditTextAndCleanButtonListener(login_edit_code, login_edit_code_clean);

        // SMS login outcome: a null result is logged and the loading dialog closed; a code other
        // than 200000 shows the result as a toast and closes loading; success with null data is
        // logged and closes loading. Only full success stores credentials and navigates.
        mLoginViewModel.getLoginMobile().observe(this, new Observer<LoginMobileResult>() {
            @Override
            public void onChanged(LoginMobileResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    AppUtils.closeLoading();
                    return;
                } else if (result.getCode() != ConstantUtils.Common.code_200000) {
                    ToastUtils.showCenterAlertDef(result);
                    AppUtils.closeLoading();
                } else {
                    if (result.getData() == null) {
                        GXLogUtils.getInstance().d("22064371421184---------手机验证登录,接口数据返回异常:" + result.toString());
                        AppUtils.closeLoading();
                    } else {
                        //将accessToken保存到本地
                        SharedPrefHelper.getInstance().putString("app_token", result.getData().getToken());
                        // The id is stored as a long and turned into a string for the alias, so id
                        // 42 becomes alias "42".
                        SharedPrefHelper.getInstance().putLong("app_user_id", result.getData().getId());
                        JpushUtils.setAlias(result.getData().getId() + "");  //设置别名

                        //1 则进行设置密码
                        //2不需要设置密码
                        if (1 == result.getData().getSetPassword()) {
                            // A setPassword of 1 opens SetPasswordActivity with the trimmed phone
                            // under "user_phone", and 2 goes on to the destination. Any other
                            // value takes neither branch.
                            Bundle bundle = new Bundle();
                            bundle.putString("user_phone", login_phone.getText().toString().trim());   //用户电话号码
                            AppUtils.jumpActivity(mActivity, SetPasswordActivity.class, bundle, true);
                        } else if (2 == result.getData().getSetPassword()) {
                            //设置了密码-前往首页
                            AppUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // An empty comfromFlag finishes this screen and returns to the
                                    // previous one; any other value opens MainTabActivity. This
                                    // path waits 500 ms, and the password path waits 1000 ms.
                                    if (StringUtils.isEmpty(ConstantUtils.Common.comfromFlag)) {
                                        finish();//跳转返回上一个界面
                                    } else {
                                        AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                                    }

                                }
                            }, 500);
                        }
                    }
                }
            }
        }); //登录

        // Only failures are shown. A successful send has no visible reaction here because the
        // countdown was already started in mobileCaptcha.
        mLoginViewModel.getMobileCaptchaResult().observe(this, new Observer<MobileCaptcha.MobileCaptchaResult>() {
            @Override
            public void onChanged(MobileCaptcha.MobileCaptchaResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                } else if (result.getCode() != ConstantUtils.Common.code_200000) {
                    ToastUtils.showCenterAlertDef(result);
                }
            }
        }); //发送验证码

        //===========密码登入============


        AppUtils.setEditTextAndCleanButtonListener(login_phone2, login_phone_clean);
        AppUtils.setEditTextAndCleanButtonListener(login_password, login_password_clean);
        // Same checks as the SMS observer, except there is no setPassword branch, so success
        // always stores the token and id and then goes on to the destination after 1000 ms.
        mAccountLoginViewModel.getLoginUserNameResult().observe(this, new Observer<LoginUserNameResult>() {
            @Override
            public void onChanged(LoginUserNameResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    AppUtils.closeLoading();
                    return;
                } else if (result.getCode() != ConstantUtils.Common.code_200000) {
                    ToastUtils.showCenterAlertDef(result);
                    AppUtils.closeLoading();
                } else {
                    // Null data on this path is dropped silently, with no log; only the loading dialog is closed.
                    if (result.getData() == null) {
                        AppUtils.closeLoading();
                    } else {
                        //将accessToken保存到本地
                        SharedPrefHelper.getInstance().putString("app_token", result.getData().getToken());
                        SharedPrefHelper.getInstance().putLong("app_user_id", result.getData().getId());
                        JpushUtils.setAlias(result.getData().getId() + "");  //设置别名
                        AppUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (StringUtils.isEmpty(ConstantUtils.Common.comfromFlag)) {
                                    finish();//跳转返回上一个界面
                                } else {
                                    AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                                }

                            }
                        }, 1000);
                    }
                }
            }
        }); //密码登录

        initTextView();
    }

    //===================授权===============

    private void applyPermission() {
        // Asks for storage read and write permissions; all three callbacks are empty, so the
        // answer changes nothing on this screen.
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
            }

            @Override
            public void refusePermissions(Permission permission) {
            }

            @Override
            public void nextTimePermissions(Permission permission) {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    //====================================
    //==========富文本========================================================================================================
    private void initTextView() {
        // The two link phrases come from string resources and serve as keys in both maps and
        // entries in the list, so all three must hold the same two strings.
        String GroundRefuse = getString(R.string.welcom_text_72);
        String GroundTrack = getString(R.string.welcom_text_73);
        List<String> contents = new ArrayList<>();
        contents.add(GroundRefuse);
        contents.add(GroundTrack);

        Map<String, Integer> colors = new HashMap<>(2);
        colors.put(GroundRefuse, ContextCompat.getColor(mContext, R.color.selectColor));
        colors.put(GroundTrack, ContextCompat.getColor(mContext, R.color.selectColor));
        // The first phrase opens AgreementActivity and the second opens PrivacyActivity.
        Map<String, View.OnClickListener> clickListenerMap = new HashMap<String, View.OnClickListener>(2);
        clickListenerMap.put(GroundRefuse, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.jumpActivity(mActivity, AgreementActivity.class);
            }
        });
        clickListenerMap.put(GroundTrack, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.jumpActivity(mActivity, PrivacyActivity.class);
            }
        });
        // The same sentence, colours and listeners are applied to the agreement text of both
        // modes.
        RichTextUtils.getColorString("已阅读并同意《用户协议》和《隐私政策》", contents, colors, clickListenerMap, mActivity, descInfo);
        RichTextUtils.getColorString("已阅读并同意《用户协议》和《隐私政策》", contents, colors, clickListenerMap, mActivity, descInfo2);


        // Calling setChecked on the box that just changed does nothing. Setting the other box
        // fires its listener once, which sets both to the value they already hold. CompoundButton
        // notifies only on a real change, so the pair settles without looping.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkBox.setChecked(isChecked);
                checkBox2.setChecked(isChecked);
            }
        });

        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkBox.setChecked(isChecked);
                checkBox2.setChecked(isChecked);
            }
        });

    }

    //====================================

    /**
     * 描述:     短信验证码登录
     */
    private void login() {
        // The tracking event is recorded before validation, so it counts taps that fail the checks
        // below.
        AppUtils.umBuriedPointStatistics("Click_SMSlogin_button", null);
        // The checks run in order: agreement ticked, valid phone number, non-empty captcha. The
        // first failure shows its toast and stops the request.
        if (!checkBox.isChecked()) {
            ToastUtils.showCenterAlertDef("请阅读并勾选页面协议");
            return;
        }
        String phone = login_phone.getText().toString().trim();    //手机号码
        if (!StringUtils.isValidPhoneNumWithEditText(login_phone)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }
        String captcha = login_edit_code.getText().toString().trim();    //验证码
        if (StringUtils.isEmpty(captcha)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_captcha));
            return;

        }
        //获取Content_Type
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        //获取Access_Id
        String AccessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(AccessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        //获取Nonce_Str
        String Nonce_Str = StringUtils.getNonceStr();
        // A fresh nonce is made on every call, so two logins in a row carry different signatures.
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        //获取sign
        Map<String, String> urlConnectionMap = new HashMap<>(2);
        // Sign is computed over five entries: Access-Id, Nonce-Str, captcha, mobile and clientType
        // "carrier". Sign and Content-Type are added after the call, so they are not part of the
        // signed set.
        urlConnectionMap.put("Access-Id", AccessId);
        urlConnectionMap.put("Nonce-Str", Nonce_Str);
        urlConnectionMap.put("captcha", captcha + "");
        urlConnectionMap.put("mobile", phone + "");
        urlConnectionMap.put("clientType", "carrier");
        String sign = StringUtils.getSign(urlConnectionMap);
        urlConnectionMap.put("Sign", sign);
        urlConnectionMap.put("Content-Type", Content_Type);


        //签名参数只用于计算 Sign，不作为请求头发送
        urlConnectionMap.remove("captcha");
        urlConnectionMap.remove("mobile");
        urlConnectionMap.remove("clientType");
        // The body must carry the same captcha, mobile and clientType values that went into Sign,
        // because they were removed from the headers.
        LoginMobileAsk loginMobileAsk = new LoginMobileAsk();
        loginMobileAsk.setCaptcha(captcha + "");
        loginMobileAsk.setMobile(phone + "");
        loginMobileAsk.setClientType("carrier");
        // Loading appears after dispatch, and the login observer closes it on the failure paths.
        mLoginViewModel.loginMobile(loginMobileAsk, urlConnectionMap);//开始登录
        AppUtils.hideSoftInput(mActivity);//关闭软键盘
        AppUtils.showLoading(mActivity);//加载弹框
    }


    /**
     * 发送验证码
     */
    private void mobileCaptcha() {
        // Only checks that the phone is non-empty, unlike login, which requires a valid number.
        String phone = login_phone.getText().toString().trim();    //手机号码
        if (StringUtils.isPhoneEditTextEmpty(login_phone)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }
        //获取Content_Type
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        //获取Access_Id
        String AccessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(AccessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        //获取Nonce_Str
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        //获取sign
        Map<String, String> urlConnectionMap = new HashMap<>(2);
        // The signed set here is Access-Id, Nonce-Str and mobile. Mobile is then removed from the
        // headers and sent in the body bean.
        urlConnectionMap.put("Access-Id", AccessId);
        urlConnectionMap.put("Nonce-Str", Nonce_Str);
        urlConnectionMap.put("mobile", phone + "");
        String sign = StringUtils.getSign(urlConnectionMap);
        urlConnectionMap.put("Sign", sign);
        urlConnectionMap.put("Content-Type", Content_Type);

        urlConnectionMap.remove("mobile");
        MobileCaptcha.MobileCaptchaAsk mobileCaptchaAsk = new MobileCaptcha.MobileCaptchaAsk();
        mobileCaptchaAsk.setMobile(phone + "");
        // A 60000 ms countdown with 1000 ms ticks starts right after the request is sent, whatever
        // the response, and is handed login_phone and login_code.
        mLoginViewModel.getMobileCaptchaResult(mobileCaptchaAsk, urlConnectionMap);//发送验证码
        //验证码定时器
        new CountDownTimerUtils(login_phone, login_code, 60000, 1000).start();
    }

    /**
     * 描述:     账号密码登录
     */
    private void loginPaswLogin() {
        // Recorded before validation, as in the SMS path.
        AppUtils.umBuriedPointStatistics("Click_passwordlogin_button", null);

        // Checks checkBox2, which the initTextView listeners keep equal to checkBox.
        if (!checkBox2.isChecked()) {
            ToastUtils.showCenterAlertDef("请阅读并勾选页面协议");
            return;
        }
        String phone = login_phone2.getText().toString().trim();    //手机号码
        if (!StringUtils.isValidPhoneNumWithEditText(login_phone2)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }
        String password = login_password.getText().toString().trim();    //密码
        if (StringUtils.isEmpty(password)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_password));
            return;

        }
        //获取Nonce_Str
        String Nonce_Str = StringUtils.getNonceStr();
        //获取sign
        Map<String, String> urlConnectionMap = new HashMap<>(2);
        // The signed set is Access-Id, Nonce-Str, username (the phone from login_phone2), password
        // and clientType "carrier". This path adds no emptiness checks around the nonce.
        urlConnectionMap.put("Access-Id", "YOUR_ACCESS_ID");
        urlConnectionMap.put("Nonce-Str", Nonce_Str);
        urlConnectionMap.put("username", phone + "");
        urlConnectionMap.put("password", password + "");
        urlConnectionMap.put("clientType", "carrier");
        String sign = StringUtils.getSign(urlConnectionMap);
        urlConnectionMap.put("Sign", sign);
        urlConnectionMap.put("Content-Type", "application/json");


        // Username, password and clientType leave the headers after signing and travel only in the
        // LoginUserNameAsk body.
        urlConnectionMap.remove("username");
        urlConnectionMap.remove("password");
        urlConnectionMap.remove("clientType");
        LoginUserNameAsk loginUserNameAsk = new LoginUserNameAsk();
        loginUserNameAsk.setPassword(password + "");
        loginUserNameAsk.setUsername(phone + "");
        loginUserNameAsk.setClientType("carrier");
        // The answer arrives through the observer registered in initData.
        mAccountLoginViewModel.getLoginUserNameResult(loginUserNameAsk, urlConnectionMap);
        AppUtils.hideSoftInput(mActivity);//关闭软键盘
        AppUtils.showLoading(mActivity);//加载弹框
    }

    @Override
    public boolean isHideStatusBar() {
        // Returning false keeps the status bar shown, so the colours set in initView are visible.
        return false;
    }


}
