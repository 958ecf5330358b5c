/*
 * Binds OrderActivity's navigation bar, pager, tab strip, indicator view and four order labels
 * into its fields, and sends clicks from six views to its onClick. Every lookup is required, so
 * the layout under the root must contain every id, including order_dispatch_ing, which has no
 * field and is kept only for its listener. The four labels are bound twice: once as click sources
 * and once into the tabs list. unbind clears the fields and then detaches each listener, and it
 * may run only once.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bribevan.smartlogistics.carrier.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View view7f0902e0;

  private View view7f090374;

  private View view7f090328;

  private View view7f090377;

  private View view7f090376;

  private View view7f090375;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Binds against the whole window, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // Each DebouncingOnClickListener drops a repeat click that comes before its posted re-enable
    // runs, so one double tap reaches onClick once.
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
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // anim is bound as a plain View because the activity only animates it and needs no subtype.
    target.anim = Utils.findRequiredView(source, R.id.anim, "field 'anim'");
    // A method-only binding: no activity field receives this view, so it is kept here just so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.order_tab_all, "method 'onClick'");
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The list order ing, com, cancel, all gives indices 0 to 3, matching the pager pages and the
    // index that animView and resetPosition use to read getLeft().
    target.tabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.order_tab_ing, "field 'tabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.order_tab_com, "field 'tabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.order_tab_cancel, "field 'tabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.order_tab_all, "field 'tabs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // Guards against a second unbind: target is cleared just below, so any repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.order_viewpager = null;
    target.tabLayout = null;
    target.anim = null;
    target.tabs = null;

    // Detaching each of the six listeners stops the views from holding anonymous listeners that
    // capture target.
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
