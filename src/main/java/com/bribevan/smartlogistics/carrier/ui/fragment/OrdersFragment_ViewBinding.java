/*
 * Binds OrdersFragment's views from the inflated root. The constructor looks up each required view
 * by id, assigns it to the fragment's field and routes clicks on search_clean and search_btn to
 * target.onClick through debounced listeners. unbind undoes this and may run only once; a second
 * call throws IllegalStateException.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bribevan.smartlogistics.carrier.R;

public class OrdersFragment_ViewBinding implements Unbinder {
  private OrdersFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners; search_btn has no field
   * on the fragment, so this is its only reference here.
   */
  private View view7f0904a4;

  private View view7f0904a2;

  @UiThread
  public OrdersFragment_ViewBinding(final OrdersFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong view
    // type, so the layout must contain every one of these views.
    target.order_viewpager = Utils.findRequiredViewAsType(source, R.id.order_viewpager, "field 'order_viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.content_margin_top = Utils.findRequiredViewAsType(source, R.id.content_margin_top, "field 'content_margin_top'", LinearLayout.class);
    target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_clean, "field 'search_clean' and method 'onClick'");
    target.search_clean = Utils.castView(view, R.id.search_clean, "field 'search_clean'", Button.class);
    view7f0904a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    view7f0904a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated unbind fails at the check above.
    this.target = null;

    target.order_viewpager = null;
    target.tabLayout = null;
    target.content_margin_top = null;
    target.search_content = null;
    target.search_clean = null;

    view7f0904a4.setOnClickListener(null);
    view7f0904a4 = null;
    view7f0904a2.setOnClickListener(null);
    view7f0904a2 = null;
  }
}
