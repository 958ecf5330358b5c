/*
 * Wires the views of one order-list row into an OrderListAdapterBack.HolerView and later detaches
 * them. The constructor looks up eleven views under the row's root by resource id and stores each
 * in the holder's matching field, and unbind sets those fields back to null. ButterKnife.bind in
 * the adapter creates one of these per holder, so the lookups run once per inflated row rather
 * than on every bind.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class OrderListAdapterBack$HolerView_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private OrderListAdapterBack.HolerView target;

  public OrderListAdapterBack$HolerView_ViewBinding(OrderListAdapterBack.HolerView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from the
    // row layout or the view is not of the given class, so a layout mismatch shows up as soon as
    // the row is inflated.
    target.order_list_ll = Utils.findRequiredViewAsType(source, R.id.order_list_ll, "field 'order_list_ll'", LinearLayout.class);
    target.order_list_type = Utils.findRequiredViewAsType(source, R.id.order_list_type, "field 'order_list_type'", TextView.class);
    // The field order_list_state is filled from the id order_list_stat, the same id its @BindView
    // names.
    target.order_list_state = Utils.findRequiredViewAsType(source, R.id.order_list_stat, "field 'order_list_state'", TextView.class);
    target.order_list_start = Utils.findRequiredViewAsType(source, R.id.order_list_start, "field 'order_list_start'", TextView.class);
    target.order_list_end = Utils.findRequiredViewAsType(source, R.id.order_list_end, "field 'order_list_end'", TextView.class);
    target.order_list_time = Utils.findRequiredViewAsType(source, R.id.order_list_time, "field 'order_list_time'", TextView.class);
    target.order_list_day = Utils.findRequiredViewAsType(source, R.id.order_list_day, "field 'order_list_day'", TextView.class);
    target.order_list_flag = Utils.findRequiredViewAsType(source, R.id.order_list_flag, "field 'order_list_flag'", TextView.class);
    target.order_list_money = Utils.findRequiredViewAsType(source, R.id.order_list_money, "field 'order_list_money'", TextView.class);
    target.order_list_btn = Utils.findRequiredViewAsType(source, R.id.order_list_btn, "field 'order_list_btn'", Button.class);
    target.order_list_pay = Utils.findRequiredViewAsType(source, R.id.order_list_pay, "field 'order_list_pay'", Button.class);
  }

  @Override
  public void unbind() {
    OrderListAdapterBack.HolerView target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_list_ll = null;
    target.order_list_type = null;
    target.order_list_state = null;
    target.order_list_start = null;
    target.order_list_end = null;
    target.order_list_time = null;
    target.order_list_day = null;
    target.order_list_flag = null;
    target.order_list_money = null;
    target.order_list_btn = null;
    target.order_list_pay = null;
  }
}
