/*
 * Lets the user pick a gender and saves it to the server through SetSexViewModel. The stored value
 * is 0 for unknown, 1 for the setsex_n button and 2 for the setsex_v button. initView creates the
 * view model and seeds the two buttons from an int extra. onClick keeps the buttons and the gender
 * field in step, and the submit button starts a signed request. The observer registered in
 * initData handles the reply: success shows a toast and closes the screen, either re-login code
 * opens LoginActivity, and any other code is shown as a toast.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.ProfileGenderAsk;
import com.bribevan.smartlogistics.carrier.bean.ProfileGenderResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.SetSexViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 类的介绍: 设置性别
 */
public class SetSexActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @BindView(R.id.setsex_submit)
    Button setsex_submit;
    @BindView(R.id.setsex_n)
    RadioButton setsex_n;
    @BindView(R.id.setsex_v)
    RadioButton setsex_v;

    private SetSexViewModel mSetSexViewModel;
    /**
     * Shared by onClick, which writes it, and getProfileGenderResult, which signs and sends it;
     * stays 0 when there is no extra and no tap.
     */
    int gender = 0;//性别：0：未知 1：男 2女

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_setsex, null);
    }



    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.personal_text_103));

        // initData observes this view model, so it has to be assigned here before initData runs.
        mSetSexViewModel = ViewModelProviders.of(this).get(SetSexViewModel.class);

        //获取传递过来的数据
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // A missing key yields 0, which leaves both buttons unchecked; an extra of 2 checks
            // setsex_v and unchecks setsex_n.
            gender = mBundle.getInt(PersonalDataActivity.class.getName(), 0);
            //性别：0：未知 1：男 2女
            setsex_n.setChecked(gender == 1);
            setsex_v.setChecked(gender == 2);
        }
    }

    @Override
    public void initData() {

        //监听返回值
        mSetSexViewModel.getProfileGenderResult().observe(this, new Observer<ProfileGenderResult>() {
            @Override
            public void onChanged(ProfileGenderResult result) {
                // A null reply is only logged; the screen stays open and no toast appears.
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    // The toast is shown before finish so the user sees it as the screen closes.
                    case ConstantUtils.Common.code_200000://请求成功
                        ToastUtils.showCenterAlertDef(mContext,getString(R.string.main_text_95));
                        finish();
                        break;
                    // Both re-login codes open LoginActivity without finishing this screen.
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:// 请重新登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        // Any other code hands the whole result to the toast helper, which builds
                        // the message.
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }

            }
        });

    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }


    /**
     * The radio buttons and their label views (the _t ids) share a case each, so a tap on either
     * one selects the same gender.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.setsex_n, R.id.setsex_n_t, R.id.setsex_v, R.id.setsex_v_t, R.id.setsex_submit})
    public void onClick(View view) {
        if (AppUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.navigationBarUI_Left://左侧事件
                finish();
                break;
            case R.id.setsex_submit://提交数据
                getProfileGenderResult();
                break;
            case R.id.setsex_n://选择男
            case R.id.setsex_n_t:
                //性别：0：未知 1：男 2女
                setsex_n.setChecked(true);
                // Both buttons are set by hand on every tap so that exactly one stays checked.
                setsex_v.setChecked(false);
                gender = 1;
                break;
            case R.id.setsex_v://选择女
            case R.id.setsex_v_t:
                //性别：0：未知 1：男 2女
                setsex_n.setChecked(false);
                setsex_v.setChecked(true);
                gender = 2;
                break;
        }
    }

    /**
     * 描述:  设置性别操作
     */
    private void getProfileGenderResult() {
        // Each header value is checked in turn. An empty one logs, stops, and sends no request, so
        // the observer never fires.
        String mContentType = "application/json";
        if (StringUtils.isEmpty(mContentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String mAccessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(mAccessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // A fresh nonce is fetched on each submit, so each signature is computed over different
        // input.
        String mNonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(mNonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String mToken = StringUtils.getToken();
        if (StringUtils.isEmpty(mToken)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        //2.创建Headers容器，然后把用过的参数添加进去
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", mAccessId);//应用身份标识
        headerMap.put("Nonce-Str", mNonceStr);//随机字符串
        headerMap.put("Token", mToken);
        // The int is turned into text for signing, so gender 2 is signed as "2".
        headerMap.put("gender", gender + "");
        // Sign is computed over the four entries present at this point: Access-Id, Nonce-Str,
        // Token and gender. Content-Type is added afterwards and so is not covered by the
        // signature.
        headerMap.put("Sign", StringUtils.getSign(headerMap));//签名
        headerMap.put("Content-Type", "application/json");//内容格式，这里是固定的

        //gender 只参与签名，不作为请求头发送
        headerMap.remove("gender");


        // The body carries the same gender value that went into Sign, so the two match on the
        // server side.
        ProfileGenderAsk mAsk = new ProfileGenderAsk();
        mAsk.setGender(gender);
        //3.发起请求
        mSetSexViewModel.getProfileGenderResult(mAsk,headerMap);
        }
}
