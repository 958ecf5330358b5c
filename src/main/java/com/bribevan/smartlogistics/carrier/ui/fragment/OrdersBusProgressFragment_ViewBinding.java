/*
 * Binds the fragment's refresh layout, order list and empty-label view from the inflated layout,
 * and routes clicks on the label to target.onClick. unbind clears the three fields and removes the
 * click listener.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrdersBusProgressFragment_ViewBinding implements Unbinder {
  private OrdersBusProgressFragment target;

  /**
   * Keeps the label view so unbind can take its click listener off.
   */
  private View view2131297018;

  public OrdersBusProgressFragment_ViewBinding(final OrdersBusProgressFragment target,
      View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    // The label is looked up once as a View, so the same instance can be cast for the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.no_data, "field 'no_data' and method 'onClick'");
    target.no_data = Utils.castView(view, R.id.no_data, "field 'no_data'", TextView.class);
    view2131297018 = view;
    // Clicks are forwarded to target.onClick through ButterKnife's debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrdersBusProgressFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.order_list = null;
    target.no_data = null;

    view2131297018.setOnClickListener(null);
    view2131297018 = null;
  }
}
