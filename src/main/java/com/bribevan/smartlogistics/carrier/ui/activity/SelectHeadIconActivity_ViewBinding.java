/*
 * Connects SelectHeadIconActivity's annotated fields to views in its layout and sends clicks on
 * the left and right navigation containers to the activity's onClick through
 * DebouncingOnClickListener. The constructor looks up each required view by id and type. It keeps
 * the two clickable views so unbind can detach their listeners. unbind nulls every bound field and
 * throws if it is called a second time.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SelectHeadIconActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets it to null, which marks the binding as cleared.
   */
  private SelectHeadIconActivity target;

  /**
   * Left navigation container, kept so unbind can remove its click listener.
   */
  private View view7f0902e0;

  /**
   * Right navigation container, kept for the same reason.
   */
  private View view7f0902e3;

  public SelectHeadIconActivity_ViewBinding(SelectHeadIconActivity target) {
    // With no root given, views are searched from the window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectHeadIconActivity_ViewBinding(final SelectHeadIconActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, for use in the error raised when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // DebouncingOnClickListener forwards accepted clicks to doClick, which calls the activity's
    // shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
    target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Right_Text = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Text, "field 'navigationBarUI_Right_Text'", TextView.class);
    target.navigationBarUI_Right_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Flag, "field 'navigationBarUI_Right_Flag'", RelativeLayout.class);
    target.select_icon = Utils.findRequiredViewAsType(source, R.id.select_icon, "field 'select_icon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectHeadIconActivity target = this.target;
    // Guards against a second unbind, whose target would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Text = null;
    target.navigationBarUI_Right_Flag = null;
    target.select_icon = null;

    // Listeners are cleared so these views stop calling back into the released activity.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
  }
}
