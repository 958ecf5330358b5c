/*
 * Binds GuideActivity's pager, dot container, templetView and button fields to layout views, and
 * wires clicks on the button and on guide_goto to target.onClick through debouncing listeners.
 * unbind nulls those fields, detaches both stored listeners and throws if it is called twice.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View view7f0901cf;

  private View view7f0901d0;

  public GuideActivity_ViewBinding(GuideActivity target) {
    // The decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.guide_viewpager = Utils.findRequiredViewAsType(source, R.id.guide_viewpager, "field 'guide_viewpager'", ViewPager.class);
    target.guide_group = Utils.findRequiredViewAsType(source, R.id.guide_group, "field 'guide_group'", LinearLayout.class);
    target.templetView = Utils.findRequiredView(source, R.id.templetView, "field 'templetView'");
    // guide_experiencenow is both a Button field and a click source, so one lookup serves both,
    // and view7f0901cf keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.guide_experiencenow, "field 'guide_experiencenow' and method 'onClick'");
    target.guide_experiencenow = Utils.castView(view, R.id.guide_experiencenow, "field 'guide_experiencenow'", Button.class);
    view7f0901cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // guide_goto is bound only for clicks; no field on the activity holds it.
    view = Utils.findRequiredView(source, R.id.guide_goto, "method 'onClick'");
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // Throws on a second unbind, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guide_viewpager = null;
    target.guide_group = null;
    target.templetView = null;
    target.guide_experiencenow = null;

    view7f0901cf.setOnClickListener(null);
    view7f0901cf = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
  }
}
