/*
 * Finds the navigation bar's child views inside a source view, stores them in the fields of
 * SJNavigationBarModel, and routes clicks on the left, center and right containers to the target's
 * onClick. The constructor does every lookup and registers the listeners. A single unbind call
 * then clears the target's fields and detaches the three listeners. A second unbind call throws.
 */
package com.bribevan.smartlogistics.carrier.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SJNavigationBarModel_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so null marks bindings that are already cleared.
   */
  private SJNavigationBarModel target;

  /**
   * The clickable containers are kept here only so unbind can remove their listeners after the
   * target's fields have been cleared.
   */
  private View viewLeft;

  private View viewCenter;

  private View viewRight;

  /**
   * Every lookup is required, so the layout under source must contain each listed id with a
   * matching view type or construction fails partway.
   */
  public SJNavigationBarModel_ViewBinding(final SJNavigationBarModel target, View source) {
    this.target = target;

    View view;
    target.sj_bar_root = Utils.findRequiredViewAsType(source, R.id.sj_bar_root, "field 'sj_bar_root'", LinearLayout.class);
    target.statusBarUI = Utils.findRequiredViewAsType(source, R.id.statusBarUI, "field 'statusBarUI'", LinearLayout.class);
    target.navigationBarUI = Utils.findRequiredViewAsType(source, R.id.navigationBarUI, "field 'navigationBarUI'", LinearLayout.class);
    // The view is looked up once, then cast for the field and kept as viewLeft, so the listener
    // goes on the same instance the target holds.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    viewLeft = view;
    // All three containers forward to the same onClick, so the target must tell left, center and
    // right apart by the clicked view. The debouncing listener filters rapid repeat clicks before
    // forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Left_Txt = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Txt, "field 'navigationBarUI_Left_Txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center' and method 'onClick'");
    target.navigationBarUI_Center = Utils.castView(view, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    viewCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.navigationBarUI_Center_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Flag, "field 'navigationBarUI_Center_Flag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
    target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.navigationBarUI_Right_Text = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Text, "field 'navigationBarUI_Right_Text'", TextView.class);
    target.navigationBarUI_Right_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Flag, "field 'navigationBarUI_Right_Flag'", RelativeLayout.class);
    target.navigationBarUI_Right_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
    // Kept as a plain View with no cast, so any view type with this id is accepted.
    target.navigationBarUI_Right_Red = Utils.findRequiredView(source, R.id.navigationBarUI_Right_Red, "field 'navigationBarUI_Right_Red'");
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before the work, so a repeated call reaches the
    // null check and throws instead of clearing twice.
    SJNavigationBarModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sj_bar_root = null;
    target.statusBarUI = null;
    target.navigationBarUI = null;
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Left_Txt = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Center_Flag = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Text = null;
    target.navigationBarUI_Right_Flag = null;
    target.navigationBarUI_Right_Image = null;
    target.navigationBarUI_Right_Red = null;

    // Removing the listeners drops the views' references to the anonymous classes that capture
    // target.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewCenter.setOnClickListener(null);
    viewCenter = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
