/*
 * Screen for adding a common pallet: the user picks a start dock, an end dock and a cargo
 * category, then saves them as one entry. Each field opens a picker activity and passes this
 * class's name along as the callback. The chosen values come back as EventBus messages, which
 * onMessageEvent routes to setters that fill the three bean fields and their labels. Saving checks
 * those fields, builds a signed request and hands it to the view model. The LiveData observer
 * registered in initData handles the reply, using the view model created in initView.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.CargoCatgsResult;
import com.bribevan.smartlogistics.carrier.bean.DocksResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.PalletsAddAsk;
import com.bribevan.smartlogistics.carrier.bean.PalletsAddResult;
import com.bribevan.smartlogistics.carrier.bean.SelectGoodsTypeResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.CommonPalletViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommonPalletAddActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.addr_start)
    TextView addr_start;
    @BindView(R.id.addr_end)
    TextView addr_end;
    @BindView(R.id.addr_goodstype_txt)
    TextView addr_goodstype_txt;
    @BindView(R.id.add_save)
    Button add_save;

    private CommonPalletViewModel mCommonPalletViewModel;
    /**
     * Null until a dock arrives through setStartAddr or exchangeAddr; addPallet refuses to submit
     * while this or either of the other two beans is null.
     */
    private DocksResult.DataBean mStartAddrBean;
    private DocksResult.DataBean mEndAddrBean;
    /**
     * Built locally in setGoodsType from the picker's tree rather than taken from the event, so
     * its weight is already resolved when addPallet reads it.
     */
    private CargoCatgsResult.DataBean mGoodsTypeBean;

    @OnClick({R.id.navigationBarUI_Left, R.id.addr_exchange, R.id.addr_start, R.id.addr_end, R.id.addr_goodstype_txt, R.id.add_save})
    public void onClick(View view) {
        // Taps that AppUtils.isFastClick flags are dropped before any branch runs, so a quick
        // double tap on save cannot send two requests through this path.
        if (AppUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.addr_exchange:
                exchangeAddr();
                break;
            case R.id.addr_start:
                // Each picker gets the opposite end's dock: the start picker receives mEndAddrBean
                // and the end picker receives mStartAddrBean.
                selectWharf(0,mEndAddrBean,CommonPalletAddActivity.class.getName());
                break;
            case R.id.addr_end:
                selectWharf(1,mStartAddrBean,CommonPalletAddActivity.class.getName());
                break;
            case R.id.addr_goodstype_txt:
                selectGoodsType(CommonPalletAddActivity.class.getName());
                break;
            case R.id.add_save:
                addPallet();
                break;
        }
    }

    /**
     * i is 0 for the start picker and 1 for the end picker. The wharf_id key is only put when the
     * given dock is set, so with no dock chosen the picker finds no key at all rather than some
     * placeholder id.
     */
    private void selectWharf(int i,DocksResult.DataBean wharfBean, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("start_or_end", i);
        if(wharfBean != null){
            bundle.putLong("wharf_id", wharfBean.getId());
        }
        bundle.putString("callBack",name);
        AppUtils.jumpActivity(mActivity, SelectTerminalActivity.class, bundle);
    }

    private void selectGoodsType(String n){
        // Unlike selectWharf, the callback name goes to the goods type picker as a bare extra
        // rather than inside a Bundle.
        AppUtils.jumpActivity(mActivity, SelectGoodsTypeActivity.class, n);
    }

    /**
     * Swaps the start and end docks. Both labels are rewritten, and an unset dock leaves its label empty.
     */
    private void exchangeAddr(){
        DocksResult.DataBean start = mStartAddrBean;
        DocksResult.DataBean end = mEndAddrBean;

        mStartAddrBean = end;
        mEndAddrBean = start;

        addr_start.setText(mStartAddrBean != null ? mStartAddrBean.getRegionShortName() + "-" + mStartAddrBean.getName() : "");
        addr_end.setText(mEndAddrBean != null ? mEndAddrBean.getRegionShortName() + "-" + mEndAddrBean.getName() : "");
    }

    /**
     * The fields are checked in a fixed order: start, end, goods type. Only the first missing one
     * is reported, with its own message. The request is sent only when all three are set, taking
     * the weight from the goods type bean.
     */
    private void addPallet(){
        if(mStartAddrBean == null){
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.home_text_31));
            return;
        }else if(mEndAddrBean == null){
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.home_text_32));
            return;
        }else if(mGoodsTypeBean == null){
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.home_text_33));
            return;
        }else{
            getPalletsAddResult(mStartAddrBean.getId(),
                    mEndAddrBean.getId(),
                    mGoodsTypeBean.getId(),
                    mGoodsTypeBean.getWeight());
        }
    }

    @Override
    public void onMessageEvent(EventBusBean event) {
        // The base class handles the event first. After that, only the three exact message strings
        // below act, and any other message passes through with no effect.
        super.onMessageEvent(event);
        if (event == null) {
            return;
        }
        String msg = event.getMsg();
        switch (msg) {
            case "CommonPalletAddActivity-->setStartAddr":
                setStartAddr(event);
                break;
            case "CommonPalletAddActivity-->setEndAddr":
                setEndAddr(event);
                break;
            case "CommonPalletAddActivity-->setGoodsType":
                setGoodsType(event);
                break;
        }

    }

    private void setStartAddr(EventBusBean event){
        // The event object must be a DocksResult.DataBean or the cast throws. The label joins the
        // region short name and the dock name with a dash, so region "A" and dock "B" show as
        // "A-B".
        DocksResult.DataBean dataBean = (DocksResult.DataBean)event.getObj();
        mStartAddrBean = dataBean;
        addr_start.setText(dataBean.getRegionShortName() + "-" + dataBean.getName());
    }

    private void setEndAddr(EventBusBean event){
        DocksResult.DataBean dataBean = (DocksResult.DataBean)event.getObj();
        mEndAddrBean = dataBean;
        addr_end.setText(dataBean.getRegionShortName() + "-" + dataBean.getName());
    }

    private void setGoodsType(EventBusBean event){
        // The picker answers with its category tree and the chosen indexes: the chosen child is kept,
        // with the container count or the upper bound of the chosen tonnage band as its weight.
        SelectGoodsTypeResult result = (SelectGoodsTypeResult) event.getObj();
        // index_1 selects the parent category and index_2 its child; an index outside either list
        // throws IndexOutOfBoundsException here.
        SelectGoodsTypeResult.DataBean.ChildrenBean child = result.getData().get(result.index_1).getChildren().get(result.index_2);
        CargoCatgsResult.DataBean dataBean = new CargoCatgsResult.DataBean();
        dataBean.setId(child.getId());
        dataBean.setName(child.getName());
        // Comparing through Integer.valueOf(2).equals means a null freightCalcMode falls to the
        // weight band branch instead of failing on unboxing. For example, freightCalcMode 2 with
        // cargoMaxWeight 20 gives weight 20 whatever index_3 is.
        dataBean.setWeight(Integer.valueOf(2).equals(result.freightCalcMode) ? result.cargoMaxWeight : child.getWeights().get(result.index_3).getMaxWeight());
        mGoodsTypeBean = dataBean;
        String typeName = mGoodsTypeBean.getDefinite() == 2? dataBean.getAttachName() :dataBean.getName();
        // The label is the type name, a dash, the weight and the goods_text_17 suffix, so "Steel"
        // with weight 20 reads "Steel-20" followed by that suffix.
        addr_goodstype_txt.setText(typeName + "-" +dataBean.getWeight() + getString(R.string.goods_text_17));
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        // Inflating with a null root means no parent exists when the view is inflated, so the
        // layout root's XML layout params are not resolved against a parent at this point.
        return mInflater.inflate(R.layout.activity_consignor_commonpalletadd, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.level_text_167));
        // ViewModelProviders.of(this) scopes the model to this activity, so it survives
        // configuration changes and keeps the same LiveData that initData observes.
        mCommonPalletViewModel = ViewModelProviders.of(this).get(CommonPalletViewModel.class);
    }

    @Override
    public void initData() {
        // Bound to this activity's lifecycle, the observer only receives results while the screen
        // is active and is removed when the activity is destroyed.
        mCommonPalletViewModel.getPalletsAddResult().observe(this, new Observer<PalletsAddResult>() {
            @Override
            public void onChanged(PalletsAddResult bean) {
                if (bean == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // On success an autoRefresh message is posted for CommonPalletActivity and this
                // screen closes. Codes 421300 and 421301 both open the login screen but leave this
                // one open, and any other code is shown to the user as a toast.
                switch (bean.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        EventBusBean busBean = new EventBusBean("CommonPalletActivity-->autoRefresh");
                        EventBus.getDefault().post(busBean);
                        finish();
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default: // 异常状态处理
                        ToastUtils.showCenterAlertDef(bean);
                        break;
                }
            }
        });
    }

    /**
     * 常用货盘
     */
    private void getPalletsAddResult(long originId,
                                     long targetId,
                                     long cargoCatgId,
                                     double weight) {
        // Each header value is checked in turn, and the first empty one logs and abandons the
        // request without any message to the user.
        String mContentType = "application/json";
        if (StringUtils.isEmpty(mContentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String mAccesssId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(mAccesssId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String mNonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(mNonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String mToken = StringUtils.getToken();
        if (StringUtils.isEmpty(mToken)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // The header values and the three ids share one map so that getSign covers all six.
        // Content-Type is added after signing and weight never enters the map, so neither is part
        // of the signature.
        Map<String, String> mParams = new HashMap<>(2);
        mParams.put("Access-Id", mAccesssId);
        mParams.put("Nonce-Str", mNonceStr);
        mParams.put("Token", mToken);
        mParams.put("originId", "" + originId);
        mParams.put("targetId", "" + targetId);
        mParams.put("cargoCatgId", "" + cargoCatgId);

        String mSign = StringUtils.getSign(mParams);
        mParams.put("Sign", mSign);
        mParams.put("Content-Type", mContentType);

        // With the ids removed after signing, the map keeps only Access-Id, Nonce-Str, Token, Sign
        // and Content-Type for the view model.
        mParams.remove("originId");
        mParams.remove("targetId");
        mParams.remove("cargoCatgId");
        // The body repeats the nonce, token and sign used in the map, so the body and the map
        // carry the same signature values.
        PalletsAddAsk mRequsetParam = new PalletsAddAsk();
        mRequsetParam.setNonceStr(mNonceStr);
        mRequsetParam.setToken(mToken);
        mRequsetParam.setSign(mSign);
        mRequsetParam.setCargoCatgId(cargoCatgId);
        mRequsetParam.setOriginId(originId);
        mRequsetParam.setTargetId(targetId);
        mRequsetParam.setWeight(weight);

        // No result is returned here; the reply arrives later through the observer registered in
        // initData.
        mCommonPalletViewModel.getPalletsAddResult(mRequsetParam, mParams);
    }

}
