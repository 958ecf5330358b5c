/*
 * Fills MyShipModifyActivity's fields: the navigation bar, the ship detail inputs, the ship_wz,
 * ship_sb and ship_type rows, the certificate views and the delete button. It wires eight
 * clickable views to the activity's onClick. auth_next is wired for clicks only and has no
 * activity field, so the activity sees it only as the view passed to onClick. Construct this after
 * the layout is set; unbind may follow once.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Binds MyShipModifyActivity's views and click handlers to the views under source.
 * unbind() clears them and may run only once.
 */
public class MyShipModifyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; the null check in unbind relies on it.
   */
  private MyShipModifyActivity target;

  /**
   * Eight fields, one per clickable view, in the order the constructor wires them. unbind removes
   * each listener through these, including viewAuthNext, the only reference kept to that view.
   */
  private View view7f0902e0;

  private View viewShipWzLl;

  private View viewShipSbLl;

  private View viewShipTypeLl;

  private View viewAuthZzAdd;

  private View viewAuthZzFg;

  private View view7f09050c;

  private View viewAuthNext;

  @UiThread
  public MyShipModifyActivity_ViewBinding(MyShipModifyActivity target) {
    // The decor view contains the content layout, so this works only after setContentView;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShipModifyActivity_ViewBinding(final MyShipModifyActivity target, View source) {
    this.target = target;

    View view;
    // The centre views are bound before the left button here. The lookups are independent, so this
    // order only decides which missing id is reported first.
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.ship_name_mmsi = Utils.findRequiredViewAsType(source, R.id.ship_name_mmsi, "field 'ship_name_mmsi'", EditText.class);
    target.ship_name = Utils.findRequiredViewAsType(source, R.id.ship_name, "field 'ship_name'", EditText.class);
    target.ship_name_alias = Utils.findRequiredViewAsType(source, R.id.ship_name_alias, "field 'ship_name_alias'", EditText.class);
    // The ship_wz_ll container takes the click, while ship_wz, bound next, has no listener of its
    // own. The same split holds for ship_sb_ll with ship_sb and for ship_type_ll with ship_type.
    view = Utils.findRequiredView(source, R.id.ship_wz_ll, "field 'ship_wz_ll' and method 'onClick'");
    target.ship_wz_ll = Utils.castView(view, R.id.ship_wz_ll, "field 'ship_wz_ll'", LinearLayout.class);
    viewShipWzLl = view;
    // Every listener forwards the tapped view to the same onClick, so the activity must branch on
    // its id. A second tap on any debounced view before the re-enable post runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ship_wz = Utils.findRequiredViewAsType(source, R.id.ship_wz, "field 'ship_wz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ship_sb_ll, "field 'ship_sb_ll' and method 'onClick'");
    target.ship_sb_ll = Utils.castView(view, R.id.ship_sb_ll, "field 'ship_sb_ll'", LinearLayout.class);
    viewShipSbLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ship_sb = Utils.findRequiredViewAsType(source, R.id.ship_sb, "field 'ship_sb'", TextView.class);
    target.ship_ton = Utils.findRequiredViewAsType(source, R.id.ship_ton, "field 'ship_ton'", EditText.class);
    target.ship_cs = Utils.findRequiredViewAsType(source, R.id.ship_cs, "field 'ship_cs'", EditText.class);
    target.ship_xs = Utils.findRequiredViewAsType(source, R.id.ship_xs, "field 'ship_xs'", EditText.class);
    target.ship_type = Utils.findRequiredViewAsType(source, R.id.ship_type, "field 'ship_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ship_type_ll, "field 'ship_type_ll' and method 'onClick'");
    target.ship_type_ll = Utils.castView(view, R.id.ship_type_ll, "field 'ship_type_ll'", LinearLayout.class);
    viewShipTypeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.auth_zz_bg = Utils.findRequiredViewAsType(source, R.id.auth_zz_bg, "field 'auth_zz_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.auth_zz_add, "field 'auth_zz_add' and method 'onClick'");
    // auth_zz_add is cast to LinearLayout, so the layout must declare it as one or castView
    // throws.
    target.auth_zz_add = Utils.castView(view, R.id.auth_zz_add, "field 'auth_zz_add'", LinearLayout.class);
    viewAuthZzAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // auth_zz_fg is an ImageView that takes clicks, unlike auth_zz_bg above, which gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.auth_zz_fg, "field 'auth_zz_fg' and method 'onClick'");
    target.auth_zz_fg = Utils.castView(view, R.id.auth_zz_fg, "field 'auth_zz_fg'", ImageView.class);
    viewAuthZzFg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ship_del, "field 'ship_del' and method 'onClick'");
    target.ship_del = Utils.castView(view, R.id.ship_del, "field 'ship_del'", Button.class);
    view7f09050c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the method is bound here: no castView runs and no activity field is set, so
    // viewAuthNext is the sole stored reference.
    view = Utils.findRequiredView(source, R.id.auth_next, "method 'onClick'");
    viewAuthNext = view;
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
    MyShipModifyActivity target = this.target;
    // A second call throws here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty activity fields are nulled. auth_next has no field, so it appears only in the
    // listener pass below.
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.ship_name_mmsi = null;
    target.ship_name = null;
    target.ship_name_alias = null;
    target.ship_wz_ll = null;
    target.ship_wz = null;
    target.ship_sb_ll = null;
    target.ship_sb = null;
    target.ship_ton = null;
    target.ship_cs = null;
    target.ship_xs = null;
    target.ship_type = null;
    target.ship_type_ll = null;
    target.auth_zz_bg = null;
    target.auth_zz_add = null;
    target.auth_zz_fg = null;
    target.ship_del = null;

    // Listeners come off the stored views, which are still valid. Each anonymous listener captured
    // target, and removing it drops that reference.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    viewShipWzLl.setOnClickListener(null);
    viewShipWzLl = null;
    viewShipSbLl.setOnClickListener(null);
    viewShipSbLl = null;
    viewShipTypeLl.setOnClickListener(null);
    viewShipTypeLl = null;
    viewAuthZzAdd.setOnClickListener(null);
    viewAuthZzAdd = null;
    viewAuthZzFg.setOnClickListener(null);
    viewAuthZzFg = null;
    view7f09050c.setOnClickListener(null);
    view7f09050c = null;
    viewAuthNext.setOnClickListener(null);
    viewAuthNext = null;
  }
}
