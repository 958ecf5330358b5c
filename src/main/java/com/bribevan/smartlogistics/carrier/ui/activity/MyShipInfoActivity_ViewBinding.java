/*
 * Fills MyShipInfoActivity's fields: the navigation bar, the ship detail fields, the image list,
 * the refresh layout, the certificate image views, the modify and delete buttons, and the image
 * panel. It wires five clickable views to the activity's onClick. Every id is required, so the
 * activity's layout must contain all of them. Each clickable view is also kept in a field here, so
 * unbind can detach its listener after the activity's own fields have been nulled.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MyShipInfoActivity's views and click handlers to the views under source.
 * unbind() clears them and may run only once.
 */
public class MyShipInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind swaps it to null first, and that is the only-once guard.
   */
  private MyShipInfoActivity target;

  /**
   * These five View fields point at views the activity also holds. They outlive unbind's first
   * pass, which nulls the activity's copies before any listener is removed.
   */
  private View view7f0902e0;

  private View view7f090514;

  private View view7f09050c;

  private View viewCloseImage;

  private View viewShowImage;

  @UiThread
  public MyShipInfoActivity_ViewBinding(MyShipInfoActivity target) {
    // The decor view contains the content layout, so this form works only after setContentView;
    // otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShipInfoActivity_ViewBinding(final MyShipInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this text when the id is absent.
    // castView throws when the found view is not the given class.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // All five listeners call the same onClick with the tapped view, so the activity must tell
    // them apart by id. The debounce state is shared by every DebouncingOnClickListener, so a
    // second tap on any of these views before the re-enable post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.navigationBarUI_Right = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    target.navigationBarUI_Right_Text = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Text, "field 'navigationBarUI_Right_Text'", TextView.class);
    target.navigationBarUI_Right_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Flag, "field 'navigationBarUI_Right_Flag'", RelativeLayout.class);
    target.ship_name_mmsi = Utils.findRequiredViewAsType(source, R.id.ship_name_mmsi, "field 'ship_name_mmsi'", EditText.class);
    target.ship_name = Utils.findRequiredViewAsType(source, R.id.ship_name, "field 'ship_name'", EditText.class);
    target.ship_name_alias = Utils.findRequiredViewAsType(source, R.id.ship_name_alias, "field 'ship_name_alias'", EditText.class);
    target.ship_wz = Utils.findRequiredViewAsType(source, R.id.ship_wz, "field 'ship_wz'", TextView.class);
    target.ship_wz_ll = Utils.findRequiredViewAsType(source, R.id.ship_wz_ll, "field 'ship_wz_ll'", LinearLayout.class);
    target.ship_sb = Utils.findRequiredViewAsType(source, R.id.ship_sb, "field 'ship_sb'", TextView.class);
    target.ship_sb_ll = Utils.findRequiredViewAsType(source, R.id.ship_sb_ll, "field 'ship_sb_ll'", LinearLayout.class);
    target.ship_ton = Utils.findRequiredViewAsType(source, R.id.ship_ton, "field 'ship_ton'", EditText.class);
    target.ship_cs = Utils.findRequiredViewAsType(source, R.id.ship_cs, "field 'ship_cs'", EditText.class);
    target.ship_xs = Utils.findRequiredViewAsType(source, R.id.ship_xs, "field 'ship_xs'", EditText.class);
    target.ship_type = Utils.findRequiredViewAsType(source, R.id.ship_type, "field 'ship_type'", TextView.class);
    // image_list and refreshLayout get no adapter or listener here. Anything they need has to be
    // set by the activity after this constructor returns.
    target.image_list = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'image_list'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.auth_zz_bg = Utils.findRequiredViewAsType(source, R.id.auth_zz_bg, "field 'auth_zz_bg'", ImageView.class);
    target.auth_zz_fg = Utils.findRequiredViewAsType(source, R.id.auth_zz_fg, "field 'auth_zz_fg'", ImageView.class);
    target.auth_zz_add = Utils.findRequiredViewAsType(source, R.id.auth_zz_add, "field 'auth_zz_add'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ship_modify, "field 'ship_modify' and method 'onClick'");
    target.ship_modify = Utils.castView(view, R.id.ship_modify, "field 'ship_modify'", Button.class);
    view7f090514 = view;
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
    // show_image_ll is bound without a listener, while close_image and show_image, bound next,
    // each get one.
    target.show_image_ll = Utils.findRequiredViewAsType(source, R.id.show_image_ll, "field 'show_image_ll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.close_image, "field 'close_image' and method 'onClick'");
    target.close_image = Utils.castView(view, R.id.close_image, "field 'close_image'", Button.class);
    viewCloseImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_image, "field 'show_image' and method 'onClick'");
    // show_image is cast to PhotoView from com.bm.library, so a plain ImageView under this id
    // fails the cast.
    target.show_image = Utils.castView(view, R.id.show_image, "field 'show_image'", PhotoView.class);
    viewShowImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // status is the last lookup. If it is missing the constructor throws, but every field assigned
    // above is already set on the activity.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShipInfoActivity target = this.target;
    // A second call throws here before touching anything, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared in the order they were bound. After this the activity reads null
    // for every one of them.
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Text = null;
    target.navigationBarUI_Right_Flag = null;
    target.ship_name_mmsi = null;
    target.ship_name = null;
    target.ship_name_alias = null;
    target.ship_wz = null;
    target.ship_wz_ll = null;
    target.ship_sb = null;
    target.ship_sb_ll = null;
    target.ship_ton = null;
    target.ship_cs = null;
    target.ship_xs = null;
    target.ship_type = null;
    target.image_list = null;
    target.refreshLayout = null;
    target.auth_zz_bg = null;
    target.auth_zz_fg = null;
    target.auth_zz_add = null;
    target.ship_modify = null;
    target.ship_del = null;
    target.show_image_ll = null;
    target.close_image = null;
    target.show_image = null;
    target.status = null;

    // The stored views are still valid, so their listeners can be removed. Each anonymous listener
    // captured target, and removing it releases that reference.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f09050c.setOnClickListener(null);
    view7f09050c = null;
    viewCloseImage.setOnClickListener(null);
    viewCloseImage = null;
    viewShowImage.setOnClickListener(null);
    viewShowImage = null;
  }
}
