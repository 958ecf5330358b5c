/*
 * Notification settings screen with a back button, a title and three switches, each backed by a
 * SharedPrefHelper boolean flag for push messages, sound and vibration. The message switch drives
 * JPush directly, stopping or resuming push. While messages are off, it also hides the sound and
 * vibration switches. Each flag defaults to true when never stored, and each switch writes its new
 * state back as soon as it changes.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.ui.view.GenderSwitchView;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.SharedPrefHelper;

public class MessageNotifyActivity extends BaseActivity {
    /**
     * These fields are filled by MessageNotifyActivity_ViewBinding, so they are null before
     * binding and after unbind.
     */
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.set_sound)
    GenderSwitchView set_sound;
    @BindView(R.id.set_vibrator)
    GenderSwitchView set_vibrator;
    @BindView(R.id.set_message)
    GenderSwitchView set_message;

    @Override
    public View getContentView() {
        // The layout is inflated without a parent view; getContentView only returns it, and
        // attaching it is left to the caller.
        return mInflater.inflate(R.layout.activity_consignor_messagenotify, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.set_text_notify));
    }

    @Override
    public void initData() {
        // Example: on a fresh install no flag is stored, so isMessage is true and all three
        // switches start on. If the user had turned messages off, sound and vibrator start hidden.
        boolean isMessage = SharedPrefHelper.getInstance().getBoolean("app_JPush_message", true);
        set_sound.setVisibility(isMessage ? View.VISIBLE : View.GONE);
        set_vibrator.setVisibility(isMessage ? View.VISIBLE : View.GONE);
        set_message.setStatus(isMessage);
        set_message.setOnGeanderSwitchView(new GenderSwitchView.IGeanderSwitchView() {
            @Override
            public void OnGeanderSwitchView(boolean isChecked) {
                // JPush is stopped or resumed together with writing the flag, so the saved state
                // and the push service change in the same step.
                if (isChecked) {
                    SharedPrefHelper.getInstance().putBoolean("app_JPush_message", true);
                    JPushInterface.resumePush(mContext);
                } else {
                    SharedPrefHelper.getInstance().putBoolean("app_JPush_message", false);
                    JPushInterface.stopPush(mContext);
                }
                // Hiding the sub-switches leaves their stored sound and vibrator flags untouched,
                // so turning messages back on shows their earlier states.
                set_sound.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                set_vibrator.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // Sound and vibration only store their flag here; this screen makes no other call with
        // them.
        set_sound.setStatus(SharedPrefHelper.getInstance().getBoolean("app_JPush_sound", true));
        set_sound.setOnGeanderSwitchView(new GenderSwitchView.IGeanderSwitchView() {
            @Override
            public void OnGeanderSwitchView(boolean isChecked) {
                SharedPrefHelper.getInstance().putBoolean("app_JPush_sound", isChecked);
            }
        });
        set_vibrator.setStatus(SharedPrefHelper.getInstance().getBoolean("app_JPush_vibrator", true));
        set_vibrator.setOnGeanderSwitchView(new GenderSwitchView.IGeanderSwitchView() {
            @Override
            public void OnGeanderSwitchView(boolean isChecked) {
                SharedPrefHelper.getInstance().putBoolean("app_JPush_vibrator", isChecked);
            }
        });
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    /**
     * Only the back area is bound to this handler, and it closes the screen unless
     * AppUtils.isFastClick reports a rapid repeat.
     */
    @OnClick({R.id.navigationBarUI_Left})
    public void onClick(View view) {
        if (AppUtils.isFastClick()) return;
        if (view.getId() == R.id.navigationBarUI_Left) finish();
    }
}
