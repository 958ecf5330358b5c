/*
 * Wires a SecurityPasswordActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields, and it forwards clicks on the left navigation item to
 * the activity's onClick. unbind later reverses all of this. Binding must happen after the
 * activity's content is set, and unbind may run only once.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.ui.view.SecurityPasswordView;

public class SecurityPasswordActivity_ViewBinding implements Unbinder {
    private SecurityPasswordActivity target;

    /**
     * Holds the one view that received a click listener, kept only so unbind can detach that
     * listener again.
     */
    private View view7f0902e0;

    public SecurityPasswordActivity_ViewBinding(SecurityPasswordActivity target) {
        // Searches from the window's decor view, so the activity's content layout must already be
        // in place; an id that cannot be found makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public SecurityPasswordActivity_ViewBinding(final SecurityPasswordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
        view7f0902e0 = view;
        // The anonymous listener captures target, so the view keeps a reference to the activity
        // until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);

        target.mSecurityPasswordView = Utils.findRequiredViewAsType(source, R.id.securitypassword, "field 'mSecurityPasswordView'", SecurityPasswordView.class);
    }

    @Override
    public void unbind() {
        // Reading the field into a local lets the fields below be cleared through it after
        // this.target is set to null.
        SecurityPasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call fail at the null check above instead of
        // touching the views again.
        this.target = null;

        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;

        target.mSecurityPasswordView = null;

        view7f0902e0.setOnClickListener(null);
        view7f0902e0 = null;
    }
}
