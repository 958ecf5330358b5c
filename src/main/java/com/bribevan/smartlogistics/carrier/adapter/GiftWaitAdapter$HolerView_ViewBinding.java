/*
 * Connects a GiftWaitAdapter.HolerView to the eight views of an inflated adapter_giftselect row.
 * ButterKnife.bind in GiftWaitAdapter.onCreateViewHolder finds this class by name and runs the
 * constructor, which sets every holder field. unbind later nulls those same fields.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class GiftWaitAdapter$HolerView_ViewBinding implements Unbinder {
  private GiftWaitAdapter.HolerView target;

  @UiThread
  public GiftWaitAdapter$HolerView_ViewBinding(GiftWaitAdapter.HolerView target, View source) {
    this.target = target;

    // Each call finds the view by ID in source and casts it to the given class. It throws, naming
    // the quoted field, if the view is absent or of another type.
    target.gift_root = Utils.findRequiredViewAsType(source, R.id.gift_root, "field 'gift_root'", LinearLayout.class);
    target.gift_bg = Utils.findRequiredViewAsType(source, R.id.gift_bg, "field 'gift_bg'", ImageView.class);
    target.gift_type = Utils.findRequiredViewAsType(source, R.id.gift_type, "field 'gift_type'", TextView.class);
    target.gift_type_1 = Utils.findRequiredViewAsType(source, R.id.gift_type_1, "field 'gift_type_1'", TextView.class);
    target.gift_type_2 = Utils.findRequiredViewAsType(source, R.id.gift_type_2, "field 'gift_type_2'", TextView.class);
    target.gift_type_3 = Utils.findRequiredViewAsType(source, R.id.gift_type_3, "field 'gift_type_3'", TextView.class);
    target.gift_type_4 = Utils.findRequiredViewAsType(source, R.id.gift_type_4, "field 'gift_type_4'", TextView.class);
    target.gift_time = Utils.findRequiredViewAsType(source, R.id.gift_time, "field 'gift_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftWaitAdapter.HolerView target = this.target;
    // Clearing target first makes any second unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gift_root = null;
    target.gift_bg = null;
    target.gift_type = null;
    target.gift_type_1 = null;
    target.gift_type_2 = null;
    target.gift_type_3 = null;
    target.gift_type_4 = null;
    target.gift_time = null;
  }
}
