/*
 * Binds LaunchActivity's annotated views and click handlers. The constructor fills the app_icon,
 * launch_image_1, launch_image_2 and view_root fields from a source view, and routes clicks on
 * app_icon, launch_guide and launch_main through debouncing listeners to the activity's onClick.
 * unbind clears those fields and detaches the listeners, and may run only once.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class LaunchActivity_ViewBinding implements Unbinder {
    private LaunchActivity target;

    /**
     * The clicked views are kept here so unbind can detach their listeners; launch_guide and
     * launch_main have no activity field.
     */
    private View view7f09006b;
    private View view7f09023c;
    private View view7f09023f;

    public LaunchActivity_ViewBinding(LaunchActivity target) {
        // By default the window's decor view is the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public LaunchActivity_ViewBinding(final LaunchActivity target, View source) {
        this.target = target;

        View view;
        // app_icon is both a field and a click source, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.app_icon, "field 'app_icon' and method 'onClick'");
        target.app_icon = Utils.castView(view, R.id.app_icon, "field 'app_icon'", ImageView.class);
        view7f09006b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.launch_image_1 = Utils.findRequiredViewAsType(source, R.id.launch_image_1, "field 'launch_image_1'", ImageView.class);
        target.launch_image_2 = Utils.findRequiredViewAsType(source, R.id.launch_image_2, "field 'launch_image_2'", ImageView.class);
        target.view_root = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'view_root'", LinearLayout.class);
        // A missing launch_guide or launch_main id throws here, naming the onClick method that
        // needs it.
        view = Utils.findRequiredView(source, R.id.launch_guide, "method 'onClick'");
        view7f09023c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.launch_main, "method 'onClick'");
        view7f09023f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LaunchActivity target = this.target;
        // Calling unbind again after success throws, since target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.app_icon = null;
        target.launch_image_1 = null;
        target.launch_image_2 = null;
        target.view_root = null;

        // Each listener holds the activity, so removing it frees that reference.
        view7f09006b.setOnClickListener(null);
        view7f09006b = null;
        view7f09023c.setOnClickListener(null);
        view7f09023c = null;
        view7f09023f.setOnClickListener(null);
        view7f09023f = null;
    }
}
