/*
 * Connects a SetActivity to its layout. The constructor looks up the navigation bar, the scroll
 * view, three text views and one plain view by resource id and stores them in the activity's
 * fields. It then finds eleven clickable rows and gives each a debouncing listener that forwards
 * every tap to the activity's single onClick method. Each clickable view is also kept in a field
 * here so that unbind can later remove its listener. The views must already be attached when the
 * binding is built, and unbind may run only once, since a second call throws.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBar;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and a null value is how a
   * repeated unbind is detected.
   */
  private SetActivity target;

  /**
   * Holds one clickable row. Each of the eleven view fields exists only so unbind can detach that
   * row's listener and drop the reference.
   */
  private View view7f0900fc;

  private View view7f0900fd;

  private View view7f0900fe;

  private View view7f0900ff;

  private View view7f090100;

  private View view7f090101;

  private View view7f090102;

  private View view7f090103;

  private View view7f090104;

  private View view7f090105;

  private View view7f090106;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window;
   * the content view must already be set.
   */
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the row is looked up, stored in its own field, then given a
    // listener.
    View view;
    // Each required lookup throws if the id is not in the layout or the view found is not of the
    // given class, and the message names the field.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.set_phone_txt = Utils.findRequiredViewAsType(source, R.id.set_phone_txt, "field 'set_phone_txt'", TextView.class);
    target.set_clean_txt = Utils.findRequiredViewAsType(source, R.id.set_clean_txt, "field 'set_clean_txt'", TextView.class);
    target.set_version = Utils.findRequiredViewAsType(source, R.id.set_version, "field 'set_version'", TextView.class);
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.red = Utils.findRequiredView(source, R.id.red, "field 'red'");
    // Looked up only for its click handler; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.set_phone, "method 'onClick'");
    view7f0900ff = view;
    // The debouncing listener drops further clicks on debounced views until its posted re-enable
    // runs on the main thread, so a quick double tap reaches onClick once. All eleven rows share
    // one onClick, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_clean, "method 'onClick'");
    view7f0900fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_unlogin, "method 'onClick'");
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_update, "method 'onClick'");
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_agreement, "method 'onClick'");
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_cost, "method 'onClick'");
    view7f090101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_my, "method 'onClick'");
    view7f090102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_pro, "method 'onClick'");
    view7f090103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_password, "method 'onClick'");
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_notify, "method 'onClick'");
    view7f090104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_logout, "method 'onClick'");
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and clearing target first makes a second unbind fail at the check below instead of
    // touching the views again.
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be collected even if the activity object
    // outlives its window.
    target.navigationBar = null;
    target.scrollView = null;
    target.set_phone_txt = null;
    target.set_clean_txt = null;
    target.set_version = null;
    target.red = null;

    // Each listener is removed before its reference is dropped, so no view keeps a listener that
    // refers back to the activity.
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
    view7f0900fe.setOnClickListener(null);
    view7f0900fe = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
    view7f090101.setOnClickListener(null);
    view7f090101 = null;
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f090103.setOnClickListener(null);
    view7f090103 = null;
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
  }
}
