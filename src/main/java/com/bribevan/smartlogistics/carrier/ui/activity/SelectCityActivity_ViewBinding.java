/*
 * Binds a SelectCityActivity's views to its fields and routes clicks on two of them to the
 * activity's onClick, then undoes both in unbind. The layout must be set before construction,
 * since every lookup is required and throws if its id is missing. unbind may run only once: it
 * clears target first and throws on any later call.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own field for this button is
   * nulled separately.
   */
  private View selectWharfCleanView;

  /**
   * The back view has no field in the activity, so this reference is the only handle unbind has
   * for removing its listener.
   */
  private View selectBackView;

  public SelectCityActivity_ViewBinding(SelectCityActivity activity) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(activity, activity.getWindow().getDecorView());
  }

  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    target.content_status_top = Utils.findRequiredViewAsType(source, R.id.content_status_top, "field 'content_status_top'", LinearLayout.class);
    target.select_city = Utils.findRequiredViewAsType(source, R.id.select_city, "field 'select_city'", EditText.class);
    target.city_cur = Utils.findRequiredViewAsType(source, R.id.city_cur, "field 'city_cur'", TextView.class);
    View view;
    // The view is found once and used both for the Button field and for the listener, and the same
    // object is stored for unbind.
    view = Utils.findRequiredView(source, R.id.select_wharf_clean, "field 'select_wharf_clean' and method 'onClick'");
    target.select_wharf_clean = Utils.castView(view, R.id.select_wharf_clean, "field 'select_wharf_clean'", Button.class);
    selectWharfCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.select_nodate = Utils.findRequiredViewAsType(source, R.id.select_nodate, "field 'select_nodate'", TextView.class);
    target.mRegularCityList = Utils.findRequiredViewAsType(source, R.id.recycler_list_recentlyused, "field 'mRegularCityList'", RecyclerView.class);
    target.mHotCityList = Utils.findRequiredViewAsType(source, R.id.recycler_list_hot, "field 'mHotCityList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_back, "method 'onClick'");
    selectBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_status_top = null;
    target.select_city = null;
    target.city_cur = null;
    target.select_wharf_clean = null;
    target.select_nodate = null;
    target.mRegularCityList = null;
    target.mHotCityList = null;

    selectWharfCleanView.setOnClickListener(null);
    selectWharfCleanView = null;
    selectBackView.setOnClickListener(null);
    selectBackView = null;
  }
}
