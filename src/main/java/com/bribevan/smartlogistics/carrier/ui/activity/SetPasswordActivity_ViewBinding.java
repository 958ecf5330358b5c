/*
 * ButterKnife binding for SetPasswordActivity. It looks up each view under the source view and
 * stores it in the matching activity field. On the two password clear buttons, the code button,
 * the submit view and the eye button it also installs a debouncing listener that forwards to the
 * activity's onClick. Those five views are kept in fields so that unbind can detach their
 * listeners after it nulls every bound field, and calling unbind a second time throws.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBar;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and the null check there turns a second call into an IllegalStateException.
   */
  private SetPasswordActivity target;

  /**
   * Held only so that unbind can remove the click listener set on this view.
   */
  private View view7f090261;

  private View view7f090260;

  private View view7f09025b;

  private View view7f0904c8;

  private View view7f0903e3;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class.
    target.login_password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'login_password'", EditText.class);
    // A clickable view is fetched first as a plain View, so the same object can be cast into the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.login_password_clean, "field 'login_password_clean' and method 'onClick'");
    target.login_password_clean = Utils.castView(view, R.id.login_password_clean, "field 'login_password_clean'", Button.class);
    view7f090261 = view;
    // Each click goes through ButterKnife's debounce before reaching onClick, which does no
    // debouncing of its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.login_password_again = Utils.findRequiredViewAsType(source, R.id.login_password_again, "field 'login_password_again'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_password_again_clean, "field 'login_password_again_clean' and method 'onClick'");
    target.login_password_again_clean = Utils.castView(view, R.id.login_password_again_clean, "field 'login_password_again_clean'", Button.class);
    view7f090260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.login_edit_code = Utils.findRequiredViewAsType(source, R.id.login_edit_code, "field 'login_edit_code'", EditText.class);
    target.login_edit_code_clean = Utils.findRequiredViewAsType(source, R.id.login_edit_code_clean, "field 'login_edit_code_clean'", Button.class);
    view = Utils.findRequiredView(source, R.id.login_code, "field 'login_code' and method 'onClick'");
    target.login_code = Utils.castView(view, R.id.login_code, "field 'login_code'", Button.class);
    view7f09025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // setPassword is bound as a TextView, matching its field type in the activity.
    view = Utils.findRequiredView(source, R.id.setPassword, "field 'setPassword' and method 'onClick'");
    target.setPassword = Utils.castView(view, R.id.setPassword, "field 'setPassword'", TextView.class);
    view7f0904c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The custom navigation bar is cast to SJNavigationBar, and initView configures it.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    view = Utils.findRequiredView(source, R.id.password_statu, "field 'password_statu' and method 'onClick'");
    target.password_statu = Utils.castView(view, R.id.password_statu, "field 'password_statu'", Button.class);
    view7f0903e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is cleared so that the activity no longer holds the views.
    target.login_password = null;
    target.login_password_clean = null;
    target.login_password_again = null;
    target.login_password_again_clean = null;
    target.login_edit_code = null;
    target.login_edit_code_clean = null;
    target.login_code = null;
    target.setPassword = null;
    target.navigationBar = null;
    target.password_statu = null;

    // Each listener is removed before its field is dropped, releasing the listener's reference to
    // the activity.
    view7f090261.setOnClickListener(null);
    view7f090261 = null;
    view7f090260.setOnClickListener(null);
    view7f090260 = null;
    view7f09025b.setOnClickListener(null);
    view7f09025b = null;
    view7f0904c8.setOnClickListener(null);
    view7f0904c8 = null;
    view7f0903e3.setOnClickListener(null);
    view7f0903e3 = null;
  }
}
