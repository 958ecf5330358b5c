/*
 * Edits or deletes an existing empty-ship plan that arrives as a serialized row in the launching
 * intent. Startup first asks for the carrier's ship audit counts, and only a successful answer
 * with at least one approved ship, or none pending or rejected, leads on to loading the plan
 * details into the form. The user can change the ship from a sliding panel with a paged list, the
 * origin and destination through a picker screen whose answers come back as EventBus messages, the
 * date, the valid days and the tonnage range. Save and delete each ask for confirmation and then
 * send a signed request through a view model. On success, an update event carrying the original
 * row is posted and the activity finishes.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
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
import com.bribevan.smartlogistics.carrier.bean.TransportPlansInfoResult;
import com.bribevan.smartlogistics.carrier.bean.TransportPlansModifyAsk;
import com.bribevan.smartlogistics.carrier.bean.TransportPlansModifyResult;
import com.bribevan.smartlogistics.carrier.bean.TransporterAuditsCheckResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersDelResult;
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

public class EmptyShipEditorActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.ship_modify)
    Button ship_modify;
    @BindView(R.id.plan_ship_txt)
    TextView plan_ship_txt;
    @BindView(R.id.plan_name)
    EditText plan_name;
    @BindView(R.id.plan_addr_txt)
    TextView plan_addr_txt;
    @BindView(R.id.plan_end_txt)
    TextView plan_end_txt;
    @BindView(R.id.plan_time_txt)
    TextView plan_time_txt;
    @BindView(R.id.plan_day)
    EditText plan_day;

    @BindView(R.id.plan_addrship_txt)
    EditText plan_addrship_txt;
    /**
     * Minimum and maximum tonnage inputs. Each gets a MoneyTextWatcher in initData, and both are
     * parsed as doubles when saving.
     */
    @BindView(R.id.shipinfo_cabin1)
    EditText shipinfo_cabin1;
    @BindView(R.id.shipinfo_cabin2)
    EditText shipinfo_cabin2;

    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Right_Text)
    TextView navigationBarUI_Right_Text;

    @BindView(R.id.navigationBarUI_Right_Flag)
    RelativeLayout navigationBarUI_Right_Flag;

    @BindView(R.id.no_data_ll)
    LinearLayout no_data_ll;
    /**
     * Overlay panel holding the ship list. It slides up from below on plan_ship and slides back
     * down on select_ship, ship_close or a ship pick.
     */
    @BindView(R.id.select_ship)
    RelativeLayout select_ship;
    @BindView(R.id.ship_list)
    RecyclerView ship_list;
    @BindView(R.id.ship_refreshLayout)
    SmartRefreshLayout ship_refreshLayout;

    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;

    /**
     * Id of the ship the plan is saved with. It is first taken from the plan details and is
     * replaced when the user picks an approved ship from the list. While it is null, saving stops
     * with a prompt.
     */
    private Long transporterId;
    private ShipViewModel mShipViewModel;
    private TransportPlansViewModel mTransportPlansViewModel;

    /**
     * Row received through the intent. Its id keys the details request, and the same object is
     * sent back in the update event after a save or delete.
     */
    private EmptyShipPlanResult.DataBean.RowsBean mEmptyShipPlanBean;
    /**
     * Origin and destination used by the save request. They are built from the plan details and
     * replaced by the city picker events. A null from an event leaves the field null, which makes
     * saving stop with a prompt.
     */
    private RegionsCitiesResult.DataBean mStartCityBean, mEndCityBean;
    /**
     * Full plan details from the server. Delete and save both return early while this is null, so
     * neither can run before the details have loaded.
     */
    private TransportPlansInfoResult.DataBean mDataBeanPlan;
    /**
     * Audit counts for the carrier's ships, as returned by the audit check.
     */
    private TransporterAuditsCheckResult.DataBean mDataBean;
    /**
     * Makes sure that null audit data triggers at most one resend of the audit check during this
     * activity's life.
     */
    private boolean mAuditRetried = false;

    /**
     * Docks returned by the wharf picker. They only change the displayed text, and are passed back
     * to selectWharf so the picker receives a wharf_id.
     */
    private DocksResult.DataBean mEndAddrBean, mStartAddrBean;

    /**
     * One click handler for every bound id, dispatching on the view id. Ids without a case fall
     * through to default and do nothing.
     */
    @OnClick({R.id.plan_ship, R.id.plan_addr, R.id.plan_end, R.id.plan_time, R.id.ship_modify, R.id.navigationBarUI_Left, R.id.navigationBarUI_Right, R.id.ship_close, R.id.select_ship, R.id.ship_del, R.id.no_data})
    public void onClick(View view) {
        switch (view.getId()) {
            // The keyboard is hidden first, then the panel is made visible and slid from 5000 px
            // below up to its place over 500 ms.
            case R.id.plan_ship:
                AppUtils.hideSoftInput(mActivity);
                select_ship.setVisibility(View.VISIBLE);
                ViewAnimator
                        .animate(select_ship)
                        .translationY(5000, 0)
                        .duration(500)
                        .start();
                break;
            case R.id.ship_del:
                showDelTransDialog();
                break;
            case R.id.ship_modify:
                showEmptyShipPlanDialog();
                break;
            // Opens the wharf picker with start_or_end 0. The chosen dock comes back through
            // onMessageEvent as a setStartAddr message.
            case R.id.plan_addr:
                //显示开始地址
                selectWharf(0, mEndAddrBean, EmptyShipEditorActivity.class.getName());
                break;
            case R.id.plan_end:
                //显示结束地址
                selectWharf(1, mStartAddrBean, EmptyShipEditorActivity.class.getName());
                break;
            // Slides the panel back down to 5000 px. Its visibility stays VISIBLE, so it is only
            // moved off screen, and plan_ship slides it up again.
            case R.id.select_ship:
            case R.id.ship_close:
                ViewAnimator
                        .animate(select_ship)
                        .translationY(0, 5000)
                        .duration(500)
                        .start();
                break;
            case R.id.plan_time:
                AppUtils.hideSoftInput(mActivity);
                showDatePickerDialog();
                break;
            case R.id.navigationBarUI_Left:
                //左按钮
                finish();
                break;
            // The empty-list view leads to the add-ship screen.
            case R.id.no_data:
                AppUtils.jumpActivity(mActivity, MyShipAddActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Confirmation popup for deleting. Only the confirm callback sends the delete request; the
     * cancel callback is empty.
     */
    private void showDelTransDialog() {
        AppUtils.showPopwindowTips(mActivity, "", "是否确定删除计划？",
                view -> {
                    getTransportersDelResult();
                },
                view -> {
                });
    }

    /**
     * Confirmation popup for saving. Only the confirm callback runs the validation and modify
     * request.
     */
    private void showEmptyShipPlanDialog() {
        AppUtils.showPopwindowTips(mActivity, "", "是否确定修改计划？",
                view -> {
                    getTransportPlansModifyResult();
                },
                view -> {
                });
    }

    /**
     * Packs the picker's arguments: start_or_end (0 for origin, 1 for destination, as used in
     * onClick), a wharf_id only when a dock is already known, and the callback class name.
     */
    private void selectWharf(int startOrEnd, DocksResult.DataBean startOrEndAddr, String callBack) {

        Bundle bundle = new Bundle();
        bundle.putInt("start_or_end", startOrEnd);
        if (startOrEndAddr != null) {
            bundle.putLong("wharf_id", startOrEndAddr.getId());
        }
        bundle.putString("callBack", callBack);
        AppUtils.jumpActivity(mActivity, SelectCityActivity.class, bundle);
    }

    /**
     * Expects a non-null dock object. The text is shown as "region-name", so region A with dock B
     * shows "A-B". mStartCityBean is not changed here, so the save request still uses the city
     * bean.
     */
    private void setStartAddr(EventBusBean event) {
        DocksResult.DataBean docks = (DocksResult.DataBean) event.getObj();
        mStartAddrBean = docks;
        plan_addr_txt.setText(docks.getRegionShortName() + "-" + docks.getName());
    }

    private void setEndAddr(EventBusBean event) {
        DocksResult.DataBean docks = (DocksResult.DataBean) event.getObj();
        mEndAddrBean = docks;
        plan_end_txt.setText(docks.getRegionShortName() + "-" + docks.getName());
    }

    /**
     * The object is stored before the null check, so a null event object clears mStartCityBean but
     * leaves the old text on screen.
     */
    private void citySceeningStart(EventBusBean event) {
        RegionsCitiesResult.DataBean cityBean = (RegionsCitiesResult.DataBean) event.getObj();
        mStartCityBean = cityBean;
        if (mStartCityBean == null) {
            return;
        }
        plan_addr_txt.setText(cityBean.getShortName());
    }

    private void citySceeningEnd(EventBusBean event) {
        RegionsCitiesResult.DataBean cityBean = (RegionsCitiesResult.DataBean) event.getObj();
        mEndCityBean = cityBean;
        if (mEndCityBean == null) {
            return;
        }
        plan_end_txt.setText(cityBean.getShortName());
    }

    /**
     * The picked date is written as yyyy-MM-dd HH:mm:ss. The save step parses this text back with
     * TimeUtil, so the two formats must stay compatible.
     */
    private void showDatePickerDialog() {
        AppUtils.showTimePickerView(mActivity, new ITimePickerView() {
            @Override
            public void onTimeSelect(Date date, View v) {
                plan_time_txt.setText(DateFormatUtils.getDateStr(date, "yyyy-MM-dd HH:mm:ss"));
            }
        });
    }

    //--------------------------------------------------------接收注册//
    @Override
    public void onMessageEvent(EventBusBean event) {
        // The base class handles the event first. Switching on a String throws on null, so every
        // event reaching this switch needs a non-null message.
        super.onMessageEvent(event);
        if (event == null) {
            return;
        }
        String msgName = event.getMsg();

        // Only messages prefixed with this class name are acted on; every other message is
        // ignored.
        switch (msgName) {
            //地址
            case "EmptyShipEditorActivity-->setStartAddr":
                setStartAddr(event);
                break;
            case "EmptyShipEditorActivity-->setEndAddr":
                setEndAddr(event);
                break;
            case "EmptyShipEditorActivity-->citySceeningStart":
                citySceeningStart(event);
                break;
            case "EmptyShipEditorActivity-->citySceeningEnd":
                citySceeningEnd(event);
                break;
            default:
                break;
        }
    }

    //----------------------------------------------------------------//

    private void delPlan() {
        // finish() runs immediately, and the update event is posted about 300 ms later. The event
        // carries the original row under the message name EmptyShipPlanFragment-->addUpdata.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBusBean emptyShipPlanbean = new EventBusBean("EmptyShipPlanFragment-->addUpdata", mEmptyShipPlanBean);
                EventBus.getDefault().post(emptyShipPlanbean);
            }
        }, 300);
        finish();
    }

    private void modifyPlan() {
        // Same as delPlan, but the update event is posted after a 200 ms delay.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBusBean emptyShipPlanbean = new EventBusBean("EmptyShipPlanFragment-->addUpdata", mEmptyShipPlanBean);
                EventBus.getDefault().post(emptyShipPlanbean);
            }
        }, 200);
        finish();
    }

    @Override
    public View getContentView() {
        // The layout is inflated without a parent view group.
        return mInflater.inflate(R.layout.activity_logistics_emptyshipeditor, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        // initData observes both view models created below, so this setup has to run before
        // initData.
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);

        navigationBarUI_Center_Title.setText(getString(R.string.emptyship_txt_3));
        navigationBarUI_Right_Text.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Flag.setVisibility(View.GONE);
        mTransportPlansViewModel = ViewModelProviders.of(this).get(TransportPlansViewModel.class);
        mShipViewModel = ViewModelProviders.of(this).get(ShipViewModel.class);

        // The refresh header colours are applied after a 500 ms delay rather than immediately.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                ship_refreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
            }
        }, 500);
    }

    /**
     * Reads the row stored under this class name. Any exception leaves the row null, and a null
     * row later stops the details request, so the form stays empty.
     */
    private void getIntentForSerializable() {
        try {
            mEmptyShipPlanBean = (EmptyShipPlanResult.DataBean.RowsBean)
                    AppUtils.getIntentForSerializable(mActivity, EmptyShipEditorActivity.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
            mEmptyShipPlanBean = null;
        }
        if (mEmptyShipPlanBean == null) {
            GXLogUtils.getInstance().d("传出来的数据是空的");
        }
    }

    @Override
    public void initData() {
        // Each observer follows the same pattern. A null result is logged and ignored, code 200000
        // goes to its handler, 421300 and 421301 open the login screen, and any other code shows
        // the result in a toast.
        mTransportPlansViewModel.getTransportPlansModifyResult().observe(this, new Observer<TransportPlansModifyResult>() {
            @Override
            public void onChanged(TransportPlansModifyResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageTransportPlansModifyResult(result);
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
        mTransportPlansViewModel.getTransportPlansInfoResult().observe(this, new Observer<TransportPlansInfoResult>() {
            @Override
            public void onChanged(TransportPlansInfoResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageTransportPlansInfoResult(result);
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
        mShipViewModel.getTransporterAuditsCheckResult().observe(this, new Observer<TransporterAuditsCheckResult>() {
            @Override
            public void onChanged(TransporterAuditsCheckResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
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
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });
        mTransportPlansViewModel.getTransportersDelResult().observe(this, new Observer<TransportersDelResult>() {
            @Override
            public void onChanged(TransportersDelResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageTransportersDelResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    // Only the delete observer handles code 421430: it opens the add-ship screen
                    // with the extra true flag.
                    case ConstantUtils.Common.code_421430:
                        AppUtils.jumpActivity(mActivity, MyShipAddActivity.class, true);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        // On an error code, both the refresh and the load-more animations are stopped. After every
        // non-null result, including the login codes, the empty view is shown when the list holds
        // no rows.
        mShipViewModel.getTransportersListResult().observe(this, new Observer<TransportersListResult>() {
            @Override
            public void onChanged(TransportersListResult result) {
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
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
                        ship_refreshLayout.finishRefresh(true);
                        ship_refreshLayout.finishLoadMore(false);
                        break;
                }
                if (mRowsBeanList.size() == 0) {
                    no_data_ll.setVisibility(View.VISIBLE);
                } else {
                    no_data_ll.setVisibility(View.GONE);
                }
            }
        });

        // The intent row must be read before the audit check, because a successful check leads
        // straight to the details request, which uses that row.
        getIntentForSerializable();

        getTransporterAuditsCheckResult();

        // Both tonnage fields get their own MoneyTextWatcher bound to that field.
        EditText ctv;
        ctv = shipinfo_cabin1;
        ctv.addTextChangedListener(new MoneyTextWatcher(ctv));
        ctv = shipinfo_cabin2;
        ctv.addTextChangedListener(new MoneyTextWatcher(ctv));

        //_____________________________________________新的加载更多_______________________________________________//
        initRefreshLayout2();

        //获取最新数据
        mRefurbishMode = -1;
        // Mode -1 makes the first response count as a refresh, starting from offset 0 with pages
        // of 20.
        mOffset = 0;
        mLimit = 20;
        getTransportersListResult(mOffset, mLimit);
    }

    //------------------------------------//

    private void manageTransportPlansInfoResult(TransportPlansInfoResult result) {
        // Fills the form from the server's plan. Status 1 is the only status that keeps the save
        // button visible; any other status hides it.
        if (null == result) {
            return;
        }

        mDataBeanPlan = result.getData();
        navigationBarUI_Right_Text.setText(mDataBeanPlan.getStatuStr());
        navigationBarUI_Right_Text.setTextColor(AppUtils.getColor(R.color.blackColor));
        ship_modify.setText(mDataBeanPlan.getStatus() == 1 ? "保存" : "再次发布");
        ship_modify.setVisibility(mDataBeanPlan.getStatus() == 1 ? View.VISIBLE : View.GONE);

        // Fresh city beans are built from the plan's region ids and names, so saving without
        // touching the pickers resends the same regions.
        mStartCityBean = new RegionsCitiesResult.DataBean();
        mStartCityBean.setId(mDataBeanPlan.getOriginRegionId());
        mStartCityBean.setShortName(mDataBeanPlan.getOriginRegionName());
        mEndCityBean = new RegionsCitiesResult.DataBean();
        mEndCityBean.setId(mDataBeanPlan.getTargetRegionId());
        mEndCityBean.setShortName(mDataBeanPlan.getTargetRegionName());

        plan_name.setText(mDataBeanPlan.getName());
        plan_addrship_txt.setText(mDataBeanPlan.getName());
        plan_addr_txt.setText(mDataBeanPlan.getOriginRegionName());
        plan_end_txt.setText(mDataBeanPlan.getTargetRegionName());
        plan_time_txt.setText(TimeUtil.getTimeStringFormatString2(mDataBeanPlan.getVacantTime()));
        // Tonnage and valid days are shown through string concatenation, so a tonnage of 12.5
        // appears as "12.5".
        shipinfo_cabin1.setText(mDataBeanPlan.getMinDwt() + "");
        shipinfo_cabin2.setText(mDataBeanPlan.getMaxDwt() + "");
        plan_day.setText(mDataBeanPlan.getValidDays() + "");

        // Both the ship id and its shown name come from the plan's transporter, which must be
        // present in the details.
        transporterId = mDataBeanPlan.getTransporter().getId();
        plan_ship_txt.setText(mDataBeanPlan.getTransporter().getName());

    }

    private void getTransportPlansInfoResult() {
        // With no intent row there is no plan id, so nothing is requested.
        if (mEmptyShipPlanBean == null) {
            d("列表传过来的数据为空");
            return;
        }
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
        // The signature is computed over Access-Id, Nonce-Str and Token before Sign itself is put,
        // so Sign never signs its own value. An empty nonce or token aborts the request above.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        mTransportPlansViewModel.getTransportPlansInfoResult(mEmptyShipPlanBean.getId(), map);
    }

    //__________________________选择城市________________________//

    private void citySceeningForEmptyAddrs(EventBusBean event) {
        // Only updates the origin text. mStartCityBean is left untouched.
        if (event == null) {
            return;
        }
        RegionsCitiesResult.DataBean cityBean = (RegionsCitiesResult.DataBean) event.getObj();
        if (cityBean == null) {
            return;
        }
        plan_addr_txt.setText(cityBean.getShortName());
    }

    /**
     * Id 99 is routed to the origin text. Any other id is used as an index into shipinfo_hatchs,
     * which is only read when it holds exactly five views, so the id must be between 0 and 4.
     */
    private void citySceening(EventBusBean event) {
        if (event == null) {
            return;
        }
        int index = event.getId();
        if (99 == index) {
            citySceeningForEmptyAddrs(event);
            return;
        }
        if (shipinfo_hatchs == null) {
            return;
        }
        if (5 != shipinfo_hatchs.size()) {
            return;
        }
        //找到对应的AddressSelectorView
        AddressSelectorView addrsV = shipinfo_hatchs.get(index);
        if (addrsV == null) {
            return;
        }
        RegionsCitiesResult.DataBean cityBean = (RegionsCitiesResult.DataBean) event.getObj();
        if (cityBean == null) {
            return;
        }
        addrsV.mAddressSelectorViewData.bindData(cityBean);
    }

    /**
     * Selector views filled by initShipinfo_hatch, added in order so that list position equals
     * each view's mIndex.
     */
    List<AddressSelectorView> shipinfo_hatchs = new ArrayList<AddressSelectorView>();

    /**
     * Creates five city beans with mIndex 0 to 4 and builds one selector view for each.
     */
    private void initShipinfo_hatch() {
        for (int i = 0; i < 5; i++) {
            RegionsCitiesResult.DataBean cityDataBean = new RegionsCitiesResult.DataBean();
            cityDataBean.mIndex = i;
            initAddressSelectorView(cityDataBean);
        }
    }

    /**
     * The picker receives this class name under SelectCityActivity's name as its key, and the slot
     * index under that name plus "_mIndex".
     */
    private void jumpSelectCityUI(int index) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SelectCityActivity.class.getName(), EmptyShipEditorActivity.class.getName());
        bundle.putInt(SelectCityActivity.class.getName() + "_mIndex", index);
        AppUtils.jumpActivity(mActivity, SelectCityActivity.class, bundle);
    }

    /**
     * Resetting a selector opens the city picker for that slot, and binding clears the selector's
     * data. mIndex is copied from the city bean so the view and the list stay aligned.
     */
    private void initAddressSelectorView(RegionsCitiesResult.DataBean cityDataBean) {
        AddressSelectorView addrsV = new AddressSelectorView(mContext, cityDataBean, new AddressSelectorView.IAddressSelectorView() {
            @Override
            public void resetAddressData(AddressSelectorView.AddressSelectorViewData iData, int index) {
                jumpSelectCityUI(index);
            }

            @Override
            public void bindAddressData(AddressSelectorView.AddressSelectorViewData iData, int index) {
                iData.resetData();
            }
        });
        addrsV.mIndex = cityDataBean.mIndex;
        shipinfo_hatchs.add(addrsV);
    }

    //处理新增船舶的审核异常情况
    private void getTransporterAuditsCheckResult() {
        // Signs Access-Id, Nonce-Str and Token in the same way as the details request; the view
        // model delivers the answer to the audit observer.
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
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        mShipViewModel.getTransporterAuditsCheckResult(map);
    }

    /**
     * Null data sends the same request again once; a second null result stops retrying.
     */
    private void manageTransporterAuditsCheckResult(TransporterAuditsCheckResult result) {
        // The reply is logged through String.valueOf, which also covers null data.
        if (result == null) {
            return;
        }
        mDataBean = result.getData();
        GXLogUtils.getInstance().d(String.valueOf(mDataBean));
        //请尝试下重新获取数据
        if (mDataBean == null) {
            if (!mAuditRetried) {
                mAuditRetried = true;
                getTransporterAuditsCheckResult();
            }
            return;
        }
        //没有船舶
        if (mDataBean.getTotalNum() == 0) {
            AppUtils.showPopwindowTips(mActivity, "", "添加船舶后才能修改吉船计划",
                    "添加船舶", "关闭",
                    view -> {
                        //跳转页面
                        AppUtils.jumpActivity(mActivity, MyShipAddActivity.class);
                    },
                    view -> {
                        finish();
                    }, Gravity.CENTER, new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
        }
        //没有审核通过的船舶
        else if (mDataBean.getCheckedNum() == 0 &&
                (mDataBean.getRejectedNum() != 0 || mDataBean.getCheckingNum() != 0)) {
            AppUtils.showPopwindowTips(mActivity, "", "船舶审核中/审核不通过",
                    "查看进度", "关闭",
                    view -> {
                        //跳转页面
                        AppUtils.jumpActivity(mActivity, MyShipActivity.class);
                    },
                    view -> {
                        finish();
                    }, Gravity.CENTER, new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
        }
        //获取接口数据
        else {
            // This is the only path that requests the plan details.
            getTransportPlansInfoResult();
        }
    }

    private void getTransportersDelResult() {
        // The plan id for deletion comes from the loaded details, not from the intent row.
        if (mDataBeanPlan == null) {
            d("计划 ID 异常");
            return;
        }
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
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        mTransportPlansViewModel.getTransportersDelResult(mDataBeanPlan.getId(), map);
    }

    //--------------------------修改计划---------------//

    private void getTransportPlansModifyResult() {
        // Validation runs in this order: plan and ship known, ship chosen, name, origin,
        // destination, different regions, date, date not in the past, valid days from 1 to 10,
        // both tonnages present and numeric, and minimum below maximum. Only some failures show a
        // toast; the others only log.
        if (mDataBeanPlan == null || mDataBeanPlan.getTransporter() == null) {
            return;
        }
        if (transporterId == null) {
            ToastUtils.showCenterAlertDef("请选择船舶");
            return;
        }
        String name = plan_name.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            GXLogUtils.getInstance().d("name 为空 , 请求操作终止");
            return;
        }
        if (mStartCityBean == null) {
            ToastUtils.showCenterAlertDef("请选择出发地");
            return;
        }
        String originRegionName = mStartCityBean.getShortName();
        if (StringUtils.isEmpty(originRegionName)) {
            GXLogUtils.getInstance().d("originRegionName 为空 , 请求操作终止");
            return;
        }
        long originRegionId = mStartCityBean.getId();
        if (mEndCityBean == null) {
            ToastUtils.showCenterAlertDef("请选择目的地");
            return;
        }
        String targetRegionName = mEndCityBean.getShortName();
        if (StringUtils.isEmpty(targetRegionName)) {
            GXLogUtils.getInstance().d("targetRegionName 为空 , 请求操作终止");
            return;
        }
        long targetRegionId = mEndCityBean.getId();
        //出发地与目的地一样， 报错提示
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
        long lo = TimeUtil.getTimeStringToLong(vacantTime);

        // One minute of slack is allowed. With a chosen time of 10:00:00, saving at 10:00:59
        // passes and at 10:01:01 fails.
        if (System.currentTimeMillis() > lo + 60 * 1000) {
            ToastUtils.showCenterAlertDef("吉船日期低于当前时间，不合理！");
            GXLogUtils.getInstance().d(System.currentTimeMillis()+" , "+lo);
            return;
        }

        // The text is reformatted only after the check, so the check always parses the picker's
        // format.
        vacantTime = TimeUtil.getTimeStringFormatString(vacantTime);

        //有效天数
        String validDayStr = plan_day.getText().toString().trim();
        if (StringUtils.isEmpty(validDayStr)) {
            GXLogUtils.getInstance().d("validDayStr 为空 , 请求操作终止");
            return;
        }
        int validDays = 0;
        try {
            // Integer.valueOf accepts only whole numbers, so an entry such as "3.5" throws and
            // shows the toast.
            validDays = Integer.valueOf(validDayStr);
        } catch (Exception e) {
            ToastUtils.showCenterAlertDef(R.string.emptyship_txt2_10);
            return;
        }
        // Both ends are inclusive: 1 and 10 pass, while 0 and 11 fail.
        if (validDays < 1 || validDays > 10) {
            ToastUtils.showCenterAlertDef("有效天数不合理");
            return;
        }
        //最小吨位
        String minDwtStr = shipinfo_cabin1.getText().toString().trim();
        if (StringUtils.isEmpty(minDwtStr)) {
            GXLogUtils.getInstance().d("minDwtStr 为空 , 请求操作终止");
            ToastUtils.showCenterAlertDef("请输入最小吨位");
            return;
        }
        //最大吨位
        String maxDwtStr = shipinfo_cabin2.getText().toString().trim();
        if (StringUtils.isEmpty(maxDwtStr)) {
            GXLogUtils.getInstance().d("maxDwtStr 为空 , 请求操作终止");
            ToastUtils.showCenterAlertDef("请输入最大吨位");
            return;
        }
        double minDwt = 0;
        double maxDwt = 0;
        try {
            minDwt = Double.valueOf(minDwtStr);
            maxDwt = Double.valueOf(maxDwtStr);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showCenterAlertDef(R.string.emptyship_txt2_8);
            return;
        }
        // Equal values are rejected too: a minimum of 10 and a maximum of 10 fail.
        if (minDwt >= maxDwt) {
            ToastUtils.showCenterAlertDef("最大吨位，不能小于最小吨位");
            return;
        }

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
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);


        // The body fields are put into the map only so they are covered by the signature. Their
        // values are strings, so a tonnage typed as "10" is signed as "10.0".
        map.put("transporterId", "" + transporterId);
        map.put("name", name);
        map.put("minDwt", "" + minDwt);
        map.put("maxDwt", "" + maxDwt);
        map.put("vacantTime", "" + vacantTime);
        map.put("validDays", "" + validDays);
        map.put("originRegionId", "" + originRegionId);
        map.put("originRegionName", "" + originRegionName);
        map.put("targetRegionId", "" + targetRegionId);
        map.put("targetRegionName", "" + targetRegionName);
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        // Content-Type is added after signing, so it is not signed. The removals below leave only
        // header entries in the map, while the body values travel in the request object.
        map.put("Content-Type", Content_Type);
        map.remove("transporterId");
        map.remove("name");
        map.remove("minDwt");
        map.remove("maxDwt");
        map.remove("vacantTime");
        map.remove("validDays");
        map.remove("originRegionId");
        map.remove("originRegionName");
        map.remove("targetRegionId");
        map.remove("targetRegionName");

        // Request body carrying the same values that were signed above.
        TransportPlansModifyAsk mAsk = new TransportPlansModifyAsk();
        mAsk.setTransporterId(transporterId);
        mAsk.setName(name);
        mAsk.setMinDwt(minDwt);
        mAsk.setMaxDwt(maxDwt);
        mAsk.setVacantTime(vacantTime);
        mAsk.setValidDays(validDays);
        mAsk.setOriginRegionId(originRegionId);
        mAsk.setOriginRegionName(originRegionName);
        mAsk.setTargetRegionId(targetRegionId);
        mAsk.setTargetRegionName(targetRegionName);
        mTransportPlansViewModel.getTransportPlansModifyResult(mDataBeanPlan.getId(), mAsk, map);
    }

    /**
     * Any success reply, whatever its data, closes the editor and posts the update.
     */
    private void manageTransportersDelResult(TransportersDelResult result) {
        if (result == null) {
            return;
        }
        delPlan();
    }

    private void manageTransportPlansModifyResult(TransportPlansModifyResult result) {
        if (result == null) {
            return;
        }
        modifyPlan();
    }

    //---------------------------//新的加载更多//-------------------//

    private int mRefurbishMode = -1;// -1刷新、  1 加载更多

    /**
     * Paging state is static, so every instance of this activity shares it. initData and refresh
     * reset the offset and limit, while mTotal keeps its value until a list response arrives.
     */
    private static int mLimit = 20;//最多20条数据
    private static int mOffset = 0;// 偏移量是从 0 开始，固定算法
    private static int mTotal;//总共多少条数据

    private void initRefreshLayout2() {
        ship_refreshLayout.setEnableLoadMore(true);
        ship_refreshLayout.setEnableRefresh(true);
        ship_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A refresh always restarts from offset 0, and the list is cleared when the
                // response arrives.
                mRefurbishMode = -1;
                mOffset = 0;
                mLimit = 20;
                getTransportersListResult(mOffset, mLimit);

            }
        });
        ship_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                mRefurbishMode = 1;
                // The next page starts at offset + limit, and it stops when that reaches the
                // total. With total 40, offset 20 and limit 20, the next offset is 40, so no
                // more request is sent.
                int offset = mOffset + mLimit;
                //已加载完成，就没有数据了
                if (offset >= mTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // mOffset itself is not advanced here; it is replaced by the offset the server
                // returns in manageTransportersListResult.
                mLimit = 20;
                getTransportersListResult(offset, mLimit);
            }
        });
    }

    //_______________________________________________船舶列表________________________________________________//
    private ShipListAdapter mShipListAdapter;

    private void getTransportersListResult(int offset, int limit) {
        // Offset and limit are signed together with the header entries, then removed from the map
        // and passed as separate arguments instead.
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
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);

        //偏移量
        map.put("offset", offset + "");
        // 每页显示的最大数量
        map.put("limit", limit + "");

        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        map.put("Content-Type", Content_Type);

        map.remove("offset");
        map.remove("limit");

        mShipViewModel.getTransportersListResult(offset, limit, map);
    }

    //管理船舶列表
    private void manageTransportersListResult(TransportersListResult result) {
        // A reply without data leaves the list, the paging state and any running refresh animation
        // unchanged.
        if (result == null) {
            return;
        }
        if (result.getData() == null) {
            return;
        }
        // The next load-more step is computed from the server's offset, limit and total, not from
        // the values that were requested.
        mOffset = result.getData().getOffset();
        mLimit = result.getData().getLimit();
        mTotal = result.getData().getTotal();
        // The first response builds the layout manager, the adapter and the listeners once. Later
        // responses only change the list and redraw it.
        if (mShipListAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            ship_list.setLayoutManager(layoutManager);

            //--------------------------------//
            mRowsBeanList.clear();
            mRowsBeanList.addAll(result.getData().getRows());
            mShipListAdapter = new ShipListAdapter(mContext, mRowsBeanList, false);
            ship_list.setAdapter(mShipListAdapter);
            mShipListAdapter.setOnItemOnClickListener(new ShipListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int index) {

                    // The index points into mRowsBeanList. Only ships with audit status 1 can be
                    // chosen; any other status shows the status text in a toast.
                    TransportersListResult.DataBean.RowsBean bean = mRowsBeanList.get(index);
                    if (bean == null) {
                        GXLogUtils.getInstance().d("消息删除对象为空，index:" + index);
                        return;
                    }
                    d("mDeleteIndex:" + index);

                    if (bean.getAuditStatus() != 1) {
                        ToastUtils.showCenterAlertDef("该船舶" + bean.getAuditStatuStr() + "，无法添加吉船计划！");
                        return;
                    }

                    // A pick replaces transporterId, so the save request uses this ship instead of
                    // the one from the plan details.
                    plan_ship_txt.setText(bean.getName());
                    transporterId = bean.getId();

                    ViewAnimator
                            .animate(select_ship)
                            .translationY(0, 5000)
                            .duration(500)
                            .start();

                }
            });

            // Adds swipe handling for the row layouts.
            ship_list.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
            ship_refreshLayout.finishRefresh(500, true);
        } else {
            // A refresh clears the list before appending, so the first page replaces the old rows.
            // Load more appends after the existing rows, and any other mode only ends the refresh
            // animation.
            if (mRefurbishMode == -1) {//刷新
                mRowsBeanList.clear();
                ship_refreshLayout.finishRefresh(500, true);
            } else if (mRefurbishMode == 1) {
                ship_refreshLayout.finishLoadMore(500, true, false);
            } else {
                ship_refreshLayout.finishRefresh(500, true);
            }
            mRowsBeanList.addAll(result.getData().getRows());
            mShipListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rows shown in the ship panel. The adapter is built with this list and redrawn with
     * notifyDataSetChanged after each change, and item clicks index into it.
     */
    private List<TransportersListResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
}
