/*
 * Wires an EmptyShipPlanFragmentBack3 to its views. The constructor looks up each required view
 * under source, stores it in the fragment's fields, and sends clicks on the left navigation button
 * and five order views to the fragment's single onClick(View). The six clickable views are also
 * kept in this object's fields so unbind can detach their listeners without looking them up again.
 * unbind may run once after construction: it clears the fragment's view fields and the listeners,
 * and any later call throws.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class EmptyShipPlanFragmentBack3_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private EmptyShipPlanFragmentBack3 target;

  /**
   * This field and the next five each keep one view that gets a click listener, so unbind can
   * remove that listener later.
   */
  private View view7f0902e0;

  private View view7f090374;

  private View view7f090328;

  private View view7f090377;

  private View view7f090376;

  private View view7f090375;

  /**
   * Binds in a fixed order. findRequiredView and findRequiredViewAsType fail when a view is
   * missing from source or has the wrong type. The quoted description names the field or method in
   * that failure, so a layout lacking any of these ids cannot be bound at all.
   */
  public EmptyShipPlanFragmentBack3_ViewBinding(final EmptyShipPlanFragmentBack3 target,
      View source) {
    this.target = target;

    View view;
    // navigationBarUI_Left is both a field and a click target. It is found once as a plain View,
    // cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps
    // reach onClick once. Every listener forwards the clicked view, so onClick has to tell the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.order_viewpager = Utils.findRequiredViewAsType(source, R.id.order_viewpager, "field 'order_viewpager'", ViewPager.class);
    target.anim = Utils.findRequiredView(source, R.id.anim, "field 'anim'");
    // The order views get only a listener at this point. Their typed references come from the tabs
    // and views lists below.
    view = Utils.findRequiredView(source, R.id.order_tab_all, "method 'onClick'");
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // order_dispatch_ing gets a click listener but is not in the tabs or views lists.
    view = Utils.findRequiredView(source, R.id.order_dispatch_ing, "method 'onClick'");
    view7f090328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tab_ing, "method 'onClick'");
    view7f090377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tab_com, "method 'onClick'");
    view7f090376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tab_cancel, "method 'onClick'");
    view7f090375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType fails instead of returning null, so listFilteringNull keeps all four
    // views in the order all, ing, com, cancel.
    target.tabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.order_tab_all, "field 'tabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.order_tab_ing, "field 'tabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.order_tab_com, "field 'tabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.order_tab_cancel, "field 'tabs'", TextView.class));
    // views receives a second list holding the same four TextViews in the same order as tabs.
    target.views = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.order_tab_all, "field 'views'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.order_tab_ing, "field 'views'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.order_tab_com, "field 'views'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.order_tab_cancel, "field 'views'", TextView.class));
  }

  /**
   * Nulls this.target first, so a repeated call throws IllegalStateException. It then clears the
   * fragment's fields and every listener, so the views no longer reach the fragment through the
   * anonymous listeners.
   */
  @Override
  public void unbind() {
    EmptyShipPlanFragmentBack3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.order_viewpager = null;
    target.anim = null;
    target.tabs = null;
    target.views = null;

    // Each listener is removed before its reference is dropped. The view is still reachable at
    // that moment, and without this step it would keep calling target.onClick.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
    view7f090328.setOnClickListener(null);
    view7f090328 = null;
    view7f090377.setOnClickListener(null);
    view7f090377 = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
  }
}
