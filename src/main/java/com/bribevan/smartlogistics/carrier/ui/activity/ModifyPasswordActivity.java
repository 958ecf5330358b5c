/*
 * Screen that lets a user with a stored token change their password. getContentView inflates the
 * layout, initView sets up the navigation bar and creates the ModifyPasswordViewModel, and
 * initData wires the clear buttons and subscribes to the view model's result LiveData. initData
 * needs the view model from initView, so initView must run first. When the user taps submit,
 * onClick runs modifyPassword, which checks both fields, builds a signed header map and passes it
 * to the view model with a ModifyProfilePasswordAsk. The observer then reacts to the returned code
 * by opening LoginActivity, confirming success and closing, or showing the failure.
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
import com.bribevan.smartlogistics.carrier.bean.ModifyProfilePasswordAsk;
import com.bribevan.smartlogistics.carrier.bean.ModifyProfilePasswordResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.ModifyPasswordViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordActivity extends BaseActivity {

    /**顶部导航条*/
    @BindView(R.id.navigationBarUI_Left) LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image) ImageView navigationBarUI_Left_Image;

    @BindView(R.id.navigationBarUI_Center) LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title) TextView navigationBarUI_Center_Title;

    /**
     * Old and new password inputs, each paired with a clear button that empties it. AppUtils links
     * each pair in initData.
     */
    @BindView(R.id.password_old)EditText password_old;
    @BindView(R.id.password_old_clean)Button password_old_clean;

    @BindView(R.id.password_new)EditText password_new;
    @BindView(R.id.password_new_clean)Button password_new_clean;

    @BindView(R.id.password_submit)Button password_submit;

    /**
     * Toggle buttons whose selected state decides whether the old password (statu1) or the new
     * password (statu2) is shown as plain text.
     */
    @BindView(R.id.password_statu1)Button password_statu1;
    @BindView(R.id.password_statu2)Button password_statu2;


    /**
     * Set in initView and used by initData and modifyPassword, so neither of them may run before
     * initView.
     */
    private ModifyPasswordViewModel mModifyPasswordViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_modifypassword, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);

        navigationBarUI_Center_Title.setText(getString(R.string.set_text_1421));



        // ViewModelProviders.of(this) returns the same instance across configuration changes. The
        // LiveData's last posted result is then delivered again to the observer that the recreated
        // activity registers.
        mModifyPasswordViewModel = ViewModelProviders.of(this).get(ModifyPasswordViewModel.class);
    }

    @Override
    public void initData() {
        AppUtils.setEditTextAndCleanButtonListener(password_new , password_new_clean);
        AppUtils.setEditTextAndCleanButtonListener(password_old , password_old_clean);
        // observe(this, ...) ties the subscription to this activity's lifecycle. Results are
        // delivered only while the activity is at least started, and the observer is removed on
        // destroy.
        mModifyPasswordViewModel.getModifyProfilePasswordResult().observe(this, new Observer<ModifyProfilePasswordResult>() {
            @Override
            public void onChanged(ModifyProfilePasswordResult data) {
                // A null result is only logged, and the form stays as it was.
                if(data == null){
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Both code_421300 and code_421301 lead to LoginActivity.
                switch (data.getCode()){
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity , LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity , LoginActivity.class);
                        break;
                    // On code_200000 a confirmation toast is shown, both fields are emptied and
                    // the screen closes.
                    case ConstantUtils.Common.code_200000:
                        ToastUtils.showCenterAlertDef(mContext, getString(R.string.login_text_73));
                        password_new.setText("");
                        password_old.setText("");
                        finish();
                        break;
                    default:
                        //提示失败信息
                        ToastUtils.showCenterAlertDef( data);
                        break;
                }
            }
        });
    }


    /**
     * One handler serves seven views. The binding class gives each id listed here a debounced
     * listener, and any other id falls through to the empty default.
     */
    @OnClick({R.id.navigationBarUI_Left , R.id.password_old_clean , R.id.password_new_clean , R.id.password_submit , R.id.password_statu1 , R.id.password_statu2 , R.id.tv_forgetPwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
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
            // Opens PasswordRetrievalActivity and passes this class's name as the extra argument
            // to AppUtils.jumpActivity.
            case R.id.tv_forgetPwd:
                AppUtils.jumpActivity(mActivity , PasswordRetrievalActivity.class,ModifyPasswordActivity.class.getName());
                break;
            default:
                break;
        }
    }


    /**
     * Flips password_statu1's selected state. The old password shows in plain text while the
     * toggle is selected and is masked otherwise, so the first tap reveals it and the second tap
     * masks it again.
     */
    private void passwordStatu1(){
        password_statu1.setSelected(!password_statu1.isSelected());
        if(password_statu1.isSelected()){
            password_old.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            password_old.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Same toggle as passwordStatu1, applied to the new-password field.
     */
    private void passwordStatu2(){
        password_statu2.setSelected(!password_statu2.isSelected());
        if(password_statu2.isSelected()){
            password_new.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            password_new.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 修改密码
     * */
    private void modifyPassword(){
        // The keyboard is hidden before any check, so it is dismissed even when a check below
        // fails.
        AppUtils.hideSoftInput(mActivity);
        // The input is trimmed, so surrounding spaces neither count toward the six-character
        // minimum nor get sent. For example, "  abc12 " trims to 5 characters and is rejected.
        String oldPwd = password_old.getText().toString().trim();
        if(StringUtils.isEmpty(oldPwd) || oldPwd.length() < 6){
            ToastUtils.showCenterAlertDef(mContext , getString(R.string.warning_password));
            return;
        }
        String newPwd = password_new.getText().toString().trim();
        if(StringUtils.isEmpty(newPwd) || newPwd.length() < 6){
            ToastUtils.showCenterAlertDef(mContext , getString(R.string.warning_password));
            return;
        }

        // Equality is checked only after both lengths pass, so an unchanged password is turned
        // down locally and no request is made.
        if(oldPwd.equals(newPwd)){
            ToastUtils.showCenterAlertDef(mContext , getString(R.string.login_text_74));
            return;
        }


        // With no stored token the method stops after writing a log line, and no message is shown
        // to the user.
        String token = StringUtils.getToken();
        if(StringUtils.isEmpty(token)){
            GXLogUtils.getInstance().d("token值为空，无法发送请求，token:" + token);
            return;
        }


        //发送请求
        //1.设置header头部
        String Content_Type = "application/json";
        if(StringUtils.isEmpty(Content_Type)){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止") ;
            return;
        }

        String Access_Id = "YOUR_ACCESS_ID";
        if(StringUtils.isEmpty(Access_Id)){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止") ;
            return;
        }

        // A fresh nonce is fetched on each submit, and an empty one stops the request.
        String Nonce_Str = StringUtils.getNonceStr();
        if(StringUtils.isEmpty(Nonce_Str)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止") ;
            return;
        }

        String Token = StringUtils.getToken();
        if(StringUtils.isEmpty(Token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止") ;
            return;
        }



        //设置请求头
        Map<String,String> header = new HashMap<>(2);
        //参数
        header.put("Access-Id" , Access_Id);
        header.put("Nonce-Str" , Nonce_Str);
        header.put("Token" , Token);

        //将用户参数加入签名参数
        header.put("oldPassword" , oldPwd);
        // Both passwords are in the map only while the Sign is computed. The signature therefore
        // covers Access-Id, Nonce-Str, Token and the two passwords.
        header.put("newPassword" , newPwd);

        //设置加密后的sign
        header.put("Sign" , StringUtils.getSign(header));

        //获取到签名sign后再设置Content_Type
        header.put("Content-Type" , Content_Type);

        // The passwords are removed after signing, so they travel only in the
        // ModifyProfilePasswordAsk body and not as headers. Content-Type, added after signing, is
        // sent but not signed.
        header.remove("oldPassword");
        header.remove("newPassword");



        // The body carries the same trimmed values that went into the Sign.
        ModifyProfilePasswordAsk ask = new ModifyProfilePasswordAsk();
        ask.setOldPassword(oldPwd);
        ask.setNewPassword(newPwd);
        // The view model sends the request. Its result arrives through the LiveData observed in
        // initData, not as a return value.
        mModifyPasswordViewModel.getModifyProfilePasswordResult(ask , header );


    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
