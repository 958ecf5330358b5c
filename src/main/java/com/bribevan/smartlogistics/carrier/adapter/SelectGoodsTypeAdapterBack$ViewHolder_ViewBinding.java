/*
 * Binds a SelectGoodsTypeAdapterBack.ViewHolder to its row view by finding three required views:
 * the goods_ll container, the goods_image image and the goods_name label. Unbind clears all three
 * fields.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SelectGoodsTypeAdapterBack$ViewHolder_ViewBinding implements Unbinder {
  private SelectGoodsTypeAdapterBack.ViewHolder target;

  public SelectGoodsTypeAdapterBack$ViewHolder_ViewBinding(
      SelectGoodsTypeAdapterBack.ViewHolder target, View source) {
    this.target = target;

    target.goods_ll = Utils.findRequiredViewAsType(source, R.id.goods_ll, "field 'goods_ll'", LinearLayout.class);
    target.goods_image = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goods_image'", ImageView.class);
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectGoodsTypeAdapterBack.ViewHolder target = this.target;
    // A binding can be cleared once; a repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_ll = null;
    target.goods_image = null;
    target.goods_name = null;
  }
}
