/*
 * Shows a transport tool's details, fetched by id through OrdersViewModel. initView sets the title
 * and creates the view model. initData first registers the result observer, then reads the id from
 * the intent and sends a signed query. A success reply fills the company, contact, avatar, name
 * and star-rating views. The stored detail bean is shared with the phone icon, whose popup uses
 * the bean's mobile number. Until a reply with data has arrived, tapping that icon does nothing.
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
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.CnorTransportersIidResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 类的介绍: 运输工具信息
 */
public class ShipInformationActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @BindView(R.id.shipinfo_gs_name)
    TextView shipinfo_gs_name;
    @BindView(R.id.shipinfo_lx_name)
    TextView shipinfo_lx_name;
    @BindView(R.id.shipinfo_lx_phone)
    TextView shipinfo_lx_phone;

    @BindView(R.id.shipinfo_head)
    ImageView shipinfo_head;
    @BindView(R.id.shipinfo_name)
    TextView shipinfo_name;

    @BindView(R.id.shipinfo_star_num)
    TextView shipinfo_star_num;

    @BindView(R.id.shipinfo_auth)
    TextView shipinfo_auth;

    @BindView(R.id.shipinfo_name_cn)
    TextView shipinfo_name_cn;

    @BindView(R.id.shipinfo_mmsi)
    TextView shipinfo_mmsi;

    @BindView(R.id.shipinfo_channel)
    TextView shipinfo_channel;

    @BindView(R.id.shipinfo_cabin)
    TextView shipinfo_cabin;

    @BindView(R.id.shipinfo_ton)
    TextView shipinfo_ton;

    @BindView(R.id.shipinfo_draft)
    TextView shipinfo_draft;

    @BindView(R.id.shipinfo_depth)
    TextView shipinfo_depth;

    @BindView(R.id.shipinfo_ship_name)
    TextView shipinfo_ship_name;

    @BindView(R.id.shipinfo_phone)
    ImageView shipinfo_phone;

    @BindView(R.id.shipinfo_emptyshiplocation)
    TextView shipinfo_emptyshiplocation;//空船所在地

    @BindView(R.id.shipinfo_destination)
    TextView shipinfo_destination;

    @BindView(R.id.shipinfo_position)
    TextView shipinfo_position;//当前位置

    @BindView(R.id.shipinfo_monitor)
    TextView shipinfo_monitor;

    private OrdersViewModel mOrdersViewModel;
    /**
     * Written on every success reply, including when getData is null. A later reply without data
     * therefore turns the phone popup off again.
     */
    private CnorTransportersIidResult.DataBean mDataBean;//详情
    /**
     * Stays 0 if reading the intent fails; in that case no request is sent.
     */
    long transporterId;//运输工具ID


    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_shipinfo, null);
    }


    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.ship_text_561));
        // The observer in initData dereferences this, so it must be created here first.
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }

    @Override
    public void initData() {

        // Registered before getIntentForSerializable at the end of initData, which is what starts
        // the request.
        mOrdersViewModel.getCnorTransportersIidResult().observe(this, new Observer<CnorTransportersIidResult>() {
            @Override
            public void onChanged(CnorTransportersIidResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000://请求成功
                        // Only a success reply reaches the view-filling code.
                        manageCnorTransportersIidResult(result);
                        break;
                    // Both re-login codes open LoginActivity; this screen is left open.
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:// 请重新登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });


        // Runs last, after the observer exists; it returns without sending anything if the id
        // cannot be read.
        getIntentForSerializable();
    }

    /**
     * 描述:  处理数据
     */
    private void manageCnorTransportersIidResult(CnorTransportersIidResult result) {
        // The three company fields show the real value only when the audit status is 1; any other
        // status, such as 0, shows the reviewing placeholder in all three. The avatar falls back
        // to app_def while loading or on failure.
        if (result == null)
            return;
        mDataBean = result.getData();
        // When getData returns null, the views keep whatever they showed before.
        if (mDataBean == null)
            return;

        //公司名称
        //审核状态 1：审核通过
        shipinfo_gs_name.setText(mDataBean.getConsignOrgAuditStatus() == 1 ? mDataBean.getConsignOrgName() : "信息审核中...");
        //联系人
        shipinfo_lx_name.setText(mDataBean.getConsignOrgAuditStatus() == 1 ? mDataBean.getConsignOrgContact() : "信息审核中...");
        //联系电话
        shipinfo_lx_phone.setText(mDataBean.getConsignOrgAuditStatus() == 1 ? StringUtils.formatPhoneNumberByPass(mDataBean.getConsignOrgPhone()) : "信息审核中...");

        //头像
        GlideUtils.loadImageCrop(mContext, mDataBean.getAvatar(), R.mipmap.app_def, R.mipmap.app_def, shipinfo_head);
        //姓名
        shipinfo_name.setText(mDataBean.getNickname());
        //星级评定
        shipinfo_star_num.setText(mDataBean.getStarRating() + "");
    }

    /**
     * Keeps the system status bar visible on this screen.
     */
    @Override
    public boolean isHideStatusBar() {
        return false;
    }


    @OnClick({R.id.navigationBarUI_Left, R.id.shipinfo_phone})
    public void onClick(View view) {
        // Taps that AppUtils treats as too close together are dropped before any case runs.
        if (AppUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.navigationBarUI_Left://左侧事件
                finish();
                break;
            case R.id.shipinfo_phone://电话
                showPopwindowForPhone();
                break;
        }
    }

    /**
     * 描述:  显示打电话
     */
    private void showPopwindowForPhone() {
        // Needs loaded data and a non-empty mobile. This uses getMobile, not the consignOrgPhone
        // shown in the contact field.
        if (mDataBean == null)
            return;
        //联系电话
        if (StringUtils.isEmpty(mDataBean.getMobile()))
            return;
        AppUtils.showPopwindowForPhone(mActivity, mInflater, mDataBean.getMobile());
    }


    /**
     * 描述:  获取传递过来的数据
     */
    private void getIntentForSerializable() {
        // The extra is keyed by this class's name. Casting Object to long unboxes a Long, so a
        // missing extra throws NullPointerException and an Integer throws ClassCastException. Both
        // are caught, the stack is printed, and no query is made.
        try {
            Object get = AppUtils.getIntentForSerializable(mActivity, ShipInformationActivity.class.getName());
            transporterId = (long) get;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        GXLogUtils.getInstance().d("收到传出来的数据：运输工具ID-->" + transporterId);

        //调用接口
        getCnorTransportersIidResult();
    }



    /**
     * 描述:  查询运输工具详情
     */
    private void getCnorTransportersIidResult() {
        //1.判断用到的值
        String mContentType = "application/json";
        // Same gatekeeping as the gender screen: any empty value logs and aborts, so the observer
        // is not triggered.
        if (StringUtils.isEmpty(mContentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String mAccessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(mAccessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String mNonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(mNonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String mToken = StringUtils.getToken();
        if (StringUtils.isEmpty(mToken)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //2.创建Headers容器，然后把用过的参数添加进去
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("Access-Id", mAccessId);//应用身份标识
        headersMap.put("Nonce-Str", mNonceStr);//随机字符串
        headersMap.put("Token", mToken);
        // Sign covers Access-Id, Nonce-Str and Token. transporterId is passed to the view model as
        // its own argument instead of through the map.
        headersMap.put("Sign", StringUtils.getSign(headersMap));//签名
        //3.发起请求
        mOrdersViewModel.getCnorTransportersIidResult(transporterId, headersMap);
    }
}
