/*
 * Binds the views of ModifyMobileNumberActivity's layout to that activity's fields with
 * ButterKnife, and sends clicks on eight of the buttons to its single onClick method. The
 * constructor looks up each view by id, so every id must be present in the inflated layout with
 * the expected type. Each clickable view is also kept in a field of its own, so that unbind can
 * detach its listener later. unbind must be called at most once, after which the activity's bound
 * fields are null.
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

public class ModifyMobileNumberActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as released, so
   * a second unbind call throws.
   */
  private ModifyMobileNumberActivity target;

  /**
   * These eight fields have no other use than to let unbind remove the click listeners. They hold
   * the same View objects that are cast and stored on the target.
   */
  private View modifyPhoneCleanClick;
  private View modifyCodeClick;
  private View modifyEditCodeCleanClick;
  private View modifyPhoneNextClick;
  private View modifyPhoneSubmitClick;
  private View modifyPhoneNewCleanClick;
  private View modifyNewCodeClick;
  private View modifyEditNewCodeCleanClick;

  public ModifyMobileNumberActivity_ViewBinding(ModifyMobileNumberActivity target) {
    // The window's decor view serves as the root for every lookup, so the activity's content must
    // already be set when this constructor runs. Otherwise the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyMobileNumberActivity_ViewBinding(final ModifyMobileNumberActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view is not of the given class. A layout that drops one of these ids therefore breaks
    // binding at start-up.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.modify_1 = Utils.findRequiredViewAsType(source, R.id.modify_1, "field 'modify_1'", LinearLayout.class);
    target.modify_2 = Utils.findRequiredViewAsType(source, R.id.modify_2, "field 'modify_2'", LinearLayout.class);
    target.modify_desc = Utils.findRequiredViewAsType(source, R.id.modify_desc, "field 'modify_desc'", TextView.class);
    target.modify_phone = Utils.findRequiredViewAsType(source, R.id.modify_phone, "field 'modify_phone'", TextView.class);
    // Clickable views are found once and then cast separately, because the uncast View is needed
    // both for the typed field and for the listener and its field.
    view = Utils.findRequiredView(source, R.id.modify_phone_clean, "field 'modify_phone_clean' and method 'onClick'");
    target.modify_phone_clean = Utils.castView(view, R.id.modify_phone_clean, "field 'modify_phone_clean'", Button.class);
    modifyPhoneCleanClick = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
    // debounced click is still being handled. Two quick taps on different buttons therefore run
    // only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same target.onClick, so that method has to tell the buttons
        // apart by v.getId().
        target.onClick(v);
      }
    });
    target.modify_edit_code = Utils.findRequiredViewAsType(source, R.id.modify_edit_code, "field 'modify_edit_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_code, "field 'modify_code' and method 'onClick'");
    target.modify_code = Utils.castView(view, R.id.modify_code, "field 'modify_code'", Button.class);
    modifyCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_edit_code_clean, "field 'modify_edit_code_clean' and method 'onClick'");
    target.modify_edit_code_clean = Utils.castView(view, R.id.modify_edit_code_clean, "field 'modify_edit_code_clean'", Button.class);
    modifyEditCodeCleanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_phone_next, "field 'modify_phone_next' and method 'onClick'");
    target.modify_phone_next = Utils.castView(view, R.id.modify_phone_next, "field 'modify_phone_next'", Button.class);
    modifyPhoneNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_phone_submit, "field 'modify_phone_submit' and method 'onClick'");
    target.modify_phone_submit = Utils.castView(view, R.id.modify_phone_submit, "field 'modify_phone_submit'", Button.class);
    modifyPhoneSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.modify_phone_new = Utils.findRequiredViewAsType(source, R.id.modify_phone_new, "field 'modify_phone_new'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_phone_new_clean, "field 'modify_phone_new_clean' and method 'onClick'");
    target.modify_phone_new_clean = Utils.castView(view, R.id.modify_phone_new_clean, "field 'modify_phone_new_clean'", Button.class);
    modifyPhoneNewCleanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.modify_edit_new_code = Utils.findRequiredViewAsType(source, R.id.modify_edit_new_code, "field 'modify_edit_new_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_new_code, "field 'modify_new_code' and method 'onClick'");
    target.modify_new_code = Utils.castView(view, R.id.modify_new_code, "field 'modify_new_code'", Button.class);
    modifyNewCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_edit_new_code_clean, "field 'modify_edit_new_code_clean' and method 'onClick'");
    target.modify_edit_new_code_clean = Utils.castView(view, R.id.modify_edit_new_code_clean, "field 'modify_edit_new_code_clean'", Button.class);
    modifyEditNewCodeCleanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is cleared before any other work, so a repeated
    // call hits the exception at once.
    ModifyMobileNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views that belong to a layout which is
    // being torn down.
    target.navigationBar = null;
    target.modify_1 = null;
    target.modify_2 = null;
    target.modify_desc = null;
    target.modify_phone = null;
    target.modify_phone_clean = null;
    target.modify_edit_code = null;
    target.modify_code = null;
    target.modify_edit_code_clean = null;
    target.modify_phone_next = null;
    target.modify_phone_submit = null;
    target.modify_phone_new = null;
    target.modify_phone_new_clean = null;
    target.modify_edit_new_code = null;
    target.modify_new_code = null;
    target.modify_edit_new_code_clean = null;

    // Each anonymous listener holds the target it captured, so clearing the listeners also stops
    // these views from keeping the activity reachable.
    modifyPhoneCleanClick.setOnClickListener(null);
    modifyPhoneCleanClick = null;
    modifyCodeClick.setOnClickListener(null);
    modifyCodeClick = null;
    modifyEditCodeCleanClick.setOnClickListener(null);
    modifyEditCodeCleanClick = null;
    modifyPhoneNextClick.setOnClickListener(null);
    modifyPhoneNextClick = null;
    modifyPhoneSubmitClick.setOnClickListener(null);
    modifyPhoneSubmitClick = null;
    modifyPhoneNewCleanClick.setOnClickListener(null);
    modifyPhoneNewCleanClick = null;
    modifyNewCodeClick.setOnClickListener(null);
    modifyNewCodeClick = null;
    modifyEditNewCodeCleanClick.setOnClickListener(null);
    modifyEditNewCodeCleanClick = null;
  }
}
