/*
 * Shows one ship's details. initView reads a RowsBean from the launching intent and gets a
 * ShipViewModel. initData observes the model's TransportersInfoResult, and onResume calls
 * getTransportersInfoResult every time the screen comes back to the foreground. The observer
 * dispatches on the result code: it fills the text views on success, opens LoginActivity for two
 * specific codes, and shows a toast for any other code. The edit button passes the same RowsBean
 * on to ShipModifyActivity.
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
import com.bribevan.smartlogistics.carrier.bean.TransportersInfoResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersListResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.ShipViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 船只信息
 */
public class ShipInfoActivity extends BaseActivity {

  @BindView(R.id.navigationBarUI_Left)
  LinearLayout navigationBarUI_Left;
  @BindView(R.id.navigationBarUI_Left_Image)
  ImageView    navigationBarUI_Left_Image;
  @BindView(R.id.navigationBarUI_Center)
  LinearLayout navigationBarUI_Center;
  @BindView(R.id.navigationBarUI_Center_Title)
  TextView     navigationBarUI_Center_Title;
  @BindView(R.id.shipinfo_name)
  TextView     shipinfo_name;
  @BindView(R.id.shipinfo_statu)
  TextView     shipinfo_statu;
  @BindView(R.id.shipinfo_time)
  TextView     shipinfo_time;
  @BindView(R.id.shipinfo_ton)
  TextView     shipinfo_ton;
  @BindView(R.id.ship_icence_1)
  ImageView    ship_icence_1;
  @BindView(R.id.ship_icence_2)
  ImageView    ship_icence_2;
  @BindView(R.id.ship_icence_3)
  ImageView    ship_icence_3;
  @BindView(R.id.shipinfo_registry)
  TextView     shipinfo_registry;
  @BindView(R.id.shipinfo_depth)
  TextView     shipinfo_depth;
  @BindView(R.id.shipinfo_cabin)
  TextView     shipinfo_cabin;
  @BindView(R.id.shipinfo_dimension)
  TextView     shipinfo_dimension;
  @BindView(R.id.shipinfo_draft)
  TextView     shipinfo_draft;
  @BindView(R.id.shipinfo_position)
  TextView     shipinfo_position;
  @BindView(R.id.shipinfo_monitor)
  TextView     shipinfo_monitor;
  @BindView(R.id.shipinfo_hatch)
  TextView     shipinfo_hatch;
  @BindView(R.id.shipinfo_drafts)
  TextView     shipinfo_drafts;
  /**
   * Created in initView and dereferenced in initData, so initView must run before initData.
   */
  private ShipViewModel mShipViewModel;
  /**
   * Read from the launching intent; if it is null, getTransportersInfoResult returns at once and
   * the edit button passes null along as is.
   */
  private TransportersListResult.DataBean.RowsBean mRowsBean;

  @Override
  public View getContentView() {
    return mInflater.inflate(R.layout.activity_logistics_shipinfo, null);
  }

  @Override
  public void initView() {
    navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.back);
    navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
    navigationBarUI_Center_Title.setText(getString(R.string.ship_txt_27));

    // ViewModelProviders.of(this) returns the same ShipViewModel for this activity across
    // configuration changes, so the observed LiveData outlives a rotation.
    mShipViewModel = ViewModelProviders.of(this).get(ShipViewModel.class);

    // The cast throws ClassCastException if the intent extra holds a different Serializable type.
    mRowsBean = (TransportersListResult.DataBean.RowsBean) AppUtils.getIntentForSerializable(mActivity, ShipInfoActivity.class);
  }

  @Override
  public boolean isHideStatusBar() {
    return true;
  }

  @Override
  public void initData() {
    //船只信息
    mShipViewModel.getTransportersInfoResult().observe(this, new Observer<TransportersInfoResult>() {
      @Override
      public void onChanged(TransportersInfoResult transportersInfoResult) {
        // A null result is only logged, and the screen keeps whatever it showed before.
        if (transportersInfoResult == null) {
          GXLogUtils.getInstance().d("出错，返回数据为空");
          return;
        }

        switch (transportersInfoResult.getCode()) {
          // 421300 and 421301 both lead to LoginActivity; every code not listed, including unknown
          // ones, falls through to the toast.
          case ConstantUtils.Common.code_200000:
            manageTransportersInfoResult(transportersInfoResult);
            break;
          case ConstantUtils.Common.code_421300:
            AppUtils.jumpActivity(mActivity, LoginActivity.class);
            break;
          case ConstantUtils.Common.code_421301:
            AppUtils.jumpActivity(mActivity, LoginActivity.class);
            break;
          default:
            //默认 Toast 格式
            ToastUtils.showCenterAlertDef(transportersInfoResult);
            break;
        }
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();

    // Runs on every resume, not just the first, so coming back from ShipModifyActivity goes
    // through the request path again.
    getTransportersInfoResult();
  }

  /**
   * 船只信息
   */
  private void manageTransportersInfoResult(TransportersInfoResult transportersInfoResult) {
    if (transportersInfoResult == null) {
      return;
    }

    // A result whose data is null returns quietly, leaving the previous texts in place.
    TransportersInfoResult.DataBean data = transportersInfoResult.getData();
    if (data == null) {
      return;
    }

    shipinfo_name.setText(data.getName());
    shipinfo_statu.setText("审核通过");
    shipinfo_time.setText(data.getId() + "");
    // Appends the ton unit after the dwct value; for example, 500 is shown as "500吨".
    shipinfo_ton.setText(data.getDwct() + "吨");

    GlideUtils.loadImageToImageView(mContext, "", R.drawable.circular_blue_degrees_10, R.drawable.circular_blue_degrees_10, ship_icence_1);
    GlideUtils.loadImageToImageView(mContext, "", R.drawable.circular_blue_degrees_10, R.drawable.circular_blue_degrees_10, ship_icence_2);
    GlideUtils.loadImageToImageView(mContext, "", R.drawable.circular_blue_degrees_10, R.drawable.circular_blue_degrees_10, ship_icence_3);
  }

  /**
   * Ids other than these two reach no case and are ignored.
   */
  @OnClick({R.id.navigationBarUI_Left, R.id.ship_edit})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.navigationBarUI_Left:
        finish();
        break;
      case R.id.ship_edit:
        AppUtils.jumpActivity(mActivity, ShipModifyActivity.class, mRowsBean, true);
        break;
    }
  }

  /**
   * 船只信息请求头
   */
  private void getTransportersInfoResult() {
    // Without a row from the intent there is nothing to look up, so no headers are built.
    if (mRowsBean == null) {
      return;
    }

    mRowsBean.getId();

    //Content_Type
    String contentType = "application/json";
    // Each header value is checked in turn (Content-Type, Access-Id, Nonce-Str, Token), and the
    // first empty one logs a message and stops the method.
    if (StringUtils.isEmpty(contentType)) {
      GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
      return;
    }

    //Access_Id
    String accessID = "YOUR_ACCESS_ID";
    if (StringUtils.isEmpty(accessID)) {
      GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
      return;
    }

    //Nonce_Str
    String nonceStr = StringUtils.getNonceStr();
    if (StringUtils.isEmpty(nonceStr)) {
      GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
      return;
    }

    //Token
    String token = StringUtils.getToken();
    if (StringUtils.isEmpty(token)) {
      GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
      return;
    }
    // The signature is computed over the three entries present at this point, so Sign must be
    // added after them. Content-Type is added after the signature and is not covered by it.
    Map<String, String> headerMap = new HashMap<>(2);
    headerMap.put("Access-Id", accessID);
    headerMap.put("Nonce-Str", nonceStr);
    headerMap.put("Token", token);
    String sign = StringUtils.getSign(headerMap);
    headerMap.put("Sign", sign);
    headerMap.put( "Content-Type", contentType);
  }
}
