/*
 * Connects OrderBusinessActivity's annotated fields and its onClick method to views found under a
 * root view, and undoes this in unbind. The constructor looks up each required view by id and
 * casts it where a type is declared. It keeps the six clickable views in its own fields and gives
 * each one a DebouncingOnClickListener that forwards to target.onClick. unbind may run only once:
 * it clears the target, nulls the activity's fields and then removes each stored listener.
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

import com.google.android.material.tabs.TabLayout;
import com.bribevan.smartlogistics.carrier.R;

public class OrderBusinessActivity_ViewBinding implements Unbinder {
  private OrderBusinessActivity target;

  /**
   * These view fields exist only so that unbind can detach the click listeners, one field per
   * clickable view.
   */
  private View view2131296992;

  private View view2131297140;

  private View view2131297064;

  private View view2131297143;

  private View view2131297142;

  private View view2131297141;

  public OrderBusinessActivity_ViewBinding(OrderBusinessActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderBusinessActivity_ViewBinding(final OrderBusinessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in the error. The same view is then cast and stored for both
    // uses.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view2131296992 = view;
    // The debouncing listener drops repeated taps before forwarding, on top of the isFastClick
    // check inside onClick.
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
    target.anim = Utils.findRequiredView(source, R.id.anim, "field 'anim'");
    // Tab views are looked up here for their click listener and again further down for the tabs
    // list, so the same view object ends up in both places.
    view = Utils.findRequiredView(source, R.id.order_tab_all, "method 'onClick'");
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_dispatch_ing, "method 'onClick'");
    view2131297064 = view;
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
    // The list follows argument order (ing, com, cancel, all) and drops nulls. Since every lookup
    // is required, all four are present and index 0 to 3 lines up with the pages.
    target.tabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.order_tab_ing, "field 'tabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.order_tab_com, "field 'tabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.order_tab_cancel, "field 'tabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.order_tab_all, "field 'tabs'", TextView.class));
  }

  @Override
  public void unbind() {
    OrderBusinessActivity target = this.target;
    // A second call throws instead of passing quietly, which exposes a duplicate unbind.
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

    // Removing each listener before dropping the reference stops the views from holding listeners
    // that capture the released activity.
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131297142.setOnClickListener(null);
    view2131297142 = null;
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
  }
}
