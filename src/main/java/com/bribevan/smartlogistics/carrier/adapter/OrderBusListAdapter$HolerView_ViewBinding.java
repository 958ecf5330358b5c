/*
 * Binds the views of one order-list row holder to their ids and releases them again. The
 * constructor finds each id under the given source view and writes the typed view into the holder
 * field of the same name. unbind clears those fields and the stored holder, so a second call fails
 * instead of clearing twice.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class OrderBusListAdapter$HolerView_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set in the constructor and cleared by unbind, so whether
   * it is null shows whether the bindings are still live.
   */
  private OrderBusListAdapter.HolerView target;

  @UiThread
  public OrderBusListAdapter$HolerView_ViewBinding(OrderBusListAdapter.HolerView target,
      View source) {
    this.target = target;

    // Each lookup is required. If an id is missing under source, or its view is not the named
    // class, the lookup throws and quotes the field in the message. The layout must therefore
    // contain all sixteen ids with these view types.
    target.order_list_ll = Utils.findRequiredViewAsType(source, R.id.order_list_ll, "field 'order_list_ll'", LinearLayout.class);
    target.order_list_id = Utils.findRequiredViewAsType(source, R.id.order_list_id, "field 'order_list_id'", TextView.class);
    target.order_list_type = Utils.findRequiredViewAsType(source, R.id.order_list_type, "field 'order_list_type'", TextView.class);
    target.order_list_ship = Utils.findRequiredViewAsType(source, R.id.order_list_ship, "field 'order_list_ship'", TextView.class);
    target.order_list_state = Utils.findRequiredViewAsType(source, R.id.order_list_state, "field 'order_list_state'", TextView.class);
    target.order_list_start = Utils.findRequiredViewAsType(source, R.id.order_list_start, "field 'order_list_start'", TextView.class);
    target.order_list_end = Utils.findRequiredViewAsType(source, R.id.order_list_end, "field 'order_list_end'", TextView.class);
    target.order_list_time = Utils.findRequiredViewAsType(source, R.id.order_list_time, "field 'order_list_time'", TextView.class);
    target.order_list_day = Utils.findRequiredViewAsType(source, R.id.order_list_day, "field 'order_list_day'", TextView.class);
    target.order_list_flag = Utils.findRequiredViewAsType(source, R.id.order_list_flag, "field 'order_list_flag'", TextView.class);
    target.status_bg = Utils.findRequiredViewAsType(source, R.id.status_bg, "field 'status_bg'", ImageView.class);
    target.order_list_money = Utils.findRequiredViewAsType(source, R.id.order_list_money, "field 'order_list_money'", TextView.class);
    target.order_list_btn = Utils.findRequiredViewAsType(source, R.id.order_list_btn, "field 'order_list_btn'", Button.class);
    target.order_list_pay = Utils.findRequiredViewAsType(source, R.id.order_list_pay, "field 'order_list_pay'", Button.class);
    target.assignedView = Utils.findRequiredViewAsType(source, R.id.assignedView, "field 'assignedView'", ImageView.class);
    target.order_list_img = Utils.findRequiredViewAsType(source, R.id.order_list_img, "field 'order_list_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is cleared before the views are nulled. A
    // repeated unbind then meets the null check and throws instead of running again.
    OrderBusListAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the inflated row be collected even if the holder object
    // outlives it.
    target.order_list_ll = null;
    target.order_list_id = null;
    target.order_list_type = null;
    target.order_list_ship = null;
    target.order_list_state = null;
    target.order_list_start = null;
    target.order_list_end = null;
    target.order_list_time = null;
    target.order_list_day = null;
    target.order_list_flag = null;
    target.status_bg = null;
    target.order_list_money = null;
    target.order_list_btn = null;
    target.order_list_pay = null;
    target.assignedView = null;
    target.order_list_img = null;
  }
}
