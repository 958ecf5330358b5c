/*
 * Connects PalletDetailsActivity's annotated fields to views found by id in a source view, and
 * forwards clicks on navigationBarUI_Left to the activity's onClick. The one-argument constructor
 * searches the window's decor view. Each lookup throws if the view is missing or has a different
 * type. unbind nulls every bound field and removes the click listener, and it can succeed only
 * once.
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

public class PalletDetailsActivity_ViewBinding implements Unbinder {
  private PalletDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener that was set on this view.
   */
  private View view7f0902e0;

  public PalletDetailsActivity_ViewBinding(PalletDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PalletDetailsActivity_ViewBinding(final PalletDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", WebView.class);
  }

  @Override
  public void unbind() {
    PalletDetailsActivity target = this.target;
    // target is nulled by the first call, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.map = null;

    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
  }
}
