/*
 * Wires the five views of one timeline row into an OrdersInfoEvaluateAdapter.HolerView and clears
 * them on unbind. Each lookup throws an exception naming the field when the id is missing from the
 * layout. Calling unbind a second time also throws.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class OrdersInfoEvaluateAdapter$HolerView_ViewBinding implements Unbinder {
  private OrdersInfoEvaluateAdapter.HolerView target;

  public OrdersInfoEvaluateAdapter$HolerView_ViewBinding(OrdersInfoEvaluateAdapter.HolerView target,
      View source) {
    this.target = target;

    target.industrynews_ll = Utils.findRequiredViewAsType(source, R.id.industrynews_ll, "field 'industrynews_ll'", LinearLayout.class);
    target.order_staut = Utils.findRequiredViewAsType(source, R.id.order_staut, "field 'order_staut'", TextView.class);
    // order_crop uses findRequiredView, not the typed variant, because its field is a plain View
    // and needs no cast.
    target.order_crop = Utils.findRequiredView(source, R.id.order_crop, "field 'order_crop'");
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.order_desc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'order_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    OrdersInfoEvaluateAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.industrynews_ll = null;
    target.order_staut = null;
    target.order_crop = null;
    target.order_time = null;
    target.order_desc = null;
  }
}
