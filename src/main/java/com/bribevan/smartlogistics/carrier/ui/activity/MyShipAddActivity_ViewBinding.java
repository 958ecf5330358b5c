/*
 * Connects MyShipAddActivity's form layout to the activity. The constructor finds each required
 * view by id beneath a root view and assigns the typed views to the activity's fields. A subset of
 * them get debounced click listeners that all call the activity's single onClick method. Other
 * views, such as the EditText inputs and the TextViews inside the tappable rows, are bound as
 * fields only. checkMMSI, checkImg and close_image are bound for clicks only. Every view with a
 * listener is also kept in this object so unbind can detach it; unbind may run only once and nulls
 * every activity field the constructor set.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.bribevan.smartlogistics.carrier.R;

public class MyShipAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a repeated unbind throw.
   */
  private MyShipAddActivity target;

  /**
   * The twelve views that receive click listeners, held so unbind can remove them; the last three
   * have no matching activity field.
   */
  private View viewNavigationBarUILeft;

  private View viewShipWzLl;

  private View viewShipSbLl;

  private View viewShipTypeLl;

  private View viewShowImage;

  private View viewAuthNext;

  private View viewAuthZzAdd;

  private View viewAuthZzFg;

  private View viewShipDel;

  private View viewCheckMMSI;

  private View viewCheckImg;

  private View viewCloseImage;

  /**
   * The decor view is the lookup root, so this must run after the activity's content view is set,
   * or the required-view lookups throw.
   */
  public MyShipAddActivity_ViewBinding(MyShipAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyShipAddActivity_ViewBinding(final MyShipAddActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the id is absent; castView then
    // rejects a view that is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    viewNavigationBarUILeft = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has finished
    // handling the current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.nestedScrollView_top = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_top, "field 'nestedScrollView_top'", NestedScrollView.class);
    target.ship_name = Utils.findRequiredViewAsType(source, R.id.ship_name, "field 'ship_name'", EditText.class);
    target.ship_name_mmsi = Utils.findRequiredViewAsType(source, R.id.ship_name_mmsi, "field 'ship_name_mmsi'", EditText.class);
    target.ship_name_alias = Utils.findRequiredViewAsType(source, R.id.ship_name_alias, "field 'ship_name_alias'", EditText.class);
    target.ship_ton = Utils.findRequiredViewAsType(source, R.id.ship_ton, "field 'ship_ton'", EditText.class);
    // The row container ship_wz_ll carries the listener, and ship_wz bound after it is only a
    // field; onClick receives the row container view.
    view = Utils.findRequiredView(source, R.id.ship_wz_ll, "field 'ship_wz_ll' and method 'onClick'");
    target.ship_wz_ll = Utils.castView(view, R.id.ship_wz_ll, "field 'ship_wz_ll'", LinearLayout.class);
    viewShipWzLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ship_wz = Utils.findRequiredViewAsType(source, R.id.ship_wz, "field 'ship_wz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ship_sb_ll, "field 'ship_sb_ll' and method 'onClick'");
    target.ship_sb_ll = Utils.castView(view, R.id.ship_sb_ll, "field 'ship_sb_ll'", LinearLayout.class);
    viewShipSbLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ship_sb = Utils.findRequiredViewAsType(source, R.id.ship_sb, "field 'ship_sb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ship_type_ll, "field 'ship_type_ll' and method 'onClick'");
    target.ship_type_ll = Utils.castView(view, R.id.ship_type_ll, "field 'ship_type_ll'", LinearLayout.class);
    viewShipTypeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ship_type = Utils.findRequiredViewAsType(source, R.id.ship_type, "field 'ship_type'", TextView.class);
    target.ship_cs = Utils.findRequiredViewAsType(source, R.id.ship_cs, "field 'ship_cs'", EditText.class);
    target.ship_xs = Utils.findRequiredViewAsType(source, R.id.ship_xs, "field 'ship_xs'", EditText.class);
    target.show_image_ll = Utils.findRequiredViewAsType(source, R.id.show_image_ll, "field 'show_image_ll'", RelativeLayout.class);
    // show_image must be a PhotoView; if the layout declares another type at this id, castView
    // throws instead of assigning it.
    view = Utils.findRequiredView(source, R.id.show_image, "field 'show_image' and method 'onClick'");
    target.show_image = Utils.castView(view, R.id.show_image, "field 'show_image'", PhotoView.class);
    viewShowImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_next, "field 'auth_next' and method 'onClick'");
    target.auth_next = Utils.castView(view, R.id.auth_next, "field 'auth_next'", Button.class);
    viewAuthNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // auth_zz_bg sits between two clickable views but gets no listener, so taps on it are not
    // forwarded to onClick from here.
    target.auth_zz_bg = Utils.findRequiredViewAsType(source, R.id.auth_zz_bg, "field 'auth_zz_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.auth_zz_add, "field 'auth_zz_add' and method 'onClick'");
    target.auth_zz_add = Utils.castView(view, R.id.auth_zz_add, "field 'auth_zz_add'", LinearLayout.class);
    viewAuthZzAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_zz_fg, "field 'auth_zz_fg' and method 'onClick'");
    target.auth_zz_fg = Utils.castView(view, R.id.auth_zz_fg, "field 'auth_zz_fg'", ImageView.class);
    viewAuthZzFg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // ship_del is stored both as an activity field and in viewShipDel; unbind clears each one
    // separately.
    view = Utils.findRequiredView(source, R.id.ship_del, "field 'ship_del' and method 'onClick'");
    target.ship_del = Utils.castView(view, R.id.ship_del, "field 'ship_del'", Button.class);
    viewShipDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These last three views are looked up only to attach listeners; the references kept here are
    // the only ones unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.checkMMSI, "method 'onClick'");
    viewCheckMMSI = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkImg, "method 'onClick'");
    viewCheckImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_image, "method 'onClick'");
    viewCloseImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyShipAddActivity target = this.target;
    // Fails on a second call instead of dereferencing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, including those without listeners, so the
    // activity holds no bound views after unbind.
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.nestedScrollView_top = null;
    target.ship_name = null;
    target.ship_name_mmsi = null;
    target.ship_name_alias = null;
    target.ship_ton = null;
    target.ship_wz_ll = null;
    target.ship_wz = null;
    target.ship_sb_ll = null;
    target.ship_sb = null;
    target.ship_type_ll = null;
    target.ship_type = null;
    target.ship_cs = null;
    target.ship_xs = null;
    target.show_image_ll = null;
    target.show_image = null;
    target.auth_next = null;
    target.auth_zz_bg = null;
    target.auth_zz_add = null;
    target.auth_zz_fg = null;
    target.ship_del = null;

    // Each listener captured the activity, so clearing it on the view removes the path from the
    // view hierarchy back to the activity; the stored view reference is then dropped too.
    viewNavigationBarUILeft.setOnClickListener(null);
    viewNavigationBarUILeft = null;
    viewShipWzLl.setOnClickListener(null);
    viewShipWzLl = null;
    viewShipSbLl.setOnClickListener(null);
    viewShipSbLl = null;
    viewShipTypeLl.setOnClickListener(null);
    viewShipTypeLl = null;
    viewShowImage.setOnClickListener(null);
    viewShowImage = null;
    viewAuthNext.setOnClickListener(null);
    viewAuthNext = null;
    viewAuthZzAdd.setOnClickListener(null);
    viewAuthZzAdd = null;
    viewAuthZzFg.setOnClickListener(null);
    viewAuthZzFg = null;
    viewShipDel.setOnClickListener(null);
    viewShipDel = null;
    viewCheckMMSI.setOnClickListener(null);
    viewCheckMMSI = null;
    viewCheckImg.setOnClickListener(null);
    viewCheckImg = null;
    viewCloseImage.setOnClickListener(null);
    viewCloseImage = null;
  }
}
