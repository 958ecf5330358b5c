/*
 * Hosts the four main tabs as fragments in tab_content. It reacts to EventBus messages that switch
 * tabs, open login or the real-name check, forward a goods type to OrdersRobListFragment, or start
 * the activity-participation query. initView gets both view models and shows tab 0, and initData
 * then registers the observers that show the gift dialog and the invite-reward dialog. A
 * getJoinActivitesResult message starts the participation query; when it reports participation,
 * its callback requests the new-user check and the signed invite-reward query. Which tab is
 * selected is kept in the fragment manager's tags "tab0" to "tab3" and in mIndex.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.InviteRegAwardResult;
import com.bribevan.smartlogistics.carrier.bean.JoinActivitesResult;
import com.bribevan.smartlogistics.carrier.bean.NewUserCheckResult;
import com.bribevan.smartlogistics.carrier.ui.fragment.HomeLogisFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.MyLogisFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.OrdersFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.OrdersRobListFragment;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.GiftViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.google.android.material.navigation.NavigationView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 主界面：首页、抢单、订单、我的 四个标签。
 * Tab i shows fragment i in tab_content and hides the others; showing a tab that already has its
 * fragment posts "MainTabActivity-->refreshLoad" with i, which only that tab's fragment acts on.
 */
public class MainTabActivity extends BaseActivity {

    @BindView(R.id.naviLeftView)
    NavigationView mNavigationView;
    @BindView(R.id.home_layout)
    RelativeLayout home_layout;
    @BindView(R.id.home_layout2)
    RelativeLayout home_layout2;
    // home, mid, order, my: the same order as the tab indexes.
    @BindViews({R.id.home_layout, R.id.mid_layout, R.id.order_layout, R.id.my_layout})
    List<RelativeLayout> mBarItems;

    /**
     * -1 until initView's selectTab(0). After that it is always the last index passed to
     * selectTab, even one outside 0..3 that came from an event.
     */
    private int mIndex = -1;
    private MainViewModel mMainViewModel;
    private GiftViewModel mGiftViewModel;
    /**
     * The participation LiveData already observed. Comparing by identity stops a repeated message
     * from adding a second observer to the same instance, which would run the follow-up requests
     * twice for each result.
     */
    private LiveData<JoinActivitesResult> mJoinActivitesResult;

    @OnClick({R.id.home_layout, R.id.home_layout2, R.id.my_layout, R.id.order_layout, R.id.mid_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mid_layout:
                selectTab(1);
                break;
            case R.id.order_layout:
                selectTab(2);
                break;
            case R.id.my_layout:
                selectTab(3);
                break;
            // home_layout and home_layout2 both land here, as would any other id later added to
            // this method's list.
            default:
                selectTab(0);
                break;
        }
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_main_tab, null);
    }

    @Override
    public void initView() {
        // Both are activity-scoped, so repeated get calls return the same instances. initData and
        // getJoinActivitesResult dereference them, so both must be set before either of those
        // runs.
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mGiftViewModel = ViewModelProviders.of(this).get(GiftViewModel.class);
        // On this first call no fragment exists yet, so tab 0 is added and no refresh event is
        // posted.
        selectTab(0);
    }

    @Override
    public void initData() {
        // 新用户注册优惠券：未领取时弹框，领取去领券中心
        mGiftViewModel.getNewUserCheckResult().observe(this, new Observer<NewUserCheckResult>() {
            @Override
            public void onChanged(NewUserCheckResult result) {
                // The dialog shows only for a success code with data false. A null result, another
                // code, or data true shows nothing.
                if (result != null && result.getCode() == ConstantUtils.Common.code_200000 && !result.isData()) {
                    AppUtils.showGiftDialog(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.jumpActivity(mActivity, GiftCenterActivity.class);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
            }
        });
        // 邀请注册奖励：有奖励时弹框，查看去我的卡券
        mMainViewModel.getInviteRegAwardResult().observe(this, new Observer<InviteRegAwardResult>() {
            @Override
            public void onChanged(InviteRegAwardResult result) {
                // The opposite test to the gift check above: here data must be true for the reward
                // dialog to show.
                if (result != null && result.getCode() == ConstantUtils.Common.code_200000 && result.isData()) {
                    AppUtils.showFreeGiftDialog(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.jumpActivity(mActivity, GiftStatusActivity.class);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
            }
        });
    }

    @Override
    public boolean isHideStatusBar() {
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // singleTask: a login or logout comes back to this instance, so the shown tab reloads.
        EventBus.getDefault().post(new EventBusBean(mIndex, "MainTabActivity-->refreshLoad"));
    }

    private void selectTab(int index) {
        // All tab changes go into one transaction. Example: tabs 0 and 2 exist and index is 2.
        // tab0 is hidden, tab2 is shown, exists becomes true and a refresh event with 2 is posted;
        // tab1 and tab3, never created, are skipped.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        boolean exists = false;
        // Bar position i and fragment tag "tab"+i must refer to the same tab, which is why
        // mBarItems lists its views in tab order.
        for (int i = 0; i < mBarItems.size(); i++) {
            mBarItems.get(i).setSelected(i == index);
            Fragment fragment = fm.findFragmentByTag("tab" + i);
            if (i == index && fragment == null) {
                transaction.add(R.id.tab_content, newTab(i), "tab" + i);
            } else if (i == index) {
                transaction.show(fragment);
                exists = true;
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss does not throw when state is already saved, for example on an
        // EventBus-driven switch while paused. Such a change can be lost if the activity is
        // recreated.
        transaction.commitAllowingStateLoss();
        mIndex = index;
        // A fragment added just now gets no refresh event; only a tab shown again is told to
        // reload.
        if (exists) {
            EventBus.getDefault().post(new EventBusBean(index, "MainTabActivity-->refreshLoad"));
        }
    }

    /**
     * Index 0 and any unlisted value give the home fragment. Each fragment receives its own tab
     * index.
     */
    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return OrdersRobListFragment.getInstance(1);
            case 2:
                return OrdersFragment.getInstance(2);
            case 3:
                return MyLogisFragment.getInstance(3);
            default:
                return HomeLogisFragment.getInstance(0);
        }
    }

    @Override
    public void onMessageEvent(EventBusBean bean) {
        super.onMessageEvent(bean);
        // Switching on a null String throws NullPointerException, hence the early return.
        if (bean == null || bean.getMsg() == null) {
            return;
        }
        switch (bean.getMsg()) {
            case "MainTabActivity-->selectPage":
                // The id is not range-checked. A value outside 0..3 matches no bar, so every
                // existing tab is hidden and none is added.
                selectTab(bean.getId());
                break;
            case "MainTabActivity-->showLogin":
                AppUtils.jumpActivity(mActivity, LoginActivity.class);
                break;
            case "MainTabActivity-->showAuthByRealname":
                AppUtils.showAuthByRealname(mActivity);
                break;
            case "MainTabActivity-->getJoinActivitesResult":
                getJoinActivitesResult();
                break;
            case "MainTabActivity-->setGoodsType":
                // Re-posts only the payload under OrdersRobListFragment's message name. Nothing
                // here creates that fragment if it does not exist yet.
                EventBus.getDefault().post(new EventBusBean("OrdersRobListFragment-->setGoodsType", bean.getObj()));
                break;
            default:
                break;
        }
    }

    /**
     * 用户参与活动信息：参与了活动的用户，再查新用户优惠券和邀请注册奖励。
     * Without a token the view model sends nothing and returns null.
     */
    private void getJoinActivitesResult() {
        // Per the comment above, null means there is no token. Then nothing is observed and
        // mJoinActivitesResult keeps its old value.
        LiveData<JoinActivitesResult> liveData = mMainViewModel.getJoinActivitesResult();
        if (liveData == null || liveData == mJoinActivitesResult) {
            return;
        }
        mJoinActivitesResult = liveData;
        liveData.observe(this, new Observer<JoinActivitesResult>() {
            @Override
            public void onChanged(JoinActivitesResult result) {
                // Continues only for a success code with data true.
                if (result == null || result.getCode() != ConstantUtils.Common.code_200000 || !result.isData()) {
                    return;
                }
                // The new-user check is started without parameters, while the invite query below
                // gets a signed header map.
                mGiftViewModel.getNewUserCheckResults();
                Map<String, String> map = new HashMap<>(2);
                map.put("Access-Id", "YOUR_ACCESS_ID");
                map.put("Nonce-Str", StringUtils.getNonceStr());
                map.put("Token", StringUtils.getToken());
                // Sign must be put last. getSign receives the map holding Access-Id, Nonce-Str and
                // Token, and an entry added afterwards would not be in the map when getSign reads
                // it.
                map.put("Sign", StringUtils.getSign(map));
                mMainViewModel.getInviteRegAwardResult(map);
            }
        });
    }
}
