/*
 * Shows and edits the user's profile. On each resume, onResume signs a profile request and sends
 * it through MainViewModel. The observer registered in initData receives the ProfileResult and
 * stores it. It then fills the rows, sends the user to login or shows the server's message.
 * Tapping a row opens an editor screen with values from the last stored result, so those taps need
 * data to have arrived. initView must run before initData and onResume because it creates the view
 * model both use. A ProfileResult from the launching intent sets the audit badge's style; audit
 * status 7 redirects to AuthPersonalActivity instead.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.SexAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.ProfileResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人信息
 */

public class PersonalDataActivity extends BaseActivity {
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.personal_phone)
    LinearLayout personal_phone;
    @BindView(R.id.personal_name)
    LinearLayout personal_name;
    @BindView(R.id.personal_sex)
    LinearLayout personal_sex;
    @BindView(R.id.personal_company)
    LinearLayout personal_company;
    @BindView(R.id.personal_sex_txt)
    TextView personal_sex_txt;
    @BindView(R.id.personal_company_txt)
    TextView personal_company_txt;
    @BindView(R.id.personal_name_txt)
    TextView personal_name_txt;
    @BindView(R.id.personal_namep_txt)
    TextView personal_namep_txt;
    @BindView(R.id.personal_phone_txt)
    TextView personal_phone_txt;
    @BindView(R.id.personal_identity_txt)
    TextView personal_identity_txt;
    @BindView(R.id.authStatusTv)
    TextView authStatusTv;
    @BindView(R.id.avatarIv)
    ImageView avatar;
    /**
     * Avatar URL last handed to Glide; managerProfileResult compares against it so an unchanged
     * image is not reloaded on every resume.
     */
    private String avaPath = null;
    private MainViewModel mMainViewModel;

    @OnClick({R.id.navigationBarUI_Left, R.id.personal_phone, R.id.personal_name, R.id.personal_sex, R.id.personal_company, R.id.avatarIv})
    public void onClick(View v) {
        // A rapid repeat tap, as judged by AppUtils.isFastClick, is dropped before any screen
        // opens.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.personal_name: //昵称，
                AppUtils.jumpActivity(mActivity, SetNickNameActivity.class);
                break;
            case R.id.personal_sex://性别
                // The gender goes to SetSexActivity in a Bundle keyed by this class's name, so the
                // receiving screen has to read that key.
                if (null != mProfileResult && null != mProfileResult.getData()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt(PersonalDataActivity.class.getName(), mProfileResult.getData().getGender());
                    AppUtils.jumpActivity(mActivity, SetSexActivity.class, bundle);
                } else {
                    ToastUtils.showCenterAlertDef("个人信息异常，请重试！");
                }
                break;
            case R.id.personal_company://公司名称
                // mProfileResult is stored even for error codes, so its data may be null; this row
                // and the avatar refuse to open until data is present.
                if (null == mProfileResult || null == mProfileResult.getData()) {
                    ToastUtils.showCenterAlertDef("个人信息异常，请重试！");
                    return;
                }

                String transportOrgName = mProfileResult.getData().getTransportOrgName();
                // A null company name is sent as an empty string.
                transportOrgName = (null == transportOrgName ? "" : transportOrgName);
                AppUtils.jumpActivity(mActivity, SetCompanyNameActivity.class, transportOrgName);
                break;
            case R.id.avatarIv:
                if (null == mProfileResult || null == mProfileResult.getData()) {
                    ToastUtils.showCenterAlertDef("个人信息异常，请重试！");
                    return;
                }
                String avatars = mProfileResult.getData().getAvatar();
                // The avatar URL gets the same null-to-empty rule before SelectHeadIconActivity
                // opens.
                avatars = (null == avatars ? "" : avatars);
                AppUtils.jumpActivity(mActivity, SelectHeadIconActivity.class, avatars);
                break;
            default:
                break;
        }
    }

    private SexAdapter mSexAdapter;             //性别适配器
    private List<String> sexLists = new ArrayList<>();

    @BindView(R.id.sexRv)
    RecyclerView sexRv;


    /**
     * Fills the gender list as 保密, 男, 女 and attaches a new SexAdapter; the list is cleared first,
     * so repeat calls never duplicate entries.
     */
    private void setSexLinearLayoutManager() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        sexRv.setLayoutManager(mLinearLayoutManager);

        sexLists.clear();
        sexLists.add("保密");
        sexLists.add("男");
        sexLists.add("女");
        mSexAdapter = new SexAdapter(mContext, sexLists);
        sexRv.setAdapter(mSexAdapter);
    }


    private ProfileResult mProfileResult;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_personaldata, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        AppUtils.setStatusColor(PersonalDataActivity.this, R.color.color_F8F8F8);
        navigationBarUI_Center_Title.setText(getString(R.string.personal_text_95));
        // Created here, before initData and onResume use it; ViewModelProviders scopes it to this
        // activity, so it survives configuration changes.
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);

        //先隐藏
        personal_company.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The activity is the lifecycle owner, so results arrive only while it is active, and the
        // observer is removed on destroy.
        mMainViewModel.getProfileResult().observe(this, new Observer<ProfileResult>() {
            @Override
            public void onChanged(ProfileResult loginResult) {
                if (null == loginResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Assigned before the code check, so an error response replaces an earlier good
                // result, and the row taps then see the error's data.
                mProfileResult = loginResult;
                switch (loginResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        managerProfileResult(loginResult);
                        break;
                    // Both login codes open LoginActivity without finishing this screen.
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        // Any other code shows the result's own message as a toast.
                        ToastUtils.showCenterAlertDef(loginResult);
                        break;
                }
            }
        });

        // Read from the launching intent, not from the network; the extra and its data must be
        // present here.
        ProfileResult mResult = (ProfileResult) getIntent().getSerializableExtra("mProfileResult");
        // Only status 1 and 7 change the badge; any other value keeps its layout style.
        switch (mResult.getData().getAuditStatus()){
            case 1:
                setTextColor(authStatusTv, R.color.color_1455D6);
                authStatusTv.setBackgroundResource(R.drawable.shape_stroke_1455d6_bg_5);
                break;
            case 7:
                setTextColor(authStatusTv, R.color.color_999999);
                authStatusTv.setBackgroundResource(R.drawable.shape_stroke_999999_bg_5);
                // Status 7 opens AuthPersonalActivity and closes this screen, so the profile rows
                // are never used.
                AppUtils.jumpActivity(PersonalDataActivity.this,AuthPersonalActivity.class);
                finish();
                break;
        }
    }

    /**
     * Resolves the color resource through AppUtils.getColor before applying it.
     */
    private void setTextColor(TextView textId, int colorId) {
        textId.setTextColor(AppUtils.getColor(colorId));
    }

    /**
     * 设置 Profile 的状态
     *
     * @param loginResult
     */
    private void managerProfileResult(ProfileResult loginResult) {
        // A null result or null data leaves every row unchanged.
        if (null == loginResult) {
            return;
        }

        if (null == loginResult.getData()) {
            return;
        }

        GXLogUtils.getInstance().d("avaPath:" + avaPath);
        GXLogUtils.getInstance().d("getAvatar:" + loginResult.getData().getAvatar());
        // Example: the first response has avatar a.jpg; avaPath is empty, so the image loads and
        // avaPath becomes a.jpg. A later resume that returns a.jpg skips the load; one that
        // returns b.jpg loads again.
        if (StringUtils.isEmpty(avaPath) || !avaPath.equals(loginResult.getData().getAvatar())) {
            GlideUtils.loadImageCrop(mContext, loginResult.getData().getAvatar(), R.mipmap.app_def, R.mipmap.app_def, avatar);
            avaPath = loginResult.getData().getAvatar();
        }

        // Index 0 also serves as the fallback text for a missing gender, company or nickname.
        String[] sex = new String[]{"去设置", "男", "女"};
        int gender = loginResult.getData().getGender();

        // Example: gender 2 shows 女, while gender -1 or 3 falls back to sex[0].
        personal_sex_txt.setText((gender >= 0 && gender < sex.length) ? sex[gender] : sex[0]);
        String mobile = loginResult.getData().getMobile();
        personal_phone_txt.setText(StringUtils.formatPhoneNumberByPass(mobile));

        String transportOrgName = loginResult.getData().getTransportOrgName();
        personal_company_txt.setText((StringUtils.isEmpty(transportOrgName) ? sex[0] : transportOrgName));

        String nickname = loginResult.getData().getNickname();
        personal_name_txt.setText(StringUtils.isEmpty(nickname) ? sex[0] : nickname);

        String realname = loginResult.getData().getRealname();
        personal_namep_txt.setText(StringUtils.isEmpty(realname) ? "" : realname);
        // The real name and ID rows are shown only when the audit status is 1.
        personal_namep_txt.setVisibility(loginResult.getData().getAuditStatus() != 1 ? View.GONE : View.VISIBLE);

        String idCardNo = loginResult.getData().getIdCardNo();
        idCardNo = StringUtils.formatIdCardNoByPass(idCardNo, 4, 4);
        // The empty check runs on the formatted value, not the raw number.
        personal_identity_txt.setText(StringUtils.isEmpty(idCardNo) ? "" : idCardNo);
        personal_identity_txt.setVisibility(loginResult.getData().getAuditStatus() != 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the rows refresh each time the screen
        // returns to the foreground.
        getProfileResult();
    }

    /**
     * 1 . 获取个人信息
     */
    private void getProfileResult() {
        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String accessId = "ACCESS_ID_PLACEHOLDER";
        if (StringUtils.isEmpty(accessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // Each header value is checked in turn. An empty nonce or token stops the request with
        // only a log line, so no result reaches the observer and the rows keep their previous
        // text.
        String nonce = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> headMaps = new HashMap<>(2);
        headMaps.put("Access-Id", accessId);
        headMaps.put("Nonce-Str", nonce);
        headMaps.put("Token", token);
        // The sign is computed over Access-Id, Nonce-Str and Token before Sign is added, so the
        // signature never covers itself.
        String sign = StringUtils.getSign(headMaps);
        headMaps.put("Sign", sign);

        // The response comes back later through the observer registered in initData, not as a
        // return value.
        mMainViewModel.getProfileResult(headMaps);
    }

}
