/*
 * Runs a two-step phone number change. The first panel, modify_1, checks a captcha sent to the
 * current number. Once the server accepts it, the second panel, modify_2, takes a new number and
 * its captcha and submits both pairs. Each request method validates its input, builds a header map
 * (Access-Id, Nonce-Str, and Token only for the final submit), signs it with StringUtils.getSign
 * over the headers plus the body fields, removes the body fields, and hands the map and a request
 * object to ModifyMobileNumberViewModel. Results return through three LiveData observers
 * registered in initData, which rely on the view model created in initView.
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
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.IndustryNewsBean;
import com.bribevan.smartlogistics.carrier.bean.MobileCaptcha;
import com.bribevan.smartlogistics.carrier.bean.MobileCaptchaCheckResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileMobileAsk;
import com.bribevan.smartlogistics.carrier.bean.ProfileMobileResult;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.bribevan.smartlogistics.carrier.utils.CountDownTimerUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.ModifyMobileNumberViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改手机号码 页面 代码
 */
public class ModifyMobileNumberActivity extends BaseActivity {

    List<IndustryNewsBean> data;

    //viewModel
    private ModifyMobileNumberViewModel mModifyMobileNumberViewModel;

    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    @BindView(R.id.modify_phone)
    TextView modify_phone;//原手机号码
    @BindView(R.id.modify_phone_clean)
    Button modify_phone_clean;
    @BindView(R.id.modify_edit_code)
    EditText modify_edit_code;//原手机验证码
    @BindView(R.id.modify_edit_code_clean)
    Button modify_edit_code_clean;//清空原手机验证码
    @BindView(R.id.modify_code)
    Button modify_code;//原手机获取验证码
    @BindView(R.id.modify_phone_next)
    Button modify_phone_next;//原手机验证码下一步按钮

    @BindView(R.id.modify_desc)
    TextView modify_desc;//输入新的手机号

    @BindView(R.id.modify_phone_new)
    EditText modify_phone_new;//新手机号
    @BindView(R.id.modify_phone_new_clean)
    Button modify_phone_new_clean;//清空新手机号码

    @BindView(R.id.modify_edit_new_code)
    EditText modify_edit_new_code;//新手机验证码
    @BindView(R.id.modify_edit_new_code_clean)
    Button modify_edit_new_code_clean;//清空新手机验证码
    @BindView(R.id.modify_new_code)
    Button modify_new_code;//新手机获取验证码
    @BindView(R.id.modify_phone_submit)
    Button modify_phone_submit;//修改手机号码 提交按钮

    @BindView(R.id.modify_1)
    LinearLayout modify_1;
    @BindView(R.id.modify_2)
    LinearLayout modify_2;

    /**
     * Set only in setPhoneNum, and only when the intent value passes isValidPhoneNum; otherwise it
     * stays null. Every later request path passes it through isValidPhoneNum before using it.
     */
    private String oldPhone;//原手机号码
    /**
     * Assigned in getProfileMobileResult from the new-number field before that field is validated,
     * so it can hold rejected input.
     */
    private String newPhone;//新手机号码

    /**
     * 每个子类绑定自己的布局
     *
     * @return
     */
    @Override
    public View getContentView() {
        // Inflated with no parent, so the root's layout attributes are not resolved against a
        // container here.
        return mInflater.inflate(R.layout.activity_consignor_modifymobilenumber, null);
    }

    @Override
    public void initView() {
        //点击修改手机号码:
        navigationBar.isStartusBarHideAndBgColor(true, 0).isStatusBarTextColorBlack(true).
                setTextCenter("修改手机号码").setNavBackgroundColor(AppUtils.getColor(R.color.transparent)).
                setTextLeftIcon(R.mipmap.orders_20_1).setOnClickLeft(bar -> finish());

        //初始化对象
        mModifyMobileNumberViewModel = ViewModelProviders.of(this).get(ModifyMobileNumberViewModel.class);

        // The old-captcha field is paired with its clear button and the Next button, and the
        // new-captcha field with its clear button and Submit. The new-number field gets only its
        // clear button.
        AppUtils.setEditTextAndCleanButtonListener(modify_edit_code, modify_edit_code_clean, modify_phone_next);
        AppUtils.setEditTextAndCleanButtonListener(modify_phone_new, modify_phone_new_clean);
        AppUtils.setEditTextAndCleanButtonListener(modify_edit_new_code, modify_edit_new_code_clean, modify_phone_submit);

        // Both send-code buttons are put in the selected state before the countdown calls below,
        // which take these same buttons.
        modify_code.setSelected(true);
        modify_new_code.setSelected(true);

        // Only the first panel shows on open; the second is revealed solely by a code_200000
        // captcha-check result.
        modify_1.setVisibility(View.VISIBLE);
        modify_2.setVisibility(View.GONE);

        //计时器:
        AppUtils.countDownTime(true, "modifyPhone_old", modify_code);
        // Called with true on open and with false from the send-code methods after a request is
        // queued. The "modifyPhone_old" key is also looked up in setPhoneNum to decide whether to
        // offer an automatic send.
        AppUtils.countDownTime(true, "modifyPhone_new", modify_new_code);

    }

    /**
     * Observers are bound to this activity's lifecycle, so LiveData delivers results only while it
     * is active. The old number is loaded last, after all three observers exist.
     */
    @Override
    public void initData() {
        //更新手机号
        mModifyMobileNumberViewModel.getProfileMobileResult().observe(this, new Observer<ProfileMobileResult>() {
            @Override
            public void onChanged(ProfileMobileResult result) {
                // A null result is only logged; the page stays as it is and no toast is shown.
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    // On this code the new number is reread from the input field at this moment
                    // and broadcast. A tag-only event follows, then a toast, and the page closes.
                    case ConstantUtils.Common.code_200000:
                        //eventBus 传递数据给 SetActivity
                        EventBusBean eventBus = new EventBusBean("SetActivity->setPhoneNum", modify_phone_new.getText().toString().trim());
                        EventBus.getDefault().post(eventBus);

                        // eventbus 通知 MainActivity 更新个人退出手机号等信息
                        EventBusBean getProfileResult = new EventBusBean("MainActivity-->getProfileResult");
                        EventBus.getDefault().post(getProfileResult);
                        ToastUtils.showCenterAlertDef(R.string.login_text_731);
                        finish();
                        break;
                    // Codes 421300 and 421301 both lead to LoginActivity and share identical
                    // handling.
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        // Any other code shows the result object itself through ToastUtils.
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        //获取验证码
        mModifyMobileNumberViewModel.getMobileCaptchaResult().observe(this, new Observer<MobileCaptcha.MobileCaptchaResult>() {
            @Override
            public void onChanged(MobileCaptcha.MobileCaptchaResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    // Nothing more happens on this code, because the countdown already started
                    // when the request was queued.
                    case ConstantUtils.Common.code_200000:
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        //校验验证码
        mModifyMobileNumberViewModel.getMobileCaptchaCheckResult().observe(this, new Observer<MobileCaptchaCheckResult>() {
            @Override
            public void onChanged(MobileCaptchaCheckResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    // The only place the page moves from the old-number panel to the new-number
                    // panel.
                    case ConstantUtils.Common.code_200000:
                        modify_1.setVisibility(View.GONE);
                        modify_2.setVisibility(View.VISIBLE);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });


        //设置手机号:
        setPhoneNum();
    }

    @OnClick({R.id.modify_edit_code_clean,
            R.id.modify_code,
            R.id.modify_phone_next,
            R.id.modify_edit_new_code_clean,
            R.id.modify_phone_new_clean,
            R.id.modify_phone_clean,
            R.id.modify_new_code,
            R.id.modify_phone_submit})
    public void onClick(View v) {
        // Rapid repeat taps are dropped before dispatch, including taps on the clear buttons.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.modify_code://验证码 获取 按钮
                // Uses the oldPhone field, not modify_phone's text, which holds a prompt sentence
                // rather than the bare number.
                getMobileCaptchaResult(oldPhone, modify_code);
                break;

            case R.id.modify_phone_next: //下一步
                getNext();
                break;

            case R.id.modify_new_code://新手机的 获取验证码 按钮
                // The new number is read and trimmed at tap time; validation happens inside
                // getMobileCaptchaResult2.
                getMobileCaptchaResult2(modify_phone_new.getText().toString().trim(), modify_new_code);
                break;

            case R.id.modify_phone_submit://提交按钮
                getProfileMobileResult();
                break;

            case R.id.modify_edit_code_clean://验证码清空按钮
                modify_edit_code.setText("");
                break;

            case R.id.modify_edit_new_code_clean://验证码清空按钮
                modify_edit_new_code.setText("");
                break;

            case R.id.modify_phone_clean://手机号码清空按钮
                // modify_phone is a TextView showing the prompt, so clearing it empties only the
                // display; oldPhone is unchanged.
                modify_phone.setText("");
                break;

            case R.id.modify_phone_new_clean://手机号码清空按钮
                modify_phone_new.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * 设置手机号:
     */
    private void setPhoneNum() {
        // The old number arrives as a Serializable intent extra keyed by this class's fully
        // qualified name and is cast to String.
        String phoneNum = (String) AppUtils.getIntentForSerializable(mActivity, ModifyMobileNumberActivity.class.getName());
        // A missing or empty value returns before the timer check, so no automatic send dialog
        // appears.
        if (StringUtils.isEmpty(phoneNum))
            return;
        // An invalid number leaves oldPhone unset, but the timer check and possible dialog below
        // still run.
        if (StringUtils.isValidPhoneNum(phoneNum)) {
            oldPhone = phoneNum;//原手机号码
            modify_phone.setText("验证码已送至" + phoneNum);
        }
        // If a timer is registered under "modifyPhone_old", only its remaining milliseconds are
        // logged and no dialog is shown. Otherwise a send-code dialog is scheduled.
        final CountDownTimerUtils countDownTimerUtils = ConstantUtils.Common.mapCountDownTimeer.get("modifyPhone_old");
        if (countDownTimerUtils != null) {
            d("------------countDownTimerUtils.millisUntilFinished:" + countDownTimerUtils.millisUntilFinished);
        } else {
            // Shown after a 500 ms delay rather than immediately.
            AppUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppUtils.showPopwindowTips(mActivity, "发送验证码", "我们将发送验证码短信到原手机号码" + oldPhone + "进行校验", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming takes the same path as tapping the old-number send-code
                            // button.
                            getMobileCaptchaResult(oldPhone, modify_code);
                        }
                    }, new View.OnClickListener() {
                        // Cancelling does nothing; the user can still tap the send-code button
                        // later.
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
            }, 500);
        }
    }

    /**
     * 获取修改手机号码 的 结果
     */
    private void getProfileMobileResult() {
        String oldMobile = oldPhone;//原手机号码
        // Checks run in order: old number, old captcha, new number, new captcha. The first failure
        // shows a toast and stops. Unlike getNext, the captchas here are only checked for being
        // non-empty, not for length.
        if (!StringUtils.isValidPhoneNum(oldMobile)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }
        String oldCaptcha = modify_edit_code.getText().toString().trim();//原手机验证码
        if (StringUtils.isEmpty(oldCaptcha)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_captcha));
            return;
        }
        String newMobile = modify_phone_new.getText().toString().trim();//新手机号码
        newPhone = newMobile;
        // The new number is validated through the EditText itself rather than the trimmed
        // newMobile string.
        if (!StringUtils.isValidPhoneNumWithEditText(modify_phone_new)) {//输入的手机号码不合理
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }

        String newCaptcha = modify_edit_new_code.getText().toString().trim();//新手机验证码
        if (StringUtils.isEmpty(newCaptcha)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_captcha));
            return;
        }

        //获取取请求头部的 key-value  取出对应数据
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

        // Token is required only for this submit; the captcha send and check requests carry none.
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> dataMap = new HashMap<>(2);
        dataMap.put("Access-Id", Access_Id);
        dataMap.put("Nonce-Str", Nonce_Str);
        dataMap.put("Token", Token);

        //参与签名的字段;
        dataMap.put("oldMobile", "" + oldMobile);
        dataMap.put("oldCaptcha", "" + oldCaptcha);
        dataMap.put("newMobile", "" + newMobile);
        dataMap.put("newCaptcha", "" + newCaptcha);
        //获取签名
        String Sign = StringUtils.getSign(dataMap);
        // getSign runs while the map holds exactly seven entries: Access-Id, Nonce-Str, Token and
        // the four body fields. Sign and Content-Type are added only afterwards.
        dataMap.put("Sign", Sign);

        // Content-Type goes in after signing, so it is not covered by the signature.
        dataMap.put("Content-Type", Content_Type);//Content_Type
        // Removing the body fields leaves only headers: Access-Id, Nonce-Str, Token, Sign and
        // Content-Type. The four values travel in ProfileMobileAsk instead.
        dataMap.remove("oldMobile");
        dataMap.remove("oldCaptcha");
        dataMap.remove("newMobile");
        dataMap.remove("newCaptcha");

        ProfileMobileAsk profileMobileAsk = new ProfileMobileAsk();
        profileMobileAsk.setOldMobile(oldMobile);
        profileMobileAsk.setOldCaptcha(oldCaptcha);
        profileMobileAsk.setNewMobile(newMobile);
        profileMobileAsk.setNewCaptcha(newCaptcha);

        // The answer arrives through the getProfileMobileResult observer registered in initData.
        mModifyMobileNumberViewModel.getProfileMobileResult(profileMobileAsk, dataMap);

    }

    /**
     * 获取验证码
     *
     * @param mobile
     */
    private void getMobileCaptchaResult(String mobile, Button modify_code) {
        // The Button parameter shadows the field of the same name; the countdown at the end names
        // this.modify_code, the old-number button, explicitly.
        if (!StringUtils.isValidPhoneNum(mobile)) {//输入的手机号码不合理
            // The rejected value is appended to the warning text.
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone) + mobile);
            return;
        }
        //获取取请求头部的 key-value  取出对应数据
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

        // This map carries no Token; the signature covers Access-Id, Nonce-Str and mobile.
        Map<String, String> dataMap = new HashMap<>(2);
        dataMap.put("Access-Id", Access_Id);
        dataMap.put("Nonce-Str", Nonce_Str);

        //参与签名的字段;
        dataMap.put("mobile", "" + mobile);
        //获取签名
        String Sign = StringUtils.getSign(dataMap);
        dataMap.put("Sign", Sign);

        dataMap.put("Content-Type", Content_Type);//Content_Type
        // The final headers are Access-Id, Nonce-Str, Sign and Content-Type; the number goes in
        // MobileCaptchaAsk.
        dataMap.remove("mobile");

        MobileCaptcha.MobileCaptchaAsk mobileCaptchaAsk = new MobileCaptcha.MobileCaptchaAsk();
        mobileCaptchaAsk.setMobile(mobile);
        // Old-number and new-number sends share this view model method, so both results reach one
        // observer that cannot tell them apart. The countdown then starts as soon as the request
        // is queued, whatever the result.
        mModifyMobileNumberViewModel.getMobileCaptchaResult(mobileCaptchaAsk, dataMap);

        //启动 倒计时
        AppUtils.countDownTime(false, "modifyPhone_old", this.modify_code);
    }


    /**
     * 获取新手机号验证码
     *
     * @param mobile
     */
    private void getMobileCaptchaResult2(String mobile, Button newmodify_code) {
        // Same flow as getMobileCaptchaResult, but it restarts the "modifyPhone_new" countdown on
        // modify_new_code.
        if (!StringUtils.isValidPhoneNum(mobile)) {//输入的手机号码不合理
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone) + mobile);
            return;
        }

        //获取取请求头部的 key-value  取出对应数据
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

        Map<String, String> dataMap = new HashMap<>(2);
        dataMap.put("Access-Id", Access_Id);
        dataMap.put("Nonce-Str", Nonce_Str);
        //参与签名的字段;
        dataMap.put("mobile", "" + mobile);
        //获取签名
        String Sign = StringUtils.getSign(dataMap);
        dataMap.put("Sign", Sign);

        dataMap.put("Content-Type", Content_Type);//Content_Type
        dataMap.remove("mobile");

        MobileCaptcha.MobileCaptchaAsk mobileCaptchaAsk = new MobileCaptcha.MobileCaptchaAsk();
        mobileCaptchaAsk.setMobile(mobile);
        mModifyMobileNumberViewModel.getMobileCaptchaResult(mobileCaptchaAsk, dataMap);
        // Started right after queuing, before any response arrives.
        AppUtils.countDownTime(false, "modifyPhone_new", modify_new_code);
    }

    //下一步
    private void getNext() {
        String mobile = oldPhone;
        if (!StringUtils.isValidPhoneNum(mobile)) {//输入的手机号码不合理
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_phone));
            return;
        }
        String code = modify_edit_code.getText().toString().trim();//验证码
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_captcha));
            return;
        }
        // The trimmed code must be exactly six characters, with no digit check. For example,
        // "12345" is rejected locally and "123456" is sent.
        if (code.length() != 6) {
            ToastUtils.showCenterAlertDef("验证码不合理");
            return;
        }
        //获取取请求头部的 key-value  取出对应数据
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

        // This request adds no Content-Type header. The signature covers Access-Id, Nonce-Str,
        // mobile and captcha.
        Map<String, String> dataMap = new HashMap<>(2);
        dataMap.put("Access-Id", Access_Id);//Access_Id
        dataMap.put("Nonce-Str", Nonce_Str);

        //参与签名的字段:
        dataMap.put("mobile", mobile);
        dataMap.put("captcha", code);
        //获取签名
        String Sign = StringUtils.getSign(dataMap);
        dataMap.put("Sign", Sign);


        // After removal only Access-Id, Nonce-Str and Sign remain; mobile and code are passed as
        // separate arguments.
        dataMap.remove("mobile");
        dataMap.remove("captcha");

        // A code_200000 answer swaps modify_1 for modify_2 in the check observer.
        mModifyMobileNumberViewModel.getMobileCaptchaCheckResult(mobile, code, dataMap);
    }

    /**
     * After 100 ms this rebuilds the shared static old-number timer on modify_code with 1000 ms
     * ticks. With isGoon true it acts only when a timer is still running and carries over its
     * remaining time. With isGoon false it starts fresh at 60000 ms, or from the remaining time of
     * a running timer.
     */
    private void countDownTimeOldPhone(final boolean isGoon) {
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With isGoon true and no live timer there is nothing to resume, so it returns.
                // For example, a null field or millisUntilFinished of 0 stops here.
                if (isGoon && (ConstantUtils.Common.mCountDownTimerUtilsOldPhone == null ||
                        ConstantUtils.Common.mCountDownTimerUtilsOldPhone.millisUntilFinished <= 0L)) {
                    return;
                }

                // The default is 60000 ms. A running timer with, say, 23000 ms left replaces it,
                // so the new timer continues from 23000.
                long leftTime = 60 * 1000;
                if (ConstantUtils.Common.mCountDownTimerUtilsOldPhone != null &&
                        ConstantUtils.Common.mCountDownTimerUtilsOldPhone.millisUntilFinished > 0L) {
                    leftTime = ConstantUtils.Common.mCountDownTimerUtilsOldPhone.millisUntilFinished;
                    // The old timer is cancelled before being replaced, so two timers never drive
                    // the same button.
                    ConstantUtils.Common.mCountDownTimerUtilsOldPhone.cancel();
                    ConstantUtils.Common.mCountDownTimerUtilsOldPhone = null;
                }

                ConstantUtils.Common.mCountDownTimerUtilsOldPhone = new CountDownTimerUtils(null, modify_code, leftTime, 1000, new CountDownTimerUtils.IOnFinish() {
                    @Override
                    public void onFinish() {
                        // Clearing the static field on finish lets the next isGoon-true call see
                        // that nothing is running.
                        ConstantUtils.Common.mCountDownTimerUtilsOldPhone = null;
                    }
                });
                ConstantUtils.Common.mCountDownTimerUtilsOldPhone.start();
            }
        }, 100);
    }


    /**
     * Same logic as countDownTimeOldPhone, using ConstantUtils.Common.mCountDownTimerUtilsNewPhone
     * and the modify_new_code button.
     */
    private void countDownTimeNewPhone(final boolean isGoon) {
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Returns when asked to resume but the new-number timer is null or already at 0
                // ms.
                if (isGoon && (ConstantUtils.Common.mCountDownTimerUtilsNewPhone == null ||
                        ConstantUtils.Common.mCountDownTimerUtilsNewPhone.millisUntilFinished <= 0L)) {
                    return;
                }

                // Falls back to a full 60000 ms unless a running new-number timer supplies its
                // remaining time.
                long leftTime = 60 * 1000;
                if (ConstantUtils.Common.mCountDownTimerUtilsNewPhone != null &&
                        ConstantUtils.Common.mCountDownTimerUtilsNewPhone.millisUntilFinished > 0L) {
                    leftTime = ConstantUtils.Common.mCountDownTimerUtilsNewPhone.millisUntilFinished;
                    ConstantUtils.Common.mCountDownTimerUtilsNewPhone.cancel();
                    ConstantUtils.Common.mCountDownTimerUtilsNewPhone = null;
                }

                ConstantUtils.Common.mCountDownTimerUtilsNewPhone = new CountDownTimerUtils(null, modify_new_code, leftTime, 1000, new CountDownTimerUtils.IOnFinish() {
                    @Override
                    public void onFinish() {
                        // The static reference is dropped when the countdown completes, so a later
                        // resume finds nothing to continue.
                        ConstantUtils.Common.mCountDownTimerUtilsNewPhone = null;
                    }
                });
                ConstantUtils.Common.mCountDownTimerUtilsNewPhone.start();
            }
        }, 100);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
