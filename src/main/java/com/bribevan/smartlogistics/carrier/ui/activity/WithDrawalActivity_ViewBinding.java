/*
 * Connects WithDrawalActivity's fields to views under a root view and sends clicks from thirteen
 * views to the activity's single onClick through debounced listeners. The constructor looks up
 * each id, assigns the field-bound views into the activity, and keeps every clickable view in its
 * own field. unbind nulls the activity fields, then uses those kept views to remove the listeners.
 * Six clickable views are also activity fields. The other seven are click targets only, so unbind
 * reaches them only through the kept references.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class WithDrawalActivity_ViewBinding implements Unbinder {
  private WithDrawalActivity target;

  /**
   * Each of the thirteen kept view fields holds one clickable view from the constructor and is
   * unbind's handle for removing that view's listener.
   */
  private View view7f0902e0;

  private View view7f090651;

  private View view7f090654;

  private View view7f09065b;

  private View view7f09064f;

  private View view7f0904b4;

  private View view7f09064c;

  private View view7f0903fa;

  private View view7f09010c;

  private View view7f0900b3;

  private View view7f0900b4;

  private View view7f09065c;

  private View view7f0900b6;

  public WithDrawalActivity_ViewBinding(WithDrawalActivity target) {
    // Searches the whole decor view, so the activity's layout must already contain every id below
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawalActivity_ViewBinding(final WithDrawalActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched once. castView then checks its
    // type, and a mismatch fails with the description string naming the field.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field lookups: findRequiredViewAsType does the lookup and the type check together and
    // attaches no listener.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.withdrawal_cur_money = Utils.findRequiredViewAsType(source, R.id.withdrawal_cur_money, "field 'withdrawal_cur_money'", TextView.class);
    target.withdrawal_money = Utils.findRequiredViewAsType(source, R.id.withdrawal_money, "field 'withdrawal_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_money_clean, "field 'withdrawal_money_clean' and method 'onClick'");
    target.withdrawal_money_clean = Utils.castView(view, R.id.withdrawal_money_clean, "field 'withdrawal_money_clean'", Button.class);
    view7f090651 = view;
    // Every listener forwards to the same target.onClick, so the activity must tell these views
    // apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.withdrawal_person = Utils.findRequiredViewAsType(source, R.id.withdrawal_person, "field 'withdrawal_person'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_person_clean, "field 'withdrawal_person_clean' and method 'onClick'");
    target.withdrawal_person_clean = Utils.castView(view, R.id.withdrawal_person_clean, "field 'withdrawal_person_clean'", Button.class);
    view7f090654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.withdrawal_yinh = Utils.findRequiredViewAsType(source, R.id.withdrawal_yinh, "field 'withdrawal_yinh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_yinh_clean, "field 'withdrawal_yinh_clean' and method 'onClick'");
    target.withdrawal_yinh_clean = Utils.castView(view, R.id.withdrawal_yinh_clean, "field 'withdrawal_yinh_clean'", Button.class);
    view7f09065b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.withdrawal_kaih = Utils.findRequiredViewAsType(source, R.id.withdrawal_kaih, "field 'withdrawal_kaih'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_kaih_clean, "field 'withdrawal_kaih_clean' and method 'onClick'");
    target.withdrawal_kaih_clean = Utils.castView(view, R.id.withdrawal_kaih_clean, "field 'withdrawal_kaih_clean'", Button.class);
    view7f09064f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.select_bank_root = Utils.findRequiredViewAsType(source, R.id.select_bank_root, "field 'select_bank_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_bank_fill, "field 'select_bank_fill' and method 'onClick'");
    // No castView here: the raw View is assigned straight to the field, so no type check is made
    // for this id.
    target.select_bank_fill = view;
    view7f0904b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the RecyclerView is bound; any adapter or layout manager setup happens elsewhere.
    target.select_bank_list = Utils.findRequiredViewAsType(source, R.id.select_bank_list, "field 'select_bank_list'", RecyclerView.class);
    target.bank_image = Utils.findRequiredViewAsType(source, R.id.bank_image, "field 'bank_image'", ImageView.class);
    target.bank_info = Utils.findRequiredViewAsType(source, R.id.bank_info, "field 'bank_info'", TextView.class);
    // Click-only bindings from here to the end. The activity has no field for these views, so each
    // is reachable later only through its kept reference.
    view = Utils.findRequiredView(source, R.id.withdrawal_customer, "method 'onClick'");
    view7f09064c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_pay, "method 'onClick'");
    view7f0903fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound by an id shared with a drawable-style name; it is still a required lookup and fails
    // the same way if absent.
    view = Utils.findRequiredView(source, R.id.circular_white_degrees_10, "method 'onClick'");
    view7f09010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankcard_add_root, "method 'onClick'");
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankcard_close, "method 'onClick'");
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawall, "method 'onClick'");
    view7f09065c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing id at any lookup throws before the constructor finishes, leaving listeners on the
    // views found so far.
    view = Utils.findRequiredView(source, R.id.bankcard_ll_close, "method 'onClick'");
    view7f0900b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawalActivity target = this.target;
    // this.target is cleared before anything else, so any second call to unbind fails at this
    // check with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the eighteen activity fields set in the constructor, so the activity no longer refers
    // to these views after unbinding.
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.withdrawal_cur_money = null;
    target.withdrawal_money = null;
    target.withdrawal_money_clean = null;
    target.withdrawal_person = null;
    target.withdrawal_person_clean = null;
    target.withdrawal_yinh = null;
    target.withdrawal_yinh_clean = null;
    target.withdrawal_kaih = null;
    target.withdrawal_kaih_clean = null;
    target.select_bank_root = null;
    target.select_bank_fill = null;
    target.select_bank_list = null;
    target.bank_image = null;
    target.bank_info = null;

    // Each kept view loses its listener before its reference is dropped. The listeners capture
    // target, so leaving them attached would keep the activity reachable from its views.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f090651.setOnClickListener(null);
    view7f090651 = null;
    view7f090654.setOnClickListener(null);
    view7f090654 = null;
    view7f09065b.setOnClickListener(null);
    view7f09065b = null;
    view7f09064f.setOnClickListener(null);
    view7f09064f = null;
    view7f0904b4.setOnClickListener(null);
    view7f0904b4 = null;
    view7f09064c.setOnClickListener(null);
    view7f09064c = null;
    view7f0903fa.setOnClickListener(null);
    view7f0903fa = null;
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f09065c.setOnClickListener(null);
    view7f09065c = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
  }
}
