/*
 * Connects the five widgets of a pallet row to a CommonPalletAdapter.HolerView and later detaches
 * them. The constructor looks up each widget by id in the row view and stores it in the holder's
 * field. unbind clears the stored holder and nulls those same fields, so it can run only once per
 * binding.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class CommonPalletAdapter$HolerView_ViewBinding implements Unbinder {
  private CommonPalletAdapter.HolerView target;

  public CommonPalletAdapter$HolerView_ViewBinding(CommonPalletAdapter.HolerView target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is absent or the view is not
    // of the given class. The row layout must therefore contain all five ids with these widget
    // types.
    target.commentpallet_start = Utils.findRequiredViewAsType(source, R.id.commentpallet_start, "field 'commentpallet_start'", TextView.class);
    target.commentpallet_end = Utils.findRequiredViewAsType(source, R.id.commentpallet_end, "field 'commentpallet_end'", TextView.class);
    target.commentpallet_type = Utils.findRequiredViewAsType(source, R.id.commentpallet_type, "field 'commentpallet_type'", TextView.class);
    target.commonpallet_edit = Utils.findRequiredViewAsType(source, R.id.commonpallet_edit, "field 'commonpallet_edit'", Button.class);
    target.commonpallet_use = Utils.findRequiredViewAsType(source, R.id.commonpallet_use, "field 'commonpallet_use'", Button.class);
  }

  @Override
  public void unbind() {
    CommonPalletAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentpallet_start = null;
    target.commentpallet_end = null;
    target.commentpallet_type = null;
    target.commonpallet_edit = null;
    target.commonpallet_use = null;
  }
}
