/*
 * Connects the views in the fragment's inflated layout to its fields, routes the no_data and
 * add_order clicks to onClick, and later clears all of it again in unbind.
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

public class OrdersCancelFragment_ViewBinding implements Unbinder {
  private OrdersCancelFragment target;

  private View viewNoData;

  private View addOrderView;

  public OrdersCancelFragment_ViewBinding(final OrdersCancelFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type, and the quoted description
    // names the field in that error.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    viewNoData = Utils.findRequiredView(source, R.id.no_data, "field 'no_data' and method 'onClick'");
    target.no_data = Utils.castView(viewNoData, R.id.no_data, "field 'no_data'", TextView.class);
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, then forwards the click to onClick.
    viewNoData.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", RelativeLayout.class);
    addOrderView = Utils.findRequiredView(source, R.id.add_order, "method 'onClick'");
    addOrderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrdersCancelFragment target = this.target;
    // Unbinding may happen only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.order_list = null;
    target.no_data = null;
    target.no_data_ll = null;

    addOrderView.setOnClickListener(null);
    addOrderView = null;
    viewNoData.setOnClickListener(null);
    viewNoData = null;
  }
}
