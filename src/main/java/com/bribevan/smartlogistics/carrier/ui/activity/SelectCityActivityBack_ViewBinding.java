/*
 * Connects SelectCityActivityBack's annotated fields and click handler to its views. The
 * constructor looks up each id in the source view (by default the window's decor view), casts it
 * to the field's type and assigns it. It then attaches debounced listeners to navigationBarUI_Left
 * and select_back, both forwarding to target.onClick; unbind reverses all of this.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SelectCityActivityBack_ViewBinding implements Unbinder {
  private SelectCityActivityBack target;

  private View navigationBarUILeftView;
  private View selectBackView;

  public SelectCityActivityBack_ViewBinding(SelectCityActivityBack target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityActivityBack_ViewBinding(final SelectCityActivityBack target, View source) {
    this.target = target;

    View view;
    // navigationBarUI_Left is both a bound field and a click source, so its view is kept to detach
    // the listener in unbind; select_back is only a click source and has no field.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUILeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.select_city = Utils.findRequiredViewAsType(source, R.id.select_city, "field 'select_city'", EditText.class);
    target.select_nodate = Utils.findRequiredViewAsType(source, R.id.select_nodate, "field 'select_nodate'", TextView.class);
    target.mRegularCityList = Utils.findRequiredViewAsType(source, R.id.recycler_list_recentlyused, "field 'mRegularCityList'", RecyclerView.class);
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
    SelectCityActivityBack target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.select_city = null;
    target.select_nodate = null;
    target.mRegularCityList = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    navigationBarUILeftView.setOnClickListener(null);
    navigationBarUILeftView = null;
    selectBackView.setOnClickListener(null);
    selectBackView = null;
  }
}
