/*
 * Binds ConfigureNetworkActivity's navigation-bar views from the window's decor view and routes
 * clicks on the back arrow, net_set and net_back to its onClick, then undoes all of it in unbind.
 * Each lookup throws with a message naming the field or method if the id is missing from the
 * layout or its view has the wrong type, so a layout change shows up when the binding is built
 * rather than as a null later.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class ConfigureNetworkActivity_ViewBinding implements Unbinder {
  private ConfigureNetworkActivity target;

  /**
   * net_set and net_back have no field on the activity, so these references are the only way
   * unbind can reach them to remove their listeners.
   */
  private View navigationBarUI_LeftView;
  private View net_setView;
  private View net_backView;

  @UiThread
  public ConfigureNetworkActivity_ViewBinding(ConfigureNetworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigureNetworkActivity_ViewBinding(final ConfigureNetworkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUI_LeftView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the reset it
    // posts to the main thread runs, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.net_set, "method 'onClick'");
    net_setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.net_back, "method 'onClick'");
    net_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigureNetworkActivity target = this.target;
    // A second unbind throws because target is cleared on the first call; clearing the listeners
    // afterwards stops them, since each captures target, from keeping the activity reachable
    // through the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;

    navigationBarUI_LeftView.setOnClickListener(null);
    navigationBarUI_LeftView = null;
    net_setView.setOnClickListener(null);
    net_setView = null;
    net_backView.setOnClickListener(null);
    net_backView = null;
  }
}
