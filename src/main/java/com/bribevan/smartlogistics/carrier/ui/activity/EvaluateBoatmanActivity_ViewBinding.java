/*
 * Wires EvaluateBoatmanActivity's @BindView fields and its @OnClick handler to views in the
 * inflated layout. The constructor looks up each required view by ID, casts it to the field's type
 * and assigns it. For the three clickable views it also keeps the view and attaches a debouncing
 * listener that forwards to target.onClick. unbind reverses this: it nulls every bound field and
 * removes the three listeners, and it may be called only once.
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class EvaluateBoatmanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it, and a second unbind call uses that to detect the
   * repeat.
   */
  private EvaluateBoatmanActivity target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners later.
   */
  private View view2131296992;

  private View view2131296637;

  private View view2131297113;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public EvaluateBoatmanActivity_ViewBinding(EvaluateBoatmanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateBoatmanActivity_ViewBinding(final EvaluateBoatmanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the ID is absent from the layout. The description string names the
    // field and method for that failure message.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view2131296992 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before target.onClick runs. onClick
    // then applies its own isFastClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding are found and cast in one step to the field's declared type.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.evaluate_star = Utils.findRequiredViewAsType(source, R.id.evaluate_star, "field 'evaluate_star'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.evaluate_yes, "field 'evaluate_yes' and method 'onClick'");
    target.evaluate_yes = Utils.castView(view, R.id.evaluate_yes, "field 'evaluate_yes'", Button.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.content_margin_top2 = Utils.findRequiredViewAsType(source, R.id.content_margin_top2, "field 'content_margin_top2'", NestedScrollView.class);
    target.evaluate_list = Utils.findRequiredViewAsType(source, R.id.evaluate_list, "field 'evaluate_list'", RecyclerView.class);
    target.feedback_desc_txt = Utils.findRequiredViewAsType(source, R.id.feedback_desc_txt, "field 'feedback_desc_txt'", EditText.class);
    target.feedback_desc_txt_num = Utils.findRequiredViewAsType(source, R.id.feedback_desc_txt_num, "field 'feedback_desc_txt_num'", TextView.class);
    target.evaluate_anonymous = Utils.findRequiredViewAsType(source, R.id.evaluate_anonymous, "field 'evaluate_anonymous'", CheckBox.class);
    target.shipinfo_head = Utils.findRequiredViewAsType(source, R.id.shipinfo_head, "field 'shipinfo_head'", ImageView.class);
    target.shipinfo_name = Utils.findRequiredViewAsType(source, R.id.shipinfo_name, "field 'shipinfo_name'", TextView.class);
    target.shipinfo_star_num = Utils.findRequiredViewAsType(source, R.id.shipinfo_star_num, "field 'shipinfo_star_num'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", LinearLayout.class);
    // order_phone has no field in the activity, only the click binding, so the view is kept here
    // just for unbinding.
    view = Utils.findRequiredView(source, R.id.order_phone, "method 'onClick'");
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateBoatmanActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references once unbound.
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.evaluate_star = null;
    target.evaluate_yes = null;
    target.content_margin_top2 = null;
    target.evaluate_list = null;
    target.feedback_desc_txt = null;
    target.feedback_desc_txt_num = null;
    target.evaluate_anonymous = null;
    target.shipinfo_head = null;
    target.shipinfo_name = null;
    target.shipinfo_star_num = null;
    target.nestedScrollView = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
  }
}
