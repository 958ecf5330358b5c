/*
 * Sets the fragment's three view fields from views in the given layout root, looked up by id, and
 * sets them back to null on unbind. Each lookup through findRequiredViewAsType fails with an
 * exception if the id is missing or the view has another type. unbind can be called only once per
 * binding.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LogisticsStatusInTransitFragment_ViewBinding implements Unbinder {
	private LogisticsStatusInTransitFragment target;

	public LogisticsStatusInTransitFragment_ViewBinding(LogisticsStatusInTransitFragment target, View source) {
		this.target = target;

		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
		target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
		target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
	}

	@Override
	public void unbind() {
		LogisticsStatusInTransitFragment target = this.target;
		// A second unbind throws instead of silently clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSmartRefreshLayout = null;
		target.order_list = null;
		target.no_data = null;
	}
}
