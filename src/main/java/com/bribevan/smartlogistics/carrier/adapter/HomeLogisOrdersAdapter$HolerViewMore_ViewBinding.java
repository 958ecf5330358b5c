/*
 * Attaches the order_list button of the "more" row to HolerViewMore and detaches it on unbind. The
 * lookup runs in the constructor and expects a Button under R.id.order_list. Unbind clears the
 * target first, so it succeeds only once.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class HomeLogisOrdersAdapter$HolerViewMore_ViewBinding implements Unbinder {
  private HomeLogisOrdersAdapter.HolerViewMore target;

  @UiThread
  public HomeLogisOrdersAdapter$HolerViewMore_ViewBinding(HomeLogisOrdersAdapter.HolerViewMore target, View source) {
    this.target = target;

    // Throws, naming the field, if the row lacks R.id.order_list or that view is not a Button.
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLogisOrdersAdapter.HolerViewMore target = this.target;
    // A repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_list = null;
  }
}
