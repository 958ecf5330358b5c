/*
 * Connects a HomeLogisFragment to its inflated layout. The constructor looks up each required view
 * under the source view, stores most of them in the fragment's fields, and wires twenty clickable
 * views to the fragment's single onClick through debouncing listeners. unbind undoes this by
 * nulling every fragment field and detaching every listener, and it may run only once per binding.
 * The two list fields are built from the same five ship_data_type ids that are also bound one by
 * one, so the list entries and the numbered fields hold the same view instances.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.ui.view.autoscroll.AutoScrollRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;

public class HomeLogisFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it stays set from construction until unbind, and a null value marks
   * the binding as already cleared.
   */
  private HomeLogisFragment target;

  /**
   * This field and the nineteen below keep each clickable view so unbind can remove its listener;
   * this matters most for the views with no fragment field, whose only reference is kept here.
   */
  private View view2131296497;

  private View view2131297080;

  private View view2131297006;

  private View view2131296905;

  private View view2131296732;

  private View view2131296558;

  private View view2131297946;

  private View view2131297214;

  private View view2131297151;

  private View view2131297104;

  private View view2131297105;

  private View view2131297107;

  private View view2131297103;

  private View view2131297099;

  private View view2131297097;

  private View view2131297064;

  private View view2131297081;

  private View view2131297990;

  private View view2131296738;

  private View view2131296441;

  /**
   * source must be the root of an inflated layout containing every id used below, because each
   * required lookup throws IllegalStateException on a missing view and castView throws on a wrong
   * type; either failure aborts binding partway, leaving earlier fields set.
   */
  public HomeLogisFragment_ViewBinding(final HomeLogisFragment target, View source) {
    this.target = target;

    // Scratch reference reused by every click wiring below, so the same lookup serves both the
    // fragment field and the listener.
    View view;
    target.float_root = Utils.findRequiredViewAsType(source, R.id.float_root, "field 'float_root'", RelativeLayout.class);
    // The description names both the field and the method so a missing float_show view produces an
    // error message mentioning both uses.
    view = Utils.findRequiredView(source, R.id.float_show, "field 'float_show' and method 'onClick'");
    target.float_show = Utils.castView(view, R.id.float_show, "field 'float_show'", ImageView.class);
    // Stored before the listener is attached so unbind can later call setOnClickListener(null) on
    // this exact instance.
    view2131296497 = view;
    // DebouncingOnClickListener drops further debounced clicks until the main thread re-enables
    // them, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to the same target.onClick, so the fragment has
        // to branch on the view's id to tell the twenty sources apart.
        target.onClick(p0);
      }
    });
    // Fields without a click method use findRequiredViewAsType, which performs the lookup and the
    // type check in one call.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ship_data_line_root = Utils.findRequiredViewAsType(source, R.id.ship_data_line_root, "field 'ship_data_line_root'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.order_viewpager, "field 'order_viewpager' and method 'onClick'");
    target.order_viewpager = Utils.castView(view, R.id.order_viewpager, "field 'order_viewpager'", ViewPager.class);
    view2131297080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pallet_no = Utils.findRequiredViewAsType(source, R.id.pallet_no, "field 'pallet_no'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pallet_has, "field 'pallet_has' and method 'onClick'");
    target.pallet_has = Utils.castView(view, R.id.pallet_has, "field 'pallet_has'", LinearLayout.class);
    view2131297006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.plan_statu = Utils.findRequiredViewAsType(source, R.id.plan_statu, "field 'plan_statu'", TextView.class);
    target.plan_id = Utils.findRequiredViewAsType(source, R.id.plan_id, "field 'plan_id'", TextView.class);
    target.plan_type = Utils.findRequiredViewAsType(source, R.id.plan_type, "field 'plan_type'", TextView.class);
    target.plan_start = Utils.findRequiredViewAsType(source, R.id.plan_start, "field 'plan_start'", TextView.class);
    target.plan_end = Utils.findRequiredViewAsType(source, R.id.plan_end, "field 'plan_end'", TextView.class);
    // messageRed is bound as a plain View with no cast, so any view type under that id is
    // accepted.
    target.messageRed = Utils.findRequiredView(source, R.id.messageRed, "field 'messageRed'");
    target.plan_image = Utils.findRequiredViewAsType(source, R.id.plan_image, "field 'plan_image'", ImageView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    target.gift_red = Utils.findRequiredViewAsType(source, R.id.gift_red, "field 'gift_red'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_gift, "field 'home_gift' and method 'onClick'");
    target.home_gift = Utils.castView(view, R.id.home_gift, "field 'home_gift'", RelativeLayout.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.plan_list = Utils.findRequiredViewAsType(source, R.id.plan_list, "field 'plan_list'", RecyclerView.class);
    // The field name mRv1 differs from its id am_rv1; error messages name the field, not the id.
    target.mRv1 = Utils.findRequiredViewAsType(source, R.id.am_rv1, "field 'mRv1'", AutoScrollRecyclerView.class);
    target.no_data_records = Utils.findRequiredViewAsType(source, R.id.no_data_records, "field 'no_data_records'", TextView.class);
    target.list_activities = Utils.findRequiredViewAsType(source, R.id.list_activities, "field 'list_activities'", RecyclerView.class);
    target.tbv_banner = Utils.findRequiredViewAsType(source, R.id.tbv_banner, "field 'tbv_banner'", TextBannerView.class);
    view = Utils.findRequiredView(source, R.id.home_local, "field 'home_local' and method 'onClick'");
    target.home_local = Utils.castView(view, R.id.home_local, "field 'home_local'", TextView.class);
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ship_data_time, "field 'ship_data_time' and method 'onClick'");
    target.ship_data_time = Utils.castView(view, R.id.ship_data_time, "field 'ship_data_time'", TextView.class);
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ship_data_order = Utils.findRequiredViewAsType(source, R.id.ship_data_order, "field 'ship_data_order'", TextView.class);
    target.ship_data_moeny = Utils.findRequiredViewAsType(source, R.id.ship_data_moeny, "field 'ship_data_moeny'", TextView.class);
    target.ship_data_transport = Utils.findRequiredViewAsType(source, R.id.ship_data_transport, "field 'ship_data_transport'", TextView.class);
    target.ship_data_type_root = Utils.findRequiredViewAsType(source, R.id.ship_data_type_root, "field 'ship_data_type_root'", LinearLayout.class);
    target.ship_data_type_no_data = Utils.findRequiredViewAsType(source, R.id.ship_data_type_no_data, "field 'ship_data_type_no_data'", TextView.class);
    target.ship_data_type_1 = Utils.findRequiredViewAsType(source, R.id.ship_data_type_1, "field 'ship_data_type_1'", TextView.class);
    target.ship_data_type_2 = Utils.findRequiredViewAsType(source, R.id.ship_data_type_2, "field 'ship_data_type_2'", TextView.class);
    target.ship_data_type_3 = Utils.findRequiredViewAsType(source, R.id.ship_data_type_3, "field 'ship_data_type_3'", TextView.class);
    target.ship_data_type_4 = Utils.findRequiredViewAsType(source, R.id.ship_data_type_4, "field 'ship_data_type_4'", TextView.class);
    target.ship_data_type_5 = Utils.findRequiredViewAsType(source, R.id.ship_data_type_5, "field 'ship_data_type_5'", TextView.class);
    // These five divider-style entries are plain Views, so a lookup failure is the only possible
    // error, never a type mismatch.
    target.ship_data_type_view_1 = Utils.findRequiredView(source, R.id.ship_data_type_view_1, "field 'ship_data_type_view_1'");
    target.ship_data_type_view_2 = Utils.findRequiredView(source, R.id.ship_data_type_view_2, "field 'ship_data_type_view_2'");
    target.ship_data_type_view_3 = Utils.findRequiredView(source, R.id.ship_data_type_view_3, "field 'ship_data_type_view_3'");
    target.ship_data_type_view_4 = Utils.findRequiredView(source, R.id.ship_data_type_view_4, "field 'ship_data_type_view_4'");
    target.ship_data_type_view_5 = Utils.findRequiredView(source, R.id.ship_data_type_view_5, "field 'ship_data_type_view_5'");
    // From here on the views are wired only for clicks: the fragment gets no field for them, and
    // the binding's own fields are the only place they are kept.
    view = Utils.findRequiredView(source, R.id.home_order, "method 'onClick'");
    view2131297946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_industry, "method 'onClick'");
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "method 'onClick'");
    view2131297151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_regime, "method 'onClick'");
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_map, "method 'onClick'");
    view2131297105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_info, "method 'onClick'");
    view2131297107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_phone, "method 'onClick'");
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_more, "method 'onClick'");
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_more, "method 'onClick'");
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supply_goods, "method 'onClick'");
    view2131297064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_center, "method 'onClick'");
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The click target is the container tbv_banner_ll, not the TextBannerView bound as tbv_banner
    // above.
    view = Utils.findRequiredView(source, R.id.tbv_banner_ll, "method 'onClick'");
    view2131297990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_seaborne_place, "method 'onClick'");
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_close, "method 'onClick'");
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five ids are looked up a second time, but the same views come back, so entry 0 is
    // ship_data_type_1 and entry 4 is ship_data_type_5; listFilteringNull has no nulls to drop
    // because required lookups throw instead of returning null, so the list always has five
    // entries.
    target.ship_data_types = Utils.listFilteringNull(new TextView[]{Utils.<TextView>findRequiredViewAsType(source, R.id.ship_data_type_1, "field 'ship_data_types'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.ship_data_type_2, "field 'ship_data_types'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.ship_data_type_3, "field 'ship_data_types'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.ship_data_type_4, "field 'ship_data_types'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.ship_data_type_5, "field 'ship_data_types'", TextView.class)});
    // Built the same way as ship_data_types, so index i here pairs with index i of that list, for
    // example index 2 with ship_data_type_3 and ship_data_type_view_3.
    target.ship_data_type_views = Utils.listFilteringNull(new View[]{Utils.findRequiredView(source, R.id.ship_data_type_view_1, "field 'ship_data_type_views'"), Utils.findRequiredView(source, R.id.ship_data_type_view_2, "field 'ship_data_type_views'"), Utils.findRequiredView(source, R.id.ship_data_type_view_3, "field 'ship_data_type_views'"), Utils.findRequiredView(source, R.id.ship_data_type_view_4, "field 'ship_data_type_views'"), Utils.findRequiredView(source, R.id.ship_data_type_view_5, "field 'ship_data_type_views'")});
  }

  /**
   * A second call throws IllegalStateException because the first call sets target to null before
   * doing any other work.
   */
  @Override
  public void unbind() {
    HomeLogisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated or concurrent unbind finds null and fails fast instead of
    // nulling the fields twice.
    this.target = null;

    // Nulling the fragment's references lets its views be released while the fragment object
    // itself lives on.
    target.float_root = null;
    target.float_show = null;
    target.banner = null;
    target.ship_data_line_root = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.order_viewpager = null;
    target.pallet_no = null;
    target.pallet_has = null;
    target.plan_statu = null;
    target.plan_id = null;
    target.plan_type = null;
    target.plan_start = null;
    target.plan_end = null;
    target.messageRed = null;
    target.plan_image = null;
    target.no_data = null;
    target.gift_red = null;
    target.home_gift = null;
    target.plan_list = null;
    target.mRv1 = null;
    target.no_data_records = null;
    target.list_activities = null;
    target.tbv_banner = null;
    target.home_local = null;
    target.ship_data_time = null;
    target.ship_data_order = null;
    target.ship_data_moeny = null;
    target.ship_data_transport = null;
    target.ship_data_type_root = null;
    target.ship_data_type_no_data = null;
    target.ship_data_type_1 = null;
    target.ship_data_type_2 = null;
    target.ship_data_type_3 = null;
    target.ship_data_type_4 = null;
    target.ship_data_type_5 = null;
    target.ship_data_type_view_1 = null;
    target.ship_data_type_view_2 = null;
    target.ship_data_type_view_3 = null;
    target.ship_data_type_view_4 = null;
    target.ship_data_type_view_5 = null;
    // The list fields are dropped as whole lists, so any copy the fragment made of them still
    // holds the views.
    target.ship_data_types = null;
    target.ship_data_type_views = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the fragment; these calls use the binding's fields because the method-only views have no
    // fragment field.
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131297080.setOnClickListener(null);
    view2131297080 = null;
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131297946.setOnClickListener(null);
    view2131297946 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131297105.setOnClickListener(null);
    view2131297105 = null;
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131297990.setOnClickListener(null);
    view2131297990 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
  }
}
