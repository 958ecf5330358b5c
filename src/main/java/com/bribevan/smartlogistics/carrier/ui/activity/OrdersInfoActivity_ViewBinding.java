/*
 * Looks up every view OrdersInfoActivity reads and stores each one in the activity's field. These
 * include the order header, the pallet and settlement rows, the map container, the news and
 * subsidy lists, the banner and the wharf-arrival panel. Sixteen clickable views are wired to the
 * activity's single onClick, and each is also kept in a field of this class, which is how unbind
 * reaches the nine of them that have no activity field. The constructor must finish before the
 * activity touches any bound field. After unbind those fields are null again and this binding
 * cannot be used a second time.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.ui.view.MapContainer;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBarStyleShare;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

/**
 * Binds OrdersInfoActivity's views and click handlers to the views under source.
 * unbind() clears them and may run only once.
 */
public class OrdersInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and read and cleared first by unbind. A null here means the bindings
   * were already released.
   */
  private OrdersInfoActivity target;

  /**
   * Each of the sixteen View fields below holds one clickable view, only so unbind can remove its
   * listener; none of them is read anywhere else in this class.
   */
  private View viewOrderImage;

  private View view7f09032e;

  private View view7f090333;

  private View view7f090359;

  private View viewOrderWharfGoto;

  private View viewOrderWharfArrive;

  /**
   * view7f090381, view7f090315, view7f090380, view7f090321, view7f090319 and view7f09031d hold
   * views bound only for clicks. Together with viewOrderWharfCancel, viewTbvBannerClose and
   * viewOrderWharfArriveClose, they are the nine with no matching activity field.
   */
  private View view7f090381;

  private View view7f090315;

  private View viewOrderWharfCancel;

  private View view7f090380;

  private View view7f090321;

  private View view7f090319;

  private View view7f09031d;

  private View viewTbvBannerClose;

  private View viewEvaluateRoot;

  private View viewOrderWharfArriveClose;

  @UiThread
  public OrdersInfoActivity_ViewBinding(OrdersInfoActivity target) {
    // The decor view contains the content layout, so this form works only after setContentView.
    // Before that the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdersInfoActivity_ViewBinding(final OrdersInfoActivity target, View source) {
    // Every lookup below is required. findRequiredView throws IllegalStateException quoting the
    // given text when the id is absent, so a layout missing any of these ids fails here rather
    // than later with a null field.
    this.target = target;

    View view;
    // The pattern for a view that is both a field and clickable: find it once, cast it for the
    // field (castView throws on a type mismatch), keep it for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.order_image, "field 'order_image' and method 'onClick'");
    target.order_image = Utils.castView(view, R.id.order_image, "field 'order_image'", ImageView.class);
    viewOrderImage = view;
    // All sixteen handlers forward the tapped view to the same onClick, so the activity must
    // branch on its id. The debounce flag is shared by every DebouncingOnClickListener, so after
    // one tap any other tap is ignored until the main thread runs the re-enable post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Many views come in pairs, an unsuffixed one and one with a 3 suffix, such as order_image and
    // order_image3. Both members of each pair are required, so the layout must contain both.
    target.order_image3 = Utils.findRequiredViewAsType(source, R.id.order_image3, "field 'order_image3'", ImageView.class);
    target.order_preson_name = Utils.findRequiredViewAsType(source, R.id.order_preson_name, "field 'order_preson_name'", TextView.class);
    target.order_preson_name3 = Utils.findRequiredViewAsType(source, R.id.order_preson_name3, "field 'order_preson_name3'", TextView.class);
    // order_statu1 and order_statu13 are separate ids from order_statu and order_statu3 below. All
    // four are looked up and all four must exist.
    target.order_statu1 = Utils.findRequiredViewAsType(source, R.id.order_statu1, "field 'order_statu1'", TextView.class);
    target.order_statu13 = Utils.findRequiredViewAsType(source, R.id.order_statu13, "field 'order_statu13'", TextView.class);
    target.order_deal_num = Utils.findRequiredViewAsType(source, R.id.order_deal_num, "field 'order_deal_num'", TextView.class);
    target.order_ship_text = Utils.findRequiredViewAsType(source, R.id.order_ship_text, "field 'order_ship_text'", TextView.class);
    target.order_ship_root = Utils.findRequiredViewAsType(source, R.id.order_ship_root, "field 'order_ship_root'", RelativeLayout.class);
    // order_id is a TextView and still takes clicks; the listener goes on the same found view that
    // is cast into the field.
    view = Utils.findRequiredView(source, R.id.order_id, "field 'order_id' and method 'onClick'");
    target.order_id = Utils.castView(view, R.id.order_id, "field 'order_id'", TextView.class);
    view7f09032e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.order_statu = Utils.findRequiredViewAsType(source, R.id.order_statu, "field 'order_statu'", TextView.class);
    target.order_statu3 = Utils.findRequiredViewAsType(source, R.id.order_statu3, "field 'order_statu3'", TextView.class);
    target.order_start = Utils.findRequiredViewAsType(source, R.id.order_start, "field 'order_start'", TextView.class);
    target.order_start3 = Utils.findRequiredViewAsType(source, R.id.order_start3, "field 'order_start3'", TextView.class);
    target.order_end = Utils.findRequiredViewAsType(source, R.id.order_end, "field 'order_end'", TextView.class);
    target.order_end3 = Utils.findRequiredViewAsType(source, R.id.order_end3, "field 'order_end3'", TextView.class);
    target.order_goods = Utils.findRequiredViewAsType(source, R.id.order_goods, "field 'order_goods'", TextView.class);
    target.order_goods3 = Utils.findRequiredViewAsType(source, R.id.order_goods3, "field 'order_goods3'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.order_time3 = Utils.findRequiredViewAsType(source, R.id.order_time3, "field 'order_time3'", TextView.class);
    target.order_day = Utils.findRequiredViewAsType(source, R.id.order_day, "field 'order_day'", TextView.class);
    target.order_day3 = Utils.findRequiredViewAsType(source, R.id.order_day3, "field 'order_day3'", TextView.class);
    target.order_people_num = Utils.findRequiredViewAsType(source, R.id.order_people_num, "field 'order_people_num'", TextView.class);
    target.order_people_num3 = Utils.findRequiredViewAsType(source, R.id.order_people_num3, "field 'order_people_num3'", TextView.class);
    target.order_money = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
    target.order_money3 = Utils.findRequiredViewAsType(source, R.id.order_money3, "field 'order_money3'", TextView.class);
    target.order_tips = Utils.findRequiredViewAsType(source, R.id.order_tips, "field 'order_tips'", TextView.class);
    target.order_tips3 = Utils.findRequiredViewAsType(source, R.id.order_tips3, "field 'order_tips3'", TextView.class);
    target.order_list_time = Utils.findRequiredViewAsType(source, R.id.order_list_time, "field 'order_list_time'", TextView.class);
    target.order_list_day = Utils.findRequiredViewAsType(source, R.id.order_list_day, "field 'order_list_day'", TextView.class);
    target.order_list_img = Utils.findRequiredViewAsType(source, R.id.order_list_img, "field 'order_list_img'", ImageView.class);
    target.next_time_info = Utils.findRequiredViewAsType(source, R.id.next_time_info, "field 'next_time_info'", TextView.class);
    target.order_money_freight = Utils.findRequiredViewAsType(source, R.id.order_money_freight, "field 'order_money_freight'", TextView.class);
    // order_info and order_phone are ImageViews that also take clicks. Their hex-named fields keep
    // them for unbind.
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
    // The root containers from here down are bound as plain LinearLayouts. This code checks only
    // that they exist and have that type, and sets nothing on them.
    target.order_confirm_ton_root = Utils.findRequiredViewAsType(source, R.id.order_confirm_ton_root, "field 'order_confirm_ton_root'", LinearLayout.class);
    target.order_wharf_root = Utils.findRequiredViewAsType(source, R.id.order_wharf_root, "field 'order_wharf_root'", LinearLayout.class);
    target.content_margin_top2 = Utils.findRequiredViewAsType(source, R.id.content_margin_top2, "field 'content_margin_top2'", LinearLayout.class);
    target.order_cancel_root = Utils.findRequiredViewAsType(source, R.id.order_cancel_root, "field 'order_cancel_root'", LinearLayout.class);
    target.order_confirm_unload_root = Utils.findRequiredViewAsType(source, R.id.order_confirm_unload_root, "field 'order_confirm_unload_root'", LinearLayout.class);
    target.order_confirm_evaluate_root = Utils.findRequiredViewAsType(source, R.id.order_confirm_evaluate_root, "field 'order_confirm_evaluate_root'", LinearLayout.class);
    // evaluate_root is the one root container that takes clicks. Its stored reference is
    // viewEvaluateRoot, declared late in the field list but wired here.
    view = Utils.findRequiredView(source, R.id.evaluate_root, "field 'evaluate_root' and method 'onClick'");
    target.evaluate_root = Utils.castView(view, R.id.evaluate_root, "field 'evaluate_root'", LinearLayout.class);
    viewEvaluateRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.order_confirm_money_root = Utils.findRequiredViewAsType(source, R.id.order_confirm_money_root, "field 'order_confirm_money_root'", LinearLayout.class);
    target.order_confirm_ungoods_root = Utils.findRequiredViewAsType(source, R.id.order_confirm_ungoods_root, "field 'order_confirm_ungoods_root'", LinearLayout.class);
    target.order_unpub_root = Utils.findRequiredViewAsType(source, R.id.order_unpub_root, "field 'order_unpub_root'", LinearLayout.class);
    target.confirm_type = Utils.findRequiredViewAsType(source, R.id.confirm_type, "field 'confirm_type'", TextView.class);
    target.confirm_type3 = Utils.findRequiredViewAsType(source, R.id.confirm_type3, "field 'confirm_type3'", TextView.class);
    // order_over_flag is an ImageView and the only non-text view in this run of bindings. A
    // TextView under this id would fail the cast.
    target.order_over_flag = Utils.findRequiredViewAsType(source, R.id.order_over_flag, "field 'order_over_flag'", ImageView.class);
    target.pallet_gift_name = Utils.findRequiredViewAsType(source, R.id.pallet_gift_name, "field 'pallet_gift_name'", TextView.class);
    target.pallet_gift = Utils.findRequiredViewAsType(source, R.id.pallet_gift, "field 'pallet_gift'", LinearLayout.class);
    target.pallet_mo_icon = Utils.findRequiredViewAsType(source, R.id.pallet_mo_icon, "field 'pallet_mo_icon'", TextView.class);
    target.pallet_real_ton = Utils.findRequiredViewAsType(source, R.id.pallet_real_ton, "field 'pallet_real_ton'", TextView.class);
    target.pallet_real_ton3 = Utils.findRequiredViewAsType(source, R.id.pallet_real_ton3, "field 'pallet_real_ton3'", TextView.class);
    target.pallet_jh_ton = Utils.findRequiredViewAsType(source, R.id.pallet_jh_ton, "field 'pallet_jh_ton'", TextView.class);
    target.pallet_jh_text = Utils.findRequiredViewAsType(source, R.id.pallet_jh_text, "field 'pallet_jh_text'", TextView.class);
    target.pallet_jh_ll = Utils.findRequiredViewAsType(source, R.id.pallet_jh_ll, "field 'pallet_jh_ll'", LinearLayout.class);
    target.pallet_order_time = Utils.findRequiredViewAsType(source, R.id.pallet_order_time, "field 'pallet_order_time'", TextView.class);
    target.pallet_order_time3 = Utils.findRequiredViewAsType(source, R.id.pallet_order_time3, "field 'pallet_order_time3'", TextView.class);
    target.pallet_mo_ton = Utils.findRequiredViewAsType(source, R.id.pallet_mo_ton, "field 'pallet_mo_ton'", TextView.class);
    target.pallet_mo_ll = Utils.findRequiredViewAsType(source, R.id.pallet_mo_ll, "field 'pallet_mo_ll'", LinearLayout.class);
    target.pallet_section_ton = Utils.findRequiredViewAsType(source, R.id.pallet_section_ton, "field 'pallet_section_ton'", TextView.class);
    target.pallet_section_ton3 = Utils.findRequiredViewAsType(source, R.id.pallet_section_ton3, "field 'pallet_section_ton3'", TextView.class);
    // The settlement and payment rows pair a value TextView with a _root LinearLayout, for example
    // pallet_fwf with pallet_fwf_root. Both views of each pair are required.
    target.settlement_root = Utils.findRequiredViewAsType(source, R.id.settlement_root, "field 'settlement_root'", LinearLayout.class);
    target.settlement_text = Utils.findRequiredViewAsType(source, R.id.settlement_text, "field 'settlement_text'", TextView.class);
    target.pallet_section_money = Utils.findRequiredViewAsType(source, R.id.pallet_section_money, "field 'pallet_section_money'", TextView.class);
    target.pallet_section_money3 = Utils.findRequiredViewAsType(source, R.id.pallet_section_money3, "field 'pallet_section_money3'", TextView.class);
    target.pallet_fwf = Utils.findRequiredViewAsType(source, R.id.pallet_fwf, "field 'pallet_fwf'", TextView.class);
    target.pallet_fwf_root = Utils.findRequiredViewAsType(source, R.id.pallet_fwf_root, "field 'pallet_fwf_root'", LinearLayout.class);
    target.pallet_yfk = Utils.findRequiredViewAsType(source, R.id.pallet_yfk, "field 'pallet_yfk'", TextView.class);
    target.pallet_yfk_root = Utils.findRequiredViewAsType(source, R.id.pallet_yfk_root, "field 'pallet_yfk_root'", LinearLayout.class);
    target.pallet_wk = Utils.findRequiredViewAsType(source, R.id.pallet_wk, "field 'pallet_wk'", TextView.class);
    target.pallet_wk_root = Utils.findRequiredViewAsType(source, R.id.pallet_wk_root, "field 'pallet_wk_root'", LinearLayout.class);
    target.pallet_unload_time = Utils.findRequiredViewAsType(source, R.id.pallet_unload_time, "field 'pallet_unload_time'", TextView.class);
    target.pallet_bt = Utils.findRequiredViewAsType(source, R.id.pallet_bt, "field 'pallet_bt'", TextView.class);
    target.pallet_bt_root = Utils.findRequiredViewAsType(source, R.id.pallet_bt_root, "field 'pallet_bt_root'", LinearLayout.class);
    target.order_money_freight_root = Utils.findRequiredViewAsType(source, R.id.order_money_freight_root, "field 'order_money_freight_root'", LinearLayout.class);
    target.pallet_service_root = Utils.findRequiredViewAsType(source, R.id.pallet_service_root, "field 'pallet_service_root'", LinearLayout.class);
    target.pallet_service = Utils.findRequiredViewAsType(source, R.id.pallet_service, "field 'pallet_service'", TextView.class);
    // map_container is cast to the app's own MapContainer type, and scrollView to the androidx
    // NestedScrollView. The layout must declare those exact classes or a subclass of them.
    target.map_container = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'map_container'", MapContainer.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.cockpitFloor_txt = Utils.findRequiredViewAsType(source, R.id.cockpitFloor_txt, "field 'cockpitFloor_txt'", TextView.class);
    target.coverDevice_txt = Utils.findRequiredViewAsType(source, R.id.coverDevice_txt, "field 'coverDevice_txt'", TextView.class);
    target.holdDepth_txt = Utils.findRequiredViewAsType(source, R.id.holdDepth_txt, "field 'holdDepth_txt'", TextView.class);
    target.assignedView = Utils.findRequiredViewAsType(source, R.id.assignedView, "field 'assignedView'", ImageView.class);
    // The field name differs from the id here: tbvBanner is found under R.id.tbv_banner. Any
    // missing-view error quotes the field name.
    target.tbvBanner = Utils.findRequiredViewAsType(source, R.id.tbv_banner, "field 'tbvBanner'", TextBannerView.class);
    target.tbv_banner_ll = Utils.findRequiredViewAsType(source, R.id.tbv_banner_ll, "field 'tbv_banner_ll'", LinearLayout.class);
    // industrynews_list is found under R.id.newsmessage_list, and subsidy_list under its own id.
    // Both are plain RecyclerViews with no adapter set here.
    target.industrynews_list = Utils.findRequiredViewAsType(source, R.id.newsmessage_list, "field 'industrynews_list'", RecyclerView.class);
    target.subsidy_list = Utils.findRequiredViewAsType(source, R.id.subsidy_list, "field 'subsidy_list'", RecyclerView.class);
    target.order_wharf_arrive_msg = Utils.findRequiredViewAsType(source, R.id.order_wharf_arrive_msg, "field 'order_wharf_arrive_msg'", TextView.class);
    // order_wharf_goto and order_wharf_arrive are Buttons that are both fields and clickable.
    // order_wharf_arrive_msg and order_wharf_arrive_root around them get no listener.
    view = Utils.findRequiredView(source, R.id.order_wharf_goto, "field 'order_wharf_goto' and method 'onClick'");
    target.order_wharf_goto = Utils.castView(view, R.id.order_wharf_goto, "field 'order_wharf_goto'", Button.class);
    viewOrderWharfGoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_wharf_arrive, "field 'order_wharf_arrive' and method 'onClick'");
    target.order_wharf_arrive = Utils.castView(view, R.id.order_wharf_arrive, "field 'order_wharf_arrive'", Button.class);
    viewOrderWharfArrive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.order_wharf_arrive_root = Utils.findRequiredViewAsType(source, R.id.order_wharf_arrive_root, "field 'order_wharf_arrive_root'", RelativeLayout.class);
    target.share_root = Utils.findRequiredViewAsType(source, R.id.share_root, "field 'share_root'", LinearLayout.class);
    // mSmartRefreshLayout is found under R.id.refreshLayout. The field name and the id differ, so
    // search by either name when changing it.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // navigationBar is cast to SJNavigationBarStyleShare. Nothing here binds its inner views, so
    // its clicks are not routed through this class.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBarStyleShare.class);
    // From here on the views are bound only for their click: the quoted text names just the
    // method, no activity field is set, and the local variable is overwritten by the next lookup.
    // The field of this class is the sole reference kept to each of them.
    view = Utils.findRequiredView(source, R.id.order_unpub_pay, "method 'onClick'");
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_cancel, "method 'onClick'");
    view7f090315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // order_wharf_cancel is bound for clicks only, while the other wharf buttons above are also
    // fields.
    view = Utils.findRequiredView(source, R.id.order_wharf_cancel, "method 'onClick'");
    viewOrderWharfCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_unpub_cancel, "method 'onClick'");
    view7f090380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_confirm_unload, "method 'onClick'");
    view7f090321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_confirm_evaluate, "method 'onClick'");
    view7f090319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // order_confirm_ton takes clicks, while its container order_confirm_ton_root was bound earlier
    // as a field with no listener. The same holds for order_confirm_unload and
    // order_confirm_evaluate.
    view = Utils.findRequiredView(source, R.id.order_confirm_ton, "method 'onClick'");
    view7f09031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tbv_banner_close and order_wharf_arrive_close are the last two click-only views. A missing
    // one aborts the constructor after every field above has already been set on the activity.
    view = Utils.findRequiredView(source, R.id.tbv_banner_close, "method 'onClick'");
    viewTbvBannerClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_wharf_arrive_close, "method 'onClick'");
    viewOrderWharfArriveClose = view;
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
    OrdersInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second call throw IllegalStateException at the
    // check above. A repeated call therefore changes nothing.
    this.target = null;

    // Every activity field bound in the constructor is nulled here, in binding order. After this
    // the activity reads null for each of them. The nine click-only views have no field and appear
    // only in the listener pass.
    target.order_image = null;
    target.order_image3 = null;
    target.order_preson_name = null;
    target.order_preson_name3 = null;
    target.order_statu1 = null;
    target.order_statu13 = null;
    target.order_deal_num = null;
    target.order_ship_text = null;
    target.order_ship_root = null;
    target.order_id = null;
    target.order_statu = null;
    target.order_statu3 = null;
    target.order_start = null;
    target.order_start3 = null;
    target.order_end = null;
    target.order_end3 = null;
    target.order_goods = null;
    target.order_goods3 = null;
    target.order_time = null;
    target.order_time3 = null;
    target.order_day = null;
    target.order_day3 = null;
    target.order_people_num = null;
    target.order_people_num3 = null;
    target.order_money = null;
    target.order_money3 = null;
    target.order_tips = null;
    target.order_tips3 = null;
    target.order_list_time = null;
    target.order_list_day = null;
    target.order_list_img = null;
    target.next_time_info = null;
    target.order_money_freight = null;
    target.order_info = null;
    target.order_phone = null;
    target.order_confirm_ton_root = null;
    target.order_wharf_root = null;
    target.content_margin_top2 = null;
    target.order_cancel_root = null;
    target.order_confirm_unload_root = null;
    target.order_confirm_evaluate_root = null;
    target.evaluate_root = null;
    target.order_confirm_money_root = null;
    target.order_confirm_ungoods_root = null;
    target.order_unpub_root = null;
    target.confirm_type = null;
    target.confirm_type3 = null;
    target.order_over_flag = null;
    target.pallet_gift_name = null;
    target.pallet_gift = null;
    target.pallet_mo_icon = null;
    target.pallet_real_ton = null;
    target.pallet_real_ton3 = null;
    target.pallet_jh_ton = null;
    target.pallet_jh_text = null;
    target.pallet_jh_ll = null;
    target.pallet_order_time = null;
    target.pallet_order_time3 = null;
    target.pallet_mo_ton = null;
    target.pallet_mo_ll = null;
    target.pallet_section_ton = null;
    target.pallet_section_ton3 = null;
    target.settlement_root = null;
    target.settlement_text = null;
    target.pallet_section_money = null;
    target.pallet_section_money3 = null;
    target.pallet_fwf = null;
    target.pallet_fwf_root = null;
    target.pallet_yfk = null;
    target.pallet_yfk_root = null;
    target.pallet_wk = null;
    target.pallet_wk_root = null;
    target.pallet_unload_time = null;
    target.pallet_bt = null;
    target.pallet_bt_root = null;
    target.order_money_freight_root = null;
    target.pallet_service_root = null;
    target.pallet_service = null;
    target.map_container = null;
    target.scrollView = null;
    target.cockpitFloor_txt = null;
    target.coverDevice_txt = null;
    target.holdDepth_txt = null;
    target.assignedView = null;
    target.tbvBanner = null;
    target.tbv_banner_ll = null;
    target.industrynews_list = null;
    target.subsidy_list = null;
    target.order_wharf_arrive_msg = null;
    target.order_wharf_goto = null;
    target.order_wharf_arrive = null;
    target.order_wharf_arrive_root = null;
    target.share_root = null;
    target.mSmartRefreshLayout = null;
    target.navigationBar = null;

    // The stored views are still valid, so their listeners can be removed. Each anonymous listener
    // captured target, and removing it drops that reference. Each stored field is then nulled so
    // this binding holds no views.
    viewOrderImage.setOnClickListener(null);
    viewOrderImage = null;
    view7f09032e.setOnClickListener(null);
    view7f09032e = null;
    view7f090333.setOnClickListener(null);
    view7f090333 = null;
    view7f090359.setOnClickListener(null);
    view7f090359 = null;
    viewOrderWharfGoto.setOnClickListener(null);
    viewOrderWharfGoto = null;
    viewOrderWharfArrive.setOnClickListener(null);
    viewOrderWharfArrive = null;
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    viewOrderWharfCancel.setOnClickListener(null);
    viewOrderWharfCancel = null;
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
    view7f090321.setOnClickListener(null);
    view7f090321 = null;
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f09031d.setOnClickListener(null);
    view7f09031d = null;
    viewTbvBannerClose.setOnClickListener(null);
    viewTbvBannerClose = null;
    // viewEvaluateRoot is released near the end although it was wired early. Each removal is
    // independent, so the order within this pass does not change the result.
    viewEvaluateRoot.setOnClickListener(null);
    viewEvaluateRoot = null;
    viewOrderWharfArriveClose.setOnClickListener(null);
    viewOrderWharfArriveClose = null;
  }
}
