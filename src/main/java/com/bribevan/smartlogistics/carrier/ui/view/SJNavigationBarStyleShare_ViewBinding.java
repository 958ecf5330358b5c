/*
 * Binds SJNavigationBarStyleShare's annotated fields to views found under a source view and wires
 * the four text buttons to its onClick. Every lookup is required, so a missing id or wrong type
 * fails during binding rather than later. The clickable views are also kept in fields so that
 * unbind can detach their listeners. unbind clears the target and every field, and may run only
 * once.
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
public class SJNavigationBarStyleShare_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private SJNavigationBarStyleShare target;

    /**
     * The four clicked views, kept only so unbind can remove their listeners.
     */
    private View view7f0902d0;
    private View view7f0902ce;
    private View view7f0902d4;
    private View view7f0902d5;

    @UiThread
    public SJNavigationBarStyleShare_ViewBinding(SJNavigationBarStyleShare target) {
        // Searches under the target itself, which fits a custom view that inflated its layout into
        // itself.
        this(target, target);
    }

    @UiThread
    public SJNavigationBarStyleShare_ViewBinding(final SJNavigationBarStyleShare target, View source) {
        this.target = target;

        View view;
        target.nav_root = Utils.findRequiredViewAsType(source, R.id.nav_root, "field 'nav_root'", RelativeLayout.class);
        target.nav_toggle_bg = Utils.findRequiredView(source, R.id.nav_toggle_bg, "field 'nav_toggle_bg'");
        target.nav_status = Utils.findRequiredView(source, R.id.nav_status, "field 'nav_status'");
        target.nav_option = Utils.findRequiredViewAsType(source, R.id.nav_option, "field 'nav_option'", RelativeLayout.class);
        // Found as a plain View to attach the listener, then cast to TextView for the field. The
        // message names both field and method for the failure report.
        view = Utils.findRequiredView(source, R.id.nav_left, "field 'nav_left' and method 'onClick'");
        target.nav_left = Utils.castView(view, R.id.nav_left, "field 'nav_left'", TextView.class);
        view7f0902d0 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding to
        // target.onClick, which applies its own fast-click check too.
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

        view = Utils.findRequiredView(source, R.id.nav_right2, "field 'nav_right2' and method 'onClick'");
        target.nav_right2 = Utils.castView(view, R.id.nav_right2, "field 'nav_right2'", TextView.class);
        view7f0902d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // nav_red is bound without a listener, so it never reaches onClick.
        target.nav_red = Utils.findRequiredView(source, R.id.nav_red, "field 'nav_red'");

    }

    @Override
    public void unbind() {
        SJNavigationBarStyleShare target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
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
        target.nav_right2 = null;
        target.nav_red = null;

        // Listeners are removed so the views no longer reach the target after unbinding.
        view7f0902d0.setOnClickListener(null);
        view7f0902d0 = null;
        view7f0902ce.setOnClickListener(null);
        view7f0902ce = null;
        view7f0902d4.setOnClickListener(null);
        view7f0902d4 = null;
        view7f0902d5.setOnClickListener(null);
        view7f0902d5 = null;
    }
}
