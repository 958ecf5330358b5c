/*
 * Binds a WithdrawalResultActivity to the views in its layout and sends clicks from three views to
 * its onClick(View) method. The constructor finds each id under a source view and stores the typed
 * views in the activity's fields. It also keeps the three clickable views in private fields so
 * that unbind can remove their listeners later. unbind may run only once after construction; a
 * second call throws IllegalStateException, and afterwards the activity's view fields are null.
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

public class WithdrawalResultActivity_ViewBinding implements Unbinder {
  private WithdrawalResultActivity target;

  /**
   * This field and the next two keep the clickable views found in the constructor, so unbind can
   * clear their listeners and then drop them.
   */
  private View view7f0902e0;

  private View view7f09064a;

  private View view7f090652;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups throw.
   */
  public WithdrawalResultActivity_ViewBinding(WithdrawalResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalResultActivity_ViewBinding(final WithdrawalResultActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used twice: it is cast to LinearLayout for the field and also
    // serves as a click target.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // Each listener suppresses rapid repeat clicks and passes the clicked view to the same
    // onClick(View), so the activity gets one callback for all three sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.withdrawal_success_ll = Utils.findRequiredViewAsType(source, R.id.withdrawal_success_ll, "field 'withdrawal_success_ll'", LinearLayout.class);
    target.withdrawal_faile_ll = Utils.findRequiredViewAsType(source, R.id.withdrawal_faile_ll, "field 'withdrawal_faile_ll'", LinearLayout.class);
    // withdrawal_back and withdrawal_over are only click targets, so they are found as plain View
    // with no cast and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.withdrawal_back, "method 'onClick'");
    view7f09064a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_over, "method 'onClick'");
    view7f090652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalResultActivity target = this.target;
    // target is cleared first, so a repeated call throws here instead of running the cleanup
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.withdrawal_success_ll = null;
    target.withdrawal_faile_ll = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f09064a.setOnClickListener(null);
    view7f09064a = null;
    view7f090652.setOnClickListener(null);
    view7f090652 = null;
  }
}
