/*
 * Binds and releases the six view fields of a ship list row holder. The constructor looks up the
 * row container, three text views, the delete button and the check icon by resource id and casts
 * each one; ButterKnife's required lookup throws if any is absent. unbind() nulls them all and the
 * stored holder, and it can succeed only once.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class CanRobShipsAdapter$HolerView_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by unbind() so that a repeated call is caught.
   */
  private CanRobShipsAdapter.HolerView target;

  public CanRobShipsAdapter$HolerView_ViewBinding(CanRobShipsAdapter.HolerView target,
      View source) {
    this.target = target;

    target.transactiondetails_list_ll = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_ll, "field 'transactiondetails_list_ll'", RelativeLayout.class);
    target.transactiondetails_list_type = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_type, "field 'transactiondetails_list_type'", TextView.class);
    target.transactiondetails_list_time = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_time, "field 'transactiondetails_list_time'", TextView.class);
    target.transactiondetails_list_money = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list_money, "field 'transactiondetails_list_money'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
    target.checkStatusIv = Utils.findRequiredViewAsType(source, R.id.checkStatusIv, "field 'checkStatusIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    CanRobShipsAdapter.HolerView target = this.target;
    // A second unbind() sees the null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactiondetails_list_ll = null;
    target.transactiondetails_list_type = null;
    target.transactiondetails_list_time = null;
    target.transactiondetails_list_money = null;
    target.delete = null;
    target.checkStatusIv = null;
  }
}
