/*
 * Binds the views of PasswordRetrievalSetActivity's layout to that activity's fields and sends
 * their clicks to its onClick, using ButterKnife's runtime helpers. The constructor resolves nine
 * views by id: seven get a click listener and two are only assigned to fields. The seven clickable
 * views are held here so that unbind can detach their listeners. unbind may run once after
 * construction. It nulls the activity's fields, removes the listeners and releases every reference
 * this object holds.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class PasswordRetrievalSetActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; unbind treats null as proof that the bindings were already cleared.
   */
  private PasswordRetrievalSetActivity target;

  /**
   * Each of the seven views given a listener has a field like this one, so unbind can reach it
   * after the constructor's local variable is gone.
   */
  private View loginPhoneView;

  private View loginCleanView;

  private View loginPasswordCleanView;

  private View loginEditCodeCleanView;

  private View loginCodeView;

  private View retrievalBtnView;

  private View passwordStatuView;

  public PasswordRetrievalSetActivity_ViewBinding(PasswordRetrievalSetActivity target) {
    // Looks views up under the window's decor view, which requires the activity's content to be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordRetrievalSetActivity_ViewBinding(final PasswordRetrievalSetActivity target,
      View source) {
    this.target = target;

    View view;
    // If an id is missing from the layout, findRequiredView throws with the field and method
    // named, so binding never leaves one of these fields null.
    view = Utils.findRequiredView(source, R.id.login_phone, "field 'login_phone' and method 'onClick'");
    target.login_phone = Utils.castView(view, R.id.login_phone, "field 'login_phone'", EditText.class);
    loginPhoneView = view;
    // The debouncing listener ignores clicks that come too close after the last one; all seven
    // listeners forward to the one onClick, which switches on the view id.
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
    // No listener is attached here, because this field is only read in retrievalPassword;
    // login_password is bound the same way.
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
    PasswordRetrievalSetActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of failing later on the nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind call hit the check above.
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

    // Each listener is set to null before its view reference is dropped, so a clicked view can no
    // longer reach the activity.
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
