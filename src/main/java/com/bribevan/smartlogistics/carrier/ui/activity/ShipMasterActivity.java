/*
 * Shows a consignor home screen whose only dynamic content is an image banner. initView sets up
 * the navigation bar and obtains MainViewModel; initData reads that model, so initView must run
 * first. initData registers an observer on the ad result and then requests the ads with a signed
 * parameter map. On a success code the observer turns each ad's image URL into a BannerBean and
 * gives the list to ShipMasterAdapter; a null result is only logged and any other code shows a
 * toast.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.ShipMasterAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.AdPutsResult;
import com.bribevan.smartlogistics.carrier.bean.HomeBean;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 货主首页 (my tab, set_consignor): a banner of the consignor client's banner ads from
 * GET cfg/ad-puts?clientType=consignor&appType=app&slotType=banner, one image per page.
 */
public class ShipMasterActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Set in initView and used by initData.
     */
    private MainViewModel mMainViewModel;

    /**
     * The left navigation button just closes this screen.
     */
    @OnClick(R.id.navigationBarUI_Left)
    public void onClick(View view) {
        finish();
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_ship_master, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText("货主首页");
        // ViewModelProviders.of(this) scopes the model to this activity, so it survives
        // configuration changes.
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    public void initData() {
        // Tied to this activity's lifecycle: updates arrive only while it is at least started, and
        // the observer is removed on destroy.
        mMainViewModel.getAdPutsResult().observe(this, new Observer<AdPutsResult>() {
            @Override
            public void onChanged(AdPutsResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                if (result.getCode() != ConstantUtils.Common.code_200000) {
                    ToastUtils.showCenterAlertDef(result);
                    return;
                }
                List<HomeBean.BannerBean> list = new ArrayList<>();
                // With null data the list stays empty and the banner is still given an adapter
                // with no pages.
                if (result.getData() != null) {
                    for (AdPutsResult.DataBean dataBean : result.getData()) {
                        HomeBean.BannerBean bannerBean = new HomeBean.BannerBean();
                        bannerBean.setUrl(dataBean.getImageUrl());
                        list.add(bannerBean);
                    }
                }
                // Each new result replaces the adapter and the indicator.
                banner.setAdapter(new ShipMasterAdapter(mContext, list));
                banner.setIndicator(new CircleIndicator(mContext));
            }
        });

        // 查询参数只参与签名
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        // A new nonce is made on every call, so each signature differs even for the same query.
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("clientType", "consignor");
        map.put("appType", "app");
        map.put("slotType", "banner");
        // The signature is computed over all five entries, the three query keys included, so it
        // must come after every put and before the removals.
        map.put("Sign", StringUtils.getSign(map));
        // After the removals only Access-Id, Nonce-Str and Sign stay in the map; the query values
        // travel as separate arguments.
        map.remove("clientType");
        map.remove("appType");
        map.remove("slotType");
        // These three arguments must equal the values that were signed above.
        mMainViewModel.getAdPutsResult("consignor", "app", "banner", map);
    }

    @Override
    public boolean isHideStatusBar() {
        // Keeps the status bar visible on this screen.
        return false;
    }
}
