/*
 * Finds the icon, name and check box of a payment row in the given view and stores them on the
 * holder. unbind nulls them again and throws if it is called a second time.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class PaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentAdapter.ViewHolder target;

  public PaymentAdapter$ViewHolder_ViewBinding(PaymentAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an error naming the quoted field.
    target.payment_icon = Utils.findRequiredViewAsType(source, R.id.payment_icon, "field 'payment_icon'", ImageView.class);
    target.payment_name = Utils.findRequiredViewAsType(source, R.id.payment_name, "field 'payment_name'", TextView.class);
    target.payment_bind = Utils.findRequiredViewAsType(source, R.id.payment_bind, "field 'payment_bind'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PaymentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payment_icon = null;
    target.payment_name = null;
    target.payment_bind = null;
  }
}
