/*
 * Connects an OrdersDispatchFragment's refresh layout, list and empty-data view to the views under
 * a given root, and undoes that once. The constructor finds each required view by id and sends
 * clicks on the empty-data view through a debouncing listener to the fragment's onClick, which
 * reloads from the first page. unbind clears the fragment's fields and the listener, after first
 * clearing the target so that a second call throws.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrdersDispatchFragment_ViewBinding implements Unbinder {
  private OrdersDispatchFragment target;

  /**
   * Holds the empty-data view so its listener can be removed after the fragment's field has been
   * set to null.
   */
  private View view2131296890;

  @UiThread
  public OrdersDispatchFragment_ViewBinding(final OrdersDispatchFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    // An untyped lookup, because this view needs a click listener as well as its cast to TextView.
    view = Utils.findRequiredView(source, R.id.no_data, "field 'no_data' and method 'onClick'");
    target.no_data = Utils.castView(view, R.id.no_data, "field 'no_data'", TextView.class);
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersDispatchFragment target = this.target;
    // A null target means the bindings were already cleared, so the listener view is not touched
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.order_list = null;
    target.no_data = null;

    view2131296890.setOnClickListener(null);
    view2131296890 = null;
  }
}
