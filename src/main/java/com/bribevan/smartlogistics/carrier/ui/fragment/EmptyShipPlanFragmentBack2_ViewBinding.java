/*
 * Connects EmptyShipPlanFragmentBack2 to its layout in the Butter Knife pattern. The constructor
 * finds each required view in source, casts it to the field's declared type and assigns it to the
 * target. The right navigation container also gets a debouncing click listener that forwards to
 * target.onClick. unbind nulls every bound field and detaches that listener, and it may run only
 * once per binding.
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

public class EmptyShipPlanFragmentBack2_ViewBinding implements Unbinder {
  private EmptyShipPlanFragmentBack2 target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View navigationBarUIRightView;

  public EmptyShipPlanFragmentBack2_ViewBinding(final EmptyShipPlanFragmentBack2 target,
      View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    View view;
    // Looked up once and then cast, because the same view serves both as a bound field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
    target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    navigationBarUIRightView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.navigationBarUI_Right_Text = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Text, "field 'navigationBarUI_Right_Text'", TextView.class);
    target.navigationBarUI_Right_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Flag, "field 'navigationBarUI_Right_Flag'", RelativeLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyShipPlanFragmentBack2 target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.order_list = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Text = null;
    target.navigationBarUI_Right_Flag = null;
    target.no_data = null;

    // Detaching the listener releases its reference to the fragment through the anonymous class.
    navigationBarUIRightView.setOnClickListener(null);
    navigationBarUIRightView = null;
  }
}
