/*
 * Connects GiftWaitFragment2's BindView fields to views in the inflated layout, and routes taps on
 * the no-data view to the fragment's onClick through a debouncing listener. The constructor does
 * all lookups at once, and Utils fails if a required id is missing or has the wrong type. unbind
 * reverses this by nulling the fragment's fields and detaching the listener, and it may run only
 * once.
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

public class GiftWaitFragment2_ViewBinding implements Unbinder {
  private GiftWaitFragment2 target;

  /**
   * Kept so unbind can remove the click listener from the no-data view after the fragment's own
   * field has been cleared.
   */
  private View view7f0902fa;

  public GiftWaitFragment2_ViewBinding(final GiftWaitFragment2 target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    // The no_data view is looked up once and used both for the field and for the click listener,
    // which is why the description names both.
    view = Utils.findRequiredView(source, R.id.no_data, "field 'no_data' and method 'onClick'");
    target.no_data = Utils.castView(view, R.id.no_data, "field 'no_data'", TextView.class);
    view7f0902fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GiftWaitFragment2 target = this.target;
    // target also serves as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.order_list = null;
    target.no_data = null;

    view7f0902fa.setOnClickListener(null);
    view7f0902fa = null;
  }
}
