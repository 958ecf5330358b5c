/*
 * Wires SelectGoodsTypeActivityBack's annotated fields to views in its layout. Clicks on the back
 * bar, the name-clear button and the confirm button all go to the activity's single onClick, which
 * switches on the view id. unbind reverses this: it drops the target, nulls the fields and removes
 * the three listeners, and a second call throws.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SelectGoodsTypeActivityBack_ViewBinding implements Unbinder {
  private SelectGoodsTypeActivityBack target;

  /**
   * Stored views exist only so unbind can remove their listeners. goods_confirm has no field in
   * the activity, so goodsConfirmView is its only reference.
   */
  private View navigationBarUILeftView;

  private View otherCleanView;

  private View goodsConfirmView;

  public SelectGoodsTypeActivityBack_ViewBinding(SelectGoodsTypeActivityBack activity) {
    // Searches from the decor view, so ids anywhere in the window are found; the layout must
    // already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  public SelectGoodsTypeActivityBack_ViewBinding(final SelectGoodsTypeActivityBack target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field or method in its message, if the id is absent,
    // so the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUILeftView = view;
    // The debouncing listener drops a second click that arrives before the first is handled. The
    // activity's isFastClick then applies its own check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.select_ton = Utils.findRequiredViewAsType(source, R.id.select_ton, "field 'select_ton'", EditText.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", RelativeLayout.class);
    target.other_name = Utils.findRequiredViewAsType(source, R.id.other_name, "field 'other_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.other_clean, "field 'other_clean' and method 'onClick'");
    target.other_clean = Utils.castView(view, R.id.other_clean, "field 'other_clean'", Button.class);
    otherCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType also throws when the view found is not of the stated class.
    target.recycler_list_goodstype = Utils.findRequiredViewAsType(source, R.id.recycler_list_goodstype, "field 'recycler_list_goodstype'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goods_confirm, "method 'onClick'");
    goodsConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectGoodsTypeActivityBack target = this.target;
    // Clearing target first makes a repeated unbind throw here rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.select_ton = null;
    target.other = null;
    target.other_name = null;
    target.other_clean = null;
    target.recycler_list_goodstype = null;

    // Removing the listeners stops the views holding the anonymous listeners, each of which
    // captures the activity.
    navigationBarUILeftView.setOnClickListener(null);
    navigationBarUILeftView = null;
    otherCleanView.setOnClickListener(null);
    otherCleanView = null;
    goodsConfirmView.setOnClickListener(null);
    goodsConfirmView = null;
  }
}
