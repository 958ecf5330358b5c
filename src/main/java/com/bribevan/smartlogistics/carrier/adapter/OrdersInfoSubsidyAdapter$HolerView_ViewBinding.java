/*
 * Wires the three text views of one subsidy row into an OrdersInfoSubsidyAdapter.HolerView and
 * clears them on unbind. Each lookup throws, naming the field, when the id is missing or the view
 * is not a TextView. A second unbind throws because the target is already null.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class OrdersInfoSubsidyAdapter$HolerView_ViewBinding implements Unbinder {
  private OrdersInfoSubsidyAdapter.HolerView target;

  public OrdersInfoSubsidyAdapter$HolerView_ViewBinding(OrdersInfoSubsidyAdapter.HolerView target,
      View source) {
    this.target = target;

    target.subsidy_type = Utils.findRequiredViewAsType(source, R.id.subsidy_type, "field 'subsidy_type'", TextView.class);
    target.subsidy_name = Utils.findRequiredViewAsType(source, R.id.subsidy_name, "field 'subsidy_name'", TextView.class);
    target.subsidy_amout = Utils.findRequiredViewAsType(source, R.id.subsidy_amout, "field 'subsidy_amout'", TextView.class);
  }

  @Override
  public void unbind() {
    OrdersInfoSubsidyAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subsidy_type = null;
    target.subsidy_name = null;
    target.subsidy_amout = null;
  }
}
