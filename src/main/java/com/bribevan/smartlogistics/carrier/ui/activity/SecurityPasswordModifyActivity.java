/*
 * Lets the user change a six-character numeric security password. Taps from the navigation bar,
 * the clear buttons, the visibility toggles and submit all arrive in onClick, and submit runs
 * modifyPassword. That method validates both entries, builds signed header values and a request
 * body, and hands them to AccountManageViewModel. The reply comes back through the LiveData
 * observed in initData: success shows a message and closes the screen, and the two session codes
 * send the user to LoginActivity. initView must create the view model before initData runs or
 * before any submit.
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
import com.bribevan.smartlogistics.carrier.bean.ModAccountPasswordAsk;
import com.bribevan.smartlogistics.carrier.bean.ModAccountPasswordResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.AccountManageViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 安全密码界面 - 修改安全密码
 * */
public class SecurityPasswordModifyActivity extends BaseActivity {

    /**
     * Created in initView; initData and modifyPassword both dereference it, so it must be set
     * before either of them runs.
     */
    private AccountManageViewModel mAccountManageViewModel;

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @BindView(R.id.password_old)
    EditText password_old;
    @BindView(R.id.password_old_clean)
    Button password_old_clean;
    @BindView(R.id.password_new)
    EditText password_new;
    @BindView(R.id.password_new_clean)
    Button password_new_clean;
    @BindView(R.id.password_submit)
    Button password_submit;
    @BindView(R.id.password_statu1)
    Button password_statu1;
    @BindView(R.id.password_statu2)
    Button password_statu2;



    /**
     * One handler serves every clickable id. password_for has no field in this class because only
     * its click is used.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.password_for,
            R.id.password_old_clean, R.id.password_new_clean, R.id.password_submit,
            R.id.password_statu1, R.id.password_statu2})
    public void onClick(View v){
        // 防止快速高频率点击
        if (AppUtils.isFastClick()){
            return;
        }
        // The switch is on the id of the tapped view, so each id in the annotation above needs its
        // own case or it falls to the empty default.
        switch (v.getId()){
            case R.id.navigationBarUI_Left:

                finish();
                break;

            case R.id.password_for:

                AppUtils.jumpActivity(mActivity, SecurityPasswordSetActivity.class, true);
                break;

            case R.id.password_old_clean:

                password_old.setText("");
                break;

            case R.id.password_new_clean:

                password_new.setText("");
                break;

            case R.id.password_submit:

                modifyPassword();
                break;

            case R.id.password_statu1:

                passwordStatu1();
                break;

            case R.id.password_statu2:

                passwordStatu2();
                break;

            default:

                break;
        }
    }

    /**
     * 密码 - 原密码显示 或 隐藏
     * */
    private void passwordStatu1(){

        // The selected state is toggled first, so the check below reads the new state. Selected
        // shows the old password as plain text and unselected masks it again. Starting unselected,
        // the first tap reveals the text and the second hides it.
        password_statu1.setSelected(!password_statu1.isSelected());
        password_old.setTransformationMethod(password_statu1.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    /**
     * 密码 - 设置密码显示 或 隐藏
     * */
    private void passwordStatu2(){

        // Same toggle as passwordStatu1, applied to the new-password field through its own
        // button's selected state.
        password_statu2.setSelected(!password_statu2.isSelected());
        password_new.setTransformationMethod(password_statu2.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }


    @Override
    public View getContentView() {

        // Inflated with a null parent, so layout attributes that depend on a parent view are not
        // resolved at this point.
        return mInflater.inflate(R.layout.activity_consignor_securitypasswordmodify, null);
    }

    /**
     * 只是负责：初始化视图（找控件、设置控件属性・背景・...）
     * */
    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.main_text_9411));


        // ViewModelProviders returns the same instance for this activity across configuration
        // changes, so the LiveData it exposes is kept across a rotation.
        mAccountManageViewModel = ViewModelProviders.of(this).get(AccountManageViewModel.class);
    }

    /**
     * 请求数据、注册监听事件 ...
     * */
    @Override
    public void initData() {

        // 密码清空按钮与输入框文本关联
        AppUtils.setEditTextAndCleanButtonListener(password_new, password_new_clean);
        AppUtils.setEditTextAndCleanButtonListener(password_old, password_old_clean);

        // Observing with this activity as owner delivers results only while the activity is
        // started, and the observer is detached when the activity is destroyed.
        mAccountManageViewModel.getModAccountPasswordResult().observe(this, new Observer<ModAccountPasswordResult>() {
            @Override
            public void onChanged(ModAccountPasswordResult modAccountPasswordResult) {
                if (modAccountPasswordResult == null){
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                } else {
                    switch (modAccountPasswordResult.getCode()){
                        // Only this constant counts as success. Every other code except the two
                        // below falls to the default branch, which shows the result as an alert.
                        case ConstantUtils.Common.code_200000:

                            manageModAccountPasswordResult(modAccountPasswordResult);
                            break;

                        // This code and code_421301 are handled the same way: the user is sent to
                        // LoginActivity, and this screen is not finished here.
                        case ConstantUtils.Common.code_421300:

                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;

                        case ConstantUtils.Common.code_421301:

                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;

                        default:

                            ToastUtils.showCenterAlertDef(modAccountPasswordResult);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 获取用户输入，修改安全密码
     * */
    private void modifyPassword(){
        AppUtils.hideSoftInput(mActivity);

        // 原密码非空校验
        String tmpOldPassword = password_old.getText().toString().trim();
        // Input is trimmed before the checks, so " 123456 " passes as "123456". "12345" fails on
        // length, and a six-character entry that StringUtils.isNumeric rejects fails too; both
        // cases show the same warning.
        if (StringUtils.isEmpty(tmpOldPassword) || tmpOldPassword.length()!=6 || !StringUtils.isNumeric(tmpOldPassword)){
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_password));
            return;
        }
        // 新密码非空校验
        String tmpNewPassword = password_new.getText().toString().trim();
        if (StringUtils.isEmpty(tmpNewPassword) || tmpNewPassword.length()!=6 || !StringUtils.isNumeric(tmpNewPassword)){
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_password));
            return;
        }
        // 原密码与新密码不一致校验
        if (tmpOldPassword.equals(tmpNewPassword)){
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.login_text_74));
            return;
        }

        // Content_Type
        String tmp_content_type = "application/json";
        if (StringUtils.isEmpty(tmp_content_type)){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        // Access_Id
        String tmp_access_id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(tmp_access_id)){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // Nonce_Str
        String tmp_nonce_str = StringUtils.getNonceStr();
        // Each request gets a fresh nonce from StringUtils.getNonceStr. An empty nonce stops the
        // request with only a log line, so the user sees no message.
        if (StringUtils.isEmpty(tmp_nonce_str)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        // Token
        String tmp_token = StringUtils.getToken();
        // An empty token also aborts with only a log line; nothing in this branch sends the user
        // to log in.
        if (StringUtils.isEmpty(tmp_token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // The map first holds every value that goes into the signature, including both passwords.
        // 2 is only an initial capacity, and the HashMap grows as entries are added.
        Map<String, String> tmpMap = new HashMap<>(2);
        tmpMap.put("Access-Id", tmp_access_id);
        tmpMap.put("Nonce-Str", tmp_nonce_str);
        tmpMap.put("Token", tmp_token);
        tmpMap.put("oldPassword", ""+tmpOldPassword);
        tmpMap.put("newPassword", tmpNewPassword);
        // Sign is computed over exactly the five entries present now: Access-Id, Nonce-Str, Token,
        // oldPassword and newPassword. Content-Type is added only afterwards, so it is not signed.
        String tmp_sign = StringUtils.getSign(tmpMap);

        tmpMap.put("Sign", tmp_sign);

        // Content_Type
        tmpMap.put("Content-Type", tmp_content_type);

        // 密码只参与签名，不放入请求头
        tmpMap.remove("oldPassword");
        // After removal the map keeps Access-Id, Nonce-Str, Token, Sign and Content-Type. The
        // passwords travel only in ModAccountPasswordAsk, but Sign still covers them.
        tmpMap.remove("newPassword");

        // MODEL参数
        ModAccountPasswordAsk mModAccountPasswordAsk = new ModAccountPasswordAsk();

        // MODEL参数 - 业务数据准备
        mModAccountPasswordAsk.setOldPassword(tmpOldPassword);
        mModAccountPasswordAsk.setNewPassword(tmpNewPassword);
        // Nothing is returned here; the outcome arrives later through the observer registered in
        // initData.
        mAccountManageViewModel.getModAccountPasswordResult(mModAccountPasswordAsk, tmpMap);
    }

    /**
     * 修改安全密码
     * */
    private void manageModAccountPasswordResult(final ModAccountPasswordResult data){

        // The observer handles a null reply before its switch, so this check matters only for
        // calls from elsewhere; on null it returns without showing anything.
        if (data == null){
            return;
        }

        // Success shows the confirmation alert from a string resource before finish closes the
        // screen.
        ToastUtils.showCenterAlertDef(R.string.login_text_73);

        // 关闭本页面
        finish();
    }



    @Override
    public boolean isHideStatusBar() {
        // Answers false to BaseActivity's status bar query.
        return false;
    }
}
