/*
 * Binds the main tab activity's views from a root view. It looks up the navigation drawer view and
 * the tab layouts by id and stores them in the activity's fields. Clicks on five layouts all go to
 * the activity's single onClick handler. The clicked views are also kept in this object's fields
 * so unbind can detach their listeners. Unbind may run only once, and afterwards the activity's
 * bound fields are null.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.bribevan.smartlogistics.carrier.R;

public class MainTabActivity_ViewBinding implements Unbinder {
  private MainTabActivity target;

  private View view7f0901df;

  private View view7f0901e0;

  private View view7f0902b7;

  private View view7f090336;

  private View view7f090284;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs.
   */
  public MainTabActivity_ViewBinding(MainTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainTabActivity_ViewBinding(final MainTabActivity target, View source) {
    this.target = target;

    View view;
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.naviLeftView, "field 'mNavigationView'", NavigationView.class);
    // findRequiredView throws if the id is absent, so every id bound here must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.home_layout, "field 'home_layout' and method 'onClick'");
    target.home_layout = Utils.castView(view, R.id.home_layout, "field 'home_layout'", RelativeLayout.class);
    view7f0901df = view;
    // Clicks pass through ButterKnife's debouncing listener and then reach onClick, which tells
    // the tabs apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_layout2, "field 'home_layout2' and method 'onClick'");
    target.home_layout2 = Utils.castView(view, R.id.home_layout2, "field 'home_layout2'", RelativeLayout.class);
    view7f0901e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // my_layout, order_layout and mid_layout only get a click handler here; apart from mBarItems,
    // the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.my_layout, "method 'onClick'");
    view7f0902b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_layout, "method 'onClick'");
    view7f090336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mid_layout, "method 'onClick'");
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Collects the tab layouts in the order home, mid, order, my; home_layout2 is not in this
    // list. Each lookup is required, so the null filtering drops no entry.
    target.mBarItems = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.home_layout, "field 'mBarItems'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.mid_layout, "field 'mBarItems'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'mBarItems'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.my_layout, "field 'mBarItems'", RelativeLayout.class));
  }

  @Override
  public void unbind() {
    MainTabActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavigationView = null;
    target.home_layout = null;
    target.home_layout2 = null;
    target.mBarItems = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referring to the activity.
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
  }
}
