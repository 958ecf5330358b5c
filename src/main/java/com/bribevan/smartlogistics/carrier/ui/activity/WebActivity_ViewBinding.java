/*
 * Connects WebActivity's navigation bar and web view fields to views found under a root view. It
 * sends clicks on the left bar container and the right bar image to the activity's onClick through
 * debounced listeners. The constructor fills the fields and attaches the listeners. unbind
 * reverses this: it clears the fields, then detaches the listeners through the two views kept
 * here. A second unbind on the same binding throws.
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

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Kept only so unbind can remove the listener from the left navigation container after the
   * activity's field has been nulled.
   */
  private View view7f0902e0;

  private View view7f0902e5;

  public WebActivity_ViewBinding(WebActivity target) {
    // Searches the window's decor view, so every id below must already be in the activity's
    // hierarchy; a missing id fails the required lookup with an exception.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.nav_root = Utils.findRequiredViewAsType(source, R.id.state_navigation_bar, "field 'nav_root'", LinearLayout.class);
    // Fetched once and used three ways: cast into the activity field, kept for unbind, and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the clicked view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.navigationBarUI_Right = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image' and method 'onClick'");
    target.navigationBarUI_Right_Image = Utils.castView(view, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
    view7f0902e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // this.target is cleared just after this check, so any second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nav_root = null;
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Image = null;
    target.webView = null;

    // The anonymous listeners capture target, so they are detached to stop the views from keeping
    // the activity reachable.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
  }
}
