/*
 * Drives fragment loading from visibility through two separate channels. Each time
 * setUserVisibleHint turns true, lazyLoad2 runs, and when it turns false, stopLoad runs.
 * Separately, visibleToUser and inVisibleToUser fire only while the fragment is both resumed and
 * hinted visible.
 */
package com.bribevan.smartlogistics.carrier.base;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.MathUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment2 extends Fragment {
    protected boolean mIsVisible;/*当前Fragment是否可见*/
    protected boolean mIsprepared;
    protected boolean mHasLoadedOnce;

    public void topMargin(int topMargin, ViewGroup viewGroup) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)viewGroup.getLayoutParams();
        layoutParams.topMargin = topMargin + MathUtils.dp2px(50);
    }

    public void topMarginOppont(int topMargin, ViewGroup viewGroup) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)viewGroup.getLayoutParams();
        layoutParams.topMargin = topMargin;
    }

    protected void d(Object message) {
        if (message == null)
            return;
        GXLogUtils.getInstance().d(message);
    }

    /*对用户是否可见*/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // There is no run-once guard, so lazyLoad2 runs on every true hint and must cope with a
        // view that has not been created yet.
        if (this.getUserVisibleHint()) {
            mIsVisible = true;
            onVisible();
        } else {
            mIsVisible = false;
            onInvisible();
        }
        // A hint change is reported only while resumed; otherwise onResume and onPause report it
        // later.
        if (isResumed()) {
            onVisibilityChangedToUser(isVisibleToUser);
        }
    }

    /*可见*/
    protected void onVisible() {
        lazyLoad2();
    }

    protected abstract void lazyLoad2();

    /*不可见*/
    protected void onInvisible() {
        stopLoad();
    }

    protected void stopLoad() {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only a fragment with a true hint reports becoming visible on resume.
        if (this.getUserVisibleHint()) {
            onVisibilityChangedToUser(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.getUserVisibleHint()) {
            onVisibilityChangedToUser(false);
        }
    }

    /**
     * 对用户是否可见的变化
     *
     * @param isVisibleToUser 是否对用户可见
     */
    public void onVisibilityChangedToUser(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            visibleToUser();
        } else {
            inVisibleToUser();
        }
    }

    /**
     * 界面可见时调用
     */
    protected void visibleToUser() {
    }

    /**
     * 界面不可见时调用
     */
    protected void inVisibleToUser() {
    }

    /**
     * Empty subscriber; this class does not register itself with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean bean) {
        
    }
}
