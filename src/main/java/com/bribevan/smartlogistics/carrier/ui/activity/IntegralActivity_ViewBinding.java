/*
 * Binds IntegralActivity's navigation bar, integral text views, list and refresh layout to views
 * found under a root view. It routes both the back area and the integral_desc view to the
 * activity's single onClick, which tells them apart by id. The one-argument constructor uses the
 * activity window's decor view as the root. Every lookup is required, so a layout missing one of
 * the ids fails while the binding is being built. unbind nulls each bound field, removes both
 * click listeners, and throws if it is called a second time.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  /**
   * Kept so that unbind can remove the back area's listener from the same view.
   */
  private View navigationBarUI_LeftView;

  /**
   * integral_desc has no field on the activity, so this reference is the only way unbind can reach
   * it to remove its listener.
   */
  private View integralDescView;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity's fields are filled here, so they stay null until this constructor has run, and
   * code such as initView needs them to be set first.
   */
  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUI_LeftView = view;
    // Butter Knife's debouncing listener drops a click that comes too close after another, and
    // only then calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.integral_level = Utils.findRequiredViewAsType(source, R.id.integral_level, "field 'integral_level'", TextView.class);
    target.integral_cur = Utils.findRequiredViewAsType(source, R.id.integral_cur, "field 'integral_cur'", TextView.class);
    target.integral_level_1 = Utils.findRequiredViewAsType(source, R.id.integral_level_1, "field 'integral_level_1'", TextView.class);
    target.integral_level_2 = Utils.findRequiredViewAsType(source, R.id.integral_level_2, "field 'integral_level_2'", TextView.class);
    target.integral_level_3 = Utils.findRequiredViewAsType(source, R.id.integral_level_3, "field 'integral_level_3'", TextView.class);
    target.integral_list = Utils.findRequiredViewAsType(source, R.id.integral_list, "field 'integral_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This view is only clickable: it is found and given a listener, but no activity field is set
    // for it.
    view = Utils.findRequiredView(source, R.id.integral_desc, "method 'onClick'");
    integralDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralActivity target = this.target;
    // A null target marks a binding that has already been cleared, so a second unbind throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.integral_level = null;
    target.integral_cur = null;
    target.integral_level_1 = null;
    target.integral_level_2 = null;
    target.integral_level_3 = null;
    target.integral_list = null;
    target.refreshLayout = null;

    // Both listeners are removed so that the anonymous classes stop holding a reference to the
    // activity.
    navigationBarUI_LeftView.setOnClickListener(null);
    navigationBarUI_LeftView = null;
    integralDescView.setOnClickListener(null);
    integralDescView = null;
  }
}
