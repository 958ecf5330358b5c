/*
 * Binds CommonPalletActivity's navigation bar, list, empty-state text and refresh layout with
 * ButterKnife. The constructor looks up each view by id under a root view, checks its type, and
 * assigns it to the activity's field. Both the left and right navigation items send their clicks
 * to the same onClick method, where the view id tells them apart. unbind clears every field it
 * assigned and detaches both click listeners, and calling it a second time throws.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonPalletActivity_ViewBinding implements Unbinder {
  private CommonPalletActivity target;

  /**
   * These two views are kept separately because unbind nulls the activity's fields before it
   * removes the listeners.
   */
  private View navigationBarUI_LeftView;

  private View navigationBarUI_RightView;

  @UiThread
  public CommonPalletActivity_ViewBinding(CommonPalletActivity target) {
    // This form searches the window's decor view, which already contains the content set by the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonPalletActivity_ViewBinding(final CommonPalletActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an error that uses this description; the same lookup is
    // repeated for the right item further down.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUI_LeftView = view;
    // The debouncing wrapper filters out repeat clicks in quick succession and forwards the rest
    // to the activity with the tapped view.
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
    navigationBarUI_RightView = view;
    // This listener is identical to the left one, because onClick switches on the view id to
    // choose between going back and opening the add screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Right_Text = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Text, "field 'navigationBarUI_Right_Text'", TextView.class);
    target.navigationBarUI_Right_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Flag, "field 'navigationBarUI_Right_Flag'", RelativeLayout.class);
    target.commentpallet_list = Utils.findRequiredViewAsType(source, R.id.commentpallet_list, "field 'commentpallet_list'", RecyclerView.class);
    target.pallet_no_data = Utils.findRequiredViewAsType(source, R.id.pallet_no_data, "field 'pallet_no_data'", TextView.class);
    // The layout id refreshLayout differs from the field name mSmartRefreshLayout; the binding
    // goes by id, so only the id must match the layout.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPalletActivity target = this.target;
    // The target is cleared first, so any later call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Text = null;
    target.navigationBarUI_Right_Flag = null;
    target.commentpallet_list = null;
    target.pallet_no_data = null;
    target.mSmartRefreshLayout = null;

    // Detaching both listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    navigationBarUI_LeftView.setOnClickListener(null);
    navigationBarUI_LeftView = null;
    navigationBarUI_RightView.setOnClickListener(null);
    navigationBarUI_RightView = null;
  }
}
