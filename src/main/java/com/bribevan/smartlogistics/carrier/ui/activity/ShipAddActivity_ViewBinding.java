/*
 * Binds ShipAddActivity's views. The constructor finds each id under the source view and assigns
 * seventeen single-view fields, plus the shipinfo_depths list. It gives nine views a debouncing
 * click listener that forwards to the activity's onClick(View). Views with listeners are also held
 * in this object so unbind can remove them, and unbind clears every activity field the constructor
 * set. Each of the four shipinfo_depth_N views is looked up twice: once for its listener and once
 * as a TextView for the list. The same objects therefore serve both roles.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class ShipAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there turns a second call into an IllegalStateException.
   */
  private ShipAddActivity target;

  private View view7f090263;

  /**
   * The three *_ll rows are both fields and click sources, so the same View reference is stored
   * here and on the activity.
   */
  private View view7f090450;

  private View view7f09043c;

  private View view7f09043f;

  private View view7f09042b;

  private View view7f090438;

  private View view7f090439;

  private View view7f09043a;

  private View view7f09043b;

  /**
   * Searches the whole window's decor view, so the content view must be set before this runs or
   * every required lookup throws.
   */
  public ShipAddActivity_ViewBinding(ShipAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShipAddActivity_ViewBinding(final ShipAddActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the cast into the field and the listener; the message string names the
    // field and method only for the exception text.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f090263 = view;
    // Debouncing drops a click that arrives while an earlier one is pending, so double taps call
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    // These EditText fields are typed lookups; findRequiredViewAsType throws if the view in the
    // layout is a different class, for example a plain TextView where EditText is declared.
    target.ship_add_name = Utils.findRequiredViewAsType(source, R.id.ship_add_name, "field 'ship_add_name'", EditText.class);
    target.shipinfo_ton = Utils.findRequiredViewAsType(source, R.id.shipinfo_ton, "field 'shipinfo_ton'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shipinfo_registry_ll, "field 'shipinfo_registry_ll' and method 'onClick'");
    target.shipinfo_registry_ll = Utils.castView(view, R.id.shipinfo_registry_ll, "field 'shipinfo_registry_ll'", LinearLayout.class);
    view7f090450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // shipinfo_registry is a display-only TextView; only its row shipinfo_registry_ll receives
    // clicks.
    target.shipinfo_registry = Utils.findRequiredViewAsType(source, R.id.shipinfo_registry, "field 'shipinfo_registry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shipinfo_depth_ll, "field 'shipinfo_depth_ll' and method 'onClick'");
    target.shipinfo_depth_ll = Utils.castView(view, R.id.shipinfo_depth_ll, "field 'shipinfo_depth_ll'", LinearLayout.class);
    view7f09043c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // shipinfo_cabin is bound as a field without a listener, unlike the depth row bound just
    // before it.
    target.shipinfo_cabin = Utils.findRequiredViewAsType(source, R.id.shipinfo_cabin, "field 'shipinfo_cabin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shipinfo_dimension_ll, "field 'shipinfo_dimension_ll' and method 'onClick'");
    target.shipinfo_dimension_ll = Utils.castView(view, R.id.shipinfo_dimension_ll, "field 'shipinfo_dimension_ll'", LinearLayout.class);
    view7f09043f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shipinfo_dimension = Utils.findRequiredViewAsType(source, R.id.shipinfo_dimension, "field 'shipinfo_dimension'", TextView.class);
    target.shipinfo_draft = Utils.findRequiredViewAsType(source, R.id.shipinfo_draft, "field 'shipinfo_draft'", EditText.class);
    target.shipinfo_position = Utils.findRequiredViewAsType(source, R.id.shipinfo_position, "field 'shipinfo_position'", EditText.class);
    target.shipinfo_monitor = Utils.findRequiredViewAsType(source, R.id.shipinfo_monitor, "field 'shipinfo_monitor'", EditText.class);
    target.shipinfo_cabin1 = Utils.findRequiredViewAsType(source, R.id.shipinfo_cabin1, "field 'shipinfo_cabin1'", EditText.class);
    target.shipinfo_cabin2 = Utils.findRequiredViewAsType(source, R.id.shipinfo_cabin2, "field 'shipinfo_cabin2'", EditText.class);
    // ship_submit gets a listener only, with no activity field, so it is reachable afterwards only
    // through view7f09042b.
    view = Utils.findRequiredView(source, R.id.ship_submit, "method 'onClick'");
    view7f09042b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four depth views get listeners here; the same ids are looked up again at the end to
    // build the shipinfo_depths list.
    view = Utils.findRequiredView(source, R.id.shipinfo_depth_1, "method 'onClick'");
    view7f090438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipinfo_depth_2, "method 'onClick'");
    view7f090439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipinfo_depth_3, "method 'onClick'");
    view7f09043a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipinfo_depth_4, "method 'onClick'");
    view7f09043b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // listFilteringNull collects the four TextViews in order depth_1 to depth_4 and skips nulls.
    // findRequiredViewAsType throws rather than returning null, so the list holds all four, and
    // index 0 is depth_1 and index 3 is depth_4.
    target.shipinfo_depths = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.shipinfo_depth_1, "field 'shipinfo_depths'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.shipinfo_depth_2, "field 'shipinfo_depths'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.shipinfo_depth_3, "field 'shipinfo_depths'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.shipinfo_depth_4, "field 'shipinfo_depths'", TextView.class));
  }

  @Override
  public void unbind() {
    ShipAddActivity target = this.target;
    // A second unbind call throws here instead of clearing listeners on views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.ship_add_name = null;
    target.shipinfo_ton = null;
    target.shipinfo_registry_ll = null;
    target.shipinfo_registry = null;
    target.shipinfo_depth_ll = null;
    target.shipinfo_cabin = null;
    target.shipinfo_dimension_ll = null;
    target.shipinfo_dimension = null;
    target.shipinfo_draft = null;
    target.shipinfo_position = null;
    target.shipinfo_monitor = null;
    target.shipinfo_cabin1 = null;
    target.shipinfo_cabin2 = null;
    // The depth views have no separate activity fields, so clearing the list covers the activity
    // side; their listeners are removed below.
    target.shipinfo_depths = null;

    // Each setOnClickListener(null) drops the anonymous listener holding the activity, so the
    // views no longer keep it reachable.
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
    view7f09043c.setOnClickListener(null);
    view7f09043c = null;
    view7f09043f.setOnClickListener(null);
    view7f09043f = null;
    view7f09042b.setOnClickListener(null);
    view7f09042b = null;
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f090439.setOnClickListener(null);
    view7f090439 = null;
    view7f09043a.setOnClickListener(null);
    view7f09043a = null;
    view7f09043b.setOnClickListener(null);
    view7f09043b = null;
  }
}
