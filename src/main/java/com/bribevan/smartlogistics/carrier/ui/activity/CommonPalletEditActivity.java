/*
 * Lets the user edit or delete one saved pallet route, made of an origin dock, a target dock and a
 * cargo category with weight. The row to edit and its list index arrive as serialized intent
 * extras and seed local dock and cargo beans. Picks from the terminal and goods-type screens come
 * back as EventBus messages that replace those beans. Save copies the beans into the row and sends
 * a signed modify request through CommonPalletViewModel, while delete asks for confirmation and
 * then sends a signed delete request. LiveData observers handle each reply, and on success they
 * post the row index back to the list screen and close this one.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.CargoCatgsResult;
import com.bribevan.smartlogistics.carrier.bean.DocksResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.PalletsDeleteAsk;
import com.bribevan.smartlogistics.carrier.bean.PalletsDeleteResult;
import com.bribevan.smartlogistics.carrier.bean.PalletsModifyAsk;
import com.bribevan.smartlogistics.carrier.bean.PalletsModifyResult;
import com.bribevan.smartlogistics.carrier.bean.PalletsResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.CommonPalletViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommonPalletEditActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)                            LinearLayout      navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)                      ImageView         navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)                          LinearLayout      navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)                    TextView          navigationBarUI_Center_Title;
    @BindView(R.id.addr_start)                                      TextView          addr_start;
    @BindView(R.id.addr_end)                                        TextView          addr_end;
    @BindView(R.id.addr_goodstype_txt)                              TextView          addr_goodstype_txt;
    @BindView(R.id.edit_del)                                        Button            edit_del;
    @BindView(R.id.edit_save)                                       Button            edit_save;

    private DocksResult.DataBean          mStartAddrBean;   // 起始地址
    private DocksResult.DataBean          mEndAddrBean;     // 目的地址
    private CargoCatgsResult.DataBean     mGoodsTypeBean;   // 货物类型
    /**
     * Row passed in from the list. Edits are written into it only at save time, and this same
     * object is posted back on a successful save.
     */
    private PalletsResult.DataBean.RowsBean            mRowsBean;       // 项目对象
    /**
     * Position of the row in the caller's list, read from the "index" extra. Both success events
     * echo it so the list can update that item.
     */
    private int mItemIndex;
    private CommonPalletViewModel mCommonPalletViewModel;

    @OnClick({R.id.navigationBarUI_Left, R.id.addr_start, R.id.addr_exchange, R.id.addr_end,
            R.id.addr_goodstype_txt, R.id.edit_del, R.id.edit_save})
    public void onClick(View view) {
        // Drops taps that AppUtils reports as too fast, in addition to the debouncing listener
        // installed by the view binding.
        if (AppUtils.isFastClick()) {return;}
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                    finish();
                break;
            case R.id.addr_start:
                    // Passes the opposite end's dock, and start_or_end is 0 for the start button
                    // and 1 for the end button.
                    selectWharf(0, mEndAddrBean, CommonPalletEditActivity.class.getName());
                break;
            case R.id.addr_exchange:
                    exchangeAddr();
                break;
            case R.id.addr_end:
                    selectWharf(1, mStartAddrBean, CommonPalletEditActivity.class.getName());
                break;
            case R.id.addr_goodstype_txt:
                    selectGoodsType(CommonPalletEditActivity.class.getName());
                break;
            case R.id.edit_del:
                    delPallet();
                break;
            case R.id.edit_save:
                    getPalletsModifyResult();
                break;
            default:
                break;
        }
    }

    // 选择码头
    private void selectWharf(int startOrEnd, DocksResult.DataBean otherBean, String callBackClassName) {
        Bundle bundle = new Bundle();
        bundle.putInt("start_or_end", startOrEnd);
        // wharf_id is added only when the other side already has a dock, so a null bean leaves the
        // key out of the bundle.
        if(otherBean != null)
            bundle.putLong("wharf_id", otherBean.getId());
        bundle.putString("callBack", callBackClassName);
        AppUtils.jumpActivity(mActivity, SelectTerminalActivity.class, bundle);
    }

    /**
     * Opens the goods-type picker with this class as its argument. The chosen type is applied in
     * setGoodsType when the matching event arrives.
     */
    private void selectGoodsType(String callBackClassName) {
        AppUtils.jumpActivity(mActivity, SelectGoodsTypeActivity.class, CommonPalletEditActivity.class);
    }

    /**
     * Swaps the two dock beans. A label is rewritten only when its new bean is non-null, so
     * swapping while one side is empty leaves that side's old text. Labels set here show the dock
     * name alone, without the region prefix that setStartAddr and setEndAddr add.
     */
    private void exchangeAddr() {
        DocksResult.DataBean startBean = mStartAddrBean;
        DocksResult.DataBean endBean = mEndAddrBean;
        mStartAddrBean = endBean;
        mEndAddrBean = startBean;
        if(mStartAddrBean != null)
            addr_start.setText(mStartAddrBean.getName());
        if(mEndAddrBean != null)
            addr_end.setText(mEndAddrBean.getName());
    }

    private void savePallet() {
        getPalletsModifyResult();
    }

    /**
     * Shows a centered confirmation popup. Only the OK button sends the delete, and the reply is
     * handled by the delete observer registered in initData.
     */
    private void delPallet() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_tips, null);
        PopupWindow window = PopupWindowUtils.showPopupWindow(mActivity, contentView, true, Gravity.CENTER);
        ((TextView)contentView.findViewById(R.id.tv_pop_tittle)).setText(getString(R.string.window_title));
        ((TextView)contentView.findViewById(R.id.tv_pop_content)).setText(getString(R.string.window_content));
        contentView.findViewById(R.id.btn_pop_cancel).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.btn_pop_ok).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The request is issued before the popup is dismissed. The screen itself closes
                // later, and only when the delete observer sees the success code.
                getPalletsDeleteResult();
                window.dismiss();
            }
        });
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_commonpalletedit, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.level_text_166));
        // The ViewModel must exist before initData registers its observers and before any save or
        // delete uses it.
        mCommonPalletViewModel = ViewModelProviders.of(this)
                                                   .get(CommonPalletViewModel.class);

        // Runs after the bound views exist, because it writes all three labels.
        getIntentForSerializable();
    }

    @Override
    public void initData() {

        // The success code posts the updated row to the list and closes. Either of the two login
        // codes opens LoginActivity, and any other code shows the result in a toast. A null value
        // is only logged.
        mCommonPalletViewModel.getPalletsModifyResult().observe(this, new Observer<PalletsModifyResult>() {
            @Override
            public void onChanged(PalletsModifyResult palletsModifyResult) {
                if (palletsModifyResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (palletsModifyResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                            managegPalletsModifyResult(palletsModifyResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                            ToastUtils.showCenterAlertDef(palletsModifyResult);
                        break;
                }
            }
        });

        // Uses the same code handling as the modify observer, except that success posts only the
        // index and not the row.
        mCommonPalletViewModel.getPalletsDeleteResult().observe(this, new Observer<PalletsDeleteResult>() {
            @Override
            public void onChanged(PalletsDeleteResult palletsDeleteResult) {
                if (palletsDeleteResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (palletsDeleteResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                            managegPalletsDeleteResult(palletsDeleteResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                            ToastUtils.showCenterAlertDef(palletsDeleteResult);
                        break;
                }
            }
        });

    }

    @Override
    public void onMessageEvent(EventBusBean event) {
       // Message strings route picker results to the matching setter. Any other message gets only
       // the base-class handling above.
       super.onMessageEvent(event);
       if (event == null) {return;}
       switch (event.getMsg()) {
           case "CommonPalletEditActivity-->setStartAddr":
                  setStartAddr(event);
               break;
           case "CommonPalletEditActivity-->setEndAddr":
                  setEndAddr(event);
               break;
           case "CommonPalletEditActivity-->setGoodsType":
                  setGoodsType(event);
               break;
           default:
               break;
       }
    }

    // 设置起始地点
    private void setStartAddr(EventBusBean event) {
        // Expects the event object to be a DocksResult.DataBean. The label becomes the region
        // short name, a dash, then the dock name.
        DocksResult.DataBean bean
                = (DocksResult.DataBean) event.getObj();
        mStartAddrBean = bean;
        addr_start.setText(bean.getRegionShortName() + "-" + bean.getName());
    }

    // 设置到达地点
    private void setEndAddr(EventBusBean event) {
        DocksResult.DataBean bean
                = (DocksResult.DataBean) event.getObj();
        mEndAddrBean = bean;
        addr_end.setText(bean.getRegionShortName() + "-" + bean.getName());
    }

    // 设置货品类型
    private void setGoodsType(EventBusBean event) {
        CargoCatgsResult.DataBean bean
                = (CargoCatgsResult.DataBean) event.getObj();
        mGoodsTypeBean = bean;
        // When getDefinite() is 2 the label uses the attach name instead of the name. For example,
        // name "Steel" with weight 30 gives "Steel-30" followed by the goods_text_17 string.
        addr_goodstype_txt.setText((mGoodsTypeBean.getDefinite() == 2 ? bean.getAttachName() : bean.getName()) + "-" + bean.getWeight() + getString(R.string.goods_text_17));
    }

    // 获取意图中的序列化数据
    private void getIntentForSerializable() {
        // The row is stored under this class name as its key. With no row the method returns early
        // and leaves every bean null, so save and delete then do nothing.
        mRowsBean = (PalletsResult.DataBean.RowsBean)
                AppUtils.getIntentForSerializable(mActivity, CommonPalletEditActivity.class.getName());
        if (mRowsBean == null) {return;}
        addr_start.setText(mRowsBean.getOriginName());
        // Seeds the dock beans with only an id and a name, which is all that save reads from them.
        mStartAddrBean = new DocksResult.DataBean();
        mStartAddrBean.setId(mRowsBean.getOriginId());
        mStartAddrBean.setName(mRowsBean.getOriginName());

        addr_end.setText(mRowsBean.getTargetName());
        mEndAddrBean = new DocksResult.DataBean();
        mEndAddrBean.setId(mRowsBean.getTargetId());
        mEndAddrBean.setName(mRowsBean.getTargetName());
        // The seeded cargo bean holds only id, name and weight, so it has no definite flag or
        // attach name until a new type is picked.
        mGoodsTypeBean = new CargoCatgsResult.DataBean();
        mGoodsTypeBean.setId(mRowsBean.getCargoCatgId());
        mGoodsTypeBean.setName(mRowsBean.getCargoCatgName());
        mGoodsTypeBean.setWeight(mRowsBean.getWeight());
        addr_goodstype_txt.setText(mRowsBean.getCargoCatgName() + "-" + mRowsBean.getWeight() + getString(R.string.goods_text_17));

        // Read only when a row was found, and the extra is unboxed from an Integer.
        mItemIndex = (Integer) AppUtils.getIntentForSerializable(mActivity, "index");
    }

    // 修改常用货盘信息
    private void getPalletsModifyResult() {
        // Edits are copied into mRowsBean one step at a time. A return at a later null check
        // therefore leaves the earlier fields already overwritten, and no request is sent.
        if(null == mRowsBean)
            return;
        if(mStartAddrBean == null)
            return;
        mRowsBean.setOriginId(mStartAddrBean.getId());
        mRowsBean.setOriginName(mStartAddrBean.getName());
        if(mEndAddrBean == null)
            return;
        mRowsBean.setTargetId(mEndAddrBean.getId());
        mRowsBean.setTargetName(mEndAddrBean.getName());
        if(mGoodsTypeBean == null)
            return;
        mRowsBean.setCargoCatgId(mGoodsTypeBean.getId());
        mRowsBean.setCargoCatgName(mGoodsTypeBean.getName());
        mRowsBean.setWeight(mGoodsTypeBean.getWeight());
        getPalletsModifyResult(mRowsBean.getId(), mRowsBean.getOriginId(), mRowsBean.getTargetId(), mRowsBean.getCargoCatgId());
    }

    // 修改常用货盘信息
    private void getPalletsModifyResult(long id, long originId, long targetId, long cargoCatgId) {
        String contentType = "application/json";
        if(StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String access_id = "YOUR_ACCESS_ID";
        if(StringUtils.isEmpty(access_id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // Nonce and token come from StringUtils. An empty value in any of the four checked strings
        // stops the request with a debug log.
        String nonce_str = StringUtils.getNonceStr();
        if(StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if(StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // The three ids are added only so that getSign covers them along with Access-Id, Nonce-Str
        // and Token. Sign and Content-Type are added after signing, and the ids are then removed,
        // so five headers are sent.
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", access_id);
        headerMap.put("Nonce-Str", nonce_str);
        headerMap.put("Token", token);
        headerMap.put("originId", originId + "");
        headerMap.put("targetId", targetId + "");
        headerMap.put("cargoCatgId", cargoCatgId + "");
        String sign = StringUtils.getSign(headerMap);
        headerMap.put("Sign", sign);
        headerMap.put("Content-Type", contentType);
        headerMap.remove("originId");
        headerMap.remove("targetId");
        headerMap.remove("cargoCatgId");

        // The body repeats the nonce, token and sign alongside the ids. The id also goes to the
        // ViewModel as a separate argument.
        PalletsModifyAsk Ask = new PalletsModifyAsk();
        Ask.setNonceStr(nonce_str);
        Ask.setToken(token);
        Ask.setSign(sign);
        Ask.setCargoCatgId(cargoCatgId);
        Ask.setOriginId(originId);
        Ask.setTargetId(targetId);
        Ask.setId(id);
        mCommonPalletViewModel.getPalletsModifyResult(id, Ask, headerMap);
    }

    // 删除常用货盘信息
    private void getPalletsDeleteResult() {
        if(null == mRowsBean)
            return;
        getPalletsDeleteResult(mRowsBean.getId());
    }

    // 删除常用货盘信息
    private void getPalletsDeleteResult(long id) {
        String contentType = "application/json";
        if(StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String access_id = "YOUR_ACCESS_ID";
        if(StringUtils.isEmpty(access_id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonce_str = StringUtils.getNonceStr();
        if(StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if(StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", access_id);
        headerMap.put("Nonce-Str", nonce_str);
        headerMap.put("Token", token);
        // The pallet id is signed the same way and then removed before sending. Unlike the modify
        // body, the delete body carries only the id.
        headerMap.put("id", id + "");
        String sign = StringUtils.getSign(headerMap);
        headerMap.put("Sign", sign);
        headerMap.put("Content-Type", contentType);
        headerMap.remove("id");

        PalletsDeleteAsk Ask = new PalletsDeleteAsk();
        Ask.setId(id);
        mCommonPalletViewModel.getPalletsDeleteResult(id, Ask, headerMap);
    }

    // 外部修改常用货盘信息回调
    private void managegPalletsModifyResult(PalletsModifyResult palletsModifyResult) {
        // Posts the edited row with its index under the savePallet message, then closes the
        // screen.
        if(palletsModifyResult == null) {return;}
        EventBusBean bean = new EventBusBean(mItemIndex, "CommonPalletActivity-->savePallet", mRowsBean);
        EventBus.getDefault().post(bean);
        finish();
    }

    // 外部删除常用货盘信息回调
    private void managegPalletsDeleteResult(PalletsDeleteResult palletsDeleteResult) {
        if(palletsDeleteResult == null) {return;}
        // No row object is attached, so the list receives only the index.
        EventBusBean bean = new EventBusBean(mItemIndex, "CommonPalletActivity-->delPallet");
        EventBus.getDefault().post(bean);
        finish();
    }

    @Override
    public boolean isHideStatusBar() {
        // Keeps the status bar visible on this screen.
        return false;
    }
}
