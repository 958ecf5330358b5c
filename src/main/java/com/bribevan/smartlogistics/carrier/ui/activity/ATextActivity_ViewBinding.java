/*
 * Fills ATextActivity's navigation bar and content fields from its layout and clears them on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup throws if the
 * id is missing or the view has another type, and a second unbind throws IllegalStateException.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBar;

/**
 * Created by Butterknife.
 */
public class ATextActivity_ViewBinding implements Unbinder {
  private ATextActivity target;

  @UiThread
  public ATextActivity_ViewBinding(ATextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ATextActivity_ViewBinding(ATextActivity target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", SJNavigationBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ATextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeat unbind fail.
    this.target = null;

    target.navBar = null;
    target.content = null;
  }
}
