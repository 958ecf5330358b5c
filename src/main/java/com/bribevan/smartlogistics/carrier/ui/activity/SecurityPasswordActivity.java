/*
 * Collects a security password on a keypad view and hands it back to the screen named in the
 * intent's "callBack" extra. When input finishes, the caller's class name picks an event tag, the
 * tag and password are posted together on the default EventBus, and this screen closes. The
 * keypad's other callbacks open the modify or set-password screens, or close this one.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.ui.view.ISecurityPasswordView;
import com.bribevan.smartlogistics.carrier.ui.view.SecurityPasswordView;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class SecurityPasswordActivity extends BaseActivity {


    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.securitypassword)
    SecurityPasswordView mSecurityPasswordView;

    /**
     * Fully qualified class name of the screen to answer; read from the intent in initView, before
     * any input can finish.
     */
    private String mCallBackUI;

    @OnClick({R.id.navigationBarUI_Left})
    public void onClick(View view) {
        /**
         * <p>防止快速点击瞎逼逼</p>
         */
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            default:
        }
    }


    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_securitypassword, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.main_text_9412));
        mCallBackUI = (String) AppUtils.getIntentForSerializable(mActivity, "callBack");
        GXLogUtils.getInstance().d("收到返回界面：" + mCallBackUI);
    }

    @Override
    public void initData() {
        initSecurityPasswordView();
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }


    /**
     * <p>作用:键盘的操作逻辑处理</p>
     */
    private void initSecurityPasswordView() {
        mSecurityPasswordView.setOnFinishInput(new ISecurityPasswordView() {

            @Override
            public void inputFinish() {
                // With no callback name, finishing input does nothing and the screen stays open.
                if (StringUtils.isEmpty(mCallBackUI)) {
                    return;
                }
                // A caller other than the two known screens leaves msg null, yet the password is
                // still posted and the screen still closes.
                String msg = null;
                if (mCallBackUI.equals(WithDrawalActivity.class.getName())) {
                    msg = "WithDrawalActivity-->getAccountWithdrawalResult";
                } else if (mCallBackUI.equals(PaymentActivity.class.getName())) {
                    msg = "PaymentActivity-->pay";
                }
                final String password = mSecurityPasswordView.getStrPassword();
                GXLogUtils.getInstance().d("要返回的界面是：" + mCallBackUI + ", msg:" + msg);
                // Posting happens before finish, so a subscribed caller gets the tag and password
                // as this screen closes.
                EventBusBean bean = new EventBusBean(msg, password);
                EventBus.getDefault().post(bean);
                finish();
            }

            @Override
            public void forgetPwd() {
                // Opens the modify screen without closing this one, so going back returns here.
                AppUtils.jumpActivity(mActivity, SecurityPasswordModifyActivity.class);
            }

            @Override
            public void setPwd() {
                AppUtils.jumpActivity(mActivity, SecurityPasswordSetActivity.class);
            }

            @Override
            public void outfo() {
                finish();
            }
        });
    }
}
