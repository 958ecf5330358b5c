/*
 * Generated ButterKnife binding that copies the four views the fragment needs out of the inflated
 * layout and sends add_order clicks to its onClick. unbind clears those fields and the click
 * listener, and it may run only once.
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

public class OrdersCompletedFragment_ViewBinding implements Unbinder {
  private OrdersCompletedFragment target;

  private View addOrderView;


  public OrdersCompletedFragment_ViewBinding(final OrdersCompletedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // layout mismatch shows up at bind time.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_order, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks that arrive right after one it has handled.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    addOrderView = view;

  }

  @Override
  public void unbind() {
    OrdersCompletedFragment target = this.target;
    // target is set to null just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.order_list = null;
    target.no_data = null;
    target.no_data_ll = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    addOrderView.setOnClickListener(null);
    addOrderView = null;

  }
}
