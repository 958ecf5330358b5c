/*
 * Lets the user enter a nickname and submit it to the server through SetNickNameViewModel. Taps on
 * the back area, the clear button and the submit button all reach onClick, which drops rapid
 * repeats before acting. Submitting trims the text, rejects an empty value, builds a signed header
 * map and hands a ProfileNicknameAsk with those headers to the view model. initData observes the
 * view model's result: on success it closes the screen, on two specific codes it opens
 * LoginActivity, and otherwise it shows the result as a toast. That observer uses the view model
 * that initView creates.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.ProfileNicknameAsk;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.SetNickNameViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.HashMap;
import java.util.Map;

public class SetNickNameActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @BindView(R.id.setnick_name)
    EditText setnick_name;
    @BindView(R.id.setnick_name_clean)
    Button setnick_name_clean;
    @BindView(R.id.setnick_name_submit)
    Button setnick_name_submit;

    /**
     * Created in initView, scoped to this activity by ViewModelProviders, and shared by the result
     * observer in initData and by the submit request.
     */
    private SetNickNameViewModel mSetNickNameViewModel;

    /**
     * These three ids are wired to this method by SetNickNameActivity_ViewBinding, each behind
     * ButterKnife's debouncing click listener.
     */
    @OnClick({
            R.id.navigationBarUI_Left,
            R.id.setnick_name_clean,
            R.id.setnick_name_submit,
    })
    public void onClick(View view) {
        // 防止快速点击
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.setnick_name_clean:
                setnick_name.setText("");
                break;
            case R.id.setnick_name_submit:
                getProfileNicknameResult();
                break;
        }
    }

    @Override
    public View getContentView() {
        // Inflated with a null root, so the view is returned unattached and the layout root's own
        // layout params are not applied.
        return mInflater.inflate(R.layout.activity_consignor_setnickname, null);
    }

    /* 初始化UI */
    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.personal_text_104));
        mSetNickNameViewModel = ViewModelProviders.of(this).get(SetNickNameViewModel.class);
    }

    /* 目标Activity的数据请求 */
    @Override
    public void initData() {
        // 设置昵称
        mSetNickNameViewModel.getProfileNicknameResult().observe(this, result -> {
            // A null result is only logged, so the screen stays open and the user can submit
            // again.
            if (result == null) {
                GXLogUtils.getInstance().d("出错，返回数据为空");
                return;
            }
            switch (result.getCode()) {
                case ConstantUtils.Common.code_200000:   // 成功
                    ToastUtils.showCenterAlertDef(mContext, getString(R.string.main_text_95));
                    finish();
                    break;
                // Both of these codes open LoginActivity, and this code does not finish the
                // screen.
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
        AppUtils.setEditTextAndCleanButtonListener(setnick_name, setnick_name_clean);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    private void getProfileNicknameResult() {
        // Trimming turns input made only of spaces, such as "   ", into an empty string, which the
        // check below rejects.
        String nickname = setnick_name.getText().toString().trim();

        if (StringUtils.isEmpty(nickname)) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_nickname));
            return;
        }

        // Each header value is checked in turn, and an empty one ends the request with a debug log
        // and no message to the user.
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

        // The nickname is put in the map only so that getSign covers it, making the signature
        // cover Access-Id, Nonce-Str, Token and nickname.
        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", Access_Id);
        headers.put("Nonce-Str", Nonce_Str);
        headers.put("Token", Token);
        headers.put("nickname", nickname);

        // Sign and Content-Type are added after signing, so neither is part of the signed set.
        // Nickname is then removed, so the headers carry only Access-Id, Nonce-Str, Token, Sign
        // and Content-Type.
        String sign = StringUtils.getSign(headers);
        headers.put("Sign", sign);
        headers.put("Content-Type", Content_Type);
        headers.remove("nickname");

        // The nickname itself travels in the request body.
        ProfileNicknameAsk mProfileNicknameAsk = new ProfileNicknameAsk();
        mProfileNicknameAsk.setNickname(nickname);
        mSetNickNameViewModel.getProfileNicknameResult(mProfileNicknameAsk, headers);
    }
}
