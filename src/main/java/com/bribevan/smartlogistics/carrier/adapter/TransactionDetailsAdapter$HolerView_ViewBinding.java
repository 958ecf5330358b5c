/*
 * Fills the five view fields of a TransactionDetailsAdapter.HolerView from a root view and nulls
 * them on unbind. All five ids must exist in the row layout, because the constructor looks them up
 * immediately; the holder's defaultMoneyColors field is not touched here.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class TransactionDetailsAdapter$HolerView_ViewBinding implements Unbinder {
  private TransactionDetailsAdapter.HolerView target;

  @UiThread
  public TransactionDetailsAdapter$HolerView_ViewBinding(TransactionDetailsAdapter.HolerView target,
      View source) {
    this.target = target;

    // A missing view, or one of another class than requested, makes the lookup throw with the
    // field named in the message.
    target.transactiondetails_list_ll = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_ll, "field 'transactiondetails_list_ll'", LinearLayout.class);
    target.transactiondetails_list_type = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_type, "field 'transactiondetails_list_type'", TextView.class);
    target.transactiondetails_list_time = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_time, "field 'transactiondetails_list_time'", TextView.class);
    target.transactiondetails_list_money = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_money, "field 'transactiondetails_list_money'", TextView.class);
    target.transactiondetails_list_bank = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_bank, "field 'transactiondetails_list_bank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailsAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a second unbind call hits the check above and
    // throws instead of passing silently.
    this.target = null;

    target.transactiondetails_list_ll = null;
    target.transactiondetails_list_type = null;
    target.transactiondetails_list_time = null;
    target.transactiondetails_list_money = null;
    target.transactiondetails_list_bank = null;
  }
}
