/*
 * Binds IndustryNewsActivity's view fields to views found under a root view, and sends taps on the
 * back area of the navigation bar to the activity's onClick. The one-argument constructor uses the
 * activity window's decor view as that root. Every lookup is required, so a layout missing one of
 * the ids fails while the binding is being built. unbind nulls the same fields and detaches the
 * listener, and it may run only once per binding.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class IndustryNewsActivity_ViewBinding implements Unbinder {
  private IndustryNewsActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View navigationBarUI_LeftView;

  @UiThread
  public IndustryNewsActivity_ViewBinding(IndustryNewsActivity target) {
    // The decor view is the top of the window's hierarchy, so the content view must already be set
    // for the lookups below to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryNewsActivity_ViewBinding(final IndustryNewsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUI_LeftView = view;
    // Butter Knife's debouncing listener drops a click that comes too close after another, and
    // only then calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.industrynews_list = Utils.findRequiredViewAsType(source, R.id.industrynews_list, "field 'industrynews_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryNewsActivity target = this.target;
    // A null target marks a binding that has already been cleared, so a second unbind throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.industrynews_list = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    navigationBarUI_LeftView.setOnClickListener(null);
    navigationBarUI_LeftView = null;
  }
}
