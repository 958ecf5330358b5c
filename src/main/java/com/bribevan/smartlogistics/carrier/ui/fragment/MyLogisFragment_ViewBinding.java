/*
 * Looks up MyLogisFragment's views by ID under a root view given by the caller, stores many of
 * them in the fragment's fields, and routes taps on every clickable view to the fragment's single
 * onClick method. Some clickable views have fields in the fragment. Others are bound only for
 * their click and are kept only in this binding's private fields, which unbind() needs to remove
 * their listeners. There is no constructor taking the fragment alone, so the caller must pass an
 * already inflated view that contains every required ID. unbind() nulls the fragment's fields,
 * detaches every listener and clears the target, and a second call throws.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.ui.view.SlideHolderScrollView;

/**
 * Binds MyLogisFragment's views and click handlers to the views under source.
 * unbind() clears them and may run only once.
 */
public class MyLogisFragment_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled at the start of unbind(). Its null state marks the bindings as
   * cleared.
   */
  private MyLogisFragment target;

  /**
   * Each View field in this class keeps one clickable view only so unbind() can call
   * setOnClickListener(null) on it.
   */
  private View view7f0902e3;

  private View viewSetConsignor;

  private View viewMyAutoState;

  private View viewMyCardvoucher;

  private View viewMyCode;

  private View viewMyAuth;

  private View viewActivityInvite;

  private View viewFloatShow;

  /**
   * This field and those after it hold views the fragment has no field for. They are the only
   * references through which their listeners can be removed.
   */
  private View viewMainLl;

  private View viewMyShips;

  private View viewMyCur;

  private View viewMyEvalut;

  private View viewMySet;

  private View viewMyOrder;

  private View viewMyOrder1;

  private View viewMyOrderIng;

  private View viewMyOrderIng1;

  private View viewMyOrderComp;

  private View viewMyOrderComp1;

  private View viewMyOrderCancel;

  private View viewMyOrderCancel1;

  private View viewMyFeedback;

  private View viewMyWallet;

  /**
   * source must already contain every ID looked up below. A missing ID or a wrong view class
   * throws IllegalStateException naming the field, and whatever was bound before that stays bound.
   */
  @UiThread
  public MyLogisFragment_ViewBinding(final MyLogisFragment target, View source) {
    // Stored before the lookups, because unbind() depends on it both to reach the fragment and to
    // reject a second call.
    this.target = target;

    // Carries each clickable view from its untyped lookup to the cast, so one object fills both
    // the fragment's field and this binding's field.
    View view;
    // scrollView is typed as the app's SlideHolderScrollView, so the layout must use that class
    // under this ID or the cast fails.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", SlideHolderScrollView.class);
    target.head_ll = Utils.findRequiredViewAsType(source, R.id.head_ll, "field 'head_ll'", LinearLayout.class);
    // navigationBarUI_Left is bound as a field only and gets no listener here, so its taps do not
    // reach onClick.
    target.navigationBarUI_Left = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
    target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    view7f0902e3 = view;
    // Debouncing drops further clicks on any debounced view until a reset posted to the main
    // thread runs. Every listener forwards to the one target.onClick, which receives the tapped
    // view and must tell the controls apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the constructor's target parameter. The fragment therefore stays reachable from
        // the view until unbind() removes the listener, whether or not this.target is null.
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Right_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
    // Bound as a plain View with no cast, so any view class in the layout satisfies this field.
    target.navigationBarUI_Right_Red = Utils.findRequiredView(source, R.id.navigationBarUI_Right_Red, "field 'navigationBarUI_Right_Red'");
    view = Utils.findRequiredView(source, R.id.set_consignor, "field 'set_consignor' and method 'onClick'");
    target.set_consignor = Utils.castView(view, R.id.set_consignor, "field 'set_consignor'", LinearLayout.class);
    viewSetConsignor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.my_nmae = Utils.findRequiredViewAsType(source, R.id.my_nmae, "field 'my_nmae'", TextView.class);
    target.my_head = Utils.findRequiredViewAsType(source, R.id.my_head, "field 'my_head'", ImageView.class);
    // my_auto_state is a TextView that also takes clicks, so it is both cast into the fragment and
    // kept in viewMyAutoState.
    view = Utils.findRequiredView(source, R.id.my_auto_state, "field 'my_auto_state' and method 'onClick'");
    target.my_auto_state = Utils.castView(view, R.id.my_auto_state, "field 'my_auto_state'", TextView.class);
    viewMyAutoState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.my_phone = Utils.findRequiredViewAsType(source, R.id.my_phone, "field 'my_phone'", TextView.class);
    target.order_bus_ll = Utils.findRequiredViewAsType(source, R.id.order_bus_ll, "field 'order_bus_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_cardvoucher, "field 'my_cardvoucher' and method 'onClick'");
    target.my_cardvoucher = Utils.castView(view, R.id.my_cardvoucher, "field 'my_cardvoucher'", LinearLayout.class);
    viewMyCardvoucher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // home_gift is bound as a Button field but gets no listener here.
    target.home_gift = Utils.findRequiredViewAsType(source, R.id.home_gift, "field 'home_gift'", Button.class);
    view = Utils.findRequiredView(source, R.id.my_code, "field 'my_code' and method 'onClick'");
    target.my_code = Utils.castView(view, R.id.my_code, "field 'my_code'", LinearLayout.class);
    viewMyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_auth, "field 'my_auth' and method 'onClick'");
    target.my_auth = Utils.castView(view, R.id.my_auth, "field 'my_auth'", LinearLayout.class);
    viewMyAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.my_auto = Utils.findRequiredViewAsType(source, R.id.my_auto, "field 'my_auto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_invite, "field 'activity_invite' and method 'onClick'");
    // Assigned without castView, so the fragment's field takes the view as it is found, of
    // whatever class the layout holds.
    target.activity_invite = view;
    viewActivityInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_show, "field 'float_show' and method 'onClick'");
    target.float_show = Utils.castView(view, R.id.float_show, "field 'float_show'", ImageView.class);
    viewFloatShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.float_root = Utils.findRequiredViewAsType(source, R.id.float_root, "field 'float_root'", RelativeLayout.class);
    // main_ll and the views bound after it exist only as click sources. If the fragment needs to
    // change one of them, it has no field for it and must look it up itself.
    view = Utils.findRequiredView(source, R.id.main_ll, "method 'onClick'");
    viewMainLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ships, "method 'onClick'");
    viewMyShips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_cur, "method 'onClick'");
    viewMyCur = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_evalut, "method 'onClick'");
    viewMyEvalut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_set, "method 'onClick'");
    viewMySet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order, "method 'onClick'");
    viewMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // my_order and my_order_1 get identical listeners, as do the ing, comp and cancel pairs.
    // onClick sees only which view was tapped.
    view = Utils.findRequiredView(source, R.id.my_order_1, "method 'onClick'");
    viewMyOrder1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_ing, "method 'onClick'");
    viewMyOrderIng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_ing_1, "method 'onClick'");
    viewMyOrderIng1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_comp, "method 'onClick'");
    viewMyOrderComp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_comp_1, "method 'onClick'");
    viewMyOrderComp1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_cancel, "method 'onClick'");
    viewMyOrderCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_cancel_1, "method 'onClick'");
    viewMyOrderCancel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_feedback, "method 'onClick'");
    viewMyFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet, "method 'onClick'");
    viewMyWallet = view;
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
    // Read into a local before this.target is nulled, so the fragment's fields remain reachable
    // for clearing.
    MyLogisFragment target = this.target;
    // Throws on any call after the first, because the first call nulls this.target on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field the constructor set on the fragment. Fragment code that reads them
    // after unbind() gets null.
    target.scrollView = null;
    target.head_ll = null;
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Image = null;
    target.navigationBarUI_Right_Red = null;
    target.set_consignor = null;
    target.my_nmae = null;
    target.my_head = null;
    target.my_auto_state = null;
    target.my_phone = null;
    target.order_bus_ll = null;
    target.my_cardvoucher = null;
    target.home_gift = null;
    target.my_code = null;
    target.my_auth = null;
    target.my_auto = null;
    target.activity_invite = null;
    target.float_show = null;
    target.float_root = null;

    // Every stored view has its listener removed before its reference is dropped, since each
    // listener still holds the fragment.
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
    viewSetConsignor.setOnClickListener(null);
    viewSetConsignor = null;
    viewMyAutoState.setOnClickListener(null);
    viewMyAutoState = null;
    viewMyCardvoucher.setOnClickListener(null);
    viewMyCardvoucher = null;
    viewMyCode.setOnClickListener(null);
    viewMyCode = null;
    viewMyAuth.setOnClickListener(null);
    viewMyAuth = null;
    viewActivityInvite.setOnClickListener(null);
    viewActivityInvite = null;
    viewFloatShow.setOnClickListener(null);
    viewFloatShow = null;
    // These views have no fragment field, so clearing them through the binding's fields is the
    // only way their listeners are detached.
    viewMainLl.setOnClickListener(null);
    viewMainLl = null;
    viewMyShips.setOnClickListener(null);
    viewMyShips = null;
    viewMyCur.setOnClickListener(null);
    viewMyCur = null;
    viewMyEvalut.setOnClickListener(null);
    viewMyEvalut = null;
    viewMySet.setOnClickListener(null);
    viewMySet = null;
    viewMyOrder.setOnClickListener(null);
    viewMyOrder = null;
    viewMyOrder1.setOnClickListener(null);
    viewMyOrder1 = null;
    viewMyOrderIng.setOnClickListener(null);
    viewMyOrderIng = null;
    viewMyOrderIng1.setOnClickListener(null);
    viewMyOrderIng1 = null;
    viewMyOrderComp.setOnClickListener(null);
    viewMyOrderComp = null;
    viewMyOrderComp1.setOnClickListener(null);
    viewMyOrderComp1 = null;
    viewMyOrderCancel.setOnClickListener(null);
    viewMyOrderCancel = null;
    viewMyOrderCancel1.setOnClickListener(null);
    viewMyOrderCancel1 = null;
    viewMyFeedback.setOnClickListener(null);
    viewMyFeedback = null;
    viewMyWallet.setOnClickListener(null);
    viewMyWallet = null;
  }
}
