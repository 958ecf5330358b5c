/*
 * Connects AgreementActivity's @BindView fields and @OnClick method to views found under a root
 * view. The left navigation view is looked up and cast once, stored in a field, and given a
 * DebouncingOnClickListener that forwards the click to goBack. The other four views are found by
 * id and cast to their declared types. unbind nulls each field, detaches the click listener and
 * clears target; a second call throws IllegalStateException.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View view7f0902e0;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // Defaults the root to the activity window's decor view, so lookups cover the whole content.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'goBack'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    // Kept only so unbind can remove the click listener it sets here.
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBack(clicked);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    // The center title view is bound to the field named title, and the right navigation view to
    // rightView.
    target.title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'title'", TextView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right, "field 'rightView'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields of an already released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.title = null;
    target.rightView = null;
    target.webView = null;

    // Detaches the listener set in the constructor before the stored view reference is dropped.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
  }
}
