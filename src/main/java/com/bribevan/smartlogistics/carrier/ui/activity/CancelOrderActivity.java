/*
 * Lets the consignor pick one or more cancellation reasons, add an optional free-text note and
 * submit a cancellation for one order. initData registers two observers on OrdersViewModel, reads
 * the order id and cancel type from the launching intent, and then requests the reason list. A
 * successful reasons response fills mDataList and the ListView, and each row tap flips that
 * entry's select flag. The submit button reads the selected messages from mDataList, signs them
 * with the nonce and token and sends them. On success the screen closes and a refresh event is
 * posted. mID, cancelType and mDataList are the state these steps share, so the intent must be
 * read before either request runs.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.CancelOrderAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.CancelOrderAsk;
import com.bribevan.smartlogistics.carrier.bean.CnorCancelReasonsResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.OrdersCancelResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能:货主_取消订单组件
 * 说明:取消
 */
public class CancelOrderActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.order_info_list)
    ListView order_info_list;
    @BindView(R.id.feedback_desc_txt)
    EditText feedback_desc_txt;
    @BindView(R.id.feedback_desc_txt_num)
    TextView feedback_desc_txt_num;
    @BindView(R.id.order_submit)
    Button order_submit;

    private OrdersViewModel mOrdersViewModel;
    private OrdersResult.DataBean.RowsBean mRowsBean;

    /**
     * Order id taken from the intent's AppObj; -1 marks it as missing, and getOrdersCancelResult
     * refuses to submit while it is negative.
     */
    private long mID = -1;
    /**
     * Cancel type from the intent's AppObj.str; it becomes both the argument and a signed value of
     * the reasons request, which is skipped while it is empty.
     */
    private String cancelType;
    /**
     * Reasons shown in order_info_list, each paired with a select flag;
     * manageCnorCancelReasonsResult fills it, row taps flip the flags, and getOrdersCancelResult
     * reads them.
     */
    private List<CnorCancelReasonsResult.Content> mDataList = new ArrayList<CnorCancelReasonsResult.Content>();

    /**
     * Bound to both views by CancelOrderActivity_ViewBinding; when AppUtils.isFastClick reports a
     * rapid repeat, the click is dropped before any branch runs.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.order_submit})
    public void onClick(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.order_submit:
                // 提交 按钮
                order_submit.setEnabled(false);
                order_submit.setAlpha(0.5f);
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        order_submit.setEnabled(true);
                        order_submit.setAlpha(1.0f);
                    }
                }, 1100);
                // Even when this returns early (no reason ticked, no id), the delayed runnable
                // above still re-enables the button.
                getOrdersCancelResult();
                break;
        }
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_cancelorder, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.order_text_69));

        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }

    @Override
    public void initData() {
        //返回结果
        mOrdersViewModel.getCnorCancelReasonsResult().observe(this, new Observer<CnorCancelReasonsResult>() {
            @Override
            public void onChanged(CnorCancelReasonsResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageCnorCancelReasonsResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        //返回结果
        mOrdersViewModel.getOrdersCancelResult().observe(this, new Observer<OrdersCancelResult>() {
            @Override
            public void onChanged(OrdersCancelResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageOrdersCancelResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        // Must run before getCnorCancelReasonsResult, which reads cancelType; the text watcher is
        // attached last and does not depend on either.
        getIntentForSerializable();
        //获取取消订单原因
        getCnorCancelReasonsResult();
        // 监控输入框
        editTextLienter();
    }

    /**
     * 监控输入框
     */
    private void editTextLienter(){
        feedback_desc_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter uses the trimmed length, so "  ab " shows "2/20"; the colour
                // switches to red once the trimmed length reaches 150.
                String msg = editable.toString().trim();
                // 实时判断输入字数
                if(StringUtils.isEmpty(msg)){
                    feedback_desc_txt_num.setText("0/20");
                    feedback_desc_txt_num.setTextColor(ContextCompat.getColor(mContext, R.color.blackColor));
                }else {
                    feedback_desc_txt_num.setText(msg.length() + "/20");
                    feedback_desc_txt_num.setTextColor(ContextCompat.getColor(mContext, msg.length() >= 150 ? R.color.redColor : R.color.blackColor));
                }
            }
        });
    }

    /**
     * Any failure here, such as a missing or wrong-typed extra, is caught; mID is reset to -1 and
     * cancelType stays null, so both the reasons request and the submission stop at their own
     * checks.
     */
    private void getIntentForSerializable() {
        try {
            AppObj appObj = (AppObj) AppUtils.getIntentForSerializable(mActivity, CancelOrderActivity.class.getName());
            mID = appObj.id;
            cancelType = appObj.str;
        } catch (Exception e) {
            e.printStackTrace();
            mID = -1;
        }
    }

    /**
     * 根据选择情况，提交数据，请求取消订单
     */
    private void getOrdersCancelResult() {
        if (mID < 0) {
            GXLogUtils.getInstance().d("订单ID异常");
            return;
        }
        // An empty list means no reasons were loaded, so the method returns with no toast.
        if(mDataList.size()  == 0){
            return;
        }
        // Keeps only the ticked messages in list order, e.g. reasons [A, B, C] with B and C ticked
        // give dat = [B, C].
        List<String> dat = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            CnorCancelReasonsResult.Content content = mDataList.get(i);
            if(content.select){
                dat.add( content.msg);
            }
        }
        if(dat.size() == 0){
            ToastUtils.showCenterAlertDef(R.string.order_cancel_info);
            return;
        }
        String msg = feedback_desc_txt.getText().toString().trim();
        // The note is always appended as a last entry, using "无" when it is blank, so [B, C] with
        // note "late" becomes [B, C, "其他原因：late"].
        dat.add("其他原因：" + ( StringUtils.isEmpty(msg) ? "无" : msg ));

        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // A fresh nonce and the stored token are both required; either being empty ends the
        // submission silently apart from a log line.
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // The signature covers each reason as its own "cancelReasons=" entry plus the three header
        // values. Content-Type is sent but not signed.
        List<String> signDatas = new ArrayList<>();
        for (int i = 0; i < dat.size(); i++) {
            signDatas.add("cancelReasons=" + dat.get(i));
        }
        signDatas.add("Access-Id=" + "YOUR_ACCESS_ID");
        signDatas.add("Nonce-Str=" + Nonce_Str);
        signDatas.add("Token=" + Token);
        String Sign = StringUtils.getSigns(signDatas);

        // Only header values go in this map; the reasons travel in the CancelOrderAsk body built
        // below.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        map.put("Sign", Sign);
        map.put("Content-Type", "application/json");

        CancelOrderAsk cancelOrderAsk = new CancelOrderAsk();
        cancelOrderAsk.setCancelReasons(dat);

        // The reply arrives through the getOrdersCancelResult observer registered in initData.
        mOrdersViewModel.getOrdersCancelResult(mID, cancelOrderAsk, map);
    }

    private void manageOrdersCancelResult(OrdersCancelResult result) {
        if (result == null) {
            return;
        }
        // 提交成功
        finish(); // 关闭页面
        //发送 事件
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBusBean busBean = new EventBusBean("OredersFragment-->refreshLoad");
                //发送 刷新列表消息
                EventBus.getDefault().post(busBean);
                GXLogUtils.getInstance().d(busBean.getMsg());
            }
        }, 500);
    }

    /**
     * 获取取消订单原因
     */
    private void getCnorCancelReasonsResult() {
        // With no cancel type the list stays empty, and every later submit returns at the
        // mDataList size check.
        if (StringUtils.isEmpty(cancelType)) {
            d("cancelType  为空");
            return;
        }
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // cancelType 参与签名，但不作为请求头发送
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        map.put("cancelType", cancelType);
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);
        // The removal must stay after getSign. Removing cancelType earlier would drop it from the
        // signature, and skipping the removal would send it as a header too.
        map.remove("cancelType");

        // The reply is handled by the getCnorCancelReasonsResult observer registered in initData.
        mOrdersViewModel.getCnorCancelReasonsResult(cancelType, map);
    }

    private void manageCnorCancelReasonsResult(CnorCancelReasonsResult result) {
        if (result == null || result.getData() == null) {
            return;
        }
        // Each returned string starts unselected; entries are appended to mDataList without
        // clearing it first.
        for (int i = 0; i < result.getData().size(); i++) {
            mDataList.add(new CnorCancelReasonsResult.Content(result.getData().get(i),false));
        }
        final CancelOrderAdapter adapter = new CancelOrderAdapter(mContext,mDataList);
        order_info_list.setAdapter(adapter);
        order_info_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row index i matches the mDataList index because the adapter is built over the
                // same list; notifyDataSetChanged redraws the rows so the new flag shows.
                mDataList.get(i).select = !mDataList.get(i).select;
                adapter.notifyDataSetChanged();
            }
        });

    }

}
