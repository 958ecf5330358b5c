/*
 * Binds the eight views of a GiftCenterSubstituteAdapter.HolerView to a row view: the root and
 * background layouts, the money value and its unit, the type, time and status texts, and the
 * received image. unbind detaches the holder first and then nulls every bound field, so a second
 * unbind call throws instead of clearing twice.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class GiftCenterSubstituteAdapter$HolerView_ViewBinding implements Unbinder {
  private GiftCenterSubstituteAdapter.HolerView target;

  public GiftCenterSubstituteAdapter$HolerView_ViewBinding(
      GiftCenterSubstituteAdapter.HolerView target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and of that type in the source. A missing or
    // mismatched view makes binding fail with an exception whose message names the field, which is
    // why the holder's field names are passed as text.
    target.gift_root = Utils.findRequiredViewAsType(source, R.id.gift_root, "field 'gift_root'", LinearLayout.class);
    target.gift_bg_root = Utils.findRequiredViewAsType(source, R.id.gift_bg_root, "field 'gift_bg_root'", LinearLayout.class);
    target.gift_money = Utils.findRequiredViewAsType(source, R.id.gift_money, "field 'gift_money'", TextView.class);
    target.gift_money_txt = Utils.findRequiredViewAsType(source, R.id.gift_money_txt, "field 'gift_money_txt'", TextView.class);
    target.gift_type = Utils.findRequiredViewAsType(source, R.id.gift_type, "field 'gift_type'", TextView.class);
    target.gift_time = Utils.findRequiredViewAsType(source, R.id.gift_time, "field 'gift_time'", TextView.class);
    target.gift_status = Utils.findRequiredViewAsType(source, R.id.gift_status, "field 'gift_status'", TextView.class);
    target.received = Utils.findRequiredViewAsType(source, R.id.received, "field 'received'", ImageView.class);
  }

  @Override
  public void unbind() {
    GiftCenterSubstituteAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gift_root = null;
    target.gift_bg_root = null;
    target.gift_money = null;
    target.gift_money_txt = null;
    target.gift_type = null;
    target.gift_time = null;
    target.gift_status = null;
    target.received = null;
  }
}
