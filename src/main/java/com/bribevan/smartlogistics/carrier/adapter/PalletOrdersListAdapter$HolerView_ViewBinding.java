/*
 * Looks up the thirteen views of a pallet-order row inside a given root view and stores them on
 * the holder's fields, then clears them again on unbind. The constructor fills every field at
 * once, so the holder is ready as soon as the binding is built. unbind may run only once: it drops
 * the target, and a second call finds it gone and throws.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class PalletOrdersListAdapter$HolerView_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PalletOrdersListAdapter.HolerView target;

  public PalletOrdersListAdapter$HolerView_ViewBinding(PalletOrdersListAdapter.HolerView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent
    // from source or the view is not of the given class, so a layout lacking any of these ids
    // cannot be bound.
    target.order_list_ll = Utils.findRequiredViewAsType(source, R.id.order_list_ll, "field 'order_list_ll'", LinearLayout.class);
    target.order_list_id = Utils.findRequiredViewAsType(source, R.id.order_list_id, "field 'order_list_id'", TextView.class);
    target.order_list_type = Utils.findRequiredViewAsType(source, R.id.order_list_type, "field 'order_list_type'", TextView.class);
    target.order_list_day = Utils.findRequiredViewAsType(source, R.id.order_list_day, "field 'order_list_day'", TextView.class);
    target.order_list_start = Utils.findRequiredViewAsType(source, R.id.order_list_start, "field 'order_list_start'", TextView.class);
    target.order_list_end = Utils.findRequiredViewAsType(source, R.id.order_list_end, "field 'order_list_end'", TextView.class);
    target.order_list_time = Utils.findRequiredViewAsType(source, R.id.order_list_time, "field 'order_list_time'", TextView.class);
    target.order_list_money = Utils.findRequiredViewAsType(source, R.id.order_list_money, "field 'order_list_money'", TextView.class);
    target.order_list_moneyf = Utils.findRequiredViewAsType(source, R.id.order_list_moneyf, "field 'order_list_moneyf'", TextView.class);
    target.order_list_moneyff = Utils.findRequiredViewAsType(source, R.id.order_list_moneyff, "field 'order_list_moneyff'", TextView.class);
    target.order_list_flag = Utils.findRequiredViewAsType(source, R.id.order_list_flag, "field 'order_list_flag'", TextView.class);
    target.order_list_btn = Utils.findRequiredViewAsType(source, R.id.order_list_btn, "field 'order_list_btn'", Button.class);
    target.order_list_img = Utils.findRequiredViewAsType(source, R.id.order_list_img, "field 'order_list_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The holder is kept in a local before the field is cleared, so its views can still be nulled
    // below.
    PalletOrdersListAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference lets the row views be freed even if the holder object is still held
    // elsewhere.
    target.order_list_ll = null;
    target.order_list_id = null;
    target.order_list_type = null;
    target.order_list_day = null;
    target.order_list_start = null;
    target.order_list_end = null;
    target.order_list_time = null;
    target.order_list_money = null;
    target.order_list_moneyf = null;
    target.order_list_moneyff = null;
    target.order_list_flag = null;
    target.order_list_btn = null;
    target.order_list_img = null;
  }
}
