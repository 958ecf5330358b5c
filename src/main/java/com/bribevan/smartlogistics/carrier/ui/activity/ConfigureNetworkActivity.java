/*
 * Shows a network-settings screen whose buttons either close it or open the system Settings app,
 * and which closes itself once a profile-review request to the server succeeds. initView obtains
 * PersonalViewModel and initData registers one observer on its result; every onResume then sends a
 * new signed request through that view model, and the observer routes the reply by its code. Both
 * the observer and the request use mPersonalViewModel, so initView must run before initData and
 * before the first onResume.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.IsProfileIdentificationResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.PersonalViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.HashMap;
import java.util.Map;

public class ConfigureNetworkActivity extends BaseActivity {

    private PersonalViewModel mPersonalViewModel;

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_configure_network, null);
    }

    /**
     * Bound to three views: the back arrow and net_back both just close the screen, while net_set
     * opens the system Settings main page with this screen left underneath, so coming back from
     * Settings triggers onResume and a fresh check.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.net_set, R.id.net_back})
    public void onClick(View v) {
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.navigationBarUI_Left:
            case R.id.net_back:
                finish();
                break;
            case R.id.net_set:
                startActivity(new Intent(Settings.ACTION_SETTINGS));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getIsProfileIdentificationResult();//检测个人资料是否提交审核
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText("设置网络");
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
    }

    @Override
    public void initData() {
        // Registered once with this activity as lifecycle owner, so replies arrive only while it
        // is active and the observer is dropped on destroy; a null reply is only logged.
        mPersonalViewModel.getIsProfileIdentificationResult().
                observe(this, new Observer<IsProfileIdentificationResult>() {
            @Override
            public void onChanged(IsProfileIdentificationResult isProfileIdentificationResult) {
                if (isProfileIdentificationResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Code 200000 goes to manangeIsProfileIdentificationResult, which closes this
                // screen; 421300 and 421301 send the user to LoginActivity; any other code is
                // shown as a centred alert and the screen stays open.
                switch (isProfileIdentificationResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manangeIsProfileIdentificationResult(isProfileIdentificationResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class, true);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(isProfileIdentificationResult);
                        break;
                }
            }
        });
    }

    /**
     * 检测个人资料是否提交审核
     */
    private void getIsProfileIdentificationResult() {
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
        // A new nonce is taken on each call, so every resume sends a request with different
        // Nonce-Str and Sign values.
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
        // The request headers carry Access-Id, Nonce-Str and Token; each was checked non-empty
        // above, and an empty one ends the method with only a log line, so no request is sent.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        // Sign is computed from the three entries before it is put into the map, so the signature
        // never covers itself; moving the put above this call would change what gets signed.
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);
        mPersonalViewModel.getIsProfileIdentificationResult(map);
    }

    /**
     * A non-null successful result closes the screen; its contents are not read.
     */
    private void manangeIsProfileIdentificationResult(IsProfileIdentificationResult result) {
        if (null == result) {
            return;
        }
        finish();
    }
}
