/*
 * Binds the goods_type text view of an EvaluateInfoAdapter.ViewHolder to its view in a row, and
 * clears it on unbind. ButterKnife.bind finds this class by the holder's binary name with
 * _ViewBinding appended, so both names must stay in step.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class EvaluateInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluateInfoAdapter.ViewHolder target;

  public EvaluateInfoAdapter$ViewHolder_ViewBinding(EvaluateInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.goods_type = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'goods_type'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluateInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_type = null;
  }
}
