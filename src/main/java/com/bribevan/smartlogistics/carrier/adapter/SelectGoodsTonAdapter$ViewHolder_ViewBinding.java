/*
 * Binds a SelectGoodsTonAdapter.ViewHolder to its row view. The constructor finds the required
 * goods_type TextView in the source view and stores it in the holder, and unbind clears that field
 * again.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SelectGoodsTonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectGoodsTonAdapter.ViewHolder target;

  public SelectGoodsTonAdapter$ViewHolder_ViewBinding(SelectGoodsTonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.goods_type = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'goods_type'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectGoodsTonAdapter.ViewHolder target = this.target;
    // Unbinding works once per binding: after the first call target is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_type = null;
  }
}
