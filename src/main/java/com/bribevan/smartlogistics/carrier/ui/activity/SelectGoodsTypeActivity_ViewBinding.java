/*
 * Binds SelectGoodsTypeActivity's views to its fields: the navigation bar, an empty-state text, a
 * ListView, a RecyclerView, a recently-used row and a GridView. Only navigationBarUI_Left gets a
 * click listener, and it forwards to the activity's onClick. unbind clears every field and that
 * listener, and it throws if called twice.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SelectGoodsTypeActivity_ViewBinding implements Unbinder {
  private SelectGoodsTypeActivity target;

  /**
   * The only view whose listener unbind has to remove.
   */
  private View navigationBarUILeftView;

  public SelectGoodsTypeActivity_ViewBinding(SelectGoodsTypeActivity activity) {
    // The decor view is the root for every lookup, so the layout must be set before construction.
    this(activity, activity.getWindow().getDecorView());
  }

  public SelectGoodsTypeActivity_ViewBinding(final SelectGoodsTypeActivity target, View source) {
    this.target = target;

    View view;
    // Found once and used both for the cast field and for the listener, so the same view object is
    // kept for unbind.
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
    // findRequiredViewAsType throws if an id is missing or if the view found is not of the stated
    // widget class.
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    target.select_goods_1 = Utils.findRequiredViewAsType(source, R.id.select_goods_1, "field 'select_goods_1'", ListView.class);
    target.select_goods_2 = Utils.findRequiredViewAsType(source, R.id.select_goods_2, "field 'select_goods_2'", RecyclerView.class);
    target.list_recentlyused = Utils.findRequiredViewAsType(source, R.id.list_recentlyused, "field 'list_recentlyused'", LinearLayout.class);
    target.common_list = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'common_list'", GridView.class);
  }

  @Override
  public void unbind() {
    SelectGoodsTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.no_data = null;
    target.select_goods_1 = null;
    target.select_goods_2 = null;
    target.list_recentlyused = null;
    target.common_list = null;

    // Removing the listener drops its captured reference to the activity.
    navigationBarUILeftView.setOnClickListener(null);
    navigationBarUILeftView = null;
  }
}
