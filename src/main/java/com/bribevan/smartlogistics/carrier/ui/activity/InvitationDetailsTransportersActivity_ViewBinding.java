/*
 * Binds InvitationDetailsTransportersActivity's annotated views and click handlers. The
 * constructor looks up each required view in a source view, casts it into the activity's fields,
 * and wraps the three clickable views in debouncing listeners that forward to the activity's
 * onClick. unbind reverses this once by clearing the fields and detaching the listeners.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitationDetailsTransportersActivity_ViewBinding implements Unbinder {
    private InvitationDetailsTransportersActivity target;

    /**
     * The clickable views are held here so unbind can remove their listeners; mobileClean and
     * mobiletFind have no field in the activity.
     */
    private View view7f0902e0;
    private View view7f09028a;
    private View view7f09028d;

    public InvitationDetailsTransportersActivity_ViewBinding(InvitationDetailsTransportersActivity target) {
        // With no source given, views are searched in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public InvitationDetailsTransportersActivity_ViewBinding(final InvitationDetailsTransportersActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, with a message naming the field and the
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
        view7f0902e0 = view;
        // The debouncing listener ignores further clicks until the next main-thread frame before
        // calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Lookup and cast in one call; a view of another class fails here instead of at first use.
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        target.pallet_no_data = Utils.findRequiredViewAsType(source, R.id.pallet_no_data, "field 'pallet_no_data'", TextView.class);
        target.transactiondetails_list = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list, "field 'transactiondetails_list'", RecyclerView.class);
        target.search_rl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // Bound for clicks alone, so only the listener and the held reference are set.
        view = Utils.findRequiredView(source, R.id.mobileClean, "method 'onClick'");
        view7f09028a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mobiletFind, "method 'onClick'");
        view7f09028d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvitationDetailsTransportersActivity target = this.target;
        // A second unbind throws because the target was cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the activity from holding its views after unbinding.
        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;
        target.pallet_no_data = null;
        target.transactiondetails_list = null;
        target.search_rl = null;
        target.mSmartRefreshLayout = null;

        // Listeners are detached because each one captures the activity as target.
        view7f0902e0.setOnClickListener(null);
        view7f0902e0 = null;
        view7f09028a.setOnClickListener(null);
        view7f09028a = null;
        view7f09028d.setOnClickListener(null);
        view7f09028d = null;
    }
}
