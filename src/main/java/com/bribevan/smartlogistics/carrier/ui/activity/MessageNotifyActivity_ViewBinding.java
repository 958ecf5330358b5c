/*
 * Binds the notification settings screen's views from a root view into the activity's fields and
 * routes clicks on the left navigation area to the activity's onClick. Only that area gets a
 * listener, so it is the single view kept in a field here for unbind to detach. unbind clears
 * every bound field and may run only once.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.ui.view.GenderSwitchView;

public class MessageNotifyActivity_ViewBinding implements Unbinder {
  private MessageNotifyActivity target;

  private View view7f0902e0;

  /**
   * The decor view serves as the lookup root, so the activity's layout must already be in its
   * window.
   */
  public MessageNotifyActivity_ViewBinding(MessageNotifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageNotifyActivity_ViewBinding(final MessageNotifyActivity target, View source) {
    this.target = target;

    View view;
    // This required lookup throws if the id is missing; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // onClick receives the clicked view; because only the back area is wired here, clicks from
    // this listener match its id check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are bound as fields only, with no click handling.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.set_sound = Utils.findRequiredViewAsType(source, R.id.set_sound, "field 'set_sound'", GenderSwitchView.class);
    target.set_vibrator = Utils.findRequiredViewAsType(source, R.id.set_vibrator, "field 'set_vibrator'", GenderSwitchView.class);
    target.set_message = Utils.findRequiredViewAsType(source, R.id.set_message, "field 'set_message'", GenderSwitchView.class);
  }

  @Override
  public void unbind() {
    MessageNotifyActivity target = this.target;
    // Calling unbind twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.set_sound = null;
    target.set_vibrator = null;
    target.set_message = null;

    // Detaching the listener releases the anonymous class that holds target.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
  }
}
