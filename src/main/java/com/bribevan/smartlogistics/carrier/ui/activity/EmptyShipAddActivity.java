/*
 * Collects an empty-ship plan and submits it through TransportPlansViewModel once the form passes
 * its checks. The plan has a name, an origin and destination region, a vacant time, a count of
 * valid days, a tonnage range and a chosen ship. On start the screen asks ShipViewModel for the
 * user's ship certification counts and loads the first page of ships into a slide-up picker.
 * LiveData observers route each response by result code, and the login-expired codes open
 * LoginActivity. Origin, destination and hatch region picks arrive as EventBus messages handled in
 * onMessageEvent. Submission needs both a stored certification result in mDataBean and a picked
 * ship; a successful add posts a list-update event and closes the screen.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.ShipListAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.DocksResult;
import com.bribevan.smartlogistics.carrier.bean.EmptyShipPlanResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesResult;
import com.bribevan.smartlogistics.carrier.bean.TransportPlansAddAsk;
import com.bribevan.smartlogistics.carrier.bean.TransportPlansAddResult;
import com.bribevan.smartlogistics.carrier.bean.TransporterAuditsCheckResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersListResult;
import com.bribevan.smartlogistics.carrier.interfaces.ITimePickerView;
import com.bribevan.smartlogistics.carrier.ui.view.AddressSelectorView;
import com.bribevan.smartlogistics.carrier.ui.view.SwipeItemLayout;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.DateFormatUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.MoneyTextWatcher;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.TimeUtil;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.ShipViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.TransportPlansViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *  添加吉船计划
 **/
public class EmptyShipAddActivity extends BaseActivity {
    @BindView(R.id.navigationBarUI_Left)                LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Right)               LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Center)              LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Left_Image)          ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center_Title)        TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Right_Text)          TextView navigationBarUI_Right_Text;

    @BindView(R.id.plan_name)                EditText plan_name;
    @BindView(R.id.plan_addr_txt)            TextView plan_addr_txt;
    @BindView(R.id.plan_end_txt)             TextView plan_end_txt;
    @BindView(R.id.plan_time_txt)            TextView plan_time_txt;
    /**
     * Valid-day count; submission accepts only a whole number from 1 to 10 inclusive.
     */
    @BindView(R.id.plan_day)                 EditText plan_day;
    @BindView(R.id.shipinfo_cabin1)          EditText shipinfo_cabin1;//最小吨位
    @BindView(R.id.shipinfo_cabin2)          EditText shipinfo_cabin2;//最大吨位

    @BindView(R.id.plan_addrship_txt)       EditText plan_addrship_txt;
    @BindView(R.id.plan_ship_txt)            TextView plan_ship_txt;
    @BindView(R.id.no_data_ll)               LinearLayout no_data_ll;
    /**
     * Slide-up ship picker panel: plan_ship slides it in, and tapping the panel, its close button
     * or an approved ship slides it out.
     */
    @BindView(R.id.select_ship)              RelativeLayout select_ship;
    @BindView(R.id.ship_list)                RecyclerView ship_list;
    @BindView(R.id.ship_refreshLayout)       SmartRefreshLayout ship_refreshLayout;              // 总的刷新框架

    private ShipViewModel mShipViewModel;
    private TransportPlansViewModel mTransportPlansViewModel;
    /**
     * Stays null until an audit-check success response carries data; while it is null, submitting
     * shows the add-ship prompt instead of validating the form.
     */
    private TransporterAuditsCheckResult.DataBean mDataBean;//是否认证吉船
    private int mRefurbishMode;                                    // -1、下拉,1、上拉
    /**
     * Static, so these paging values are shared by every instance of this activity; each
     * successful list response overwrites all three with the server's offset, limit and total.
     */
    private static int mOffset, mLimit = 20, mTotal;
    /**
     * Same list instance the adapter displays: a pull-down refresh clears it before appending, and
     * load-more only appends.
     */
    private List<TransportersListResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();//船舶列表
    private ShipListAdapter mShipListAdapter;
    /**
     * Boxed so that null means no ship chosen yet; it is set only when an approved ship (audit
     * status 1) is tapped in the picker.
     */
    private Long transporterId;                                    //选择船舶之后得船舶id

    /**
     * Region picks from the city events; submission reads the region id and short name only from
     * these two beans.
     */
    private RegionsCitiesResult.DataBean mStartCityBean;
    private RegionsCitiesResult.DataBean mEndCityBean;
    /**
     * Dock picks from the dock events; the opposite end's dock is passed as wharf_id when the
     * picker opens for the other end.
     */
    private DocksResult.DataBean mStartAddrBean;
    private DocksResult.DataBean mEndAddrBean;

    private EmptyShipPlanResult.DataBean.RowsBean mEmptyShipPlanBean;

    //吉舱位
    List<AddressSelectorView> shipinfo_hatchs = new ArrayList<>();

    @Override
    public boolean isHideStatusBar() {
        // false keeps the system status bar shown on this screen.
        return false;
    }

    @Override
    public View getContentView() {
        // Inflated with no parent; the base class is expected to place the returned view.
        View ui = mInflater.inflate(R.layout.activity_logistics_emptyshipadd,null);
        return ui;
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.emptyship_txt_2));

        // ViewModelProviders.of(this) scopes both view models to this activity, so the observers
        // in initData and the request methods share the same LiveData instances.
        mTransportPlansViewModel = ViewModelProviders.of(this).get(TransportPlansViewModel.class);
        mShipViewModel = ViewModelProviders.of(this).get(ShipViewModel.class);
        // Both tonnage fields get the same watcher; their text is later parsed with Double.valueOf
        // on submit.
        shipinfo_cabin1.addTextChangedListener(new MoneyTextWatcher(shipinfo_cabin1));
        shipinfo_cabin2.addTextChangedListener(new MoneyTextWatcher(shipinfo_cabin2));

        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                ship_refreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
            }
        }, 500);
    }

    @Override
    public void initData() {
        //添加计划
        mTransportPlansViewModel.getTransportPlansAddResult().observe(this, new Observer<TransportPlansAddResult>() {
            @Override
            public void onChanged(TransportPlansAddResult result) {
                // A null emission is only logged; the screen stays as it is.
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                // 200000 is success; 421300 and 421301 both send the user to LoginActivity, and
                // every other code is shown as a centred alert.
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageTransportPlansAddResult(result);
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

        //检查是否认证吉船
        mShipViewModel.getTransporterAuditsCheckResult().observe(this, new Observer<TransporterAuditsCheckResult>() {
            @Override
            public void onChanged(TransporterAuditsCheckResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Same routing as the add observer, plus code 421430, which shows the
                // certification prompt instead of an alert.
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageTransporterAuditsCheckResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421430:
                        showAddShipTips();
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        //获取船舶列表
        mShipViewModel.getTransportersListResult().observe(this, new Observer<TransportersListResult>() {
            @Override
            public void onChanged(TransportersListResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                // Success appends rows or rebuilds the list; the failure branch below also stops
                // the refresh animations.
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageTransportersListResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        // On failure this ends the pull-down spinner; a load-more in progress is
                        // finished too and its offset stepped back so the same page is asked again.
                        ship_refreshLayout.finishRefresh(true);
                        if (mRefurbishMode == 1) {
                            mOffset -= mLimit;
                            ship_refreshLayout.finishLoadMore(false);
                        }
                        break;
                }
                // Runs after every non-null response, so a failed first load with no rows shows
                // the empty-state view.
                no_data_ll.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });

        //初始化船舱
        initShipinfo_hatch();

        //获取是否认证吉船
        getTransporterAuditsCheckResult();

        //初始化刷新控件
        initRefreshLayout2();

        {//获取船舶列表
            // First page: mode -1 (pull-down) with offset 0 and limit 20; because the adapter is
            // still null, the response takes the first-time branch of
            // manageTransportersListResult.
            mRefurbishMode = -1;
            mOffset = 0;
            mLimit = 20;
            getTransportersListResult(mOffset, mLimit);
        }

    }

    /**
     * Confirming opens MyShipAddActivity, and cancelling closes this screen, so the form can't be
     * used without certification.
     */
    private void showAddShipTips() {
        AppUtils.showPopwindowTips(mActivity, "", "添加吉船计划前，需要先提交船舶资源认证，是否确定前往？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {//确定
                AppUtils.jumpActivity(mActivity, MyShipAddActivity.class,true);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {//取消
                finish();
            }
        },3);
    }

    @OnClick({R.id.navigationBarUI_Left, R.id.no_data, R.id.plan_addr, R.id.plan_end,
              R.id.plan_add, R.id.plan_ship, R.id.plan_time,R.id.select_ship,R.id.ship_close,R.id.plan_addrship_txt})
    public void onClick(View v) {
        // Repeated taps in quick succession are dropped before any branch runs.
        if(AppUtils.isFastClick()){
            return;
        }
        switch (v.getId()) {
            case R.id.navigationBarUI_Left:
            {
                finish();
            }
                break;
            case R.id.no_data:
            { //没有船舶提示，跳转添加船舶界面
                AppUtils.jumpActivity(mActivity,MyShipAddActivity.class);
            }
                break;
            case R.id.plan_addr:
            {//选择起点
                // Origin picker: 0 marks the start, and the destination dock, if any, goes along
                // as wharf_id; the chosen value is applied later from onMessageEvent, not here.
                selectWharf(0,mEndAddrBean,EmptyShipAddActivity.class.getName());
            }
            break;
            case R.id.plan_end:
            {//选择终点
                // Destination picker: 1 marks the end, and the origin dock, if any, goes along as
                // wharf_id.
                selectWharf(1,mStartAddrBean,EmptyShipAddActivity.class.getName());
            }
            break;
            case R.id.plan_add:
            {//添加计划
                //发布计划
                showEmptyShipPlanDialog();
            }
                break;
            case R.id.plan_ship://选择船舶
            {
                // The keyboard is hidden first so it does not cover the sliding panel.
                AppUtils.hideSoftInput(mActivity);
                //选择已有认证的船舶作为货盘计划的吉船
                select_ship.setVisibility(View.VISIBLE);
                ViewAnimator.animate(select_ship)
                        .translationY(5000, 0)
                        .duration(500)
                        .start();
            }
            break;
            case R.id.select_ship:
            case R.id.ship_close:
            {
                // Slides the panel back to translationY 5000 but leaves it VISIBLE, so the next
                // open only needs to animate.
                ViewAnimator.animate(select_ship)
                        .translationY(0,5000)
                        .duration(500)
                        .start();
            }
            break;
            case R.id.plan_time:
            {
                AppUtils.hideSoftInput(mActivity);
                //时间选择器
                showDatePickerDialog();
            }
            break;
            default:
                break;
        }
    }

    private void showEmptyShipPlanDialog(){
        // Confirming runs the full validation and request in getTransportPlansAddResult;
        // cancelling does nothing.
        AppUtils.showPopwindowTips(mActivity, "", "是否确定发布计划？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {//确定
                getTransportPlansAddResult();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {//取消
            }
        });
    }

    private void selectWharf(int startOrEnd,DocksResult.DataBean wharfBean,String callBack){
        Bundle bundle = new Bundle();
        // wharf_id is added only when a dock is known, so the picker gets no dock key for a first
        // pick.
        bundle.putInt("start_or_end", startOrEnd);//0 出发地 ，1 目的地
        if (wharfBean != null){
            bundle.putLong("wharf_id", wharfBean.getId());//码头区域
        }
        bundle.putString("callBack",callBack);

        AppUtils.jumpActivity(mActivity, SelectCityActivity.class,bundle);
    }

    /*出发地*/
    private void setStartAddr(EventBusBean messageEvent) {
        DocksResult.DataBean dataBean = (DocksResult.DataBean) messageEvent.getObj();
        mStartAddrBean = dataBean;
        // The label shows "regionShortName-dockName", e.g. region "A" and dock "B" give "A-B".
        plan_addr_txt.setText(dataBean.getRegionShortName()+"-"+dataBean.getName());
    }

    /*目的地*/
    private void setEndAddr(EventBusBean messageEvent) {
        DocksResult.DataBean dataBean = (DocksResult.DataBean) messageEvent.getObj();
        mEndAddrBean = dataBean;
        plan_end_txt.setText(dataBean.getRegionShortName()+"-"+dataBean.getName());
    }

    /*出发地*/
    private void citySceeningStart(EventBusBean messageEvent) {
        RegionsCitiesResult.DataBean dataBean = (RegionsCitiesResult.DataBean) messageEvent.getObj();
        // The pick is stored before the null check, so a null pick clears any earlier origin and
        // submission then asks for an origin again.
        mStartCityBean = dataBean;
        if(dataBean == null) {
            return;
        }
        plan_addr_txt.setText(dataBean.getShortName());
    }

    /*目的地*/
    private void citySceeningEnd(EventBusBean messageEvent) {
        RegionsCitiesResult.DataBean dataBean = (RegionsCitiesResult.DataBean) messageEvent.getObj();
        // Same as the origin handler: a null pick clears mEndCityBean and leaves the label text
        // unchanged.
        mEndCityBean = dataBean;
        if(dataBean == null) {
            return;
        }
        plan_end_txt.setText(dataBean.getShortName());
    }

    private void showDatePickerDialog(){
        AppUtils.showTimePickerView(mActivity, new ITimePickerView() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // This text is the only record of the chosen time; submission parses it back with
                // TimeUtil.getTimeStringToLong for the past-time check and sends it unchanged.
                plan_time_txt.setText(DateFormatUtils.getDateStr(date, "yyyy-MM-dd HH:mm:ss"));
            }
        });
    }

    @Override
    public void onMessageEvent(EventBusBean messageEvent) {
        // The base class handles the event first; a null event or any message not listed below is
        // ignored here.
        super.onMessageEvent(messageEvent);
        if(messageEvent == null) {
            return;
        }

        switch (messageEvent.getMsg()) {
            case "EmptyShipAddActivity-->setStartAddr": {
                setStartAddr(messageEvent);
            }
            break;
            case "EmptyShipAddActivity-->setEndAddr": {
                setEndAddr(messageEvent);
            }
            break;
            case "EmptyShipAddActivity-->citySceeningStart":{
                citySceeningStart(messageEvent);
            }
            break;
            case "EmptyShipAddActivity-->citySceeningEnd":{
                citySceeningEnd(messageEvent);
            }
            break;
            case "EmptyShipAddActivity-->citySceening": {
                citySceening(messageEvent);
            }
            break;
            default:
                break;
        }
    }

    private void citySceening(EventBusBean messageEvent) {
        if(messageEvent == null) {
            return;
        }

        // Acts only when all five hatch selectors exist, since the event id is used directly as a
        // list index.
        if(shipinfo_hatchs == null || 5 != shipinfo_hatchs.size()) {
            return;
        }

        // The event id is cast from its numeric type to int to pick the selector, so it must be 0
        // to 4.
        AddressSelectorView hatch_view = shipinfo_hatchs.get((int)messageEvent.getId());
        if(hatch_view == null) {
            return;
        }

        RegionsCitiesResult.DataBean dataBean = (RegionsCitiesResult.DataBean)messageEvent.getObj();
        if(dataBean == null) {
            return;
        }

        // Binds the picked region into that selector's own data object; the page's origin and
        // destination are not touched.
        hatch_view.mAddressSelectorViewData.bindData(dataBean);
        return;
    }

    private void initShipinfo_hatch(){
        // Each selector gets a fresh bean whose mIndex (0 to 4) matches its position in
        // shipinfo_hatchs.
        for (int i = 0;i<5;i++){
            RegionsCitiesResult.DataBean dataBean = new RegionsCitiesResult.DataBean();
            dataBean.mIndex = i;
            initAddressSelectorView(dataBean);
        }
    }

    private void initAddressSelectorView(RegionsCitiesResult.DataBean dataBean) {
        AddressSelectorView hatch = new AddressSelectorView(mContext, dataBean, new AddressSelectorView.IAddressSelectorView(){
            @Override
            public void resetAddressData(AddressSelectorView.AddressSelectorViewData mAddressSelectorViewData, int index) {
                {
                    Bundle bundle = new Bundle();
                    // The picker extras are keyed by SelectCityActivity's class name: one holds a
                    // caller class name, and the "_mIndex" key holds the selector index.
                    bundle.putSerializable(SelectCityActivity.class.getName(), EmptyShipEditorActivity.class.getName());
                    bundle.putInt(SelectCityActivity.class.getName() + "_mIndex", index);

                    AppUtils.jumpActivity(mActivity, SelectCityActivity.class,bundle);
                }
            }

            @Override
            public void bindAddressData(AddressSelectorView.AddressSelectorViewData mAddressSelectorViewData, int index) {
                {
                    // Clears the selector's view data and resets its bean to id -1 with an empty
                    // short name, which marks the hatch as having no region.
                    mAddressSelectorViewData.resetData();

                    AddressSelectorView addressSelectorView = shipinfo_hatchs.get(index);
                    addressSelectorView.mBean.setId(-1L);
                    addressSelectorView.mBean.setShortName("");
                }
            }
        });
        // The view's mIndex is copied from the bean so both carry the same index.
        hatch.mIndex = dataBean.mIndex;
        shipinfo_hatchs.add(hatch);
    }

    private void manageTransportPlansAddResult(TransportPlansAddResult result) {
        if(result == null) {
            return;
        }

        // Any non-null success result goes straight to addPlan, which notifies listeners and
        // closes the screen.
        addPlan();
    }

    private void getTransportPlansAddResult() {
        // Checks run in a fixed order and the first failure stops the submission: certification,
        // ship, name, origin, destination, distinct regions, time, valid days, then tonnage.
        if(mDataBean == null){
            AppUtils.showPopwindowTips(mActivity, "", "添加船舶并认证后，才能添加吉船计划，是否确认添加船舶？", new View.OnClickListener() {
                @Override
                public void onClick(View view) {//确定
                    AppUtils.jumpActivity(mActivity, MyShipActivity.class,true);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {//取消
                }
            });
            return;
        }
        if(transporterId==null){
            ToastUtils.showCenterAlertDef("请选择船舶");
            return;
        }
        String name = plan_name.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            GXLogUtils.getInstance().d("name 为空 , 请求操作终止");
            ToastUtils.showCenterAlertDef("计划名称不能为空");
            return;
        }

        if(mStartCityBean == null){
            ToastUtils.showCenterAlertDef("请选择出发地");
            return;
        }
        String originRegionName = mStartCityBean.getShortName();
        // An empty region name stops the submission with only a log line and no alert.
        if (StringUtils.isEmpty(originRegionName)) {
            GXLogUtils.getInstance().d("originRegionName 为空 , 请求操作终止");
            return;
        }
        long originRegionId = mStartCityBean.getId();

        if(mEndCityBean == null){
            ToastUtils.showCenterAlertDef("请选择目的地");
            return;
        }
        String targetRegionName = mEndCityBean.getShortName();
        if (StringUtils.isEmpty(targetRegionName)) {
            GXLogUtils.getInstance().d("targetRegionName 为空 , 请求操作终止");
            return;
        }
        long targetRegionId = mEndCityBean.getId();

        // Regions are compared by id, so two picks of the same region are refused even if their
        // labels differ.
        if (targetRegionId == originRegionId) {
            ToastUtils.showCenterAlertDef("出发地与目的地一样");
            return;
        }

        String vacantTime = plan_time_txt.getText().toString().trim();
        if (StringUtils.isEmpty(vacantTime)) {
            ToastUtils.showCenterAlertDef("请选择吉船日期");
            GXLogUtils.getInstance().d("vacantTime 为空 , 请求操作终止");
            return;
        }

        // Allows 60 s of grace: a time of 10:00:00 is still accepted until the clock passes
        // 10:01:00.
        if(System.currentTimeMillis()>(TimeUtil.getTimeStringToLong(vacantTime)+60*1000)){
            ToastUtils.showCenterAlertDef("吉船日期低于当前时间，不合理！");
            GXLogUtils.getInstance().d(System.currentTimeMillis()+" , "+TimeUtil.getTimeStringToLong(vacantTime));
            return;
        }
        // An empty valid-days field stops the submission with only a log line and no alert.
        String validDayStr = plan_day.getText().toString().trim();
        if (StringUtils.isEmpty(validDayStr)) {
            GXLogUtils.getInstance().d("validDayStr 为空 , 请求操作终止");
            return;
        }
        int validDays = 0;
        try {
            // Integer.valueOf throws for text such as "3.5" or a value past int range; that case
            // is caught and shown as an alert.
            validDays = Integer.valueOf(validDayStr);
        } catch (Exception e) {
            ToastUtils.showCenterAlertDef(R.string.emptyship_txt2_10);
            return;
        }
        if(validDays<1 || validDays>10){
            ToastUtils.showCenterAlertDef("有效天数不合理");
            return;
        }

        String minDwtStr = shipinfo_cabin1.getText().toString().trim();
        if (StringUtils.isEmpty(minDwtStr)) {
            GXLogUtils.getInstance().d("minDwtStr 为空 , 请求操作终止");
            ToastUtils.showCenterAlertDef("请输入最小吨位");
            return;
        }
        String maxDwtStr = shipinfo_cabin2.getText().toString().trim();
        if (StringUtils.isEmpty(maxDwtStr)) {
            GXLogUtils.getInstance().d("maxDwtStr 为空 , 请求操作终止");
            ToastUtils.showCenterAlertDef("请输入最大吨位");
            return;
        }

        // Double.valueOf accepts text such as "12.5"; if either field fails to parse, the alert is
        // shown and nothing is sent.
        double minDwt = 0, maxDwt = 0;
        try {
            minDwt = Double.valueOf(minDwtStr);
            maxDwt = Double.valueOf(maxDwtStr);
        } catch (Exception e) {
            ToastUtils.showCenterAlertDef(R.string.emptyship_txt2_8);
            return;
        }

        // Equal values are refused too: a minimum of 100 with a maximum of 100 fails this check.
        if(minDwt>=maxDwt) {
            ToastUtils.showCenterAlertDef("最大吨位，不能小于最小吨位");
            return;
        }

        {
            // Content-Type and Access-Id are literals; the nonce and token come from StringUtils,
            // and if any of the four is empty the request stops.
            String Content_Type = "application/json";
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

            // 请求字段参与签名后移除，只保留 header
            Map<String, String> params = new HashMap<>(2);
            params.put("Access-Id", Access_Id);
            params.put("Nonce-Str", Nonce_Str);
            params.put("Token", Token);
            params.put("transporterId", ""+transporterId);
            params.put("name", ""+name);
            params.put("minDwt", ""+minDwt);
            params.put("maxDwt", ""+maxDwt);
            params.put("vacantTime", ""+vacantTime);
            params.put("validDays", ""+validDays);
            params.put("originRegionId", ""+originRegionId);
            params.put("originRegionName", ""+originRegionName);
            params.put("targetRegionId", ""+targetRegionId);
            params.put("targetRegionName", ""+targetRegionName);
            // The signature covers the three header fields plus every form field, and Content-Type
            // is added after signing, so it is not part of the signed set.
            params.put("Sign", StringUtils.getSign(params));
            params.put("Content-Type", Content_Type);
            //网络请求
            {
                params.remove("transporterId");
                params.remove("name");
                params.remove("minDwt");
                params.remove("maxDwt");
                params.remove("vacantTime");
                params.remove("validDays");
                params.remove("originRegionId");
                params.remove("originRegionName");
                params.remove("targetRegionId");
                params.remove("targetRegionName");

                // The form values travel in this request object, while the trimmed map carries
                // only headers, Sign and Content-Type.
                TransportPlansAddAsk TransportPlansAddAsk = new TransportPlansAddAsk();
                TransportPlansAddAsk.setTransporterId(transporterId);
                TransportPlansAddAsk.setName(name);
                TransportPlansAddAsk.setMinDwt(minDwt);
                TransportPlansAddAsk.setMaxDwt(maxDwt);
                TransportPlansAddAsk.setVacantTime(vacantTime);
                TransportPlansAddAsk.setValidDays(validDays);
                TransportPlansAddAsk.setOriginRegionId(originRegionId);
                TransportPlansAddAsk.setOriginRegionName(originRegionName);
                TransportPlansAddAsk.setTargetRegionId(targetRegionId);
                TransportPlansAddAsk.setTargetRegionName(targetRegionName);

                // The reply arrives through the add-result observer registered in initData.
                mTransportPlansViewModel.getTransportPlansAddResult(TransportPlansAddAsk, params);
            }
        }
    }

    /**
     * Only the three header fields are signed here, and unlike the other two requests no
     * Content-Type entry is added.
     */
    private void getTransporterAuditsCheckResult(){
        {
            String Content_Type = "application/json";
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

            Map<String, String> params = new HashMap<>(2);
            params.put("Access-Id", Access_Id);
            params.put("Nonce-Str", Nonce_Str);
            params.put("Token", Token);
            params.put("Sign", StringUtils.getSign(params));
            //网络请求
            mShipViewModel.getTransporterAuditsCheckResult(params);
        }
    }

    private void manageTransporterAuditsCheckResult(TransporterAuditsCheckResult result) {
        if(result == null) {
            return;
        }

        // The data is stored before any checks, so even a response that triggers a popup below
        // leaves mDataBean set.
        mDataBean = result.getData();
        GXLogUtils.getInstance().d(String.valueOf(mDataBean));
        // Data missing from a success response leaves mDataBean null; submitting then shows the
        // add-ship prompt.
        if(mDataBean==null){
            GXLogUtils.getInstance().d("认证检查返回数据为空");
            return;
        }
        // Total 0 means no ships at all; closing or dismissing this popup finishes the activity.
        if(mDataBean.getTotalNum()==0){
            AppUtils.showPopwindowTips(mActivity, "", "添加船舶后才能添加吉船计划", "添加船舶", "关闭", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.jumpActivity(mActivity,MyShipAddActivity.class);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            }, Gravity.CENTER, new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
            return;
        }
        // Blocks when no ship is approved but at least one is rejected or pending. With checked 0
        // and rejected 1 the popup shows; with checked 1 or more, or with all three counts 0, the
        // form stays usable.
        if(mDataBean.getCheckedNum()==0&&(mDataBean.getRejectedNum()!=0||mDataBean.getCheckingNum()!=0)){
            AppUtils.showPopwindowTips(mActivity, "", "船舶审核中/审核不通过", "查看进度", "关闭", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.jumpActivity(mActivity,MyShipActivity.class);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            }, Gravity.CENTER, new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
            return;
        }
    }

    private void initRefreshLayout2() {
        ship_refreshLayout.setEnableLoadMore(true);
        ship_refreshLayout.setEnableRefresh(true);
        ship_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                {
                    // Mode -1 tells the list handler to clear the rows before appending the fresh
                    // first page.
                    mRefurbishMode = -1;
                    mOffset = 0;
                    mLimit = 20;
                    getTransportersListResult(mOffset, mLimit);

                }
            }
        });
        ship_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                {
                    /**
                     *  -1、下拉,1、上拉
                     */
                    mRefurbishMode = 1;
                    // Stops once the next offset passes the total. Total 45, offset 20, limit 20
                    // gives 40, so offset 40 is requested; from offset 40 the sum is 60, so no
                    // more, nor when the sum equals the total exactly.
                    int offset = mOffset+mLimit;
                    if (offset>=mTotal){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {

                        mOffset = offset;
                        mLimit = 20;
                        getTransportersListResult(mOffset, mLimit);

                    }
                }
            }
        });
    }

    /**
     * offset and limit are signed along with the headers, then removed from the map and passed to
     * the view model as separate arguments.
     */
    private void getTransportersListResult(int offset, int limit) {
        {
            String Content_Type = "application/json";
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

            Map<String, String> params = new HashMap<>(2);
            params.put("Access-Id", Access_Id);
            params.put("Nonce-Str", Nonce_Str);
            params.put("Token", Token);
            params.put("offset", ""+offset);
            params.put("limit", ""+limit);
            params.put("Sign", StringUtils.getSign(params));
            params.put("Content-Type", Content_Type);
            params.remove("offset");
            params.remove("limit");
            //网络请求
            {
                mShipViewModel.getTransportersListResult(offset,limit,params);
            }
        }
    }

    private void manageTransportersListResult(TransportersListResult result) {
        if(result == null) {
            return;
        }

        if(result.getData() == null) {
            return;
        }

        // Paging state comes from the server's reply rather than from the request, so the next
        // load-more adds mLimit to the offset the server returned.
        mOffset = result.getData().getOffset();
        mLimit = result.getData().getLimit();
        mTotal = result.getData().getTotal();
        // On the first reply the adapter is created over mRowsBeanList, and later replies only
        // change that list and notify the adapter.
        if (mShipListAdapter==null){//第一次初始化
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            ship_list.setLayoutManager(linearLayoutManager);
            mRowsBeanList.clear();
            mRowsBeanList.addAll(result.getData().getRows());
            mShipListAdapter = new ShipListAdapter(mContext, mRowsBeanList,false);
            ship_list.setAdapter(mShipListAdapter);
            mShipListAdapter.setOnItemOnClickListener(new ShipListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    // The row is read from the shared list by the adapter's index, so it matches
                    // what is currently displayed.
                    TransportersListResult.DataBean.RowsBean messageBean = mRowsBeanList.get(index);
                    if (messageBean == null) {
                        GXLogUtils.getInstance().d("消息删除对象为空，index:" + index);
                        return;
                    }

                    d("mDeleteIndex:" + index);

                    // Only ships with audit status 1 can be chosen; any other status shows that
                    // ship's status text and keeps the picker open.
                    if(messageBean.getAuditStatus()!=1){
                        ToastUtils.showCenterAlertDef("该船舶"+messageBean.getAuditStatuStr()+"，无法添加吉船计划！");
                        return;
                    }

                    //选择船舶，退出选择
                    plan_ship_txt.setText(messageBean.getName());
                    // Storing the id here is what lets the transporterId check in
                    // getTransportPlansAddResult pass.
                    transporterId = messageBean.getId();
                    ViewAnimator.animate(select_ship)
                            .translationY(0,5000)
                            .duration(500)
                            .start();
                }
            });
            // Swipe handling is added once, together with the adapter, so later refreshes do not
            // stack more listeners.
            ship_list.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));

            ship_refreshLayout.finishRefresh(500,true);
        } else {//刷新
            // Pull-down (-1) replaces the rows and load-more (1) appends them; any other mode
            // still ends the refresh spinner and appends.
            if(mRefurbishMode == -1) {
                mRowsBeanList.clear();
                ship_refreshLayout.finishRefresh(500,true);
            } else if(mRefurbishMode == 1){
                // Ends the load-more footer after 500 ms as a success, with the no-more-data flag
                // off, so further pages can still be asked for.
                ship_refreshLayout.finishLoadMore(500,true, false);
            }else {
                ship_refreshLayout.finishRefresh(500,true);
            }
            mRowsBeanList.addAll(result.getData().getRows());
            mShipListAdapter.notifyDataSetChanged();
        }

    }

    private void addPlan() {
        // finish() runs right away, and the list-update event is posted 300 ms later.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                //发布成功，更新计划列表
                {
                    EventBusBean messageEvent = new EventBusBean("EmptyShipPlanFragment-->addUpdata");
                    EventBus.getDefault().post(messageEvent);
                }
            }
        }, 300);

        finish();
    }

}
