/*
 * Shows one comment's detail screen: a navigation bar with a back button, a rating bar, a comment
 * text and a three-column grid of tag labels, where a tap on a tag shows its text in a toast.
 * initData sends a signed comment-list request through OrdersViewModel and observes the reply. The
 * reply is routed by code the same way as the other order screens: success goes to
 * manageOrdersCommentListResult, two listed codes open LoginActivity, and any other code shows a
 * toast. The view model is created in initView and used in initData, so that order is required.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.CommentDetailsAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.CommentDetailsBean;
import com.bribevan.smartlogistics.carrier.bean.OrdersCommentListResult;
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

/**
 * 功能:货主_我的评价-评价详情 组件
 */
public class CommentDetailsActivity extends BaseActivity {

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
    @BindView(R.id.commentdetails_content)
    TextView commentdetails_content;
    @BindView(R.id.commentdetails_list)
    RecyclerView commentdetails_list;

    /**
     * Assigned in initView; initData dereferences it at once, so initData would fail with a null
     * pointer if it ran first.
     */
    private OrdersViewModel mOrdersViewModel;

    @OnClick({R.id.navigationBarUI_Left})
    public void onClick(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
        }
    }

    private void submit() {
        evaluate_star.getRating();
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_commentdetails, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.comment_text_79));

        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }

    @Override
    public void initData() {
        // The request is sent before the observer below is registered; since the reply is
        // delivered through LiveData, a value set in between still reaches the observer once it
        // becomes active.
        getOrdersCommentListResult();

        //标签
        final List<CommentDetailsBean> data = new ArrayList<>();
        data.add(new CommentDetailsBean("服务周到"));
        data.add(new CommentDetailsBean("准时到达"));
        data.add(new CommentDetailsBean("及时联系"));
        data.add(new CommentDetailsBean("服务周到"));
        data.add(new CommentDetailsBean("准时到达"));
        data.add(new CommentDetailsBean("及时联系"));
        data.add(new CommentDetailsBean("服务周到"));
        data.add(new CommentDetailsBean("准时到达"));
        data.add(new CommentDetailsBean("及时联系"));
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        commentdetails_list.setLayoutManager(layoutManager);
        CommentDetailsAdapter adapter = new CommentDetailsAdapter(mContext, data);
        commentdetails_list.setAdapter(adapter);
        // The adapter's position indexes the same data list, so position 4 shows "准时到达".
        adapter.setOnItemOnClickListener(new CommentDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ToastUtils.showCenterAlertDef(mContext, data.get(position).getMsg());
            }
        });

        //监听返回结果
        mOrdersViewModel.getOrdersCommentListResult().observe(this, new Observer<OrdersCommentListResult>() {
            @Override
            public void onChanged(OrdersCommentListResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageOrdersCommentListResult(result);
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
    }

    /**
     * 请求评价列表
     */
    private void getOrdersCommentListResult() {
        evaluate_star.getRating();
        String Content_Type = "application/json";
        // Each header value is checked in turn; an empty nonce or token ends the request with only
        // a log line.
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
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

        // The signature is computed over Access-Id, Nonce-Str and Token, and then added as a
        // fourth header. Content_Type is checked but never put in the map.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);
        // The reply reaches the observer registered in initData.
        mOrdersViewModel.getOrdersCommentListResult(100L, map);
    }

    private void manageOrdersCommentListResult(OrdersCommentListResult result) {
    }

}
