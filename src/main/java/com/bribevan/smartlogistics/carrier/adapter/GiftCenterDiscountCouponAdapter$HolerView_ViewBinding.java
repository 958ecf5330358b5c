/*
 * Binds the four views of a GiftCenterDiscountCouponAdapter.HolerView (root layout, money, type
 * and time texts) to a row view, and clears them on unbind. Each lookup requires a view with the
 * named id and type; otherwise binding fails with an exception naming the field.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class GiftCenterDiscountCouponAdapter$HolerView_ViewBinding implements Unbinder {
  private GiftCenterDiscountCouponAdapter.HolerView target;

  public GiftCenterDiscountCouponAdapter$HolerView_ViewBinding(
      GiftCenterDiscountCouponAdapter.HolerView target, View source) {
    this.target = target;

    target.gift_root = Utils.findRequiredViewAsType(source, R.id.gift_root, "field 'gift_root'", LinearLayout.class);
    target.gift_money = Utils.findRequiredViewAsType(source, R.id.gift_money, "field 'gift_money'", TextView.class);
    target.gift_type = Utils.findRequiredViewAsType(source, R.id.gift_type, "field 'gift_type'", TextView.class);
    target.gift_time = Utils.findRequiredViewAsType(source, R.id.gift_time, "field 'gift_time'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftCenterDiscountCouponAdapter.HolerView target = this.target;
    // unbind may run once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gift_root = null;
    target.gift_money = null;
    target.gift_type = null;
    target.gift_time = null;
  }
}
