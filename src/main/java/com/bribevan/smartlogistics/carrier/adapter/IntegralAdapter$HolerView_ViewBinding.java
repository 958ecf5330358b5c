/*
 * Connects the four views of an IntegralAdapter.HolerView row to the holder: the row container and
 * its type, time and amount texts. The constructor finds each one by id in the row's root. It
 * throws if an id is missing or the view has another class. unbind may run only once. A repeat
 * call finds target null and throws IllegalStateException.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class IntegralAdapter$HolerView_ViewBinding implements Unbinder {
  private IntegralAdapter.HolerView target;

  public IntegralAdapter$HolerView_ViewBinding(IntegralAdapter.HolerView target, View source) {
    this.target = target;

    // The ids read here must match the @BindView ids on the holder's fields. Otherwise the adapter
    // works with views other than the ones it expects.
    target.transactiondetails_list_ll = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_ll, "field 'transactiondetails_list_ll'", LinearLayout.class);
    target.transactiondetails_list_type = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_type, "field 'transactiondetails_list_type'", TextView.class);
    target.transactiondetails_list_time = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_time, "field 'transactiondetails_list_time'", TextView.class);
    target.transactiondetails_list_money = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_money, "field 'transactiondetails_list_money'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's references to the row's views.
    target.transactiondetails_list_ll = null;
    target.transactiondetails_list_type = null;
    target.transactiondetails_list_time = null;
    target.transactiondetails_list_money = null;
  }
}
