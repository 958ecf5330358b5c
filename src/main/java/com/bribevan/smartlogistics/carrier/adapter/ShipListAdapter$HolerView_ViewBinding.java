/*
 * Fills the five view fields of a ShipListAdapter.HolerView by looking each one up by id under a
 * given root view, and clears them again on unbind. The constructor does every lookup at once, so
 * the layout passed in must contain all five ids; unbind may then be called once, and a second
 * call throws.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class ShipListAdapter$HolerView_ViewBinding implements Unbinder {
  private ShipListAdapter.HolerView target;

  @UiThread
  public ShipListAdapter$HolerView_ViewBinding(ShipListAdapter.HolerView target, View source) {
    this.target = target;

    // Each lookup finds the view by id below source and casts it to the requested class; a missing
    // or wrongly typed view makes ButterKnife throw, with the quoted field description in the
    // message.
    target.transactiondetails_list_ll = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_ll, "field 'transactiondetails_list_ll'", LinearLayout.class);
    target.transactiondetails_list_type = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_type, "field 'transactiondetails_list_type'", TextView.class);
    target.transactiondetails_list_time = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_time, "field 'transactiondetails_list_time'", TextView.class);
    target.transactiondetails_list_money = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_money, "field 'transactiondetails_list_money'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipListAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactiondetails_list_ll = null;
    target.transactiondetails_list_type = null;
    target.transactiondetails_list_time = null;
    target.transactiondetails_list_money = null;
    target.delete = null;
  }
}
