/*
 * Binds the login screen's views from an inflated hierarchy into fields of a LoginActivity and
 * routes taps on fourteen of them to its single onClick method. The constructor looks up each
 * required view by resource id and casts it to the field's declared type. Where a click handler is
 * wanted, it also attaches a debouncing listener and keeps that view in its own numbered field.
 * unbind reverses this work: it clears the activity's view fields and detaches each listener it
 * added, and it may run only once per binding.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

/**
 * The binding holds the activity until unbind; the numbered View fields exist only so unbind can
 * later find and clear the listeners the constructor installed.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296858;

  private View view2131296861;

  private View view2131296859;

  private View view2131296869;

  private View view2131296300;

  private View view2131297623;

  private View view2131297256;

  private View view2131296868;

  private View view2131296865;

  private View view2131297406;

  private View view2131296531;

  private View view2131296856;

  private View view2131297251;

  private View view2131296857;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity, and each id is searched for across the whole window rather than within one sub-tree.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes ButterKnife throw during this constructor,
   * with the quoted description in the message. The layout ids and the activity's field types must
   * stay in step with these lookups.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view just long enough to cast it,
    // remember it in a numbered field and attach the listener.
    View view;
    // Lookups done with findRequiredViewAsType only bind a field. Only views whose description
    // says "and method 'onClick'" get a listener.
    target.login_phone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'login_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_clean, "field 'login_clean' and method 'onClick'");
    target.login_clean = Utils.castView(view, R.id.login_clean, "field 'login_clean'", Button.class);
    view2131296858 = view;
    // The debouncing listener drops a second tap that arrives before the previous one has been
    // dispatched, so a quick double tap reaches onClick once. The handler receives the tapped view
    // and can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.login_edit_code = Utils.findRequiredViewAsType(source, R.id.login_edit_code, "field 'login_edit_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_edit_code_clean, "field 'login_edit_code_clean' and method 'onClick'");
    target.login_edit_code_clean = Utils.castView(view, R.id.login_edit_code_clean, "field 'login_edit_code_clean'", Button.class);
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_code, "field 'login_code' and method 'onClick'");
    target.login_code = Utils.castView(view, R.id.login_code, "field 'login_code'", Button.class);
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wx, "field 'login_wx' and method 'onClick'");
    target.login_wx = Utils.castView(view, R.id.login_wx, "field 'login_wx'", Button.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountLogin, "field 'accountLogin' and method 'onClick'");
    target.accountLogin = Utils.castView(view, R.id.accountLogin, "field 'accountLogin'", TextView.class);
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The field is named mSmsLogin while the id is smsLogin. The description strings quote the
    // field name, and that name is what an error about this view will show.
    view = Utils.findRequiredView(source, R.id.smsLogin, "field 'mSmsLogin' and method 'onClick'");
    target.mSmsLogin = Utils.castView(view, R.id.smsLogin, "field 'mSmsLogin'", TextView.class);
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.paswLogin, "field 'mPaswLogin' and method 'onClick'");
    target.mPaswLogin = Utils.castView(view, R.id.paswLogin, "field 'mPaswLogin'", TextView.class);
    view2131297256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Two separate containers and two separate phone fields (login_phone and login_phone2) are
    // bound here side by side. Showing or hiding them is left to the activity; this binding only
    // fills the fields.
    target.mSmsLayout = Utils.findRequiredViewAsType(source, R.id.smsLayout, "field 'mSmsLayout'", LinearLayout.class);
    target.mPaswLayout = Utils.findRequiredViewAsType(source, R.id.paswLayout, "field 'mPaswLayout'", LinearLayout.class);
    target.login_phone2 = Utils.findRequiredViewAsType(source, R.id.login_phone2, "field 'login_phone2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_phone_clean, "field 'login_phone_clean' and method 'onClick'");
    target.login_phone_clean = Utils.castView(view, R.id.login_phone_clean, "field 'login_phone_clean'", Button.class);
    view2131296868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.login_password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'login_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_password_clean, "field 'login_password_clean' and method 'onClick'");
    target.login_password_clean = Utils.castView(view, R.id.login_password_clean, "field 'login_password_clean'", Button.class);
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.retrieveBtn, "field 'retrieveBtn' and method 'onClick'");
    target.retrieveBtn = Utils.castView(view, R.id.retrieveBtn, "field 'retrieveBtn'", TextView.class);
    view2131297406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.codeLogin, "field 'codeLogin' and method 'onClick'");
    target.codeLogin = Utils.castView(view, R.id.codeLogin, "field 'codeLogin'", TextView.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_statu, "field 'password_statu' and method 'onClick'");
    target.password_statu = Utils.castView(view, R.id.password_statu, "field 'password_statu'", Button.class);
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mSmsPasw = Utils.findRequiredViewAsType(source, R.id.smsPasw, "field 'mSmsPasw'", RelativeLayout.class);
    target.mPassPasw = Utils.findRequiredViewAsType(source, R.id.passPasw, "field 'mPassPasw'", RelativeLayout.class);
    target.descInfo = Utils.findRequiredViewAsType(source, R.id.descInfo, "field 'descInfo'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.descInfo2 = Utils.findRequiredViewAsType(source, R.id.descInfo2, "field 'descInfo2'", TextView.class);
    target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.checkBox2, "field 'checkBox2'", CheckBox.class);
    // loginBtn2 gets a click listener but no activity field. The view is kept only in the numbered
    // field below so that unbind can still remove its listener.
    view = Utils.findRequiredView(source, R.id.loginBtn2, "method 'onClick'");
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing this.target before anything else makes a second call fail fast with
    // IllegalStateException instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Any activity code that
    // reads these fields after unbind sees null.
    target.login_phone = null;
    target.login_clean = null;
    target.login_edit_code = null;
    target.login_edit_code_clean = null;
    target.login_code = null;
    target.login_wx = null;
    target.accountLogin = null;
    target.mSmsLogin = null;
    target.mPaswLogin = null;
    target.mSmsLayout = null;
    target.mPaswLayout = null;
    target.login_phone2 = null;
    target.login_phone_clean = null;
    target.login_password = null;
    target.login_password_clean = null;
    target.retrieveBtn = null;
    target.codeLogin = null;
    target.loginBtn = null;
    target.password_statu = null;
    target.mSmsPasw = null;
    target.mPassPasw = null;
    target.descInfo = null;
    target.checkBox = null;
    target.descInfo2 = null;
    target.checkBox2 = null;

    // Removing each listener breaks the link from the view back to this binding and its target
    // activity. The field is then nulled so the binding itself no longer holds the view.
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
  }
}
