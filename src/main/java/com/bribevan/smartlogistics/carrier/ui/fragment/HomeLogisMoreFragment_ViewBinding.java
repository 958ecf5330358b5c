/*
 * Connects a HomeLogisMoreFragment to its layout. The constructor fills seven view fields and
 * routes clicks on order_list to the fragment's onClick, and unbind reverses both once.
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

public class HomeLogisMoreFragment_ViewBinding implements Unbinder {
  private HomeLogisMoreFragment target;

  private View view2131297079;

  /**
   * Every lookup is required: a missing id or wrong view type throws during construction.
   * order_list is wired for clicks only, so the fragment has no field for it.
   */
  public HomeLogisMoreFragment_ViewBinding(final HomeLogisMoreFragment target, View source) {
    this.target = target;

    View view;
    target.home_withwaybill = Utils.findRequiredViewAsType(source, R.id.home_withwaybill, "field 'home_withwaybill'", LinearLayout.class);
    target.plan_id = Utils.findRequiredViewAsType(source, R.id.plan_id, "field 'plan_id'", TextView.class);
    target.plan_start = Utils.findRequiredViewAsType(source, R.id.plan_start, "field 'plan_start'", TextView.class);
    target.plan_end = Utils.findRequiredViewAsType(source, R.id.plan_end, "field 'plan_end'", TextView.class);
    target.plan_statu = Utils.findRequiredViewAsType(source, R.id.plan_statu, "field 'plan_statu'", TextView.class);
    target.plan_type = Utils.findRequiredViewAsType(source, R.id.plan_type, "field 'plan_type'", TextView.class);
    target.plan_image = Utils.findRequiredViewAsType(source, R.id.plan_image, "field 'plan_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_list, "method 'onClick'");
    view2131297079 = view;
    // Debouncing drops extra taps that arrive before the main thread re-enables clicks, on top of
    // the fragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException. The stored order_list
   * view is then detached, because its listener captures the fragment.
   */
  @Override
  public void unbind() {
    HomeLogisMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_withwaybill = null;
    target.plan_id = null;
    target.plan_start = null;
    target.plan_end = null;
    target.plan_statu = null;
    target.plan_type = null;
    target.plan_image = null;

    view2131297079.setOnClickListener(null);
    view2131297079 = null;
  }
}
