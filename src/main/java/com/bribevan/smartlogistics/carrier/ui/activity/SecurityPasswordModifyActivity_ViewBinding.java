/*
 * Binds a SecurityPasswordModifyActivity to its layout. Each required view is looked up from the
 * source view, cast and stored in the activity's fields, and seven clickable ids get a listener
 * that forwards to the activity's single onClick. Every view given a listener is also kept in a
 * field of this class so unbind can detach it. unbind clears the activity's fields and those
 * listeners, and it may be called only once.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SecurityPasswordModifyActivity_ViewBinding implements Unbinder {
    private SecurityPasswordModifyActivity target;

    /**
     * These seven fields hold the views that received a click listener, kept only so unbind can
     * remove each listener.
     */
    private View view7f0902e0;
    private View view7f0903e6;
    private View view7f0903e0;
    private View view7f0903de;
    private View view7f0903e4;
    private View view7f0903e5;
    private View view7f0903e2;

    public SecurityPasswordModifyActivity_ViewBinding(SecurityPasswordModifyActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set; any id not found makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public SecurityPasswordModifyActivity_ViewBinding(final SecurityPasswordModifyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        // castView checks the found view against the declared field type, so a layout using a
        // different widget class fails here rather than later.
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
        view7f0902e0 = view;
        // Every listener here makes the same forwarding call. The clicked view, passed as p0,
        // carries the id that onClick switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        // Edit texts that have no click handler are looked up and cast in a single call.
        target.password_old = Utils.findRequiredViewAsType(source, R.id.password_old, "field 'password_old'", EditText.class);
        view = Utils.findRequiredView(source, R.id.password_old_clean, "field 'password_old_clean' and method 'onClick'");
        target.password_old_clean = Utils.castView(view, R.id.password_old_clean, "field 'password_old_clean'", Button.class);
        view7f0903e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.password_new = Utils.findRequiredViewAsType(source, R.id.password_new, "field 'password_new'", EditText.class);
        view = Utils.findRequiredView(source, R.id.password_new_clean, "field 'password_new_clean' and method 'onClick'");
        target.password_new_clean = Utils.castView(view, R.id.password_new_clean, "field 'password_new_clean'", Button.class);
        view7f0903e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.password_submit, "field 'password_submit' and method 'onClick'");
        target.password_submit = Utils.castView(view, R.id.password_submit, "field 'password_submit'", Button.class);
        view7f0903e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.password_statu1, "field 'password_statu1' and method 'onClick'");
        target.password_statu1 = Utils.castView(view, R.id.password_statu1, "field 'password_statu1'", Button.class);
        view7f0903e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.password_statu2, "field 'password_statu2' and method 'onClick'");
        target.password_statu2 = Utils.castView(view, R.id.password_statu2, "field 'password_statu2'", Button.class);
        view7f0903e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // password_for is looked up only for its click and is stored in no activity field, so
        // unbind has no activity field to clear for it.
        view = Utils.findRequiredView(source, R.id.password_for, "method 'onClick'");
        view7f0903de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SecurityPasswordModifyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second call fail at the check above.
        this.target = null;

        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;
        target.password_old = null;
        target.password_old_clean = null;
        target.password_new = null;
        target.password_new_clean = null;
        target.password_submit = null;
        target.password_statu1 = null;
        target.password_statu2 = null;

        // Each listener is an anonymous class that holds the activity, so removing the listeners
        // drops those references. The order of removal does not matter.
        view7f0902e0.setOnClickListener(null);
        view7f0902e0 = null;
        view7f0903e6.setOnClickListener(null);
        view7f0903e6 = null;
        view7f0903e0.setOnClickListener(null);
        view7f0903e0 = null;
        view7f0903de.setOnClickListener(null);
        view7f0903de = null;
        view7f0903e4.setOnClickListener(null);
        view7f0903e4 = null;
        view7f0903e5.setOnClickListener(null);
        view7f0903e5 = null;
        view7f0903e2.setOnClickListener(null);
        view7f0903e2 = null;
    }
}
