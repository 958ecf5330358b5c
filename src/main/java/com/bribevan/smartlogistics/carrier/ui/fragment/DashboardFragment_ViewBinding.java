/*
 * Binds DashboardFragment's five view fields from a source view and forwards debounced clicks on
 * navigationBarUI_Center to its no-argument onClick. There is only the two-argument constructor,
 * so the caller must supply the root view to search. unbind clears the fields and the one stored
 * click view, and it throws if called twice.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  private View view7f0902dd;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves as both the field and the click target; the cast to LinearLayout is needed
    // only for the field.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center' and method 'onClick'");
    target.navigationBarUI_Center = Utils.castView(view, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    view7f0902dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is discarded because the fragment's onClick takes no arguments.
        target.onClick();
      }
    });
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.navigationBarUI_Center_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Flag, "field 'navigationBarUI_Center_Flag'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_dashboard, "field 'textView'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", WebView.class);
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // Clearing target first makes a repeated unbind throw before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Center_Flag = null;
    target.textView = null;
    target.map = null;

    // The listener is removed before the reference is dropped, so the view stops holding a
    // listener that captures the fragment.
    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
  }
}
