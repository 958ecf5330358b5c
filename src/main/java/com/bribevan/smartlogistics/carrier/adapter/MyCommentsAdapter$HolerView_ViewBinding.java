/*
 * Connects the six view fields of a comment row holder to their views in the row layout when the
 * holder is bound, and nulls them on unbind. The constructor throws if any id is missing or has
 * another view type. A second unbind throws because target is already null.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class MyCommentsAdapter$HolerView_ViewBinding implements Unbinder {
  private MyCommentsAdapter.HolerView target;

  public MyCommentsAdapter$HolerView_ViewBinding(MyCommentsAdapter.HolerView target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", RatingBar.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCommentsAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the same binding cannot be unbound twice.
    this.target = null;

    target.head = null;
    target.name = null;
    target.time = null;
    target.star = null;
    target.flag = null;
    target.content = null;
  }
}
