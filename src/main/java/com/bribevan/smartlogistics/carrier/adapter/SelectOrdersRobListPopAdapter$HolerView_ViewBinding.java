/*
 * Wires the two views of a SelectOrdersRobListPopAdapter row holder to its fields, then clears
 * them again. The constructor looks up each view by id inside the row layout, casts it to its
 * declared type and stores it on the holder. unbind nulls those fields.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SelectOrdersRobListPopAdapter$HolerView_ViewBinding implements Unbinder {
  private SelectOrdersRobListPopAdapter.HolerView target;

  public SelectOrdersRobListPopAdapter$HolerView_ViewBinding(SelectOrdersRobListPopAdapter.HolerView target,
      View source) {
    this.target = target;

    target.recharge_ll = Utils.findRequiredViewAsType(source, R.id.recharge_ll, "field 'recharge_ll'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.recentlyused_txt, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectOrdersRobListPopAdapter.HolerView target = this.target;
    // The target is cleared on the first unbind, so a second call finds null and throws; each
    // binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recharge_ll = null;
    target.text = null;
  }
}
