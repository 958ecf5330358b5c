/*
 * Connects the views of the ship-editing screen's layout to fields of a ShipModifyActivity and
 * sends clicks on nine of those views to the activity's single onClick(View). The constructor
 * looks up each required view under a root view and casts it to the field's type. For each
 * clickable view it also keeps the View in a private field, so unbind can later detach that view's
 * listener. unbind works once: it nulls the activity's fields, removes the listeners and drops the
 * kept views, and a second call throws.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

/**
 * The binding stays live while target is non-null; unbind sets it to null, and that marks the
 * binding as cleared.
 */
public class ShipModifyActivity_ViewBinding implements Unbinder {
    /**
     * unbind checks this field to refuse a second call.
     */
    private ShipModifyActivity target;
    /**
     * Each of these nine fields keeps one view that got a click listener, so unbind can remove
     * that listener and release the view.
     */
    private View view7f0902e0;
    private View view7f090541;
    private View view7f09052d;
    private View view7f090530;
    private View view7f09051c;
    private View view7f090529;
    private View view7f09052a;
    private View view7f09052b;
    private View view7f09052c;

    /**
     * Uses the window's decor view as the root, so every lookup searches the whole activity
     * window; the activity's content must already be set or the required lookups throw.
     */
    public ShipModifyActivity_ViewBinding(ShipModifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShipModifyActivity_ViewBinding(final ShipModifyActivity target, View source) {
        this.target = target;
        // findRequiredView throws if the id is not under source; the quoted text names the field
        // and method in that error so the failing binding can be identified.
        View view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
        this.view7f0902e0 = view;
        // The debouncing listener filters out rapid repeat clicks before doClick runs, and every
        // click target here forwards to the same onClick, so the activity must tell views apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Lookup and cast in one call; it throws if the view is missing or is not an ImageView.
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        target.ship_add_name = Utils.findRequiredViewAsType(source, R.id.ship_add_name, "field 'ship_add_name'", EditText.class);
        target.shipinfo_ton = Utils.findRequiredViewAsType(source, R.id.shipinfo_ton, "field 'shipinfo_ton'", EditText.class);
        // The registry row is both a field and a click target, so it goes through
        // findRequiredView, castView and a kept reference.
        View view2 = Utils.findRequiredView(source, R.id.shipinfo_registry_ll, "field 'shipinfo_registry_ll' and method 'onClick'");
        target.shipinfo_registry_ll = Utils.castView(view2, R.id.shipinfo_registry_ll, "field 'shipinfo_registry_ll'", LinearLayout.class);
        this.view7f090541 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.shipinfo_registry = Utils.findRequiredViewAsType(source, R.id.shipinfo_registry, "field 'shipinfo_registry'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.shipinfo_depth_ll, "field 'shipinfo_depth_ll' and method 'onClick'");
        target.shipinfo_depth_ll = Utils.castView(view3, R.id.shipinfo_depth_ll, "field 'shipinfo_depth_ll'", LinearLayout.class);
        this.view7f09052d = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.shipinfo_cabin = Utils.findRequiredViewAsType(source, R.id.shipinfo_cabin, "field 'shipinfo_cabin'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.shipinfo_dimension_ll, "field 'shipinfo_dimension_ll' and method 'onClick'");
        target.shipinfo_dimension_ll = Utils.castView(view4, R.id.shipinfo_dimension_ll, "field 'shipinfo_dimension_ll'", LinearLayout.class);
        this.view7f090530 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.shipinfo_dimension = Utils.findRequiredViewAsType(source, R.id.shipinfo_dimension, "field 'shipinfo_dimension'", TextView.class);
        target.shipinfo_draft = Utils.findRequiredViewAsType(source, R.id.shipinfo_draft, "field 'shipinfo_draft'", EditText.class);
        target.shipinfo_position = Utils.findRequiredViewAsType(source, R.id.shipinfo_position, "field 'shipinfo_position'", EditText.class);
        target.shipinfo_monitor = Utils.findRequiredViewAsType(source, R.id.shipinfo_monitor, "field 'shipinfo_monitor'", EditText.class);
        target.shipinfo_cabin1 = Utils.findRequiredViewAsType(source, R.id.shipinfo_cabin1, "field 'shipinfo_cabin1'", EditText.class);
        target.shipinfo_cabin2 = Utils.findRequiredViewAsType(source, R.id.shipinfo_cabin2, "field 'shipinfo_cabin2'", EditText.class);
        // The submit button has no field on the activity; this kept reference is its only handle,
        // used by unbind.
        View view5 = Utils.findRequiredView(source, R.id.ship_submit, "method 'onClick'");
        this.view7f09051c = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The four depth options each get their own listener, all calling the same onClick.
        View view6 = Utils.findRequiredView(source, R.id.shipinfo_depth_1, "method 'onClick'");
        this.view7f090529 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.shipinfo_depth_2, "method 'onClick'");
        this.view7f09052a = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.shipinfo_depth_3, "method 'onClick'");
        this.view7f09052b = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.shipinfo_depth_4, "method 'onClick'");
        this.view7f09052c = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The same four depth ids are looked up again as TextViews and collected into
        // shipinfo_depths in the order 1 to 4; each lookup is required and throws when a view is
        // missing, so the null filter leaves all four in the list.
        target.shipinfo_depths = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.shipinfo_depth_1, "field 'shipinfo_depths'", TextView.class), Utils.findRequiredViewAsType(source, R.id.shipinfo_depth_2, "field 'shipinfo_depths'", TextView.class), Utils.findRequiredViewAsType(source, R.id.shipinfo_depth_3, "field 'shipinfo_depths'", TextView.class), Utils.findRequiredViewAsType(source, R.id.shipinfo_depth_4, "field 'shipinfo_depths'", TextView.class));
    }

    @Override
    public void unbind() {
        // Keeps a local copy so the activity's fields can still be cleared after this.target is
        // nulled.
        ShipModifyActivity target = this.target;
        // A second unbind reaches this check with a null target and fails instead of touching
        // views that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;
        target.ship_add_name = null;
        target.shipinfo_ton = null;
        target.shipinfo_registry_ll = null;
        target.shipinfo_registry = null;
        target.shipinfo_depth_ll = null;
        target.shipinfo_cabin = null;
        target.shipinfo_dimension_ll = null;
        target.shipinfo_dimension = null;
        target.shipinfo_draft = null;
        target.shipinfo_position = null;
        target.shipinfo_monitor = null;
        target.shipinfo_cabin1 = null;
        target.shipinfo_cabin2 = null;
        target.shipinfo_depths = null;
        // Removing the listeners drops the anonymous listeners that hold the activity, so the
        // views no longer keep it reachable; the view must be used before its field is nulled.
        this.view7f0902e0.setOnClickListener(null);
        this.view7f0902e0 = null;
        this.view7f090541.setOnClickListener(null);
        this.view7f090541 = null;
        this.view7f09052d.setOnClickListener(null);
        this.view7f09052d = null;
        this.view7f090530.setOnClickListener(null);
        this.view7f090530 = null;
        this.view7f09051c.setOnClickListener(null);
        this.view7f09051c = null;
        this.view7f090529.setOnClickListener(null);
        this.view7f090529 = null;
        this.view7f09052a.setOnClickListener(null);
        this.view7f09052a = null;
        this.view7f09052b.setOnClickListener(null);
        this.view7f09052b = null;
        this.view7f09052c.setOnClickListener(null);
        this.view7f09052c = null;
    }
}
