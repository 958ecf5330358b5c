/*
 * Fills five fields of LogisticsStatusCancelledActivity: the navigation bar's left button, its
 * image, the centre container and its title, and the map WebView. Taps on the left button go to
 * the activity's onClick. Construct this only after the activity's layout is set. The activity may
 * read these fields only between construction and unbind.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

/**
 * Binds LogisticsStatusCancelledActivity's views and click handlers to the views under source.
 * unbind() clears them and may run only once.
 */
public class LogisticsStatusCancelledActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind reads it and then nulls it, which is what makes a second
   * call throw.
   */
  private LogisticsStatusCancelledActivity target;

  /**
   * The only clickable view here. It is kept so unbind can detach its listener after the
   * activity's field for the same view has been nulled.
   */
  private View view7f0902e0;

  @UiThread
  public LogisticsStatusCancelledActivity_ViewBinding(LogisticsStatusCancelledActivity target) {
    // The decor view contains the content layout, so the lookups below find their ids only once
    // setContentView has run; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsStatusCancelledActivity_ViewBinding(final LogisticsStatusCancelledActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException quoting this text when the id is absent.
    // castView then throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // DebouncingOnClickListener ignores further taps until the main thread runs its re-enable
    // post, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsStatusCancelledActivity target = this.target;
    // A second call fails here before anything is touched, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.map = null;

    // The listener is removed through the stored view, since target.navigationBarUI_Left was
    // nulled above; the anonymous listener captured target, and detaching it drops that reference.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
  }
}
