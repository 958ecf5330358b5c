/*
 * Binds the three views of a SexAdapter row holder: the row container, its label and the delete
 * button. Each is looked up by id in the inflated item and cast to its declared type, and a
 * missing id or a mismatched type makes the lookup throw. unbind releases all three fields and
 * rejects any later call, because it clears target first.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SexAdapter$HolerView_ViewBinding implements Unbinder {
  private SexAdapter.HolerView target;

  public SexAdapter$HolerView_ViewBinding(SexAdapter.HolerView target, View source) {
    this.target = target;

    target.transactiondetails_list_ll = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_ll, "field 'transactiondetails_list_ll'", LinearLayout.class);
    target.transactiondetails_list_type = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_type, "field 'transactiondetails_list_type'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
  }

  @Override
  public void unbind() {
    SexAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactiondetails_list_ll = null;
    target.transactiondetails_list_type = null;
    target.delete = null;
  }
}
