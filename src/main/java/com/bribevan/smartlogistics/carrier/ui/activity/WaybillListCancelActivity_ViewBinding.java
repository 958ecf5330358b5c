/*
 * Looks up a WaybillListCancelActivity's views under a root view, fills 31 of its fields, and
 * gives eight views a listener that forwards to the activity's onClick. Seven of those eight also
 * fill a field, while the left navigation item is bound only for its click. unbind() nulls the
 * fields, then removes all eight listeners through the View references this class keeps, and
 * throws if it runs twice.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.bribevan.smartlogistics.carrier.R;

/**
 * Binds WaybillListCancelActivity's views and click handlers to the views under source.
 * unbind() clears them and may run only once.
 */
public class WaybillListCancelActivity_ViewBinding implements Unbinder {
  private WaybillListCancelActivity target;

  /**
   * Each of these eight fields holds one clickable view, paired by the assignments in the
   * constructor. For example, view7f0902dd holds navigationBarUI_Center, view7f0902e3 holds
   * navigationBarUI_Right, and view7f0902e0 holds navigationBarUI_Left, which has no field on the
   * activity.
   */
  private View view7f0902dd;

  private View view7f0902e3;

  private View view7f090333;

  private View view7f09034c;

  private View view7f09032b;

  private View view7f090311;

  private View view7f090359;

  private View view7f0902e0;

  @UiThread
  public WaybillListCancelActivity_ViewBinding(WaybillListCancelActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillListCancelActivity_ViewBinding(final WaybillListCancelActivity target, View source) {
    this.target = target;

    View view;
    // The left image is bound as a field but gets no listener. Clicks on the left item go through
    // the navigationBarUI_Left view, which is bound last in this constructor.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    // Here the centre of the navigation bar is clickable; it is bound as a LinearLayout whose
    // listener forwards to onClick.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center' and method 'onClick'");
    target.navigationBarUI_Center = Utils.castView(view, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    view7f0902dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    // The centre flag and right image are fields only. Taps on the right side reach onClick
    // through navigationBarUI_Right just below.
    target.navigationBarUI_Center_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Flag, "field 'navigationBarUI_Center_Flag'", ImageView.class);
    target.navigationBarUI_Right_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
    target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name and the id differ: industrynews_list is filled from R.id.newsmessage_list,
    // and that id must resolve to a RecyclerView.
    target.industrynews_list = Utils.findRequiredViewAsType(source, R.id.newsmessage_list, "field 'industrynews_list'", RecyclerView.class);
    // Two map views are bound, each under its own id: map is a WebView, and mMapView on the next
    // line is an AMap 2D MapView.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", WebView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.order_image = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'order_image'", ImageView.class);
    target.order_preson_name = Utils.findRequiredViewAsType(source, R.id.order_preson_name, "field 'order_preson_name'", TextView.class);
    target.order_statu = Utils.findRequiredViewAsType(source, R.id.order_statu, "field 'order_statu'", TextView.class);
    target.order_statu1 = Utils.findRequiredViewAsType(source, R.id.order_statu1, "field 'order_statu1'", TextView.class);
    target.order_ship_root = Utils.findRequiredViewAsType(source, R.id.order_ship_root, "field 'order_ship_root'", LinearLayout.class);
    target.order_ship_name = Utils.findRequiredViewAsType(source, R.id.order_ship_name, "field 'order_ship_name'", TextView.class);
    // order_info is an ImageView with a listener, while the text fields around it get none.
    view = Utils.findRequiredView(source, R.id.order_info, "field 'order_info' and method 'onClick'");
    target.order_info = Utils.castView(view, R.id.order_info, "field 'order_info'", ImageView.class);
    view7f090333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.order_tips = Utils.findRequiredViewAsType(source, R.id.order_tips, "field 'order_tips'", TextView.class);
    target.order_goods = Utils.findRequiredViewAsType(source, R.id.order_goods, "field 'order_goods'", TextView.class);
    target.order_start = Utils.findRequiredViewAsType(source, R.id.order_start, "field 'order_start'", TextView.class);
    target.order_end = Utils.findRequiredViewAsType(source, R.id.order_end, "field 'order_end'", TextView.class);
    target.order_day = Utils.findRequiredViewAsType(source, R.id.order_day, "field 'order_day'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.order_money = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
    // order_id_ll and order_id are bound separately, the container as a LinearLayout and the value
    // as a TextView, and neither one is clickable.
    target.order_id_ll = Utils.findRequiredViewAsType(source, R.id.order_id_ll, "field 'order_id_ll'", LinearLayout.class);
    target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
    target.order_people_num = Utils.findRequiredViewAsType(source, R.id.order_people_num, "field 'order_people_num'", TextView.class);
    // The three order buttons (order_look_evaluate, order_evaluate and order_add_pallet) each keep
    // their own view field, so unbind() can remove each listener separately.
    view = Utils.findRequiredView(source, R.id.order_look_evaluate, "field 'order_look_evaluate' and method 'onClick'");
    target.order_look_evaluate = Utils.castView(view, R.id.order_look_evaluate, "field 'order_look_evaluate'", Button.class);
    view7f09034c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_evaluate, "field 'order_evaluate' and method 'onClick'");
    target.order_evaluate = Utils.castView(view, R.id.order_evaluate, "field 'order_evaluate'", Button.class);
    view7f09032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_add_pallet, "field 'order_add_pallet' and method 'onClick'");
    target.order_add_pallet = Utils.castView(view, R.id.order_add_pallet, "field 'order_add_pallet'", Button.class);
    view7f090311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // popwindowLayout is only stored as a field, and no listener is set on it here.
    target.popwindowLayout = Utils.findRequiredViewAsType(source, R.id.popwindowLayout, "field 'popwindowLayout'", LinearLayout.class);
    // order_phone is an ImageView that forwards taps to onClick, just as the buttons above do.
    view = Utils.findRequiredView(source, R.id.order_phone, "field 'order_phone' and method 'onClick'");
    target.order_phone = Utils.castView(view, R.id.order_phone, "field 'order_phone'", ImageView.class);
    view7f090359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // navigationBarUI_Left is looked up only for its click. There is no cast and no activity
    // field, so view7f0902e0 is the only place this class holds the view.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "method 'onClick'");
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillListCancelActivity target = this.target;
    // Guards against a second unbind(): target is cleared on the next line, so any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 31 fields set in the constructor are nulled, including industrynews_list, whose name
    // differs from its id.
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Center_Flag = null;
    target.navigationBarUI_Right_Image = null;
    target.navigationBarUI_Right = null;
    target.industrynews_list = null;
    target.map = null;
    target.mMapView = null;
    target.order_image = null;
    target.order_preson_name = null;
    target.order_statu = null;
    target.order_statu1 = null;
    target.order_ship_root = null;
    target.order_ship_name = null;
    target.order_info = null;
    target.order_tips = null;
    target.order_goods = null;
    target.order_start = null;
    target.order_end = null;
    target.order_day = null;
    target.order_time = null;
    target.order_money = null;
    target.order_id_ll = null;
    target.order_id = null;
    target.order_people_num = null;
    target.order_look_evaluate = null;
    target.order_evaluate = null;
    target.order_add_pallet = null;
    target.popwindowLayout = null;
    target.order_phone = null;

    // Listeners are removed through the kept views, because target's fields are already null and
    // navigationBarUI_Left never had a field.
    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
    view7f090333.setOnClickListener(null);
    view7f090333 = null;
    view7f09034c.setOnClickListener(null);
    view7f09034c = null;
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
    view7f090311.setOnClickListener(null);
    view7f090311 = null;
    view7f090359.setOnClickListener(null);
    view7f090359 = null;
    // Cleared last, just as it was the last listener set in the constructor. The order among these
    // pairs has no effect on the result.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
  }
}
