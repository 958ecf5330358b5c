/*
 * Fills the four view fields of a WithDrawalAdapter.HolerView, the bank card row's root, logo,
 * name and radio button, from a root view, and nulls them on unbind. Every id must be present in
 * the row layout, since each lookup throws when its view is missing or of another type.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class WithDrawalAdapter$HolerView_ViewBinding implements Unbinder {
  private WithDrawalAdapter.HolerView target;

  @UiThread
  public WithDrawalAdapter$HolerView_ViewBinding(WithDrawalAdapter.HolerView target, View source) {
    this.target = target;

    target.bankcard_add_root = Utils.findRequiredViewAsType(source, R.id.bankcard_add_root, "field 'bankcard_add_root'", LinearLayout.class);
    target.bankcard_image = Utils.findRequiredViewAsType(source, R.id.bankcard_image, "field 'bankcard_image'", ImageView.class);
    target.bankcard_name = Utils.findRequiredViewAsType(source, R.id.bankcard_name, "field 'bankcard_name'", TextView.class);
    target.bankcard_select = Utils.findRequiredViewAsType(source, R.id.bankcard_select, "field 'bankcard_select'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawalAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind call fail the check above.
    this.target = null;

    target.bankcard_add_root = null;
    target.bankcard_image = null;
    target.bankcard_name = null;
    target.bankcard_select = null;
  }
}
