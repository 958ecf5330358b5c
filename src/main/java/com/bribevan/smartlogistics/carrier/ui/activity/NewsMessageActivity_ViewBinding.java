/*
 * Wires NewsMessageActivity's layout views into its fields and sends clicks on three of them (the
 * left navigation bar, the right navigation bar and the no_data text) to the activity's onClick.
 * The constructor looks up every view under a root view, which is the window's decor view by
 * default. A lookup fails if a required id is missing or has the wrong type. The three clickable
 * views are kept in this object's own fields. unbind must run exactly once after binding: it nulls
 * the activity's fields and detaches the three listeners, and a second call throws.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsMessageActivity_ViewBinding implements Unbinder {
  private NewsMessageActivity target;

  /**
   * Held only so unbind can remove the listener set on the left navigation bar; the next two
   * fields do the same for the right bar and for no_data.
   */
  private View view7f0902e0;

  private View view7f0902e3;

  private View view7f0902fa;

  @UiThread
  public NewsMessageActivity_ViewBinding(NewsMessageActivity target) {
    // Binds against the whole window, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsMessageActivity_ViewBinding(final NewsMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent under source; castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its posted re-enable has
    // run on the main thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
    target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Right_Text = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Text, "field 'navigationBarUI_Right_Text'", TextView.class);
    target.navigationBarUI_Right_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Flag, "field 'navigationBarUI_Right_Flag'", RelativeLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mMessageList = Utils.findRequiredViewAsType(source, R.id.newsmessage_list, "field 'mMessageList'", RecyclerView.class);
    // no_data is both a field and a click source, so the activity's onClick has to handle this id
    // as well.
    view = Utils.findRequiredView(source, R.id.no_data, "field 'no_data' and method 'onClick'");
    target.no_data = Utils.castView(view, R.id.no_data, "field 'no_data'", TextView.class);
    view7f0902fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMessageActivity target = this.target;
    // Guards against a second unbind: target is cleared just below, so any later call lands here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Text = null;
    target.navigationBarUI_Right_Flag = null;
    target.mSmartRefreshLayout = null;
    target.mMessageList = null;
    target.no_data = null;

    // Removing each listener stops the view from holding the anonymous listener, which captures
    // target.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
    view7f0902fa.setOnClickListener(null);
    view7f0902fa = null;
  }
}
