/*
 * Connects PaymentActivity to its layout. The constructor looks up each required view under the
 * source view and stores six of them in the activity's fields. It also attaches a debouncing click
 * listener to ten views, and every one of those listeners forwards to the activity's single
 * onClick(View). The ten clickable views are kept in this object's own fields so unbind can detach
 * their listeners later. The constructor must run before the activity reads the bound fields.
 * unbind clears everything once, and any second call throws.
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

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a repeated unbind call is detected.
   */
  private PaymentActivity target;

  /**
   * Holds the navigationBarUI_Left view, which is both an activity field and a click source, so
   * unbind can remove its listener.
   */
  private View view7f090263;

  /**
   * This and the following view7f fields hold views that are bound only for their click listener,
   * with no activity field, so unbind still has a reference to detach them.
   */
  private View view7f090345;

  private View view7f090349;

  private View view7f09034b;

  private View view7f09033a;

  private View view7f09033e;

  private View view7f09034a;

  private View view7f09034c;

  private View view7f09033b;

  private View view7f09033f;

  /**
   * Uses the window's decor view as the search root, so each id can sit anywhere in the activity's
   * window; the content view must already be set or the required lookups throw.
   */
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and reused for both the typed field and the listener; the
    // description string only appears in the exception if the id is missing or the class does not
    // match.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f090263 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound to fields only, with no click listener, so this object does not keep
    // them for unbind.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.payment_list = Utils.findRequiredViewAsType(source, R.id.payment_list, "field 'payment_list'", RecyclerView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // payment_pay and the payment views after it get a listener but no activity field;
    // findRequiredView still throws if any of these ids is absent.
    view = Utils.findRequiredView(source, R.id.payment_pay, "method 'onClick'");
    view7f090345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_wallet, "method 'onClick'");
    view7f090349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_wechat, "method 'onClick'");
    view7f09034b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_alipay, "method 'onClick'");
    view7f09033a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_cloud, "method 'onClick'");
    view7f09033e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The *_ll containers get their own listeners besides the inner payment views, so a tap on
    // either reaches the same onClick, which must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.payment_wallet_ll, "method 'onClick'");
    view7f09034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_wechat_ll, "method 'onClick'");
    view7f09034c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_alipay_ll, "method 'onClick'");
    view7f09033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_cloud_ll, "method 'onClick'");
    view7f09033f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before touching the activity, so a second call
    // fails at the check instead of running again.
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.payment_list = null;
    target.money = null;

    // Removing each listener drops the anonymous listener's reference back to the activity, which
    // would otherwise stay reachable from the view.
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
    view7f090345.setOnClickListener(null);
    view7f090345 = null;
    view7f090349.setOnClickListener(null);
    view7f090349 = null;
    view7f09034b.setOnClickListener(null);
    view7f09034b = null;
    view7f09033a.setOnClickListener(null);
    view7f09033a = null;
    view7f09033e.setOnClickListener(null);
    view7f09033e = null;
    view7f09034a.setOnClickListener(null);
    view7f09034a = null;
    view7f09034c.setOnClickListener(null);
    view7f09034c = null;
    view7f09033b.setOnClickListener(null);
    view7f09033b = null;
    view7f09033f.setOnClickListener(null);
    view7f09033f = null;
  }
}
