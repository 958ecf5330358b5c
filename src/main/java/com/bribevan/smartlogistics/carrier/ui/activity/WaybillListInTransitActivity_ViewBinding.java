/*
 * Looks up the views of a waybill detail screen in an activity's layout and stores them in that
 * activity's fields. It also routes clicks on eight of those views to the activity's single
 * onClick method. The constructor does all the lookups and listener wiring in one pass over a root
 * view. It keeps the clickable views in its own fields so that unbind can detach their listeners.
 * unbind then clears the activity's references, and it may run only once per instance.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.bribevan.smartlogistics.carrier.R;

public class WaybillListInTransitActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and a second unbind call uses that
   * null to detect that the bindings are already cleared.
   */
  private WaybillListInTransitActivity target;

  /**
   * Each of the following View fields holds a view that got a click listener, so unbind can remove
   * that listener without looking the view up again.
   */
  private View navigationBarUI_CenterView;

  private View navigationBarUI_RightView;

  private View order_add_palletView;

  private View order_evaluateView;

  private View order_look_evaluateView;

  private View order_infoView;

  private View order_phoneView;

  private View navigationBarUI_LeftView;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity's content
   * view is set; otherwise every required lookup fails.
   */
  public WaybillListInTransitActivity_ViewBinding(WaybillListInTransitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets callers pass any root view; each lookup below throws IllegalStateException if the id is
   * missing or the view has the wrong type, so a layout change surfaces here at bind time.
   */
  public WaybillListInTransitActivity_ViewBinding(final WaybillListInTransitActivity target,
      View source) {
    this.target = target;

    // Reused holder for views that need both a typed field and a click listener, so one lookup
    // serves both.
    View view;
    target.popwindowLayout = Utils.findRequiredViewAsType(source, R.id.popwindowLayout, "field 'popwindowLayout'", LinearLayout.class);
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    // Clickable views are found as plain View first, then cast with castView, because the untyped
    // reference is what gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center' and method 'onClick'");
    target.navigationBarUI_Center = Utils.castView(view, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    navigationBarUI_CenterView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same target.onClick and passes the clicked
        // view, so that method gets the view it must react to.
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.navigationBarUI_Center_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Flag, "field 'navigationBarUI_Center_Flag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
    target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    navigationBarUI_RightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Right_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
    // Two map views are bound: a WebView stored in map and a 2D map widget stored in mMapView,
    // each under its own id.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", WebView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.order_id_ll = Utils.findRequiredViewAsType(source, R.id.order_id_ll, "field 'order_id_ll'", LinearLayout.class);
    target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
    target.order_statu = Utils.findRequiredViewAsType(source, R.id.order_statu, "field 'order_statu'", TextView.class);
    target.order_ship_root = Utils.findRequiredViewAsType(source, R.id.order_ship_root, "field 'order_ship_root'", LinearLayout.class);
    // Each of the three buttons from here on gets the same pattern: typed field on the activity,
    // kept reference here, and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.order_add_pallet, "field 'order_add_pallet' and method 'onClick'");
    target.order_add_pallet = Utils.castView(view, R.id.order_add_pallet, "field 'order_add_pallet'", Button.class);
    order_add_palletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_evaluate, "field 'order_evaluate' and method 'onClick'");
    target.order_evaluate = Utils.castView(view, R.id.order_evaluate, "field 'order_evaluate'", Button.class);
    order_evaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_look_evaluate, "field 'order_look_evaluate' and method 'onClick'");
    target.order_look_evaluate = Utils.castView(view, R.id.order_look_evaluate, "field 'order_look_evaluate'", Button.class);
    order_look_evaluateView = view;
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
    // order_info and order_phone are ImageViews but are wired for clicks the same way as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.order_info, "field 'order_info' and method 'onClick'");
    target.order_info = Utils.castView(view, R.id.order_info, "field 'order_info'", ImageView.class);
    order_infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_phone, "field 'order_phone' and method 'onClick'");
    target.order_phone = Utils.castView(view, R.id.order_phone, "field 'order_phone'", ImageView.class);
    order_phoneView = view;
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
    // The list field is filled from the newsmessage_list id, so renaming either the field or the
    // layout id means updating this lookup.
    target.industrynews_list = Utils.findRequiredViewAsType(source, R.id.newsmessage_list, "field 'industrynews_list'", RecyclerView.class);
    // The left navigation view gets only a listener and no activity field, so the reference kept
    // here is the only one to it.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "method 'onClick'");
    navigationBarUI_LeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // null out the activity's views.
    WaybillListInTransitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call reaches the IllegalStateException above
    // rather than touching views again.
    this.target = null;

    // Nulling every bound field lets the activity drop its view references after unbind; any
    // activity code that uses these fields afterwards will hit null.
    target.popwindowLayout = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Center_Flag = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Image = null;
    target.map = null;
    target.mMapView = null;
    target.order_id_ll = null;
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
    target.order_time = null;
    target.order_goods = null;
    target.order_money = null;
    target.order_day = null;
    target.order_people_num = null;
    target.order_tips = null;
    target.industrynews_list = null;

    // Each of the eight clickable views has its listener removed so that no listener object keeps
    // a reference to the activity.
    navigationBarUI_CenterView.setOnClickListener(null);
    navigationBarUI_CenterView = null;
    navigationBarUI_RightView.setOnClickListener(null);
    navigationBarUI_RightView = null;
    order_add_palletView.setOnClickListener(null);
    order_add_palletView = null;
    order_evaluateView.setOnClickListener(null);
    order_evaluateView = null;
    order_look_evaluateView.setOnClickListener(null);
    order_look_evaluateView = null;
    order_infoView.setOnClickListener(null);
    order_infoView = null;
    order_phoneView.setOnClickListener(null);
    order_phoneView = null;
    // The left navigation view is cleared last; it needs only its listener removed here, since the
    // activity holds no field for it.
    navigationBarUI_LeftView.setOnClickListener(null);
    navigationBarUI_LeftView = null;
  }
}
