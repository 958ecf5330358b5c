/*
 * Binds WelcomeActivity's agreement text field and wires its disagree, agree and know buttons to
 * the activity's single onClick through debounced listeners. The constructor does the lookups.
 * unbind clears the one field and removes the three listeners through the kept view references.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View view7f090643;

  private View view7f090642;

  private View view7f090644;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // A field-only binding: the text view is type-checked as a TextView and gets no listener.
    target.welcomeUseragreement = Utils.findRequiredViewAsType(source, R.id.welcome_useragreement, "field 'welcomeUseragreement'", TextView.class);
    // A click-only binding with no activity field, so the kept reference is unbind's only way back
    // to this view.
    view = Utils.findRequiredView(source, R.id.welcome_disagree, "method 'onClick'");
    view7f090643 = view;
    // All three listeners call the same target.onClick; the activity tells them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_agree, "method 'onClick'");
    view7f090642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_know, "method 'onClick'");
    view7f090644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // The check guards against a second unbind, which would otherwise reach the already-nulled
    // view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeUseragreement = null;

    // The listeners capture target, so each is removed before its view reference is dropped.
    view7f090643.setOnClickListener(null);
    view7f090643 = null;
    view7f090642.setOnClickListener(null);
    view7f090642 = null;
    view7f090644.setOnClickListener(null);
    view7f090644 = null;
  }
}
