/*
 * Binds the views of ModifyMobileNumberConfirmActivity's layout into that activity's fields and
 * sends clicks on six buttons to its onClick method. The constructor looks up each required view
 * under a root view and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field, so that unbind can detach the listener later. unbind may run only once,
 * after construction. It nulls every bound field on the activity and clears each stored listener.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBar;

public class ModifyMobileNumberConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private ModifyMobileNumberConfirmActivity target;

  /**
   * Each of the six View fields holds one clickable view found in the constructor. They are kept
   * only so that unbind can remove their click listeners.
   */
  private View view7f090294;

  private View view7f090290;

  private View view7f09029f;

  private View view7f090295;

  private View view7f0902a0;

  private View view7f090291;

  /**
   * Searches from the activity window's decor view, so the content layout must already be attached
   * or the required lookups below throw.
   */
  public ModifyMobileNumberConfirmActivity_ViewBinding(ModifyMobileNumberConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains all thirteen ids. Each required lookup throws if an id is
   * missing or the view is of another class, so the layout and the field types must agree.
   */
  public ModifyMobileNumberConfirmActivity_ViewBinding(ModifyMobileNumberConfirmActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is found untyped first, so the same reference can
    // be cast into the field and also given a listener.
    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.modify_1 = Utils.findRequiredViewAsType(source, R.id.modify_1, "field 'modify_1'", LinearLayout.class);
    target.modify_phone = Utils.findRequiredViewAsType(source, R.id.modify_phone, "field 'modify_phone'", TextView.class);
    target.modify_edit_code = Utils.findRequiredViewAsType(source, R.id.modify_edit_code, "field 'modify_edit_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_edit_code_clean, "field 'modify_edit_code_clean' and method 'onClick'");
    target.modify_edit_code_clean = Utils.castView(view, R.id.modify_edit_code_clean, "field 'modify_edit_code_clean'", Button.class);
    view7f090294 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once. Every listener here forwards the clicked
    // view to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_code, "field 'modify_code' and method 'onClick'");
    target.modify_code = Utils.castView(view, R.id.modify_code, "field 'modify_code'", Button.class);
    view7f090290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_phone_next, "field 'modify_phone_next' and method 'onClick'");
    target.modify_phone_next = Utils.castView(view, R.id.modify_phone_next, "field 'modify_phone_next'", Button.class);
    view7f09029f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second group, with the _new suffix, has the same shape as the first: a container, a text
    // view, a code field and three buttons.
    target.modify_new = Utils.findRequiredViewAsType(source, R.id.modify_new, "field 'modify_new'", LinearLayout.class);
    target.modify_phone_new = Utils.findRequiredViewAsType(source, R.id.modify_phone_new, "field 'modify_phone_new'", TextView.class);
    target.modify_edit_code_new = Utils.findRequiredViewAsType(source, R.id.modify_edit_code_new, "field 'modify_edit_code_new'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_edit_code_clean_new, "field 'modify_edit_code_clean_new' and method 'onClick'");
    target.modify_edit_code_clean_new = Utils.castView(view, R.id.modify_edit_code_clean_new, "field 'modify_edit_code_clean_new'", Button.class);
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_phone_next_new, "field 'modify_phone_next_new' and method 'onClick'");
    target.modify_phone_next_new = Utils.castView(view, R.id.modify_phone_next_new, "field 'modify_phone_next_new'", Button.class);
    view7f0902a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_code_new, "field 'modify_code_new' and method 'onClick'");
    target.modify_code_new = Utils.castView(view, R.id.modify_code_new, "field 'modify_code_new'", Button.class);
    view7f090291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing this.target, so the fields can still be nulled. A
    // second call finds null and throws.
    ModifyMobileNumberConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases its references to the view tree.
    target.navigationBar = null;
    target.modify_1 = null;
    target.modify_phone = null;
    target.modify_edit_code = null;
    target.modify_edit_code_clean = null;
    target.modify_code = null;
    target.modify_phone_next = null;
    target.modify_new = null;
    target.modify_phone_new = null;
    target.modify_edit_code_new = null;
    target.modify_edit_code_clean_new = null;
    target.modify_phone_next_new = null;
    target.modify_code_new = null;

    // Each listener is cleared before its field is dropped. This releases the listener's captured
    // reference to the activity from the view.
    view7f090294.setOnClickListener(null);
    view7f090294 = null;
    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    view7f09029f.setOnClickListener(null);
    view7f09029f = null;
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
    view7f090291.setOnClickListener(null);
    view7f090291 = null;
  }
}
