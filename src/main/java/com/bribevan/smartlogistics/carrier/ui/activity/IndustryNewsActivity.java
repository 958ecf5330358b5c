/*
 * Screen with a header whose left button closes the activity and whose centre shows a fixed title
 * from resources, plus a bound RecyclerView for industry news. initView sets up only the header,
 * and no code in this class fills the list or attaches an adapter.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.IndustryNewsAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.IndustryNewsBean;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;

import java.util.List;

public class IndustryNewsActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.industrynews_list)
    RecyclerView industrynews_list;
    private IndustryNewsAdapter adapter;

    List<IndustryNewsBean> data;

    /**
     * Only the left container is wired here. A tap that isFastClick reports as too soon after the
     * previous one is ignored; otherwise the activity finishes.
     */
    @OnClick({R.id.navigationBarUI_Left})
    public void onClick(View view) {
        //调用AppUtils中的isFastClick方法，判断按钮是否快速点击。
        if (AppUtils.isFastClick()) {
            return;
        } else {
            switch (view.getId()) {
                case R.id.navigationBarUI_Left:
                    this.finish();
                    break;
            }
        }
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_industrynews, null);
    }

    @Override
    public void initView() {
        // The back arrow icon is set as the view's background and made visible; the title comes
        // from a string resource.
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.personal_text_138));
    }

    @Override
    public void initData() {
    }


    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
