/*
 * Shows the details of one pallet row that MyPalletActivity passes as a Serializable extra.
 * initView sets up the navigation bar; initData then reads the row back and writes its values into
 * the bound TextViews, adding a unit suffix to the numeric ones. The unload time, actual weight
 * and actual freight first get placeholder text and are filled from the row only for status codes
 * 10, 34, 35 and 36. Apart from the back button, the screen is read-only.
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
import com.bribevan.smartlogistics.carrier.bean.MyPalletsResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

/**
 * 我的委托详情 activity
 *
 */
public class MyPalletInfoActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;

    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;

    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;

    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @BindView(R.id.pallet_id)
    TextView pallet_id;

    @BindView(R.id.pallet_statu)
    TextView pallet_statu;

    @BindView(R.id.pallet_start)
    TextView pallet_start;

    @BindView(R.id.pallet_end)
    TextView pallet_end;

    @BindView(R.id.pallet_good_type)
    TextView pallet_good_type;

    @BindView(R.id.pallet_ton)
    TextView pallet_ton;

    @BindView(R.id.pallet_transport)
    TextView pallet_transport;

    @BindView(R.id.pallet_day)
    TextView pallet_day;

    @BindView(R.id.pallet_flag)
    TextView pallet_flag;

    @BindView(R.id.pallet_estimate_money)
    TextView pallet_estimate_money;

    @BindView(R.id.pallet_date)
    TextView pallet_date;

    @BindView(R.id.pallet_pay_moeny)
    TextView pallet_pay_moeny;

    @BindView(R.id.pallet_order_desc)
    TextView pallet_order_desc;

    @BindView(R.id.pallet_order_time)
    TextView pallet_order_time;

    @BindView(R.id.pallet_pay_statu)
    TextView pallet_pay_statu;


    @BindView(R.id.pallet_unload_data)
    TextView pallet_unload_data;


    @BindView(R.id.pallet_real_ton)
    TextView pallet_real_ton;

    @BindView(R.id.pallet_real_freight)
    TextView pallet_real_freight;

    private MyPalletsResult.DataBean.RowsBean mRowsBean;

    // click event
    @OnClick(R.id.navigationBarUI_Left)
    public void onClick(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_mypalletinfo, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.mypalletinfo));
    }

    @Override
    public void initData() {
        initDataToUI();
    }

    private void initDataToUI() {
        // The row comes from the extra that MyPalletActivity attaches on an item click; when it is
        // missing the method returns and every view keeps its layout text.
        mRowsBean = (MyPalletsResult.DataBean.RowsBean)AppUtils.getIntentForSerializable(mActivity, MyPalletInfoActivity.class.getName());

        if(null == mRowsBean){
            return;
        }
        pallet_id.setText(mRowsBean.getId() + "");
        pallet_statu.setText(mRowsBean.getStatuStr());
        // Origin and target each show the region name and place name joined by a hyphen.
        pallet_start.setText(mRowsBean.getOriginRegionName() + "-" + mRowsBean.getOriginName());
        pallet_end.setText(mRowsBean.getTargetRegionName() + "-" + mRowsBean.getTargetName());
        pallet_good_type.setText(mRowsBean.getCargoCatgName());

        pallet_ton.setText(mRowsBean.getCargoWeightName());
        pallet_transport.setText( mRowsBean.getFreightPerTon() + "元");

        pallet_day.setText(mRowsBean.getPeriodDays() + "天");
        pallet_flag.setText(mRowsBean.getPeriodTypeStr());

        // 预估价格
        if(mRowsBean.getPlanMinFreightAmount() == mRowsBean.getPlanMaxFreightAmount()){
            pallet_estimate_money.setText(mRowsBean.getPlanMaxFreightAmount() + "元");
        }else {
            pallet_estimate_money.setText(mRowsBean.getPlanMinFreightAmount() + "~" + mRowsBean.getPlanMaxFreightAmount() + "元");
        }

        pallet_pay_moeny.setText(mRowsBean.getDepositAmount() + "元");
        pallet_order_desc.setText(mRowsBean.getRemark());
        pallet_order_time.setText(mRowsBean.getCreateTime());
        // These three placeholders stay in place for every status the switch below does not list.
        pallet_unload_data.setText("无");
        pallet_real_ton.setText("无");
        pallet_real_freight.setText("无");
        pallet_pay_statu.setText(mRowsBean.getPayStatuStr());
        switch (mRowsBean.getStatus()){
            case 10:
            case 34:
            case 35:
            case 36:
                pallet_unload_data.setText(mRowsBean.getUpdateTime());
                pallet_real_ton.setText(mRowsBean.getWeight() + "吨");
                // Only the total amount goes through StringUtils.formatMoney; the other amounts
                // are concatenated as returned.
                pallet_real_freight.setText(StringUtils.formatMoney(mRowsBean.getTotalAmount()) + "元");
                break;
        }
    }


    /**
     * 不隐藏标题 状态栏等
     *
     * @return false
     */
    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
