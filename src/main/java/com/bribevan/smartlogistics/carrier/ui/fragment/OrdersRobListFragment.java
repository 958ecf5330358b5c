/*
 * Shows a pageable, filterable list of pallet rows that a carrier can open or grab, fed by several
 * ViewModels whose LiveData results are observed here. A pull-to-refresh or load-more sets
 * mRefurbishMode and then runs a chain of requests. The identity check sets
 * isProfileIdentification, and the transporter audit check sets isShipAuth and
 * mDataBeanCheckResult. Only after both is the pallet list requested with the current offset,
 * limit, sort, search and filter fields. Each list response either builds the adapter or replaces
 * or appends rows in mRowsBeanList, whose display flags come from the two checks. EventBus
 * messages bring region and goods-type choices and refresh requests in, and row taps are gated on
 * the same check results.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.PalletOrdersListAdapter;
import com.bribevan.smartlogistics.carrier.adapter.SelectOrdersRobListPopAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseFragment2;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.CrirPalletsGrabResult;
import com.bribevan.smartlogistics.carrier.bean.CrirPalletsListResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.IsProfileIdentificationResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesResult;
import com.bribevan.smartlogistics.carrier.bean.SelectGoodsTypeResult;
import com.bribevan.smartlogistics.carrier.bean.SelectTerminalRecentlyUsedBean;
import com.bribevan.smartlogistics.carrier.bean.TransporterAuditsCheckResult;
import com.bribevan.smartlogistics.carrier.ui.activity.AuthPersonalActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MyShipActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MyShipAddActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersRobListInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.SelectCityActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.SelectGoodsTypeActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.MathUtils;
import com.bribevan.smartlogistics.carrier.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.NewsMessageViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.PalletsViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.PersonalViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.ShipViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrdersRobListFragment extends BaseFragment2 {

    public static final String TAG = OrdersRobListFragment.class.getSimpleName();

    private static final int MOCK_LOAD_DATA_DELAYED_TIME = 1000;

    /**
     * Static and bound to the main looper, so it outlives any one fragment instance; work posted
     * to it has to reach the fragment weakly, as WeakRunnable does.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds this fragment only through a WeakReference, so a runnable still queued on sHandler
     * does not keep a destroyed fragment reachable.
     */
    private WeakRunnable mRunnable = new WeakRunnable(this);

    /**
     * sectionNumber is not read; every call returns a fresh fragment with no arguments.
     */
    public static Fragment getInstance(int sectionNumber) {
        return new OrdersRobListFragment();
    }

    private NewsMessageViewModel mNewsMessageViewModel;
    private OrdersViewModel mOrdersViewModel;
    private PersonalViewModel mPersonalViewModel;
    private PalletsViewModel mPalletsViewModel;
    private ShipViewModel mShipViewModel;

    private Activity mActivity;
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; mActivity is then used for every
        // jumpActivity call, popup and dialog in this class.
        mActivity = (Activity) context;
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_logis_ordersall, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first: every @BindView field is null until this call, and lazyLoad,
        // the listeners and the click handlers all use them.
        ButterKnife.bind(this, view);
        // The guard keeps a recreated view from registering the same subscriber twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppUtils.umBuriedPointStatistics("Browse_latestpallets_page");
        AppUtils.umBuriedPointStatistics("Browse_recommendedpallets_page");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both branches run initView and then lazyLoad; this callback comes after onViewCreated,
        // so the bound views and getViewLifecycleOwner are ready for them.
        if (savedInstanceState == null) {
            loadData();
        } else {
            bindData();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter makes the next successful list response build a new one for the new
        // view's RecyclerView; mRowsBeanList survives as a field and is cleared at that rebuild.
        mOrderListAdapter = null;
    }

    private void bindData() {
        initView();
        lazyLoad();
    }

    private void loadData() {
        initView();
        lazyLoad();
    }

    public static final String EXTRA_TEXT = "extra_text";

    /**
     * mOffset, mLimit and mTotal are static, so every instance of this fragment shares one paging
     * position; each successful list response overwrites all three.
     */
    private static int mOffset = 0;
    private static int mLimit = 20;
    private static int mTotal = 0;
    /**
     * -1 makes the next list response replace the rows and 1 makes it append a page. The initial
     * -100 is neither, so a response in that state only ends the refresh animation and keeps the
     * rows. onResume and every refresh set it back to -1.
     */
    private int mRefurbishMode = -100; // -1刷新;1加载

    /**
     * Both are sent with every list request; sort is one of smart, loadingTime, amount or weight,
     * and falls back to smart on a reset or on a second tap of the sort control.
     */
    private int rcmd = 2;
    private String sort = "smart";

    public void initView() {
        // The view models are scoped to this fragment, and the observers in lazyLoad use the
        // fragment's view lifecycle as owner.
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        mNewsMessageViewModel = ViewModelProviders.of(this).get(NewsMessageViewModel.class);
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
        mPalletsViewModel = ViewModelProviders.of(this).get(PalletsViewModel.class);
        mShipViewModel = ViewModelProviders.of(this).get(ShipViewModel.class);
        // Passes the status-bar height plus 10 dp, converted to pixels, to topMarginOppont
        // together with content_margin_top.
        topMarginOppont(AppUtils.getStatusBarHeight(getActivity()) + (int) MathUtils.dp2px((10)), content_margin_top);
    }

    /**
     * Builds a filter popup under fillteringUI with eight fixed type names in a four-column grid
     * and a tonnage slider; its reset and confirm buttons close the popup and show a toast, and
     * none of the filter fields used by the list request change here.
     */
    private void showPallets() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_menu_palletscreening, null);
        // A one-element array lets the lambdas below clear the popup reference, which they could
        // not do with a captured local variable.
        PopupWindow[] window = {PopupWindowUtils.showPopupWindowWithMenu(mActivity, view, fillteringUI, R.style.menu_anim_up_to_botton, true, true)};
        RecyclerView pallects_list = view.findViewById(R.id.pallects_list);
        TextView pallects_ton = view.findViewById(R.id.pallects_ton);
        SeekBar sb = view.findViewById(R.id.seekBar);
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int max = 3000;
                // Maps slider progress onto 0 to 3000 tons: progress 50 gives 50 * 3000 / 100 =
                // 1500, shown as 0~1500. Multiplying before dividing keeps small values from
                // truncating, since progress 1 gives 30 rather than 0.
                int mx = progress * max / 100;
                pallects_ton.setText("0~" + mx + "吨");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        List<SelectTerminalRecentlyUsedBean> mData = new ArrayList<>();
        mData.add(new SelectTerminalRecentlyUsedBean(0L, "沙子"));
        mData.add(new SelectTerminalRecentlyUsedBean(0L, "石头"));
        mData.add(new SelectTerminalRecentlyUsedBean(0L, "矿石"));
        mData.add(new SelectTerminalRecentlyUsedBean(0L, "金子"));
        mData.add(new SelectTerminalRecentlyUsedBean(0L, "银子"));
        mData.add(new SelectTerminalRecentlyUsedBean(0L, "车子"));
        mData.add(new SelectTerminalRecentlyUsedBean(0L, "票子"));
        mData.add(new SelectTerminalRecentlyUsedBean(0L, "妹子"));
        SelectOrdersRobListPopAdapter palletOrdersListAdapter = new SelectOrdersRobListPopAdapter(mContext, mData);
        pallects_list.setLayoutManager(new GridLayoutManager(mContext, 4));
        pallects_list.setAdapter(palletOrdersListAdapter);
        palletOrdersListAdapter.setOnItemOnClickListener(new SelectOrdersRobListPopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Counts selected cells among the grid's attached child views only, so cells
                // scrolled out of the RecyclerView are not counted.
                int c = 0;
                for (int i = 0; i < pallects_list.getChildCount(); i++) {
                    View vv = pallects_list.getChildAt(i);
                    if (vv.isSelected()) {
                        c++;
                    }
                }
                String sCounts = c + "";
                ToastUtils.showCenterAlertDef(sCounts + " , " + mData.get(position).getWharfName());
            }
        });
        view.findViewById(R.id.pallects_reset).setOnClickListener(v -> {
            window[0].dismiss();
            window[0] = null;
            ToastUtils.showCenterAlertDef("重置");
        });
        view.findViewById(R.id.pallects_confirm).setOnClickListener(v -> {
            window[0].dismiss();
            window[0] = null;
            ToastUtils.showCenterAlertDef("确定");
        });
    }


    /**
     * Opens the sort menu under fillteringUI. Each of its four options closes the popup, stores
     * its sort key, starts a refresh and marks order_sort selected. The smart option marks it too,
     * so the next tap on order_sort_ll resets the sort instead of opening this menu again.
     */
    private void showIntelligent() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_menu_intelligentfiltering, null);
        PopupWindow[] window = {PopupWindowUtils.showPopupWindowWithMenu(mActivity, view, fillteringUI, R.style.menu_anim_up_to_botton, false, true)};
        view.findViewById(R.id.fillter_intell).setOnClickListener(v -> {
            window[0].dismiss();
            window[0] = null;
            sort = "smart";
            // autoRefresh triggers the refresh listener from initRefreshLayout; mode -1 then makes
            // manageTransporterAuditsCheckResult reload from offset 0 with the new sort.
            mSmartRefreshLayout.autoRefresh();
            order_sort.setSelected(true);
            order_sort.setText("智能排序");
            order_sort_img.setSelected(true);
            AppUtils.umBuriedPointStatistics("Click_latestpallets_smartsort_button");
        });
        view.findViewById(R.id.fillter_time).setOnClickListener(v -> {
            window[0].dismiss();
            window[0] = null;
            sort = "loadingTime";
            mSmartRefreshLayout.autoRefresh();
            order_sort.setSelected(true);
            order_sort.setText("时间最早");
            order_sort_img.setSelected(true);
            AppUtils.umBuriedPointStatistics("Click_latestpallets_EarliestDeparture_button");
        });
        view.findViewById(R.id.fillter_price).setOnClickListener(v -> {
            window[0].dismiss();
            window[0] = null;
            sort = "amount";
            mSmartRefreshLayout.autoRefresh();
            order_sort.setSelected(true);
            order_sort.setText("价格最高");
            order_sort_img.setSelected(true);
            AppUtils.umBuriedPointStatistics("Click_latestpallets_highestprice_button");
        });
        view.findViewById(R.id.fillter_ton).setOnClickListener(v -> {
            window[0].dismiss();
            window[0] = null;
            sort = "weight";
            mSmartRefreshLayout.autoRefresh();
            order_sort.setSelected(true);
            order_sort.setText("吨位最大");
            order_sort_img.setSelected(true);
            AppUtils.umBuriedPointStatistics("Click_latestpallets_maximumtonnage_button");
        });
    }

    @BindView(R.id.content_margin_top)
    LinearLayout content_margin_top;
    @BindView(R.id.fillteringUI)
    LinearLayout fillteringUI;
    @BindView(R.id.order_sort)
    TextView order_sort;
    @BindView(R.id.order_sort_img)
    ImageView order_sort_img;

    @Override
    protected void lazyLoad2() {
    }

    /**
     * Registers one observer per ViewModel result, installs the search and refresh listeners, and
     * starts the first refresh 400 ms later. The observers use the view lifecycle, so they stop
     * receiving once this view is destroyed, and the next view registers its own.
     */
    public void lazyLoad() {
        AppUtils.postDelayed(() -> mSmartRefreshLayout.setPrimaryColorsId(R.color.title_color, R.color.order_2), 200);
        // Audit-check results go to onChanged, which moves the refresh chain on toward the list
        // request.
        mShipViewModel.getTransporterAuditsCheckResult().observe(getViewLifecycleOwner(), this::onChanged);


        mOrdersViewModel.getOrdersResult() // 外部状态变化，调用回调函数
                .observe(getViewLifecycleOwner(), ordersResult -> {
                    if (ordersResult == null) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    // Success goes to manageOrdersResult, which restarts the identity check; both
                    // login codes open the login screen, and any other code is shown as a toast.
                    // showNoDataUI runs after every non-null result, whatever its code.
                    switch (ordersResult.getCode()) {
                        case ConstantUtils.Common.code_200000: // 操作成功
                            manageOrdersResult(ordersResult);
                            break;
                        case ConstantUtils.Common.code_421300:
                        case ConstantUtils.Common.code_421301:
                            // 登陆状态过期，请返回登陆界面重新登陆
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(ordersResult);
                            break;
                    }
                    showNoDataUI();
                });

        mPalletsViewModel.getCrirPalletsListResult() // 外部状态变化，调用回调函数
                .observe(getViewLifecycleOwner(), crirPalletsListResult -> {
                    if (crirPalletsListResult == null) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    // Both the login codes and any other error call updataFaile, which ends the
                    // refresh or load-more animation and, for a load-more, rewinds mOffset by one
                    // page.
                    switch (crirPalletsListResult.getCode()) {
                        case ConstantUtils.Common.code_200000: // 操作成功
                            manageCrirPalletsListResult(crirPalletsListResult);
                            break;
                        case ConstantUtils.Common.code_421300:
                        case ConstantUtils.Common.code_421301:
                            // 登陆状态过期，请返回登陆界面重新登陆
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            updataFaile();
                            break;
                        default:
                            updataFaile();
                            break;
                    }
                    showNoDataUI();
                });
        mPalletsViewModel.getCrirPalletsGrabResult() // 外部状态变化，调用回调函数
                .observe(getViewLifecycleOwner(), crirPalletsGrabResult -> {
                    if (crirPalletsGrabResult == null) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    // 421430 opens showAddShipDialog and 421435 opens showAddShipPlanDialog; no
                    // branch here touches the list rows.
                    switch (crirPalletsGrabResult.getCode()) {
                        case ConstantUtils.Common.code_200000: // 操作成功
                            manageCrirPalletsGrabResult(crirPalletsGrabResult);
                            break;
                        case ConstantUtils.Common.code_421300:
                        case ConstantUtils.Common.code_421301:
                            // 登陆状态过期，请返回登陆界面重新登陆
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        case ConstantUtils.Common.code_421430:
                            showAddShipDialog();
                            break;
                        case ConstantUtils.Common.code_421435: // 需先添加排船计划
                            showAddShipPlanDialog();
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(crirPalletsGrabResult);
                            break;
                    }
                    showNoDataUI();
                });

        mPersonalViewModel.getIsProfileIdentificationResult() // 外部状态变化，调用回调函数
                .observe(getViewLifecycleOwner(), isProfileIdentificationResult -> {
                    if (isProfileIdentificationResult == null) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    // Only success moves the chain on, because
                    // manangeIsProfileIdentificationResult then asks for the audit check. Any
                    // other code ends the chain here, so this refresh or load-more sends no list
                    // request.
                    switch (isProfileIdentificationResult.getCode()) {
                        case ConstantUtils.Common.code_200000: // 操作成功
                            manangeIsProfileIdentificationResult(isProfileIdentificationResult);
                            break;
                        case ConstantUtils.Common.code_421300:
                        case ConstantUtils.Common.code_421301:
                            // 登陆状态过期，请返回登陆界面重新登陆
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(isProfileIdentificationResult);
                            break;
                    }
                });
        mNewsMessageViewModel.getMessagesUnreadsCount() // 外部状态变化，调用回调函数
                .observe(getViewLifecycleOwner(), messagesUnreadsCountResult -> {
                    if (messagesUnreadsCountResult == null) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    // A successful unread-count result is not used here; only the login codes and
                    // other errors lead to an action.
                    switch (messagesUnreadsCountResult.getCode()) {
                        case ConstantUtils.Common.code_200000: // 操作成功
                            break;
                        case ConstantUtils.Common.code_421300:
                        case ConstantUtils.Common.code_421301:
                            // 登陆状态过期，请返回登陆界面重新登陆
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(messagesUnreadsCountResult);
                            break;
                    }
                });
        mPersonalViewModel.getUserPromoterCheckResult() // 外部状态变化，调用回调函数
                .observe(getViewLifecycleOwner(), userPromoterCheckResult -> {
                    if (userPromoterCheckResult == null) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    switch (userPromoterCheckResult.getCode()) {
                        case ConstantUtils.Common.code_200000: // 操作成功
                            // Stored from a successful promoter check; errors leave the previous
                            // value in place.
                            isUserPromoter = userPromoterCheckResult.isData();
                            break;
                        case ConstantUtils.Common.code_421300:
                        case ConstantUtils.Common.code_421301:
                            // 登陆状态过期，请返回登陆界面重新登陆
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(userPromoterCheckResult);
                            break;
                    }
                });

        // The listeners must be in place before the delayed autoRefresh below, because autoRefresh
        // runs the refresh listener that initRefreshLayout installs.
        initSearchListener();
        initRefreshLayout();
        AppUtils.postDelayed(() -> {
            mSmartRefreshLayout.autoRefresh();
        }, 400);
    }

    /**
     * Handles the transporter audit check. On success manageTransporterAuditsCheckResult stores it
     * and requests the list. Code 421430 also requests the list, but leaves mDataBeanCheckResult
     * and isShipAuth at their earlier values.
     */
    private void onChanged(TransporterAuditsCheckResult transporterAuditsCheckResult1) {
        if (transporterAuditsCheckResult1 == null) {
            GXLogUtils.getInstance().d("出错，返回数据为空");
            return;
        }
        switch (transporterAuditsCheckResult1.getCode()) {
            case ConstantUtils.Common.code_200000: // 操作成功
                manageTransporterAuditsCheckResult(transporterAuditsCheckResult1);
                break;
            case ConstantUtils.Common.code_421300:
            case ConstantUtils.Common.code_421301:
                // 登陆状态过期，请返回登陆界面重新登陆
                AppUtils.jumpActivity(mActivity, LoginActivity.class);
                break;
            case ConstantUtils.Common.code_421430:
                // A refresh restarts paging at offset 0 with 20 rows; any other mode asks for the
                // page already chosen by onLoadMore, that is mOffset and mLimit.
                if (mRefurbishMode == -1) {
                    mOffset = 0;
                    mLimit = 20;
                    getCrirPalletsListResult(0, 20);
                } else {
                    getCrirPalletsListResult(mOffset, mLimit);
                }
                break;
            default:
                ToastUtils.showCenterAlertDef(transporterAuditsCheckResult1);
                break;
        }
    }

    /**
     * Typing only shows or hides the clear button; typed text reaches the request only when
     * search_btn copies it into search. Emptying the box, by hand or through search_clean, sets
     * search to null and refreshes the list without a search term.
     */
    private void initSearchListener() {
        search_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() <= 0) {
                    search = null;
                    search_clean.setVisibility(View.GONE);
                    mSmartRefreshLayout.autoRefresh();
                } else {
                    search_clean.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 添加船舶提醒
     */
    private void showAddShipDialog() {
        AppUtils.showAddShipDialog(mActivity);
    }

    private void showAddShipPlanDialog() {
        AppUtils.showAddShipPlanDialog(mActivity);
    }

    /**
     * Starts the same identity, audit and list chain as a pull-to-refresh, but directly rather
     * than through autoRefresh; mode -1 makes the list response replace the rows from offset 0.
     */
    protected void refreshLoad() {
        GXLogUtils.getInstance().d("-------refreshLoad");
        mRefurbishMode = -1;
        getConfirmOrderActivity(2);
    }

    /**
     * 初始化下拉刷新布局
     */
    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true); //是否启用加载更多功能
        mSmartRefreshLayout.setEnableRefresh(true); //是否启用下拉刷新功能
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Type 2 tells manangeIsProfileIdentificationResult to record the identity state
                // and go on to the audit check and then the list. finishRefresh(600) ends the
                // header animation on a timer, whether or not those requests succeed.
                mRefurbishMode = -1;
                getConfirmOrderActivity(2);
                refreshLayout.finishRefresh(600, true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000, true);
                mRefurbishMode = 1;
                // Advances one page before requesting. With mOffset 0, mLimit 20 and mTotal 45,
                // offsets 20 and 40 are requested; next 60 >= 45, so no-more-data is shown and
                // mOffset stays at 40.
                int offset = mOffset + mLimit;
                if (offset >= mTotal) {
                    // 没有该页数据 , 继续显示当前页
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                } else {
                    mOffset = offset;
                }
                // The whole identity, audit and list chain runs again, and because the mode is 1,
                // manageTransporterAuditsCheckResult requests the list at the advanced mOffset.
                getConfirmOrderActivity(2);
            }
        });
    }


    /**
     * Requests the list at the paging state current when the delay expires, not when this is
     * called.
     */
    private void getOrdersResult(long msDelayed) {
        AppUtils.postDelayed(() -> {
            getCrirPalletsListResult(mOffset, mLimit);
        }, msDelayed);

    }


    /**
     * Both empty-state views are hidden before the request, and showNoDataUI sets one of them
     * again after the response. The search term is sent only when non-empty, through the overload
     * that takes it. The region, category and weight fields are passed as they are and may be
     * null.
     */
    private void getCrirPalletsListResult(int offset, int limit) {
        closeNoDataView();

        if (StringUtils.isEmpty(search)) {
            mPalletsViewModel.getCrirPalletsListResult(offset, limit, rcmd, sort, regionId, cargoCatgId, cargoWeightId, cargoMinWeight, cargoMaxWeight); // 外部状态变化，调用回调函数
        } else {
            mPalletsViewModel.getCrirPalletsListResult(offset, limit, rcmd, sort, search, regionId, cargoCatgId, cargoWeightId, cargoMinWeight, cargoMaxWeight); // 外部状态变化，调用回调函数
        }
    }

    private void closeNoDataView() {
        no_data_nor.setVisibility(View.GONE);
        no_data_select.setVisibility(View.GONE);
    }

    /**
     * Calls bindData only while the fragment is still reachable and not detached; the weak
     * reference lets the fragment be collected while this runnable is still queued.
     */
    private static class WeakRunnable implements Runnable {

        WeakReference<OrdersRobListFragment> mMainFragmentReference;

        public WeakRunnable(OrdersRobListFragment testFragment) {
            this.mMainFragmentReference = new WeakReference<>(testFragment);
        }

        @Override
        public void run() {
            OrdersRobListFragment mainFragment = mMainFragmentReference.get();
            if (mainFragment != null && !mainFragment.isDetached()) {
                mainFragment.bindData();
            }
        }
    }

    /**
     * Backs the adapter directly: it is cleared and refilled in place and never replaced, so the
     * adapter keeps the same list and notifyDataSetChanged shows the change. Positions from the
     * click listeners index into it.
     */
    private List<CrirPalletsListResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();

    private void manageCrirPalletsListResult(CrirPalletsListResult crirPalletsListResult) {
        if (crirPalletsListResult == null) {
            return;
        }
        // Paging state comes from the server's reply, so the next load-more starts from the offset
        // and limit the server reports, and mTotal sets where load-more stops.
        mOffset = crirPalletsListResult.getData().getOffset();
        mLimit = crirPalletsListResult.getData().getLimit();
        mTotal = crirPalletsListResult.getData().getTotal();
        GXLogUtils.getInstance().d("---1--mRefurbishMode:" + mRefurbishMode);
        // The first successful response for each view builds the adapter around mRowsBeanList and fills it from
        // this page, whatever the mode. Later responses change only the list contents and notify
        // the same adapter.
        if (mOrderListAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(layoutManager);
            mRowsBeanList.clear();
            mRowsBeanList.addAll(crirPalletsListResult.getData().getRows());
            for (int i = 0; i < mRowsBeanList.size(); i++) {
                // Each row gets the current isShowColor as its enable flag and shows money only
                // when both the identity check and the ship check have passed.
                mRowsBeanList.get(i).setEnable(isShowColor);
                mRowsBeanList.get(i).setShowMoney(isProfileIdentification && isShipAuth);
            }
            mOrderListAdapter = new PalletOrdersListAdapter(mActivity, mRowsBeanList);
            order_list.setAdapter(mOrderListAdapter);
            // A row tap checks, in this order: identity verified, ship audit loaded (else it is
            // requested and the tap is dropped), at least one ship, and not the case of no checked
            // ship with some rejected or checking. For example, totalNum 2, checkedNum 0 and
            // rejectedNum 1 show the audit-progress popup. Only a tap that passes every check
            // opens the row's detail screen.
            mOrderListAdapter.setOnItemOnClickListener(new PalletOrdersListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    AppUtils.umBuriedPointStatistics("Click_list_graborder_button");
                    if (!isProfileIdentification) {
                        // Audit status 2 or 4 posts an event naming MainTabActivity's
                        // showAuthByRealname; any other unverified status, or no identity data
                        // yet, only shows a toast.
                        if (isProfDataBean != null && (2 == isProfDataBean.getAuditStatus() || 4 == isProfDataBean.getAuditStatus())) {
                            EventBus.getDefault().post(new EventBusBean("MainTabActivity-->showAuthByRealname"));
                        } else {
                            ToastUtils.showCenterAlertDef("实名认证还未通过，请等待！");
                        }
                        return;
                    }
                    if (mDataBeanCheckResult == null) {
                        // The tap is not replayed; when the check returns, onChanged also reloads
                        // the list, and the user has to tap again.
                        getTransporterAuditsCheckResult();
                        return;
                    }
                    // With totalNum above 0 but checkedNum, rejectedNum and checkingNum all 0,
                    // neither popup matches and the detail screen opens.
                    if (mDataBeanCheckResult.getTotalNum() == 0) {
                        AppUtils.showPopwindowTips(mActivity, "", "添加船舶后才能抢单", "添加船舶", "关闭", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppUtils.jumpActivity(mActivity, MyShipAddActivity.class);
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                },
                                Gravity.CENTER);
                        return;
                    } else if (mDataBeanCheckResult.getCheckedNum() == 0 &&
                            (mDataBeanCheckResult.getRejectedNum() != 0 || mDataBeanCheckResult.getCheckingNum() != 0)) {
                        AppUtils.showPopwindowTips(mActivity, "", "船舶审核中/审核不通过", "查看进度", "关闭", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppUtils.jumpActivity(mActivity, MyShipActivity.class);
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                },
                                Gravity.CENTER);
                        return;
                    }

                    CrirPalletsListResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (rowsBean == null) {
                        return;
                    }
                    jumpOrderActivityWithType(rowsBean);
                }
            });
            // Applies the same gates as the row tap to the row's button and ends in the same
            // detail screen; unlike the row tap it logs no statistics event.
            mOrderListAdapter.setOnButtonClickListener(new PalletOrdersListAdapter.OnButtonClickListener() {
                @Override
                public void onButtonClick(View view, int position) {
                    if (!isProfileIdentification) {
                        if (isProfDataBean != null && (2 == isProfDataBean.getAuditStatus() || 4 == isProfDataBean.getAuditStatus())) {
                            EventBus.getDefault().post(new EventBusBean("MainTabActivity-->showAuthByRealname"));
                        } else {
                            ToastUtils.showCenterAlertDef("实名认证还未通过，请等待！");
                        }
                        return;
                    }
                    if (mDataBeanCheckResult == null) {
                        getTransporterAuditsCheckResult();
                        return;
                    }
                    if (mDataBeanCheckResult.getTotalNum() == 0) {
                        AppUtils.showPopwindowTips(mActivity, "", "添加船舶后才能抢单", "添加船舶", "关闭", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppUtils.jumpActivity(mActivity, MyShipAddActivity.class);
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                },
                                Gravity.CENTER);
                        return;
                    } else if (mDataBeanCheckResult.getCheckedNum() == 0 &&
                            (mDataBeanCheckResult.getRejectedNum() != 0 || mDataBeanCheckResult.getCheckingNum() != 0)) {
                        AppUtils.showPopwindowTips(mActivity, "", "船舶审核中/审核不通过", "查看进度", "关闭", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppUtils.jumpActivity(mActivity, MyShipActivity.class);
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                },
                                Gravity.CENTER);
                        return;
                    }

                    CrirPalletsListResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (rowsBean == null) {
                        return;
                    }
                    jumpOrderActivityWithType(rowsBean);
                }
            });
            // The first build ends the refresh animation whatever mRefurbishMode is, since the
            // rows were just loaded from this response.
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            // -1 replaces the rows and 1 appends this page; any other mode keeps them.
            // finishLoadMore passes false for no-more-data, so load-more stays open until
            // onLoadMore finds offset >= mTotal.
            if (mRefurbishMode == -1) {
                mRowsBeanList.clear();
                mSmartRefreshLayout.finishRefresh(800, true);
                mRowsBeanList.addAll(crirPalletsListResult.getData().getRows());
            } else if (mRefurbishMode == 1) {
                mSmartRefreshLayout.finishLoadMore(800, true/*成功*/, false/*有更多数据*/);
                mRowsBeanList.addAll(crirPalletsListResult.getData().getRows());
            } else {
                mSmartRefreshLayout.finishRefresh(800, true);
            }
            // Flags are reapplied to every row, old and new, because isProfileIdentification and
            // isShipAuth may have changed since earlier pages arrived.
            for (int i = 0; i < mRowsBeanList.size(); i++) {
                mRowsBeanList.get(i).setEnable(isShowColor);
                mRowsBeanList.get(i).setShowMoney(isProfileIdentification && isShipAuth);
            }
            mOrderListAdapter.notifyDataSetChanged();
        }
        GXLogUtils.getInstance().d("---count--mOffset:" + mOffset + " , mLimit:" + mLimit + " , mTotal:" + mTotal);
        showNoDataUI();
    }

    /**
     * Rolls back the page advance made in onLoadMore: with mOffset 40 and mLimit 20 a failed load
     * sets mOffset back to 20, so the next load-more asks for 40 again. Any other mode changes
     * nothing.
     */
    private void updataFaile() {
        if (mRefurbishMode == -1) {
            mSmartRefreshLayout.finishRefresh(800, false);
        } else if (mRefurbishMode == 1) {
            mOffset -= mLimit;
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }

    private void getUserPromoterCheckResult() {
        if (StringUtils.isEmpty("1.1")) {
            GXLogUtils.getInstance().d("Version 为空 , 请求操作终止");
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
        // An empty nonce or token ends the request with only a log line; no result reaches the
        // observer.
        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_str);
        map.put("Token", token);
        // getSign sees only the entries already in the map, so the order of puts decides what is
        // signed: Access-Id, Nonce-Str and Token are signed, while Version is added afterwards and
        // sent unsigned.
        map.put("Sign", StringUtils.getSign(map));
        map.put("Version", "1.1");
        mPersonalViewModel.getUserPromoterCheckResult(map); // 外部状态变化，调用回调函数
    }

    private boolean isUserPromoter = false;
    /**
     * Null until the first successful audit check; row taps request the check while it is still
     * null.
     */
    private TransporterAuditsCheckResult.DataBean mDataBeanCheckResult = null;
    /**
     * Starts true, so rows can show money before any check has run; each successful check sets it
     * from checkedNum, false when that is 0.
     */
    private boolean isShipAuth = true;

    /**
     * Stores the audit data, sets isShipAuth, then requests the list from offset 0 with limit 20
     * for a refresh, or at the current paging state otherwise. A null data payload returns early,
     * so no list is requested for that response.
     */
    private void manageTransporterAuditsCheckResult(TransporterAuditsCheckResult transporterAuditsCheckResult) {
        if (transporterAuditsCheckResult == null) {
            return;
        }
        TransporterAuditsCheckResult.DataBean dataBean = transporterAuditsCheckResult.getData();
        if (dataBean == null) {
            return;
        }
        mDataBeanCheckResult = dataBean;
        isShipAuth = false;
        if (dataBean.getCheckedNum() != 0) {
            isShipAuth = true;
        }
        d("船舶状态： isShipAuth:" + isShipAuth);
        if (mRefurbishMode == -1) {
            mOffset = 0;
            mLimit = 20;
            getCrirPalletsListResult(0, 20);
        } else {
            getCrirPalletsListResult(mOffset, mLimit);
        }
    }

    /**
     * Sends the same signed header set (Sign computed over Access-Id, Nonce-Str and Token) to the
     * ship ViewModel; the result arrives in onChanged.
     */
    private void getTransporterAuditsCheckResult() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_str);
        map.put("Token", token);
        map.put("Sign", StringUtils.getSign(map));
        mShipViewModel.getTransporterAuditsCheckResult(map);
    }

    /**
     * 是否实名认证了
     */
    private boolean isProfileIdentification = false;
    /**
     * Last identity-check payload, null until a successful check; on row taps its audit status
     * decides between the real-name event and the waiting toast.
     */
    IsProfileIdentificationResult.DataBean isProfDataBean = null;

    /**
     * Shows a centred two-button popup kept in the shared window field; cancel only closes it, and
     * ok closes it and opens AuthPersonalActivity. Both buttons set window to null after
     * dismissing.
     */
    private void showAuthByRealname() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_home_auth_realname, null);
        window = PopupWindowUtils.showPopupWindow(mActivity, view, true, Gravity.CENTER);

        view.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
            }
        });
        view.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
                AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class);
            }
        });
    }

    /**
     * Records why the identity check was sent: 2 continues the list chain and 1 runs the grab
     * prompts. Each call overwrites it before earlier responses arrive, so the latest caller
     * decides how every pending response is handled.
     */
    private int isProfileIdentificationType = 0;

    /**
     * Sends the identity check with signed headers; manangeIsProfileIdentificationResult reads
     * type back from isProfileIdentificationType to decide what follows.
     */
    private void getConfirmOrderActivity(int type) {
        this.isProfileIdentificationType = type;
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_str);
        map.put("Token", token);
        map.put("Sign", StringUtils.getSign(map));

        mPersonalViewModel.getIsProfileIdentificationResult(map); // 外部状态变化，调用回调函数
    }

    private void manangeIsProfileIdentificationResult(IsProfileIdentificationResult isProfileIdentificationResult) {
        if (isProfileIdentificationResult == null) {
            return;
        }
        IsProfileIdentificationResult.DataBean dataBean = isProfileIdentificationResult.getData();
        if (dataBean == null) {
            return;
        }
        isProfDataBean = dataBean;
        // Type 1 with status 1 shows the ship-plan dialog when isShowColor is set; otherwise it
        // shows a grab prompt whose button calls getCrirPalletsGrabResult for the row at mIndex.
        // Status 2 or 4 shows the status text and posts the showAuthByRealname event.
        if (isProfileIdentificationType == 1) {
            if (1 == dataBean.getAuditStatus()) {
                d("--------实名认证通过");
                if (isShowColor) {
                    String str = "当前已经有进行中运单\n\n可添加新吉船计划方便返程抢单";
                    AppUtils.showAddShipPlanDialog(mActivity, str);
                    return;
                }
                AppUtils.showPopwindowTips(mActivity, "", "正在抢单中...\n抢单结果将发送消息提醒", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        getCrirPalletsGrabResult(mRowsBeanList.get(mIndex).getId());
                    }
                }, null, Gravity.LEFT);
            } else if (2 == dataBean.getAuditStatus() ||
                    4 == dataBean.getAuditStatus()) {
                ToastUtils.showCenterAlertDef(dataBean.getAuditStatuStr());
                EventBus.getDefault().post(new EventBusBean("MainTabActivity-->showAuthByRealname"));
            }
        } else if (isProfileIdentificationType == 2) {
            // Only status 1 counts as verified. The audit check follows whatever the status, so
            // the list still loads for unverified users, only without money shown.
            isProfileIdentification = false;
            if (1 == dataBean.getAuditStatus()) {
                isProfileIdentification = true;
            }
            getTransporterAuditsCheckResult();
        }
    }

    private void jumpOrderActivityWithType(CrirPalletsListResult.DataBean.RowsBean status) {
        if (status == null) {
            return;
        }
        // The parameter is a list row, not a status; its id goes through Long.valueOf as the extra
        // for the detail screen.
        AppUtils.jumpActivity(mActivity, OrdersRobListInfoActivity.class, Long.valueOf(status.getId()));
        GXLogUtils.getInstance().d("将数据传给，" + OrdersRobListInfoActivity.class.getName() + " ， " +
                "数据：" + status.toString());
    }

    private void getMessagesUnreadsCount() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_str);
        map.put("Token", token);
        map.put("Sign", StringUtils.getSign(map));
        // Content-Type is added after Sign, so it is sent but is not covered by the signature.
        map.put("Content-Type", "application/json");

        mNewsMessageViewModel.getMessagesUnreadsCount(map); // 外部状态变化，调用回调函数
    }

    private void manageCrirPalletsGrabResult(CrirPalletsGrabResult crirPalletsGrabResult) {
        if (crirPalletsGrabResult == null) {
            return;
        }
        // On a successful grab, opens OrdersInfoActivity for the row at mIndex in mRowsBeanList.
        AppUtils.jumpActivity(mActivity, OrdersInfoActivity.class, Long.valueOf(mRowsBeanList.get(mIndex).getId()));
    }


    // 筛选信息
    @BindView(R.id.order_list)
    RecyclerView order_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.no_data_nor)
    LinearLayout no_data_nor;
    @BindView(R.id.no_data_select)
    LinearLayout no_data_select;
    @BindView(R.id.search_content)
    EditText search_content;
    @BindView(R.id.search_clean)
    Button search_clean;
    @BindView(R.id.rob_search_root)
    RelativeLayout rob_search_root;

    // 筛选
    @BindView(R.id.order_addr_img)
    ImageView order_addr_img;
    @BindView(R.id.order_addr)
    TextView order_addr;
    @BindView(R.id.order_pallet_img)
    ImageView order_pallet_img;
    @BindView(R.id.order_pallet)
    TextView order_pallet;
    // select_clean
    @BindView(R.id.select_clean)
    LinearLayout select_clean;
    /**
     * Null means no region filter; citySceening sets it, and select_clean, a second tap on
     * order_addr, or reset clear it.
     */
    private Long regionId = null;

    // select_clean2
    @BindView(R.id.select_clean2)
    LinearLayout select_clean2;
    /**
     * Set by setGoodsType; null means no goods filter, and showNoDataUI treats any non-null one as
     * an active filter.
     */
    private Long cargoCatgId = null;
    private Long cargoWeightId = null;

    /**
     * Used in place of cargoWeightId when the goods-type choice reports freightCalcMode 2.
     */
    private Double cargoMinWeight = null;
    private Double cargoMaxWeight = null;

    private PalletOrdersListAdapter mOrderListAdapter;

    private String resultMD5;
    /**
     * The applied search term. Only search_btn sets it, so text typed into search_content is not
     * sent until that button is pressed.
     */
    private String search;
    private int mIndex;
    private PopupWindow window;

    /**
     * Static and public, so all instances share one value; it is copied into each row's enable
     * flag and decides the ship-plan dialog in the type 1 identity path.
     */
    public static boolean isShowColor = false;

    @OnClick({R.id.order_addr, R.id.order_pallet_ll, R.id.order_sort_ll, R.id.reset, R.id.search_btn,
            R.id.search_clean, R.id.select_clean, R.id.select_clean2})
    public void onClick(View view) {
        // Each filter control acts as a toggle: unselected opens its chooser, selected clears its
        // filter and refreshes. Every clearing path ends in autoRefresh, which reloads from offset
        // 0.
        switch (view.getId()) {
            case R.id.select_clean: // 清除地区选择信息
                select_clean.setVisibility(View.GONE);
                regionId = null;
                order_addr.setSelected(false);
                mSmartRefreshLayout.autoRefresh();
                order_addr.setText("不限地区");
                break;
            case R.id.select_clean2: // 清除货物类型选择信息
                select_clean2.setVisibility(View.GONE);
                // Only the category and weight ids are cleared here; the min/max weight range is
                // cleared by the order_pallet_ll toggle and by reset.
                cargoCatgId = null;
                cargoWeightId = null;
                order_pallet.setSelected(false);
                mSmartRefreshLayout.autoRefresh();
                break;
            case R.id.search_clean: // 清除搜索内容
                search = null;
                // Setting empty text fires afterTextChanged, which hides the clear button and
                // calls autoRefresh, so no refresh is started here.
                search_content.setText("");
                AppUtils.hideSoftInput(mActivity);
                break;
            case R.id.order_addr: // 地区选择
                AppUtils.umBuriedPointStatistics("Click_latestpallets_regionFilter_button");
                // Unselected opens city selection, and the chosen city arrives later as the
                // citySceening event; selected clears the region and refreshes.
                if (!order_addr.isSelected()) {
                    // 打开城市选择界面
                    AppObj appObj = new AppObj();
                    appObj.type = OrdersRobListFragment.class.getName();
                    AppUtils.jumpActivity(mActivity, SelectCityActivity.class, appObj);
                } else {
                    select_clean.setVisibility(View.GONE);
                    regionId = null;
                    order_addr.setSelected(false);
                    order_addr.setText("不限地区");
                    order_addr_img.setSelected(false);
                    mSmartRefreshLayout.autoRefresh();
                }
                break;
            case R.id.order_pallet_ll:
                AppUtils.umBuriedPointStatistics("Click_latestpallets_goodsscreening_button");

                // Same toggle as order_addr; a goods choice arrives later as the setGoodsType
                // event, and clearing here also drops the min/max weight range.
                if (!order_pallet.isSelected()) {
                    AppUtils.jumpActivity(mActivity, SelectGoodsTypeActivity.class, OrdersRobListFragment.class.getName());
                } else {
                    select_clean2.setVisibility(View.GONE);
                    cargoCatgId = null;
                    cargoWeightId = null;
                    order_pallet.setSelected(false);
                    order_pallet_img.setSelected(false);
                    cargoMinWeight = null;
                    cargoMaxWeight = null;
                    mSmartRefreshLayout.autoRefresh();
                }
                break;
            case R.id.order_sort_ll:
                // Unselected opens the sort popup; selected returns to smart sorting and
                // refreshes.
                if (!order_sort.isSelected()) {
                    showIntelligent();
                } else {
                    sort = "smart";
                    order_sort_img.setSelected(false);
                    order_sort.setText("智能排序");
                    order_sort.setSelected(false);
                    mSmartRefreshLayout.autoRefresh();
                }
                break;
            case R.id.reset: // 重置筛选条件
                // Clears the search term, region, goods filters and sort in one pass and refreshes
                // once at the end. When the box held text, setText below also fires
                // afterTextChanged, which calls autoRefresh as well.
                closeNoDataView();
                search = null;
                search_content.setText("");
                AppUtils.hideSoftInput(mActivity);

                select_clean.setVisibility(View.GONE);
                regionId = null;
                order_addr.setSelected(false);
                order_addr.setText("不限地区");
                order_addr_img.setSelected(false);

                select_clean2.setVisibility(View.GONE);
                cargoCatgId = null;
                cargoWeightId = null;
                order_pallet.setSelected(false);
                order_pallet_img.setSelected(false);
                cargoMinWeight = null;
                cargoMaxWeight = null;

                sort = "smart";
                order_sort_img.setSelected(false);
                order_sort.setText("智能排序");
                order_sort.setSelected(false);

                mSmartRefreshLayout.autoRefresh();
                break;
            case R.id.search_btn: // 搜索
                AppUtils.umBuriedPointStatistics("Click_search_button");
                // The trimmed text becomes the applied search. All-blank input is rejected with a
                // toast before any refresh, but search is already the empty string by then, so the
                // next list request omits it.
                search = search_content.getText().toString().trim();

                if (StringUtils.isEmpty(search)) {
                    ToastUtils.showCenterAlertDef("请输入搜索内容");
                    return;
                }

                mSmartRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    private void getCrirPalletsGrabResult(long id) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A list response that arrives after resume is therefore handled as a refresh and replaces
        // the rows, unless a load-more sets the mode first.
        mRefurbishMode = -1;
    }

    private void getOrdersResult(int offset, int limit) {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_str);
        map.put("Token", token);
        map.put("offset", offset + "");
        map.put("limit", limit + "");
        map.put("status", 3 + "");
        // offset, limit and status are put in only so that getSign covers them, then removed; they
        // travel as separate arguments while the signature still includes them.
        map.put("Sign", StringUtils.getSign(map));
        map.remove("offset");
        map.remove("limit");
        map.remove("status");

        mOrdersViewModel.getOrdersResult(offset, limit, 3, map); // 外部状态变化，调用回调函数
    }

    private void manageOrdersResult(OrdersResult orderResult) {
        if (orderResult == null) {
            return;
        }
        OrdersResult.DataBean listBean = orderResult.getData();
        if (listBean == null) {
            return;
        }
        if (listBean.getRows() == null) {
            return;
        }
        d("-------isShowColor:" + isShowColor);

        // A non-null row list restarts the identity, audit and list chain with type 2; the rows of
        // this response are not shown here.
        getConfirmOrderActivity(2);

    }


    private void showNoDataUI() {
        // Runs 1000 ms later, after the latest response has been applied. With no region, category
        // or weight id and an empty search box, the plain empty view is toggled, otherwise the
        // filtered one. Each call updates only one of the two views; closeNoDataView hides both
        // before each list request.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRowsBeanList == null) {
                    return;
                }
                if (regionId == null && cargoCatgId == null && cargoWeightId == null && StringUtils.isEditTextEmpty(search_content)) {
                    no_data_nor.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    no_data_select.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                }

            }
        }, 1000);
    }

    @Override
    public void onMessageEvent(EventBusBean eventBusBean) {
        // The base class handles the event first, then this switch dispatches on the message
        // string; unknown messages are ignored.
        super.onMessageEvent(eventBusBean);
        if (eventBusBean == null) {
            return;
        }
        d("抢单--收到--刷新索引--index:" + eventBusBean.getId());
        switch (eventBusBean.getMsg()) {
            case "updateRed":
                break;
            case "OrdersRobListFragment-->citySceening": // 地区筛选
                citySceening(eventBusBean);
                break;
            case "OrdersRobListFragment-->refreshLoad": // 刷新
                refreshLoad();
                break;
            case "MainTabActivity-->refreshLoad": // MainTabActivity刷新
                // The MainTabActivity message refreshes this list only when its id is 1.
                if (eventBusBean.getId() == 1) {
                    refreshLoad();
                }
                break;
            case "OrdersRobListFragment-->setGoodsType":
                setGoodsType(eventBusBean);
                break;
            default:
                break;
        }
    }

    private void setGoodsType(EventBusBean eventBusBean) {
        if (eventBusBean == null) {
            return;
        }

        // Expects obj to be a SelectGoodsTypeResult; a null obj stops here without a refresh.
        SelectGoodsTypeResult obj = (SelectGoodsTypeResult) eventBusBean.getObj();
        if (obj == null) {
            return;
        }

        Integer freightCalcMode = obj.freightCalcMode;
        // freightCalcMode 2 takes the min/max weight range, and any other value, null included,
        // takes the weight id at index_3. The other kind of weight filter keeps its earlier value
        // in both cases.
        if (freightCalcMode != null && 2 == freightCalcMode.intValue()) {
            cargoMinWeight = obj.cargoMinWeight;
            cargoMaxWeight = obj.cargoMaxWeight;
        } else {
            cargoWeightId = obj.getData().get(obj.index_1).getChildren().get(obj.index_2).getWeights().get(obj.index_3).getId();
        }
        // The category is read at index_1 then index_2 of the goods-type tree; an index out of
        // range throws before the refresh.
        cargoCatgId = obj.getData().get(obj.index_1).getChildren().get(obj.index_2).getId();

        mSmartRefreshLayout.autoRefresh();
        order_pallet.setSelected(true);
        order_pallet_img.setSelected(true);
    }

    private void citySceening(EventBusBean eventBusBean) {
        if (eventBusBean == null) {
            return;
        }
        // Expects obj to be a RegionsCitiesResult.DataBean; a null obj throws at getShortName, and
        // another type throws at the cast.
        RegionsCitiesResult.DataBean regionsCitiesResult = (RegionsCitiesResult.DataBean) eventBusBean.getObj();
        String str = regionsCitiesResult.getShortName();
        order_addr.setText(str);
        regionId = regionsCitiesResult.getId();
        // The new regionId is set before autoRefresh, so the refresh chain sends it in the next
        // list request.
        mSmartRefreshLayout.autoRefresh();
        order_addr.setSelected(true);
        order_addr_img.setSelected(true);
    }

}
