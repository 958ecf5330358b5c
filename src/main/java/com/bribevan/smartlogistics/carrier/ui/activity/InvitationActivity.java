/*
 * Shows the user's invitation QR code and shares it as an image to WeChat chat or Moments.
 * initView sets up the navigation bar and gets the PersonalViewModel. initData registers an
 * observer on the view model's promo result and then sends the signed request. A successful
 * response is encoded into a logo-overlaid QR bitmap, which is shown on screen and kept in
 * mBitmap. The two share buttons send that bitmap, or request it again if it does not exist yet,
 * so the user must tap again once the result arrives.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.UserPromoterPromoResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.QRCodeUtil;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.PersonalViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

public class InvitationActivity extends BaseActivity {

    /**
     * Assigned in initView; initData and getUserPromoterPromoResult dereference it, so they rely
     * on that assignment having run first.
     */
    private PersonalViewModel mPersonalViewModel;

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Right_Flag)
    RelativeLayout navigationBarUI_Right_Flag;
    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;
    @BindView(R.id.navigationBarUI_Right_Text)
    TextView navigationBarUI_Right_Text;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.image_inv)
    ImageView image_inv;

    /**
     * Null until a successful response with non-empty data; the share methods treat null as the
     * signal to fetch instead of share.
     */
    private Bitmap mBitmap;

    /**
     * One handler for all four clickable views; the listeners are attached by
     * InvitationActivity_ViewBinding.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.btn_invition, R.id.btn_invition2, R.id.navigationBarUI_Right})
    public void onClick(View view) {
        // When AppUtils.isFastClick reports a rapid repeat tap, the click is dropped before any
        // action runs.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.btn_invition:
                showInv();
                break;
            case R.id.btn_invition2:
                showInv2();
                break;
            case R.id.navigationBarUI_Right:
                AppUtils.jumpActivity(mActivity, InvitationDetailsActivity.class);
                break;
        }
    }

    /**
     * Shares to the WeChat chat platform. With no bitmap yet it only starts a fetch and returns;
     * the observer fills mBitmap, so sharing happens on a later tap.
     */
    private void showInv() {

        if (mBitmap == null) {
            getUserPromoterPromoResult();
            return;
        }

        UMImage umImage = new UMImage(mActivity, mBitmap);

        //分享功能(可在立即分享按钮点击处调用)
        ShareAction shareAction = new ShareAction(mActivity);
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                //分享内容的标题和提示信息
                .withText("船旺船东分享")
                .withMedia(umImage)
                .share();
    }

    /**
     * Same flow as showInv; only the target platform differs (WeChat Moments).
     */
    private void showInv2() {
        if (mBitmap == null) {
            getUserPromoterPromoResult();
            return;
        }

        UMImage umImage = new UMImage(mActivity, mBitmap);
        //分享功能(可在立即分享按钮点击处调用)
        ShareAction shareAction = new ShareAction(mActivity);
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                //分享内容的标题和提示信息
                .withText("船旺船东分享")
                .withMedia(umImage)
                .share();
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_invitation, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.main_text_code));
        navigationBarUI_Right_Text.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Text.setText(getString(R.string.inv_num));
        navigationBarUI_Right_Text.setTextColor(AppUtils.getColor(R.color.blackColor));
        // The right flag is hidden, so only the text label shows on that side.
        navigationBarUI_Right_Flag.setVisibility(View.GONE);
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
    }

    @Override
    public void initData() {
        // The observer is tied to this activity's lifecycle and handles every response, including
        // those requested later from the share buttons.
        mPersonalViewModel.getUserPromoterPromoResult().observe(this, new Observer<UserPromoterPromoResult>() {
            @Override
            public void onChanged(UserPromoterPromoResult result) {
                // A null result is only logged; mBitmap and the screen keep their previous state.
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manangeUserPromoterPromoResult(result);
                        break;
                    // Both codes send the user to LoginActivity; this activity is not finished.
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        // Any other code is shown to the user through ToastUtils.
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        getUserPromoterPromoResult();
    }

    private void manangeUserPromoterPromoResult(UserPromoterPromoResult result) {
        if (result == null) {
            return;
        }

        // An empty share address shows a toast and leaves mBitmap untouched, so a still-null
        // bitmap makes the share buttons keep re-requesting.
        if (StringUtils.isEmpty(result.getData())) {
            ToastUtils.showCenterAlertDef("分享地址不存在");
            return;
        }

        //二维码logo
        Bitmap bitmapLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logistics);
        //二维码
        mBitmap = QRCodeUtil.createQRImage(mContext, result.getData(), bitmapLogo);

        // The same bitmap, built by QRCodeUtil from result.getData() with the app logo, is
        // displayed here and later wrapped in a UMImage for sharing.
        image_inv.setImageBitmap(mBitmap);
    }

    /**
     * Each header value is checked in turn; the first empty one logs its name and aborts with no
     * request sent, so no result reaches the observer.
     */
    private void getUserPromoterPromoResult() {

        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type " + "为空 , 请求操作终止");
            return;
        }

        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id " + "为空 , 请求操作终止");
            return;
        }

        String NonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(NonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str " + "为空 , 请求操作终止");
            return;
        }

        // An empty token from StringUtils stops the request here, before anything is signed.
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token " + "为空 , 请求操作终止");
            return;
        }

        Map<String, String> stringMap = new HashMap<>(2);
        stringMap.put("Access-Id", Access_Id);
        stringMap.put("Nonce-Str", NonceStr);
        stringMap.put("Token", token);
        stringMap.put("clientType", "carrier");
        stringMap.put("clientOs", "aos");
        // The signature covers five entries, including clientType and clientOs, and is then added
        // to the map as Sign.
        String sign = StringUtils.getSign(stringMap);
        stringMap.put("Sign", sign);
        // After signing, the two client fields are removed; the same values go as separate
        // arguments below, so the map passed on holds only Access-Id, Nonce-Str, Token and Sign.
        stringMap.remove("clientType");
        stringMap.remove("clientOs");
        mPersonalViewModel.getUserPromoterPromoResult(
                "carrier",
                "aos",
                stringMap
        );
    }

    @Override
    public boolean isHideStatusBar() {
        // Keeps the status bar visible for this screen.
        return false;
    }
}
