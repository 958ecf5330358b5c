/*
 * Runs a phone-number login screen where the user asks for a verification code and then signs in
 * with it. initView creates the LoginViewModel, and initData uses it: it clears the push alias,
 * wires the input fields to their clear buttons and observes the view model's two results. Clicks
 * go through onClick to mobileCaptcha() or login(). Each builds a signed map and a request object
 * and hands both to the view model. The observers then store the token, route to the next screen
 * or show an error, and close the loading dialog that login() opened.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.LoginMobileAsk;
import com.bribevan.smartlogistics.carrier.bean.LoginMobileResult;
import com.bribevan.smartlogistics.carrier.bean.MobileCaptcha;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.bribevan.smartlogistics.carrier.utils.CountDownTimerUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.JpushUtils;
import com.bribevan.smartlogistics.carrier.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.LoginViewModel;

import java.util.HashMap;
import java.util.Map;

public class LoginActivityBack extends BaseActivity {

    @BindView(R.id.login_phone)
    EditText login_phone;//手机号

    @BindView(R.id.login_clean)
    Button login_clean;//手机号——清除

    @BindView(R.id.login_edit_code)
    EditText login_edit_code;//验证码

    @BindView(R.id.login_edit_code_clean)
    Button login_edit_code_clean;//验证码——清除

    @BindView(R.id.login_code)
    Button login_code;//获取验证码

    @BindView(R.id.login_wx)
    Button login_wx;//微信登录

    @BindView(R.id.accountLogin)
    TextView accountLogin;//账号登录

    /**
     * Created in initView, scoped to this activity, and used in initData, so initData depends on
     * initView having run first. It carries both requests and both result streams.
     */
    private LoginViewModel mLoginViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_login,null);
    }

    @Override
    public void initView() {
        //设置状态栏颜色
        AppUtils.setStatusColor(mActivity,R.color.whiteColor);
        AppUtils.setAndroidNativeLightStatusBar(mActivity,true);

        // Starts the get-code button in its selected state. The same button is handed to the phone
        // field's listener in initData and to the countdown timer in mobileCaptcha().
        login_code.setSelected(true);

        //初始化ViewModel
        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    public boolean isHideStatusBar() {
        // Returning false keeps the status bar visible, which the colour and light-icon settings
        // made in initView need in order to show.
        return false;
    }

    @Override
    public void initData() {
        //删除绑定别名
        JpushUtils.delAlias();

        //绑定手机号码EditText和清除Button控件
        AppUtils.setEditTextAndCleanCodeButtonListener(login_phone,login_clean,login_code);

        //绑定验证码EditText和清除Button控件
        AppUtils.setEditTextAndCleanButtonListener(login_edit_code,login_edit_code_clean);

        //登录返回
        mLoginViewModel.getLoginMobile().observe(this, new Observer<LoginMobileResult>() {
            @Override
            public void onChanged(LoginMobileResult result) {
                // A null result still closes the loading dialog that login() opened, so the screen
                // is not left blocked.
                if (result == null) {
                    GXLogUtils.getInstance().d("\u51fa\u9519\uff0c\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a");
                    AppUtils.closeLoading();
                    return;
                }

                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000://成功

                        // Success with no data stops before anything is stored, so no token or
                        // user id is saved and no push alias is set.
                        if (result.getData() == null) {
                            GXLogUtils.getInstance().d("22064371421184---------\u624b\u673a\u9a8c\u8bc1\u767b\u5f55,\u63a5\u53e3\u6570\u636e\u8fd4\u56de\u5f02\u5e38:" + result.toString());
                            AppUtils.closeLoading();
                            return;
                        }

                        //用户凭证,保存到本地
                        SharedPrefHelper.getInstance().putString("app_token",result.getData().getToken());

                        //用户ID,保存到本地
                        SharedPrefHelper.getInstance().putLong("app_user_id",result.getData().getId());

                        //注册别名
                        JpushUtils.setAlias(result.getData().getId()+"");

                        //判断是否设置过密码
                        if(1 == result.getData().getSetPassword()) {
                            //传参手机号码,设置登录密码
                            Bundle bundle = new Bundle();
                            // setPassword 1 sends the phone number on to SetPasswordActivity. It
                            // is read from the field again at response time, so an edit made while
                            // the request was in flight is what gets passed.
                            bundle.putString("user_phone",login_phone.getText().toString().trim());
                            AppUtils.jumpActivity(mActivity,SetPasswordActivity.class,bundle,true);
                        } else if(2 == result.getData().getSetPassword()) {

                            // setPassword 2 either simply finishes (empty comfromFlag) or opens
                            // MainTabActivity. Any other value matches neither branch, leaving the
                            // user here with credentials saved and the loading dialog closed
                            // below.
                            if (StringUtils.isEmpty(ConstantUtils.Common.comfromFlag)) {
                                finish();
                            } else {
                                //跳转主页
                                AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                            }

                        }
                        break;

                    // Both of these codes reopen this same login screen rather than showing a
                    // message.
                    case ConstantUtils.Common.code_421300:
                        //返回登录界面
                        AppUtils.jumpActivity(mActivity,LoginActivityBack.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        //返回登录界面
                        AppUtils.jumpActivity(mActivity,LoginActivityBack.class);
                        break;

                    //其它提示
                    default:
                        //开空车登录错误提示框
                        ToastUtils.showCenterAlertDef(result);
                }
                // Every non-null result reaches this line, so the loading dialog shown by login()
                // closes on success and on error codes alike. The early returns above close it first.
                AppUtils.closeLoading();
            }
        });

        //获取验证码返回
        mLoginViewModel.getMobileCaptchaResult().observe(this, new Observer<MobileCaptcha.MobileCaptchaResult>() {
            @Override
            public void onChanged(MobileCaptcha.MobileCaptchaResult result) {
                // Unlike the login observer, there is no loading dialog to close here, because
                // mobileCaptcha() never shows one.
                if (result == null) {
                    GXLogUtils.getInstance().d("\u51fa\u9519\uff0c\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a");
                    return;
                }

                switch (result.getCode()) {
                    // Success needs no action, because mobileCaptcha() already started the
                    // countdown when it sent the request.
                    case ConstantUtils.Common.code_200000://成功
                        break;

                    case ConstantUtils.Common.code_421300:
                        //返回登录界面
                        AppUtils.jumpActivity(mActivity,LoginActivityBack.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        //返回登录界面
                        AppUtils.jumpActivity(mActivity,LoginActivityBack.class);
                        break;

                    //其它提示
                    default:
                        //开空车登录错误提示框
                        ToastUtils.showCenterAlertDef(result);
                }
            }
        });

    }

    /*****************Click*****************/
    @OnClick({R.id.login_clean, R.id.login_code, R.id.login_wx, R.id.accountLogin, R.id.login_edit_code_clean, R.id.loginBtn})
    public void onClick(View view) {
        // This check gates every button handled below, on top of the debouncing listeners attached
        // by the view binding.
        if (AppUtils.isFastClick()){//避免多次重复点击
            return;
        }

        switch (view.getId()){
            case R.id.login_clean://清除手机号码
                login_phone.setText("");
                break;

            case R.id.login_edit_code_clean://清除验证码输入框内容
                login_edit_code.setText("");
                break;

            case R.id.login_code://获取验证码
                // Focus moves to the code field even when mobileCaptcha() rejects an empty phone
                // number, because it returns nothing the caller can check.
                mobileCaptcha();

                //验证码输入框获取焦点
                login_edit_code.setFocusable(true);
                login_edit_code.setFocusableInTouchMode(true);
                login_edit_code.requestFocus();
                break;

            case R.id.accountLogin://账号登录
                // Switches to the account login screen.
                AppUtils.jumpActivity(mActivity,LoginActivity.class,true);
                break;

            case R.id.loginBtn://登录
                login();
                break;

            default:
                break;
        }
    }

    /**
     * 登录
     */
    private void login() {
        //手机号码
        String phone = login_phone.getText().toString().trim();

        //验证手机号码
        if (!StringUtils.isValidPhoneNumWithEditText(login_phone)){//手机号码
            // login() uses the validity check on the phone field, while mobileCaptcha() only
            // checks that the field is not empty.
            ToastUtils.showCenterAlertDef(mContext,getString(R.string.warning_phone));
            return;
        }

        //验证码
        String captcha = login_edit_code.getText().toString().trim();
        // An empty code stops here with an alert, before any signing or request.
        if(StringUtils.isEmpty(captcha)) {//验证码是否为空
            ToastUtils.showCenterAlertDef(mContext,getString(R.string.warning_captcha));
            return;
        }

        //Content_Type
        String Content_Type = "application/json";
        if(StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        //Access_Id
        String Access_Id = "YOUR_ACCESS_ID";
        if(StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        //获取nonceStr
        String Nonce_Str = StringUtils.getNonceStr();
        // A missing nonce aborts quietly with only a log entry. No alert is shown and no loading
        // dialog appears.
        if(StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        //生成签名的map
        Map<String,String> map_FirstLogin = new HashMap<>(2);
        // The signature covers five entries: Access-Id, Nonce-Str, captcha, mobile and clientType
        // "carrier".
        map_FirstLogin.put("Access-Id",Access_Id);
        map_FirstLogin.put("Nonce-Str", Nonce_Str);
        map_FirstLogin.put("captcha",""+captcha);
        map_FirstLogin.put("mobile",""+phone);
        map_FirstLogin.put("clientType", "carrier");
        // Sign is computed before Sign and Content-Type are added, so neither of them is part of
        // its own input.
        String Sign = StringUtils.getSign(map_FirstLogin);
        map_FirstLogin.put("Sign", Sign);

        //就要用这个Content-Type
        map_FirstLogin.put("Content-Type", Content_Type);

        //注意:map转json前,移除不需要的
        map_FirstLogin.remove("captcha");
        // These removals must come after getSign, which needs them. The map passed to loginMobile
        // ends with four entries: Access-Id, Nonce-Str, Sign and Content-Type. The three removed
        // values travel in LoginMobileAsk instead.
        map_FirstLogin.remove("mobile");
        map_FirstLogin.remove("clientType");

        //Json
        LoginMobileAsk loginMobileAsk = new LoginMobileAsk();
        // The body uses the same trimmed captcha, phone and "carrier" strings that were fed to
        // getSign above, so body and signature describe identical values.
        loginMobileAsk.setCaptcha(captcha);
        loginMobileAsk.setMobile(phone);
        loginMobileAsk.setClientType("carrier");

        //手机号验证登录,接口请求
        mLoginViewModel.loginMobile(loginMobileAsk,map_FirstLogin);

        //显示加载中对话框
        AppUtils.showLoading(mActivity);
    }

    /**
     * 获取验证码
     */
    private void mobileCaptcha() {
        //手机号码
        String phone = login_phone.getText().toString().trim();

        //验证手机号码
        if (StringUtils.isPhoneEditTextEmpty(login_phone)){//手机号码
            // Only emptiness is checked here, so a malformed but non-empty number still gets a
            // code request.
            ToastUtils.showCenterAlertDef(mContext,getString(R.string.warning_phone));
            return;
        }

        //Content_Type
        String Content_Type = "application/json";
        if(StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        //Access_Id
        String Access_Id = "YOUR_ACCESS_ID";
        if(StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        //获取nonceStr
        String Nonce_Str = StringUtils.getNonceStr();
        if(StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        //生成签名的map
        Map<String,String> map_FirstLogin = new HashMap<>(2);
        // This signature covers just three entries: Access-Id, Nonce-Str and mobile. There is no
        // captcha or clientType. Removing mobile after signing leaves Access-Id, Nonce-Str, Sign
        // and Content-Type.
        map_FirstLogin.put("Access-Id",Access_Id);
        map_FirstLogin.put("Nonce-Str", Nonce_Str);
        map_FirstLogin.put("mobile",""+phone);
        String Sign = StringUtils.getSign(map_FirstLogin);
        map_FirstLogin.put("Sign", Sign);

        //就要用这个Content-Type
        map_FirstLogin.put("Content-Type", Content_Type);

        //注意:map转json前,移除不需要的
        map_FirstLogin.remove("mobile");

        //Json
        MobileCaptcha.MobileCaptchaAsk mobileCaptchaAsk = new MobileCaptcha.MobileCaptchaAsk();
        // After the request is sent, a 60000 ms countdown in 1000 ms steps (60 ticks) starts on
        // the phone field and get-code button. It runs whatever the response turns out to be.
        mobileCaptchaAsk.setMobile(phone);

        //获取验证码,接口请求
        mLoginViewModel.getMobileCaptchaResult(mobileCaptchaAsk,map_FirstLogin);

        //开启定时器
        new CountDownTimerUtils(login_phone, login_code, 60000L, 1000L).start();
    }

}
