/*
 * Connects a GiftSelectAdapter2.HolerView to the views of one inflated row. The constructor fills
 * the holder's ten view fields from that row, and unbind sets them back to null. ButterKnife.bind
 * in GiftSelectAdapter2.onCreateViewHolder finds this class by name and creates it, so the fields
 * are set before onBindViewHolder reads them.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class GiftSelectAdapter2$HolerView_ViewBinding implements Unbinder {
  private GiftSelectAdapter2.HolerView target;

  @UiThread
  public GiftSelectAdapter2$HolerView_ViewBinding(GiftSelectAdapter2.HolerView target,
      View source) {
    this.target = target;

    // Each lookup searches source for the ID and casts the view found. findRequiredViewAsType
    // throws if the view is missing or has another type, and the quoted field name goes into that
    // error message.
    target.gift_root = Utils.findRequiredViewAsType(source, R.id.gift_root, "field 'gift_root'", LinearLayout.class);
    target.gift_name = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'gift_name'", TextView.class);
    target.gift_money = Utils.findRequiredViewAsType(source, R.id.gift_money, "field 'gift_money'", TextView.class);
    target.gift_info = Utils.findRequiredViewAsType(source, R.id.gift_info, "field 'gift_info'", TextView.class);
    target.gift_exchange = Utils.findRequiredViewAsType(source, R.id.gift_exchange, "field 'gift_exchange'", TextView.class);
    target.gift_time = Utils.findRequiredViewAsType(source, R.id.gift_time, "field 'gift_time'", TextView.class);
    target.gift_order = Utils.findRequiredViewAsType(source, R.id.gift_order, "field 'gift_order'", TextView.class);
    target.gift_ship = Utils.findRequiredViewAsType(source, R.id.gift_ship, "field 'gift_ship'", TextView.class);
    target.gift_tip = Utils.findRequiredViewAsType(source, R.id.gift_tip, "field 'gift_tip'", TextView.class);
    target.exchange_ll = Utils.findRequiredViewAsType(source, R.id.exchange_ll, "field 'exchange_ll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftSelectAdapter2.HolerView target = this.target;
    // unbind may run only once. The first call clears target, so a second call finds null and
    // throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gift_root = null;
    target.gift_name = null;
    target.gift_money = null;
    target.gift_info = null;
    target.gift_exchange = null;
    target.gift_time = null;
    target.gift_order = null;
    target.gift_ship = null;
    target.gift_tip = null;
    target.exchange_ll = null;
  }
}
