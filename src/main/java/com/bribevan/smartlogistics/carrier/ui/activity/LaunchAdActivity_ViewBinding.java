/*
 * Connects LaunchAdActivity's annotated fields to views in the layout and sends taps on the image
 * and countdown label to its onClick. Views are looked up under the given root. The one-argument
 * constructor uses the window's decor view. unbind clears the fields and listeners.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBar;

public class LaunchAdActivity_ViewBinding implements Unbinder {
  private LaunchAdActivity target;

  /**
   * Kept so that unbind can remove the click listener again.
   */
  private View launchBgView;

  private View launchTimeView;

  public LaunchAdActivity_ViewBinding(LaunchAdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaunchAdActivity_ViewBinding(final LaunchAdActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    view = Utils.findRequiredView(source, R.id.launchBg, "field 'launchBg' and method 'onClick'");
    target.launchBg = Utils.castView(view, R.id.launchBg, "field 'launchBg'", ImageView.class);
    launchBgView = view;
    // DebouncingOnClickListener filters rapid repeat taps before onClick runs, in addition to the
    // activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.launch_time, "field 'launch_time' and method 'onClick'");
    target.launch_time = Utils.castView(view, R.id.launch_time, "field 'launch_time'", TextView.class);
    launchTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LaunchAdActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.launchBg = null;
    target.launch_time = null;

    launchBgView.setOnClickListener(null);
    launchBgView = null;
    launchTimeView.setOnClickListener(null);
    launchTimeView = null;
  }
}
