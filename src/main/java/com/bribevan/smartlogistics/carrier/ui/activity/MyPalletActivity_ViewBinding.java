/*
 * Binds MyPalletActivity's fields to views found under a root view and wires the two
 * navigation-bar buttons to the activity's onClick. The constructor looks up each id with
 * Utils.findRequiredView or findRequiredViewAsType, which fail when a required view is missing,
 * and assigns the cast view straight into the activity's package-private fields. unbind reverses
 * this by nulling those fields and detaching both click listeners, and may run only once per
 * binding.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPalletActivity_ViewBinding implements Unbinder {
  private MyPalletActivity target;

  private View navigationBarUILeftView;
  private View navigationBarUIRightView;

  public MyPalletActivity_ViewBinding(MyPalletActivity target) {
    // Uses the window's decor view as the root, so every bound id has to be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MyPalletActivity_ViewBinding(final MyPalletActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUILeftView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before onClick applies its own
    // AppUtils.isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.commentpallet_list = Utils.findRequiredViewAsType(source, R.id.commentpallet_list, "field 'commentpallet_list'", RecyclerView.class);
    target.pallet_no_data = Utils.findRequiredViewAsType(source, R.id.pallet_no_data, "field 'pallet_no_data'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The right button has no field in the activity; the view is kept here only so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "method 'onClick'");
    navigationBarUIRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyPalletActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.commentpallet_list = null;
    target.pallet_no_data = null;
    target.mSmartRefreshLayout = null;

    navigationBarUILeftView.setOnClickListener(null);
    navigationBarUILeftView = null;
    navigationBarUIRightView.setOnClickListener(null);
    navigationBarUIRightView = null;
  }
}
