/*
 * Shows the evaluation returned for an order together with the carrier it rates, and lets the user
 * call that carrier. initView obtains the two view models. initData then registers three LiveData
 * observers, reads the carrier and order ids from the intent and fires the carrier-profile and
 * comment-list requests. Each observer routes code 200000 to a manage method, the two session
 * codes to LoginActivity and any other code to a toast. The carrier response fills the header
 * views and stores mDataBean, which the phone popup reads later, while the comment response fills
 * the rating bar, tag grid, anonymous box and content text.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.EvaluateInfoAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.CnorCarrierIDResult;
import com.bribevan.smartlogistics.carrier.bean.CnorCommentTagsResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersCommentListResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersCommentResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.CarrierViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateBoatmanInfoActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.evaluate_star)
    RatingBar evaluate_star;
    @BindView(R.id.evaluate_yes)
    Button evaluate_yes;
    @BindView(R.id.evaluate_list)
    RecyclerView evaluate_list;
    @BindView(R.id.feedback_desc_txt)
    EditText feedback_desc_txt;
    @BindView(R.id.feedback_desc_txt_num)
    TextView feedback_desc_txt_num;
    @BindView(R.id.evaluate_anonymous)
    CheckBox evaluate_anonymous;
    @BindView(R.id.shipinfo_head)
    ImageView shipinfo_head;
    @BindView(R.id.shipinfo_name)
    TextView shipinfo_name;
    @BindView(R.id.shipinfo_star_num)
    TextView shipinfo_star_num;
    @BindView(R.id.evaluate_content)
    TextView evaluate_content;

    private OrdersViewModel mOrdersViewModel;
    private CarrierViewModel mCarrierViewModel;
    /**
     * Order id read from the intent, where -1 means absent or unreadable; at -1 the comment-list
     * request is never sent.
     */
    private long mOrderID = -1;

    /**
     * Carrier profile from the latest successful carrier response; it stays null until then, which
     * keeps the phone popup from opening.
     */
    private CnorCarrierIDResult.DataBean mDataBean;
    /**
     * Carrier id from the intent, with the same -1 meaning as mOrderID; -1 skips the
     * carrier-profile request.
     */
    private long mCarrierID = -1;

    @OnClick({R.id.navigationBarUI_Left, R.id.evaluate_yes, R.id.order_phone})
    public void onClick(View view) {
        // Returns early when AppUtils.isFastClick() reports a rapid repeat, on top of the
        // debouncing the binding class already applies.
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.evaluate_yes:
                submit();
                break;
            case R.id.order_phone:
                showPopwindowForPhone();
                break;
        }
    }

    /**
     * Opens the phone popup with the carrier's mobile number; it does nothing while the carrier
     * profile has not arrived or has an empty number.
     */
    private void showPopwindowForPhone() {
        if (mDataBean == null)
            return;
        if (StringUtils.isEmpty(mDataBean.getMobile()))
            return;
        AppUtils.showPopwindowForPhone(mActivity, mInflater, mDataBean.getMobile());
    }

    private void submit() {
        float rating = evaluate_star.getRating();

    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_evaluateinfo, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.evaluate_text_info));
        // Both view models are obtained for this activity, so they are the same instances whose
        // LiveData initData observes and whose request methods the later calls use.
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        mCarrierViewModel = ViewModelProviders.of(this).get(CarrierViewModel.class);
    }

    /**
     * Tag strings of the displayed evaluation, handed to the grid adapter.
     */
    private List<String> mDataList;

    @Override
    public void initData() {
        // Comment-submit result: on success a toast is shown and the screen closes.
        mOrdersViewModel.getOrdersCommentResult().observe(this, new Observer<OrdersCommentResult>() {
            @Override
            public void onChanged(OrdersCommentResult ordersCommentResult) {
                if (ordersCommentResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (ordersCommentResult.getCode()) {
                    case ConstantUtils.Common.code_200000://操作成功
                        manageOrdersCommentResult(ordersCommentResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(ordersCommentResult);
                        break;
                }
            }
        });
        // Carrier-profile result: on success the avatar, name and star count are filled.
        mCarrierViewModel.getCnorCarrierIDResult().observe(this, new Observer<CnorCarrierIDResult>() {
            @Override
            public void onChanged(CnorCarrierIDResult cnorCarrierIDResult) {
                if (cnorCarrierIDResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (cnorCarrierIDResult.getCode()) {
                    case ConstantUtils.Common.code_200000://操作成功
                        manageCnorCarrierIDResult(cnorCarrierIDResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(cnorCarrierIDResult);
                        break;
                }
            }
        });
        // Comment-list result: on success the rating, tags, anonymous flag and text are filled.
        mOrdersViewModel.getOrdersCommentListResult().observe(this, new Observer<OrdersCommentListResult>() {
            @Override
            public void onChanged(OrdersCommentListResult cnorCommentTagsResult) {
                if (cnorCommentTagsResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (cnorCommentTagsResult.getCode()) {
                    case ConstantUtils.Common.code_200000://操作成功
                        manageOrdersCommentListResult(cnorCommentTagsResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(cnorCommentTagsResult);
                        break;
                }
            }
        });
        // Order matters: the ids must be read before the two requests, because each request stops
        // on the -1 default, and the observers above are already registered when the responses
        // arrive.
        editTextLienter();
        getIntentForSerializable();
        getCnorCarrierIDResult();
        getOrdersCommentListResult();
    }

    private void getIntentForSerializable() {
        try {
            // Keyed by OrdersInfoActivity.class; a null value throws on unboxing into the long
            // field and a non-Long throws on the cast, and both land in the catch, which resets
            // the id to -1.
            mCarrierID = (Long) AppUtils.getIntentForSerializable(mActivity, OrdersInfoActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
            mCarrierID = -1;
        }
        try {
            // Same fallback for the order id, which is read under this activity's own class as the
            // key.
            mOrderID = (Long) AppUtils.getIntentForSerializable(mActivity, EvaluateBoatmanInfoActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
            mOrderID = -1;
        }
    }

    /**
     * Keeps feedback_desc_txt_num showing the trimmed text length out of 80.
     */
    private void editTextLienter() {
        feedback_desc_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means leading and trailing spaces are not counted: "  abc " shows 3/80,
                // and text made only of spaces shows 0/80.
                String str = s.toString().trim();
                if (StringUtils.isEmpty(str)) {
                    feedback_desc_txt_num.setText("0/80");
                    feedback_desc_txt_num.setTextColor(ContextCompat.getColor(mContext, R.color.blackColor));
                } else {
                    feedback_desc_txt_num.setText(str.length() + "/80");
                    // Colour switches at 80 characters: a length of 79 shows black, while 80 or
                    // more shows red.
                    feedback_desc_txt_num.setTextColor(ContextCompat.getColor(mContext, str.length() >= 80 ? R.color.redColor : R.color.blackColor));
                }
            }
        });
    }

    /**
     * mDataBean is assigned before the null check, so a response with no data clears any earlier
     * profile and the phone popup stops opening.
     */
    private void manageCnorCarrierIDResult(CnorCarrierIDResult cnorCarrierIDResult) {
        if (cnorCarrierIDResult == null) return;
        mDataBean = cnorCarrierIDResult.getData();
        if (mDataBean == null) return;
        // Loads the avatar cropped, with app_def as both the placeholder and the error image.
        GlideUtils.loadImageCrop(mContext, mDataBean.getAvatar(), R.mipmap.app_def, R.mipmap.app_def, shipinfo_head);
        shipinfo_name.setText(mDataBean.getNickname());
        // Appending an empty string turns the rating into a String, so setText shows it as text
        // rather than resolving it as a resource id.
        shipinfo_star_num.setText(mDataBean.getStarRating() + "");
    }

    /**
     * Requests the carrier profile; the answer arrives through the getCnorCarrierIDResult observer
     * registered in initData.
     */
    private void getCnorCarrierIDResult() {
        if (-1 == mCarrierID) {
            GXLogUtils.getInstance().d("承运人ID异常");
            return;
        }
        mCarrierViewModel.getCnorCarrierIDResult(mCarrierID);
    }

    /**
     * Called on a successful comment submission: it confirms with a toast and closes the activity.
     */
    private void manageOrdersCommentResult(OrdersCommentResult ordersCommentResult) {
        if (ordersCommentResult == null) return;
        ToastUtils.showCenterAlertDef(R.string.evalu_suc);
        finish();
    }

    /**
     * Builds the signed header map and requests the order's comment list; if any required value is
     * empty, the reason is logged and nothing is sent.
     */
    private void getOrdersCommentListResult() {
        if (-1 == mOrderID) {
            GXLogUtils.getInstance().d("订单ID异常");
            return;
        }
        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String accessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(accessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // A fresh nonce goes into both the header and the signature input.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", accessId);
        headerMap.put("Nonce-Str", nonceStr);
        headerMap.put("Token", token);
        // Sign is computed while the map holds only Access-Id, Nonce-Str and Token and is added
        // afterwards, so the signature never covers itself.
        headerMap.put("Sign", StringUtils.getSign(headerMap));
        // The response comes back through the getOrdersCommentListResult observer.
        mOrdersViewModel.getOrdersCommentListResult(mOrderID, headerMap);
    }

    /**
     * Fills the evaluation views from the response; a missing body leaves every view untouched.
     */
    private void manageOrdersCommentListResult(OrdersCommentListResult cnorCommentTagsResult) {
        if (cnorCommentTagsResult == null) return;
        OrdersCommentListResult.DataBean dataBean = cnorCommentTagsResult.getData();
        if (dataBean == null) return;
        mDataList = dataBean.getTags();
        // With no tags the list is left empty, but the stars, anonymous flag and content are
        // still filled in.
        if (mDataList != null && 0 != mDataList.size()) {
            // Three tags per row.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            evaluate_list.setLayoutManager(layoutManager);
            EvaluateInfoAdapter adapter = new EvaluateInfoAdapter(mContext, mDataList);
            evaluate_list.setAdapter(adapter);
        }

        evaluate_star.setRating(dataBean.getStarRatingNum());
        // Only the value 1 counts as anonymous; any other value leaves the box unchecked.
        evaluate_anonymous.setChecked(dataBean.getAnonymous() == 1);
        // Concatenation forces the String overload of setText; a null content shows as the word
        // null.
        evaluate_content.setText(dataBean.getContent()+"");
    }

    private void manageCnorCommentTagsResult(CnorCommentTagsResult cnorCommentTagsResult) {

    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

}
