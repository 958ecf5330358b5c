/*
 * Binds a SecurityPasswordSetActivity to the views in its layout. The constructor finds each
 * required view by resource id, checks its type and stores it in the matching activity field. For
 * eight of those views it also installs a click listener that forwards to the activity's onClick,
 * and keeps the view in one of its own fields. unbind later uses those fields to detach the
 * listeners and also nulls the activity's view fields. unbind works once: a second call throws
 * IllegalStateException.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.ui.view.SecurityPasswordView;

public class SecurityPasswordSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how it detects a
   * repeated call.
   */
  private SecurityPasswordSetActivity target;

  /**
   * Each of the eight view fields holds one view that received a click listener (this one the
   * navigationBarUI_Left view), so unbind can remove that listener. Views bound without a listener
   * are not kept here.
   */
  private View view7f0902e0;

  private View view7f090262;

  private View view7f09025a;

  private View view7f090261;

  private View view7f09025d;

  private View view7f09025b;

  private View view7f09047d;

  private View view7f0903e3;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's window
   * can be found.
   */
  public SecurityPasswordSetActivity_ViewBinding(SecurityPasswordSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. A missing view makes the lookup fail with an
   * exception whose message uses the quoted description to name the field, so the layout must
   * contain every id listed below.
   */
  public SecurityPasswordSetActivity_ViewBinding(final SecurityPasswordSetActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It is found untyped first, then castView
    // checks the expected class before the same instance is stored in both the activity field and
    // this binding's field.
    View view;
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick with the clicked view, so the activity must
        // tell the eight views apart by the view it receives.
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    // An EditText that is also routed to onClick, unlike the other text fields.
    view = Utils.findRequiredView(source, R.id.login_phone, "field 'login_phone' and method 'onClick'");
    target.login_phone = Utils.castView(view, R.id.login_phone, "field 'login_phone'", EditText.class);
    view7f090262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_clean, "field 'login_clean' and method 'onClick'");
    target.login_clean = Utils.castView(view, R.id.login_clean, "field 'login_clean'", Button.class);
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so no reference to it is kept in this object.
    target.login_edit_code = Utils.findRequiredViewAsType(source, R.id.login_edit_code, "field 'login_edit_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_password_clean, "field 'login_password_clean' and method 'onClick'");
    target.login_password_clean = Utils.castView(view, R.id.login_password_clean, "field 'login_password_clean'", Button.class);
    view7f090261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.login_password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'login_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_edit_code_clean, "field 'login_edit_code_clean' and method 'onClick'");
    target.login_edit_code_clean = Utils.castView(view, R.id.login_edit_code_clean, "field 'login_edit_code_clean'", Button.class);
    view7f09025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_code, "field 'login_code' and method 'onClick'");
    target.login_code = Utils.castView(view, R.id.login_code, "field 'login_code'", Button.class);
    view7f09025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.retrievalBtn, "field 'retrievalBtn' and method 'onClick'");
    target.retrievalBtn = Utils.castView(view, R.id.retrievalBtn, "field 'retrievalBtn'", Button.class);
    view7f09047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_statu, "field 'password_statu' and method 'onClick'");
    target.password_statu = Utils.castView(view, R.id.password_statu, "field 'password_statu'", Button.class);
    view7f0903e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last four views only fill activity fields and get no listener. securitypassword1 and
    // securitypassword2 are two separate SecurityPasswordView instances.
    target.set_password_desc = Utils.findRequiredViewAsType(source, R.id.set_password_desc, "field 'set_password_desc'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.securitypassword1 = Utils.findRequiredViewAsType(source, R.id.securitypassword1, "field 'securitypassword1'", SecurityPasswordView.class);
    target.securitypassword2 = Utils.findRequiredViewAsType(source, R.id.securitypassword2, "field 'securitypassword2'", SecurityPasswordView.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy so the field can be cleared at once, and any later unbind call hits the
    // guard.
    SecurityPasswordSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so activity code that touches them
    // after unbind would throw NullPointerException.
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.login_phone = null;
    target.login_clean = null;
    target.login_edit_code = null;
    target.login_password_clean = null;
    target.login_password = null;
    target.login_edit_code_clean = null;
    target.login_code = null;
    target.retrievalBtn = null;
    target.password_statu = null;
    target.set_password_desc = null;
    target.container = null;
    target.securitypassword1 = null;
    target.securitypassword2 = null;

    // Each listener is removed before its view reference is dropped. Otherwise the views would
    // keep holding anonymous listeners that capture target.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f090262.setOnClickListener(null);
    view7f090262 = null;
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f090261.setOnClickListener(null);
    view7f090261 = null;
    view7f09025d.setOnClickListener(null);
    view7f09025d = null;
    view7f09025b.setOnClickListener(null);
    view7f09025b = null;
    view7f09047d.setOnClickListener(null);
    view7f09047d = null;
    view7f0903e3.setOnClickListener(null);
    view7f0903e3 = null;
  }
}
