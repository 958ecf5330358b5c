/*
 * Binds the fields of OrdersRobListInfoActivity to the views of its layout and routes clicks from
 * seven views into the activity's single onClick method. The constructor resolves each id under a
 * root view, checks its type and assigns the activity field. Each clickable view also gets a
 * debouncing listener and is kept in a private field of its own. ship_close and no_data set no
 * activity field, so those private fields are unbind's only handle on them. unbind may run once,
 * after construction succeeded, and clears everything the constructor set.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.ui.view.MapContainer;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBarStyleShare;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A binding is tied to one activity instance from construction until unbind, and it offers no way
 * to rebind afterwards.
 */
public class OrdersRobListInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, which uses the null value to reject
   * a second call.
   */
  private OrdersRobListInfoActivity target;

  /**
   * The seven view fields below exist only so unbind can find each listener-bearing view again.
   * Their declaration order differs from the order in which the constructor fills them.
   */
  private View view7f09032e;

  private View view7f09035d;

  private View view7f090333;

  private View view7f090359;

  private View view7f0904c2;

  private View view7f0904f7;

  private View view7f0902fa;

  /**
   * Uses the window's decor view as the search root. The ids may sit anywhere in the window, but
   * only once the layout has been set on the activity.
   */
  public OrdersRobListInfoActivity_ViewBinding(OrdersRobListInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Because every anonymous listener captures the final target, each clickable view keeps the
   * activity reachable until unbind removes its listener.
   */
  public OrdersRobListInfoActivity_ViewBinding(final OrdersRobListInfoActivity target, View source) {
    this.target = target;

    View view;
    // Two SmartRefreshLayout fields are bound from different ids: refreshLayout here and
    // ship_refreshLayout further down. Both have the same type, so swapping the ids would pass the
    // type check and silently bind each field to the other view.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // MapContainer and SJNavigationBarStyleShare are the app's own view classes. The type check
    // accepts them or their subclasses, and any other class in the layout throws at bind time.
    target.map_container = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'map_container'", MapContainer.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.order_list_day = Utils.findRequiredViewAsType(source, R.id.order_list_day, "field 'order_list_day'", TextView.class);
    target.order_list_time = Utils.findRequiredViewAsType(source, R.id.order_list_time, "field 'order_list_time'", TextView.class);
    // order_id is a TextView that also takes clicks. It is looked up once as a View, kept for
    // unbind, then cast for the field, and a failing cast throws IllegalStateException naming the
    // field.
    view = Utils.findRequiredView(source, R.id.order_id, "field 'order_id' and method 'onClick'");
    target.order_id = Utils.castView(view, R.id.order_id, "field 'order_id'", TextView.class);
    view7f09032e = view;
    // Every listener hands the clicked view unchanged to target.onClick, which must branch on it.
    // The debouncing base class ignores clicks that arrive before its posted re-enable has run,
    // and that gate is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.order_statu = Utils.findRequiredViewAsType(source, R.id.order_statu, "field 'order_statu'", TextView.class);
    target.order_image = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'order_image'", ImageView.class);
    target.order_preson_name = Utils.findRequiredViewAsType(source, R.id.order_preson_name, "field 'order_preson_name'", TextView.class);
    target.order_statu1 = Utils.findRequiredViewAsType(source, R.id.order_statu1, "field 'order_statu1'", TextView.class);
    target.order_deal_num = Utils.findRequiredViewAsType(source, R.id.order_deal_num, "field 'order_deal_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_info, "field 'order_info' and method 'onClick'");
    target.order_info = Utils.castView(view, R.id.order_info, "field 'order_info'", ImageView.class);
    view7f090333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_phone, "field 'order_phone' and method 'onClick'");
    target.order_phone = Utils.castView(view, R.id.order_phone, "field 'order_phone'", ImageView.class);
    view7f090359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.order_start = Utils.findRequiredViewAsType(source, R.id.order_start, "field 'order_start'", TextView.class);
    target.order_end = Utils.findRequiredViewAsType(source, R.id.order_end, "field 'order_end'", TextView.class);
    target.order_goods = Utils.findRequiredViewAsType(source, R.id.order_goods, "field 'order_goods'", TextView.class);
    target.order_list_img = Utils.findRequiredViewAsType(source, R.id.order_list_img, "field 'order_list_img'", ImageView.class);
    target.pallet_real_ton = Utils.findRequiredViewAsType(source, R.id.pallet_real_ton, "field 'pallet_real_ton'", TextView.class);
    target.order_people_num = Utils.findRequiredViewAsType(source, R.id.order_people_num, "field 'order_people_num'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.order_day = Utils.findRequiredViewAsType(source, R.id.order_day, "field 'order_day'", TextView.class);
    target.confirm_type = Utils.findRequiredViewAsType(source, R.id.confirm_type, "field 'confirm_type'", TextView.class);
    target.order_money = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
    target.pallet_order_time = Utils.findRequiredViewAsType(source, R.id.pallet_order_time, "field 'pallet_order_time'", TextView.class);
    target.order_tips = Utils.findRequiredViewAsType(source, R.id.order_tips, "field 'order_tips'", TextView.class);
    target.pallet_section_ton = Utils.findRequiredViewAsType(source, R.id.pallet_section_ton, "field 'pallet_section_ton'", TextView.class);
    target.pallet_section_money = Utils.findRequiredViewAsType(source, R.id.pallet_section_money, "field 'pallet_section_money'", TextView.class);
    // The order_rob view must be a Button or a subclass of Button in the layout, otherwise binding
    // stops with an exception before any later field is set.
    view = Utils.findRequiredView(source, R.id.order_rob, "field 'order_rob' and method 'onClick'");
    target.order_rob = Utils.castView(view, R.id.order_rob, "field 'order_rob'", Button.class);
    view7f09035d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.share_root = Utils.findRequiredViewAsType(source, R.id.share_root, "field 'share_root'", LinearLayout.class);
    // From here through pallet_section_money3, each field ending in 3 is bound from its own id
    // ending in 3, in parallel with the unsuffixed fields above. These are distinct views, so
    // writing to one set leaves the other unchanged, and none of them take clicks.
    target.order_statu3 = Utils.findRequiredViewAsType(source, R.id.order_statu3, "field 'order_statu3'", TextView.class);
    target.order_image3 = Utils.findRequiredViewAsType(source, R.id.order_image3, "field 'order_image3'", ImageView.class);
    target.order_preson_name3 = Utils.findRequiredViewAsType(source, R.id.order_preson_name3, "field 'order_preson_name3'", TextView.class);
    target.order_statu13 = Utils.findRequiredViewAsType(source, R.id.order_statu13, "field 'order_statu13'", TextView.class);
    target.order_start3 = Utils.findRequiredViewAsType(source, R.id.order_start3, "field 'order_start3'", TextView.class);
    target.order_end3 = Utils.findRequiredViewAsType(source, R.id.order_end3, "field 'order_end3'", TextView.class);
    target.order_goods3 = Utils.findRequiredViewAsType(source, R.id.order_goods3, "field 'order_goods3'", TextView.class);
    target.pallet_real_ton3 = Utils.findRequiredViewAsType(source, R.id.pallet_real_ton3, "field 'pallet_real_ton3'", TextView.class);
    target.order_people_num3 = Utils.findRequiredViewAsType(source, R.id.order_people_num3, "field 'order_people_num3'", TextView.class);
    target.order_time3 = Utils.findRequiredViewAsType(source, R.id.order_time3, "field 'order_time3'", TextView.class);
    target.order_day3 = Utils.findRequiredViewAsType(source, R.id.order_day3, "field 'order_day3'", TextView.class);
    target.confirm_type3 = Utils.findRequiredViewAsType(source, R.id.confirm_type3, "field 'confirm_type3'", TextView.class);
    target.order_money3 = Utils.findRequiredViewAsType(source, R.id.order_money3, "field 'order_money3'", TextView.class);
    target.pallet_order_time3 = Utils.findRequiredViewAsType(source, R.id.pallet_order_time3, "field 'pallet_order_time3'", TextView.class);
    target.order_tips3 = Utils.findRequiredViewAsType(source, R.id.order_tips3, "field 'order_tips3'", TextView.class);
    target.pallet_section_ton3 = Utils.findRequiredViewAsType(source, R.id.pallet_section_ton3, "field 'pallet_section_ton3'", TextView.class);
    target.pallet_section_money3 = Utils.findRequiredViewAsType(source, R.id.pallet_section_money3, "field 'pallet_section_money3'", TextView.class);
    // These three text views and assignedView are plain lookups without click handling.
    target.cockpitFloor_txt = Utils.findRequiredViewAsType(source, R.id.cockpitFloor_txt, "field 'cockpitFloor_txt'", TextView.class);
    target.coverDevice_txt = Utils.findRequiredViewAsType(source, R.id.coverDevice_txt, "field 'coverDevice_txt'", TextView.class);
    target.holdDepth_txt = Utils.findRequiredViewAsType(source, R.id.holdDepth_txt, "field 'holdDepth_txt'", TextView.class);
    target.assignedView = Utils.findRequiredViewAsType(source, R.id.assignedView, "field 'assignedView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_ship, "field 'select_ship' and method 'onClick'");
    target.select_ship = Utils.castView(view, R.id.select_ship, "field 'select_ship'", RelativeLayout.class);
    view7f0904c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ship_list = Utils.findRequiredViewAsType(source, R.id.ship_list, "field 'ship_list'", RecyclerView.class);
    // no_data_ll is a field bound from its own id. The no_data id below is bound only for clicks,
    // so the two names refer to different views.
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
    target.ship_refreshLayout = Utils.findRequiredViewAsType(source, R.id.ship_refreshLayout, "field 'ship_refreshLayout'", SmartRefreshLayout.class);
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBarStyleShare.class);
    // The description strings for ship_close and no_data mention only the method, because neither
    // sets an activity field. The lookup still throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.ship_close, "method 'onClick'");
    view7f0904f7 = view;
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
   * Tears down in two stages. First every activity field is set to null, then each of the seven
   * kept views has its listener removed and its field cleared.
   */
  @Override
  public void unbind() {
    OrdersRobListInfoActivity target = this.target;
    // Throws IllegalStateException on a second call, so the activity must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before the fields are cleared. The local
    // variable keeps the activity reachable for the rest of this method.
    this.target = null;

    // Fields are nulled in the same order the constructor binds them. A newly added binding needs
    // a matching line here, or the activity keeps pointing at a view from a released layout.
    target.mSmartRefreshLayout = null;
    target.map_container = null;
    target.scrollView = null;
    target.order_list_day = null;
    target.order_list_time = null;
    target.order_id = null;
    target.order_statu = null;
    target.order_image = null;
    target.order_preson_name = null;
    target.order_statu1 = null;
    target.order_deal_num = null;
    target.order_info = null;
    target.order_phone = null;
    target.order_start = null;
    target.order_end = null;
    target.order_goods = null;
    target.order_list_img = null;
    target.pallet_real_ton = null;
    target.order_people_num = null;
    target.order_time = null;
    target.order_day = null;
    target.confirm_type = null;
    target.order_money = null;
    target.pallet_order_time = null;
    target.order_tips = null;
    target.pallet_section_ton = null;
    target.pallet_section_money = null;
    target.order_rob = null;
    target.share_root = null;
    target.order_statu3 = null;
    target.order_image3 = null;
    target.order_preson_name3 = null;
    target.order_statu13 = null;
    target.order_start3 = null;
    target.order_end3 = null;
    target.order_goods3 = null;
    target.pallet_real_ton3 = null;
    target.order_people_num3 = null;
    target.order_time3 = null;
    target.order_day3 = null;
    target.confirm_type3 = null;
    target.order_money3 = null;
    target.pallet_order_time3 = null;
    target.order_tips3 = null;
    target.pallet_section_ton3 = null;
    target.pallet_section_money3 = null;
    target.cockpitFloor_txt = null;
    target.coverDevice_txt = null;
    target.holdDepth_txt = null;
    target.assignedView = null;
    target.select_ship = null;
    target.ship_list = null;
    target.no_data_ll = null;
    target.ship_refreshLayout = null;
    target.navigationBar = null;

    // Listeners are removed in a different order from binding. Each pair is independent, so the
    // order has no effect. Without these calls, the views would still reference the captured
    // activity through their listeners.
    view7f09032e.setOnClickListener(null);
    view7f09032e = null;
    view7f090333.setOnClickListener(null);
    view7f090333 = null;
    view7f090359.setOnClickListener(null);
    view7f090359 = null;
    view7f09035d.setOnClickListener(null);
    view7f09035d = null;
    view7f0904c2.setOnClickListener(null);
    view7f0904c2 = null;
    view7f0904f7.setOnClickListener(null);
    view7f0904f7 = null;
    view7f0902fa.setOnClickListener(null);
    view7f0902fa = null;
  }
}
