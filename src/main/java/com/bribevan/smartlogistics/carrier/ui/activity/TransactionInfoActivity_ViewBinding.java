/*
 * Connects the fields of TransactionInfoActivity and its back-item click to views looked up in a
 * view tree, and undoes that on unbind. The constructors look up every view by id, cast it to the
 * field's type and assign it directly to the activity's package-private fields. unbind clears
 * those fields and removes the click listener. Construction must follow the setting of the
 * activity's content, since each lookup is required and fails on a missing id. unbind may be
 * called only once.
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

public class TransactionInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which treats a null here as a sign of a second call.
   */
  private TransactionInfoActivity target;

  /**
   * Keeps the back-item view so that unbind can remove the click listener set on it.
   */
  private View view7f0902e0;

  public TransactionInfoActivity_ViewBinding(TransactionInfoActivity target) {
    // With no explicit source, views are searched in the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TransactionInfoActivity_ViewBinding(final TransactionInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method only to build the error message thrown
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // Clicks pass through a debouncing listener before reaching target.onClick, which also ignores
    // fast clicks via AppUtils.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.transactioninfo_money = Utils.findRequiredViewAsType(source, R.id.transactioninfo_money, "field 'transactioninfo_money'", LinearLayout.class);
    target.transactioninfo_money_txt = Utils.findRequiredViewAsType(source, R.id.transactioninfo_money_txt, "field 'transactioninfo_money_txt'", TextView.class);
    target.transactioninfo_type = Utils.findRequiredViewAsType(source, R.id.transactioninfo_type, "field 'transactioninfo_type'", LinearLayout.class);
    target.transactioninfo_type_txt = Utils.findRequiredViewAsType(source, R.id.transactioninfo_type_txt, "field 'transactioninfo_type_txt'", TextView.class);
    target.transactioninfo_time = Utils.findRequiredViewAsType(source, R.id.transactioninfo_time, "field 'transactioninfo_time'", LinearLayout.class);
    target.transactioninfo_time_txt = Utils.findRequiredViewAsType(source, R.id.transactioninfo_time_txt, "field 'transactioninfo_time_txt'", TextView.class);
    target.transactioninfo_time_txt2 = Utils.findRequiredViewAsType(source, R.id.transactioninfo_time_txt2, "field 'transactioninfo_time_txt2'", TextView.class);
    target.transactioninfo_time_txt3 = Utils.findRequiredViewAsType(source, R.id.transactioninfo_time_txt3, "field 'transactioninfo_time_txt3'", TextView.class);
    target.transactioninfo_order = Utils.findRequiredViewAsType(source, R.id.transactioninfo_order, "field 'transactioninfo_order'", LinearLayout.class);
    target.transactioninfo_order_txt = Utils.findRequiredViewAsType(source, R.id.transactioninfo_order_txt, "field 'transactioninfo_order_txt'", TextView.class);
    target.personal_text_type = Utils.findRequiredViewAsType(source, R.id.personal_text_type, "field 'personal_text_type'", TextView.class);
    target.transactioninfo_trade_type = Utils.findRequiredViewAsType(source, R.id.transactioninfo_trade_type, "field 'transactioninfo_trade_type'", TextView.class);
    target.transactioninfo_ps = Utils.findRequiredViewAsType(source, R.id.transactioninfo_ps, "field 'transactioninfo_ps'", LinearLayout.class);
    target.transactioninfo_ps_txt = Utils.findRequiredViewAsType(source, R.id.transactioninfo_ps_txt, "field 'transactioninfo_ps_txt'", TextView.class);
    // money_root and the two layout sections at the end are bound as plain View with no cast,
    // matching their View field types.
    target.money_root = Utils.findRequiredView(source, R.id.money_root, "field 'money_root'");
    target.t_money_text = Utils.findRequiredViewAsType(source, R.id.t_money_text, "field 't_money_text'", TextView.class);
    target.r_moeny_text = Utils.findRequiredViewAsType(source, R.id.r_moeny_text, "field 'r_moeny_text'", TextView.class);
    target.transactioninfo_withdrawal = Utils.findRequiredView(source, R.id.transactioninfo_withdrawal, "field 'transactioninfo_withdrawal'");
    target.transactioninfo_common = Utils.findRequiredView(source, R.id.transactioninfo_common, "field 'transactioninfo_common'");
  }

  @Override
  public void unbind() {
    TransactionInfoActivity target = this.target;
    // A second unbind throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views.
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.transactioninfo_money = null;
    target.transactioninfo_money_txt = null;
    target.transactioninfo_type = null;
    target.transactioninfo_type_txt = null;
    target.transactioninfo_time = null;
    target.transactioninfo_time_txt = null;
    target.transactioninfo_time_txt2 = null;
    target.transactioninfo_time_txt3 = null;
    target.transactioninfo_order = null;
    target.transactioninfo_order_txt = null;
    target.personal_text_type = null;
    target.transactioninfo_trade_type = null;
    target.transactioninfo_ps = null;
    target.transactioninfo_ps_txt = null;
    target.money_root = null;
    target.t_money_text = null;
    target.r_moeny_text = null;
    target.transactioninfo_withdrawal = null;
    target.transactioninfo_common = null;

    // Removing the listener breaks the reference that the anonymous listener holds from the view
    // back to the activity.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
  }
}
