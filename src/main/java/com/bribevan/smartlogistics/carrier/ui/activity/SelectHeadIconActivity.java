/*
 * Lets the user pick an avatar from a list fetched through PersonalViewModel and submit it as
 * their new avatar. initData registers two LiveData observers, reads the current avatar URL from
 * the intent, and then requests the list. It relies on mPersonalViewModel, which is only assigned
 * in initView, so initView must run first. When the list arrives, manageSelectHeadIconResult
 * builds a four-column grid, preselects the entry whose URL matches the current avatar and records
 * taps in mDataBean. Pressing the right navigation button sends the chosen entry's path, and a
 * success reply shows a toast and closes the screen.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.SelectHeadIconAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.ProfileAvatarsAsk;
import com.bribevan.smartlogistics.carrier.bean.ProfileAvatarsResult;
import com.bribevan.smartlogistics.carrier.bean.SelectHeadIconResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.PersonalViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 选择头像
 * */
public class SelectHeadIconActivity extends BaseActivity {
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

    @BindView(R.id.select_icon)
    RecyclerView select_icon;                   //图标

    /**
     * Assigned in initView; it performs both requests and exposes both LiveData results observed
     * in initData.
     */
    private PersonalViewModel mPersonalViewModel;

    /**
     * Left button closes the screen; right button submits the selected avatar.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right})
    public void onClick(View view) {
        // When AppUtils.isFastClick returns true the click is dropped and neither branch runs.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:    //返回
                finish();
                break;
            case R.id.navigationBarUI_Right:   //完成
                getProfileAvatarsResult();
                break;
        }
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_selectheadicon, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);  //返回
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.select_icon));                         //选择图标
        navigationBarUI_Right_Flag.setVisibility(View.GONE);
        navigationBarUI_Right_Text.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Text.setText(getString(R.string.personal_text_106));               //完成
        navigationBarUI_Right_Text.setTextColor(AppUtils.getColor(R.color.black));
        // Assigned here because initData registers its observers on this instance.
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
    }

    @Override
    public void initData() {
        // List response: a success code builds the grid, either login code opens LoginActivity,
        // and any other code is shown through ToastUtils. A null result is only logged, so the
        // grid stays empty.
        mPersonalViewModel.getSelectHeadIconResult().observe(this, new Observer<SelectHeadIconResult>() {
            @Override
            public void onChanged(SelectHeadIconResult selectHeadIconResult) {
                if (selectHeadIconResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (selectHeadIconResult.getCode()) {
                    case ConstantUtils.Common.code_200000:    //查询成功
                        manageSelectHeadIconResult(selectHeadIconResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:        //错误提示
                        ToastUtils.showCenterAlertDef(selectHeadIconResult);
                        break;
                }
            }
        });

        // Change response: handled the same way as the list response, but a success code confirms
        // the change and closes the screen.
        mPersonalViewModel.getProfileAvatarsResult().observe(this, new Observer<ProfileAvatarsResult>() {
            @Override
            public void onChanged(ProfileAvatarsResult profileAvatarsResult) {
                if (profileAvatarsResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (profileAvatarsResult.getCode()) {
                    case ConstantUtils.Common.code_200000:    //更改成功
                        manageProfileAvatarsResult(profileAvatarsResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:        //错误提示
                        ToastUtils.showCenterAlertDef(profileAvatarsResult);
                        break;
                }
            }
        });

        // Current avatar URL from the intent. Each list entry's URL is compared with it to find
        // the preselected cell; when it is empty, nothing is preselected.
        mAvatar = (String) AppUtils.getIntentForSerializable(mActivity, SelectHeadIconActivity.class);

        /*获取头像列表*/
        getSelectHeadIconResult();
    }

    /**
     * Entry last tapped or preselected. It is null until then, and getProfileAvatarsResult refuses
     * to submit while it is null.
     */
    private SelectHeadIconResult.DataBean mDataBean;
    /**
     * Position of the last chosen cell, or -1 before any choice; that cell is rebound when another
     * one is chosen.
     */
    private int indexTmp = -1;

    /**
     * Reached only on a success code; shows the confirmation toast, then finishes the activity.
     */
    private void manageProfileAvatarsResult(ProfileAvatarsResult profileAvatarsResult) {
        if (profileAvatarsResult == null) return;
        ToastUtils.showCenterAlertDef(R.string.head_suc);       //头像更改成功
        finish();
    }

    /**
     * Index of the first entry whose URL equals mAvatar, or -1 when none matches. It is passed to
     * the adapter and replayed as a tap after a delay.
     */
    private int mSelectDefaultIndex = -1;     //当前选择的下标

    /**
     * Returns early on a null or empty list, so no layout manager or adapter is set and the grid
     * shows nothing.
     */
    private void manageSelectHeadIconResult(SelectHeadIconResult selectHeadIconResult) {
        if (selectHeadIconResult == null) return;
        final List<SelectHeadIconResult.DataBean> datas = selectHeadIconResult.getData();
        if (datas == null || datas.size() == 0) return;
        // Four columns; for example, 10 avatars fill rows of 4, 4 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        select_icon.setLayoutManager(gridLayoutManager);
        // Stops at the first match. With an empty mAvatar no entry is compared and the index stays
        // -1.
        for (int i=0; i<datas.size(); i++) {
            if (!StringUtils.isEmpty(mAvatar)) {
                if (mAvatar.equals(datas.get(i).getUrl())) {
                    mSelectDefaultIndex = i;
                    break;
                }
            }
        }
        final SelectHeadIconAdapter adapter = new SelectHeadIconAdapter(mContext, datas, mSelectDefaultIndex);
        select_icon.setAdapter(adapter);
        adapter.setOnItemOnClickListener(new SelectHeadIconAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rebinds the previously chosen cell before the new position is stored; skipped on
                // the first choice while indexTmp is still -1.
                if (indexTmp != -1) {
                    adapter.notifyItemChanged(indexTmp);
                }

                indexTmp = position;
                // The submit button reads only this field, not the adapter, to know what was
                // chosen.
                mDataBean = datas.get(position);
            }
        });
        // After 300 ms, replays a tap on the preselected index through the adapter's listener.
        // This sets mDataBean and indexTmp to the current avatar, so pressing done without tapping
        // resubmits it.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                SelectHeadIconAdapter.OnItemClickListener onItemClickListener = adapter.getOnItemOnClickListener();
                if (onItemClickListener != null && mSelectDefaultIndex > -1) {
                    // The listener set above ignores the view argument and uses only the position.
                    onItemClickListener.onItemClick(select_icon.getChildAt(mSelectDefaultIndex), mSelectDefaultIndex);
                }
            }
        }, 300);
    }

    /*获取头像列表*/
    private void getSelectHeadIconResult() {
        // Each header value is checked in turn; the request stops with a log line at the first
        // empty one.
        String Content_Type = "application/json";                                                   //数据类型
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String Access_Id = "YOUR_ACCESS_ID";                                                         //应用ID
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String Nonce_Str = StringUtils.getNonceStr();                                                   //随机字符串
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String Token = StringUtils.getToken();                                                          //Token
        // Without a token the list is never requested and the grid stays empty.
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> nameValuePairs = new HashMap<String, String>(2);
        nameValuePairs.put("Access-Id", Access_Id);
        nameValuePairs.put("Nonce-Str", Nonce_Str);
        nameValuePairs.put("Token", Token);
        // Sign covers the three entries put before it, so it has to be added after them.
        nameValuePairs.put("Sign", StringUtils.getSign(nameValuePairs));
        // The reply arrives later through the list observer registered in initData.
        mPersonalViewModel.getSelectHeadIconResult(nameValuePairs);
    }

    String mAvatar;

    /*更改头像*/
    private void getProfileAvatarsResult() {
        // No tap and no preselection yet: the user is asked to pick an icon instead.
        if (mDataBean == null) {
            ToastUtils.showCenterAlertDef(R.string.select_icon);          //请选择图标
            return;
        }
        String path = mDataBean.getPath();
        // An entry without a path cannot be sent, so this is reported as a server error.
        if (StringUtils.isEmpty(path)) {
            ToastUtils.showCenterAlertDef(R.string.seriver_err);          //服务端错误
            return;
        }

        String Content_Type = "application/json";                                                   //数据类型
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String Access_Id = "YOUR_ACCESS_ID";                                                         //应用ID
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String Nonce_Str = StringUtils.getNonceStr();                                                   //随机字符串
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String Token = StringUtils.getToken();                                                          //Token
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> nameValuePairs = new HashMap<String, String>(2);
        nameValuePairs.put("Access-Id", Access_Id);
        nameValuePairs.put("Nonce-Str", Nonce_Str);
        nameValuePairs.put("Token", Token);
        /*path 只参与签名*/
        nameValuePairs.put("path", path);
        // Here the signature covers Access-Id, Nonce-Str, Token and path. Content-Type is put
        // afterwards, so it is not part of the signature.
        nameValuePairs.put("Sign", StringUtils.getSign(nameValuePairs));
        nameValuePairs.put("Content-Type", Content_Type);

        // Once signed, path is removed so the map carries only headers; the path travels in the
        // request body.
        nameValuePairs.remove("path");

        ProfileAvatarsAsk profileAvatarsAsk = new ProfileAvatarsAsk();
        profileAvatarsAsk.setPath(path);
        // The reply reaches the change observer registered in initData.
        mPersonalViewModel.getProfileAvatarsResult(profileAvatarsAsk, nameValuePairs);
    }


}
