/*
 * Binds a PayFaileActivity to its views with ButterKnife. The constructor looks up the navigation
 * bar views and two pay buttons under a root view. It stores four of them in the activity's fields
 * and sends taps on three of them to the activity's onClick. It keeps its own references to those
 * three tappable views so that unbind can detach their listeners. unbind may run only once; after
 * it, the activity's bound fields are null again.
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

public class PayFaileActivity_ViewBinding implements Unbinder {
  private PayFaileActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other two view fields do the same for
   * the pay_again and pay_back views.
   */
  private View view7f0902e0;

  private View view7f0903e9;

  private View view7f0903ea;

  public PayFaileActivity_ViewBinding(PayFaileActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PayFaileActivity_ViewBinding(final PayFaileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the ID is absent from the layout, so the
    // layout must contain every ID bound here.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick forwards the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    // pay_again and pay_back only forward taps; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.pay_again, "method 'onClick'");
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_back, "method 'onClick'");
    view7f0903ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayFaileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the null check above and throw.
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;

    // Detaching the listeners drops their hold on the activity, so later taps no longer reach it.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f0903ea.setOnClickListener(null);
    view7f0903ea = null;
  }
}
