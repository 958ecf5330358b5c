/*
 * Wires ShipInformationActivity's fields to views found under a root view, using ButterKnife
 * lookups that throw when an id is absent or the view has the wrong class. Two views, the
 * navigation-bar left button and the phone icon, also get debounced click listeners that forward
 * to target.onClick, and their references are kept so unbind can detach them. The one-argument
 * constructor searches the activity's window decor view, so the layout must already be in the
 * window or the required lookups fail. unbind drops the target reference before anything else,
 * then nulls every bound field and removes both listeners.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

/**
 * Binds ShipInformationActivity's views and click handlers to the views under source.
 * unbind() clears them and may run only once.
 */
public class ShipInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and also serves as the flag telling whether unbind has already run.
   */
  private ShipInformationActivity target;

  /**
   * Kept only so unbind can remove the listener set on the left navigation button.
   */
  private View view7f0902e0;

  /**
   * Kept only so unbind can remove the listener set on the phone icon.
   */
  private View viewShipinfoPhone;

  @UiThread
  public ShipInformationActivity_ViewBinding(ShipInformationActivity target) {
    // Uses the whole window as the search root, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipInformationActivity_ViewBinding(final ShipInformationActivity target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView rather than findRequiredViewAsType because the plain View is needed
    // for the listener as well; the description names both field and method so a failure message
    // points at each.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    // castView checks that the view found is a LinearLayout and throws with the field name if it
    // is not.
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same handler, which receives the tapped view as p0 to tell them
        // apart.
        target.onClick(p0);
      }
    });
    // Each of these lookups throws if the id is missing from the layout or the view is not of the
    // given class.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.shipinfo_gs_name = Utils.findRequiredViewAsType(source, R.id.shipinfo_gs_name, "field 'shipinfo_gs_name'", TextView.class);
    target.shipinfo_lx_name = Utils.findRequiredViewAsType(source, R.id.shipinfo_lx_name, "field 'shipinfo_lx_name'", TextView.class);
    target.shipinfo_lx_phone = Utils.findRequiredViewAsType(source, R.id.shipinfo_lx_phone, "field 'shipinfo_lx_phone'", TextView.class);
    target.shipinfo_head = Utils.findRequiredViewAsType(source, R.id.shipinfo_head, "field 'shipinfo_head'", ImageView.class);
    target.shipinfo_name = Utils.findRequiredViewAsType(source, R.id.shipinfo_name, "field 'shipinfo_name'", TextView.class);
    target.shipinfo_star_num = Utils.findRequiredViewAsType(source, R.id.shipinfo_star_num, "field 'shipinfo_star_num'", TextView.class);
    target.shipinfo_auth = Utils.findRequiredViewAsType(source, R.id.shipinfo_auth, "field 'shipinfo_auth'", TextView.class);
    target.shipinfo_name_cn = Utils.findRequiredViewAsType(source, R.id.shipinfo_name_cn, "field 'shipinfo_name_cn'", TextView.class);
    target.shipinfo_mmsi = Utils.findRequiredViewAsType(source, R.id.shipinfo_mmsi, "field 'shipinfo_mmsi'", TextView.class);
    target.shipinfo_channel = Utils.findRequiredViewAsType(source, R.id.shipinfo_channel, "field 'shipinfo_channel'", TextView.class);
    target.shipinfo_cabin = Utils.findRequiredViewAsType(source, R.id.shipinfo_cabin, "field 'shipinfo_cabin'", TextView.class);
    target.shipinfo_ton = Utils.findRequiredViewAsType(source, R.id.shipinfo_ton, "field 'shipinfo_ton'", TextView.class);
    target.shipinfo_draft = Utils.findRequiredViewAsType(source, R.id.shipinfo_draft, "field 'shipinfo_draft'", TextView.class);
    target.shipinfo_depth = Utils.findRequiredViewAsType(source, R.id.shipinfo_depth, "field 'shipinfo_depth'", TextView.class);
    target.shipinfo_ship_name = Utils.findRequiredViewAsType(source, R.id.shipinfo_ship_name, "field 'shipinfo_ship_name'", TextView.class);
    // The phone icon is bound like the left button: field, stored reference and listener.
    view = Utils.findRequiredView(source, R.id.shipinfo_phone, "field 'shipinfo_phone' and method 'onClick'");
    target.shipinfo_phone = Utils.castView(view, R.id.shipinfo_phone, "field 'shipinfo_phone'", ImageView.class);
    viewShipinfoPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shipinfo_emptyshiplocation = Utils.findRequiredViewAsType(source, R.id.shipinfo_emptyshiplocation, "field 'shipinfo_emptyshiplocation'", TextView.class);
    target.shipinfo_destination = Utils.findRequiredViewAsType(source, R.id.shipinfo_destination, "field 'shipinfo_destination'", TextView.class);
    target.shipinfo_position = Utils.findRequiredViewAsType(source, R.id.shipinfo_position, "field 'shipinfo_position'", TextView.class);
    target.shipinfo_monitor = Utils.findRequiredViewAsType(source, R.id.shipinfo_monitor, "field 'shipinfo_monitor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes a second unbind fail at the null check above instead of touching
    // views again.
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.shipinfo_gs_name = null;
    target.shipinfo_lx_name = null;
    target.shipinfo_lx_phone = null;
    target.shipinfo_head = null;
    target.shipinfo_name = null;
    target.shipinfo_star_num = null;
    target.shipinfo_auth = null;
    target.shipinfo_name_cn = null;
    target.shipinfo_mmsi = null;
    target.shipinfo_channel = null;
    target.shipinfo_cabin = null;
    target.shipinfo_ton = null;
    target.shipinfo_draft = null;
    target.shipinfo_depth = null;
    target.shipinfo_ship_name = null;
    target.shipinfo_phone = null;
    target.shipinfo_emptyshiplocation = null;
    target.shipinfo_destination = null;
    target.shipinfo_position = null;
    target.shipinfo_monitor = null;

    // Removing the listeners stops the views from holding anonymous listeners that capture the
    // activity.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    viewShipinfoPhone.setOnClickListener(null);
    viewShipinfoPhone = null;
  }
}
