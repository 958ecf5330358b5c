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
 * Binds AuthEnterpriseActivity's views and click handlers to the views under source.
 * unbind() clears them and may run only once.
 */
public class AuthEnterpriseActivity_ViewBinding implements Unbinder {
  private AuthEnterpriseActivity target;

  private View view7f0902e0;

  private View viewAuthRealnameClean;

  private View viewAuthIdCardNoClean;

  private View viewAuthPhoneClean;

  private View viewAuthTaxNoClean;

  private View viewAuthAddrClean;

  private View viewAuthZzFg;

  private View viewAuthZzAdd;

  private View view7f09050c;

  private View viewAuthRegionIdLl;

  private View viewAuthNext;

  @UiThread
  public AuthEnterpriseActivity_ViewBinding(AuthEnterpriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthEnterpriseActivity_ViewBinding(final AuthEnterpriseActivity target, View source) {
    this.target = target;

    View view;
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
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.auth_realname = Utils.findRequiredViewAsType(source, R.id.auth_realname, "field 'auth_realname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_realname_clean, "field 'auth_realname_clean' and method 'onClick'");
    target.auth_realname_clean = Utils.castView(view, R.id.auth_realname_clean, "field 'auth_realname_clean'", Button.class);
    viewAuthRealnameClean = view;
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
    view = Utils.findRequiredView(source, R.id.auth_taxNo_clean, "field 'auth_taxNo_clean' and method 'onClick'");
    target.auth_taxNo_clean = Utils.castView(view, R.id.auth_taxNo_clean, "field 'auth_taxNo_clean'", Button.class);
    viewAuthTaxNoClean = view;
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
    view = Utils.findRequiredView(source, R.id.auth_zz_fg, "field 'auth_zz_fg' and method 'onClick'");
    target.auth_zz_fg = Utils.castView(view, R.id.auth_zz_fg, "field 'auth_zz_fg'", ImageView.class);
    viewAuthZzFg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_zz_add, "field 'auth_zz_add' and method 'onClick'");
    target.auth_zz_add = Utils.castView(view, R.id.auth_zz_add, "field 'auth_zz_add'", LinearLayout.class);
    viewAuthZzAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.auth_zz_bg = Utils.findRequiredViewAsType(source, R.id.auth_zz_bg, "field 'auth_zz_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ship_del, "field 'ship_del' and method 'onClick'");
    target.ship_del = Utils.castView(view, R.id.ship_del, "field 'ship_del'", Button.class);
    view7f09050c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.auth_regionId = Utils.findRequiredViewAsType(source, R.id.auth_regionId, "field 'auth_regionId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_regionId_ll, "field 'auth_regionId_ll' and method 'onClick'");
    target.auth_regionId_ll = Utils.castView(view, R.id.auth_regionId_ll, "field 'auth_regionId_ll'", LinearLayout.class);
    viewAuthRegionIdLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name_status = Utils.findRequiredViewAsType(source, R.id.name_status, "field 'name_status'", TextView.class);
    target.auth_taxNo = Utils.findRequiredViewAsType(source, R.id.auth_taxNo, "field 'auth_taxNo'", EditText.class);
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
    AuthEnterpriseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.auth_realname = null;
    target.auth_realname_clean = null;
    target.auth_idCardNo = null;
    target.auth_idCardNo_clean = null;
    target.auth_phone = null;
    target.auth_phone_clean = null;
    target.auth_taxNo_clean = null;
    target.auth_addr = null;
    target.auth_addr_clean = null;
    target.auth_zz_fg = null;
    target.auth_zz_add = null;
    target.auth_zz_bg = null;
    target.ship_del = null;
    target.auth_regionId = null;
    target.auth_regionId_ll = null;
    target.name_status = null;
    target.auth_taxNo = null;

    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    viewAuthRealnameClean.setOnClickListener(null);
    viewAuthRealnameClean = null;
    viewAuthIdCardNoClean.setOnClickListener(null);
    viewAuthIdCardNoClean = null;
    viewAuthPhoneClean.setOnClickListener(null);
    viewAuthPhoneClean = null;
    viewAuthTaxNoClean.setOnClickListener(null);
    viewAuthTaxNoClean = null;
    viewAuthAddrClean.setOnClickListener(null);
    viewAuthAddrClean = null;
    viewAuthZzFg.setOnClickListener(null);
    viewAuthZzFg = null;
    viewAuthZzAdd.setOnClickListener(null);
    viewAuthZzAdd = null;
    view7f09050c.setOnClickListener(null);
    view7f09050c = null;
    viewAuthRegionIdLl.setOnClickListener(null);
    viewAuthRegionIdLl = null;
    viewAuthNext.setOnClickListener(null);
    viewAuthNext = null;
  }
}
