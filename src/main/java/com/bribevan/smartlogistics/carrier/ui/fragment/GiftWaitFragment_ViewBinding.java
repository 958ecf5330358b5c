/*
 * Performs the same ButterKnife binding for GiftWaitFragment. The refresh layout, list and no-data
 * text are looked up by id and assigned to the fragment's fields, and taps on the no-data text go
 * to its onClick through a debouncing listener. unbind clears those fields and the listener, and
 * throws if called again.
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

public class GiftWaitFragment_ViewBinding implements Unbinder {
  private GiftWaitFragment target;

  private View view7f0902fa;

  public GiftWaitFragment_ViewBinding(final GiftWaitFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.no_data, "field 'no_data' and method 'onClick'");
    target.no_data = Utils.castView(view, R.id.no_data, "field 'no_data'", TextView.class);
    // Holding the view here lets unbind detach its listener even though the fragment's no_data
    // field is nulled first.
    view7f0902fa = view;
    // DebouncingOnClickListener forwards clicks through doClick and ignores taps that come too
    // close together, so onClick is not called repeatedly by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GiftWaitFragment target = this.target;
    // target is set to null here, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.order_list = null;
    target.no_data = null;

    view7f0902fa.setOnClickListener(null);
    view7f0902fa = null;
  }
}
