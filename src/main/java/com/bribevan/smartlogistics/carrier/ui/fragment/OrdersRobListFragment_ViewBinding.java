/*
 * Finds each required view of an OrdersRobListFragment layout inside a source view, stores it in
 * the fragment's fields, and sends clicks from eight views to the fragment's single onClick(View).
 * The constructor does all of the binding in one pass. unbind() then clears the same fields and
 * detaches every listener, so the fragment no longer holds views after its layout is gone. The
 * private view fields exist only so unbind() can reach the clicked views again, including four ids
 * that have no fragment field. A binding can be unbound only once; a second call throws.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrdersRobListFragment_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, which is how a repeated unbind is detected.
   */
  private OrdersRobListFragment target;

  /**
   * Each of these fields keeps one clicked view so unbind() can remove its listener; the
   * constructor sets them and nothing changes them until unbind().
   */
  private View viewOrderAddr;

  private View viewSelectClean;

  private View viewSelectClean2;

  private View viewSearchClean;

  private View viewOrderPalletLl;

  private View viewOrderSortLl;

  private View viewSearchBtn;

  private View viewReset;

  /**
   * Takes the fragment and the root view of its inflated layout. Any missing id makes
   * Utils.findRequiredView throw, and the quoted description names the field or method in the
   * message, so the layout must contain every id used here.
   */
  public OrdersRobListFragment_ViewBinding(final OrdersRobListFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the fragment field,
    // remembered, and given a listener.
    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    target.rob_search_root = Utils.findRequiredViewAsType(source, R.id.rob_search_root, "field 'rob_search_root'", RelativeLayout.class);
    // Looked up as a plain View first because it needs both a typed field and a click listener;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.order_addr, "field 'order_addr' and method 'onClick'");
    target.order_addr = Utils.castView(view, R.id.order_addr, "field 'order_addr'", TextView.class);
    viewOrderAddr = view;
    // Every listener forwards to the same target.onClick, so the fragment must tell views apart by
    // the view passed in, for example by its id. DebouncingOnClickListener filters rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_clean, "field 'select_clean' and method 'onClick'");
    target.select_clean = Utils.castView(view, R.id.select_clean, "field 'select_clean'", LinearLayout.class);
    viewSelectClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_clean2, "field 'select_clean2' and method 'onClick'");
    target.select_clean2 = Utils.castView(view, R.id.select_clean2, "field 'select_clean2'", LinearLayout.class);
    viewSelectClean2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.content_margin_top = Utils.findRequiredViewAsType(source, R.id.content_margin_top, "field 'content_margin_top'", LinearLayout.class);
    target.order_pallet = Utils.findRequiredViewAsType(source, R.id.order_pallet, "field 'order_pallet'", TextView.class);
    target.order_sort = Utils.findRequiredViewAsType(source, R.id.order_sort, "field 'order_sort'", TextView.class);
    target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_clean, "field 'search_clean' and method 'onClick'");
    target.search_clean = Utils.castView(view, R.id.search_clean, "field 'search_clean'", Button.class);
    viewSearchClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fillteringUI = Utils.findRequiredViewAsType(source, R.id.fillteringUI, "field 'fillteringUI'", LinearLayout.class);
    target.order_addr_img = Utils.findRequiredViewAsType(source, R.id.order_addr_img, "field 'order_addr_img'", ImageView.class);
    target.order_pallet_img = Utils.findRequiredViewAsType(source, R.id.order_pallet_img, "field 'order_pallet_img'", ImageView.class);
    target.order_sort_img = Utils.findRequiredViewAsType(source, R.id.order_sort_img, "field 'order_sort_img'", ImageView.class);
    target.no_data_select = Utils.findRequiredViewAsType(source, R.id.no_data_select, "field 'no_data_select'", LinearLayout.class);
    target.no_data_nor = Utils.findRequiredViewAsType(source, R.id.no_data_nor, "field 'no_data_nor'", LinearLayout.class);
    // These ids are only click sources; the fragment has no field for them, so only the private
    // fields here refer to them.
    view = Utils.findRequiredView(source, R.id.order_pallet_ll, "method 'onClick'");
    viewOrderPalletLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_sort_ll, "method 'onClick'");
    viewOrderSortLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    viewSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrdersRobListFragment target = this.target;
    // A second call fails here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the check above catches any later call.
    this.target = null;

    // Nulls every view field set in the constructor, so the fragment can outlive its view
    // hierarchy without keeping it.
    target.mSmartRefreshLayout = null;
    target.order_list = null;
    target.rob_search_root = null;
    target.order_addr = null;
    target.select_clean = null;
    target.select_clean2 = null;
    target.content_margin_top = null;
    target.order_pallet = null;
    target.order_sort = null;
    target.search_content = null;
    target.search_clean = null;
    target.fillteringUI = null;
    target.order_addr_img = null;
    target.order_pallet_img = null;
    target.order_sort_img = null;
    target.no_data_select = null;
    target.no_data_nor = null;

    // Removing each listener drops the anonymous class that captures the fragment, so the views no
    // longer reference it.
    viewOrderAddr.setOnClickListener(null);
    viewOrderAddr = null;
    viewSelectClean.setOnClickListener(null);
    viewSelectClean = null;
    viewSelectClean2.setOnClickListener(null);
    viewSelectClean2 = null;
    viewSearchClean.setOnClickListener(null);
    viewSearchClean = null;
    viewOrderPalletLl.setOnClickListener(null);
    viewOrderPalletLl = null;
    viewOrderSortLl.setOnClickListener(null);
    viewOrderSortLl = null;
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
  }
}
