package com.bribevan.smartlogistics.carrier.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bribevan.smartlogistics.carrier.interfaces.IPopwindowDismiss;

/**
 * 弹框工具类: shows a content view in a PopupWindow over the activity and dims the activity
 * window until the popup is dismissed.
 */
public class PopupWindowUtils {

    /**
     * A popup that a tap outside does not close (it closes through its own buttons).
     */
    public static PopupWindow showPopupWindow(Activity mActivity, View view, boolean focusable, int gravity) {
        return showPopupWindow(mActivity, view, focusable, gravity, false, null);
    }

    /**
     * @param outsideTouchable true: a tap outside the popup closes it
     */
    public static PopupWindow showPopupWindow(Activity mActivity, View view, boolean focusable, int gravity, boolean outsideTouchable) {
        return showPopupWindow(mActivity, view, focusable, gravity, outsideTouchable, null);
    }

    /**
     * @param dismiss called when the popup closes, after the activity window is undimmed
     */
    public static PopupWindow showPopupWindow(final Activity mActivity, View view, boolean focusable, final int gravity,
                                              boolean outsideTouchable, final IPopwindowDismiss dismiss) {
        final PopupWindow window = create(mActivity, view, ViewGroup.LayoutParams.MATCH_PARENT, focusable, outsideTouchable, true, dismiss);
        final View parent = mActivity.getWindow().getDecorView();
        Runnable show = new Runnable() {
            @Override
            public void run() {
                if (!mActivity.isFinishing()) {
                    window.showAtLocation(parent, gravity, 0, 0);
                }
            }
        };
        // Before the activity window is attached there is no token to show on, so wait for it.
        if (parent.getWindowToken() != null) {
            show.run();
        } else {
            parent.post(show);
        }
        return window;
    }

    /**
     * A drop-down menu under anchor; a tap outside closes it.
     */
    public static PopupWindow showPopupWindowWithMenu(Activity mActivity, View view, View anchor, boolean focusable, boolean dim) {
        PopupWindow window = create(mActivity, view, ViewGroup.LayoutParams.WRAP_CONTENT, focusable, true, dim, null);
        window.showAsDropDown(anchor);
        return window;
    }

    /**
     * A full-width drop-down panel under anchor, shown with the given animation style.
     */
    public static PopupWindow showPopupWindowWithMenu(Activity mActivity, View view, View anchor, int animationStyle, boolean focusable, boolean dim) {
        PopupWindow window = create(mActivity, view, ViewGroup.LayoutParams.MATCH_PARENT, focusable, true, dim, null);
        window.setAnimationStyle(animationStyle);
        window.showAsDropDown(anchor);
        return window;
    }

    private static PopupWindow create(final Activity mActivity, View view, int width, boolean focusable, boolean outsideTouchable,
                                      final boolean dim, final IPopwindowDismiss dismiss) {
        PopupWindow window = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        // A background is needed for outside touches and the back key to reach the popup.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(outsideTouchable);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (dim) {
            setBackgroundAlpha(mActivity, 0.5f);
        }
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dim) {
                    setBackgroundAlpha(mActivity, 1f);
                }
                if (dismiss != null) {
                    dismiss.onDismiss();
                }
            }
        });
        return window;
    }

    private static void setBackgroundAlpha(Activity mActivity, float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }
}
