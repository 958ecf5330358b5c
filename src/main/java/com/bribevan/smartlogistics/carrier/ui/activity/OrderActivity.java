/*
 * Shows the carrier's orders in four pages (in progress, completed, cancelled, all) inside a
 * ViewPager tied to a TabLayout, plus a separate row of four labels and a sliding indicator view.
 * A tap on a label, or an EventBus "selectPage" message, scales the chosen tab and switches the
 * page. The pager's page listener then slides the indicator with animView, which tracks the
 * previous position in the static oldIndex. An EventBus message that carries an order id makes the
 * activity sign a request and ask OrdersViewModel for that order. The LiveData observer registered
 * in initData handles the reply: on two codes it opens login, and on success it shows a subsidy
 * popup at most once per order id; initData relies on the ViewModel that initView assigns.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.OrderFragmentAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.carrier.ui.fragment.OrdersAllFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.OrdersCancelFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.OrdersCompletedFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.OrdersProgressFragment;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类说明：订单界面
 */
public class OrderActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.order_viewpager)
    ViewPager order_viewpager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.anim)
    View anim;
    /**
     * The order of ids fixes each label's index in tabs: 0 in progress, 1 completed, 2 cancelled,
     * 3 all, which matches the pager's page order.
     */
    @BindViews({R.id.order_tab_ing, R.id.order_tab_com, R.id.order_tab_cancel, R.id.order_tab_all})
    List<TextView> tabs;

    private OrdersViewModel mOrdersViewModel;
    private OrderFragmentAdapter adapter;// 适配器
    private List<Fragment> mFragmentArrayList;
    /**
     * Static, so the last indicator position outlives this activity instance and is shared by
     * every instance; it starts at 0.
     */
    private static int oldIndex = 0;
    /**
     * Non-null while the subsidy popup is open; manageOrdersInfoResult checks it so that a second
     * popup is never stacked on top.
     */
    private PopupWindow windowSubsidyGift;//补贴弹窗

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_order, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(this.getString(R.string.emptyship_txt2_7));//订单
        // Scoped to this activity, so later lookups for this activity return the same
        // OrdersViewModel; initData observes it, and getOrdersInfoResult(Long) triggers its
        // request.
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);

    }

    @Override
    public void initData() {
        mFragmentArrayList = new ArrayList<>();

        // List order fixes the page indices 0 to 3 that selectOrderState passes to setCurrentItem;
        // each fragment also gets its own position as its argument.
        mFragmentArrayList.add(OrdersProgressFragment.getInstance(0));
        mFragmentArrayList.add(OrdersCompletedFragment.getInstance(1));
        mFragmentArrayList.add(OrdersCancelFragment.getInstance(2));
        mFragmentArrayList.add(OrdersAllFragment.getInstance(3));

        adapter = new OrderFragmentAdapter(getSupportFragmentManager(), mFragmentArrayList);
        order_viewpager.setAdapter(adapter);
        // autoRefresh is off, so a change to the adapter does not rebuild the tabs and drop the
        // custom views set below.
        tabLayout.setupWithViewPager(order_viewpager, false);

        // One title per fragment, in page order; a fifth page would index past this array inside
        // the loop.
        String[] titles = {"进行中", "已完成", "已取消", "全部"};
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_top_item);
            textView.setText(titles[i]);
        }
        // The first tab is already selected before the listener below is added, so onTabSelected
        // never styles it; its colour is set here by hand.
        TextView text = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_top_item);
        text.setTextColor(AppUtils.getColor(R.color.selectColor));//默认选择第一个,修改颜色


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selected tab's text grows to 16sp at alpha 0.9, and onTabUnselected returns it
                // to 14sp at 0.6, so only one tab looks active.
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_top_item);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setTextColor(AppUtils.getColor(R.color.selectColor));
                textView.setAlpha(0.9f);
                textView.invalidate();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(false);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_top_item);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(AppUtils.getColor(R.color.defultColor));
                textView.setAlpha(0.6f);
                textView.invalidate();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Fires both for swipes and for setCurrentItem from selectOrderState, so either path moves
        // the indicator.
        order_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                animView(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //获取订单数据:
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(OrdersInfoResult ordersInfoResult) {
                // Runs for each new value from the ViewModel while this activity is at least
                // started; a null value is only logged.
                if (ordersInfoResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                } else {
                    // On code_200000 the result goes to the subsidy check, code_421300 and
                    // code_421301 open LoginActivity, and any other code is shown in a centred
                    // toast.
                    switch (ordersInfoResult.getCode()) {
                        case ConstantUtils.Common.code_200000:
                            manageOrdersInfoResult(ordersInfoResult);
                            break;
                        case ConstantUtils.Common.code_421300:
                        case ConstantUtils.Common.code_421301:
                            //登录:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(ordersInfoResult);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Slides the indicator from under the previous label to under the label at current. For
     * example, moving from page 0 to page 2 animates X from tabs.get(0).getLeft() to
     * tabs.get(2).getLeft(). The same index returns at once, so no needless animation restarts.
     */
    private void animView(int current) {
        if (current == oldIndex)
            return;
        TranslateAnimation animation = new TranslateAnimation(
               tabs.get(oldIndex).getLeft(), tabs.get(current).getLeft(), 0, 0);
        // Fill-after keeps the end offset once the 300 ms run ends; without it the indicator would
        // snap back to its layout position.
        animation.setFillAfter(true);
        animation.setDuration(300);
        anim.startAnimation(animation);
        // Recorded after the animation starts, so the next move begins from this label.
        oldIndex = current;
    }

    /**
     * 点击事件
     */
    //使用注解绑定事件,id不能重复,编译期会自动生成代码
    @OnClick({R.id.navigationBarUI_Left, R.id.order_tab_all, R.id.order_dispatch_ing, R.id.order_tab_ing, R.id.order_tab_com, R.id.order_tab_cancel})
    public void onClick(View view) {
        // A tap that AppUtils.isFastClick reports as too quick is dropped, on top of the binding's
        // own debouncing.
        if (AppUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            //上一页
            case R.id.navigationBarUI_Left:
                finish();
                break;

            // This id is bound and clickable, but no action is taken for it.
            case R.id.order_dispatch_ing://配载中
                break;
            case R.id.order_tab_ing://进行中
                selectOrderState(0);
                break;
            case R.id.order_tab_com://已完成
                selectOrderState(1);
                break;
            case R.id.order_tab_cancel://已取消
                selectOrderState(2);
                break;
            case R.id.order_tab_all://全部
                selectOrderState(3);
                break;
            default:
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-pins the indicator under the remembered label each time the activity resumes.
        resetPosition();
    }

    /**
     * A zero-length, fill-after animation from and to the oldIndex label puts the indicator under
     * that label with no visible motion.
     */
    private void resetPosition() {
        TranslateAnimation animation = new TranslateAnimation(
                tabs.get(oldIndex).getLeft(), tabs.get(oldIndex).getLeft(), 0, 0);
        animation.setFillAfter(true);
        animation.setDuration(0);
        anim.startAnimation(animation);
    }

    /**
     * 选择订单状态
     *
     * @param index
     */
    private void selectOrderState(int index) {
        // Scales the tabs first, then moves the pager; the page listener slides the indicator only
        // if index differs from oldIndex.
        setTabs(index);
        order_viewpager.setCurrentItem(index);
    }

    //====================================事件处理================================================
    @Override
    public void onMessageEvent(EventBusBean event) {
        super.onMessageEvent(event);
        d("船家，收到，1");
        if (event == null) return;
        // Routes by exact message text and ignores unknown messages; for selectPage, the event's
        // id is used directly as the page index 0 to 3.
        switch (event.getMsg()) {
            case "OrederActivity-->getOrdersInfoResult"://完成订单信息的获取
                getOrdersInfoResult(event);
                break;
            case "OrderActivity-->selectPage"://上从页面跳转订单情况(0,配载中,进行中;1已完成;2已取消)
                selectPageView(event);
                break;
            case "OrederActivity-->showLogin":
                d("调起登录界面");
                showLogin(event);
                break;
            default:
                break;
        }
    }

    /**
     * 登录
     *
     * @param event
     */
    private void showLogin(EventBusBean event) {
        if (event == null) return;
        d("=========打开登录界面");
        AppUtils.jumpActivity(mActivity, LoginActivity.class);
    }

    /**
     * 跳转点选中
     *
     * @param event
     */
    private void selectPageView(EventBusBean event) {
        if (event == null) return;
        selectOrderState(event.getId());
    }

    /**
     * 获取订单信息
     *
     * @param event
     */
    private void getOrdersInfoResult(EventBusBean event) {
        if (event == null) return;
        // obj must be a Long or null; any other type throws ClassCastException at this cast.
        Long orderGuid = (Long) event.getObj();
        if (orderGuid == null) return;
        d("船家，收到，id:" + orderGuid);
        getOrdersInfoResult(orderGuid);
    }

    /**
     * 放大选中的标签，其余标签恢复原大小
     *
     * @param position
     */
    private void setTabs(int position) {
        if (tabLayout == null)
            return;
        if (tabLayout.getTabCount() == 0)
            return;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The tab at position becomes 1.2x on both axes and every other tab 1.0x; for example,
            // position 2 leaves tabs 0, 1 and 3 at normal size.
            tabLayout.getTabAt(i).getCustomView().setScaleX(i == position ? 1.2f : 1.0f);
            tabLayout.getTabAt(i).getCustomView().setScaleY(i == position ? 1.2f : 1.0f);
        }
    }

    /**
     * 获取订单内容信息
     *
     * @param orderId 订单id
     */
    private void getOrdersInfoResult(Long orderId) {
        if (orderId == null) {
            ToastUtils.showCenterAlertDef("订单ID异常");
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
        // Each request gets a fresh nonce and the stored token; if either is empty, nothing is
        // sent.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // 计算 Sign
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", "YOUR_ACCESS_ID");
        headerMap.put("Nonce-Str", nonceStr);
        headerMap.put("Token", token);
        // Sign is computed from Access-Id, Nonce-Str and Token, and only then added, so it never
        // covers itself. The four entries and the order id go to the ViewModel, and the reply
        // arrives through the observer in initData.
        String sign = StringUtils.getSign(headerMap);
        headerMap.put("Sign", sign);
        mOrdersViewModel.getOrdersInfoResult(orderId, headerMap);
    }

    /**
     * 处理订单中包含礼品情况,获取成功
     *
     * @param ordersInfoResult
     */
    private void manageOrdersInfoResult(OrdersInfoResult ordersInfoResult) {
        if (ordersInfoResult == null)
            return;
        if (ordersInfoResult.getData() == null)
            return;
        if (ordersInfoResult.getData().getSubsidyItems() == null)
            return;
        // A popup that is still on screen blocks a new one.
        if (windowSubsidyGift != null)
            return;
        // The key is the order id as text. The flag is written before the delayed popup appears,
        // so each order id triggers the popup only once while that flag stays stored, even if the
        // activity closes first.
        if (SharedPrefHelper.getInstance().getBoolean(ordersInfoResult.getData().getId() + "", false))
            return;
        SharedPrefHelper.getInstance().putBoolean(ordersInfoResult.getData().getId() + "", true);

        // The popup is shown through AppUtils.postDelayed with a delay of 1000, while showShock
        // below runs at once.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                windowSubsidyGift = AppUtils.showSubsidyGift(mActivity, R.mipmap.order_suf);
                windowSubsidyGift.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores the window alpha to 1 and clears FLAG_DIM_BEHIND, then clears
                        // windowSubsidyGift so that a later successful result can open a popup
                        // again.
                        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                        //弹窗消失后,背景恢复自身颜色
                        lp.alpha = 1f;
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        mActivity.getWindow().setAttributes(lp);
                        if (windowSubsidyGift != null) {
                            windowSubsidyGift = null;
                        }
                    }
                });
            }
        }, 1000);
        AppUtils.showShock();
    }

    @Override
    public void recycleResources() {
        super.recycleResources();
        // The fragment list is emptied and released at teardown, after the base class has recycled
        // its own resources.
        mFragmentArrayList.clear();
        mFragmentArrayList = null;
    }
}
