/*
 * Wires the views of AuthEnterpriseInfoActivity's layout into that activity's fields and sends
 * clicks on eleven of them to the activity's single onClick method, following Butterknife's
 * Unbinder contract. The constructor looks up each required view by resource id and casts it to
 * the field's declared type. For each clickable view it also keeps a private reference and
 * attaches a debouncing listener. unbind reverses both steps: it nulls the activity's fields and
 * detaches every listener the constructor attached. It may run only once after binding.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AuthEnterpriseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value here is the marker that the bindings have
   * already been cleared.
   */
  private AuthEnterpriseInfoActivity target;

  /**
   * References to every view that received a click listener, kept so unbind can detach those
   * listeners later; nextView is the only way back to the auth_next view, since the activity has
   * no field for it.
   */
  private View leftView;
  private View zzAddView;
  private View realnameCleanView;
  private View idCardNoCleanView;
  private View phoneCleanView;
  private View regionIdLlView;
  private View taxNoCleanView;
  private View addrCleanView;
  private View showImageView;
  private View closeImageView;
  private View nextView;

  public AuthEnterpriseInfoActivity_ViewBinding(AuthEnterpriseInfoActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set,
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public AuthEnterpriseInfoActivity_ViewBinding(final AuthEnterpriseInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the hierarchy, and the quoted description
    // becomes part of that error. Calling it separately from castView keeps the untyped View,
    // which is reused for the listener and stored in leftView.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    leftView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call onClick
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners forward to the same target.onClick, which has to tell the controls
        // apart by the id of the View it receives.
        target.onClick(v);
      }
    });
    // Views bound without a listener go through findRequiredViewAsType, which does the lookup and
    // the type check in one call and keeps no local reference.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.auth_zz_bg = Utils.findRequiredViewAsType(source, R.id.auth_zz_bg, "field 'auth_zz_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.auth_zz_add, "field 'auth_zz_add' and method 'onClick'");
    target.auth_zz_add = Utils.castView(view, R.id.auth_zz_add, "field 'auth_zz_add'", ImageView.class);
    zzAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.auth_zz_fg = Utils.findRequiredViewAsType(source, R.id.auth_zz_fg, "field 'auth_zz_fg'", ImageView.class);
    target.auth_realname = Utils.findRequiredViewAsType(source, R.id.auth_realname, "field 'auth_realname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_realname_clean, "field 'auth_realname_clean' and method 'onClick'");
    target.auth_realname_clean = Utils.castView(view, R.id.auth_realname_clean, "field 'auth_realname_clean'", Button.class);
    realnameCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.auth_idCardNo = Utils.findRequiredViewAsType(source, R.id.auth_idCardNo, "field 'auth_idCardNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_idCardNo_clean, "field 'auth_idCardNo_clean' and method 'onClick'");
    target.auth_idCardNo_clean = Utils.castView(view, R.id.auth_idCardNo_clean, "field 'auth_idCardNo_clean'", Button.class);
    idCardNoCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.auth_phone = Utils.findRequiredViewAsType(source, R.id.auth_phone, "field 'auth_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_phone_clean, "field 'auth_phone_clean' and method 'onClick'");
    target.auth_phone_clean = Utils.castView(view, R.id.auth_phone_clean, "field 'auth_phone_clean'", Button.class);
    phoneCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // auth_taxNo and auth_addr are cast as EditText, while realname, idCardNo and phone are cast
    // as TextView. If the layout's widget types change, the cast check throws at bind time.
    target.auth_taxNo = Utils.findRequiredViewAsType(source, R.id.auth_taxNo, "field 'auth_taxNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_taxNo_clean, "field 'auth_taxNo_clean' and method 'onClick'");
    target.auth_taxNo_clean = Utils.castView(view, R.id.auth_taxNo_clean, "field 'auth_taxNo_clean'", Button.class);
    taxNoCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The whole region row is the click target. The auth_regionId text inside it, bound on the
    // next field, has no listener of its own.
    view = Utils.findRequiredView(source, R.id.auth_regionId_ll, "field 'auth_regionId_ll' and method 'onClick'");
    target.auth_regionId_ll = Utils.castView(view, R.id.auth_regionId_ll, "field 'auth_regionId_ll'", LinearLayout.class);
    regionIdLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.auth_regionId = Utils.findRequiredViewAsType(source, R.id.auth_regionId, "field 'auth_regionId'", TextView.class);
    target.auth_addr = Utils.findRequiredViewAsType(source, R.id.auth_addr, "field 'auth_addr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_addr_clean, "field 'auth_addr_clean' and method 'onClick'");
    target.auth_addr_clean = Utils.castView(view, R.id.auth_addr_clean, "field 'auth_addr_clean'", Button.class);
    addrCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.show_image_ll = Utils.findRequiredViewAsType(source, R.id.show_image_ll, "field 'show_image_ll'", RelativeLayout.class);
    // show_image is a PhotoView and is clickable. It sits inside show_image_ll with close_image,
    // and both route to onClick.
    view = Utils.findRequiredView(source, R.id.show_image, "field 'show_image' and method 'onClick'");
    target.show_image = Utils.castView(view, R.id.show_image, "field 'show_image'", PhotoView.class);
    showImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_image, "field 'close_image' and method 'onClick'");
    target.close_image = Utils.castView(view, R.id.close_image, "field 'close_image'", Button.class);
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.image_list = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'image_list'", ListView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // auth_next is bound only for its click handler and has no field on the activity, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.auth_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken because this.target is cleared before the fields are nulled, and the
    // same target is still needed for those assignments.
    AuthEnterpriseInfoActivity target = this.target;
    // A second unbind call, or a call after a failed clear, ends here with an exception instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field removes the activity's references to the view hierarchy. This lets
    // the views be collected while the activity object lives on.
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.auth_zz_bg = null;
    target.auth_zz_add = null;
    target.auth_zz_fg = null;
    target.auth_realname = null;
    target.auth_realname_clean = null;
    target.auth_idCardNo = null;
    target.auth_idCardNo_clean = null;
    target.auth_phone = null;
    target.auth_phone_clean = null;
    target.auth_taxNo = null;
    target.auth_taxNo_clean = null;
    target.auth_regionId_ll = null;
    target.auth_regionId = null;
    target.auth_addr = null;
    target.auth_addr_clean = null;
    target.show_image_ll = null;
    target.show_image = null;
    target.close_image = null;
    target.image_list = null;
    target.status = null;
    target.refreshLayout = null;

    // Each anonymous listener captures target. Detaching them breaks the view-to-activity
    // reference, and nulling the private copies breaks the binding-to-view one. Every one of the
    // eleven views is handled, so none keeps a listener after unbind.
    leftView.setOnClickListener(null);
    leftView = null;
    zzAddView.setOnClickListener(null);
    zzAddView = null;
    realnameCleanView.setOnClickListener(null);
    realnameCleanView = null;
    idCardNoCleanView.setOnClickListener(null);
    idCardNoCleanView = null;
    phoneCleanView.setOnClickListener(null);
    phoneCleanView = null;
    taxNoCleanView.setOnClickListener(null);
    taxNoCleanView = null;
    regionIdLlView.setOnClickListener(null);
    regionIdLlView = null;
    addrCleanView.setOnClickListener(null);
    addrCleanView = null;
    showImageView.setOnClickListener(null);
    showImageView = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
