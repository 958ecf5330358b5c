/*
 * Binds the status screen's navigation bar views and WebView into the activity's fields and routes
 * taps on the left navigation area to its onClick. That area is the only view given a listener; it
 * is kept in a field so unbind can detach it. unbind also clears the five bound fields and may run
 * just once.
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

public class LogisticsStatuPrepareForLoadingActivity_ViewBinding implements Unbinder {
  private LogisticsStatuPrepareForLoadingActivity target;

  private View view2131296992;

  public LogisticsStatuPrepareForLoadingActivity_ViewBinding(
      LogisticsStatuPrepareForLoadingActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsStatuPrepareForLoadingActivity_ViewBinding(
      final LogisticsStatuPrepareForLoadingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class makes ButterKnife throw here, naming the field in the
    // message.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", WebView.class);
  }

  @Override
  public void unbind() {
    LogisticsStatuPrepareForLoadingActivity target = this.target;
    // Nulling target first means a second unbind throws instead of working on state that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.map = null;

    // Detaching the listener removes the view's path back to this binding and the activity.
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
  }
}
