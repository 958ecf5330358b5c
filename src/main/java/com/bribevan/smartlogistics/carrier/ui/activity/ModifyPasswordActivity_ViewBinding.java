/*
 * Binds ModifyPasswordActivity's navigation-bar and password-form views into its fields and
 * forwards clicks on seven views to its onClick. Each clickable view is found, cast into its field
 * where it has one, given a debounced listener and stored in a private field. unbind later nulls
 * the activity's eleven fields, detaches all seven listeners and marks the binding as spent, so it
 * can run only once.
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

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here means the bindings were already cleared.
   */
  private ModifyPasswordActivity target;

  /**
   * The seven View fields, one per clickable view, exist only so that unbind can remove their
   * listeners.
   */
  private View view7f0902e0;

  private View view7f0903e2;

  private View view7f0903e0;

  private View view7f0903e6;

  private View view7f0903e4;

  private View view7f0903e5;

  private View view7f0905e8;

  /**
   * Searches from the decor view, so the content layout must be attached before this is
   * constructed or the required lookups throw.
   */
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // navigationBarUI_Left is both a bound field and a click source. It is looked up untyped, cast
    // into the field, then given a listener.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap on any of these views calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.password_old = Utils.findRequiredViewAsType(source, R.id.password_old, "field 'password_old'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_old_clean, "field 'password_old_clean' and method 'onClick'");
    target.password_old_clean = Utils.castView(view, R.id.password_old_clean, "field 'password_old_clean'", Button.class);
    view7f0903e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.password_new = Utils.findRequiredViewAsType(source, R.id.password_new, "field 'password_new'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_new_clean, "field 'password_new_clean' and method 'onClick'");
    target.password_new_clean = Utils.castView(view, R.id.password_new_clean, "field 'password_new_clean'", Button.class);
    view7f0903e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_submit, "field 'password_submit' and method 'onClick'");
    target.password_submit = Utils.castView(view, R.id.password_submit, "field 'password_submit'", Button.class);
    view7f0903e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_statu1, "field 'password_statu1' and method 'onClick'");
    target.password_statu1 = Utils.castView(view, R.id.password_statu1, "field 'password_statu1'", Button.class);
    view7f0903e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_statu2, "field 'password_statu2' and method 'onClick'");
    target.password_statu2 = Utils.castView(view, R.id.password_statu2, "field 'password_statu2'", Button.class);
    view7f0903e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_forgetPwd only gets a listener. The activity has no field for it, so nothing is cast here
    // and unbind has no activity field to null for it.
    view = Utils.findRequiredView(source, R.id.tv_forgetPwd, "method 'onClick'");
    view7f0905e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local so the fields can be cleared after this.target is nulled. A
    // second unbind throws IllegalStateException.
    ModifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.password_old = null;
    target.password_old_clean = null;
    target.password_new = null;
    target.password_new_clean = null;
    target.password_submit = null;
    target.password_statu1 = null;
    target.password_statu2 = null;

    // Clearing each listener drops its captured reference to the activity before the stored view
    // is released.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0903e2.setOnClickListener(null);
    view7f0903e2 = null;
    view7f0903e0.setOnClickListener(null);
    view7f0903e0 = null;
    view7f0903e6.setOnClickListener(null);
    view7f0903e6 = null;
    view7f0903e4.setOnClickListener(null);
    view7f0903e4 = null;
    view7f0903e5.setOnClickListener(null);
    view7f0903e5 = null;
    view7f0905e8.setOnClickListener(null);
    view7f0905e8 = null;
  }
}
