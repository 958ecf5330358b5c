/*
 * Lets a user reset their password with a phone number, an SMS code and a new password. Button
 * clicks first check the input locally. They then build a signed header map and a request object
 * and pass both to PasswordRetrievalViewModel. The view model's two LiveData streams deliver
 * results to observers registered in initData; those observers use the view model created in
 * initView, so initView has to run first. comfrom, read from the launching intent, decides where a
 * successful reset or an unknown-user reply leads. The SMS button starts a 60-second countdown
 * after each request it sends. The reset button shows a loading dialog that the reset observer
 * closes.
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
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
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

import org.greenrobot.eventbus.EventBus;

/**
 * @describe: 密码找回页面
 */
public class PasswordRetrievalActivity extends BaseActivity {
    @BindView(R.id.login_phone)
    EditText login_phone;
    @BindView(R.id.login_password)
    EditText login_password;
    @BindView(R.id.login_edit_code)
    EditText login_edit_code;
    @BindView(R.id.login_clean)
    Button login_clean;
    @BindView(R.id.login_password_clean)
    Button login_password_clean;
    @BindView(R.id.retrievalBtn)
    Button retrievalBtn;
    @BindView(R.id.login_code)
    Button login_code;
    @BindView(R.id.login_edit_code_clean)
    Button login_edit_code_clean;
    @BindView(R.id.password_statu)
    Button password_statu;

    /**
     * Obtained through ViewModelProviders in initView, so the same instance and its LiveData
     * values survive configuration changes of this activity.
     */
    private PasswordRetrievalViewModel mPasswordRetrievalViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_passwordretrieval, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        AppUtils.setStatusColor(mActivity, R.color.whiteColor);

        //通过函数设置android手机状态栏文字黑色或白色
        AppUtils.setAndroidNativeLightStatusBar(mActivity, true);

        login_code.setSelected(true);

        mPasswordRetrievalViewModel = ViewModelProviders.of(this).get(PasswordRetrievalViewModel.class);

        try {
            // Reads the caller's class name, passed as a Serializable extra. If this fails,
            // comfrom stays null, and a successful reset then simply finishes the screen.
            comfrom = (String) AppUtils.getIntentForSerializable(mActivity, PasswordRetrievalActivity.class);
            d("---------comfrom:" + comfrom);
        } catch (Exception e) {
            e.printStackTrace();
            d(e.getMessage());
        }
        d(comfrom);
    }

    /**
     * Holds the launching class name, or null. It is compared with the names of LoginActivity and
     * ModifyPasswordActivity after a reset succeeds or the user is not found.
     */
    private String comfrom = null;

    @Override
    public void initData() {
        // Each field is paired with its clear button; onClick also empties the matching field when
        // that button is pressed.
        AppUtils.setEditTextAndCleanButtonListener(login_phone, login_clean);
        AppUtils.setEditTextAndCleanButtonListener(login_password, login_password_clean);
        AppUtils.setEditTextAndCleanButtonListener(login_edit_code, login_edit_code_clean);

        /**
         * [找回密码]
         */
        mPasswordRetrievalViewModel.getRetrievalPassword().observe(this, new Observer<UserPasswordResult>() {
            @Override
            public void onChanged(UserPasswordResult itemObj) {
                // Only a non-null result closes the loading dialog shown by retrievalPassword; a
                // null result is just logged.
                if (itemObj == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                } else {
                    AppUtils.closeLoading();
                    switch (itemObj.getCode()) {
                        case ConstantUtils.Common.code_200000:
                            //修改密码成功,根据来源页面跳转
                            ToastUtils.showCenterAlertDef(mContext, getString(R.string.login_text_151));
                            d("----comfrom:" + comfrom);

                            // Routes by caller. An empty or unrecognised caller finishes this
                            // screen, LoginActivity leads back to LoginActivity, and
                            // ModifyPasswordActivity leads on to SetActivity.
                            if (StringUtils.isEmpty(comfrom)) {
                                finish();
                            } else {
                                if (comfrom.equals(LoginActivity.class.getName())) {
                                    AppUtils.jumpActivity(mActivity, LoginActivity.class, true);
                                } else if (comfrom.equals(ModifyPasswordActivity.class.getName())) {
                                    AppUtils.jumpActivity(mActivity, SetActivity.class, true);
                                } else {
                                    finish();
                                }
                            }
                            break;
                        case ConstantUtils.Common.code_421404:
                            //用户不存在
                            if (LoginActivity.class.getName().equals(comfrom)) {
                                ToastUtils.showCenterAlertDef("用户尚未注册，请通过手机验证码登录");
                                AppUtils.jumpActivity(mActivity, LoginActivity.class, true);
                                AppUtils.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        /*--创建一个Bean方便与EventBus之间传递参数--*/
                                        EventBusBean eventBusBean = new EventBusBean("LoginActivity-->selectLogin");
                                        EventBus.getDefault().post(eventBusBean);
                                    }
                                }, 300);
                            } else {
                                ToastUtils.showCenterAlertDef(itemObj);
                            }
                            break;
                        // Both codes open LoginActivity through the two-argument jumpActivity,
                        // without the true flag used in the other branches.
                        case ConstantUtils.Common.code_421300:
                        case ConstantUtils.Common.code_421301:
                            //跳转到登录页面
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(itemObj);
                            break;
                    }
                }
            }
        });


        /**
         * 获取验证码
         **/
        mPasswordRetrievalViewModel.getMobileCaptchaResult().observe(this, new Observer<MobileCaptcha.MobileCaptchaResult>() {
            @Override
            public void onChanged(MobileCaptcha.MobileCaptchaResult itemObj) {
                if (itemObj == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                } else {
                    switch (itemObj.getCode()) {
                        // Success needs no action here, because the countdown already started when
                        // the request was sent.
                        case ConstantUtils.Common.code_200000:
                            break;
                        case ConstantUtils.Common.code_421301:
                        case ConstantUtils.Common.code_421300:
                            //跳转到登录页面
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(itemObj);
                            break;
                    }
                }
            }
        });
    }

    /**
     * One handler for all six buttons. The clear buttons empty their own field; the others start a
     * request or toggle password visibility.
     */
    @OnClick({R.id.login_clean, R.id.retrievalBtn, R.id.login_password_clean, R.id.login_code, R.id.login_edit_code_clean,R.id.password_statu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_clean:
                login_phone.setText("");
                break;
            case R.id.retrievalBtn:
                retrievalPassword();
                break;
            case R.id.login_password_clean:
                login_password.setText("");
                break;
            case R.id.login_edit_code_clean:
                login_edit_code.setText("");
                break;
            case R.id.login_code:
                //获取验证码
                mobileCaptcha();
                break;
            case R.id.password_statu:
                //密码状态
                passwordStatu();
                break;
        }
    }

    /**
     * 密码状态
     */
    private void passwordStatu() {
        // View.setSelected(boolean)设置为true时，才会触发Selector的状态改变，从而达到你想要的效果
        password_statu.setSelected(!password_statu.isSelected()); // 取反

        // 默认隐藏密码的
        //如果选中，显示密码
        login_password.setTransformationMethod(password_statu.isSelected() ?
                HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance());
    }

    /**
     * 获取验证码
     * 校验
     */
    private void mobileCaptcha() {
        //输入框
        String mobileNOStr = login_phone.getText().toString().trim();
        // An invalid number returns before any request or countdown, so the code button stays
        // clickable.
        if (!StringUtils.isValidPhoneNum(mobileNOStr)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }

        /**
         * Content-Type
         * Sign  签名：用于检验传输过程参数的安全性
         * Access-Id  请求的资源服务ID
         * Nonce-Str  请求的随机串
         * 参数 封装到Map 里边去
         */
        String Content_Type = "application/json";//Content-Type

        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String Access_Id = "YOUR_ACCESS_ID";//ACCESS-ID
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // A new random string for every request, and part of what gets signed.
        String Nonce_Str = StringUtils.getNonceStr();//随机串
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        //总参数
        Map<String, String> paramsMap = new HashMap<>(2);
        // mobile is signed together with the two ids and then removed, so the map finally holds
        // only header fields.
        paramsMap.put("Access-Id", Access_Id);
        paramsMap.put("Nonce-Str", Nonce_Str);
        paramsMap.put("mobile", mobileNOStr);

        //签名
        String Sign = StringUtils.getSign(paramsMap);
        // Sign is computed before Content-Type is added, so Content-Type is not part of the
        // signature; adding either entry before getSign would change what is signed.
        paramsMap.put("Sign", Sign);

        paramsMap.put("Content-Type", Content_Type);

        //移除 提交参数
        paramsMap.remove("mobile");

        // The mobile number travels in the request body. paramsMap now holds only Access-Id,
        // Nonce-Str, Sign and Content-Type.
        MobileCaptcha.MobileCaptchaAsk vm = new MobileCaptcha.MobileCaptchaAsk();
        vm.setMobile(mobileNOStr);
        mPasswordRetrievalViewModel.getMobileCaptchaResult(vm, paramsMap);


        //-------设置点击获取验证码之后按钮60秒不可点击-------
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(login_code, 60000, 1000);
        // Started as soon as the request is handed to the view model rather than when the reply
        // arrives, so it runs even if the server rejects the request.
        countDownTimerUtils.start();
    }


    /**
     * 找回密码
     * 校验 用户输入
     */
    private void retrievalPassword() {
        //手机号
        String mobileNOStr = login_phone.getText().toString().trim();
        // The same phone check as mobileCaptcha; failing it returns before any loading dialog is
        // shown.
        if (!StringUtils.isValidPhoneNum(mobileNOStr)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }

        //密码
        String password = login_password.getText().toString().trim();
        // Length is measured after trim. For example, " abc12 " trims to five characters and is
        // rejected, while "abc123" passes.
        if (StringUtils.isEmpty(password) || password.length() < 6) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_password));
            return;
        }

        //验证码
        String captcha = login_edit_code.getText().toString().trim();
        // Only emptiness is checked for the code; no format or length is enforced here.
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

        // The 2 is only an initial capacity; the HashMap grows as the five entries, Sign and
        // Content-Type are added.
        Map<String, String> paramsMap = new HashMap<>(2);

        paramsMap.put("Access-Id", Access_Id);
        paramsMap.put("Nonce-Str", Nonce_Str);
        paramsMap.put("mobile", mobileNOStr);
        paramsMap.put("captcha", captcha);
        paramsMap.put("password", password);
        //签名
        String Sign = StringUtils.getSign(paramsMap);
        // mobile, captcha and password are all covered by Sign, then removed below, so they are
        // sent only in the UserPasswordAsk body.
        paramsMap.put("Sign", Sign);

        // Added after signing, so it is outside the signature.
        paramsMap.put("Content-Type", Content_Type);

        //移除 提交参数
        paramsMap.remove("mobile");
        paramsMap.remove("captcha");
        paramsMap.remove("password");


        // The body carries the same trimmed values that went into the signature.
        UserPasswordAsk vm = new UserPasswordAsk();
        vm.setMobile(mobileNOStr);
        vm.setPassword(password);
        vm.setCaptcha(captcha);

        // The loading dialog is shown only after every check has passed and the request has been
        // handed off; the reset observer closes it when a non-null result arrives.
        mPasswordRetrievalViewModel.retrievalPassword(vm, paramsMap);
        //显示提示框
        AppUtils.showLoading(mActivity);
    }


}
