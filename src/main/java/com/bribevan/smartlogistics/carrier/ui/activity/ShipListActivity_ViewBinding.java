/*
 * Fills ShipListActivity's view fields from a root view in one pass, so the activity can use them
 * right after construction, and undoes this in unbind. The three clickable views are also kept
 * here, so that unbind can detach their listeners. A binding may be unbound only once.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the ShipListActivity views. The left and right navigation containers and the no-data text
 * get click listeners, and all go to target.onClick.
 */
public class ShipListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes any later unbind throw.
   */
  private ShipListActivity target;

  private View navigationBarUILeftView;

  private View navigationBarUIRightView;

  private View noDataView;

  /**
   * Roots the lookup at the decor view, so the layout must already be set on the activity.
   */
  public ShipListActivity_ViewBinding(ShipListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShipListActivity_ViewBinding(final ShipListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    // castView checks the view found above against LinearLayout, so one lookup serves both the
    // field and the listener.
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUILeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
    target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    navigationBarUIRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.navigationBarUI_Right_Text = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Text, "field 'navigationBarUI_Right_Text'", TextView.class);
    // The list and the refresh layout are required like the rest, so a missing id throws here
    // rather than at first use.
    target.ship_list = Utils.findRequiredViewAsType(source, R.id.ship_list, "field 'ship_list'", RecyclerView.class);
    // The field name differs from the id: the refreshLayout view is stored in mSmartRefreshLayout.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.no_data, "field 'no_data' and method 'onClick'");
    // no_data is both a field and a click source; the activity shows or hides it and also reacts
    // to taps on it.
    target.no_data = Utils.castView(view, R.id.no_data, "field 'no_data'", TextView.class);
    noDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShipListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes a repeated unbind fail at once.
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Text = null;
    target.ship_list = null;
    target.mSmartRefreshLayout = null;
    target.no_data = null;

    // Only the three clickable views hold listeners to remove; the other views need only their
    // fields cleared.
    navigationBarUILeftView.setOnClickListener(null);
    navigationBarUILeftView = null;
    navigationBarUIRightView.setOnClickListener(null);
    navigationBarUIRightView = null;
    noDataView.setOnClickListener(null);
    noDataView = null;
  }
}
