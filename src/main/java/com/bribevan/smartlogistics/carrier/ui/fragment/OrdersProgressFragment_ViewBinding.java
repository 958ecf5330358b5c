/*
 * Binds OrdersProgressFragment's views from the inflated root: its refresh layout, order list and
 * empty-state views. Clicks on the no-data text and on add_order are routed to target.onClick
 * through debounced listeners. unbind nulls the fields and detaches both listeners, and a second
 * call throws IllegalStateException.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrdersProgressFragment_ViewBinding implements Unbinder {
  private OrdersProgressFragment target;

  /**
   * Keeps the no_data view so unbind can remove its click listener after the field has been
   * nulled.
   */
  private View viewNoData;

  private View view7f090046;

  @UiThread
  public OrdersProgressFragment_ViewBinding(final OrdersProgressFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    // The same view fills the no_data field and takes clicks, so tapping the empty-state text
    // calls onClick with that view.
    viewNoData = Utils.findRequiredView(source, R.id.no_data, "field 'no_data' and method 'onClick'");
    target.no_data = Utils.castView(viewNoData, R.id.no_data, "field 'no_data'", TextView.class);
    viewNoData.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", RelativeLayout.class);
    // add_order has no field on the fragment; view7f090046 is the only reference here and is used
    // to detach the listener in unbind.
    view = Utils.findRequiredView(source, R.id.add_order, "method 'onClick'");
    view7f090046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrdersProgressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of touching
    // nulled listeners.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.order_list = null;
    target.no_data = null;
    target.no_data_ll = null;

    view7f090046.setOnClickListener(null);
    view7f090046 = null;
    viewNoData.setOnClickListener(null);
    viewNoData = null;
  }
}
