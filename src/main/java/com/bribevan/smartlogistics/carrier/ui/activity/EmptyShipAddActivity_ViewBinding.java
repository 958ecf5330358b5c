/*
 * Wires EmptyShipAddActivity to its layout: the navigation bar, the plan form's edit and text
 * fields, the ship list with its refresh layout and empty-state container, and ten clickable views
 * that all forward taps to the activity's single onClick. Each clickable view is stored in its own
 * field so unbind can remove its listener. The two-argument constructor does the lookups in the
 * written order, and the first missing id or wrong view type stops binding with an exception.
 * unbind nulls nineteen activity fields and ten listeners, and works only once.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.EditText;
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

public class EmptyShipAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private EmptyShipAddActivity target;

  /**
   * One field per clickable view, ten in all; seven of them (plan_add, plan_addr, plan_end,
   * plan_time, ship_close, plan_ship, no_data) have no matching activity field, so these fields
   * are the only handle unbind has on them.
   */
  private View view7f0902e0;

  private View view7f0902e3;

  private View view7f0904c2;

  private View view7f09041b;

  private View view7f09041c;

  private View view7f090421;

  private View view7f09042e;

  private View view7f0904f7;

  private View view7f090428;

  private View view7f0902fa;

  public EmptyShipAddActivity_ViewBinding(EmptyShipAddActivity target) {
    // Lookups start from the decor view, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EmptyShipAddActivity_ViewBinding(final EmptyShipAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // DebouncingOnClickListener drops extra taps that arrive before the main thread re-enables it,
    // then passes the view on, so onClick must tell every target apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    // The right bar button goes to the same onClick as the left one, so its id is the only thing
    // that separates the two in the handler.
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
    // plan_name, plan_addrship_txt, the two cabin fields and plan_day are cast to EditText, while
    // the other *_txt fields are plain TextViews; a layout that declares a different widget type
    // makes the lookup throw.
    target.plan_name = Utils.findRequiredViewAsType(source, R.id.plan_name, "field 'plan_name'", EditText.class);
    target.plan_addrship_txt = Utils.findRequiredViewAsType(source, R.id.plan_addrship_txt, "field 'plan_addrship_txt'", EditText.class);
    target.plan_addr_txt = Utils.findRequiredViewAsType(source, R.id.plan_addr_txt, "field 'plan_addr_txt'", TextView.class);
    target.plan_end_txt = Utils.findRequiredViewAsType(source, R.id.plan_end_txt, "field 'plan_end_txt'", TextView.class);
    target.plan_ship_txt = Utils.findRequiredViewAsType(source, R.id.plan_ship_txt, "field 'plan_ship_txt'", TextView.class);
    target.plan_time_txt = Utils.findRequiredViewAsType(source, R.id.plan_time_txt, "field 'plan_time_txt'", TextView.class);
    target.shipinfo_cabin1 = Utils.findRequiredViewAsType(source, R.id.shipinfo_cabin1, "field 'shipinfo_cabin1'", EditText.class);
    target.shipinfo_cabin2 = Utils.findRequiredViewAsType(source, R.id.shipinfo_cabin2, "field 'shipinfo_cabin2'", EditText.class);
    target.plan_day = Utils.findRequiredViewAsType(source, R.id.plan_day, "field 'plan_day'", EditText.class);
    // select_ship is bound both as a RelativeLayout field and as a click target, so it gets a cast
    // and a stored view for its listener.
    view = Utils.findRequiredView(source, R.id.select_ship, "field 'select_ship' and method 'onClick'");
    target.select_ship = Utils.castView(view, R.id.select_ship, "field 'select_ship'", RelativeLayout.class);
    view7f0904c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are plain lookups with no listener; no_data_ll here and the no_data click target
    // below are separate ids.
    target.ship_list = Utils.findRequiredViewAsType(source, R.id.ship_list, "field 'ship_list'", RecyclerView.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
    target.ship_refreshLayout = Utils.findRequiredViewAsType(source, R.id.ship_refreshLayout, "field 'ship_refreshLayout'", SmartRefreshLayout.class);
    // From here on the views are bound only for clicks, so the view field set next is the only
    // reference to each one and the only way unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.plan_add, "method 'onClick'");
    view7f09041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_addr, "method 'onClick'");
    view7f09041c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_end, "method 'onClick'");
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_time, "method 'onClick'");
    view7f09042e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ship_close, "method 'onClick'");
    view7f0904f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_ship, "method 'onClick'");
    view7f090428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_data, "method 'onClick'");
    view7f0902fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first, then each stored view's listener, because the anonymous
   * listeners capture target and keep holding it until they are removed.
   */
  @Override
  public void unbind() {
    EmptyShipAddActivity target = this.target;
    // Calling unbind twice throws here, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Text = null;
    target.plan_name = null;
    target.plan_addrship_txt = null;
    target.plan_addr_txt = null;
    target.plan_end_txt = null;
    target.plan_ship_txt = null;
    target.plan_time_txt = null;
    target.shipinfo_cabin1 = null;
    target.shipinfo_cabin2 = null;
    target.plan_day = null;
    target.select_ship = null;
    target.ship_list = null;
    target.no_data_ll = null;
    target.ship_refreshLayout = null;

    // Each listener is removed before its field is nulled; doing the two steps the other way round
    // would throw a NullPointerException.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
    view7f0904c2.setOnClickListener(null);
    view7f0904c2 = null;
    view7f09041b.setOnClickListener(null);
    view7f09041b = null;
    view7f09041c.setOnClickListener(null);
    view7f09041c = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f09042e.setOnClickListener(null);
    view7f09042e = null;
    view7f0904f7.setOnClickListener(null);
    view7f0904f7 = null;
    view7f090428.setOnClickListener(null);
    view7f090428 = null;
    view7f0902fa.setOnClickListener(null);
    view7f0902fa = null;
  }
}
