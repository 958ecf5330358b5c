/*
 * Ties InvitationDetailsActivity's view fields to the views inside its window, using ButterKnife's
 * Utils lookups. Clicks on the back area, the clear button and the find button go to
 * target.onClick through DebouncingOnClickListener. unbind reverses this: it nulls every field,
 * detaches the three listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * 邀请明细
 */
public class InvitationDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; this is what the double-unbind check tests.
     */
    private InvitationDetailsActivity target;

    /**
     * These hold the back area, the clear button and the find button, in that order, so unbind can
     * remove their click listeners.
     */
    private View view7f0902e0, view7f09028a, view7f09028d;

    public InvitationDetailsActivity_ViewBinding(InvitationDetailsActivity target) {
        // Searches from the decor view, so it needs the activity's content to be in place already.
        this(target, target.getWindow().getDecorView());
    }

    public InvitationDetailsActivity_ViewBinding(final InvitationDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found; the description string names the field
        // and method for that error.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        // castView checks that the found view really is a LinearLayout before it is stored in the
        // field.
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
        view7f0902e0 = view;
        // DebouncingOnClickListener ignores clicks that arrive too close together; the activity's
        // onClick applies its own isFastClick check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Fields with no click handler use the combined find-and-cast call and keep no reference
        // here.
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);


        target.find_ll = Utils.findRequiredViewAsType(source, R.id.find_ll, "field 'find_ll'", LinearLayout.class);
        target.find_txt_ll = Utils.findRequiredViewAsType(source, R.id.find_txt_ll, "field 'find_txt_ll'", TextView.class);
        target.conclusion_ll = Utils.findRequiredViewAsType(source, R.id.conclusion_ll, "field 'conclusion_ll'", LinearLayout.class);

        target.mobileEdt = Utils.findRequiredViewAsType(source, R.id.mobileEdt, "field 'mobileEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mobileClean, "field 'mobileClean' and method 'onClick'");
        target.mobileClean = Utils.castView(view, R.id.mobileClean, "field 'mobileClean'", Button.class);
        view7f09028a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mobiletFind, "field 'mobiletFind' and method 'onClick'");
        target.mobiletFind = Utils.castView(view, R.id.mobiletFind, "field 'mobiletFind'", Button.class);
        view7f09028d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.info_count = Utils.findRequiredViewAsType(source, R.id.info_count, "field 'info_count'", TextView.class);
        target.info_auth_count = Utils.findRequiredViewAsType(source, R.id.info_auth_count, "field 'info_auth_count'", TextView.class);

        target.pallet_no_data = Utils.findRequiredViewAsType(source, R.id.pallet_no_data, "field 'pallet_no_data'", TextView.class);
        target.transactiondetails_list = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list, "field 'transactiondetails_list'", RecyclerView.class);

        target.search_rl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
        // 下拉刷新、上拉加载更多
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        InvitationDetailsActivity target = this.target;
        // A target that is already null means the bindings were cleared before, so a repeat call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so the activity is no longer held even if a later line
        // fails.
        this.target = null;

        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;


        target.find_ll = null;
        target.find_txt_ll = null;
        target.conclusion_ll = null;

        target.mobileEdt = null;
        target.mobileClean = null;
        target.mobiletFind = null;
        target.info_count = null;
        target.info_auth_count = null;

        target.pallet_no_data = null;
        target.transactiondetails_list = null;
        target.search_rl = null;
        // 下拉刷新、上拉加载更多
        target.mSmartRefreshLayout = null;

        // Removing each listener stops the views from keeping the activity reachable through
        // target.
        view7f0902e0.setOnClickListener(null);
        view7f0902e0 = null;
        view7f09028a.setOnClickListener(null);
        view7f09028a = null;
        view7f09028d.setOnClickListener(null);
        view7f09028d = null;
    }
}
