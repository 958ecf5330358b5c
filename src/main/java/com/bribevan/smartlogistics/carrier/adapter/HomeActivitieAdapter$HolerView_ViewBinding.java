/*
 * Connects a HomeActivitieAdapter.HolerView to its single image view. ButterKnife.bind in
 * HomeActivitieAdapter.onCreateViewHolder creates it and fills activite_image, and unbind nulls
 * that field.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class HomeActivitieAdapter$HolerView_ViewBinding implements Unbinder {
  private HomeActivitieAdapter.HolerView target;

  @UiThread
  public HomeActivitieAdapter$HolerView_ViewBinding(HomeActivitieAdapter.HolerView target,
      View source) {
    this.target = target;

    target.activite_image = Utils.findRequiredViewAsType(source, R.id.activite_image, "field 'activite_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivitieAdapter.HolerView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activite_image = null;
  }
}
