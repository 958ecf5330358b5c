/*
 * Fills the view fields of an OrdersInfoTimeLinesAdapter row holder from its row view, and clears
 * them again. The constructor looks up each view by id under the given root and stores it on the
 * holder. unbind nulls the same fields and may be called only once.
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
public class OrdersInfoTimeLinesAdapter$HolerView_ViewBinding implements Unbinder {
  private OrdersInfoTimeLinesAdapter.HolerView target;

  /**
   * Each lookup fails at once if the id is missing or, for the typed lookups, if the view has
   * another class; the quoted field text appears in that error.
   */
  public OrdersInfoTimeLinesAdapter$HolerView_ViewBinding(OrdersInfoTimeLinesAdapter.HolerView target,
      View source) {
    this.target = target;

    target.industrynews_ll = Utils.findRequiredViewAsType(source, R.id.industrynews_ll, "field 'industrynews_ll'", LinearLayout.class);
    target.order_staut = Utils.findRequiredViewAsType(source, R.id.order_staut, "field 'order_staut'", TextView.class);
    target.order_crop = Utils.findRequiredView(source, R.id.order_crop, "field 'order_crop'");
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.order_desc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'order_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    OrdersInfoTimeLinesAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.industrynews_ll = null;
    target.order_staut = null;
    target.order_crop = null;
    target.order_time = null;
    target.order_desc = null;
  }
}
