/*
 * Connects ActivitesActivity's @BindView fields and @OnClick method to views found in a given root
 * view. The constructor looks up each required view by id and assigns it to the matching field. It
 * routes clicks on the left navigation area through a DebouncingOnClickListener to target.onClick.
 * unbind reverses this: it clears the fields and the click listener, and a second call fails.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivitesActivity_ViewBinding implements Unbinder {
  private ActivitesActivity target;

  private View view7f0902e0;

  public ActivitesActivity_ViewBinding(ActivitesActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitesActivity_ViewBinding(final ActivitesActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when this required view is missing.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    // The left view is kept so unbind can detach its click listener after the fields are nulled.
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.no_data_activite = Utils.findRequiredViewAsType(source, R.id.no_data_activite, "field 'no_data_activite'", TextView.class);
    target.list_activities = Utils.findRequiredViewAsType(source, R.id.list_activities, "field 'list_activities'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivitesActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.refreshLayout = null;
    target.no_data_activite = null;
    target.list_activities = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
  }
}
