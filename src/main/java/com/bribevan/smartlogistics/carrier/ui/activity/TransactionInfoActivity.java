/*
 * Shows the details of one wallet trade record. initView sets up the title bar and obtains the
 * AccountManageViewModel. initData then registers an observer on the view model's trade-record
 * result, and only after that reads the record id from the launching intent and requests it.
 * getWalletTradeRecordsIDResult builds signed request headers and hands them to the view model.
 * The observer routes the response by its code, and manageWalletTradeRecordsIDResult fills the
 * views, switching between a withdrawal layout and a common layout. initView must run before
 * initData because both use the view model field.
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
import com.bribevan.smartlogistics.carrier.bean.WalletTradeRecordsIDResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.AccountManageViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.HashMap;
import java.util.Map;

public class TransactionInfoActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;

    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;

    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;

    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @BindView(R.id.transactioninfo_money)
    LinearLayout transactioninfo_money;
    @BindView(R.id.transactioninfo_money_txt)
    TextView transactioninfo_money_txt;
    @BindView(R.id.transactioninfo_type)
    LinearLayout transactioninfo_type;
    @BindView(R.id.transactioninfo_type_txt)
    TextView transactioninfo_type_txt;

    @BindView(R.id.transactioninfo_time)
    LinearLayout transactioninfo_time;
    @BindView(R.id.transactioninfo_time_txt)
    TextView transactioninfo_time_txt;
    @BindView(R.id.transactioninfo_time_txt2)
    TextView transactioninfo_time_txt2;
    @BindView(R.id.transactioninfo_time_txt3)
    TextView transactioninfo_time_txt3;

    @BindView(R.id.transactioninfo_order)
    LinearLayout transactioninfo_order;
    @BindView(R.id.transactioninfo_order_txt)
    TextView transactioninfo_order_txt;
    @BindView(R.id.personal_text_type)
    TextView personal_text_type;

    @BindView(R.id.transactioninfo_trade_type)
    TextView transactioninfo_trade_type;

    @BindView(R.id.transactioninfo_ps)
    LinearLayout transactioninfo_ps;
    @BindView(R.id.transactioninfo_ps_txt)
    TextView transactioninfo_ps_txt;

    @BindView(R.id.money_root)
    View money_root;
    @BindView(R.id.t_money_text)
    TextView t_money_text;

    @BindView(R.id.r_moeny_text)
    TextView r_moeny_text;

    @BindView(R.id.transactioninfo_withdrawal)
    View transactioninfo_withdrawal;

    @BindView(R.id.transactioninfo_common)
    View transactioninfo_common;

    /**
     * Set in initView and used both to observe the result in initData and to send the request in
     * getWalletTradeRecordsIDResult, so it is null until initView has run.
     */
    private AccountManageViewModel mAccountManageViewModel;

    /**
     * @Desc: 点击事件
     */
    @OnClick({R.id.navigationBarUI_Left})
    public void onClick(View v) {
        // Taps for which AppUtils.isFastClick reports true are dropped, so a quick double tap on
        // the back item does not act twice.
        if(AppUtils.isFastClick()==true){
            return;
        }
        switch (v.getId()) {
            // Only the left navigation bar item is bound to this handler, and it closes the
            // screen.
            case R.id.navigationBarUI_Left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * @Desc: 得到加载主页面
     */
    @Override
    public View getContentView() {
        // The layout is inflated with no parent, and every view bound to the fields above must
        // exist in it.
        return mInflater.inflate(R.layout.activity_consignor_transactioninfo,null);
    }

    /**
     * @Desc: 初始化页面
     */
    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.personal_text_120));
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // both sends the request and holds its result.
        mAccountManageViewModel = ViewModelProviders.of(this).get(AccountManageViewModel.class);
    }

    /**
     * 获取上一个页面传递过来的对象
     */
    private void getIntentForSerializable() {
        long id;
        try {
            // The launching screen passes the trade record id under this class's name as the key.
            // The cast unboxes a Long. A null or non-Long value throws, is caught, and the method
            // returns without sending any request, which leaves the views empty.
            id = (long)AppUtils.getIntentForSerializable(mActivity,TransactionInfoActivity.class.getName());
        }catch (Exception e){
            e.printStackTrace();
            return;
        }

        getWalletTradeRecordsIDResult(id);
    }

    /**
     * @Desc: 初始化数据监听
     */
    @Override
    public void initData() {

        //交易详情返回Observer
        mAccountManageViewModel.getWalletTradeRecordsIDResult().observe(this, new Observer<WalletTradeRecordsIDResult>() {
            @Override
            public void onChanged(WalletTradeRecordsIDResult tempResult) {
                // A null result only logs a message, and the screen stays as it is.
                if (tempResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (tempResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageWalletTradeRecordsIDResult(tempResult);
                        break;
                    // Both 421300 and 421301 send the user to LoginActivity. Any code other than
                    // these and 200000 shows an alert built from the result.
                    case ConstantUtils.Common.code_421300:
                        //需重新登陆
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        //需重新登陆
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        //错误弹框提示
                        ToastUtils.showCenterAlertDef(tempResult);
                        break;
                }
            }
        });
        // The request is sent only after the observer is attached, so its response reaches the
        // handler above.
        getIntentForSerializable();
    }

    private void manageWalletTradeRecordsIDResult(WalletTradeRecordsIDResult tempResult) {

        if(tempResult==null){
            return ;
        }
        WalletTradeRecordsIDResult.DataBean dataBean = tempResult.getData();
        if(dataBean==null){
            return ;
        }
        // Positive amounts get a leading "+", while zero and negative amounts get none, so any
        // minus sign comes from StringUtils.formatMoney. For example, 12.5 shows as "+", then the
        // formatted 12.5, then " 元".
        transactioninfo_money_txt.setText((dataBean.getTotalAmount()>0 ? "+" : "")+StringUtils.formatMoney(dataBean.getTotalAmount())+" 元");
        transactioninfo_type_txt.setText(dataBean.getTitle());
        transactioninfo_trade_type.setText(dataBean.getTradeModeStr());
        // 21: 提现
        if(21 ==dataBean.getTradeType()){
            // The withdrawal layout shows both the create and update times plus the amount
            // breakdown. Every other trade type shows only the create time in the common layout
            // and hides the breakdown.
            transactioninfo_withdrawal.setVisibility(View.VISIBLE);
            transactioninfo_common.setVisibility(View.GONE);
            transactioninfo_time_txt.setText(dataBean.getCreateTime());
            transactioninfo_time_txt2.setText(dataBean.getUpdateTime());
            money_root.setVisibility(View.VISIBLE);
            // The first figure is the absolute amount minus the withdrawal fee. A total of -100
            // with a fee of 2 shows the formatted 98, and the next text shows the formatted fee of
            // 2.
            t_money_text.setText("￥"+StringUtils.formatMoney(Math.abs(dataBean.getTotalAmount())-dataBean.getWithdrawalChargeFeeAmount()));
            r_moeny_text.setText("￥"+StringUtils.formatMoney(dataBean.getWithdrawalChargeFeeAmount()));
        }else {
            transactioninfo_common.setVisibility(View.VISIBLE);
            transactioninfo_withdrawal.setVisibility(View.GONE);
            transactioninfo_time_txt3.setText(dataBean.getCreateTime());
            money_root.setVisibility(View.GONE);
        }

        // An order id of 0 hides the order row, and any other id is shown as its decimal text.
        if(dataBean.getOrderId()==0){
            transactioninfo_order.setVisibility(View.GONE);
        }else{
            transactioninfo_order.setVisibility(View.VISIBLE);
            transactioninfo_order_txt.setText(""+dataBean.getOrderId());
        }
        transactioninfo_ps_txt.setText(dataBean.getRemark());
        personal_text_type.setText(dataBean.getTradeStatuStr());
    }

    /**
     * @Desc: 获取交易详情
     * @param tradeRecordId
     */
    private void getWalletTradeRecordsIDResult(long tradeRecordId) {
        /**-------------------------------------请求接口  start<-----------------------------------*/
        /**------组装头文件---------Content_Type-----------*/
        String contentType = "application/json";
        // Each header value must be non-empty. The first empty one is logged and the request is
        // abandoned before anything is sent.
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        /**------组装头文件---------Access_Id-----------*/
        String accessId = "ACCESS_ID_PLACEHOLDER";
        if (StringUtils.isEmpty(accessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        /**------组装头文件---------Nonce_Str-----------*/
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        /**------组装头文件---------Token-----------*/
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        /**------------------------------组装Header <begin>-------------------------------*/
        Map<String, String> headerMap = new HashMap<String, String>(2);
        // Sign is computed by StringUtils.getSign from only these three headers and then added, so
        // any header put after that call is not covered by it.
        headerMap.put("Access-Id", accessId);
        headerMap.put("Nonce-Str", nonceStr);
        headerMap.put("Token", token);
        /**-----------------组装sign--start--<-------------------*/
        String sign = StringUtils.getSign(headerMap);
        /**-----------------组装sign-----end-->-------------------*/
        headerMap.put("Sign", sign);
        /**-------------------------------组装Header <end>--------------------------------*/


        /**------------------------------请求API<begin>-----------------------------*/
        mAccountManageViewModel.getWalletTradeRecordsIDResult(tradeRecordId , headerMap);
        /**------------------------------请求API<end>-----------------------------*/
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
