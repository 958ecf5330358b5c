/*
 * Observes a LiveData response and routes it by code: the success code goes to the listener's
 * success, the two login codes open LoginActivity, and every other code goes to fail.
 */
package com.bribevan.smartlogistics.carrier.base;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.bribevan.smartlogistics.carrier.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

public class ObserverResponseBase<T extends BaseBean> implements Observer<T> {

    private Activity mActivity;
    private OnChangedListener<T> onChangedListener;

    public ObserverResponseBase(Activity activity, OnChangedListener<T> onChangedListener) {
        mActivity = activity;
        this.onChangedListener = onChangedListener;
    }

    @Override
    public void onChanged(T t) {
        switch (t.getCode()) {
            // 成功
            case ConstantUtils.Common.code_200000:
                onChangedListener.success(t);
                break;
            // 未登录
            case ConstantUtils.Common.code_421300:
            case ConstantUtils.Common.code_421301: // 已退出登录
                // For the login codes the listener gets neither callback; the user is only sent to
                // the login screen.
                AppUtils.jumpActivity(mActivity, LoginActivity.class);
                break;
            default:
                onChangedListener.fail(t);
                break;
        }
    }

    /**
     * Callbacks that the caller implements; each response reaches at most one of them.
     */
    public interface OnChangedListener<T> {
        void success(T t);
        void fail(T t);
    }
}
