/*
 * Binds the views of the completed-order screen into fields of an OrdersCompletedActivity and
 * wires five of them to its onClick method, using ButterKnife's helpers. The constructor resolves
 * every view by id from one root view, assigns it to the activity, and attaches a debouncing
 * listener to each clickable view that forwards to target.onClick. Each clickable view is also
 * kept in a field of this binding so that unbind can detach it. unbind is the reverse step: it
 * clears every activity field, removes the listeners, and can run only once per binding.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.bribevan.smartlogistics.carrier.R;

public class OrdersCompletedActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks that bindings have already been
   * cleared.
   */
  private OrdersCompletedActivity target;

  /**
   * The five clickable views are kept only so unbind can detach their listeners. Each anonymous
   * listener captures the final target, so a listener left in place would keep the activity
   * reachable from the view.
   */
  private View clickableCenter;
  private View clickableRight;
  private View clickableInfo;
  private View clickablePhone;
  private View clickableLeft;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window
   * layout. It must run after the activity's content view is set, or the required lookups fail.
   */
  public OrdersCompletedActivity_ViewBinding(OrdersCompletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: ButterKnife throws if an id is absent or its view has the wrong
   * type, and the quoted field description appears in that error.
   */
  public OrdersCompletedActivity_ViewBinding(final OrdersCompletedActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: first the raw view is found, then it is cast into the field,
    // kept for unbind, and given a listener.
    View view;
    target.popwindowLayout = Utils.findRequiredViewAsType(source, R.id.popwindowLayout, "field 'popwindowLayout'", LinearLayout.class);
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center' and method 'onClick'");
    target.navigationBarUI_Center = Utils.castView(view, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    clickableCenter = view;
    // Forwards the clicked view, so the activity's single onClick must tell the five sources apart
    // by the view it receives. The debouncing base class suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.navigationBarUI_Center_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Flag, "field 'navigationBarUI_Center_Flag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
    target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    clickableRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Right_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
    // Two map views are bound: a WebView into map and an AMap MapView into mMapView.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", WebView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
    target.order_statu = Utils.findRequiredViewAsType(source, R.id.order_statu, "field 'order_statu'", TextView.class);
    target.order_ship_root = Utils.findRequiredViewAsType(source, R.id.order_ship_root, "field 'order_ship_root'", LinearLayout.class);
    target.order_image = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'order_image'", ImageView.class);
    target.order_preson_name = Utils.findRequiredViewAsType(source, R.id.order_preson_name, "field 'order_preson_name'", TextView.class);
    target.order_statu1 = Utils.findRequiredViewAsType(source, R.id.order_statu1, "field 'order_statu1'", TextView.class);
    target.order_ship_name = Utils.findRequiredViewAsType(source, R.id.order_ship_name, "field 'order_ship_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_info, "field 'order_info' and method 'onClick'");
    target.order_info = Utils.castView(view, R.id.order_info, "field 'order_info'", ImageView.class);
    clickableInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_phone, "field 'order_phone' and method 'onClick'");
    target.order_phone = Utils.castView(view, R.id.order_phone, "field 'order_phone'", ImageView.class);
    clickablePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.order_start = Utils.findRequiredViewAsType(source, R.id.order_start, "field 'order_start'", TextView.class);
    target.order_end = Utils.findRequiredViewAsType(source, R.id.order_end, "field 'order_end'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.order_goods = Utils.findRequiredViewAsType(source, R.id.order_goods, "field 'order_goods'", TextView.class);
    target.order_money = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
    target.order_day = Utils.findRequiredViewAsType(source, R.id.order_day, "field 'order_day'", TextView.class);
    target.order_people_num = Utils.findRequiredViewAsType(source, R.id.order_people_num, "field 'order_people_num'", TextView.class);
    target.order_tips = Utils.findRequiredViewAsType(source, R.id.order_tips, "field 'order_tips'", TextView.class);
    // The view with id newsmessage_list is bound into the field industrynews_list.
    target.industrynews_list = Utils.findRequiredViewAsType(source, R.id.newsmessage_list, "field 'industrynews_list'", RecyclerView.class);
    // The left navigation container has no field in the activity; it is looked up only to attach
    // the click listener, so its description names just the method.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "method 'onClick'");
    clickableLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Works on a local copy so that this.target can be cleared before the activity's fields are
    // reset.
    OrdersCompletedActivity target = this.target;
    // A second call fails here, because the first call nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting each field drops the activity's references to views of the discarded layout; any
    // code that reads them after this point sees null.
    target.popwindowLayout = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Center_Flag = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Image = null;
    target.map = null;
    target.mMapView = null;
    target.order_id = null;
    target.order_statu = null;
    target.order_ship_root = null;
    target.order_image = null;
    target.order_preson_name = null;
    target.order_statu1 = null;
    target.order_ship_name = null;
    target.order_info = null;
    target.order_phone = null;
    target.order_start = null;
    target.order_end = null;
    target.order_time = null;
    target.order_goods = null;
    target.order_money = null;
    target.order_day = null;
    target.order_people_num = null;
    target.order_tips = null;
    target.industrynews_list = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous listener.
    // The binding's own view fields are then cleared too.
    clickableCenter.setOnClickListener(null);
    clickableCenter = null;
    clickableRight.setOnClickListener(null);
    clickableRight = null;
    clickableInfo.setOnClickListener(null);
    clickableInfo = null;
    clickablePhone.setOnClickListener(null);
    clickablePhone = null;
    clickableLeft.setOnClickListener(null);
    clickableLeft = null;
  }
}
