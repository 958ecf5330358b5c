/*
 * Connects the fragment's annotated fields to the views in its layout and routes clicks on no_data
 * to the fragment's onClick. The constructor does all the binding, and unbind reverses it once.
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

public class OrdersBusCancelFragment_ViewBinding implements Unbinder {
    private OrdersBusCancelFragment target;

    /**
     * The no_data view is kept so unbind can remove its click listener.
     */
    private View view7f0902fa;

    public OrdersBusCancelFragment_ViewBinding(final OrdersBusCancelFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with a message naming the field if the id is missing or the view has
        // the wrong type.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.no_data, "field 'no_data' and method 'onClick'");
        target.no_data = Utils.castView(view, R.id.no_data, "field 'no_data'", TextView.class);
        view7f0902fa = view;
        // The debouncing listener drops rapid repeat clicks before they reach the fragment's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrdersBusCancelFragment target = this.target;
        // Clearing target makes a second unbind call fail here rather than null the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.order_list = null;
        target.no_data = null;

        view7f0902fa.setOnClickListener(null);
        view7f0902fa = null;
    }
}
