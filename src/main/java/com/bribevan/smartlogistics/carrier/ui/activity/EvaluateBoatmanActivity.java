/*
 * Shows a carrier's profile and lets the user rate an order with stars, selectable tags, free text
 * and an anonymity flag, then submits the rating. initView obtains OrdersViewModel and
 * CarrierViewModel. initData then registers LiveData observers on both, reads the carrier and
 * order IDs from the intent, and requests the tag list and the carrier profile. Each observer
 * routes result codes the same way: 421300 and 421301 open LoginActivity, 200000 goes to a manage*
 * handler, and any other code shows a toast. Submitting validates the input, builds a signed
 * header map and a request body, and on success shows a toast and closes the screen.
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
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.EvaluateAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.CnorCarrierIDResult;
import com.bribevan.smartlogistics.carrier.bean.CnorCommentTagsResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersCommentAsk;
import com.bribevan.smartlogistics.carrier.bean.OrdersCommentResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.CarrierViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价界面
 */
public class EvaluateBoatmanActivity extends BaseActivity {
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
    @BindView(R.id.content_margin_top2)
    NestedScrollView content_margin_top2;
    @BindView(R.id.evaluate_list)
    RecyclerView evaluate_list;
    //用户输入的反馈信息
    @BindView(R.id.feedback_desc_txt)
    EditText feedback_desc_txt;
    //反馈输入内容字数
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
    @BindView(R.id.nestedScrollView)
    LinearLayout nestedScrollView;
    /**
     * -1 means "no ID". getIntentForSerializable fills both fields, and getOrdersCommentResult and
     * getCnorCarrierIDResult each stop with only a log line while their ID is still -1.
     */
    private long mOrderID = -1;
    private long mCarrierID = -1;
    //评价
    private OrdersViewModel mOrdersViewModel;
    //承运人
    private CarrierViewModel mCarrierViewModel;
    //评价标签数据
    private List<CnorCommentTagsResult.Temp> mDataList;
    //承运人数据
    private CnorCarrierIDResult.DataBean mDataBean;

    /**
     * One handler serves the back button, the submit button and the phone entry. isFastClick drops
     * rapid repeated taps before any dispatch.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.evaluate_yes, R.id.order_phone})
    public void onClick(View v) {
        if (AppUtils.isFastClick()) return;
        switch (v.getId()) {
            default:
                break;
            case R.id.order_phone:
                showPopwindowForPhone();
                break;
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.evaluate_yes:
                this.submit();
                break;
        }
    }

    /**
     * All validation and request building happens in getOrdersCommentResult. The rating is read
     * again there.
     */
    private void submit() {
        evaluate_star.getRating();
        this.getOrdersCommentResult();
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_evaluate, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.evaluate_text_76));
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        mCarrierViewModel = ViewModelProviders.of(this).get(CarrierViewModel.class);
        topMargin(statusHeight, content_margin_top2);
    }

    @Override
    public void initData() {
        // Result of the comment submission. On 200000, manageOrdersCommentResult shows a success
        // toast and closes the activity.
        mOrdersViewModel.getOrdersCommentResult().observe(this, new Observer<OrdersCommentResult>() {
            @Override
            public void onChanged(OrdersCommentResult bean) {
                if (bean == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (bean.getCode()) {
                    default:
                        ToastUtils.showCenterAlertDef(bean);
                        break;
                    case ConstantUtils.Common.code_421300:
                        //需要登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_200000:
                        manageOrdersCommentResult(bean);
                        break;
                }
            }
        });
        // Tag list response. On 200000 it fills the three-column tag grid.
        mOrdersViewModel.getCnorCommentTagsResult().observe(this, new Observer<CnorCommentTagsResult>() {
            @Override
            public void onChanged(CnorCommentTagsResult bean) {
                if (bean == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (bean.getCode()) {
                    default:
                        ToastUtils.showCenterAlertDef(bean);
                        break;
                    case ConstantUtils.Common.code_421300:
                        //需要登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_200000:
                        manageCnorCommentTagsResult(bean);
                        break;
                }
            }
        });
        // Carrier profile response. On 200000 it fills the avatar, name and star text.
        mCarrierViewModel.getCnorCarrierIDResult().observe(this, new Observer<CnorCarrierIDResult>() {
            @Override
            public void onChanged(CnorCarrierIDResult bean) {
                if (bean == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (bean.getCode()) {
                    default:
                        ToastUtils.showCenterAlertDef(bean);
                        break;
                    case ConstantUtils.Common.code_421300:
                        //需要登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_200000:
                        manageCnorCarrierIDResult(bean);
                        break;
                }
            }
        });
        // The IDs must be read first, because getCnorCarrierIDResult checks mCarrierID. If it
        // still held -1, the profile would never be requested. The tag request needs no ID.
        getIntentForSerializable();
        this.getCnorCommentTagsResult();
        this.getCnorCarrierIDResult();
        editTextLienter();
        EditText[] editTexts = {};
        AppUtils.addEditTextSoftKeyboardAutoStretch(nestedScrollView, evaluate_yes, editTexts);
    }

    /**
     * The popup opens only after the profile has loaded and only if it has a non-empty mobile
     * number. Otherwise the tap is ignored.
     */
    private void showPopwindowForPhone() {
        if (mDataBean == null) return;
        if (StringUtils.isEmpty(mDataBean.getMobile())) return;
        AppUtils.showPopwindowForPhone(mActivity, mInflater, mDataBean.getMobile());
    }

    /**
     * 获取传递值
     */
    private void getIntentForSerializable() {
        // The intent values come back as Object and are cast to Long. A missing value is null, and
        // unboxing it into the long field throws, so the catch resets the ID to -1. A wrongly
        // typed value fails the cast and is handled the same way.
        try {
            mCarrierID = (Long) AppUtils.getIntentForSerializable(mActivity, OrdersInfoActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
            mCarrierID = -1;
        }
        try {
            mOrderID = (Long) AppUtils.getIntentForSerializable(mActivity, EvaluateBoatmanActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
            mOrderID = -1;
        }
    }

    /**
     * 编辑框监听器
     */
    private void editTextLienter() {
        // Keeps the "n/80" counter below the feedback box in step with the text after each edit.
        // Only afterTextChanged does any work.
        feedback_desc_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count uses trimmed text, so leading and trailing spaces are not counted. For
                // example, "  abc " shows "3/80", and blank input shows "0/80" in black.
                String text = s.toString().trim();
                if (StringUtils.isEmpty(text)) {
                    feedback_desc_txt_num.setText("0/80");
                    feedback_desc_txt_num.setTextColor(ContextCompat.getColor(mContext, R.color.blackColor));
                } else {
                    feedback_desc_txt_num.setText(text.length() + "/80");
                    int color = R.color.blackColor;
                    // At 80 characters or more the counter turns red. The watcher does not cut the
                    // text, so 85 characters shows "85/80" in red.
                    if (text.length() >= 80) {
                        color = R.color.redColor;
                    }
                    feedback_desc_txt_num.setTextColor(ContextCompat.getColor(mContext, color));
                }
            }
        });
    }

    /**
     * 承运人数据
     */
    private void manageCnorCarrierIDResult(CnorCarrierIDResult bean) {
        if (bean == null) return;
        mDataBean = bean.getData();
        if (mDataBean == null) return;
        // Loads the carrier avatar, using app_def both while it loads and if it fails.
        GlideUtils.loadImageCrop(mContext,
                mDataBean.getAvatar(),
                R.mipmap.app_def,
                R.mipmap.app_def,
                shipinfo_head);
        shipinfo_name.setText(mDataBean.getNickname());
        // Concatenating with an empty string passes the rating to setText as text.
        shipinfo_star_num.setText("" + mDataBean.getStarRating());
    }


    /**
     * 获取承运人数据
     */
    private void getCnorCarrierIDResult() {
        // Without a valid carrier ID the profile section keeps its layout defaults.
        if (-1 == mCarrierID) {
            GXLogUtils.getInstance().d("承运人ID异常");
            return;
        }
        mCarrierViewModel.getCnorCarrierIDResult(mCarrierID);
    }

    /**
     * 初始化评价标签
     *
     * @param cnorCommentTagsResult
     */
    private void manageCnorCommentTagsResult(CnorCommentTagsResult cnorCommentTagsResult) {
        if (cnorCommentTagsResult == null) return;
        mDataList = cnorCommentTagsResult.getDatas();
        // A null or empty tag list returns before any adapter is set, so the grid stays empty.
        // Submission then always stops at the "请选择" check.
        if (mDataList == null) return;
        if (mDataList.size() == 0) return;
        // The grid has three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        evaluate_list.setLayoutManager(gridLayoutManager);
        EvaluateAdapter adapter = new EvaluateAdapter(mContext, mDataList);
        evaluate_list.setAdapter(adapter);
        adapter.setOnItemOnClickListener(new EvaluateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Toggles only the tapped tag and redraws only that row. Any number of tags can be
                // selected.
                mDataList.get(position).isSelect = !mDataList.get(position).isSelect;
                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * 获取评价标签
     */
    private void getCnorCommentTagsResult() {
        // Requests the tag list with an empty string argument.
        mOrdersViewModel.getCnorCommentTagsResult("");
    }

    //订单评价
    private void manageOrdersCommentResult(OrdersCommentResult bean) {
        // Success needs nothing from the response body beyond its non-null presence.
        if (bean == null) return;
        ToastUtils.showCenterAlertDef(R.string.evalu_suc);
        finish();
    }

    private void getOrdersCommentResult() {
        // Checks run in this order, and the first failure ends the call without a request: order
        // ID, non-empty trimmed text, at least one selected tag, then the four header values.
        if (-1 == mOrderID) {
            GXLogUtils.getInstance().d("订单ID异常");
            return;
        }
        //评星
        float starRatingNum = evaluate_star.getRating();
        //反馈信息
        String content = feedback_desc_txt.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showCenterAlertDef("请输入内容");
            return;
        }
        //标签数据
        List<String> tagsList = new ArrayList();
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                CnorCommentTagsResult.Temp temp = mDataList.get(i);
                if (temp.isSelect) {
                    tagsList.add(temp.msg);
                }
            }
        }
        if (tagsList.size() == 0) {
            ToastUtils.showCenterAlertDef("请选择");
            return;
        }
        //请求操作验证相关数据
        String CONTENT_TYPE = "application/json";
        if (StringUtils.isEmpty(CONTENT_TYPE)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String ACCESS_ID = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(ACCESS_ID)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // A fresh nonce and the current token come from StringUtils on every submission attempt.
        String NONCE_STR = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(NONCE_STR)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String TOKEN = StringUtils.getToken();
        if (StringUtils.isEmpty(TOKEN)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //以下数据用于签名
        List<String> ls = new ArrayList<>();
        for (int i = 0; i < tagsList.size(); i++) {
            ls.add("tags=" + tagsList.get(i));
        }
        ls.add("Access-Id" + "=" + ACCESS_ID);
        ls.add("Nonce-Str" + "=" + NONCE_STR);
        ls.add("Token" + "=" + TOKEN);
        ls.add("content=" + content);
        // The float rating is appended as Java prints it. For example, 4 stars gives
        // "starRatingNum=4.0".
        ls.add("starRatingNum=" + starRatingNum);
        // Encodes anonymity as 1 when the box is checked and 2 otherwise. The same int goes into
        // the signature and the body.
        int anonymous = 2;
        if (evaluate_anonymous.isChecked()) {
            anonymous = 1;
        }
        ls.add("anonymous=" + anonymous);
        //以下是添加请求头的参数
        String sign = StringUtils.getSigns(ls);
        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", ACCESS_ID);
        headers.put("Nonce-Str", NONCE_STR);
        headers.put("Token", TOKEN);
        headers.put("Sign", sign);
        headers.put("Content-Type", CONTENT_TYPE);
        //以下是添加请求体内容
        OrdersCommentAsk ordersCommentAsk = new OrdersCommentAsk();
        ordersCommentAsk.setContent(content);
        ordersCommentAsk.setAnonymous(anonymous);
        ordersCommentAsk.setStarRatingNum(starRatingNum);
        ordersCommentAsk.setTags(tagsList);
        // The answer comes back through the OrdersCommentResult observer registered in initData.
        mOrdersViewModel.getOrdersCommentResult(mOrderID, ordersCommentAsk, headers);
    }

}
