package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

/**
 * Binds a PaySucActivity to its views with ButterKnife. It uses the same steps as the failure
 * screen's binding, but with a pay_show_order button in place of pay_again. Four navigation bar
 * views go into the activity's fields. Taps on the back area, pay_show_order and pay_back all go
 * to the activity's single onClick, which chooses by view ID. The three tappable views are kept
 * here so unbind can clear their listeners. Any second unbind call throws.
 */
public class PaySucActivity_ViewBinding implements Unbinder {
  private PaySucActivity target;

  /**
   * References to the tappable views, held only for unbind.
   */
  private View view7f0902e0;

  private View view7f0903ed;

  private View view7f0903ea;

  public PaySucActivity_ViewBinding(PaySucActivity target) {
    // Binds against the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public PaySucActivity_ViewBinding(final PaySucActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks this ID, so the layout and these IDs must change together.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    // The same view serves both as the activity's field and as a click source.
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    // pay_show_order is bound only for clicks; no field receives it.
    view = Utils.findRequiredView(source, R.id.pay_show_order, "method 'onClick'");
    view7f0903ed = view;
    // Taps pass through the debouncing listener before reaching target.onClick.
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
    PaySucActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes any repeat call fail at the check above.
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;

    // With the listeners removed, the views stop holding the activity through the anonymous
    // listeners.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0903ed.setOnClickListener(null);
    view7f0903ed = null;
    view7f0903ea.setOnClickListener(null);
    view7f0903ea = null;
  }
}
