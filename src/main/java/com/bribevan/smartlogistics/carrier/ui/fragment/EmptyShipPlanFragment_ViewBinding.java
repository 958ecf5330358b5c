/*
 * Binds an EmptyShipPlanFragment to its layout. The constructor assigns the refresh layout, order
 * list, navigation bar pieces and no_data text from source, and sends clicks on
 * navigationBarUI_Right to the fragment's onClick(View). That is the only view given a listener,
 * so it alone is kept here for unbind, which clears the fragment's fields, removes the listener
 * and can run only once.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmptyShipPlanFragment_ViewBinding implements Unbinder {
  private EmptyShipPlanFragment target;

  /**
   * Keeps the one view with a click listener so unbind can detach it.
   */
  private View view7f0902e3;

  /**
   * Each lookup fails if its id is missing from source or the view has the wrong type, so the
   * layout must contain all nine ids.
   */
  public EmptyShipPlanFragment_ViewBinding(final EmptyShipPlanFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.navigationBarUI_Left_Txt = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Txt, "field 'navigationBarUI_Left_Txt'", TextView.class);
    // navigationBarUI_Right is both a field and a click target. It is found once, cast for the
    // field, and its DebouncingOnClickListener ignores rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
    target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Right_Text = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Text, "field 'navigationBarUI_Right_Text'", TextView.class);
    target.navigationBarUI_Right_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Flag, "field 'navigationBarUI_Right_Flag'", RelativeLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
  }

  /**
   * Nulling this.target first makes a repeated call throw. The listener is removed so the view no
   * longer holds the fragment through it.
   */
  @Override
  public void unbind() {
    EmptyShipPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.order_list = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Left_Txt = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Text = null;
    target.navigationBarUI_Right_Flag = null;
    target.no_data = null;

    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
  }
}
