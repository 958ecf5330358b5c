/*
 * Gives fragments one inflated root that is reused across view recreations, along with ButterKnife
 * binding and status bar height. Lazy loading depends on three flags: lazyLoad runs once, when the
 * view exists and the user-visible hint is true, and each later onVisible call runs refreshLoad.
 * EventBus registration is renewed in onCreateView and dropped in onDestroy.
 */
package com.bribevan.smartlogistics.carrier.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.MathUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    private View mRoot;
    private String TAG = BaseFragment.class.getSimpleName();

    public Context mContext;
    public Activity mActivity;
    public int statusHeight;
    protected boolean isShowNetErr = false;
    public boolean isVisible;
    private boolean isLoaded;
    private boolean isCreateView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast requires the host context to be an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the instance, and therefore mRoot and the load flags, across configuration
        // changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated once and reused, so binding and initView happen only once.
        // EventBus registration is renewed on every view creation, since onDestroy drops it and
        // a kept instance can be added again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (mRoot == null) {
            mRoot = inflater.inflate(getContentView(), container, false);
            ButterKnife.bind(this, mRoot);

            // 测量状态栏
            statusHeight = AppUtils.getStatusBarHeight(getActivity());
            // 沉浸式状态栏高度
            LinearLayout statusBarUI = mRoot.findViewById(R.id.statusBarUI);
            if (statusBarUI != null) {
                statusBarUI.getLayoutParams().height = AppUtils.getStatusBarHeight(getActivity());
            }

            initView();
            isCreateView = true;
            // Calls onVisible here because a visible hint that arrived before the view existed
            // returned early without loading.
            onVisible();
        }
        return mRoot;
    }

    public void topMargin(int topMargin, ViewGroup viewGroup) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)viewGroup.getLayoutParams();
        layoutParams.topMargin = topMargin + MathUtils.dp2px(50);
    }

    public void topMarginOppont(int topMargin, ViewGroup viewGroup) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)viewGroup.getLayoutParams();
        layoutParams.topMargin = topMargin;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected void refreshLoad() {

    }
    /**
     * First call with the view created and the hint true: isLoaded is false, so refreshLoad is
     * skipped, isLoaded becomes true and lazyLoad runs. Every later call runs refreshLoad and then
     * returns.
     */
    protected void onVisible(){
        isVisible = true;
        if (isLoaded) {
            refreshLoad();
        }

        if (isLoaded || !isCreateView || !getUserVisibleHint()) {
            return;
        }
        isLoaded = true;
        lazyLoad();
    }

    /**
     * Runs at most once per instance, since isLoaded is never reset.
     */
    protected abstract void lazyLoad();

    protected void onInvisible(){
        isVisible = false;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppUtils.closeLoading();
        super.onDestroy();
    }

    protected void d(Object message) {
        if (message == null)
            return;
        GXLogUtils.getInstance().d(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean bean) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The hook runs when the view is destroyed, but mRoot is kept for reuse.
        recycleResources();
    }

    public void recycleResources(){
    }

    /**
     * Returns a layout resource id, which onCreateView inflates only once.
     */
    public abstract int getContentView();

    public abstract void initView();

}
