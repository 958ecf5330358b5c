/*
 * Collects a phone number and a free-text message, submits them through FeedbackViewModel, and
 * reacts to the server result observed from that same ViewModel. initView sets up the title bar
 * and obtains the ViewModel. initData must run after it, because it subscribes to that ViewModel's
 * LiveData, attaches the input listeners and, when the launching intent carries a non-empty
 * string, retitles the screen and swaps the hint. On submit, the input is validated, a signed
 * header map and a FeedbackAsk body are built, the request is fired, and a loading dialog is shown
 * that the observer closes when a non-null result arrives.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.FeedbackAsk;
import com.bribevan.smartlogistics.carrier.bean.FeedbackResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.FeedbackViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left) LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image) ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center) LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title) TextView navigationBarUI_Center_Title;
    @BindView(R.id.feedback_desc_txt) EditText feedback_desc_txt;
    @BindView(R.id.feedback_desc_txt_num) TextView feedback_desc_txt_num;
    @BindView(R.id.feedback_phone) EditText feedback_phone;
    @BindView(R.id.feedback_phone_clean) Button feedback_phone_clean;
    @BindView(R.id.feedback_submit) Button feedback_submit;


    private FeedbackViewModel mFeedbackViewModel;




    @Override
    public View getContentView() {
        // The layout is inflated with a null parent, so its root is not attached to, or measured
        // against, any container here.
        return mInflater.inflate(R.layout.activity_consignor_feedback,null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        //标题栏
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.main_text_93));


        // The ViewModel is scoped to this activity. initData dereferences this field, so it must
        // be assigned before initData runs.
        mFeedbackViewModel = ViewModelProviders.of(this).get(FeedbackViewModel.class);



    }

    @Override
    public void initData() {
        mFeedbackViewModel.getSaveCustomerContentBean().observe(this, new Observer<FeedbackResult>() {
            @Override
            public void onChanged(FeedbackResult feedbackResult) {
                // A null result is only logged. The loading dialog opened by saveCustomerContent
                // stays visible in that case, because closeLoading is skipped.
                if (feedbackResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                AppUtils.closeLoading();
                switch (feedbackResult.getCode()){
                    case ConstantUtils.Common.code_200000:
                        feedback_desc_txt.setText("");
                        ToastUtils.showCenterAlertDef(R.string.submit_scu);
                        // finish is deferred by 500 ms instead of being called directly, so the
                        // activity stays up briefly after the success toast appears.
                        AppUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        },500L);
                        break;
                    // Both of these codes open LoginActivity and are handled the same way. This
                    // activity is not finished, so it stays on the back stack.
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity,LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity,LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(feedbackResult);
                        break;
                }
            }
        });

        editTextLienter();

        // The intent override runs last, so its title and hint replace the ones set in initView.
        getIntentForSerializable();
    }

    @OnClick({R.id.navigationBarUI_Left,R.id.feedback_phone_clean,R.id.feedback_submit})
    public void onClick(View view) {
        //加入防止重复点击操作
        if (AppUtils.isFastClick()){
            return;
        }
        switch (view.getId()){
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.feedback_phone_clean:
                feedback_phone.setText("");
                break;
            case R.id.feedback_submit:
                saveCustomerContent();
                break;
        }
    }


    private void getIntentForSerializable(){
        // The extra is looked up using this class's fully qualified name as the key and cast to
        // String, so a non-String extra would throw ClassCastException.
        String obj = (String) AppUtils.getIntentForSerializable(mActivity, FeedbackActivity.class.getName());
        if (StringUtils.isEmpty(obj)){
            return;
        }

        navigationBarUI_Center_Title.setText(obj);
        feedback_desc_txt.setHint("请输入您申请注销账号原因，我们将第一时间做出处理！（限80字）");

    }


    private void editTextLienter(){
        feedback_desc_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter counts the trimmed text, so "  abc " shows 3/80. This watcher never
                // caps the length: 85 characters show 85/80, and the colour turns red from 80
                // onward.
                String content = editable.toString().trim();
                if (StringUtils.isEmpty(content)){
                    feedback_desc_txt_num.setText("0/80");
                    feedback_desc_txt_num.setTextColor(ContextCompat.getColor(mContext, R.color.blackColor));
                }else {
                    feedback_desc_txt_num.setText(content.length()+"/80");
                    feedback_desc_txt_num.setTextColor(ContextCompat.getColor(mContext,
                            content.length()<80?R.color.blackColor:R.color.redColor));
                }
            }
        });



        // The clear button for the phone field is wired by AppUtils; its click is handled in
        // onClick.
        AppUtils.setEditTextAndCleanButtonListener(feedback_phone,feedback_phone_clean);
    }


    /**
     * Each check returns before any request is made, so the loading dialog appears only after a
     * request has been dispatched. The phone number is validated and sent trimmed. The content is
     * only checked in its trimmed form and is sent exactly as typed.
     */
    private void saveCustomerContent(){
        String mobile = feedback_phone.getText().toString().trim();
        if (!StringUtils.isValidPhoneNum(mobile)){
            ToastUtils.showCenterAlertDef(R.string.warning_phone);
            return;
        }

        String content = feedback_desc_txt.getText().toString();
        if (StringUtils.isEmpty(content.trim())){
            GXLogUtils.getInstance().d("content 为空 , 请求操作终止");
            ToastUtils.showCenterAlertDef(R.string.warning_with_content);
            return;
        }

        if (StringUtils.isEmpty("application/json")){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // The nonce and token are each fetched once here and reused for both the signature input
        // and the headers, so the two always match.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }



        // All eight values go into one map so that the signature covers the body fields as well as
        // the headers.
        Map<String,String> mHttpParamap = new HashMap<>(2);
        mHttpParamap.put("Access-Id", "YOUR_ACCESS_ID");
        mHttpParamap.put("Nonce-Str", nonceStr);
        mHttpParamap.put("Token", token);
        mHttpParamap.put("clientOs", "aos");
        mHttpParamap.put("clientType", "carrier");
        mHttpParamap.put("appType", "app");
        mHttpParamap.put("mobile", mobile);
        mHttpParamap.put("content", content);


        // 这里获取签名

        String localSign = StringUtils.getSign(mHttpParamap);


        mHttpParamap.put("Sign", localSign);
        mHttpParamap.put("Content-Type", "application/json");

        // After these removals, only Access-Id, Nonce-Str, Token, Sign and Content-Type remain,
        // and the map is passed on as the request headers.
        mHttpParamap.remove("clientOs");
        mHttpParamap.remove("clientType");
        mHttpParamap.remove("appType");
        mHttpParamap.remove("mobile");
        mHttpParamap.remove("content");


        // The body must carry the same mobile, content and client constants that were signed
        // above. Changing a value in only one place would make the signature disagree with the
        // body.
        FeedbackAsk ask = new FeedbackAsk();
        ask.setMobile(mobile);
        ask.setContent(content);
        ask.setAppType("app");
        ask.setClientOs("aos");
        ask.setClientType("carrier");

        mFeedbackViewModel.saveCustomerContent(ask,mHttpParamap);
        AppUtils.showLoading(mActivity);
    }
}
