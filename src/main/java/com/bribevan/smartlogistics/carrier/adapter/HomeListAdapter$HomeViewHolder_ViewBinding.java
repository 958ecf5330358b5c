/*
 * Looks up the image and title views of a content row for HomeViewHolder and nulls them again on
 * unbind. Binding happens entirely in the constructor. Unbind drops the target before clearing the
 * fields, so any later call throws instead of clearing twice.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class HomeListAdapter$HomeViewHolder_ViewBinding implements Unbinder {
  private HomeListAdapter.HomeViewHolder target;

  @UiThread
  public HomeListAdapter$HomeViewHolder_ViewBinding(HomeListAdapter.HomeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if its id is missing from the
    // row layout or the view has a different class.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListAdapter.HomeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
  }
}
