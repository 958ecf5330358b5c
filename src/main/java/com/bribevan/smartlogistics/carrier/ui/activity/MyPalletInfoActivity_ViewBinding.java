/*
 * Binds the views of MyPalletInfoActivity's layout to the activity's fields through ButterKnife's
 * Utils lookups, and sends clicks on the left navigation bar item to the activity's onClick
 * through a debouncing listener. A constructor finds each view under a root view and throws if a
 * required id is missing or has the wrong type. unbind later sets those fields back to null and
 * removes the click listener. The binding keeps the target between the two calls, so unbind works
 * once after binding, and a second call throws.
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

public class MyPalletInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. The constructor sets it and unbind clears it, and unbind
   * reads null here as a sign that it was already called.
   */
  private MyPalletInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set on the left navigation view.
   */
  private View view7f090270;

  /**
   * Searches from the activity window's decor view, so every view in the activity's inflated
   * layout can be found.
   */
  public MyPalletInfoActivity_ViewBinding(MyPalletInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPalletInfoActivity_ViewBinding(final MyPalletInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names both the field
    // and the onClick method in that error.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    // One lookup serves two uses: the view is cast to LinearLayout for the field and also kept for
    // the listener.
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f090270 = view;
    // The debouncing listener suppresses rapid repeated clicks and passes the clicked view on to
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are only looked up and type-checked. None of them gets a listener, so
    // unbind only has to null their fields.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.pallet_id = Utils.findRequiredViewAsType(source, R.id.pallet_id, "field 'pallet_id'", TextView.class);
    target.pallet_statu = Utils.findRequiredViewAsType(source, R.id.pallet_statu, "field 'pallet_statu'", TextView.class);
    target.pallet_start = Utils.findRequiredViewAsType(source, R.id.pallet_start, "field 'pallet_start'", TextView.class);
    target.pallet_end = Utils.findRequiredViewAsType(source, R.id.pallet_end, "field 'pallet_end'", TextView.class);
    target.pallet_good_type = Utils.findRequiredViewAsType(source, R.id.pallet_good_type, "field 'pallet_good_type'", TextView.class);
    target.pallet_ton = Utils.findRequiredViewAsType(source, R.id.pallet_ton, "field 'pallet_ton'", TextView.class);
    target.pallet_transport = Utils.findRequiredViewAsType(source, R.id.pallet_transport, "field 'pallet_transport'", TextView.class);
    target.pallet_date = Utils.findRequiredViewAsType(source, R.id.pallet_date, "field 'pallet_date'", TextView.class);
    target.pallet_day = Utils.findRequiredViewAsType(source, R.id.pallet_day, "field 'pallet_day'", TextView.class);
    target.pallet_flag = Utils.findRequiredViewAsType(source, R.id.pallet_flag, "field 'pallet_flag'", TextView.class);
    target.pallet_estimate_money = Utils.findRequiredViewAsType(source, R.id.pallet_estimate_money, "field 'pallet_estimate_money'", TextView.class);
    target.pallet_pay_moeny = Utils.findRequiredViewAsType(source, R.id.pallet_pay_moeny, "field 'pallet_pay_moeny'", TextView.class);
    target.pallet_order_desc = Utils.findRequiredViewAsType(source, R.id.pallet_order_desc, "field 'pallet_order_desc'", TextView.class);
    target.pallet_order_time = Utils.findRequiredViewAsType(source, R.id.pallet_order_time, "field 'pallet_order_time'", TextView.class);
    target.pallet_unload_data = Utils.findRequiredViewAsType(source, R.id.pallet_unload_data, "field 'pallet_unload_data'", TextView.class);
    target.pallet_real_ton = Utils.findRequiredViewAsType(source, R.id.pallet_real_ton, "field 'pallet_real_ton'", TextView.class);
    target.pallet_real_freight = Utils.findRequiredViewAsType(source, R.id.pallet_real_freight, "field 'pallet_real_freight'", TextView.class);
    target.pallet_pay_statu = Utils.findRequiredViewAsType(source, R.id.pallet_pay_statu, "field 'pallet_pay_statu'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPalletInfoActivity target = this.target;
    // The target is copied to a local and the field is nulled first, so a second unbind throws
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.pallet_id = null;
    target.pallet_statu = null;
    target.pallet_start = null;
    target.pallet_end = null;
    target.pallet_good_type = null;
    target.pallet_ton = null;
    target.pallet_transport = null;
    target.pallet_date = null;
    target.pallet_day = null;
    target.pallet_flag = null;
    target.pallet_estimate_money = null;
    target.pallet_pay_moeny = null;
    target.pallet_order_desc = null;
    target.pallet_order_time = null;
    target.pallet_unload_data = null;
    target.pallet_real_ton = null;
    target.pallet_real_freight = null;
    target.pallet_pay_statu = null;

    // Removing the listener drops the anonymous listener's reference back to the activity.
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
  }
}
