/*
 * Connects an order-detail activity to the views in its layout and routes its clicks back to it.
 * The constructor looks up each view by id, stores it in the matching field on the target activity
 * and, for clickable views, installs a listener that forwards the click to the target's single
 * onClick method. The binding keeps its own reference to every view that has a listener, so unbind
 * can later null the activity's fields and detach those listeners. Construction must come after
 * the layout is in place, and unbind may run only once.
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

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.ui.view.MapContainer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

/**
 * Holds the activity being bound and one reference per clickable view. A binding object serves
 * exactly one activity instance and cannot be reused after unbind.
 */
public class OrdersInfoPromoteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it as the sign that bindings are still
   * live, so it must not be cleared anywhere else.
   */
  private OrdersInfoPromoteActivity target;

  /**
   * Reference to the navigationBarUI_Right_Image view, kept only so unbind can remove its click
   * listener; each view-named field below plays the same role for one clickable view.
   */
  private View view7f0902e5;

  private View view7f090311;

  private View view7f09032b;

  private View view7f09034c;

  private View view7f090333;

  private View view7f090359;

  private View view7f090315;

  private View view7f09031d;

  private View view7f090307;

  private View view7f090321;

  private View view7f090319;

  private View view7f09017b;

  /**
   * From here down, the fields hold views that receive a click listener but have no matching field
   * on the activity, so these references are the only ones the binding keeps to those views.
   */
  private View view7f0902e0;

  private View view7f0902e6;

  private View view7f090380;

  private View view7f090381;

  private View view7f090384;

  private View view7f090386;

  private View view7f09037f;

  /**
   * Binds against the activity's whole window, the usual entry point when the activity binds
   * itself.
   */
  public OrdersInfoPromoteActivity_ViewBinding(OrdersInfoPromoteActivity target) {
    // The decor view is the root of the window, so every id lookup searches the entire content;
    // this only succeeds once the activity's layout has been set, otherwise the first required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source, assigns it to the target and attaches listeners, in one
   * pass. Every lookup is a required one, so a single missing id or wrong view type throws partway
   * through and no usable binding is returned.
   */
  public OrdersInfoPromoteActivity_ViewBinding(final OrdersInfoPromoteActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, because it is needed both as a plain View
    // for the listener and as the cast type for the field.
    View view;
    // The ButterKnife helper throws IllegalStateException when the id is absent or the view is not
    // of the requested class; the quoted field name is what appears in that message, so it should
    // match the field being assigned.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.popwindowLayout = Utils.findRequiredViewAsType(source, R.id.popwindowLayout, "field 'popwindowLayout'", LinearLayout.class);
    target.content_margin_top2 = Utils.findRequiredViewAsType(source, R.id.content_margin_top2, "field 'content_margin_top2'", LinearLayout.class);
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Left_Txt = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Txt, "field 'navigationBarUI_Left_Txt'", TextView.class);
    target.map_container = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'map_container'", MapContainer.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.navigationBarUI_Center_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Flag, "field 'navigationBarUI_Center_Flag'", ImageView.class);
    target.navigationBarUI_Right = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    // Clickable views are found as plain View first, then cast; the description string covers both
    // the field and the method, so a missing view names both uses in the exception.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image' and method 'onClick'");
    // castView checks the type separately from the lookup, so a layout that uses a different
    // widget for this id fails here rather than with an unchecked cast later.
    target.navigationBarUI_Right_Image = Utils.castView(view, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
    // Stored before the listener is set so that unbind has the exact view instance to detach from.
    view7f0902e5 = view;
    // The debounce state is shared by every DebouncingOnClickListener, so after one click, further
    // clicks on any bound view, not only this one, are dropped until the re-enable posted to the
    // main thread has run; a fast double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same target.onClick, passing the
        // clicked view, so the view argument is the only thing that tells the activity which
        // control was pressed.
        target.onClick(v);
      }
    });
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", WebView.class);
    target.order_ship_name_text = Utils.findRequiredViewAsType(source, R.id.order_ship_name_text, "field 'order_ship_name_text'", TextView.class);
    target.order_ship_text = Utils.findRequiredViewAsType(source, R.id.order_ship_text, "field 'order_ship_text'", TextView.class);
    target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
    target.pallet_unload_time = Utils.findRequiredViewAsType(source, R.id.pallet_unload_time, "field 'pallet_unload_time'", TextView.class);
    target.order_id2 = Utils.findRequiredViewAsType(source, R.id.order_id2, "field 'order_id2'", TextView.class);
    target.order_statu = Utils.findRequiredViewAsType(source, R.id.order_statu, "field 'order_statu'", TextView.class);
    target.order_statu2 = Utils.findRequiredViewAsType(source, R.id.order_statu2, "field 'order_statu2'", TextView.class);
    target.order_ship_root = Utils.findRequiredViewAsType(source, R.id.order_ship_root, "field 'order_ship_root'", LinearLayout.class);
    // Same find, cast, store and listen sequence as above, here for a Button; the remaining
    // clickable fields repeat it with only the id and type changing.
    view = Utils.findRequiredView(source, R.id.order_add_pallet, "field 'order_add_pallet' and method 'onClick'");
    target.order_add_pallet = Utils.castView(view, R.id.order_add_pallet, "field 'order_add_pallet'", Button.class);
    view7f090311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_evaluate, "field 'order_evaluate' and method 'onClick'");
    target.order_evaluate = Utils.castView(view, R.id.order_evaluate, "field 'order_evaluate'", Button.class);
    view7f09032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_look_evaluate, "field 'order_look_evaluate' and method 'onClick'");
    target.order_look_evaluate = Utils.castView(view, R.id.order_look_evaluate, "field 'order_look_evaluate'", Button.class);
    view7f09034c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.order_image = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'order_image'", ImageView.class);
    target.order_preson_name = Utils.findRequiredViewAsType(source, R.id.order_preson_name, "field 'order_preson_name'", TextView.class);
    target.order_statu1 = Utils.findRequiredViewAsType(source, R.id.order_statu1, "field 'order_statu1'", TextView.class);
    target.order_ship_name = Utils.findRequiredViewAsType(source, R.id.order_ship_name, "field 'order_ship_name'", TextView.class);
    // order_info and order_phone are ImageViews but still take clicks through the same path as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.order_info, "field 'order_info' and method 'onClick'");
    target.order_info = Utils.castView(view, R.id.order_info, "field 'order_info'", ImageView.class);
    view7f090333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_phone, "field 'order_phone' and method 'onClick'");
    target.order_phone = Utils.castView(view, R.id.order_phone, "field 'order_phone'", ImageView.class);
    view7f090359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.order_start = Utils.findRequiredViewAsType(source, R.id.order_start, "field 'order_start'", TextView.class);
    target.order_end = Utils.findRequiredViewAsType(source, R.id.order_end, "field 'order_end'", TextView.class);
    target.order_goods = Utils.findRequiredViewAsType(source, R.id.order_goods, "field 'order_goods'", TextView.class);
    target.pallet_real_ton = Utils.findRequiredViewAsType(source, R.id.pallet_real_ton, "field 'pallet_real_ton'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.confirm_type = Utils.findRequiredViewAsType(source, R.id.confirm_type, "field 'confirm_type'", TextView.class);
    target.order_money = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
    target.pallet_order_time = Utils.findRequiredViewAsType(source, R.id.pallet_order_time, "field 'pallet_order_time'", TextView.class);
    target.order_tips = Utils.findRequiredViewAsType(source, R.id.order_tips, "field 'order_tips'", TextView.class);
    target.pallet_section_ton = Utils.findRequiredViewAsType(source, R.id.pallet_section_ton, "field 'pallet_section_ton'", TextView.class);
    target.pallet_section_money = Utils.findRequiredViewAsType(source, R.id.pallet_section_money, "field 'pallet_section_money'", TextView.class);
    target.next_time_info = Utils.findRequiredViewAsType(source, R.id.next_time_info, "field 'next_time_info'", TextView.class);
    // The field name and the layout id differ here: the field industrynews_list is filled from the
    // view with id newsmessage_list, so renaming either side has to keep this pairing.
    target.industrynews_list = Utils.findRequiredViewAsType(source, R.id.newsmessage_list, "field 'industrynews_list'", RecyclerView.class);
    target.pallet_tonf_root = Utils.findRequiredViewAsType(source, R.id.pallet_tonf_root, "field 'pallet_tonf_root'", LinearLayout.class);
    target.pallet_tonf = Utils.findRequiredViewAsType(source, R.id.pallet_tonf, "field 'pallet_tonf'", TextView.class);
    target.pallet_tonf_name = Utils.findRequiredViewAsType(source, R.id.pallet_tonf_name, "field 'pallet_tonf_name'", TextView.class);
    target.pallet_servicet_root = Utils.findRequiredViewAsType(source, R.id.pallet_servicet_root, "field 'pallet_servicet_root'", LinearLayout.class);
    target.pallet_servicet = Utils.findRequiredViewAsType(source, R.id.pallet_servicet, "field 'pallet_servicet'", TextView.class);
    target.order_unpub_root = Utils.findRequiredViewAsType(source, R.id.order_unpub_root, "field 'order_unpub_root'", LinearLayout.class);
    // order_cancel through order_confirm_evaluate form a row of action buttons; some get listeners
    // and some do not, so which ones react to taps is decided here, not in the layout.
    view = Utils.findRequiredView(source, R.id.order_cancel, "field 'order_cancel' and method 'onClick'");
    target.order_cancel = Utils.castView(view, R.id.order_cancel, "field 'order_cancel'", Button.class);
    view7f090315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_confirm_ton, "field 'order_confirm_ton' and method 'onClick'");
    target.order_confirm_ton = Utils.castView(view, R.id.order_confirm_ton, "field 'order_confirm_ton'", Button.class);
    view7f09031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a field only, with no listener; any click handling for this button has to be set up
    // elsewhere.
    target.order_confirm_money = Utils.findRequiredViewAsType(source, R.id.order_confirm_money, "field 'order_confirm_money'", Button.class);
    // A whole LinearLayout is made clickable here, so taps anywhere inside this container reach
    // onClick with the container as the view.
    view = Utils.findRequiredView(source, R.id.notify_unload_root, "field 'notify_unload_root' and method 'onClick'");
    target.notify_unload_root = Utils.castView(view, R.id.notify_unload_root, "field 'notify_unload_root'", LinearLayout.class);
    view7f090307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_confirm_unload, "field 'order_confirm_unload' and method 'onClick'");
    target.order_confirm_unload = Utils.castView(view, R.id.order_confirm_unload, "field 'order_confirm_unload'", Button.class);
    view7f090321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like order_confirm_money, this button is bound without a click listener.
    target.order_confirm_ungoods = Utils.findRequiredViewAsType(source, R.id.order_confirm_ungoods, "field 'order_confirm_ungoods'", Button.class);
    view = Utils.findRequiredView(source, R.id.order_confirm_evaluate, "field 'order_confirm_evaluate' and method 'onClick'");
    target.order_confirm_evaluate = Utils.castView(view, R.id.order_confirm_evaluate, "field 'order_confirm_evaluate'", Button.class);
    view7f090319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The evaluate_root container is itself clickable, so a tap on it and a tap on its child
    // evaluate buttons both arrive at onClick, told apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.evaluate_root, "field 'evaluate_root' and method 'onClick'");
    target.evaluate_root = Utils.castView(view, R.id.evaluate_root, "field 'evaluate_root'", LinearLayout.class);
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The order_user_* views mirror the earlier order_image, order_preson_name and order_statu1
    // group with separate ids, so both groups must exist in the layout even if only one is shown.
    target.order_user_root = Utils.findRequiredViewAsType(source, R.id.order_user_root, "field 'order_user_root'", LinearLayout.class);
    target.order_user_image = Utils.findRequiredViewAsType(source, R.id.order_user_image, "field 'order_user_image'", ImageView.class);
    target.order_user_preson_name = Utils.findRequiredViewAsType(source, R.id.order_user_preson_name, "field 'order_user_preson_name'", TextView.class);
    target.order_user_statu1 = Utils.findRequiredViewAsType(source, R.id.order_user_statu1, "field 'order_user_statu1'", TextView.class);
    target.shipinfo_ship_name = Utils.findRequiredViewAsType(source, R.id.shipinfo_ship_name, "field 'shipinfo_ship_name'", TextView.class);
    target.shipinfo_name_cn = Utils.findRequiredViewAsType(source, R.id.shipinfo_name_cn, "field 'shipinfo_name_cn'", TextView.class);
    target.shipinfo_mmsi = Utils.findRequiredViewAsType(source, R.id.shipinfo_mmsi, "field 'shipinfo_mmsi'", TextView.class);
    target.shipinfo_ton = Utils.findRequiredViewAsType(source, R.id.shipinfo_ton, "field 'shipinfo_ton'", TextView.class);
    target.shipinfo_depth = Utils.findRequiredViewAsType(source, R.id.shipinfo_depth, "field 'shipinfo_depth'", TextView.class);
    target.shipinfo_draft = Utils.findRequiredViewAsType(source, R.id.shipinfo_draft, "field 'shipinfo_draft'", TextView.class);
    target.shipinfo_position = Utils.findRequiredViewAsType(source, R.id.shipinfo_position, "field 'shipinfo_position'", TextView.class);
    target.shipinfo_monitor = Utils.findRequiredViewAsType(source, R.id.shipinfo_monitor, "field 'shipinfo_monitor'", TextView.class);
    target.shipinfo_cabin = Utils.findRequiredViewAsType(source, R.id.shipinfo_cabin, "field 'shipinfo_cabin'", TextView.class);
    target.shipinfo_type = Utils.findRequiredViewAsType(source, R.id.shipinfo_type, "field 'shipinfo_type'", TextView.class);
    target.cockpitFloor_txt = Utils.findRequiredViewAsType(source, R.id.cockpitFloor_txt, "field 'cockpitFloor_txt'", TextView.class);
    target.coverDevice_txt = Utils.findRequiredViewAsType(source, R.id.coverDevice_txt, "field 'coverDevice_txt'", TextView.class);
    target.holdDepth_txt = Utils.findRequiredViewAsType(source, R.id.holdDepth_txt, "field 'holdDepth_txt'", TextView.class);
    target.tbv_banner_ll = Utils.findRequiredViewAsType(source, R.id.tbv_banner_ll, "field 'tbv_banner_ll'", LinearLayout.class);
    // The class check also applies to the third-party TextBannerView, so the layout must declare
    // that exact widget (or a subclass) at this id.
    target.tbvBanner = Utils.findRequiredViewAsType(source, R.id.tbv_banner, "field 'tbvBanner'", TextBannerView.class);
    target.pallet_fwf_root = Utils.findRequiredViewAsType(source, R.id.pallet_fwf_root, "field 'pallet_fwf_root'", LinearLayout.class);
    target.pallet_fwf = Utils.findRequiredViewAsType(source, R.id.pallet_fwf, "field 'pallet_fwf'", TextView.class);
    target.pallet_yfk_root = Utils.findRequiredViewAsType(source, R.id.pallet_yfk_root, "field 'pallet_yfk_root'", LinearLayout.class);
    target.pallet_yfk = Utils.findRequiredViewAsType(source, R.id.pallet_yfk, "field 'pallet_yfk'", TextView.class);
    target.pallet_wk_root = Utils.findRequiredViewAsType(source, R.id.pallet_wk_root, "field 'pallet_wk_root'", LinearLayout.class);
    target.pallet_wk = Utils.findRequiredViewAsType(source, R.id.pallet_wk, "field 'pallet_wk'", TextView.class);
    target.pallet_bt_root = Utils.findRequiredViewAsType(source, R.id.pallet_bt_root, "field 'pallet_bt_root'", LinearLayout.class);
    target.pallet_bt = Utils.findRequiredViewAsType(source, R.id.pallet_bt, "field 'pallet_bt'", TextView.class);
    target.assignedView = Utils.findRequiredViewAsType(source, R.id.assignedView, "field 'assignedView'", ImageView.class);
    target.settlement_root = Utils.findRequiredViewAsType(source, R.id.settlement_root, "field 'settlement_root'", LinearLayout.class);
    target.settlement_text = Utils.findRequiredViewAsType(source, R.id.settlement_text, "field 'settlement_text'", TextView.class);
    // Listener-only bindings: there is no field to assign, so the description mentions only the
    // method and the view is kept solely in the binding's own field.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "method 'onClick'");
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right_Image1, "method 'onClick'");
    view7f0902e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_unpub_cancel, "method 'onClick'");
    view7f090380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_unpub_pay, "method 'onClick'");
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_user_info, "method 'onClick'");
    view7f090384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_user_phone, "method 'onClick'");
    view7f090386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last clickable view; the constructor ends here, so every view field declared above has been
    // assigned by the time it returns.
    view = Utils.findRequiredView(source, R.id.order_top, "method 'onClick'");
    view7f09037f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the activity's references to its views and detaches every listener this binding
   * installed, typically when the activity is being destroyed.
   */
  @Override
  public void unbind() {
    // Copied to a local so the instance field can be cleared first while the body still reaches
    // the activity.
    OrdersInfoPromoteActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the guard above trips for any later call, even one made
    // after a failure further down.
    this.target = null;

    // Each field assigned in the constructor is set back to null so the activity no longer keeps
    // its old view tree reachable; a field added to the constructor needs a matching line here.
    target.mSmartRefreshLayout = null;
    target.popwindowLayout = null;
    target.content_margin_top2 = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Left_Txt = null;
    target.map_container = null;
    target.scrollView = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Center_Flag = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Image = null;
    target.map = null;
    target.order_ship_name_text = null;
    target.order_ship_text = null;
    target.order_id = null;
    target.pallet_unload_time = null;
    target.order_id2 = null;
    target.order_statu = null;
    target.order_statu2 = null;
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
    target.order_time = null;
    target.confirm_type = null;
    target.order_money = null;
    target.pallet_order_time = null;
    target.order_tips = null;
    target.pallet_section_ton = null;
    target.pallet_section_money = null;
    target.next_time_info = null;
    target.industrynews_list = null;
    target.pallet_tonf_root = null;
    target.pallet_tonf = null;
    target.pallet_tonf_name = null;
    target.pallet_servicet_root = null;
    target.pallet_servicet = null;
    target.order_unpub_root = null;
    target.order_cancel = null;
    target.order_confirm_ton = null;
    target.order_confirm_money = null;
    target.notify_unload_root = null;
    target.order_confirm_unload = null;
    target.order_confirm_ungoods = null;
    target.order_confirm_evaluate = null;
    target.evaluate_root = null;
    target.order_user_root = null;
    target.order_user_image = null;
    target.order_user_preson_name = null;
    target.order_user_statu1 = null;
    target.shipinfo_ship_name = null;
    target.shipinfo_name_cn = null;
    target.shipinfo_mmsi = null;
    target.shipinfo_ton = null;
    target.shipinfo_depth = null;
    target.shipinfo_draft = null;
    target.shipinfo_position = null;
    target.shipinfo_monitor = null;
    target.shipinfo_cabin = null;
    target.shipinfo_type = null;
    target.cockpitFloor_txt = null;
    target.coverDevice_txt = null;
    target.holdDepth_txt = null;
    target.tbv_banner_ll = null;
    target.tbvBanner = null;
    target.pallet_fwf_root = null;
    target.pallet_fwf = null;
    target.pallet_yfk_root = null;
    target.pallet_yfk = null;
    target.pallet_wk_root = null;
    target.pallet_wk = null;
    target.pallet_bt_root = null;
    target.pallet_bt = null;
    target.assignedView = null;
    target.settlement_root = null;
    target.settlement_text = null;

    // The anonymous listeners capture the final target, so a view kept alive elsewhere would also
    // keep the activity alive; removing each listener breaks that link before the view reference
    // is dropped.
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
    // Each following pair repeats the detach and clear for one clickable view, in the same order
    // the views were bound.
    view7f090311.setOnClickListener(null);
    view7f090311 = null;
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
    view7f09034c.setOnClickListener(null);
    view7f09034c = null;
    view7f090333.setOnClickListener(null);
    view7f090333 = null;
    view7f090359.setOnClickListener(null);
    view7f090359 = null;
    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    view7f09031d.setOnClickListener(null);
    view7f09031d = null;
    view7f090307.setOnClickListener(null);
    view7f090307 = null;
    view7f090321.setOnClickListener(null);
    view7f090321 = null;
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
    // These seven views have no activity field, so detaching through the binding's own reference
    // is the only way their listeners get removed.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0902e6.setOnClickListener(null);
    view7f0902e6 = null;
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
    // Final pair; adding a clickable view to the constructor also requires its field above and a
    // detach pair here, or its listener stays attached after unbind.
    view7f09037f.setOnClickListener(null);
    view7f09037f = null;
  }
}
