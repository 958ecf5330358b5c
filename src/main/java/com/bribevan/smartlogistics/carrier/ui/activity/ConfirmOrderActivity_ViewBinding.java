/*
 * Connects ConfirmOrderActivity to its layout: it looks up 25 views by id and stores them in the
 * activity's fields, and attaches one click listener to each of 12 views, every listener
 * forwarding to the activity's single onClick. The layout must already be set when the constructor
 * runs, because the one-argument form searches the window's decor view and every lookup is
 * required. A lookup fails at once with a message naming the field or method when an id is absent
 * or its view has a different type, and unbind reverses both steps.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * One reference per clickable view, kept so unbind can detach listeners; for addr_estimate_tips,
   * addr_estimate_next and addr_exchange, which have no activity field, this is the only reference
   * held.
   */
  private View navigationBarUI_LeftView;
  private View confirmorder_typeView;
  private View confirmorder_data_txtView;
  private View confirmorder_desc_txtView;
  private View confirmorder_addressbookView;
  private View addr_startView;
  private View addr_endView;
  private View addr_goodstypeView;
  private View confirm_showView;
  private View addr_estimate_tipsView;
  private View addr_estimate_nextView;
  private View addr_exchangeView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // The decor view is the root of the whole window, so ids are searched across the navigation
    // bar and the content alike.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not found; castView then throws
    // if the view is not a LinearLayout, and the description string names which binding failed in
    // either message.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUI_LeftView = view;
    // Each listener is a DebouncingOnClickListener; after one click on any such view, further
    // clicks are ignored until the reset it posts to the main thread runs, so rapid taps even
    // across different buttons here reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views that are only read or written, not clicked, use findRequiredViewAsType, which does the
    // lookup and the type check in one call.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirmorder_type, "field 'confirmorder_type' and method 'onClick'");
    target.confirmorder_type = Utils.castView(view, R.id.confirmorder_type, "field 'confirmorder_type'", LinearLayout.class);
    confirmorder_typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.confirmorder_type_txt = Utils.findRequiredViewAsType(source, R.id.confirmorder_type_txt, "field 'confirmorder_type_txt'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // scrollView_fillView is bound as a plain View with no type check, so any view type with this
    // id is accepted.
    target.scrollView_fillView = Utils.findRequiredView(source, R.id.scrollView_fillView, "field 'scrollView_fillView'");
    view = Utils.findRequiredView(source, R.id.confirmorder_data_txt, "field 'confirmorder_data_txt' and method 'onClick'");
    target.confirmorder_data_txt = Utils.castView(view, R.id.confirmorder_data_txt, "field 'confirmorder_data_txt'", TextView.class);
    confirmorder_data_txtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // confirmorder_day_txt through confirmorder_phone_txt must be EditText in the layout; a plain
    // TextView with one of these ids fails the cast here.
    target.confirmorder_day_txt = Utils.findRequiredViewAsType(source, R.id.confirmorder_day_txt, "field 'confirmorder_day_txt'", EditText.class);
    target.confirmorder_num_txt = Utils.findRequiredViewAsType(source, R.id.confirmorder_num_txt, "field 'confirmorder_num_txt'", EditText.class);
    target.confirmorder_contacts_txt = Utils.findRequiredViewAsType(source, R.id.confirmorder_contacts_txt, "field 'confirmorder_contacts_txt'", EditText.class);
    target.confirmorder_phone_txt = Utils.findRequiredViewAsType(source, R.id.confirmorder_phone_txt, "field 'confirmorder_phone_txt'", EditText.class);
    // confirmorder_desc_txt is both an editable EditText field and a click source for onClick.
    view = Utils.findRequiredView(source, R.id.confirmorder_desc_txt, "field 'confirmorder_desc_txt' and method 'onClick'");
    target.confirmorder_desc_txt = Utils.castView(view, R.id.confirmorder_desc_txt, "field 'confirmorder_desc_txt'", EditText.class);
    confirmorder_desc_txtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.confirmorder_desc_txt_num = Utils.findRequiredViewAsType(source, R.id.confirmorder_desc_txt_num, "field 'confirmorder_desc_txt_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirmorder_addressbook, "field 'confirmorder_addressbook' and method 'onClick'");
    target.confirmorder_addressbook = Utils.castView(view, R.id.confirmorder_addressbook, "field 'confirmorder_addressbook'", LinearLayout.class);
    confirmorder_addressbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.addr_estimate_txt = Utils.findRequiredViewAsType(source, R.id.addr_estimate_txt, "field 'addr_estimate_txt'", TextView.class);
    target.addr_estimate_total = Utils.findRequiredViewAsType(source, R.id.addr_estimate_total, "field 'addr_estimate_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addr_start, "field 'addr_start' and method 'onClick'");
    target.addr_start = Utils.castView(view, R.id.addr_start, "field 'addr_start'", TextView.class);
    addr_startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_end, "field 'addr_end' and method 'onClick'");
    target.addr_end = Utils.castView(view, R.id.addr_end, "field 'addr_end'", TextView.class);
    addr_endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_goodstype, "field 'addr_goodstype' and method 'onClick'");
    target.addr_goodstype = Utils.castView(view, R.id.addr_goodstype, "field 'addr_goodstype'", LinearLayout.class);
    addr_goodstypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.addr_goodstype_txt = Utils.findRequiredViewAsType(source, R.id.addr_goodstype_txt, "field 'addr_goodstype_txt'", TextView.class);
    target.addr_goodston_txt = Utils.findRequiredViewAsType(source, R.id.addr_goodston_txt, "field 'addr_goodston_txt'", TextView.class);
    // confirm_check is bound as a CheckBox but gets no listener from this binder, unlike the
    // confirm_show text next to it.
    target.confirm_check = Utils.findRequiredViewAsType(source, R.id.confirm_check, "field 'confirm_check'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.confirm_show, "field 'confirm_show' and method 'onClick'");
    target.confirm_show = Utils.castView(view, R.id.confirm_show, "field 'confirm_show'", TextView.class);
    confirm_showView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The last three clickable views are bound by method only: the activity keeps no field for
    // them, and the description string says "method" so a missing id is reported against onClick.
    view = Utils.findRequiredView(source, R.id.addr_estimate_tips, "method 'onClick'");
    addr_estimate_tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_estimate_next, "method 'onClick'");
    addr_estimate_nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_exchange, "method 'onClick'");
    addr_exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Calling unbind twice throws because the first call clears target; the local copy lets the
    // rest of the method keep using it after the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 25 activity fields are nulled so the activity stops holding view references; activity
    // code touching them after unbinding sees null.
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.confirmorder_type = null;
    target.confirmorder_type_txt = null;
    target.scrollView = null;
    target.scrollView_fillView = null;
    target.confirmorder_data_txt = null;
    target.confirmorder_day_txt = null;
    target.confirmorder_num_txt = null;
    target.confirmorder_contacts_txt = null;
    target.confirmorder_phone_txt = null;
    target.confirmorder_desc_txt = null;
    target.confirmorder_desc_txt_num = null;
    target.confirmorder_addressbook = null;
    target.addr_estimate_txt = null;
    target.addr_estimate_total = null;
    target.addr_start = null;
    target.addr_end = null;
    target.addr_goodstype = null;
    target.addr_goodstype_txt = null;
    target.addr_goodston_txt = null;
    target.confirm_check = null;
    target.confirm_show = null;

    // Removing the 12 listeners matters because each anonymous listener captures target, so views
    // that outlive this binding would otherwise keep the activity reachable.
    navigationBarUI_LeftView.setOnClickListener(null);
    navigationBarUI_LeftView = null;
    confirmorder_typeView.setOnClickListener(null);
    confirmorder_typeView = null;
    confirmorder_data_txtView.setOnClickListener(null);
    confirmorder_data_txtView = null;
    confirmorder_desc_txtView.setOnClickListener(null);
    confirmorder_desc_txtView = null;
    confirmorder_addressbookView.setOnClickListener(null);
    confirmorder_addressbookView = null;
    addr_startView.setOnClickListener(null);
    addr_startView = null;
    addr_endView.setOnClickListener(null);
    addr_endView = null;
    addr_goodstypeView.setOnClickListener(null);
    addr_goodstypeView = null;
    confirm_showView.setOnClickListener(null);
    confirm_showView = null;
    addr_estimate_tipsView.setOnClickListener(null);
    addr_estimate_tipsView = null;
    addr_estimate_nextView.setOnClickListener(null);
    addr_estimate_nextView = null;
    addr_exchangeView.setOnClickListener(null);
    addr_exchangeView = null;
  }
}
