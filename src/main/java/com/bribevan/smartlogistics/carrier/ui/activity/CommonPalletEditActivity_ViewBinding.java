/*
 * Connects CommonPalletEditActivity's annotated fields and its click handler to views found under
 * a given root view. The constructor looks up each required view, stores it in the activity's
 * field, and gives seven clickable views a DebouncingOnClickListener that forwards to the
 * activity's onClick. Those clickable views are also kept here so that unbind can detach their
 * listeners. unbind nulls the activity fields and the listeners, and it may be called only once.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class CommonPalletEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value is how a second unbind is detected.
   */
  private CommonPalletEditActivity target;

  private View viewNavigationBarLeft;

  private View viewAddrStart;

  private View viewAddrEnd;

  private View viewAddrGoodsType;

  private View viewEditDel;

  private View viewEditSave;

  private View viewAddrExchange;

  /**
   * Searches from the window's decor view, so the views are found only once the layout is attached
   * to the window.
   */
  public CommonPalletEditActivity_ViewBinding(CommonPalletEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonPalletEditActivity_ViewBinding(final CommonPalletEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    viewNavigationBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that have no click handling are looked up and cast in a single step.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addr_start, "field 'addr_start' and method 'onClick'");
    target.addr_start = Utils.castView(view, R.id.addr_start, "field 'addr_start'", TextView.class);
    viewAddrStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_end, "field 'addr_end' and method 'onClick'");
    target.addr_end = Utils.castView(view, R.id.addr_end, "field 'addr_end'", TextView.class);
    viewAddrEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_goodstype_txt, "field 'addr_goodstype_txt' and method 'onClick'");
    target.addr_goodstype_txt = Utils.castView(view, R.id.addr_goodstype_txt, "field 'addr_goodstype_txt'", TextView.class);
    viewAddrGoodsType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_del, "field 'edit_del' and method 'onClick'");
    target.edit_del = Utils.castView(view, R.id.edit_del, "field 'edit_del'", Button.class);
    viewEditDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_save, "field 'edit_save' and method 'onClick'");
    target.edit_save = Utils.castView(view, R.id.edit_save, "field 'edit_save'", Button.class);
    viewEditSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // addr_exchange has no field in the activity, so only its view and listener are kept.
    view = Utils.findRequiredView(source, R.id.addr_exchange, "method 'onClick'");
    viewAddrExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommonPalletEditActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.addr_start = null;
    target.addr_end = null;
    target.addr_goodstype_txt = null;
    target.edit_del = null;
    target.edit_save = null;

    // Removing the listeners drops the anonymous listeners, which capture the activity, from these
    // views.
    viewNavigationBarLeft.setOnClickListener(null);
    viewNavigationBarLeft = null;
    viewAddrStart.setOnClickListener(null);
    viewAddrStart = null;
    viewAddrEnd.setOnClickListener(null);
    viewAddrEnd = null;
    viewAddrGoodsType.setOnClickListener(null);
    viewAddrGoodsType = null;
    viewEditDel.setOnClickListener(null);
    viewEditDel = null;
    viewEditSave.setOnClickListener(null);
    viewEditSave = null;
    viewAddrExchange.setOnClickListener(null);
    viewAddrExchange = null;
  }
}
