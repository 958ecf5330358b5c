/*
 * Binds the views of PasswordRetrievalActivity's layout to the activity's fields and routes their
 * clicks to the activity, using ButterKnife's runtime helpers. The constructor looks up nine views
 * by id: seven of them get a click listener that forwards to target.onClick, and two are only
 * assigned. The seven clickable views are also kept here so that unbind can detach their listeners
 * later. unbind must be called at most once, after the constructor has finished. It clears the
 * activity's fields and listeners and then drops every reference this object holds.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class PasswordRetrievalActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the binding as already cleared, and unbind checks
   * that first.
   */
  private PasswordRetrievalActivity target;

  /**
   * One such field is kept for each of the seven views that get a click listener, so that unbind
   * can detach it; the two EditText fields bound without a listener need no such field.
   */
  private View loginPhoneView;

  private View loginCleanView;

  private View loginPasswordCleanView;

  private View loginEditCodeCleanView;

  private View loginCodeView;

  private View retrievalBtnView;

  private View passwordStatuView;

  public PasswordRetrievalActivity_ViewBinding(PasswordRetrievalActivity target) {
    // Uses the activity window's decor view as the root for every lookup, so the layout must
    // already be set on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordRetrievalActivity_ViewBinding(final PasswordRetrievalActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field and method if the id is missing,
    // so a layout lacking any of these ids stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.login_phone, "field 'login_phone' and method 'onClick'");
    target.login_phone = Utils.castView(view, R.id.login_phone, "field 'login_phone'", EditText.class);
    loginPhoneView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so rapid
    // taps reach onClick once; every listener calls the same target.onClick, which must tell the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_clean, "field 'login_clean' and method 'onClick'");
    target.login_clean = Utils.castView(view, R.id.login_clean, "field 'login_clean'", Button.class);
    loginCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, because the edit-code field is only read by the activity, not
    // clicked.
    target.login_edit_code = Utils.findRequiredViewAsType(source, R.id.login_edit_code, "field 'login_edit_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_password_clean, "field 'login_password_clean' and method 'onClick'");
    target.login_password_clean = Utils.castView(view, R.id.login_password_clean, "field 'login_password_clean'", Button.class);
    loginPasswordCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.login_password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'login_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_edit_code_clean, "field 'login_edit_code_clean' and method 'onClick'");
    target.login_edit_code_clean = Utils.castView(view, R.id.login_edit_code_clean, "field 'login_edit_code_clean'", Button.class);
    loginEditCodeCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_code, "field 'login_code' and method 'onClick'");
    target.login_code = Utils.castView(view, R.id.login_code, "field 'login_code'", Button.class);
    loginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.retrievalBtn, "field 'retrievalBtn' and method 'onClick'");
    target.retrievalBtn = Utils.castView(view, R.id.retrievalBtn, "field 'retrievalBtn'", Button.class);
    retrievalBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_statu, "field 'password_statu' and method 'onClick'");
    target.password_statu = Utils.castView(view, R.id.password_statu, "field 'password_statu'", Button.class);
    passwordStatuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordRetrievalActivity target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field resets means the binding counts as spent from this point on.
    this.target = null;

    target.login_phone = null;
    target.login_clean = null;
    target.login_edit_code = null;
    target.login_password_clean = null;
    target.login_password = null;
    target.login_edit_code_clean = null;
    target.login_code = null;
    target.retrievalBtn = null;
    target.password_statu = null;

    // Removing the listeners stops the views from calling into the activity; the stored view
    // references are dropped right after.
    loginPhoneView.setOnClickListener(null);
    loginPhoneView = null;
    loginCleanView.setOnClickListener(null);
    loginCleanView = null;
    loginPasswordCleanView.setOnClickListener(null);
    loginPasswordCleanView = null;
    loginEditCodeCleanView.setOnClickListener(null);
    loginEditCodeCleanView = null;
    loginCodeView.setOnClickListener(null);
    loginCodeView = null;
    retrievalBtnView.setOnClickListener(null);
    retrievalBtnView = null;
    passwordStatuView.setOnClickListener(null);
    passwordStatuView = null;
  }
}
