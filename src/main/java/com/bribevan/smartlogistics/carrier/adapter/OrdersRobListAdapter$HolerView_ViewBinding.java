/*
 * Fills and clears the eight view fields of an OrdersRobListAdapter row holder. The constructor
 * looks each one up by id in the row view, and unbind sets them all back to null, once only.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

/**
 * HolerView_ViewBinding
 */
public class OrdersRobListAdapter$HolerView_ViewBinding implements Unbinder {
  private OrdersRobListAdapter.HolerView target;

  public OrdersRobListAdapter$HolerView_ViewBinding(OrdersRobListAdapter.HolerView target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row, or if the typed view is not the
    // expected class, and names the field in the message.
    target.order_list_ll = Utils.findRequiredViewAsType(source, R.id.order_list_ll, "field 'order_list_ll'", LinearLayout.class);
    target.order_list_id = Utils.findRequiredViewAsType(source, R.id.order_list_id, "field 'order_list_id'", TextView.class);
    // The id here is order_list_stat while the field is order_list_state; the annotation and this
    // lookup both use that pairing.
    target.order_list_state = Utils.findRequiredViewAsType(source, R.id.order_list_stat, "field 'order_list_state'", TextView.class);
    target.order_list_start = Utils.findRequiredViewAsType(source, R.id.order_list_start, "field 'order_list_start'", TextView.class);
    target.order_list_end = Utils.findRequiredViewAsType(source, R.id.order_list_end, "field 'order_list_end'", TextView.class);
    target.order_list_time = Utils.findRequiredViewAsType(source, R.id.order_list_time, "field 'order_list_time'", TextView.class);
    target.order_list_money = Utils.findRequiredViewAsType(source, R.id.order_list_money, "field 'order_list_money'", TextView.class);
    // The lookup requires a Button here, matching the field's type.
    target.order_list_btn = Utils.findRequiredViewAsType(source, R.id.order_list_btn, "field 'order_list_btn'", Button.class);
  }

  @Override
  public void unbind() {
    OrdersRobListAdapter.HolerView target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_list_ll = null;
    target.order_list_id = null;
    target.order_list_state = null;
    target.order_list_start = null;
    target.order_list_end = null;
    target.order_list_time = null;
    target.order_list_money = null;
    target.order_list_btn = null;
  }
}
