/*
 * Hosts a four-page order list: a ViewPager of child order fragments, a TabLayout kept in step
 * with it, and a search box. Search text goes into the shared static
 * ConstantUtils.Common.ORDER_SEARCH_CONTENT, and a refresh request is posted on EventBus with the
 * current page index, so any listener for that message can reload. After the activity is created,
 * bindData or loadData runs initView before lazyLoad, because initData observes the view model
 * that initView obtains. An order-info result from OrdersViewModel either opens the login screen,
 * shows a toast, or may show a subsidy popup once per order id.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.OrderFragmentAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseFragment2;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.carrier.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.MathUtils;
import com.bribevan.smartlogistics.carrier.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 这个页面是对应订单页面
 */
public class OrdersFragment extends BaseFragment2 {
    private WeakRunnable mRunnable;
    /**
     * Static, so it is shared by every instance, and tied to the main looper, so anything posted
     * through it runs on the UI thread.
     */
    private @NonNull
    static Handler sHandler = new Handler(Looper.getMainLooper());
    private final static int MOCK_LOAD_DATA_DELAYED_TIME = 1000;
    private static boolean isLoaded = false;

    public static final String TAG = OrdersFragment.class.getSimpleName();


    @BindView(R.id.order_viewpager)
    ViewPager order_viewpager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    public static final String EXTRA_TEXT = "extra_text";
    private List<Fragment> mFragmentArrayList;
    private OrderFragmentAdapter adapter;
    private Context mContext;
    private OrdersViewModel mOrdersViewModel;
    private Activity mActivity;
    @BindView(R.id.content_margin_top)
    LinearLayout content_margin_top;
    @BindView(R.id.search_content)
    EditText search_content;
    @BindView(R.id.search_clean)
    Button search_clean;

    /**
     * Set once the subsidy popup is shown; manageOrdersInfoResult returns early while it is
     * non-null, and the popup's dismiss listener sets it back to null.
     */
    private PopupWindow windowSubsidyGift;

    public OrdersFragment() {
        this.mRunnable = new WeakRunnable(this);
    }

    /**
     * The position argument is not stored; every call returns a new fragment with no arguments.
     */
    public static Fragment getInstance(int position) {
        OrdersFragment fg = new OrdersFragment();
        return fg;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity, or a ClassCastException is thrown
        // here; mActivity is later used to open LoginActivity and to show the popup.
        mActivity = (Activity) context;
        mContext = context;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before any bound field is used; initView and initData run later, from
        // onActivityCreated, and read these views.
        ButterKnife.bind(this, view);
        // The check prevents a second registration, which EventBus rejects, when the view is
        // recreated while the fragment instance survives.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void lazyLoad2() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both branches run initView and then lazyLoad, so a saved state changes only which of the
        // two methods is called.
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
    }

    private void bindData() {
        initView();
        lazyLoad();
    }

    private void loadData() {
        initView();
        lazyLoad();
    }

    /**
     * The view model comes from ViewModelProviders.of(this), so it is scoped to this fragment and
     * kept across its recreations.
     */
    public void initView() {
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);

        int status = AppUtils.getStatusBarHeight(getActivity());
        // The top margin is the status bar height plus the pixel value MathUtils.dp2px returns for
        // 10, truncated to an int.
        topMarginOppont(status + (int) MathUtils.dp2px(10), content_margin_top);
    }

    /**
     * Builds the pages, tabs and observer first, then attaches the search watcher.
     */
    public void lazyLoad() {
        initData();
        initSearchListener();
    }

    @OnClick({R.id.search_clean, R.id.search_btn})
    public void onClick(View view) {
        // Clicks that AppUtils.isFastClick reports are dropped, on top of the debouncing done by
        // the click listeners in the binding.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.search_btn:
                // The query is stored in the shared static, not in the event. A blank query, empty
                // after trim, stops here with a toast and leaves the static holding that empty
                // text.
                ConstantUtils.Common.ORDER_SEARCH_CONTENT = search_content.getText().toString().trim();
                if (StringUtils.isEmpty(ConstantUtils.Common.ORDER_SEARCH_CONTENT)) {
                    ToastUtils.showCenterAlertDef("请输入搜索内容");
                    return;
                }

                // The event id carries the visible page index: 0 OrdersProgressFragment, 1
                // OrdersCompletedFragment, 2 OrdersCancelFragment, 3 OrdersAllFragment, in the
                // order initData adds them.
                EventBusBean eventBusBeanc = new EventBusBean(order_viewpager.getCurrentItem(), "OredersFragment-->refreshLoad");
                EventBus.getDefault().post(eventBusBeanc);
                break;
            case R.id.search_clean:
                // Emptying the box also fires the text watcher, whose empty branch posts a refresh
                // for the current page.
                ConstantUtils.Common.ORDER_SEARCH_CONTENT = null;
                search_content.setText("");
                AppUtils.hideSoftInput(mActivity);
                break;
        }
    }

    @Override
    public void onMessageEvent(EventBusBean eventBusBean) {
        super.onMessageEvent(eventBusBean);
        d("船家，收到，1");
        if (eventBusBean == null) {
            return;
        }
        String msg = eventBusBean.getMsg();
        //消息事件来自MainTabActivity,刷新
        if (msg.equals("MainTabActivity-->refreshLoad")) {
            if (eventBusBean.getId() == 2) {
                EventBusBean eventBusBeanc = new EventBusBean(order_viewpager.getCurrentItem(), "OredersFragment-->refreshLoad");
                EventBus.getDefault().post(eventBusBeanc);
                d("刷新----" + order_viewpager.getCurrentItem());
            }
        }
    }

    /**
     * 打开登录界面
     *
     * @param eventBusBean
     */
    private void showLogin(EventBusBean eventBusBean) {
        if (eventBusBean == null) {
            return;
        }
        d("=========打开登录界面");
        AppUtils.jumpActivity(mActivity, LoginActivity.class);
    }

    /**
     * 让页面选中
     *
     * @param eventBusBean
     */
    private void selectPageView(EventBusBean eventBusBean) {
        if (eventBusBean == null) {
            return;
        }
        // The event id is used directly as the page index for both the tabs and the pager.
        selectOrderState(eventBusBean.getId());
    }

    private void initSearchListener() {
        // Each call adds another watcher; lazyLoad calls this once for each onActivityCreated.
        search_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text only shows the clear button, and the search waits for search_btn.
                // Emptying the box, by typing or through search_clean, clears the stored query,
                // hides the button and posts the same refresh event as a search.
                if (s.length() > 0) {
                    search_clean.setVisibility(View.VISIBLE);
                } else {
                    ConstantUtils.Common.ORDER_SEARCH_CONTENT = null;
                    search_clean.setVisibility(View.GONE);
                    EventBusBean eventBusBean = new EventBusBean(order_viewpager.getCurrentItem(), "OredersFragment-->refreshLoad");
                    EventBus.getDefault().post(eventBusBean);
                }
            }
        });
    }

    private void selectOrderState(int position) {
        // Tabs are scaled first, then the pager moves; if the page actually changes,
        // onPageSelected calls setTabs again with the same index.
        setTabs(position);
        order_viewpager.setCurrentItem(position);
    }


    public void initData() {
        // Each call builds a new page list and a new adapter. The order of this list fixes the
        // index shared by tabs, titles and refresh events.
        mFragmentArrayList = new ArrayList<>();
        mFragmentArrayList.add(OrdersProgressFragment.getInstance(0));
        mFragmentArrayList.add(OrdersCompletedFragment.getInstance(1));
        mFragmentArrayList.add(OrdersCancelFragment.getInstance(2));
        mFragmentArrayList.add(OrdersAllFragment.getInstance(3));
        adapter = new OrderFragmentAdapter(getChildFragmentManager(), mFragmentArrayList);
        order_viewpager.setAdapter(adapter);
        // With autoRefresh false, the TabLayout is not repopulated when the adapter's data
        // changes, so the custom tab views set below are kept.
        tabLayout.setupWithViewPager(order_viewpager, false);
        // The loop reads mTitles by tab index, so it needs at least as many titles as the adapter
        // has pages; four pages against four titles fits.
        String[] mTitles = new String[]{"进行中", "已完成", "已取消", "全部"};
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(R.layout.tab_item);
            TextView tv = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_top_item);
            tv.setText(mTitles[i]);
        }
        // Tab 0 is styled as selected by hand, because the listener added below only reacts to
        // later selection changes.
        final TextView tvView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_top_item);
        tvView.setTextColor(AppUtils.getColor(R.color.tab_select));
        tvView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvView.setTextSize(Dimension.SP, 15.0f);
        // Selected tabs get bold 15sp text in tab_select, deselected ones normal 14sp text in
        // tab_normal. Tabs without the tv_top_item custom view are skipped.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null && tab.getCustomView().findViewById(R.id.tv_top_item) != null) {
                    tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                    final TextView tvView = tab.getCustomView().findViewById(R.id.tv_top_item);
                    tvView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvView.setTextSize(Dimension.SP, 15.0f);
                    tvView.setTextColor(AppUtils.getColor(R.color.tab_select));
                    tvView.invalidate();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null && tab.getCustomView().findViewById(R.id.tv_top_item) != null) {
                    tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(false);
                    final TextView tvView = tab.getCustomView().findViewById(R.id.tv_top_item);
                    tvView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvView.setTextSize(Dimension.SP, 14.0f);
                    tvView.setTextColor(AppUtils.getColor(R.color.tab_normal));
                    tvView.invalidate();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Swipes reach setTabs through here, so the 1.2x scale follows the pager even when no tab
        // is tapped.
        order_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Results are delivered only while this fragment's view lifecycle is active. A null result is
        // only logged.
        mOrdersViewModel.getOrdersInfoResult().observe(getViewLifecycleOwner(), new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(@Nullable OrdersInfoResult ordersInfoResult) {
                if (ordersInfoResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Code 200000 goes to manageOrdersInfoResult, 421300 and 421301 both open
                // LoginActivity, and any other code is shown as a toast built from the whole
                // result.
                switch (ordersInfoResult.getCode()) {
                    case (200000): {
                        manageOrdersInfoResult(ordersInfoResult);
                    }
                    break;
                    case (421300): {
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                    }
                    break;
                    case (421301): {
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                    }
                    break;
                    default: {
                        ToastUtils.showCenterAlertDef(ordersInfoResult);
                    }
                        break;
                }
            }

        });
        // Scales tab 0 up to match the bold styling given to it above, since the pager starts on
        // page 0 after setAdapter.
        setTabs(0); // 默认进行中
    }

    /**
     * 查看订单的详细信息
     *
     * @param id
     */
    private void getOrdersInfoResult(Long id) {
        // A null id stops with a toast and sends no request.
        if (id == null) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type) == false) {
        } else {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id) == false) {
        } else {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // Each header value must be non-empty; otherwise the request is dropped with only a log
        // entry.
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str) == false) {
        } else {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token) == false) {
        } else {
            // 令牌 token 为空
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", Access_Id);
        header.put("Nonce-Str", Nonce_Str);
        header.put("Token", token);
        // The signature is computed from the map after the other three headers are in it, so a
        // header put after this line would not be covered by it.
        header.put("Sign", StringUtils.getSign(header));
        // No value is returned; the result arrives through the LiveData observed in initData.
        mOrdersViewModel.getOrdersInfoResult(id, header);
    }

    /**
     * 管理订单的详细信息
     *
     * @param ordersInfoResult
     */
    private void manageOrdersInfoResult(OrdersInfoResult ordersInfoResult) {
        // Returns without a popup when data or subsidy items are missing, when a popup is already
        // set, or when this order id is already marked in SharedPrefHelper.
        if(ordersInfoResult == null || ordersInfoResult.getData() == null){
            return;
        }
        if(ordersInfoResult.getData().getSubsidyItems() == null){
            return; //没有数据
        }
        if(windowSubsidyGift != null){
            return;
        }

        if(SharedPrefHelper.getInstance().getBoolean(ordersInfoResult.getData().getId()+"",false)){
            return;
        }

        // The order id is marked before the popup is scheduled, so a later result for the same id
        // skips the popup even if it never appeared. For example, id 57 is stored as true under
        // key "57".
        SharedPrefHelper.getInstance().putBoolean(ordersInfoResult.getData().getId()+"",true);

        // The popup is created 1000 ms later, while AppUtils.showShock below runs at once.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                windowSubsidyGift = AppUtils.showSubsidyGift(mActivity, R.mipmap.order_suf);
                windowSubsidyGift.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    public void onDismiss() {
                        // On dismiss the window alpha is set back to 1 and FLAG_DIM_BEHIND is
                        // cleared, then windowSubsidyGift is nulled so a later result can show the
                        // popup again.
                        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
                        params.alpha = 1f;
                        mActivity.getWindow()
                                .clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        mActivity.getWindow().setAttributes(params);
                        if (windowSubsidyGift != null) {
                            windowSubsidyGift = null;
                        }
                    }
                });
            }
        },1000L);

        AppUtils.showShock();
    }

    /**
     * 船家-查看订单的详细信息
     */
    private void getOrdersInfoResult(EventBusBean eventBusBean) {
        if (eventBusBean == null) {
            return;
        }
        // The event's obj must be a Long: any other type throws ClassCastException here, and null
        // returns quietly.
        Long id = (Long) eventBusBean.getObj();
        if (id == null) {
            return;
        }
        d("船家，收到，id:" + id);
        getOrdersInfoResult(id);
    }

    private void setTabs(int selectedPosition) {
        // Returns when called before the views are bound or before initData has created any tabs.
        if (tabLayout == null) {
            return;
        }
        if (tabLayout.getTabCount() == 0) {
            return;
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The selected tab's custom view is scaled to 1.2x and every other tab's is reset to
            // 1x. Every tab must have a custom view, as initData gives them, or this throws.
            tabLayout.getTabAt(i).getCustomView().setScaleX(i == selectedPosition ? 1.2f : 1f);
            tabLayout.getTabAt(i).getCustomView().setScaleY(i == selectedPosition ? 1.2f : 1f);
        }
    }

    /**
     * A Runnable that reaches the fragment only through a WeakReference, so a pending post does
     * not keep the fragment alive. When run, it returns without action if the fragment has been
     * collected or is detached; otherwise it calls bindData.
     */
    private static class WeakRunnable implements Runnable {
        WeakReference<OrdersFragment> mMainFragmentReference;

        public WeakRunnable(OrdersFragment ordersFragment) {
            mMainFragmentReference = new WeakReference<>(ordersFragment);
        }

        @Override
        public void run() {
            OrdersFragment mainFragment = mMainFragmentReference.get();
            if (mainFragment == null || mainFragment.isDetached()) {
                return;
            }
            mainFragment.bindData();
        }
    }
}
