/*
 * Looks up the views of the ship detail screen under a root view and stores each one in a field of
 * ShipInfoActivity. It also sends clicks on the left navigation container and on the edit view to
 * the activity's onClick. All lookups happen in the constructor, so every listed id must exist and
 * have the stated type. unbind reverses the work: it clears the activity's fields and both click
 * listeners, and it may run only once per binding.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class ShipInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private ShipInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the left navigation container.
   */
  private View navigationBarUILeftView;

  /**
   * The edit view is held for the same reason. The activity has no field for it; it is only wired
   * for clicks.
   */
  private View shipEditView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set before
   * this runs; otherwise the required lookups throw.
   */
  public ShipInfoActivity_ViewBinding(ShipInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShipInfoActivity_ViewBinding(final ShipInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The text passed here is used in that error to
    // name the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUILeftView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType also casts the view and throws if it is not of the named class, for
    // example if an id for a TextView is bound to an ImageView field.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.shipinfo_name = Utils.findRequiredViewAsType(source, R.id.shipinfo_name, "field 'shipinfo_name'", TextView.class);
    target.shipinfo_statu = Utils.findRequiredViewAsType(source, R.id.shipinfo_statu, "field 'shipinfo_statu'", TextView.class);
    target.shipinfo_time = Utils.findRequiredViewAsType(source, R.id.shipinfo_time, "field 'shipinfo_time'", TextView.class);
    target.shipinfo_ton = Utils.findRequiredViewAsType(source, R.id.shipinfo_ton, "field 'shipinfo_ton'", TextView.class);
    target.shipinfo_registry = Utils.findRequiredViewAsType(source, R.id.shipinfo_registry, "field 'shipinfo_registry'", TextView.class);
    target.shipinfo_depth = Utils.findRequiredViewAsType(source, R.id.shipinfo_depth, "field 'shipinfo_depth'", TextView.class);
    target.shipinfo_hatch = Utils.findRequiredViewAsType(source, R.id.shipinfo_hatch, "field 'shipinfo_hatch'", TextView.class);
    target.shipinfo_dimension = Utils.findRequiredViewAsType(source, R.id.shipinfo_dimension, "field 'shipinfo_dimension'", TextView.class);
    target.shipinfo_draft = Utils.findRequiredViewAsType(source, R.id.shipinfo_draft, "field 'shipinfo_draft'", TextView.class);
    target.shipinfo_position = Utils.findRequiredViewAsType(source, R.id.shipinfo_position, "field 'shipinfo_position'", TextView.class);
    target.shipinfo_monitor = Utils.findRequiredViewAsType(source, R.id.shipinfo_monitor, "field 'shipinfo_monitor'", TextView.class);
    target.shipinfo_cabin = Utils.findRequiredViewAsType(source, R.id.shipinfo_cabin, "field 'shipinfo_cabin'", TextView.class);
    target.shipinfo_drafts = Utils.findRequiredViewAsType(source, R.id.shipinfo_drafts, "field 'shipinfo_drafts'", TextView.class);
    target.ship_icence_1 = Utils.findRequiredViewAsType(source, R.id.ship_icence_1, "field 'ship_icence_1'", ImageView.class);
    target.ship_icence_2 = Utils.findRequiredViewAsType(source, R.id.ship_icence_2, "field 'ship_icence_2'", ImageView.class);
    target.ship_icence_3 = Utils.findRequiredViewAsType(source, R.id.ship_icence_3, "field 'ship_icence_3'", ImageView.class);
    // Only a listener is bound for this view; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ship_edit, "method 'onClick'");
    shipEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and cleared first, so a second call throws instead of clearing the fields
    // again.
    ShipInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to views of its layout.
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.shipinfo_name = null;
    target.shipinfo_statu = null;
    target.shipinfo_time = null;
    target.shipinfo_ton = null;
    target.shipinfo_registry = null;
    target.shipinfo_depth = null;
    target.shipinfo_hatch = null;
    target.shipinfo_dimension = null;
    target.shipinfo_draft = null;
    target.shipinfo_position = null;
    target.shipinfo_monitor = null;
    target.shipinfo_cabin = null;
    target.shipinfo_drafts = null;
    target.ship_icence_1 = null;
    target.ship_icence_2 = null;
    target.ship_icence_3 = null;

    // The listeners are detached as well, so the held views no longer call into the unbound
    // activity.
    navigationBarUILeftView.setOnClickListener(null);
    navigationBarUILeftView = null;
    shipEditView.setOnClickListener(null);
    shipEditView = null;
  }
}
