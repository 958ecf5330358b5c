/*
 * Binds the eleven views of one row holder to their ids and clears them on unbind. The constructor
 * writes each typed view into its holder field. unbind nulls those fields and the stored holder,
 * so a second unbind throws.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class OrderBusListAdapterBack$HolerView_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private OrderBusListAdapterBack.HolerView target;

  @UiThread
  public OrderBusListAdapterBack$HolerView_ViewBinding(OrderBusListAdapterBack.HolerView target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw and name the field.
    target.order_list_ll = Utils.findRequiredViewAsType(source, R.id.order_list_ll, "field 'order_list_ll'", LinearLayout.class);
    target.order_list_type = Utils.findRequiredViewAsType(source, R.id.order_list_type, "field 'order_list_type'", TextView.class);
    // The order_list_state field is filled from the view with id order_list_stat, the same id its
    // @BindView names. Lookup errors quote the field name, not the id.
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
  @CallSuper
  public void unbind() {
    OrderBusListAdapterBack.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check above.
    this.target = null;

    // Releasing the views lets the row be collected even if the holder is still referenced.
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
