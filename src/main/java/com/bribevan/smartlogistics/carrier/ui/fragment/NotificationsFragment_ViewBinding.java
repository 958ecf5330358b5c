/*
 * Connects a NotificationsFragment to its inflated layout. The constructor finds five views by id
 * in the source view and stores them on the fragment's fields. It also gives the time and address
 * buttons debounced click listeners that both call the fragment's onClick. The two button views
 * are kept here as well so that unbind can detach their listeners.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  private View view7f0905ad;

  private View view7f090049;

  public NotificationsFragment_ViewBinding(final NotificationsFragment target, View source) {
    this.target = target;

    View view;
    target.navigationBarUI_Left = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_notifications, "field 'textView'", TextView.class);
    // The view is first fetched untyped so that one reference can be cast into timeButton and also
    // kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.timeButton, "field 'timeButton' and method 'onClick'");
    target.timeButton = Utils.castView(view, R.id.timeButton, "field 'timeButton'", Button.class);
    view7f0905ad = view;
    // Both buttons share target.onClick, so that method has to tell them apart by the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.addrButton, "field 'addrButton' and method 'onClick'");
    target.addrButton = Utils.castView(view, R.id.addrButton, "field 'addrButton'", Button.class);
    view7f090049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Center_Title = null;
    target.textView = null;
    target.timeButton = null;
    target.addrButton = null;

    // Detaching the listeners removes the buttons' link back to the fragment through the anonymous
    // listener objects.
    view7f0905ad.setOnClickListener(null);
    view7f0905ad = null;
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
  }
}
