/*
 * Binds FeedbackActivity's annotated view fields and its onClick handler to views found under a
 * root view, and undoes that binding in unbind. The constructor looks up each required id and
 * casts it to the field's declared type. For the three clickable views, it keeps a reference and
 * attaches a DebouncingOnClickListener that forwards to target.onClick. unbind may be called once;
 * it nulls every bound field and detaches the three listeners.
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

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * This field holds the activity until unbind clears it. unbind also uses it to detect a second
   * call.
   */
  private FeedbackActivity target;

  private View view7f0902e0;

  private View view7f090186;

  private View view7f090187;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The single-argument form searches the window's decor view, so it only finds the views once
    // the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string only names
    // the field and method in that exception's message.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that need no click
    // listener.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.feedback_desc_txt = Utils.findRequiredViewAsType(source, R.id.feedback_desc_txt, "field 'feedback_desc_txt'", EditText.class);
    target.feedback_desc_txt_num = Utils.findRequiredViewAsType(source, R.id.feedback_desc_txt_num, "field 'feedback_desc_txt_num'", TextView.class);
    target.feedback_phone = Utils.findRequiredViewAsType(source, R.id.feedback_phone, "field 'feedback_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_phone_clean, "field 'feedback_phone_clean' and method 'onClick'");
    target.feedback_phone_clean = Utils.castView(view, R.id.feedback_phone_clean, "field 'feedback_phone_clean'", Button.class);
    view7f090186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_submit, "field 'feedback_submit' and method 'onClick'");
    target.feedback_submit = Utils.castView(view, R.id.feedback_submit, "field 'feedback_submit'", Button.class);
    view7f090187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.feedback_desc_txt = null;
    target.feedback_desc_txt_num = null;
    target.feedback_phone = null;
    target.feedback_phone_clean = null;
    target.feedback_submit = null;

    // Detaching the listeners means the views no longer hold the anonymous listeners that
    // reference the activity.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
  }
}
