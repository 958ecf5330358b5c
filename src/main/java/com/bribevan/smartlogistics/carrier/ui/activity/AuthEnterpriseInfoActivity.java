package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.AuthEnterpriseInfoAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.AuthEnterpriseInfoResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.PersonalViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业认证-信息. Opened with the transport organisation's id (String or Long, under this class's
 * name); shows GET user/transport-orgs/{id}: name, contact, phone, audit state and licence photos.
 * auth_next starts a new enterprise authentication.
 */
public class AuthEnterpriseInfoActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.auth_zz_bg)
    ImageView auth_zz_bg;
    @BindView(R.id.auth_zz_add)
    ImageView auth_zz_add;
    @BindView(R.id.auth_zz_fg)
    ImageView auth_zz_fg;
    @BindView(R.id.auth_realname)
    TextView auth_realname;
    @BindView(R.id.auth_realname_clean)
    Button auth_realname_clean;
    @BindView(R.id.auth_idCardNo)
    TextView auth_idCardNo;
    @BindView(R.id.auth_idCardNo_clean)
    Button auth_idCardNo_clean;
    @BindView(R.id.auth_phone)
    TextView auth_phone;
    @BindView(R.id.auth_phone_clean)
    Button auth_phone_clean;
    @BindView(R.id.auth_taxNo)
    EditText auth_taxNo;
    @BindView(R.id.auth_taxNo_clean)
    Button auth_taxNo_clean;
    @BindView(R.id.auth_regionId_ll)
    LinearLayout auth_regionId_ll;
    @BindView(R.id.auth_regionId)
    TextView auth_regionId;
    @BindView(R.id.auth_addr)
    EditText auth_addr;
    @BindView(R.id.auth_addr_clean)
    Button auth_addr_clean;
    @BindView(R.id.show_image_ll)
    RelativeLayout show_image_ll; // 显示大图
    @BindView(R.id.show_image)
    PhotoView show_image;
    @BindView(R.id.close_image)
    Button close_image;
    @BindView(R.id.image_list)
    ListView image_list; // 营业执照
    @BindView(R.id.status)
    TextView status; // 审核状态
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private PersonalViewModel mPersonalViewModel;
    private String mOrgsId;

    @OnClick({R.id.navigationBarUI_Left, R.id.auth_zz_add, R.id.auth_realname_clean, R.id.auth_idCardNo_clean,
            R.id.auth_phone_clean, R.id.auth_taxNo_clean, R.id.auth_regionId_ll, R.id.auth_addr_clean,
            R.id.show_image, R.id.close_image, R.id.auth_next})
    public void onClick(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.show_image:
            case R.id.close_image:
                show_image_ll.setVisibility(View.GONE);
                break;
            case R.id.auth_next: // 重新认证
                AppUtils.jumpActivity(mActivity, AuthEnterpriseActivity.class, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (show_image_ll.getVisibility() == View.VISIBLE) {
            show_image_ll.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_logistics_authenterprise_info, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.auth_txt_7));
        show_image.enable();
        topMargin(refreshLayout);

        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
        Object id = AppUtils.getIntentForSerializable(mActivity, AuthEnterpriseInfoActivity.class);
        mOrgsId = id == null ? null : String.valueOf(id);
    }

    @Override
    public void initData() {
        mPersonalViewModel.getAuthEnterpriseInfoResult().observe(this, new Observer<AuthEnterpriseInfoResult>() {
            @Override
            public void onChanged(AuthEnterpriseInfoResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageAuthEnterpriseInfoResult(result);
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

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAuthEnterpriseInfoResult();
                refreshLayout.finishRefresh(1000, true);
            }
        });
        getAuthEnterpriseInfoResult();
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    /**
     * 公司信息 AuthEnterpriseInfoResult
     */
    private void manageAuthEnterpriseInfoResult(AuthEnterpriseInfoResult result) {
        AuthEnterpriseInfoResult.DataBean dataBean = result.getData();
        if (dataBean == null) {
            return;
        }
        auth_realname.setText(dataBean.getName());
        auth_idCardNo.setText(dataBean.getContact());
        auth_phone.setText(dataBean.getPhone());
        status.setText(dataBean.getAuditStatuStr());

        final List<String> paths = dataBean.getLicensePhotos();
        if (paths == null || paths.isEmpty()) {
            return;
        }
        image_list.setAdapter(new AuthEnterpriseInfoAdapter(mContext, paths, R.layout.adapter_myshipinfo));
        image_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                show_image_ll.setVisibility(View.VISIBLE);
                GlideUtils.loadImageWithRightAngle3(mContext, paths.get(i), R.mipmap.app_bg_icon,
                        R.mipmap.app_bg_icon, show_image);
            }
        });
    }

    /**
     * 公司信息 GET user/transport-orgs/{id}
     */
    private void getAuthEnterpriseInfoResult() {
        if (StringUtils.isEmpty(mOrgsId)) {
            GXLogUtils.getInstance().d("null == mOrgsId");
            return;
        }
        String nonceStr = StringUtils.getNonceStr();
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(nonceStr) || StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Nonce_Str 或 Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        map.put("Sign", StringUtils.getSign(map));
        mPersonalViewModel.getAuthEnterpriseInfoResult(mOrgsId, map);
    }
}
