/*
 * Binds the order-details screen's views into fields of OrderDetailsActivity and routes taps on
 * eight views to its onClick method, then releases all of it in unbind. Every lookup runs in the
 * constructor against a root view. Each id must exist and have the declared type, or the lookup
 * throws, so the layout and the activity's field types must agree. Views with a click handler are
 * also kept in private fields here, because unbind needs them to remove the listeners after the
 * activity's references are nulled. Build one instance per bind and call unbind exactly once.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.ui.view.MapContainer;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * There is one field per clicked view, eight in all. Together these are the only place a
   * reference to the back button view is kept, since the activity gets no field for it.
   */
  private View view2131296989;

  private View view2131296995;

  private View view2131297041;

  private View view2131297067;

  private View view2131297100;

  private View view2131297075;

  private View view2131297113;

  private View view2131296992;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step; a view of another class
    // throws with the field name in the message.
    target.popwindowLayout = Utils.findRequiredViewAsType(source, R.id.popwindowLayout, "field 'popwindowLayout'", LinearLayout.class);
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    // Requires the layout's map_container to be a MapContainer or a subclass of it, or the cast
    // fails.
    target.map_container = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'map_container'", MapContainer.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // One lookup serves both the field and the click handler; castView checks the type before the
    // reference is stored in the private field.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center' and method 'onClick'");
    target.navigationBarUI_Center = Utils.castView(view, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    view2131296989 = view;
    // Every listener calls the same target.onClick, so onClick must tell the views apart by their
    // id.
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
    view2131296995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Right_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
    // Both a WebView named map and an AMap 2D MapView are required, so the layout must contain
    // both of them.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", WebView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
    target.order_statu = Utils.findRequiredViewAsType(source, R.id.order_statu, "field 'order_statu'", TextView.class);
    target.order_ship_root = Utils.findRequiredViewAsType(source, R.id.order_ship_root, "field 'order_ship_root'", LinearLayout.class);
    // The three action buttons (add pallet, evaluate, look evaluate) are bound as fields and also
    // as click targets.
    view = Utils.findRequiredView(source, R.id.order_add_pallet, "field 'order_add_pallet' and method 'onClick'");
    target.order_add_pallet = Utils.castView(view, R.id.order_add_pallet, "field 'order_add_pallet'", Button.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_evaluate, "field 'order_evaluate' and method 'onClick'");
    target.order_evaluate = Utils.castView(view, R.id.order_evaluate, "field 'order_evaluate'", Button.class);
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_look_evaluate, "field 'order_look_evaluate' and method 'onClick'");
    target.order_look_evaluate = Utils.castView(view, R.id.order_look_evaluate, "field 'order_look_evaluate'", Button.class);
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.order_image = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'order_image'", ImageView.class);
    target.order_preson_name = Utils.findRequiredViewAsType(source, R.id.order_preson_name, "field 'order_preson_name'", TextView.class);
    target.order_statu1 = Utils.findRequiredViewAsType(source, R.id.order_statu1, "field 'order_statu1'", TextView.class);
    target.order_ship_name = Utils.findRequiredViewAsType(source, R.id.order_ship_name, "field 'order_ship_name'", TextView.class);
    // order_info and order_phone are ImageViews that serve as click targets as well as fields.
    view = Utils.findRequiredView(source, R.id.order_info, "field 'order_info' and method 'onClick'");
    target.order_info = Utils.castView(view, R.id.order_info, "field 'order_info'", ImageView.class);
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_phone, "field 'order_phone' and method 'onClick'");
    target.order_phone = Utils.castView(view, R.id.order_phone, "field 'order_phone'", ImageView.class);
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.order_start = Utils.findRequiredViewAsType(source, R.id.order_start, "field 'order_start'", TextView.class);
    target.order_end = Utils.findRequiredViewAsType(source, R.id.order_end, "field 'order_end'", TextView.class);
    target.order_goods = Utils.findRequiredViewAsType(source, R.id.order_goods, "field 'order_goods'", TextView.class);
    target.pallet_real_ton = Utils.findRequiredViewAsType(source, R.id.pallet_real_ton, "field 'pallet_real_ton'", TextView.class);
    target.order_people_num = Utils.findRequiredViewAsType(source, R.id.order_people_num, "field 'order_people_num'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.order_day = Utils.findRequiredViewAsType(source, R.id.order_day, "field 'order_day'", TextView.class);
    target.confirm_type = Utils.findRequiredViewAsType(source, R.id.confirm_type, "field 'confirm_type'", TextView.class);
    target.order_money = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
    target.pallet_order_time = Utils.findRequiredViewAsType(source, R.id.pallet_order_time, "field 'pallet_order_time'", TextView.class);
    target.order_tips = Utils.findRequiredViewAsType(source, R.id.order_tips, "field 'order_tips'", TextView.class);
    target.order_confirm_ton = Utils.findRequiredViewAsType(source, R.id.order_confirm_ton, "field 'order_confirm_ton'", Button.class);
    // The field industrynews_list is bound to the id newsmessage_list. The names differ, so
    // renaming either one means updating this line and its match in unbind.
    target.industrynews_list = Utils.findRequiredViewAsType(source, R.id.newsmessage_list, "field 'industrynews_list'", RecyclerView.class);
    // The back button is looked up only to attach its listener; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "method 'onClick'");
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so a new binding needs a matching line in
    // both places.
    target.popwindowLayout = null;
    target.navigationBarUI_Left_Image = null;
    target.map_container = null;
    target.scrollView = null;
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
    target.order_add_pallet = null;
    target.order_evaluate = null;
    target.order_look_evaluate = null;
    target.order_image = null;
    target.order_preson_name = null;
    target.order_statu1 = null;
    target.order_ship_name = null;
    target.order_info = null;
    target.order_phone = null;
    target.order_start = null;
    target.order_end = null;
    target.order_goods = null;
    target.pallet_real_ton = null;
    target.order_people_num = null;
    target.order_time = null;
    target.order_day = null;
    target.confirm_type = null;
    target.order_money = null;
    target.pallet_order_time = null;
    target.order_tips = null;
    target.order_confirm_ton = null;
    target.industrynews_list = null;

    // Detaches and drops the eight stored click views in constructor order, except the back
    // button, which comes last as it did when bound.
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
  }
}
