/*
 * Fills each view field of an OrderListAdapter.HolerView from its item layout, and later clears
 * those fields. The constructor looks up each ID under the given root view and assigns the cast
 * result to the matching holder field. unbind sets the same sixteen fields back to null and may
 * run only once per binding, since a second call throws.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class OrderListAdapter$HolerView_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private OrderListAdapter.HolerView target;

  /**
   * Runs every lookup at once, so the holder is fully populated when the constructor returns.
   * Butter Knife's findRequiredViewAsType throws if an ID is absent from source or if the view is
   * not of the given class; the quoted field name only feeds that error message.
   */
  public OrderListAdapter$HolerView_ViewBinding(OrderListAdapter.HolerView target, View source) {
    this.target = target;

    target.order_list_ll = Utils.findRequiredViewAsType(source, R.id.order_list_ll, "field 'order_list_ll'", LinearLayout.class);
    target.status_bg = Utils.findRequiredViewAsType(source, R.id.status_bg, "field 'status_bg'", ImageView.class);
    target.order_list_id = Utils.findRequiredViewAsType(source, R.id.order_list_id, "field 'order_list_id'", TextView.class);
    target.order_list_type = Utils.findRequiredViewAsType(source, R.id.order_list_type, "field 'order_list_type'", TextView.class);
    target.order_list_ship = Utils.findRequiredViewAsType(source, R.id.order_list_ship, "field 'order_list_ship'", TextView.class);
    target.order_list_state = Utils.findRequiredViewAsType(source, R.id.order_list_state, "field 'order_list_state'", TextView.class);
    target.order_list_start = Utils.findRequiredViewAsType(source, R.id.order_list_start, "field 'order_list_start'", TextView.class);
    target.order_list_end = Utils.findRequiredViewAsType(source, R.id.order_list_end, "field 'order_list_end'", TextView.class);
    target.order_list_time = Utils.findRequiredViewAsType(source, R.id.order_list_time, "field 'order_list_time'", TextView.class);
    target.order_list_day = Utils.findRequiredViewAsType(source, R.id.order_list_day, "field 'order_list_day'", TextView.class);
    target.order_list_flag = Utils.findRequiredViewAsType(source, R.id.order_list_flag, "field 'order_list_flag'", TextView.class);
    target.order_list_money = Utils.findRequiredViewAsType(source, R.id.order_list_money, "field 'order_list_money'", TextView.class);
    target.order_list_btn = Utils.findRequiredViewAsType(source, R.id.order_list_btn, "field 'order_list_btn'", Button.class);
    target.order_list_pay = Utils.findRequiredViewAsType(source, R.id.order_list_pay, "field 'order_list_pay'", Button.class);
    target.assignedView = Utils.findRequiredViewAsType(source, R.id.assignedView, "field 'assignedView'", ImageView.class);
    target.order_list_img = Utils.findRequiredViewAsType(source, R.id.order_list_img, "field 'order_list_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.HolerView target = this.target;
    // A null target means unbind already ran, so a double unbind fails loudly here instead of
    // silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer holds the holder, while the
    // local copy is still used below.
    this.target = null;

    target.order_list_ll = null;
    target.status_bg = null;
    target.order_list_id = null;
    target.order_list_type = null;
    target.order_list_ship = null;
    target.order_list_state = null;
    target.order_list_start = null;
    target.order_list_end = null;
    target.order_list_time = null;
    target.order_list_day = null;
    target.order_list_flag = null;
    target.order_list_money = null;
    target.order_list_btn = null;
    target.order_list_pay = null;
    target.assignedView = null;
    target.order_list_img = null;
  }
}
