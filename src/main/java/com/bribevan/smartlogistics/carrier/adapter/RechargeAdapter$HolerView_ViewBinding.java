/*
 * Binds the outer layout and the text view of a recharge-amount row to the holder's fields and
 * clears them on unbind, which throws if run twice.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class RechargeAdapter$HolerView_ViewBinding implements Unbinder {
  private RechargeAdapter.HolerView target;

  public RechargeAdapter$HolerView_ViewBinding(RechargeAdapter.HolerView target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here with an error naming the quoted field.
    target.recharge_ll = Utils.findRequiredViewAsType(source, R.id.recharge_ll, "field 'recharge_ll'", LinearLayout.class);
    target.recharge_txt = Utils.findRequiredViewAsType(source, R.id.recharge_txt, "field 'recharge_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recharge_ll = null;
    target.recharge_txt = null;
  }
}
