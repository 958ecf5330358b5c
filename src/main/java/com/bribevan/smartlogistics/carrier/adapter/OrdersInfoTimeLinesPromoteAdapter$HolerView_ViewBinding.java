/*
 * Fills the view fields of an OrdersInfoTimeLinesPromoteAdapter row holder from its row view, and
 * clears them on unbind. It looks up the same five ids as the timeline adapter's binding, so both
 * adapters can share one row layout.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

/**
 * HolerView_ViewBinding
 */
public class OrdersInfoTimeLinesPromoteAdapter$HolerView_ViewBinding implements Unbinder {
  private OrdersInfoTimeLinesPromoteAdapter.HolerView target;

  public OrdersInfoTimeLinesPromoteAdapter$HolerView_ViewBinding(OrdersInfoTimeLinesPromoteAdapter.HolerView target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong class for a typed lookup, fails here with the quoted
    // field text in the error.
    target.industrynews_ll = Utils.findRequiredViewAsType(source, R.id.industrynews_ll, "field 'industrynews_ll'", LinearLayout.class);
    target.order_staut = Utils.findRequiredViewAsType(source, R.id.order_staut, "field 'order_staut'", TextView.class);
    target.order_crop = Utils.findRequiredView(source, R.id.order_crop, "field 'order_crop'");
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.order_desc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'order_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    OrdersInfoTimeLinesPromoteAdapter.HolerView target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.industrynews_ll = null;
    target.order_staut = null;
    target.order_crop = null;
    target.order_time = null;
    target.order_desc = null;
  }
}
