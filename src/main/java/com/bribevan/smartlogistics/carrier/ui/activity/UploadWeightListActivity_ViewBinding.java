/*
 * Looks up the views of an UploadWeightListActivity under a root view and assigns 43 of them to
 * the activity's fields. It gives 22 clickable views a listener that forwards to the activity's
 * single onClick. The constructor fills the target's fields and this class's own view references
 * together. unbind() then nulls the target fields first and removes each listener through the
 * references kept here. Any id that is missing from the layout, or whose view has a different type
 * from the one asked for, throws during construction, so the activity's layout and field types
 * must match this list.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.bribevan.smartlogistics.carrier.R;

/**
 * Binds UploadWeightListActivity's views and click handlers to the views under source.
 * unbind() clears them and may run only once.
 */
public class UploadWeightListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared by unbind(), whose null
   * check relies on it to refuse a second call.
   */
  private UploadWeightListActivity target;

  /**
   * Each View field from here down keeps one clickable view, so that unbind() can remove its
   * listener after the matching target field is already null. The pairing comes from the
   * constructor: for example, view7f0902e0 holds navigationBarUI_Left and viewShowImage holds
   * show_image.
   */
  private View view7f0902e0;

  private View viewAuthRealnameClean;

  private View viewAuthRegionIdLl;

  private View viewAuthAddrClean;

  private View viewAuthIdCardNoClean;

  private View viewAuthTaxNoClean;

  private View viewAuthSelect;

  private View viewAuthSelectClean;

  private View viewAuthPhoneClean;

  private View viewCloseImage;

  private View viewAuthZzAdd;

  private View viewAuthZzFg;

  private View viewAuthZzAdd1;

  private View viewAuthZzFg1;

  private View viewAuthZzAdd2;

  private View viewAuthZzFg2;

  private View view7f09050c;

  private View viewShipDel1;

  private View viewShipDel2;

  private View viewAuthNext;

  private View viewAuthNext2;

  private View viewShowImage;

  @UiThread
  public UploadWeightListActivity_ViewBinding(UploadWeightListActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadWeightListActivity_ViewBinding(final UploadWeightListActivity target, View source) {
    // Stored before any lookup so that unbind() can reach the target later. If a later lookup
    // throws, the constructor never returns, so the caller gets no instance to unbind.
    this.target = target;

    // Reused for each view that both fills a field and gets a listener: the view is found once as
    // a plain View, cast for the field, remembered in this class, and then given the listener.
    View view;
    // The description string is used only in the error raised when the id is absent, and it names
    // both the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // The anonymous listener captures target, which is why the parameter is final. Every listener
    // in this constructor calls the same onClick with the clicked view, so onClick has to tell the
    // views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and get no entry in this class,
    // so unbind() only nulls their target field.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.name_status = Utils.findRequiredViewAsType(source, R.id.name_status, "field 'name_status'", TextView.class);
    target.auth_realname = Utils.findRequiredViewAsType(source, R.id.auth_realname, "field 'auth_realname'", EditText.class);
    // The button is found by its own id, separately from auth_realname above, so both ids must
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.auth_realname_clean, "field 'auth_realname_clean' and method 'onClick'");
    target.auth_realname_clean = Utils.castView(view, R.id.auth_realname_clean, "field 'auth_realname_clean'", Button.class);
    viewAuthRealnameClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.auth_regionId = Utils.findRequiredViewAsType(source, R.id.auth_regionId, "field 'auth_regionId'", TextView.class);
    // The listener goes on the auth_regionId_ll layout, not on the auth_regionId text view bound
    // just above.
    view = Utils.findRequiredView(source, R.id.auth_regionId_ll, "field 'auth_regionId_ll' and method 'onClick'");
    target.auth_regionId_ll = Utils.castView(view, R.id.auth_regionId_ll, "field 'auth_regionId_ll'", LinearLayout.class);
    viewAuthRegionIdLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.auth_addr = Utils.findRequiredViewAsType(source, R.id.auth_addr, "field 'auth_addr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_addr_clean, "field 'auth_addr_clean' and method 'onClick'");
    target.auth_addr_clean = Utils.castView(view, R.id.auth_addr_clean, "field 'auth_addr_clean'", Button.class);
    viewAuthAddrClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.auth_idCardNo = Utils.findRequiredViewAsType(source, R.id.auth_idCardNo, "field 'auth_idCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_idCardNo_clean, "field 'auth_idCardNo_clean' and method 'onClick'");
    target.auth_idCardNo_clean = Utils.castView(view, R.id.auth_idCardNo_clean, "field 'auth_idCardNo_clean'", Button.class);
    viewAuthIdCardNoClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.auth_taxNo = Utils.findRequiredViewAsType(source, R.id.auth_taxNo, "field 'auth_taxNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_taxNo_clean, "field 'auth_taxNo_clean' and method 'onClick'");
    target.auth_taxNo_clean = Utils.castView(view, R.id.auth_taxNo_clean, "field 'auth_taxNo_clean'", Button.class);
    viewAuthTaxNoClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.auth_money_pt = Utils.findRequiredViewAsType(source, R.id.auth_money_pt, "field 'auth_money_pt'", TextView.class);
    // Bound with findRequiredView and no cast, so auth_money_pt_root on the activity must be
    // declared as View (or Object) for this assignment to compile.
    target.auth_money_pt_root = Utils.findRequiredView(source, R.id.auth_money_pt_root, "field 'auth_money_pt_root'");
    target.auth_money_yd = Utils.findRequiredViewAsType(source, R.id.auth_money_yd, "field 'auth_money_yd'", TextView.class);
    // auth_select is a clickable TextView, and auth_select_clean below it is an ImageView.
    // castView throws if the layout gives either id another type.
    view = Utils.findRequiredView(source, R.id.auth_select, "field 'auth_select' and method 'onClick'");
    target.auth_select = Utils.castView(view, R.id.auth_select, "field 'auth_select'", TextView.class);
    viewAuthSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_select_clean, "field 'auth_select_clean' and method 'onClick'");
    target.auth_select_clean = Utils.castView(view, R.id.auth_select_clean, "field 'auth_select_clean'", ImageView.class);
    viewAuthSelectClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // auth_select_go gets no listener of its own, unlike auth_select and auth_select_clean just
    // above it.
    target.auth_select_go = Utils.findRequiredViewAsType(source, R.id.auth_select_go, "field 'auth_select_go'", ImageView.class);
    target.auth_phone = Utils.findRequiredViewAsType(source, R.id.auth_phone, "field 'auth_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_phone_clean, "field 'auth_phone_clean' and method 'onClick'");
    target.auth_phone_clean = Utils.castView(view, R.id.auth_phone_clean, "field 'auth_phone_clean'", Button.class);
    viewAuthPhoneClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.auth_tou = Utils.findRequiredViewAsType(source, R.id.auth_tou, "field 'auth_tou'", EditText.class);
    target.auth_tou_text = Utils.findRequiredViewAsType(source, R.id.auth_tou_text, "field 'auth_tou_text'", TextView.class);
    target.auth_tou_text2 = Utils.findRequiredViewAsType(source, R.id.auth_tou_text2, "field 'auth_tou_text2'", TextView.class);
    // close_image is declared here as a Button. The lookup fails at bind time if the element with
    // this id is not a Button or a subclass of it.
    view = Utils.findRequiredView(source, R.id.close_image, "field 'close_image' and method 'onClick'");
    target.close_image = Utils.castView(view, R.id.close_image, "field 'close_image'", Button.class);
    viewCloseImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.auth_money = Utils.findRequiredViewAsType(source, R.id.auth_money, "field 'auth_money'", TextView.class);
    // The three auth_zz_add/auth_zz_fg pairs (no suffix, 1 and 2) follow one pattern: each pair is
    // a LinearLayout plus an ImageView, and all six forward to onClick.
    view = Utils.findRequiredView(source, R.id.auth_zz_add, "field 'auth_zz_add' and method 'onClick'");
    target.auth_zz_add = Utils.castView(view, R.id.auth_zz_add, "field 'auth_zz_add'", LinearLayout.class);
    viewAuthZzAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_zz_fg, "field 'auth_zz_fg' and method 'onClick'");
    target.auth_zz_fg = Utils.castView(view, R.id.auth_zz_fg, "field 'auth_zz_fg'", ImageView.class);
    viewAuthZzFg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_zz_add1, "field 'auth_zz_add1' and method 'onClick'");
    target.auth_zz_add1 = Utils.castView(view, R.id.auth_zz_add1, "field 'auth_zz_add1'", LinearLayout.class);
    viewAuthZzAdd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_zz_fg1, "field 'auth_zz_fg1' and method 'onClick'");
    target.auth_zz_fg1 = Utils.castView(view, R.id.auth_zz_fg1, "field 'auth_zz_fg1'", ImageView.class);
    viewAuthZzFg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_zz_add2, "field 'auth_zz_add2' and method 'onClick'");
    target.auth_zz_add2 = Utils.castView(view, R.id.auth_zz_add2, "field 'auth_zz_add2'", LinearLayout.class);
    viewAuthZzAdd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_zz_fg2, "field 'auth_zz_fg2' and method 'onClick'");
    target.auth_zz_fg2 = Utils.castView(view, R.id.auth_zz_fg2, "field 'auth_zz_fg2'", ImageView.class);
    viewAuthZzFg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ship_del, ship_del1 and ship_del2 are three separate buttons. ship_del's view is kept in
    // view7f09050c, which unbind() detaches together with viewShipDel1 and viewShipDel2.
    view = Utils.findRequiredView(source, R.id.ship_del, "field 'ship_del' and method 'onClick'");
    target.ship_del = Utils.castView(view, R.id.ship_del, "field 'ship_del'", Button.class);
    view7f09050c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ship_del1, "field 'ship_del1' and method 'onClick'");
    target.ship_del1 = Utils.castView(view, R.id.ship_del1, "field 'ship_del1'", Button.class);
    viewShipDel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ship_del2, "field 'ship_del2' and method 'onClick'");
    target.ship_del2 = Utils.castView(view, R.id.ship_del2, "field 'ship_del2'", Button.class);
    viewShipDel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // auth_next and auth_next2 are separate buttons with separate listeners. Both go to the same
    // onClick, so that method decides which path each one takes.
    view = Utils.findRequiredView(source, R.id.auth_next, "field 'auth_next' and method 'onClick'");
    target.auth_next = Utils.castView(view, R.id.auth_next, "field 'auth_next'", Button.class);
    viewAuthNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_next2, "field 'auth_next2' and method 'onClick'");
    target.auth_next2 = Utils.castView(view, R.id.auth_next2, "field 'auth_next2'", Button.class);
    viewAuthNext2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // show_image is a PhotoView from an external library and is also clickable. Its container,
    // show_image_ll, is bound just below without a listener.
    view = Utils.findRequiredView(source, R.id.show_image, "field 'show_image' and method 'onClick'");
    target.show_image = Utils.castView(view, R.id.show_image, "field 'show_image'", PhotoView.class);
    viewShowImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.show_image_ll = Utils.findRequiredViewAsType(source, R.id.show_image_ll, "field 'show_image_ll'", RelativeLayout.class);
    // test and ton_tips are plain TextViews with no handler. As with every lookup here, a missing
    // id throws, and the message names the field.
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", TextView.class);
    target.ton_tips = Utils.findRequiredViewAsType(source, R.id.ton_tips, "field 'ton_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadWeightListActivity target = this.target;
    // Because target is read into a local before the check, a second unbind() throws
    // IllegalStateException instead of clearing the fields again through a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder no longer refers to the activity, while the local
    // copy is used for the rest of this method.
    this.target = null;

    // Each of the 43 fields set in the constructor is nulled here, so the activity keeps no
    // references to its views after unbinding. These are plain assignments, so their order has no
    // effect.
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Center = null;
    target.name_status = null;
    target.auth_realname = null;
    target.auth_realname_clean = null;
    target.auth_regionId = null;
    target.auth_regionId_ll = null;
    target.auth_addr = null;
    target.auth_addr_clean = null;
    target.auth_idCardNo = null;
    target.auth_idCardNo_clean = null;
    target.auth_taxNo = null;
    target.auth_taxNo_clean = null;
    target.auth_money_pt = null;
    target.auth_money_pt_root = null;
    target.auth_money_yd = null;
    target.auth_select = null;
    target.auth_select_clean = null;
    target.auth_select_go = null;
    target.auth_phone = null;
    target.auth_phone_clean = null;
    target.auth_tou = null;
    target.auth_tou_text = null;
    target.auth_tou_text2 = null;
    target.close_image = null;
    target.auth_money = null;
    target.auth_zz_add = null;
    target.auth_zz_fg = null;
    target.auth_zz_add1 = null;
    target.auth_zz_fg1 = null;
    target.auth_zz_add2 = null;
    target.auth_zz_fg2 = null;
    target.ship_del = null;
    target.ship_del1 = null;
    target.ship_del2 = null;
    target.auth_next = null;
    target.auth_next2 = null;
    target.show_image = null;
    target.show_image_ll = null;
    target.test = null;
    target.ton_tips = null;

    // Removing each listener drops the reference it holds to target and stops later taps on these
    // views from calling onClick on an unbound activity. Each setOnClickListener call must come
    // before its field is nulled, or it would throw a NullPointerException.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    viewAuthRealnameClean.setOnClickListener(null);
    viewAuthRealnameClean = null;
    viewAuthRegionIdLl.setOnClickListener(null);
    viewAuthRegionIdLl = null;
    viewAuthAddrClean.setOnClickListener(null);
    viewAuthAddrClean = null;
    viewAuthIdCardNoClean.setOnClickListener(null);
    viewAuthIdCardNoClean = null;
    viewAuthTaxNoClean.setOnClickListener(null);
    viewAuthTaxNoClean = null;
    viewAuthSelect.setOnClickListener(null);
    viewAuthSelect = null;
    viewAuthSelectClean.setOnClickListener(null);
    viewAuthSelectClean = null;
    viewAuthPhoneClean.setOnClickListener(null);
    viewAuthPhoneClean = null;
    viewCloseImage.setOnClickListener(null);
    viewCloseImage = null;
    viewAuthZzAdd.setOnClickListener(null);
    viewAuthZzAdd = null;
    viewAuthZzFg.setOnClickListener(null);
    viewAuthZzFg = null;
    viewAuthZzAdd1.setOnClickListener(null);
    viewAuthZzAdd1 = null;
    viewAuthZzFg1.setOnClickListener(null);
    viewAuthZzFg1 = null;
    viewAuthZzAdd2.setOnClickListener(null);
    viewAuthZzAdd2 = null;
    viewAuthZzFg2.setOnClickListener(null);
    viewAuthZzFg2 = null;
    view7f09050c.setOnClickListener(null);
    view7f09050c = null;
    viewShipDel1.setOnClickListener(null);
    viewShipDel1 = null;
    viewShipDel2.setOnClickListener(null);
    viewShipDel2 = null;
    viewAuthNext.setOnClickListener(null);
    viewAuthNext = null;
    viewAuthNext2.setOnClickListener(null);
    viewAuthNext2 = null;
    // viewShowImage is the last of the 22. Any clickable view added to the constructor needs a
    // matching pair of lines here.
    viewShowImage.setOnClickListener(null);
    viewShowImage = null;
  }
}
