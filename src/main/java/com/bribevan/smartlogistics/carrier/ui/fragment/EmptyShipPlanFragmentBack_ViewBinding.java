/*
 * Connects an EmptyShipPlanFragmentBack to its views. The constructor finds each required view
 * under source, assigns the fragment's fields, and sends clicks from the right navigation button
 * and three order tabs to the fragment's onClick(View). The four clickable views are held here so
 * unbind can remove their listeners. unbind may run once: it empties the fragment's view fields,
 * detaches the listeners, and leaves target null so a repeat call throws.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class EmptyShipPlanFragmentBack_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind uses that null to detect that the bindings were already
   * cleared.
   */
  private EmptyShipPlanFragmentBack target;

  /**
   * This field and the next three keep the views given click listeners, one view each, for unbind
   * to detach.
   */
  private View view7f0902e3;

  private View view7f090374;

  private View view7f090377;

  private View view7f090378;

  /**
   * Any id missing from source, or a view of the wrong type, makes binding fail. The quoted text
   * names the field or method in that failure.
   */
  public EmptyShipPlanFragmentBack_ViewBinding(final EmptyShipPlanFragmentBack target,
      View source) {
    this.target = target;

    View view;
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    // navigationBarUI_Right is both a field and a click target. It is looked up once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
    target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    view7f0902e3 = view;
    // Each DebouncingOnClickListener ignores a click that follows another too closely. Every
    // listener forwards the clicked view, so the fragment's onClick has to switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Right_Text = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Text, "field 'navigationBarUI_Right_Text'", TextView.class);
    target.navigationBarUI_Right_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Flag, "field 'navigationBarUI_Right_Flag'", RelativeLayout.class);
    target.order_viewpager = Utils.findRequiredViewAsType(source, R.id.order_viewpager, "field 'order_viewpager'", ViewPager.class);
    target.anim = Utils.findRequiredView(source, R.id.anim, "field 'anim'");
    view = Utils.findRequiredView(source, R.id.order_tab_all, "method 'onClick'");
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tab_ing, "method 'onClick'");
    view7f090377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tab_out, "method 'onClick'");
    view7f090378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Holds exactly the three tab TextViews in the order all, ing, out. Nulls cannot occur because
    // the lookups fail instead of returning null.
    target.tabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.order_tab_all, "field 'tabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.order_tab_ing, "field 'tabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.order_tab_out, "field 'tabs'", TextView.class));
    // A second list with the same three views in the same order.
    target.views = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.order_tab_all, "field 'views'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.order_tab_ing, "field 'views'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.order_tab_out, "field 'views'", TextView.class));
  }

  /**
   * Clears target first so a second call throws, then nulls each fragment field and removes each
   * of the four listeners before dropping its reference.
   */
  @Override
  public void unbind() {
    EmptyShipPlanFragmentBack target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Text = null;
    target.navigationBarUI_Right_Flag = null;
    target.order_viewpager = null;
    target.anim = null;
    target.tabs = null;
    target.views = null;

    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
    view7f090377.setOnClickListener(null);
    view7f090377 = null;
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
  }
}
