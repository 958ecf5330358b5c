/*
 * Shows cargo categories in a three-column grid, fetched through SelectGoodsTypeViewModel. The
 * user picks one and enters a tonnage, plus an extra name when the category's definite is 2, and
 * the choice is posted over EventBus to the screen named in the launching intent. initView must
 * run before initData, because initData uses the view model it creates. initData sends the signed
 * request and observes the LiveData, and a success result builds the adapter. Item taps set
 * mSelectDataBean, and the confirm button validates input and calls goBackWithDate, which posts an
 * EventBusBean and finishes.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.SelectGoodsTypeAdapterBack;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.CargoCatgsResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.SelectGoodsTypeViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SelectGoodsTypeActivityBack extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.select_ton)
    EditText select_ton;
    @BindView(R.id.other)
    RelativeLayout other;
    @BindView(R.id.other_name)
    EditText other_name;
    @BindView(R.id.other_clean)
    Button other_clean;
    @BindView(R.id.recycler_list_goodstype)
    RecyclerView recycler_list_goodstype;

    /**
     * Class name of the launching screen, read from the "callBack" extra. It is null when the
     * extra is absent, in which case confirming posts nothing and the activity stays open.
     */
    private String mCallBackUI;
    private SelectGoodsTypeViewModel mSelectGoodsTypeViewModel;

    /**
     * Category list from the last successful response; onItemClick indexes into it by adapter
     * position.
     */
    private List<CargoCatgsResult.DataBean> mDataBean;
    /**
     * Category the user last tapped. selectGoods refuses to go on while it is null, and it writes
     * weight and attach name into this same object before posting it.
     */
    private CargoCatgsResult.DataBean mSelectDataBean;
    RxPermissions rxPermissions;

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_selectgoodstype, null);
    }
    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.goods_text_15));
        // Scoped to this activity, so the observer registered in initData and the request sent by
        // getCargoCatgsResult share one instance.
        mSelectGoodsTypeViewModel = ViewModelProviders.of(this).get(SelectGoodsTypeViewModel.class);
        AppUtils.setEditTextAndCleanButtonListener(other_name,other_clean);
        // 1 获取界面数据
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            mCallBackUI = bundle.getString("callBack", null);
            GXLogUtils.getInstance().d("mCallBackUI：" + mCallBackUI);
        }
    }
    @Override
    public void initData() {
        // 1 获取商品种类数据
        getCargoCatgsResult();
        // 2 监听商品种类数据
        mSelectGoodsTypeViewModel.getCargoCatgsResult().observe(this, new Observer<CargoCatgsResult>() {
            @Override
            public void onChanged(CargoCatgsResult result) {
                // A null result only logs and leaves the grid as it was.
                if(result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Only the success code builds the list. The two codes handled next open
                // LoginActivity, and any other code shows the result as a centred toast.
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        // 加载数据
                        initCargoCatgs(result);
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
     * 加载商品种类
     * @param result
     */
    private void initCargoCatgs(CargoCatgsResult result) {
        // 加载数据
        mDataBean = result.getData();


        // 给 RecyclerView 设置 Adapter
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recycler_list_goodstype.setLayoutManager(gridLayoutManager);

        // Change animations are turned off on the item animator below, so notifyItemChanged
        // rebinds a cell in place instead of cross-fading it.
        final SelectGoodsTypeAdapterBack adapter = new SelectGoodsTypeAdapterBack(mContext, mDataBean);
        recycler_list_goodstype.setAdapter(adapter);
        ((SimpleItemAnimator)recycler_list_goodstype.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnItemOnClickListener(new SelectGoodsTypeAdapterBack.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // Rebinds the previously tapped cell; -1 means no tap yet. Example: tapping 0 then
                // 4 refreshes cell 0 and records 4.
                if(indexTmp != -1) adapter.notifyItemChanged(indexTmp);
                int i = indexTmp = index;
                mSelectDataBean = mDataBean.get(i);
                ToastUtils.showCenterAlertDef(mContext,"index:" + i + " , " + mSelectDataBean.getDefinite());
                // The extra name row appears only for a category whose definite is 2. Any other
                // value hides it, which also skips the name check in selectGoods.
                other.setVisibility(mSelectDataBean.getDefinite() == 2 ? View.VISIBLE : View.GONE);
            }
        });
    }
    /**
     * 获取商品种类
     */
    private void getCargoCatgsResult() {
        if(StringUtils.isEmpty("application/json")){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if(StringUtils.isEmpty("YOUR_ACCESS_ID")){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // Each check here stops the request with a log line instead of sending it. The nonce and
        // token come from StringUtils on every call.
        String Nonce_Str = StringUtils.getNonceStr();
        if(StringUtils.isEmpty(Nonce_Str)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String Token = StringUtils.getToken();
        if(StringUtils.isEmpty(Token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // Sign is computed from the three entries already in the map, so it must be put last;
        // adding it earlier would sign a different set of headers.
        Map<String,String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id","YOUR_ACCESS_ID");
        headerMap.put("Nonce-Str",Nonce_Str);
        headerMap.put("Token",Token);
        headerMap.put("Sign", StringUtils.getSign(headerMap));
        // The response arrives asynchronously through the LiveData observed in initData, not as a
        // return value.
        mSelectGoodsTypeViewModel.getCargoCatgsResult(headerMap);
    }







    /**
     * Position of the last tapped grid cell, or -1 before any tap; onItemClick uses it to refresh
     * the old cell.
     */
    private int indexTmp = -1;

    @OnClick({R.id.navigationBarUI_Left,R.id.other_clean,R.id.goods_confirm})
    public void onClick(View v){
        // Rapid repeat taps are dropped by AppUtils.isFastClick before the id switch.
        if (AppUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.navigationBarUI_Left:
                this.finish();
                break;
            case R.id.goods_confirm:
                selectGoods();
                break;
            case R.id.other_clean:
                other_name.setText("");
                break;
        }
    }
    /**
     * Checks run in order: tonnage present, tonnage numeric, category chosen, and name given when
     * the name row is visible. The first failure shows its message and returns without posting.
     */
    private void selectGoods() {
        String str = select_ton.getText().toString().trim();
        if(StringUtils.isEmpty(str)) {
            ToastUtils.showCenterAlertDef(mContext,getString(R.string.goods_text_24));
            return;
        }
        if(!StringUtils.isDoubleOrFloat(str)) {
            ToastUtils.showCenterAlertDef(mContext,getString(R.string.goods_text_20));
            return;
        }
        if(mSelectDataBean == null) {
            ToastUtils.showCenterAlertDef(mContext,getString(R.string.goods_text_21));
            return;
        }
        if(other.getVisibility() == View.VISIBLE) {
            if(StringUtils.isEditTextEmpty(other_name)) {
                ToastUtils.showCenterAlertDef(mContext,getString(R.string.goods_text_23));
                return;
            }
        }
        try {
            // The parsed weight and trimmed name are written into the selected category object
            // itself, so the posted bean carries them.
            mSelectDataBean.setWeight(Double.valueOf(str));
            mSelectDataBean.setAttachName(other_name.getText().toString().trim());
        } catch (Exception exp) {
            select_ton.setText("");
            selectGoods();
        }
        // EventBus 界面回传
        goBackWithDate(mSelectDataBean);
    }
    /**
     * EventBus 界面回传
     * @param data
     */
    private void goBackWithDate(CargoCatgsResult.DataBean data) {
        // 回到指定UI
        if(StringUtils.isEmpty(mCallBackUI)) return;
        GXLogUtils.getInstance().d("要返回的界面是：" + mCallBackUI);
        // EventBus 界面回传
        String eventBusContenxtAndType = null;
        // Maps the launcher's class name to the event tag its screen listens for, pairing that
        // screen with setGoodsType. A name matching none of the four leaves the tag null.
        if(mCallBackUI.equals(MainTabActivity.class.getName())) {
            // 首页
            eventBusContenxtAndType = "MainActivity-->setGoodsType";
        } else if(mCallBackUI.equals(CommonPalletEditActivity.class.getName())) {
            // 修改托盘
            eventBusContenxtAndType = "CommonPalletEditActivity-->setGoodsType";
        } else if(mCallBackUI.equals(CommonPalletAddActivity.class.getName())) {
            // 添加托盘
            eventBusContenxtAndType = "CommonPalletAddActivity-->setGoodsType";
        } else if(mCallBackUI.equals(ConfirmOrderActivity.class.getName())) {
            // 确认运单
            eventBusContenxtAndType = "ConfirmOrderActivity-->setGoodsType";
        }

        // Posted on the default EventBus, then the activity finishes so the user returns to the
        // launcher.
        EventBusBean eventBusBean = new EventBusBean(eventBusContenxtAndType,data);
        EventBus.getDefault().post(eventBusBean);
        this.finish();

    }

}
