/*
 * Collects a shipping order (origin and destination docks, goods category and grade, loading time,
 * period type and days, freight per ton, contact and remark), shows a server cost estimate and
 * submits the order. initData seeds mRowsBean and the dock and goods beans from the launching
 * intent. Later dock and goods picks arrive as EventBus messages that update those beans. Each
 * onResume asks MainViewModel for an estimate, and its observer stores a successful result in
 * mOrdersCostResult, which submission requires. Submission validates the form, signs headers,
 * posts through OrdersViewModel and, on success, opens the payment screen with the returned order
 * id.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.CargoCatgsResult;
import com.bribevan.smartlogistics.carrier.bean.DocksResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.OrdersConfirmdAsk;
import com.bribevan.smartlogistics.carrier.bean.OrdersConfirmdResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersCostResult;
import com.bribevan.smartlogistics.carrier.bean.PalletsResult;
import com.bribevan.smartlogistics.carrier.bean.SelectGoodsTypeResult;
import com.bribevan.smartlogistics.carrier.interfaces.IOptionsPickerView;
import com.bribevan.smartlogistics.carrier.interfaces.IPermissions;
import com.bribevan.smartlogistics.carrier.interfaces.ITimePickerView;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.DateFormatUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.tbruyelle.rxpermissions2.Permission;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;

    @BindView(R.id.addr_start)
    TextView addr_start;
    @BindView(R.id.addr_end)
    TextView addr_end;
    @BindView(R.id.addr_goodstype)
    LinearLayout addr_goodstype;
    @BindView(R.id.addr_goodstype_txt)
    TextView addr_goodstype_txt;
    @BindView(R.id.addr_goodston_txt)
    TextView addr_goodston_txt;
    @BindView(R.id.addr_estimate_txt)
    TextView addr_estimate_txt;
    @BindView(R.id.addr_estimate_total)
    TextView addr_estimate_total;
    /**
     * scrollView and scrollView_fillView work together: the filler is shown while the soft
     * keyboard covers the form, so the scroll view can move the focused field above it, and is
     * hidden again when the keyboard closes or the order is submitted.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.scrollView_fillView)
    View scrollView_fillView;

    @BindView(R.id.confirmorder_type_txt)
    TextView confirmorder_type_txt;
    @BindView(R.id.confirmorder_data_txt)
    TextView confirmorder_data_txt;
    /**
     * Period days; submit accepts it only when StringUtils.isNumeric passes, then parses it with
     * Long.valueOf.
     */
    @BindView(R.id.confirmorder_day_txt)
    EditText confirmorder_day_txt;
    /**
     * Free-text remark; the watcher in editTextLienter keeps confirmorder_desc_txt_num showing its
     * trimmed length out of 80.
     */
    @BindView(R.id.confirmorder_desc_txt)
    EditText confirmorder_desc_txt;
    @BindView(R.id.confirmorder_contacts_txt)
    EditText confirmorder_contacts_txt;
    @BindView(R.id.confirmorder_phone_txt)
    EditText confirmorder_phone_txt;
    /**
     * Freight per ton; prefilled from the goods type, editable, and checked on submit to parse as
     * a double no greater than 100.
     */
    @BindView(R.id.confirmorder_num_txt)
    EditText confirmorder_num_txt;
    @BindView(R.id.confirmorder_desc_txt_num)
    TextView confirmorder_desc_txt_num;
    @BindView(R.id.confirmorder_addressbook)
    LinearLayout confirmorder_addressbook;

    @BindView(R.id.confirmorder_type)
    LinearLayout confirmorder_type;

    /**
     * Agreement box; submit stops with a toast while it is unchecked. confirm_show opens
     * PrivacyActivity.
     */
    @BindView(R.id.confirm_check)
    CheckBox confirm_check;
    @BindView(R.id.confirm_show)
    TextView confirm_show;

    /**
     * Both view models are created in initView with this activity as scope; their LiveData is
     * observed in initData.
     */
    private MainViewModel mMainViewModel;
    private OrdersViewModel mOrdersViewModel;

    /**
     * Dock beans used for the labels and as the exclude hint passed to the picker for the opposite
     * side; each is built from mRowsBean at start and replaced by a pick or a swap.
     */
    private DocksResult.DataBean mStartAddrBean;
    private DocksResult.DataBean mEndAddrBean;
    /**
     * Goods selection; the estimate reads cargoWeightId and freightPerTon from it, and submit
     * reads cargoCatgId and cargoWeightId.
     */
    private CargoCatgsResult.DataBean mGoodsTypeBean;
    /**
     * Latest successful estimate; null until one arrives, and while null submit stops with a
     * toast. Its raw, unrounded amounts are what submit sends.
     */
    private OrdersCostResult mOrdersCostResult;


    /**
     * Order row received from the launching screen. Both requests read origin and target ids from
     * it, and every dock change writes back into it; when the intent had no row it stays null and
     * the estimate is skipped.
     */
    private PalletsResult.DataBean.RowsBean mRowsBean;
    /**
     * 0 until the user picks a period type, then 1 or 2; submit sends whatever value it holds,
     * including 0.
     */
    private int periodType;

    /**
     * A single handler serves every clickable view listed in the annotation, and the switch routes
     * by the clicked view's id.
     */
    @OnClick({2131296992, 2131296564, 2131296560, 2131296337, 2131296336, 2131296353, 2131296333, 2131296343,
            2131296340, 2131296567, 2131296557, 2131296573})
    public void onClick(View view) {
        // AppUtils.isFastClick drops taps that come too soon after the previous one, so one quick
        // double tap on the next button sends a single order.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.addr_exchange:// 交换上下目的地位置
                exchangeAddr();
                break;
            case R.id.addr_start:// 选择起始码头
                // Choosing the start dock passes the current end dock, and choosing the end dock
                // passes the current start dock, so the picker knows the other side of the route.
                selectWharf(0,mEndAddrBean,ConfirmOrderActivity.class.getName());
                break;
            case R.id.addr_end:// 选择到达码头
                selectWharf(1,mStartAddrBean,ConfirmOrderActivity.class.getName());
                break;
            case R.id.addr_goodstype:// 选择货物类别
                selectGoodsType(ConfirmOrderActivity.class.getName());
                break;
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.addr_estimate_tips:
                AppUtils.jumpActivity(mActivity, CostDescriptionActivity.class);
                break;
            case R.id.addr_estimate_next:
                getOrdersConfirmdResult();
                break;
            case R.id.confirmorder_data_txt:
                showDatePickerDialog();
                break;
            case R.id.confirmorder_type:
                showPeriodType();
                break;
            case R.id.confirmorder_addressbook:
                showAddressBook();
                break;
            case R.id.confirm_show:
                AppUtils.jumpActivity(mActivity, PrivacyActivity.class);
                break;
        }
    }

    /**
     * start_or_end is 0 for origin and 1 for destination. wharf_id is added only when the other
     * side is set, and callBack carries this class name to the picker. Picks come back through
     * onMessageEvent.
     */
    private void selectWharf(int start_or_end,DocksResult.DataBean selectedWharf,String  callBack) {
        Bundle bundle = new Bundle();
        bundle.putInt("start_or_end", start_or_end);
        if(selectedWharf!=null) {
            bundle.putLong("wharf_id", selectedWharf.getId());
        }
        bundle.putString("callBack", callBack);
        AppUtils.jumpActivity(mActivity, SelectTerminalActivity.class, bundle);
    }

    /**
     * The goods picker receives this class; its choice returns as the
     * "ConfirmOrderActivity-->setGoodsType" event handled by setGoodsType.
     */
    private void selectGoodsType(String  callBack) {
        // 跳转到选择 货物类型界面
        AppUtils.jumpActivity(mActivity, SelectGoodsTypeActivity.class, ConfirmOrderActivity.class);
    }

    /**
     * Swaps the two dock beans, then redraws each label and copies that side's id, name, region id
     * and short region name into mRowsBean. Each side is updated only if its bean is non-null, so
     * a null side keeps its previous label and row fields. The estimate is not requested again
     * here; it refreshes on the next onResume.
     */
    private void exchangeAddr() {
        DocksResult.DataBean startTemp = mStartAddrBean;
        mStartAddrBean = mEndAddrBean;
        mEndAddrBean = startTemp;
        if(mStartAddrBean!=null){
            addr_start.setText(mStartAddrBean.getRegionShortName()+"-"+mStartAddrBean.getName());
            mRowsBean.setOriginId(mStartAddrBean.getId());
            mRowsBean.setOriginName(mStartAddrBean.getName());
            mRowsBean.setRegionId(mStartAddrBean.getRegionId());
            mRowsBean.setRegionShortName(mStartAddrBean.getRegionShortName());
        }
        if(mEndAddrBean!=null){
            addr_end.setText(mEndAddrBean.getRegionShortName()+"-"+mEndAddrBean.getName());
            mRowsBean.setTargetId(mEndAddrBean.getId());
            mRowsBean.setTargetName(mEndAddrBean.getName());
            mRowsBean.setRegionId2(mEndAddrBean.getRegionId());
            mRowsBean.setRegionShortName2(mEndAddrBean.getRegionShortName());
        }
    }

    @Override
    public void onMessageEvent(final EventBusBean mEventBusBean) {
        super.onMessageEvent(mEventBusBean);
        if (mEventBusBean == null) {
            return;
        }
        switch (mEventBusBean.getMsg()) {
            case "ConfirmOrderActivity-->setStartAddr":
                setStartAddr(mEventBusBean);
                break;
            case "ConfirmOrderActivity-->setEndAddr":
                setEndAddr(mEventBusBean);
                break;
            case "ConfirmOrderActivity-->setGoodsType":
                setGoodsType(mEventBusBean);
                break;
        }
    }

    /**
     * The event object must be a non-null DocksResult.DataBean, and mRowsBean must already be set.
     * Copying into mRowsBean makes the next estimate and the submit use the new origin.
     */
    private void setStartAddr(EventBusBean mEventBusBean){
        // 获取开始地址信息
        mStartAddrBean = (DocksResult.DataBean) mEventBusBean.getObj();
        addr_start.setText(mStartAddrBean.getRegionShortName()+"-"+mStartAddrBean.getName());
        mRowsBean.setOriginId(mStartAddrBean.getId());
        mRowsBean.setOriginName(mStartAddrBean.getName());
        mRowsBean.setRegionId(mStartAddrBean.getRegionId());
        mRowsBean.setRegionShortName(mStartAddrBean.getRegionShortName());
    }

    /**
     * The same as setStartAddr for the destination; the region fields go into the row's second
     * region id and second short name.
     */
    private void setEndAddr(EventBusBean mEventBusBean){
        // 获取到达地址信息
        mEndAddrBean = (DocksResult.DataBean) mEventBusBean.getObj();
        addr_end.setText(mEndAddrBean.getRegionShortName()+"-"+mEndAddrBean.getName());
        mRowsBean.setTargetId(mEndAddrBean.getId());
        mRowsBean.setTargetName(mEndAddrBean.getName());
        mRowsBean.setRegionId2(mEndAddrBean.getRegionId());
        mRowsBean.setRegionShortName2(mEndAddrBean.getRegionShortName());
    }

    /**
     * The result carries the whole category tree plus three indexes: index_1 picks the category,
     * index_2 its child and index_3 the child's weight grade. For example, a category named "A",
     * child "B" and grade "C" produce the label "A-B-C" at first, which is then overwritten by
     * "A-B", with "C" shown in the tonnage field.
     */
    private void setGoodsType(EventBusBean mEventBusBean){
        // 获取货物类型
        SelectGoodsTypeResult result = (SelectGoodsTypeResult) mEventBusBean.getObj();
        if (result == null) {
            return;
        }
        // 显示选择的货物类型
        String cargoCatgName = result.getData().get(result.index_1).getName() + "-" + result.getData().get(result.index_1).getChildren().get(result.index_2).getName();
        String cargoWeightIdStr = result.getData().get(result.index_1).getChildren().get(result.index_2).getWeights().get(result.index_3).getName();
        addr_goodstype_txt.setText(cargoCatgName + "-" + cargoWeightIdStr);
        // A new bean replaces the old one, so fields set only from the intent, such as attachName,
        // are dropped. The new selection is not written into mRowsBean; the estimate reads the
        // goods ids from this bean instead.
        mGoodsTypeBean = new CargoCatgsResult.DataBean();
        mGoodsTypeBean.setCargoCatgId(result.getData().get(result.index_1).getChildren().get(result.index_2).getId());
        mGoodsTypeBean.setName(cargoCatgName);// 实际是货物种类名和货物等级名
        mGoodsTypeBean.setWeightStr(cargoWeightIdStr);
        mGoodsTypeBean.setFreightPerTon(result.freightPerTon);
        mGoodsTypeBean.setCargoWeightId(result.getData().get(result.index_1).getChildren().get(result.index_2).getWeights().get(result.index_3).getId());
        addr_goodstype_txt.setText(mGoodsTypeBean.getName());
        addr_goodston_txt.setText(mGoodsTypeBean.getWeightStr());
        // Resets the freight-per-ton field to the picker's value, discarding any edit the user
        // made.
        confirmorder_num_txt.setText(result.freightPerTon+"");
    }

    /**
     * Asks for READ_CONTACTS. If it is granted, the system contact picker opens with request code
     * 0. A refusal and a "not now" answer are handled alike: a toast, then
     * AppUtils.dealWithPermissions receives the permission name.
     */
    private void showAddressBook(){
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 0);
            }

            @Override
            public void refusePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext,getString(R.string.confirm_text_31));
                AppUtils.dealWithPermissions(mActivity,permission.name);
            }

            @Override
            public void nextTimePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext,getString(R.string.confirm_text_31));
                AppUtils.dealWithPermissions(mActivity,permission.name);
            }
        },Manifest.permission.READ_CONTACTS);
    }

    /**
     * Any RESULT_OK result is treated as a contact pick, whatever reqCode is. The picked contact's
     * _ID is read from the first row of the returned URI and then used to query that contact's
     * phone rows.
     */
    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // 选择了通讯录
        if (resultCode == RESULT_OK) {
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = data.getData();
            // managedQuery leaves the cursor's lifecycle to the activity, which is why only the
            // phone cursor is closed below.
            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contactData, null, null, null,
                    null);
            cursor.moveToFirst();
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // 查询该联系人的电话号码
            Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                    null, null);
            // Each phone row overwrites both fields, so when a contact has several numbers the
            // last row returned wins. Spaces are stripped, so "12 34 56" becomes "123456".
            while (phone.moveToNext()) {
                String strPhoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).trim();
                strPhoneNumber = strPhoneNumber.replace(" ", "");
                String name = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                confirmorder_contacts_txt.setText(StringUtils.isEmpty(name) ? "" : name);
                confirmorder_phone_txt.setText(StringUtils.isEmpty(strPhoneNumber) ? "" : strPhoneNumber);
            }
            phone.close();
        }
    }

    /**
     * Stores the picked time as "yyyy-MM-dd HH:mm:ss" text. Submit treats the field as unset while
     * it is empty or equals R.string.home_text_3.
     */
    private void showDatePickerDialog() {
        AppUtils.showTimePickerView(mActivity, new ITimePickerView() {
            @Override
            public void onTimeSelect(Date date, View v) {
                confirmorder_data_txt.setText(DateFormatUtils.getDateStr(date, "yyyy-MM-dd HH:mm:ss"));
            }
        });
    }

    @Override
    public View getContentView() {
        // ADJUST_RESIZE shrinks the window when the keyboard opens. That shrinking is the change
        // in the visible frame that addSoftInputModeListener measures.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return mInflater.inflate(R.layout.activity_consignor_confirmorder, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.confirm_text_19));
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }

    @Override
    public void initData() {
        // Status handling: 200000 passes the result on, 421300 and 421301 both open LoginActivity,
        // and any other code is shown as a toast. A null result is only logged.
        mMainViewModel.getOrdersCostResult().observe(this, new Observer<OrdersCostResult>() {
            @Override
            public void onChanged(OrdersCostResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageOrdersCostResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        // 返回的其它状态码
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        // Same status handling as the estimate observer, but a success continues to the payment
        // screen.
        mOrdersViewModel.getOrdersConfirmdResult().observe(this, new Observer<OrdersConfirmdResult>() {
            @Override
            public void onChanged(OrdersConfirmdResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageOrdersConfirmdResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        // 返回的其它状态码
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        // Watchers are attached before the intent data fills the fields.
        editTextLienter();
        getIntentForSerializable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The estimate is requested again on every resume. Returning from the dock or goods picker
        // therefore refreshes it with the current route and goods selection.
        getOrdersCostResult();
    }

    /**
     * Reads the row stored under this class name. If it is missing, every bean stays null.
     * Otherwise the start, end and goods beans are rebuilt from the row's fields and shown, and
     * the freight-per-ton field is prefilled.
     */
    private void getIntentForSerializable() {
        mRowsBean = (PalletsResult.DataBean.RowsBean) AppUtils.getIntentForSerializable(mActivity, ConfirmOrderActivity.class.getName());
        if(mRowsBean==null){
            GXLogUtils.getInstance().d("收到的数据为空");
            return;
        }
        GXLogUtils.getInstance().d("收到的数据为："+mRowsBean.toString());
        mStartAddrBean = new DocksResult.DataBean();
        mStartAddrBean.setId(mRowsBean.getOriginId());
        mStartAddrBean.setName(mRowsBean.getOriginName());
        mStartAddrBean.setRegionId(mRowsBean.getRegionId());
        mStartAddrBean.setRegionShortName(mRowsBean.getRegionShortName());
        mEndAddrBean = new DocksResult.DataBean();
        mEndAddrBean.setId(mRowsBean.getTargetId());
        mEndAddrBean.setName(mRowsBean.getTargetName());
        mEndAddrBean.setRegionId(mRowsBean.getRegionId2());
        mEndAddrBean.setRegionShortName(mRowsBean.getRegionShortName2());
        mGoodsTypeBean = new CargoCatgsResult.DataBean();
        mGoodsTypeBean.setCargoCatgId(mRowsBean.getCargoCatgId());
        mGoodsTypeBean.setAttachName(mRowsBean.getAttachName());
        mGoodsTypeBean.setName(mRowsBean.getCargoCatgName());
        mGoodsTypeBean.setWeightStr(mRowsBean.getWeightStr());
        mGoodsTypeBean.setFreightPerTon(mRowsBean.getFreightPerTon());
        mGoodsTypeBean.setCargoWeightId(mRowsBean.getCargoWeightId());
        // 显示数据
        addr_start.setText(mStartAddrBean.getRegionShortName() + "-" + mStartAddrBean.getName());
        addr_end.setText(mEndAddrBean.getRegionShortName() + "-" + mEndAddrBean.getName());
        addr_goodstype_txt.setText(mGoodsTypeBean.getName());
        addr_goodston_txt.setText(mGoodsTypeBean.getWeightStr());
        confirmorder_num_txt.setText(mGoodsTypeBean.getFreightPerTon()+"");
    }

    /**
     * The counter uses the trimmed length, so "  abc " shows "3/80". It turns red from 80
     * characters on, but typing is not limited here. Empty or blank text shows "0/80" in black.
     */
    private void editTextLienter() {
        confirmorder_desc_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String descStr = s.toString().trim();
                if (StringUtils.isEmpty(descStr)) {
                    confirmorder_desc_txt_num.setText("0/80");
                    confirmorder_desc_txt_num.setTextColor(ContextCompat.getColor(mContext, R.color.blackColor));
                    return;
                }
                confirmorder_desc_txt_num.setText(descStr.length() + "/80");
                confirmorder_desc_txt_num.setTextColor(ContextCompat.getColor(mContext, (descStr.length() >= 80 ? R.color.redColor : R.color.blackColor)));
            }
        });
        // Only the remark and phone fields get keyboard handling.
        addSoftInputModeListener(confirmorder_desc_txt);
        addSoftInputModeListener(confirmorder_phone_txt);
    }

    /**
     * Baseline gap between the root view's height and the bottom of the visible frame, taken on
     * the first layout pass while it is still 0. Both keyboard listeners share it. If the first
     * gap measured is 0, the next non-zero gap becomes the baseline.
     */
    private int mHeightDifference;

    /**
     * On each global layout, the current gap is compared with the baseline. Example: a root height
     * of 2000 and a visible bottom of 1880 give a baseline of 120. With the keyboard open the
     * visible bottom drops to 1100, a gap of 900, which differs from 120, so the filler is shown.
     */
    private void addSoftInputModeListener(final EditText editText) {
        // 软件盘弹起后所占的高度阀值
        editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // 当前界面最外层布局最大范围
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // 获得屏幕高度
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                //阀值设置
                int tempHeightDifference = screenHeight - rect.bottom;
                // 第一次获取
                if (mHeightDifference == 0) {
                    mHeightDifference = tempHeightDifference;
                }
                // 当前弹框未获取到焦点，直接返回
                if (!editText.isFocused()) {
                    return;
                }
                if (mHeightDifference == tempHeightDifference) {
                    scrollView_fillView.setVisibility(View.GONE);
                } else {
                    scrollView_fillView.setVisibility(View.VISIBLE);
                    // The scroll and the refocus run 200 ms later on AppUtils.globalHeandler,
                    // after the pass that made the filler visible, so fullScroll can reach the
                    // field above the keyboard.
                    AppUtils.globalHeandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                            // 获取焦点，光标出现
                            editText.setFocusable(true);
                            editText.setFocusableInTouchMode(true);
                            editText.requestFocus();
                        }
                    }, 200);

                }
            }
        });
    }

    /**
     * The option index is shifted by one, so the first entry stores periodType 1 and the second
     * stores 2.
     */
    private void showPeriodType(){
        final List<String> data = new ArrayList<>();
        data.add("装卸包期");
        data.add("卸货包期");
        AppUtils.showSelector(mActivity, getString(R.string.confirm_type), data, new IOptionsPickerView() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                confirmorder_type_txt.setText(data.get(options1));
                periodType = options1+1;
            }
        });
    }

    /**
     * 获取订单费用估算
     */
    private void getOrdersCostResult() {
        // Origin and target come from mRowsBean, while grade and freight per ton come from
        // mGoodsTypeBean, so a new goods pick is reflected even though it never touches the row.
        if (mRowsBean == null) {
            GXLogUtils.getInstance().d("从常见货盘跳转过来没带数据啊...");
            return;
        }
        // 出发地
        String originIdStr = mRowsBean.getOriginId() + "";
        // 目的地
        String targetIdStr = mRowsBean.getTargetId()+"";
        // 货物类型（货物等级）
        String cargoWeightIdStr = mGoodsTypeBean.getCargoWeightId()+"";
        // 货物单位运费
        String freightPerTonStr = mGoodsTypeBean.getFreightPerTon()+"";
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // Requires a nonce and a token from StringUtils; if either is empty, the estimate is
        // logged and dropped.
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

        // 计算 Sign
        Map<String, String> maps = new HashMap<>(2);
        maps.put("Access-Id", "YOUR_ACCESS_ID");
        maps.put("Nonce-Str", Nonce_Str);
        maps.put("Token", Token);
        // 加密添加参数
        maps.put("originId", originIdStr + "");
        maps.put("targetId", targetIdStr + "");
        maps.put("cargoWeightId", cargoWeightIdStr + "");
        maps.put("freightPerTon", freightPerTonStr + "");
        String Sign = StringUtils.getSign(maps);
        // 签名计算完毕，移除业务参数，只保留请求头
        maps.put("Sign", Sign);
        maps.remove("originId");
        maps.remove("targetId");
        maps.remove("cargoWeightId");
        maps.remove("freightPerTon");
        // 调用接口
        mMainViewModel.getOrdersCostResult(originIdStr, targetIdStr, cargoWeightIdStr, freightPerTonStr, maps);
    }

    /**
     * 处理订单费用估算结果
     */
    private void manageOrdersCostResult(OrdersCostResult mResult) {
        // Results without data are ignored, which leaves any previous estimate in place.
        if (mResult == null || mResult.getData() == null) {
            return;
        }
        mOrdersCostResult = mResult;
        // 最大值
        double planMaxAmount = mResult.getData().getPlanMaxAmount();
        // 最小值
        double planMinAmount = mResult.getData().getPlanMinAmount();
        // Every amount is rounded up before formatMoney. Equal bounds show one figure; otherwise a
        // range appears, so a minimum of 1234.2 and a maximum of 1500.0 show as 1235~1500.
        if(planMinAmount == planMaxAmount){
            AppUtils.setTextWithHtml(addr_estimate_txt,getString(R.string.home_text_7)+"<big><b><font color='red'>"+StringUtils.formatMoney(Math.ceil(planMaxAmount))+"</font></b></big>元");
        }else{
            AppUtils.setTextWithHtml(addr_estimate_txt,getString(R.string.home_text_7)+"<big><b><font color='red'>"+ StringUtils.formatMoney(Math.ceil(planMinAmount))+"~"+ StringUtils.formatMoney(Math.ceil(planMaxAmount))+"</font></b></big>元");
        }
        // The deposit line is rounded up the same way. All rounding is display only, and the
        // stored result keeps the raw values.
        addr_estimate_total.setText("定金：￥"+StringUtils.formatMoney(Math.ceil(mResult.getData().getDepositAmount()))+"元");
        mOrdersCostResult = mResult;
    }

    /**
     * Submits the order. mRowsBean and mGoodsTypeBean are read before any check, so both must
     * already be set. Origin and target ids come from mRowsBean, while the category id and
     * cargoWeightId come from mGoodsTypeBean. Each failed check shows a toast and returns before any request is
     * built.
     */
    private void getOrdersConfirmdResult() {
        StringUtils.getNonceStr();
        StringUtils.getToken();
        // 开始停靠码头ID
        long  originId = mRowsBean.getOriginId();
        // 到达码头ID
        long  targetId = mRowsBean.getTargetId();
        // 货物种类ID
        long  cargoCatgId = mGoodsTypeBean.getCargoCatgId();
        // 货物类型（货物等级）
        long  cargoWeightId = mGoodsTypeBean.getCargoWeightId();
        // 期望装货时间
        String planLoadingTime = confirmorder_data_txt.getText().toString().trim();
        // Checks run in this order: loading time, period days, freight per ton, contact, phone,
        // estimate, agreement. The first failure decides which toast is shown.
        if(StringUtils.isEmpty(planLoadingTime)||getString(R.string.home_text_3).equals(planLoadingTime)){
            ToastUtils.showCenterAlertDef(R.string.confirm_text_33);
            return;
        }
        // 包期天数
        String dayStr = confirmorder_day_txt.getText().toString().trim();
        if(StringUtils.isEmpty(dayStr)||!StringUtils.isNumeric(dayStr)){
            ToastUtils.showCenterAlertDef(R.string.confirm_text_34);
            return;
        }
        long  periodDays = Long.valueOf(dayStr);
        // 每吨运费
        String freightPerTonStr = confirmorder_num_txt.getText().toString().trim();
        if(StringUtils.isEmpty(freightPerTonStr)){
            ToastUtils.showCenterAlertDef(R.string.select_ton_money);
            return;
        }
        double freightPerTon = 0;
        try {
            // A value that does not parse as a double stops the submit with
            // R.string.goods_text_20.
            freightPerTon = Double.valueOf(freightPerTonStr);
        }catch (Exception e){
            ToastUtils.showCenterAlertDef(R.string.goods_text_20);
            return;
        }
        // Only values above 100 are rejected, so exactly 100 passes.
        if(freightPerTon>100){
            ToastUtils.showCenterAlertDef(R.string.select_ton_money1);
            return;
        }
        // 联系人
        String contact = confirmorder_contacts_txt.getText().toString().trim();
        if(StringUtils.isEmpty(contact)){
            ToastUtils.showCenterAlertDef(R.string.confirm_text_36);
            return;
        }
        // 联系电话
        String phone = confirmorder_phone_txt.getText().toString().trim();
        // Spaces are removed before StringUtils.isValidPhoneNum runs, and the stripped number is
        // what gets sent.
        phone = phone.replaceAll(" ","");
        if(!StringUtils.isValidPhoneNum(phone)){
            ToastUtils.showCenterAlertDef(R.string.confirm_text_37);
            return;
        }
        //备注信息
        String remark = confirmorder_desc_txt.getText().toString().trim();
        // 订单预估总金额
        if(mOrdersCostResult==null){
            ToastUtils.showCenterAlertDef(R.string.confirm_text_39);
            return;
        }
        double  planMaxAmount = mOrdersCostResult.getData().getPlanMaxAmount();// 最大值
        double  planMinAmount = mOrdersCostResult.getData().getPlanMinAmount();// 最小值
        double  depositAmount = mOrdersCostResult.getData().getDepositAmount();//定金
        // 是否同意协议
        if(!confirm_check.isChecked()){
            ToastUtils.showCenterAlertDef(R.string.order_text_92);
            return;
        }

        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        final String Nonce_Str1 = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str1)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        final String Token1 = StringUtils.getToken();
        if (StringUtils.isEmpty(Token1)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // 计算 Sign
        Map<String, String> maps = new HashMap<>(2);
        maps.put("Access-Id", "YOUR_ACCESS_ID");
        maps.put("Nonce-Str", Nonce_Str1);
        maps.put("Token", Token1);
        maps.put("originId", originId+"");
        maps.put("targetId", targetId+"");
        maps.put("cargoCatgId", cargoCatgId+"");
        maps.put("cargoWeightId", cargoWeightId+"");
        maps.put("periodType", periodType+"");
        maps.put("periodDays", periodDays+"");
        maps.put("planLoadingTime", planLoadingTime+"");
        maps.put("contact", contact+"");
        maps.put("phone", phone+"");
        maps.put("freightPerTon", freightPerTon+"");
        maps.put("remark", remark+"");
        maps.put("planMaxAmount", planMaxAmount+"");
        maps.put("planMinAmount", planMinAmount+"");
        maps.put("depositAmount", depositAmount+"");
        String Sign = StringUtils.getSign(maps);
        // 去掉参数
        maps.put("Sign", Sign);
        maps.put("Content-Type", "application/json");
        maps.remove("originId");
        maps.remove("targetId");
        maps.remove("cargoCatgId");
        maps.remove("cargoWeightId");
        maps.remove("periodType");
        maps.remove("periodDays");
        maps.remove("planLoadingTime");
        maps.remove("contact");
        maps.remove("phone");
        maps.remove("freightPerTon");
        maps.remove("remark");
        maps.remove("planMaxAmount");
        maps.remove("planMinAmount");
        maps.remove("depositAmount");
        // 赋值
        OrdersConfirmdAsk mOrdersConfirmdAsk = new OrdersConfirmdAsk();
        mOrdersConfirmdAsk.setOriginId(originId);
        mOrdersConfirmdAsk.setTargetId(targetId);
        mOrdersConfirmdAsk.setCargoCatgId(cargoCatgId);
        mOrdersConfirmdAsk.setCargoWeightId(cargoWeightId);
        mOrdersConfirmdAsk.setPeriodType(periodType);
        mOrdersConfirmdAsk.setPeriodDays(periodDays);
        mOrdersConfirmdAsk.setPlanLoadingTime(planLoadingTime);
        mOrdersConfirmdAsk.setContact(contact);
        mOrdersConfirmdAsk.setPhone(phone);
        mOrdersConfirmdAsk.setFreightPerTon(freightPerTon);
        mOrdersConfirmdAsk.setRemark(remark);
        mOrdersConfirmdAsk.setPlanMaxAmount(planMaxAmount);
        mOrdersConfirmdAsk.setPlanMinAmount(planMinAmount);
        mOrdersConfirmdAsk.setDepositAmount(depositAmount);
        // 调用接口
        mOrdersViewModel.getOrdersConfirmdResult(mOrdersConfirmdAsk,maps);
        // 隐藏填充 View
        scrollView_fillView.setVisibility(View.GONE);
    }

    /**
     * The returned data is the new order id. PaymentActivity receives it together with this class
     * name, and this screen stays open.
     */
    private void manageOrdersConfirmdResult(OrdersConfirmdResult result){
        if(result == null){
            return;
        }
        // 跳转至支付界面
        long orderId = result.getData();
        AppUtils.jumpActivity(mActivity,PaymentActivity.class,orderId,true,ConfirmOrderActivity.class.getName());
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
