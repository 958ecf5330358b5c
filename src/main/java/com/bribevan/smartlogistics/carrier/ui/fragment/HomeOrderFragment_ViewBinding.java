/*
 * Connects a HomeOrderFragment's view fields and its row click handler to the views under a given
 * root, and undoes that once. The constructor looks up each required view by id, stores it in the
 * fragment's package-visible fields, and sends clicks on the waybill row through a debouncing
 * listener to the fragment's onClick. unbind nulls those fields and removes the listener; the
 * target is cleared first, so a second call throws instead of running twice.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class HomeOrderFragment_ViewBinding implements Unbinder {
  private HomeOrderFragment target;

  /**
   * Holds the clickable row so unbind can still remove its listener after the fragment's own field
   * has been set to null.
   */
  private View view2131296659;

  @UiThread
  public HomeOrderFragment_ViewBinding(final HomeOrderFragment target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used here because the same view is needed both as a plain View for the
    // listener and, after the cast, as the fragment's LinearLayout field.
    view = Utils.findRequiredView(source, R.id.home_withwaybill, "field 'home_withwaybill' and method 'onClick'");
    target.home_withwaybill = Utils.castView(view, R.id.home_withwaybill, "field 'home_withwaybill'", LinearLayout.class);
    view2131296659 = view;
    // Taps on the row reach the fragment's onClick, which toasts the bean's start value.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.order_list_id = Utils.findRequiredViewAsType(source, R.id.order_list_id, "field 'order_list_id'", TextView.class);
    target.order_list_start = Utils.findRequiredViewAsType(source, R.id.order_list_start, "field 'order_list_start'", TextView.class);
    target.order_list_end = Utils.findRequiredViewAsType(source, R.id.order_list_end, "field 'order_list_end'", TextView.class);
    target.order_list_time = Utils.findRequiredViewAsType(source, R.id.order_list_time, "field 'order_list_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOrderFragment target = this.target;
    // A null target means unbind already ran; failing here stops the listener view from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_withwaybill = null;
    target.order_list_id = null;
    target.order_list_start = null;
    target.order_list_end = null;
    target.order_list_time = null;

    view2131296659.setOnClickListener(null);
    view2131296659 = null;
  }
}
