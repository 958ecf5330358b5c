/*
 * Shows the weigh-bill details of one order: route, cargo type, actual weight, freight, deposit
 * and balance. On confirm it issues a loading request and then opens PaymentActivity. initView
 * creates the OrdersViewModel, and initData registers two LiveData observers, reads the order ID
 * from the intent and requests the order info. A successful info response fills the labels and
 * stores mResult. confirmAndPay requires mResult, and a successful loading response moves on to
 * payment. mOrderID and mResult are the state shared by these steps. A full-screen image preview
 * can be closed by tapping the image, tapping the close button or pressing back.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersLoadingAsk;
import com.bribevan.smartlogistics.carrier.bean.OrdersLoadingResult;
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
 * 确认送货, 车辆磅单列表
 */
public class ConfirmWeightingListActivity extends BaseActivity {

    /**
     * These fields are package-visible so the binding class can assign them, and they become null
     * after unbind.
     */
    @BindView(R.id.navigationBarUI_Left) LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image) ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center) LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title) TextView navigationBarUI_Center_Title;

    @BindView(R.id.pallet_start) TextView pallet_start;
    @BindView(R.id.pallet_end) TextView pallet_end;
    @BindView(R.id.pallet_good_type) TextView pallet_good_type;
    @BindView(R.id.pallet_real_ton) TextView pallet_real_ton;
    @BindView(R.id.pallet_real_freight) TextView pallet_real_freight;
    @BindView(R.id.weight_image) ImageView weight_image;
    @BindView(R.id.pallet_deposit) TextView pallet_deposit;
    @BindView(R.id.pallet_balance) TextView pallet_balance;

    /**
     * show_image_ll is the preview overlay containing show_image. Its visibility decides what the
     * back key does.
     */
    @BindView(R.id.show_image_ll) RelativeLayout show_image_ll;
    @BindView(R.id.show_image) PhotoView show_image;
    @BindView(R.id.close_image) Button close_image;

    // ViewModel
    private OrdersViewModel mOrdersViewModel;

    /**
     * Only manageOrdersInfoResult sets this field, and only with non-null data. A non-null mResult
     * therefore always has non-null getData(), which manageOrdersLoadingResult relies on.
     */
    private OrdersInfoResult mResult;

    /** 订单ID */
    private long mOrderID = -1L;

    /**
     * All four ids arrive here. When AppUtils.isFastClick() reports true, the tap is dropped
     * before the id switch.
     */
    @OnClick({R.id.close_image, R.id.show_image, R.id.navigationBarUI_Left, R.id.pallet_confirm_pay})
    public void onClick(View view) {
        if(AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.pallet_confirm_pay:
                confirmAndPay();
                break;
            case R.id.close_image:
            // Tapping the preview image and tapping the close button both just hide the overlay.
            case R.id.show_image:
                show_image_ll.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Back first dismisses an open preview. Otherwise it calls finish() directly instead of the
     * superclass handler.
     */
    @Override
    public void onBackPressed() {
        // 图片预览显示时, 返回键先关闭预览
        if (View.VISIBLE == show_image_ll.getVisibility()) {
            show_image_ll.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_confirmweightlist, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {

        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.pallet_statu_2));

        // The ViewModel is scoped to this activity. initData registers observers on it, so this
        // must run first.
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);

        show_image.enable();
    }

    @Override
    public void initData() {

        // A null result is only logged. The success code fills the screen, the two login codes
        // open LoginActivity, and any other code shows the result in a centered alert.
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(OrdersInfoResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageOrdersInfoResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        // The loading response uses the same dispatch by code. Only the success code leads on to
        // PaymentActivity.
        mOrdersViewModel.getOrdersLoadingResult().observe(this, new Observer<OrdersLoadingResult>() {
            @Override
            public void onChanged(OrdersLoadingResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageOrdersLoadingResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        // The ID must be read before the request, because getOrdersInfoResult refuses to send
        // while mOrderID is still -1.
        getIntentForSerializable();

        getOrdersInfoResult();
    }

    /**
     * 确认并支付
     */
    private void confirmAndPay() {
        // mResult stays null until an info response succeeds with data, so an early tap on confirm
        // only shows a prompt.
        if (null == mResult) {
            ToastUtils.showCenterAlertDef(R.string.order_weight);
            return;
        }

        // 确认装货
        getOrdersLoadingResult();
    }

    /**
     * The parameter shadows the field. The field is assigned only after both null checks pass, so
     * an empty response keeps any earlier data on screen.
     */
    private void manageOrdersInfoResult(OrdersInfoResult mResult) {
        if (null == mResult) return;
        if (null == mResult.getData()) return;
        this.mResult = mResult;

        // Each location label is region and name joined by a hyphen, so region A with name B shows
        // A-B. Weight gets the ton unit appended as is. The three amounts pass through
        // StringUtils.formatMoney before the yuan unit is added.
        OrdersInfoResult.DataBean bean = mResult.getData();

        // 发货地
        pallet_start.setText(bean.getOriginRegionName() + "-" + bean.getOriginName());

        // 收货地
        pallet_end.setText(bean.getTargetRegionName() + "-" + bean.getTargetName());

        // 货物名称类别
        pallet_good_type.setText(bean.getCargoCatgName());

        // 实际吨数
        pallet_real_ton.setText(bean.getWeight() + "吨");

        // 实际运费
        pallet_real_freight.setText(StringUtils.formatMoney(bean.getFreightTotalAmount()) + "元");

        // 到账金额(押金)
        pallet_deposit.setText(StringUtils.formatMoney(bean.getFreightDepositAmount()) + "元");

        // 尾款
        pallet_balance.setText(StringUtils.formatMoney(bean.getFreightRemainingAmount()) + "元");
    }

    /**
     * 显示图片
     * @param url
     */
    private void showImageUI(String url) {
        // A null or empty url leaves the overlay hidden. Otherwise the overlay is shown before
        // loading starts, and the same grey drawable is passed for both drawable arguments.
        if (StringUtils.isEmpty(url)) return;

        show_image_ll.setVisibility(View.VISIBLE);
        GlideUtils.loadImageWithRightAngle2(mContext, url, R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, show_image);
    }

    /**
     * Serializable 获取订单ID
     */
    @SuppressWarnings("ConstantConditions")
    private void getIntentForSerializable() {
        // A missing extra casts to a null Long, and unboxing it into the long field throws
        // NullPointerException. An extra that is not a Long throws ClassCastException. Either way
        // the catch restores the -1 sentinel.
        try {
            mOrderID = (Long) AppUtils.getIntentForSerializable(mActivity, ConfirmWeightingListActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
            mOrderID = -1L;
        }
    }

    /**
     * 请求订单信息
     */
    private void getOrdersInfoResult() {
        // -1 means the ID could not be read. Here the user sees a toast, while the loading request
        // only logs.
        if (-1L == mOrderID) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }

        // Header 里 Content_Type 参数验证
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        // Header 里 Access_Id 参数验证
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // Header 里 Nonce_Str 参数验证
        String Nonce_Str = StringUtils.getNonceStr();
        // Header values are checked in turn, and the first empty one stops the request with only a
        // log line, so the labels stay unfilled.
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // Header 里 Token 参数验证
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // Header 里 Sign 参数生成
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", Access_Id);
        header.put("Nonce-Str", Nonce_Str);
        header.put("Token", Token);
        // Sign is added last, so getSign receives a map holding exactly Access-Id, Nonce-Str and
        // Token.
        header.put("Sign", StringUtils.getSign(header));

        // 请求订单信息
        mOrdersViewModel.getOrdersInfoResult(mOrderID, header);
    }

    /**
     * 处理装货请求返回结果
     * @param result
     */
    private void manageOrdersLoadingResult(OrdersLoadingResult result) {
        if (null == result) return;

        // mResult and its data are non-null here, because this response only follows
        // confirmAndPay, which required mResult. The payment screen receives the order's id and
        // this activity's class name.
        AppUtils.jumpActivity(mActivity, PaymentActivity.class, Long.valueOf(mResult.getData().getId()), true, ConfirmWeightingListActivity.class.getName());
    }

    /**
     * 请求订单信息(装货)
     */
    private void getOrdersLoadingResult() {
        if (-1L == mOrderID) {
            GXLogUtils.getInstance().d("订单ID异常");
            return;
        }

        // This sends an empty OrdersLoadingAsk. The reply arrives through the
        // getOrdersLoadingResult observer registered in initData.
        mOrdersViewModel.getOrdersLoadingResult(mOrderID, new OrdersLoadingAsk());
    }
}
