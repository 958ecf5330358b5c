/*
 * Shows a static description screen: initView puts an icon on the back area and a title string
 * from resources, and initData does nothing. The only action is the back area, which finishes the
 * activity unless the tap comes too soon after another.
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

/**
 * 积分说明
 *
 */
public class IntegralDescriptionActivity extends BaseActivity {

    /**
     * 控件
     */
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;

    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;


    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_integraldescription, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        // 左上角视图处理
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);

        // 中上角视图处理
        navigationBarUI_Center_Title.setText(getString(R.string.level_text_150));
    }

    /**
     * This screen loads no data; everything it shows comes from the inflated layout and the title
     * set in initView.
     */
    @Override
    public void initData() {

    }

    @OnClick({R.id.navigationBarUI_Left})
    public void onClick(View view) {
        // Rapid repeated taps are ignored, so a double tap cannot call finish twice.
        if (AppUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                // 返回按钮
                this.finish();
                break;
        } // switch
    } // 按钮点击
}
