/*
 * Shows a list of organisations the user can switch to, filters that list by a typed keyword, and
 * sends a switch request when an item is tapped. initView creates mSetCompanyViewModel. initData
 * then registers observers on the view model's two results and requests the list, so initView must
 * run first. A successful list result fills mDataBeanBack as the full copy and mDataBean as the
 * shown subset, which is the same list object the adapter displays. searchData rebuilds mDataBean
 * from mDataBeanBack, and showNoDataUI later sets the empty label from its size. A successful
 * switch closes the screen.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.SetCompanyNameAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.ConsignOrgsResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileConsignOrgAsk;
import com.bribevan.smartlogistics.carrier.bean.ProfileConsignOrgResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.SetCompanyViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetCompanyNameActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Text)
    TextView navigationBarUI_Right_Text;
    @BindView(R.id.navigationBarUI_Right_Flag)
    RelativeLayout navigationBarUI_Right_Flag;
    @BindView(R.id.setcompany_name)
    EditText setcompany_name;
    @BindView(R.id.setcompany_name_clean)
    Button setcompany_name_clean;
    @BindView(R.id.setcompany_name_submit)
    Button setnick_name_submit;
    @BindView(R.id.company_list)
    RecyclerView company_list;
    @BindView(R.id.no_data)
    TextView no_data;

    private SetCompanyViewModel mSetCompanyViewModel;
    /**
     * The shown subset. The adapter holds this same list, so it is changed in place and never
     * reassigned, and the adapter must be notified after each change.
     */
    private List<ConsignOrgsResult.DataBean> mDataBean = new ArrayList<>();
    /**
     * The full list from the last successful response. Filtering always starts from this copy, so
     * clearing the keyword brings back every entry.
     */
    private List<ConsignOrgsResult.DataBean> mDataBeanBack = new ArrayList<>();
    private SetCompanyNameAdapter adapter;
    /**
     * Read from the launching intent and passed to each new adapter.
     */
    private String mTransportOrgName;

    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right, R.id.setcompany_name_clean, R.id.setcompany_name_submit, R.id.search_btn})
    public void onClick(View view) {
        // A tap that AppUtils.isFastClick reports as too quick is ignored, on top of the binding's
        // own debouncing.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            // The right bar button and search_btn both run the same local keyword filter.
            case R.id.navigationBarUI_Right:
            case R.id.search_btn:
                searchData();
                break;
            // Clearing the text and then filtering with an empty keyword shows the full list
            // again.
            case R.id.setcompany_name_clean:
                setcompany_name.setText("");
                searchData();
                break;
        }
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_setcompanyname, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.personal_text_102));
        // The view model is scoped to this activity, so the observers registered in initData
        // receive the results of the requests made here.
        mSetCompanyViewModel = ViewModelProviders.of(this).get(SetCompanyViewModel.class);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initData() {
        AppUtils.setEditTextAndCleanButtonListener(setcompany_name, setcompany_name_clean);
        mTransportOrgName = (String) AppUtils.getIntentForSerializable(mActivity, SetCompanyNameActivity.class);
        // The observer is tied to this activity's lifecycle, so callbacks arrive only while it is
        // at least started and stop when it is destroyed.
        mSetCompanyViewModel.getProfileConsignOrgResult().observe(this, new Observer<ProfileConsignOrgResult>() {
            @Override
            public void onChanged(ProfileConsignOrgResult profileConsignOrgResult) {
                    // A null result is only logged; nothing on screen changes.
                    if (profileConsignOrgResult == null){
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    switch (profileConsignOrgResult.getCode()){
                        // Success closes the screen. Codes 421300 and 421301 both open
                        // LoginActivity, and any other code is shown as a centred alert.
                        case ConstantUtils.Common.code_200000:
                            finish();
                            break;
                        case ConstantUtils.Common.code_421300:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        case ConstantUtils.Common.code_421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(profileConsignOrgResult);
                            break;
                    }
            }
        });
        mSetCompanyViewModel.getConsignOrgsResult().observe(this, new Observer<ConsignOrgsResult>() {
            @Override
            public void onChanged(ConsignOrgsResult consignOrgsResult) {
                if (consignOrgsResult == null){
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (consignOrgsResult.getCode()){
                    case ConstantUtils.Common.code_200000:
                        // The full copy is replaced rather than appended to, so a repeated
                        // response never duplicates entries.
                        mDataBeanBack.clear();
                        mDataBeanBack.addAll(consignOrgsResult.getData());
                        // showData copies the same data into mDataBean, so a fresh response drops
                        // any active filter even though the search text stays in the field.
                        showData(consignOrgsResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(consignOrgsResult);
                        break;
                }
            }
        });
        // The list is requested once, at start. Later searches filter locally and never request it
        // again.
        getmConsignOrgsResult();
    }

    /**
     * A new layout manager and adapter are created on every successful response. The adapter wraps
     * mDataBean itself, so later filtering needs only notifyDataSetChanged.
     */
    private void showData(ConsignOrgsResult dataBean){
        if (dataBean == null){
            return;
        }
        mDataBean.clear();
        mDataBean.addAll(dataBean.getData());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        company_list.setLayoutManager(layoutManager);
        adapter = new SetCompanyNameAdapter(mContext,mDataBean,mTransportOrgName);
        company_list.setAdapter(adapter);
        adapter.setOnItemOnClickListener(new SetCompanyNameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mDataBean, the filtered subset, so the switch uses the item the
                // user sees. For example, if [A, B, C] is filtered to [C], tapping position 0
                // picks C, not A.
                ConsignOrgsResult.DataBean dataBean = mDataBean.get(position);
                if (dataBean == null){
                    return;
                }
                // The result of this request reaches the first observer registered in initData.
                getProfileConsignOrgResult(dataBean.getId());
            }
        });

        showNoDataUI();
    }

    private void showNoDataUI(){
        // The empty label is updated 500 ms later. The size is read when the Runnable runs, so the
        // label reflects mDataBean at that moment, including any change made in between.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                no_data.setVisibility(mDataBean.size() == 0 ? View.VISIBLE : View.GONE);
            }
        }, 500L);
    }

    private void searchData(){
        // Does nothing until a list has arrived and the adapter exists. An empty list from the
        // server also leaves the display unchanged.
        if (adapter == null || mDataBeanBack.size() == 0){
            return;
        }
        // The keyword is trimmed, so text made only of spaces counts as empty and shows the full
        // list.
        String keyword = setcompany_name.getText().toString().trim();
        if (StringUtils.isEmpty(keyword)){
            //没有输入关键字，不需要搜索。显示全部
            mDataBean.clear();
            mDataBean.addAll(mDataBeanBack);
            adapter.notifyDataSetChanged();
            showNoDataUI();
            return;
        }
        //需要搜索
        mDataBean.clear();
        ConsignOrgsResult.DataBean dataBean;
        // Keeps server order and does a case-sensitive substring test on each name, skipping null
        // entries. For example, with "Alpha Freight" and "Beta Co", the keyword "Co" keeps only
        // "Beta Co", while "co" keeps none.
        for (int i = 0; i < mDataBeanBack.size(); i++){
            dataBean = mDataBeanBack.get(i);
            if (dataBean == null){
                continue;
            }
            if (dataBean.getName().contains(keyword)){
                mDataBean.add(dataBean);
            }
        }
        adapter.notifyDataSetChanged();
        showNoDataUI();
    }

    /**
     * 请求切换运输企业 接口
     * @param tbtransportorgid
     */
    private void getProfileConsignOrgResult(long tbtransportorgid) {
        // The id becomes its decimal string so it can be signed along with the other values.
        String transportOrgId = tbtransportorgid + "";
        // Each value is checked in turn, and any empty one stops the request after a log message.
        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String accessId = "ACCESS_ID_PLACEHOLDER";
        if (StringUtils.isEmpty(accessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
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
        // transportOrgId is added to the map only so that it is covered by the signature.
        Map<String, String> requestMap = new HashMap<>(2);
        requestMap.put("Access-Id", accessId);
        requestMap.put("Nonce-Str", nonceStr);
        requestMap.put("Token", token);
        requestMap.put("transportOrgId", transportOrgId);
        // The signature covers Access-Id, Nonce-Str, Token and transportOrgId. Sign and
        // Content-Type are added afterwards, so they are not part of it.
        String sign = StringUtils.getSign(requestMap);
        requestMap.put("Sign", sign);
        requestMap.put("Content-Type", contentType);

        // After signing, the id is removed from the map and sent instead as the
        // ProfileConsignOrgAsk parameter. The map passed on holds Access-Id, Nonce-Str, Token,
        // Sign and Content-Type.
        requestMap.remove("transportOrgId");
        ProfileConsignOrgAsk param = new ProfileConsignOrgAsk();
        param.setTransportOrgId(tbtransportorgid);
        mSetCompanyViewModel.getProfileConsignOrgResult(param,requestMap);
    }

    /**
     * 请求可切换运输企业列表 接口
     */
    private void getmConsignOrgsResult() {
        // Uses the same checks as the switch request, but only Access-Id, Nonce-Str and Token are
        // signed.
        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String accessId = "ACCESS_ID_PLACEHOLDER";
        if (StringUtils.isEmpty(accessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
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
        Map<String, String> requestMap = new HashMap<>(2);
        requestMap.put("Access-Id", accessId);
        requestMap.put("Nonce-Str", nonceStr);
        requestMap.put("Token", token);
        String sign = StringUtils.getSign(requestMap);
        // Unlike the switch request, no Content-Type entry is added to this map.
        requestMap.put("Sign", sign);

        // The result of this request reaches the list observer registered in initData.
        mSetCompanyViewModel.getmConsignOrgsResult(requestMap);
    }
}
