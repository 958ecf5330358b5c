/*
 * Binds the three views of LogisticsStatusCompletedFragment by id from the inflated layout and
 * clears them on unbind. The constructor fills the fragment's fields directly, and unbind nulls
 * them and drops the target, so a second unbind throws.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LogisticsStatusCompletedFragment_ViewBinding implements Unbinder {
  private LogisticsStatusCompletedFragment target;

  public LogisticsStatusCompletedFragment_ViewBinding(LogisticsStatusCompletedFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsStatusCompletedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.order_list = null;
    target.no_data = null;
  }
}
