/*
 * Connects WaybillListActivity to its layout. The constructor looks up each required view under a
 * source View, stores it in the activity's fields and wires click listeners that forward to the
 * activity's onClick. The six clickable views are also kept in this object's own fields so that
 * unbind can later remove their listeners. unbind clears the activity's view fields and listeners,
 * and it may run only once per instance. The activity's tabs and views lists are both filled here
 * with the same five TextViews in one order.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class WaybillListActivity_ViewBinding implements Unbinder {
  private WaybillListActivity target;

  /**
   * These six references exist only so unbind can detach the listeners set in the constructor.
   */
  private View view2131296992;

  private View view2131297140;

  private View view2131297145;

  private View view2131297143;

  private View view2131297142;

  private View view2131297141;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's window.
   */
  public WaybillListActivity_ViewBinding(WaybillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaybillListActivity_ViewBinding(final WaybillListActivity target, View source) {
    // Kept so unbind can clear this activity's fields; the anonymous listeners below capture the
    // final parameter instead.
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent,
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view2131296992 = view;
    // The debouncing listener ignores clicks that arrive while it is still disabled from a
    // previous click, so a fast double tap reaches onClick once.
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
    // The tab views are looked up here only for their click listeners; the same views are fetched
    // again below for the tabs and views lists.
    view = Utils.findRequiredView(source, R.id.order_tab_all, "method 'onClick'");
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tab_pre, "method 'onClick'");
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tab_ing, "method 'onClick'");
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tab_com, "method 'onClick'");
    view2131297142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tab_cancel, "method 'onClick'");
    view2131297141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // listFilteringNull builds the list without null entries; because each lookup is required,
    // both lists hold all five tabs in the order that matches the pager indexes.
    target.tabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.order_tab_all, "field 'tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.order_tab_pre, "field 'tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.order_tab_ing, "field 'tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.order_tab_com, "field 'tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.order_tab_cancel, "field 'tabs'", TextView.class));
    target.views = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.order_tab_all, "field 'views'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.order_tab_pre, "field 'views'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.order_tab_ing, "field 'views'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.order_tab_com, "field 'views'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.order_tab_cancel, "field 'views'", TextView.class));
  }

  @Override
  public void unbind() {
    WaybillListActivity target = this.target;
    // A second call finds target already null and throws, because the line below clears it on the
    // first call.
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

    // Removing each listener drops the anonymous listener's reference to the activity, so these
    // views no longer keep it reachable.
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131297142.setOnClickListener(null);
    view2131297142 = null;
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
  }
}
