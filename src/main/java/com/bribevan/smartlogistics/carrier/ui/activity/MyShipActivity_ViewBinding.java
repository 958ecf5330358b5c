/*
 * Wires MyShipActivity's layout to its fields and its click handler. The constructor finds each
 * required view by id under a root view and stores the views the activity keeps as fields. It also
 * attaches debounced click listeners that all forward to the activity's single onClick method.
 * Five listener-bearing views are held here so unbind can later detach their listeners. The
 * binding must be created after the activity's layout is in place, and unbind may run only once;
 * it clears the activity's view fields and drops this object's reference to the activity.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyShipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MyShipActivity target;

  /**
   * Views kept only so unbind can remove the click listeners attached in the constructor; no_data
   * and add_ships are held here although the activity gets no field for them.
   */
  private View viewNavigationBarUILeft;

  private View viewNavigationBarUIRight;

  private View viewNoDataLl;

  private View viewNoData;

  private View viewAddShips;

  /**
   * Uses the window's decor view as the lookup root, so this form works only once the activity's
   * content view has been set; otherwise the required-view lookups throw.
   */
  public MyShipActivity_ViewBinding(MyShipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyShipActivity_ViewBinding(final MyShipActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the id is missing from the
    // layout; castView then checks that the found view is a LinearLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    viewNavigationBarUILeft = view;
    // The listener passes the clicked view itself, so the activity's one onClick receives every
    // bound click and must tell the sources apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
    target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    viewNavigationBarUIRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.navigationBarUI_Right_Text = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Text, "field 'navigationBarUI_Right_Text'", TextView.class);
    target.navigationBarUI_Right_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Flag, "field 'navigationBarUI_Right_Flag'", RelativeLayout.class);
    target.ship_list = Utils.findRequiredViewAsType(source, R.id.ship_list, "field 'ship_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.no_data_ll, "field 'no_data_ll' and method 'onClick'");
    target.no_data_ll = Utils.castView(view, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
    viewNoDataLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Bound only for its click; with no activity field for this view, the reference in viewNoData
    // is the only handle used to detach the listener.
    view = Utils.findRequiredView(source, R.id.no_data, "method 'onClick'");
    viewNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_ships, "method 'onClick'");
    viewAddShips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyShipActivity target = this.target;
    // A second call finds target already null and fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Text = null;
    target.navigationBarUI_Right_Flag = null;
    target.ship_list = null;
    target.no_data_ll = null;
    target.mSmartRefreshLayout = null;

    // Each anonymous listener captures the activity, so removing it from the view breaks the link
    // from the view hierarchy back to the activity.
    viewNavigationBarUILeft.setOnClickListener(null);
    viewNavigationBarUILeft = null;
    viewNavigationBarUIRight.setOnClickListener(null);
    viewNavigationBarUIRight = null;
    viewNoDataLl.setOnClickListener(null);
    viewNoDataLl = null;
    viewNoData.setOnClickListener(null);
    viewNoData = null;
    viewAddShips.setOnClickListener(null);
    viewAddShips = null;
  }
}
