/*
 * Connects an OrdersAllFragment to its layout. The refresh layout, the order list, the no-data
 * text and its container are found by id and stored on the fragment. The no-data text and the
 * add-order view get debounced click listeners that forward to the fragment's onClick. Add-order
 * is bound only for its click and has no fragment field. unbind clears all of this once, and a
 * repeat call throws.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrdersAllFragment_ViewBinding implements Unbinder {
  private OrdersAllFragment target;

  private View viewNoData;

  private View view7f090046;

  public OrdersAllFragment_ViewBinding(final OrdersAllFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    // no_data is both a field and a click target, so the untyped view is held in viewNoData before
    // the cast, which lets unbind remove its listener.
    viewNoData = Utils.findRequiredView(source, R.id.no_data, "field 'no_data' and method 'onClick'");
    target.no_data = Utils.castView(viewNoData, R.id.no_data, "field 'no_data'", TextView.class);
    viewNoData.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", RelativeLayout.class);
    // The add-order view gets only a listener, and its reference is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.add_order, "method 'onClick'");
    view7f090046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrdersAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.order_list = null;
    target.no_data = null;
    target.no_data_ll = null;

    // Nulling each listener drops the views' reference back to the fragment through the anonymous
    // listener objects.
    view7f090046.setOnClickListener(null);
    view7f090046 = null;
    viewNoData.setOnClickListener(null);
    viewNoData = null;
  }
}
