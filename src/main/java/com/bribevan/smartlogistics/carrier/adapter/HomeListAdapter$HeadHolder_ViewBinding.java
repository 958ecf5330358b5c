/*
 * Connects HeadHolder's banner field to the R.id.banner view of a head row, and clears it again on
 * unbind. The lookup runs in the constructor, and unbind can succeed only once.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.youth.banner.Banner;

public class HomeListAdapter$HeadHolder_ViewBinding implements Unbinder {
  private HomeListAdapter.HeadHolder target;

  @UiThread
  public HomeListAdapter$HeadHolder_ViewBinding(HomeListAdapter.HeadHolder target, View source) {
    this.target = target;

    // Throws, naming the field in the message, if the row has no R.id.banner or that view is not a
    // Banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListAdapter.HeadHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
