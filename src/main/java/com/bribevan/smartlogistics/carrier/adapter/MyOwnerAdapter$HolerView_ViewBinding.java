/*
 * Connects the four view fields of an owner row holder to the avatar, name, description and call
 * views by id when the adapter binds a holder, and nulls them on unbind. A lookup throws if a view
 * is missing or has another type. unbind throws if the binding was already cleared.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class MyOwnerAdapter$HolerView_ViewBinding implements Unbinder {
  private MyOwnerAdapter.HolerView target;

  public MyOwnerAdapter$HolerView_ViewBinding(MyOwnerAdapter.HolerView target, View source) {
    this.target = target;

    target.myowner_img = Utils.findRequiredViewAsType(source, R.id.myowner_img, "field 'myowner_img'", ImageView.class);
    target.myowner_name = Utils.findRequiredViewAsType(source, R.id.myowner_name, "field 'myowner_name'", TextView.class);
    target.myowner_desc = Utils.findRequiredViewAsType(source, R.id.myowner_desc, "field 'myowner_desc'", TextView.class);
    target.myowner_call = Utils.findRequiredViewAsType(source, R.id.myowner_call, "field 'myowner_call'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyOwnerAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind fails at the check above.
    this.target = null;

    target.myowner_img = null;
    target.myowner_name = null;
    target.myowner_desc = null;
    target.myowner_call = null;
  }
}
