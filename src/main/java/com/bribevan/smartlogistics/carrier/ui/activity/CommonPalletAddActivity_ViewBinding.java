/*
 * Connects CommonPalletAddActivity's annotated fields and click handler to its layout. The
 * constructor finds each view by id under source and casts it to the field's type. For the six
 * clickable ids it installs a DebouncingOnClickListener that forwards to target.onClick. The
 * clickable views are kept in fields so that unbind can detach their listeners after clearing the
 * activity's view fields. unbind can run only once.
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

public class CommonPalletAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CommonPalletAddActivity target;

  private View viewNavigationBarLeft;

  private View viewAddSave;

  private View viewAddrEnd;

  private View viewAddrExchange;

  private View viewAddrGoodsType;

  private View viewAddrStart;

  public CommonPalletAddActivity_ViewBinding(CommonPalletAddActivity target) {
    // The single-argument form searches the window's decor view, so the activity's content view
    // must already be set, or findRequiredView throws for the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  public CommonPalletAddActivity_ViewBinding(final CommonPalletAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string becomes
    // part of that error message.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    viewNavigationBarLeft = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // re-enabled on the main thread, in addition to the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one step, and they are not kept here
    // because unbind has no listener to remove from them.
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
    view = Utils.findRequiredView(source, R.id.add_save, "field 'add_save' and method 'onClick'");
    target.add_save = Utils.castView(view, R.id.add_save, "field 'add_save'", Button.class);
    viewAddSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // addr_exchange has no field in the activity; it is bound only for its click, and the view is
    // kept solely so unbind can clear the listener.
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
    CommonPalletAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.addr_start = null;
    target.addr_end = null;
    target.addr_goodstype_txt = null;
    target.add_save = null;

    // Removing each listener breaks the reference the anonymous listener holds to target, so the
    // views no longer keep the activity reachable after unbinding.
    viewNavigationBarLeft.setOnClickListener(null);
    viewNavigationBarLeft = null;
    viewAddrStart.setOnClickListener(null);
    viewAddrStart = null;
    viewAddrEnd.setOnClickListener(null);
    viewAddrEnd = null;
    viewAddrGoodsType.setOnClickListener(null);
    viewAddrGoodsType = null;
    viewAddSave.setOnClickListener(null);
    viewAddSave = null;
    viewAddrExchange.setOnClickListener(null);
    viewAddrExchange = null;
  }
}
