/*
 * Binds SetSexActivity's views and clicks in the ButterKnife style. The constructor looks up each
 * required view under a source view, assigns it to the activity's field, and attaches a debouncing
 * listener to the six clickable views that forwards each click to target.onClick. unbind clears
 * those fields and listeners and may be called only once per binding.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SetSexActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as cleared.
   */
  private SetSexActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can detach its listener. The two label
   * views are held only here, not in the activity.
   */
  private View view7f0902e0;

  private View view7f0904e7;

  private View view7f0904ea;

  private View view7f0904e6;

  private View view7f0904e9;

  private View view7f0904e8;

  public SetSexActivity_ViewBinding(SetSexActivity target) {
    // Searches under the window's decor view, so the activity's layout must already be attached
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetSexActivity_ViewBinding(final SetSexActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, so a layout without
    // any bound id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been re-enabled on the main thread. AppUtils.isFastClick in onClick is a second, separate
    // filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setsex_submit, "field 'setsex_submit' and method 'onClick'");
    target.setsex_submit = Utils.castView(view, R.id.setsex_submit, "field 'setsex_submit'", Button.class);
    view7f0904e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setsex_n, "field 'setsex_n' and method 'onClick'");
    target.setsex_n = Utils.castView(view, R.id.setsex_n, "field 'setsex_n'", RadioButton.class);
    view7f0904e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setsex_v, "field 'setsex_v' and method 'onClick'");
    target.setsex_v = Utils.castView(view, R.id.setsex_v, "field 'setsex_v'", RadioButton.class);
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The label views get only a listener, since the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.setsex_n_t, "method 'onClick'");
    view7f0904e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setsex_v_t, "method 'onClick'");
    view7f0904ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetSexActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.setsex_submit = null;
    target.setsex_n = null;
    target.setsex_v = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
    view7f0904e6.setOnClickListener(null);
    view7f0904e6 = null;
    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;
    view7f0904e7.setOnClickListener(null);
    view7f0904e7 = null;
    view7f0904ea.setOnClickListener(null);
    view7f0904ea = null;
  }
}
