/*
 * Connects MyCommentsActivity's annotated fields to views in its layout. The constructor looks up
 * each view by id under a root view, casts it, and stores it on the activity. It also wires the
 * back button to the activity's onClick through a debouncing listener. unbind reverses this by
 * nulling every field and detaching the listener, and it can run only once per binding.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCommentsActivity_ViewBinding implements Unbinder {
    private MyCommentsActivity target;

    /**
     * Keeps the back button view so unbind can still remove its listener after the activity's
     * field has been nulled.
     */
    private View view7f0902e0;

    public MyCommentsActivity_ViewBinding(MyCommentsActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyCommentsActivity_ViewBinding(final MyCommentsActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception ButterKnife throws when the id is missing
        // or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
        view7f0902e0 = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding them,
        // and the activity's own isFastClick check adds a second filter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        target.shipinfo_name = Utils.findRequiredViewAsType(source, R.id.shipinfo_name, "field 'shipinfo_name'", TextView.class);
        target.evaluate_star = Utils.findRequiredViewAsType(source, R.id.evaluate_star, "field 'evaluate_star'", RatingBar.class);
        target.shipinfo_head = Utils.findRequiredViewAsType(source, R.id.shipinfo_head, "field 'shipinfo_head'", ImageView.class);
        target.comment_list = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'comment_list'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied locally and then cleared, so a second unbind sees null and throws
        // instead of nulling fields again.
        MyCommentsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;
        target.shipinfo_name = null;
        target.evaluate_star = null;
        target.shipinfo_head = null;
        target.comment_list = null;
        target.mSmartRefreshLayout = null;
        target.no_data = null;

        // Detaching the listener stops the view from keeping a reference to the activity through
        // the anonymous listener.
        view7f0902e0.setOnClickListener(null);
        view7f0902e0 = null;
    }
}
