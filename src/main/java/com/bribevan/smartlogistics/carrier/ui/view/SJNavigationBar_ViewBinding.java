/*
 * Binds SJNavigationBar's fields the same way, but with three clickable buttons (left, center and
 * right), each forwarded to the target's onClick. There is no second right button here. Required
 * lookups and the single unbind follow the same pattern as the share-style binding.
 */
package com.bribevan.smartlogistics.carrier.ui.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

/**
 * 配套资源布局  触摸控件见自定义控件
 */
public class SJNavigationBar_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private SJNavigationBar target;

    /**
     * The three clicked views, kept only so unbind can remove their listeners.
     */
    private View view7f0902d0;
    private View view7f0902ce;
    private View view7f0902d4;

    @UiThread
    public SJNavigationBar_ViewBinding(SJNavigationBar target) {
        // Searches under the target itself as the root view.
        this(target, target);
    }

    @UiThread
    public SJNavigationBar_ViewBinding(final SJNavigationBar target, View source) {
        this.target = target;

        View view;
        target.nav_root = Utils.findRequiredViewAsType(source, R.id.nav_root, "field 'nav_root'", RelativeLayout.class);
        target.nav_toggle_bg = Utils.findRequiredView(source, R.id.nav_toggle_bg, "field 'nav_toggle_bg'");
        target.nav_status = Utils.findRequiredView(source, R.id.nav_status, "field 'nav_status'");
        target.nav_option = Utils.findRequiredViewAsType(source, R.id.nav_option, "field 'nav_option'", RelativeLayout.class);
        // Found as a plain View to attach the listener, then cast to TextView for the field. A
        // missing view or wrong type throws here.
        view = Utils.findRequiredView(source, R.id.nav_left, "field 'nav_left' and method 'onClick'");
        target.nav_left = Utils.castView(view, R.id.nav_left, "field 'nav_left'", TextView.class);
        view7f0902d0 = view;
        // Debounced listener forwarding to the target's onClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_center, "field 'nav_center' and method 'onClick'");
        target.nav_center = Utils.castView(view, R.id.nav_center, "field 'nav_center'", TextView.class);
        view7f0902ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_right, "field 'nav_right' and method 'onClick'");
        target.nav_right = Utils.castView(view, R.id.nav_right, "field 'nav_right'", TextView.class);
        view7f0902d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // nav_red is bound without a listener.
        target.nav_red = Utils.findRequiredView(source, R.id.nav_red, "field 'nav_red'");

    }

    @Override
    public void unbind() {
        SJNavigationBar target = this.target;
        if (target == null) {
            // A second unbind throws rather than running again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.nav_root = null;
        target.nav_toggle_bg = null;
        target.nav_status = null;
        target.nav_option = null;
        target.nav_left = null;
        target.nav_center = null;
        target.nav_right = null;
        target.nav_red = null;

        // Listeners are removed so the buttons stop calling into the cleared target.
        view7f0902d0.setOnClickListener(null);
        view7f0902d0 = null;
        view7f0902ce.setOnClickListener(null);
        view7f0902ce = null;
        view7f0902d4.setOnClickListener(null);
        view7f0902d4 = null;
    }
}
