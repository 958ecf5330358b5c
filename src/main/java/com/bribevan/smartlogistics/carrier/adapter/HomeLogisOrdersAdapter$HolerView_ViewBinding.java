/*
 * Wires the nine views of an order row into HolerView's fields: the clickable container, the
 * header strip, the id, start, end, status and type texts, the icon and moveView. Unbind then
 * nulls them all. Every lookup runs immediately in the constructor, so the row layout must contain
 * each id with the declared view class. The first missing or mismatched view stops binding with an
 * exception that names the field. After unbind the target reference is gone, and a second unbind
 * throws.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class HomeLogisOrdersAdapter$HolerView_ViewBinding implements Unbinder {
  private HomeLogisOrdersAdapter.HolerView target;

  @UiThread
  public HomeLogisOrdersAdapter$HolerView_ViewBinding(HomeLogisOrdersAdapter.HolerView target, View source) {
    this.target = target;

    // home_withwaybill is looked up as a RelativeLayout and item_order_head as a LinearLayout.
    // Changing either container's type in the layout needs the same change here and in HolerView.
    target.home_withwaybill = Utils.findRequiredViewAsType(source, R.id.home_withwaybill, "field 'home_withwaybill'", RelativeLayout.class);
    target.item_order_head = Utils.findRequiredViewAsType(source, R.id.item_order_head, "field 'item_order_head'", LinearLayout.class);
    target.plan_id = Utils.findRequiredViewAsType(source, R.id.plan_id, "field 'plan_id'", TextView.class);
    target.plan_start = Utils.findRequiredViewAsType(source, R.id.plan_start, "field 'plan_start'", TextView.class);
    target.plan_end = Utils.findRequiredViewAsType(source, R.id.plan_end, "field 'plan_end'", TextView.class);
    target.plan_statu = Utils.findRequiredViewAsType(source, R.id.plan_statu, "field 'plan_statu'", TextView.class);
    target.plan_type = Utils.findRequiredViewAsType(source, R.id.plan_type, "field 'plan_type'", TextView.class);
    target.plan_image = Utils.findRequiredViewAsType(source, R.id.plan_image, "field 'plan_image'", ImageView.class);
    target.moveView = Utils.findRequiredViewAsType(source, R.id.moveView, "field 'moveView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLogisOrdersAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a repeated call fails at the null
    // check above.
    this.target = null;

    target.home_withwaybill = null;
    target.item_order_head = null;
    target.plan_id = null;
    target.plan_start = null;
    target.plan_end = null;
    target.plan_statu = null;
    target.plan_type = null;
    target.plan_image = null;
    target.moveView = null;
  }
}
