/*
 * Connects EvaluateBoatmanInfoActivity to its layout. The constructor finds each bound view in the
 * source hierarchy, casts it to the field's type and assigns it to the activity. It also gives the
 * three clickable views debouncing listeners that all forward to the activity's onClick.
 * References to those clickable views are kept so unbind can detach their listeners, and unbind
 * nulls every bound field and listener and may run only once per binding.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class EvaluateBoatmanInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private EvaluateBoatmanInfoActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View navigationBarUI_LeftView;
  private View evaluate_yesView;
  private View orderPhoneView;

  public EvaluateBoatmanInfoActivity_ViewBinding(EvaluateBoatmanInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateBoatmanInfoActivity_ViewBinding(final EvaluateBoatmanInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so a layout
    // without this view stops binding here.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUI_LeftView = view;
    // DebouncingOnClickListener drops clicks that come before its debounce resets, ahead of the
    // activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without click handling are found and cast in one call.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.evaluate_star = Utils.findRequiredViewAsType(source, R.id.evaluate_star, "field 'evaluate_star'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.evaluate_yes, "field 'evaluate_yes' and method 'onClick'");
    target.evaluate_yes = Utils.castView(view, R.id.evaluate_yes, "field 'evaluate_yes'", Button.class);
    evaluate_yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.evaluate_list = Utils.findRequiredViewAsType(source, R.id.evaluate_list, "field 'evaluate_list'", RecyclerView.class);
    target.feedback_desc_txt = Utils.findRequiredViewAsType(source, R.id.feedback_desc_txt, "field 'feedback_desc_txt'", EditText.class);
    target.feedback_desc_txt_num = Utils.findRequiredViewAsType(source, R.id.feedback_desc_txt_num, "field 'feedback_desc_txt_num'", TextView.class);
    target.evaluate_anonymous = Utils.findRequiredViewAsType(source, R.id.evaluate_anonymous, "field 'evaluate_anonymous'", CheckBox.class);
    target.shipinfo_head = Utils.findRequiredViewAsType(source, R.id.shipinfo_head, "field 'shipinfo_head'", ImageView.class);
    target.shipinfo_name = Utils.findRequiredViewAsType(source, R.id.shipinfo_name, "field 'shipinfo_name'", TextView.class);
    target.shipinfo_star_num = Utils.findRequiredViewAsType(source, R.id.shipinfo_star_num, "field 'shipinfo_star_num'", TextView.class);
    target.evaluate_content = Utils.findRequiredViewAsType(source, R.id.evaluate_content, "field 'evaluate_content'", TextView.class);
    // order_phone has no field in the activity; only its listener is bound, and the view is kept
    // so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.order_phone, "method 'onClick'");
    orderPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateBoatmanInfoActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.evaluate_star = null;
    target.evaluate_yes = null;
    target.evaluate_list = null;
    target.feedback_desc_txt = null;
    target.feedback_desc_txt_num = null;
    target.evaluate_anonymous = null;
    target.shipinfo_head = null;
    target.shipinfo_name = null;
    target.shipinfo_star_num = null;
    target.evaluate_content = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listener classes.
    navigationBarUI_LeftView.setOnClickListener(null);
    navigationBarUI_LeftView = null;
    evaluate_yesView.setOnClickListener(null);
    evaluate_yesView = null;
    orderPhoneView.setOnClickListener(null);
    orderPhoneView = null;
  }
}
