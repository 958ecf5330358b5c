/*
 * Screen for setting a new login password, entered twice, and sending it through
 * SetPasswordViewModel. The submit view setPassword is clickable only while the first password
 * field has text. When tapped, it checks for at least six characters and that both entries match,
 * then builds signed headers and a SetProfilePasswordAsk. The result observer in initData and the
 * back key both branch on the shared ConstantUtils.Common.comfromFlag: when the flag is empty the
 * screen simply closes, otherwise MainTabActivity is opened. The eye button switches the first
 * field between masked and plain text.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.abst.CwEditTextWatcher;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.SetProfilePasswordAsk;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.SetPasswordViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置密码
 */
public class SetPasswordActivity extends BaseActivity {

    /**
     * Acts as the submit button, and addListener toggles whether it is clickable as the first
     * password field changes.
     */
    @BindView(R.id.setPassword)
    TextView setPassword;
    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    @BindView(R.id.login_password)
    EditText login_password;
    @BindView(R.id.login_password_clean)
    Button login_password_clean;
    @BindView(R.id.login_password_again)
    EditText login_password_again;
    @BindView(R.id.login_password_again_clean)
    Button login_password_again_clean;
    @BindView(R.id.login_edit_code)
    EditText login_edit_code;
    @BindView(R.id.login_edit_code_clean)
    Button login_edit_code_clean;
    @BindView(R.id.login_code)
    Button login_code;
    /**
     * Its selected state decides whether the first password is shown as plain text, as set in
     * passwordStatu.
     */
    @BindView(R.id.password_statu)
    Button password_statu;

    /**
     * Created in initView and used by the observer in initData and by setPassword.
     */
    private SetPasswordViewModel mSetPasswordViewModel;

    private String mobile;

    /**
     * These ids reach this method through SetPasswordActivity_ViewBinding, each behind
     * ButterKnife's debouncing listener.
     */
    @OnClick({
            R.id.setPassword,
            R.id.login_password_clean,
            R.id.login_password_again_clean,
            R.id.login_code,
            R.id.password_statu,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setPassword:
                setPassword();
                break;
            case R.id.login_password_clean:
                login_password.setText("");
                break;
            case R.id.login_password_again_clean:
                login_password_again.setText("");
                break;
            case R.id.login_edit_code_clean:
                login_edit_code.setText("");
                break;
            case R.id.password_statu:
                passwordStatu();
                break;
        }
    }

    /**
     * Flips the eye button's selected state and then reads it back. Selected shows the first
     * password as plain text and unselected masks it again; the confirmation field is never
     * changed.
     */
    private void passwordStatu() {
        password_statu.setSelected(!password_statu.isSelected());
        login_password.setTransformationMethod(password_statu.isSelected() ?
                        HideReturnsTransformationMethod.getInstance() :
                        PasswordTransformationMethod.getInstance());
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_setpassword, null);
    }

    /* 初始化UI */
    @Override
    public void initView() {
        AppUtils.setStatusColor(mActivity, R.color.whiteColor);
        AppUtils.setAndroidNativeLightStatusBar(mActivity, true);
        // mobile stays null when there are no extras or no user_phone entry.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            mobile = bundle.getString("user_phone", null);
        }

        login_code.setSelected(true);
        mSetPasswordViewModel = ViewModelProviders.of(this).get(SetPasswordViewModel.class);
        // The left tap calls finish directly, so unlike the back key it does not consult
        // comfromFlag.
        navigationBar
                .isStatusBarTextColorBlack(true)
                .isStartusBarHideAndBgColor(false, R.color.whiteColor)
                .setNavBackgroundColor(AppUtils.getColor(R.color.whiteColor))
                .setNavText(null,
                        getString(R.string.setting_login_psw),
                        null)
                .setTextColor(AppUtils.getColor(R.color.black))
                .setTextLeftIcon(R.mipmap.app_back)
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar navigationBar) {
                        finish();
                    }
                });
        addListener();
    }

    /* 目标Activity的数据请求 */
    @Override
    public void initData() {
        // Links each of these fields to its clear button through AppUtils.
        AppUtils.setEditTextAndCleanButtonListener(login_password, login_password_clean);
        AppUtils.setEditTextAndCleanButtonListener(login_edit_code, login_edit_code_clean);
        // 设置新密码
        mSetPasswordViewModel.getSetProfilePasswordResult().observe(SetPasswordActivity.this, result -> {
            // A null result is only logged, and the screen stays as it is.
            if (result == null) {
                GXLogUtils.getInstance().d("出错，返回数据为空");
                return;
            }
            switch (result.getCode()) {
                case ConstantUtils.Common.code_200000:   // 成功
                    GXLogUtils.getInstance().d("aaaaaaaaaaaaa：" + ConstantUtils.Common.comfromFlag);
                    // An empty comfromFlag closes this screen back to its caller, and any other
                    // value opens MainTabActivity instead.
                    if(StringUtils.isEmpty(ConstantUtils.Common.comfromFlag)){
                        finish();
                    }
                    else {
                        AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                    }
                    break;
                // Both codes open LoginActivity, and this code does not finish the screen.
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
        });
    }

    private void setPassword() {
        // The length check runs on trimmed text, so " abc12 " becomes "abc12", five characters,
        // and is rejected; empty input fails the same way.
        String password = login_password.getText().toString().trim();

        if (StringUtils.isEmpty(password)
                || password.length() < 6) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_password));
            return;
        }

        String passwordAgain = login_password_again.getText().toString().trim();
        // The confirmation is trimmed too, so "abcdef" and "abcdef " count as equal.
        if (!password.equals(passwordAgain)) {
            ToastUtils.showCenterAlertDef(mContext, "两次输入的密码不一致");
            return;
        }

        // Each header value is checked in turn, and an empty one stops the request with a debug
        // log only.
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

        // The password goes into the map only to be signed, so getSign covers Access-Id,
        // Nonce-Str, Token and password. Sign and Content-Type are added afterwards and the
        // password is removed, so the password is sent in the body and not as a header.
        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", Access_Id);
        headers.put("Nonce-Str", Nonce_Str);
        headers.put("Token", Token);
        headers.put("password", password);

        String sign = StringUtils.getSign(headers);
        headers.put("Sign", sign);
        headers.put("Content-Type", Content_Type);
        headers.remove("password");

        SetProfilePasswordAsk mSetProfilePasswordAsk = new SetProfilePasswordAsk();
        mSetProfilePasswordAsk.setPassword(password);
        mSetPasswordViewModel.getSetProfilePasswordResult(mSetProfilePasswordAsk, headers);
    }

    /* 密码EditText添加文本改变监听 */
    private void addListener() {

        // Any non-empty text, even one character, enables the submit view and switches its
        // background, while setPassword still requires six characters. Clearing the field disables
        // the submit view again.
        login_password.addTextChangedListener(new CwEditTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    setPassword.setClickable(true);
                    setPassword.setFocusable(true);
                    setPassword.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_input_checked_bg_25));
                } else {
                    setPassword.setClickable(false);
                    setPassword.setFocusable(false);
                    setPassword.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_input_normal_bg_25));
                }
            }
        });
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Mirrors the success branch of the result observer: an empty comfromFlag gives the normal
        // back behaviour, and any other value opens MainTabActivity.
        GXLogUtils.getInstance().d("11111111111-->" + ConstantUtils.Common.comfromFlag);
        if(StringUtils.isEmpty(ConstantUtils.Common.comfromFlag)){
            super.onBackPressed();
        }
        else {
            AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
        }
    }
}
