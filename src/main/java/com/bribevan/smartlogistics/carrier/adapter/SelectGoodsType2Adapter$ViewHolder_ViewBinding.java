/*
 * Binds a SelectGoodsType2Adapter.ViewHolder to its row view. The goods_type TextView is found as
 * a required view in the source and stored in the holder, and unbind sets it back to null.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SelectGoodsType2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectGoodsType2Adapter.ViewHolder target;

  public SelectGoodsType2Adapter$ViewHolder_ViewBinding(SelectGoodsType2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.goods_type = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'goods_type'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectGoodsType2Adapter.ViewHolder target = this.target;
    // A binding can be cleared only once: the first unbind nulls target, and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_type = null;
  }
}
