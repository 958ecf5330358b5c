/*
 * Connects RechargeActivity's annotated fields and click handler to the views under a given root.
 * Each required view is looked up by id and cast, and the binding fails if one is missing or of
 * the wrong type. The eight clickable views get debouncing listeners that all forward to
 * target.onClick. The radios and linearLayouts lists are built in wechat, alipay, cloud order,
 * which the activity's index-based radio logic depends on. unbind reverses all of this (fields
 * nulled, listeners removed, stored views dropped) and may run only once.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private RechargeActivity target;

  /**
   * Each of these eight fields keeps one clickable view so unbind can remove its listener.
   */
  private View view2131296992;

  private View view2131297264;

  private View view2131297263;

  private View view2131297267;

  private View view2131297274;

  private View view2131297281;

  private View view2131297280;

  private View view2131297268;

  /**
   * Uses the window's decor view as root, so the activity's content view must already be set when
   * this runs.
   */
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the tree, so a
    // layout without this view cannot bind.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view2131296992 = view;
    // The debouncing listener suppresses rapid repeat clicks before the activity's own fast-click
    // check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.recharge_money = Utils.findRequiredViewAsType(source, R.id.recharge_money, "field 'recharge_money'", TextView.class);
    target.recharge_list = Utils.findRequiredViewAsType(source, R.id.recharge_list, "field 'recharge_list'", RecyclerView.class);
    // payment_pay has no field, so only its view is stored, for unbind to clear.
    view = Utils.findRequiredView(source, R.id.payment_pay, "method 'onClick'");
    view2131297274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_wechat, "method 'onClick'");
    view2131297280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_alipay, "method 'onClick'");
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_cloud, "method 'onClick'");
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_wechat_ll, "method 'onClick'");
    view2131297281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_alipay_ll, "method 'onClick'");
    view2131297264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_cloud_ll, "method 'onClick'");
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Built from the three radios in this order; each lookup is required, so all three are present
    // in the list.
    target.radios = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.payment_wechat, "field 'radios'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.payment_alipay, "field 'radios'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.payment_cloud, "field 'radios'", RadioButton.class));
    // Rows in the same order as the radios above, keeping the two lists index-aligned.
    target.linearLayouts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.payment_wechat_ll, "field 'linearLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.payment_alipay_ll, "field 'linearLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.payment_cloud_ll, "field 'linearLayouts'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.recharge_money = null;
    target.recharge_list = null;
    target.radios = null;
    target.linearLayouts = null;

    // Removing the listeners means these views no longer reach the activity through the forwarding
    // listeners.
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131297274.setOnClickListener(null);
    view2131297274 = null;
    view2131297280.setOnClickListener(null);
    view2131297280 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131297281.setOnClickListener(null);
    view2131297281 = null;
    view2131297264.setOnClickListener(null);
    view2131297264 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
  }
}
