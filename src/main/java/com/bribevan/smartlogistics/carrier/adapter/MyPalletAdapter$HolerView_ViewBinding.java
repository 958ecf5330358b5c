/*
 * Looks up the views of one pallet list row and stores them in the fields of a
 * MyPalletAdapter.HolerView, then clears those fields again on unbind. The constructor does all
 * the lookups at once, so the holder is complete as soon as it is built. unbind releases the views
 * and the holder, and it may be called only once for each binding.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class MyPalletAdapter$HolerView_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; null means unbind has already run.
   */
  private MyPalletAdapter.HolerView target;

  /**
   * Each lookup finds the view by id inside source and checks its type; a missing id or a wrong
   * type throws, and the quoted text names the field in the message.
   */
  public MyPalletAdapter$HolerView_ViewBinding(MyPalletAdapter.HolerView target, View source) {
    this.target = target;

    target.pallet_list_ll = Utils.findRequiredViewAsType(source, R.id.pallet_list_ll, "field 'pallet_list_ll'", LinearLayout.class);
    target.commentpallet_start = Utils.findRequiredViewAsType(source, R.id.commentpallet_start, "field 'commentpallet_start'", TextView.class);
    target.commentpallet_end = Utils.findRequiredViewAsType(source, R.id.commentpallet_end, "field 'commentpallet_end'", TextView.class);
    target.commentpallet_type = Utils.findRequiredViewAsType(source, R.id.commentpallet_type, "field 'commentpallet_type'", TextView.class);
    target.commentpallet_flag = Utils.findRequiredViewAsType(source, R.id.commentpallet_flag, "field 'commentpallet_flag'", TextView.class);
    target.commentpallet_date = Utils.findRequiredViewAsType(source, R.id.commentpallet_date, "field 'commentpallet_date'", TextView.class);
    target.commentpallet_day = Utils.findRequiredViewAsType(source, R.id.commentpallet_day, "field 'commentpallet_day'", TextView.class);
    target.commentpallet_type_statu = Utils.findRequiredViewAsType(source, R.id.commentpallet_type_statu, "field 'commentpallet_type_statu'", TextView.class);
    target.commentpallet_money = Utils.findRequiredViewAsType(source, R.id.commentpallet_money, "field 'commentpallet_money'", TextView.class);
    target.commentpallet_money_statu = Utils.findRequiredViewAsType(source, R.id.commentpallet_money_statu, "field 'commentpallet_money_statu'", TextView.class);
    target.del_pallet = Utils.findRequiredViewAsType(source, R.id.del_pallet, "field 'del_pallet'", Button.class);
  }

  @Override
  public void unbind() {
    MyPalletAdapter.HolerView target = this.target;
    // A second unbind call ends here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views, so they are not kept
    // alive through the holder.
    target.pallet_list_ll = null;
    target.commentpallet_start = null;
    target.commentpallet_end = null;
    target.commentpallet_type = null;
    target.commentpallet_flag = null;
    target.commentpallet_date = null;
    target.commentpallet_day = null;
    target.commentpallet_type_statu = null;
    target.commentpallet_money = null;
    target.commentpallet_money_statu = null;
    target.del_pallet = null;
  }
}
