/*
 * Binds and releases the view fields of a bank card list row holder. The constructor looks up each
 * field in the inflated row by resource id and casts it to the expected widget type; ButterKnife's
 * required lookup throws if an id is missing or has the wrong type. unbind() nulls the same fields
 * and the stored holder, and it may run only once per binding.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class BankCardListAdapter$HolerView_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind() sets this to null so that a second call can be detected.
   */
  private BankCardListAdapter.HolerView target;

  public BankCardListAdapter$HolerView_ViewBinding(BankCardListAdapter.HolerView target,
      View source) {
    this.target = target;

    target.bank_card_item_root = Utils.findRequiredViewAsType(source, R.id.bank_card_item_root, "field 'bank_card_item_root'", RelativeLayout.class);
    target.bankcardList_ll = Utils.findRequiredViewAsType(source, R.id.bankcardList_ll, "field 'bankcardList_ll'", LinearLayout.class);
    target.bankcardList_img = Utils.findRequiredViewAsType(source, R.id.bankcardList_img, "field 'bankcardList_img'", ImageView.class);
    target.bankcardList_img2 = Utils.findRequiredViewAsType(source, R.id.bankcardList_img2, "field 'bankcardList_img2'", ImageView.class);
    target.bankcardList_title = Utils.findRequiredViewAsType(source, R.id.bankcardList_title, "field 'bankcardList_title'", TextView.class);
    target.bankcardList_content = Utils.findRequiredViewAsType(source, R.id.bankcardList_content, "field 'bankcardList_content'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
  }

  @Override
  public void unbind() {
    BankCardListAdapter.HolerView target = this.target;
    // A repeated unbind() finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bank_card_item_root = null;
    target.bankcardList_ll = null;
    target.bankcardList_img = null;
    target.bankcardList_img2 = null;
    target.bankcardList_title = null;
    target.bankcardList_content = null;
    target.delete = null;
  }
}
