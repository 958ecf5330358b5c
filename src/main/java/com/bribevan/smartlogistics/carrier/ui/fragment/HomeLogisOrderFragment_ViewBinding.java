/*
 * Attaches HomeLogisOrderFragment to the views under a root view. The constructor resolves each
 * annotated id into the fragment's fields and wires home_withwaybill clicks to target.onClick.
 * unbind nulls every bound field and removes that listener, after which this binder cannot be used
 * again.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class HomeLogisOrderFragment_ViewBinding implements Unbinder {
  private HomeLogisOrderFragment target;

  /**
   * Holds the clicked view so unbind can detach its listener later.
   */
  private View view7f0901e5;

  public HomeLogisOrderFragment_ViewBinding(final HomeLogisOrderFragment target, View source) {
    this.target = target;

    View view;
    // If home_withwaybill is absent under source, findRequiredView throws IllegalStateException
    // with the quoted description.
    view = Utils.findRequiredView(source, R.id.home_withwaybill, "field 'home_withwaybill' and method 'onClick'");
    target.home_withwaybill = Utils.castView(view, R.id.home_withwaybill, "field 'home_withwaybill'", LinearLayout.class);
    view7f0901e5 = view;
    // The debouncing listener ignores a tap that arrives before the main thread has handled the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType both finds the view and checks that it has the given class, throwing
    // when either fails.
    target.plan_id = Utils.findRequiredViewAsType(source, R.id.plan_id, "field 'plan_id'", TextView.class);
    target.plan_start = Utils.findRequiredViewAsType(source, R.id.plan_start, "field 'plan_start'", TextView.class);
    target.plan_end = Utils.findRequiredViewAsType(source, R.id.plan_end, "field 'plan_end'", TextView.class);
    target.plan_statu = Utils.findRequiredViewAsType(source, R.id.plan_statu, "field 'plan_statu'", TextView.class);
    target.plan_type = Utils.findRequiredViewAsType(source, R.id.plan_type, "field 'plan_type'", TextView.class);
    target.plan_image = Utils.findRequiredViewAsType(source, R.id.plan_image, "field 'plan_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeLogisOrderFragment target = this.target;
    // target doubles as the bound flag: once it is cleared, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_withwaybill = null;
    target.plan_id = null;
    target.plan_start = null;
    target.plan_end = null;
    target.plan_statu = null;
    target.plan_type = null;
    target.plan_image = null;

    // Removing the listener drops its reference to the fragment, so the view no longer keeps the
    // fragment reachable.
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
  }
}
