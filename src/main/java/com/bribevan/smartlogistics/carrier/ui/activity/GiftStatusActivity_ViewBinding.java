/*
 * Binds GiftStatusActivity's annotated fields and click handler to the views of its layout, and
 * undoes that binding later. The constructor looks up each id under a root view, casts it to the
 * field's type and stores it on the target. Each clickable view also gets a debouncing listener
 * that forwards to target.onClick, and is kept in its own field so unbind can detach it. unbind
 * nulls the target's fields and those listeners, and may run only once. The tab views are looked
 * up more than once: as click sources, and again to fill the tabs and views lists.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bribevan.smartlogistics.carrier.R;

/**
 * Implements Butterknife's Unbinder, so whoever holds this object calls unbind when the activity's
 * views are no longer in use.
 */
public class GiftStatusActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it as its already-cleared flag.
   */
  private GiftStatusActivity target;

  /**
   * view7f0902e0 holds the navigationBarUI_Left view; each of the view fields that follow holds
   * one clickable view so that its listener can be removed in unbind.
   */
  private View view7f0902e0;

  private View view7f0902e3;

  private View view7f090374;

  private View view7f090328;

  private View view7f090377;

  private View view7f090376;

  private View view7f090375;

  private View view7f0901c6;

  public GiftStatusActivity_ViewBinding(GiftStatusActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GiftStatusActivity_ViewBinding(final GiftStatusActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing id fails with a
    // message that points at them.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // Each listener is a DebouncingOnClickListener, which drops rapid repeat clicks before calling
    // doClick; the activity's onClick also checks AppUtils.isFastClick, so clicks pass two
    // filters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
    target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Right_Text = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Text, "field 'navigationBarUI_Right_Text'", TextView.class);
    target.navigationBarUI_Right_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Flag, "field 'navigationBarUI_Right_Flag'", RelativeLayout.class);
    target.order_viewpager = Utils.findRequiredViewAsType(source, R.id.order_viewpager, "field 'order_viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // anim is typed as a plain View, so no cast is needed.
    target.anim = Utils.findRequiredView(source, R.id.anim, "field 'anim'");
    // order_tab_all has no field of its own; only the click view is kept here, while the TextView
    // also reaches the target through the tabs and views lists below.
    view = Utils.findRequiredView(source, R.id.order_tab_all, "method 'onClick'");
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // order_dispatch_ing is bound only for clicks, and forwards to onClick like the others.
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
    view = Utils.findRequiredView(source, R.id.goGiftCenter, "method 'onClick'");
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ids are listed in the order the activity indexes them: 0 all, 1 ing, 2 com, 3 cancel; a
    // required lookup throws rather than yielding null, so the filtered list keeps all four.
    target.tabs = Utils.listFilteringNull(
        Utils.<TextView>findRequiredViewAsType(source, R.id.order_tab_all, "field 'tabs'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.order_tab_ing, "field 'tabs'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.order_tab_com, "field 'tabs'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.order_tab_cancel, "field 'tabs'", TextView.class));
    // The same views as the first three of tabs, in the same order, so positions in views and tabs
    // agree.
    target.views = Utils.listFilteringNull(
        Utils.<TextView>findRequiredViewAsType(source, R.id.order_tab_all, "field 'views'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.order_tab_ing, "field 'views'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.order_tab_com, "field 'views'", TextView.class));
  }

  @Override
  public void unbind() {
    GiftStatusActivity target = this.target;
    // A second unbind throws instead of running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    // Nulls every bound field on the activity; code that reads them after unbind sees null.
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Text = null;
    target.navigationBarUI_Right_Flag = null;
    target.order_viewpager = null;
    target.tabLayout = null;
    target.anim = null;
    target.tabs = null;
    target.views = null;

    // Detaches each stored click listener so the views no longer call back into the activity, then
    // drops the reference.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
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
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
  }
}
