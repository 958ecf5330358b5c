/*
 * Lets the user pick an authentication type. It shows a title bar with a back image and opens
 * either the enterprise or the personal authentication screen, depending on which entry is tapped.
 * The @BindView fields are filled, and clicks are delivered to onClick, by
 * AuthTypeActivity_ViewBinding.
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
import com.bribevan.smartlogistics.carrier.utils.AppUtils;

public class AuthTypeActivity extends BaseActivity{

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @Override
    public View getContentView() {
        // With a null parent, the inflater ignores the layout attributes on the layout's root
        // element.
        return mInflater.inflate(R.layout.activity_logistics_auth, null);
    }

    @Override
    public void initView() {
        // Dereferences the @BindView fields, so the binding must already exist when this runs, or
        // these calls throw NullPointerException.
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.auth_txt_1));
    }

    @Override
    public void initData() {

    }
    /**
     * One handler serves three ids. The left bar closes this screen, and each authentication entry
     * opens its own activity through AppUtils.jumpActivity. Any other id falls through and does
     * nothing.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.auth_ent, R.id.auth_per})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.auth_ent:
                AppUtils.jumpActivity(mActivity, AuthEnterpriseActivity.class, true);
                break;
            case R.id.auth_per:
                AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class, true);
                break;
        }
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
