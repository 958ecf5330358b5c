/*
 * Attaches three row views of a SetCompanyNameAdapter holder to the holder's fields: the clickable
 * container, the name text and the check box. It nulls them again when unbound. Each lookup is by
 * id within the inflated row and throws if the id is absent or the view has another type.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SetCompanyNameAdapter$HolerView_ViewBinding implements Unbinder {
  private SetCompanyNameAdapter.HolerView target;

  public SetCompanyNameAdapter$HolerView_ViewBinding(SetCompanyNameAdapter.HolerView target,
      View source) {
    this.target = target;

    target.order_list_ll = Utils.findRequiredViewAsType(source, R.id.order_list_ll, "field 'order_list_ll'", LinearLayout.class);
    target.order_list_id = Utils.findRequiredViewAsType(source, R.id.order_list_id, "field 'order_list_id'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SetCompanyNameAdapter.HolerView target = this.target;
    // Guards against a second unbind: the target is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_list_ll = null;
    target.order_list_id = null;
    target.checkbox = null;
  }
}
