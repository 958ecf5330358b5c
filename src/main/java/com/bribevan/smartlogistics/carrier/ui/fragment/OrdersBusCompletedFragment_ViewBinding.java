/*
 * Binds the three view fields of OrdersBusCompletedFragment from an inflated view with
 * ButterKnife, and clears them again on unbind.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrdersBusCompletedFragment_ViewBinding implements Unbinder {
    private OrdersBusCompletedFragment target;

    public OrdersBusCompletedFragment_ViewBinding(OrdersBusCompletedFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a layout lacking one of these ids fails here instead of
        // leaving the field null.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    }

    @Override
    public void unbind() {
        OrdersBusCompletedFragment target = this.target;
        // A second unbind call fails, since the first one cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first stops this binding from keeping the fragment reachable
        // after unbind.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.order_list = null;
        target.no_data = null;
    }
}
