/*
 * Binds the views of a WaybillListInOrderActivity layout to that activity's fields and sends
 * clicks from eight of those views to its single onClick method, as a ButterKnife Unbinder. The
 * constructor looks up each view by id under a source view, casting it to the field's type, and
 * fills the activity's fields. It also keeps every clickable view in a field of its own so that
 * unbind can detach its listener later. unbind must run at most once: it nulls each bound field,
 * clears the listeners and drops the activity reference, and a second call throws.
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

public class WaybillListInOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; it becomes null in unbind, and that null is how a
   * repeated unbind is detected.
   */
  private WaybillListInOrderActivity target;

  /**
   * This field and the seven like it below each hold one view that got a click listener, since
   * unbind needs the views themselves to remove the listeners.
   */
  private View view2131231269;

  private View view2131231270;

  private View view2131230927;

  private View view2131231425;

  private View view2131231424;

  private View view2131231201;

  private View view2131231426;

  private View view2131231265;

  public WaybillListInOrderActivity_ViewBinding(WaybillListInOrderActivity target) {
    // Uses the window's decor view as the root of every lookup, so it should run after the
    // activity's content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public WaybillListInOrderActivity_ViewBinding(final WaybillListInOrderActivity target,
      View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its cast, its storage and its
    // listener setup.
    View view;
    // findRequiredViewAsType throws if no view with this id exists under source or it is not of
    // the given class, and the quoted text names the binding in that error.
    target.popwindowLayout = Utils.findRequiredViewAsType(source, R.id.popwindowLayout, "field 'popwindowLayout'", LinearLayout.class);
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    // Clickable views are found untyped first, then cast for the field, so the same View can also
    // be stored for unbind.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center' and method 'onClick'");
    target.navigationBarUI_Center = Utils.castView(view, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    view2131231269 = view;
    // A DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, so the activity must tell the views apart
        // by the view passed in.
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.navigationBarUI_Center_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Flag, "field 'navigationBarUI_Center_Flag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
    target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    view2131231270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Right_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
    // Two map views are bound, a WebView into map and a MapView into mMapView, and both must exist
    // in the layout.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", WebView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.order_id_ll = Utils.findRequiredViewAsType(source, R.id.order_id_ll, "field 'order_id_ll'", LinearLayout.class);
    target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
    target.order_statu = Utils.findRequiredViewAsType(source, R.id.order_statu, "field 'order_statu'", TextView.class);
    target.order_ship_root = Utils.findRequiredViewAsType(source, R.id.order_ship_root, "field 'order_ship_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_add_pallet, "field 'order_add_pallet' and method 'onClick'");
    target.order_add_pallet = Utils.castView(view, R.id.order_add_pallet, "field 'order_add_pallet'", Button.class);
    view2131230927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_evaluate, "field 'order_evaluate' and method 'onClick'");
    target.order_evaluate = Utils.castView(view, R.id.order_evaluate, "field 'order_evaluate'", Button.class);
    view2131231425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_look_evaluate, "field 'order_look_evaluate' and method 'onClick'");
    target.order_look_evaluate = Utils.castView(view, R.id.order_look_evaluate, "field 'order_look_evaluate'", Button.class);
    view2131231424 = view;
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
    view = Utils.findRequiredView(source, R.id.order_info, "field 'order_info' and method 'onClick'");
    target.order_info = Utils.castView(view, R.id.order_info, "field 'order_info'", ImageView.class);
    view2131231201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_phone, "field 'order_phone' and method 'onClick'");
    target.order_phone = Utils.castView(view, R.id.order_phone, "field 'order_phone'", ImageView.class);
    view2131231426 = view;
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
    // The field name and the id differ here: industrynews_list receives the view with id
    // newsmessage_list, so a search by field name will not find this id in the layout.
    target.industrynews_list = Utils.findRequiredViewAsType(source, R.id.newsmessage_list, "field 'industrynews_list'", RecyclerView.class);
    // This view is bound only for its click and has no field on the activity, so the only
    // reference to it is kept here.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "method 'onClick'");
    view2131231265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the activity into a local before clearing the field, so the nulling below still has a
    // target after this.target is reset.
    WaybillListInOrderActivity target = this.target;
    // A second call to unbind reaches here with a null target and fails instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // outlives its layout.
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

    // Removing each listener matters because every anonymous listener holds the activity, so a
    // view that outlives it would otherwise keep it reachable.
    view2131231269.setOnClickListener(null);
    view2131231269 = null;
    view2131231270.setOnClickListener(null);
    view2131231270 = null;
    view2131230927.setOnClickListener(null);
    view2131230927 = null;
    view2131231425.setOnClickListener(null);
    view2131231425 = null;
    view2131231424.setOnClickListener(null);
    view2131231424 = null;
    view2131231201.setOnClickListener(null);
    view2131231201 = null;
    view2131231426.setOnClickListener(null);
    view2131231426 = null;
    view2131231265.setOnClickListener(null);
    // After this every field of the binding is null, so the object cannot be used to bind again.
    view2131231265 = null;
  }
}
