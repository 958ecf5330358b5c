/*
 * Links the ten views of an empty-ship-plan row to an EmptyShipPlanAdapter.HolerView and releases
 * them afterwards. The constructor resolves each id inside the given row view and writes the
 * result into the matching holder field. unbind drops the holder reference first and then nulls
 * the same ten fields.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class EmptyShipPlanAdapter$HolerView_ViewBinding implements Unbinder {
  private EmptyShipPlanAdapter.HolerView target;

  public EmptyShipPlanAdapter$HolerView_ViewBinding(EmptyShipPlanAdapter.HolerView target, View source) {
    this.target = target;

    // Each call throws, with a message naming the field, if the id is missing from the row layout
    // or the view has a different class. A layout change must therefore keep all ten ids and their
    // widget types.
    target.plan_list_ll = Utils.findRequiredViewAsType(source, R.id.plan_list_ll, "field 'plan_list_ll'", LinearLayout.class);
    target.content_ll = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'content_ll'", LinearLayout.class);
    target.plean_name = Utils.findRequiredViewAsType(source, R.id.plean_name, "field 'plean_name'", TextView.class);
    target.plan_state = Utils.findRequiredViewAsType(source, R.id.plan_state, "field 'plan_state'", TextView.class);
    target.plan_shipname = Utils.findRequiredViewAsType(source, R.id.plan_shipname, "field 'plan_shipname'", TextView.class);
    target.plan_addr = Utils.findRequiredViewAsType(source, R.id.plan_addr, "field 'plan_addr'", TextView.class);
    target.plan_addrs = Utils.findRequiredViewAsType(source, R.id.plan_addrs, "field 'plan_addrs'", TextView.class);
    target.plan_time = Utils.findRequiredViewAsType(source, R.id.plan_time, "field 'plan_time'", TextView.class);
    target.plan_ton = Utils.findRequiredViewAsType(source, R.id.plan_ton, "field 'plan_ton'", TextView.class);
    target.plan_day = Utils.findRequiredViewAsType(source, R.id.plan_day, "field 'plan_day'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyShipPlanAdapter.HolerView target = this.target;
    // The target is nulled before the fields, so a second unbind hits this check and throws
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plan_list_ll = null;
    target.content_ll = null;
    target.plean_name = null;
    target.plan_state = null;
    target.plan_shipname = null;
    target.plan_addr = null;
    target.plan_addrs = null;
    target.plan_time = null;
    target.plan_ton = null;
    target.plan_day = null;
  }
}
