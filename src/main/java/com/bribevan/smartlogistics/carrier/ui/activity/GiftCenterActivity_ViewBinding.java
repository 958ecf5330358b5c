/*
 * Connects GiftCenterActivity's bound fields to views found by id, either in the activity's decor
 * view or in a given root, and sends clicks on the left nav, right nav and gift image to its
 * onClick. Each lookup is required, so a missing id or a view of the wrong type throws with the
 * field's description in the message. unbind clears the target's fields and removes the three
 * click listeners; it works once, and a second call throws IllegalStateException.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GiftCenterActivity_ViewBinding implements Unbinder {
  private GiftCenterActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners; the gift image has no
   * field on the target.
   */
  private View leftView;
  private View rightView;
  private View giftImgView;

  public GiftCenterActivity_ViewBinding(GiftCenterActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GiftCenterActivity_ViewBinding(final GiftCenterActivity target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the listener; castView then checks the view's type
    // against LinearLayout.
    View view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    leftView = view;
    // The debouncing listener ignores a click that follows another one too closely and otherwise
    // passes the clicked view on, where its id selects the case in onClick.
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
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Right_Text = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Text, "field 'navigationBarUI_Right_Text'", TextView.class);
    target.navigationBarUI_Right_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Flag, "field 'navigationBarUI_Right_Flag'", RelativeLayout.class);
    target.substituteList_1 = Utils.findRequiredViewAsType(source, R.id.substituteList_1, "field 'substituteList_1'", RecyclerView.class);
    target.substituteList_2 = Utils.findRequiredViewAsType(source, R.id.substituteList_2, "field 'substituteList_2'", RecyclerView.class);
    target.substituteList_3 = Utils.findRequiredViewAsType(source, R.id.substituteList_3, "field 'substituteList_3'", RecyclerView.class);
    target.gift_view_1 = Utils.findRequiredViewAsType(source, R.id.gift_view_1, "field 'gift_view_1'", LinearLayout.class);
    target.gift_view_2 = Utils.findRequiredViewAsType(source, R.id.gift_view_2, "field 'gift_view_2'", LinearLayout.class);
    target.gift_view_3 = Utils.findRequiredViewAsType(source, R.id.gift_view_3, "field 'gift_view_3'", LinearLayout.class);
    // gift_img is bound only for its click method, so nothing is assigned on the target.
    view = Utils.findRequiredView(source, R.id.gift_img, "method 'onClick'");
    giftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftCenterActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails the check above.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Text = null;
    target.navigationBarUI_Right_Flag = null;
    target.substituteList_1 = null;
    target.substituteList_2 = null;
    target.substituteList_3 = null;
    target.gift_view_1 = null;
    target.gift_view_2 = null;
    target.gift_view_3 = null;

    // Removing the listeners stops the views from holding references that lead back to the
    // activity.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    giftImgView.setOnClickListener(null);
    giftImgView = null;
  }
}
