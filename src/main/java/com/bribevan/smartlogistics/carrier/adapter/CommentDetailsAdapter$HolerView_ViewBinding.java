/*
 * Binds and clears the single text field of a comment row holder, looking up the field named text
 * under the recentlyused_txt id; unbind throws if it is called a second time.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class CommentDetailsAdapter$HolerView_ViewBinding implements Unbinder {
  private CommentDetailsAdapter.HolerView target;

  public CommentDetailsAdapter$HolerView_ViewBinding(CommentDetailsAdapter.HolerView target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.recentlyused_txt, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentDetailsAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
