/*
 * Binds GiftOverdueFragment's refresh layout, order list and empty-state text from the inflated
 * view through ButterKnife, and routes clicks on the empty-state text to the fragment's onClick.
 * unbind clears the fields and the listener, and may be called once.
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

public class GiftOverdueFragment_ViewBinding implements Unbinder {
  private GiftOverdueFragment target;

  /**
   * Holds the no_data view so that its click listener can be removed in unbind, after the fragment
   * no longer refers to it.
   */
  private View view7f0902fa;

  public GiftOverdueFragment_ViewBinding(final GiftOverdueFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.no_data, "field 'no_data' and method 'onClick'");
    target.no_data = Utils.castView(view, R.id.no_data, "field 'no_data'", TextView.class);
    view7f0902fa = view;
    // Clicks reach onClick through a debouncing listener, which ignores a click that comes while a
    // previous one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftOverdueFragment target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.order_list = null;
    target.no_data = null;

    view7f0902fa.setOnClickListener(null);
    view7f0902fa = null;
  }
}
