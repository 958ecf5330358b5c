/*
 * Binds the nine views of a GiftSelectAdapter.HolerView to a row view: the root layout, the
 * background image, and seven text views for the badge, name, value, unit, description, threshold
 * and expiry time. unbind detaches the holder and then nulls each field, so calling it a second
 * time throws IllegalStateException.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class GiftSelectAdapter$HolerView_ViewBinding implements Unbinder {
  private GiftSelectAdapter.HolerView target;

  public GiftSelectAdapter$HolerView_ViewBinding(GiftSelectAdapter.HolerView target, View source) {
    this.target = target;

    // ButterKnife.bind on a HolerView reaches this constructor by looking up the class named after
    // the holder's binary name with _ViewBinding appended, so renaming either class breaks
    // binding. Each lookup fails with an exception naming the field if the id is missing or the
    // view is of another type.
    target.gift_root = Utils.findRequiredViewAsType(source, R.id.gift_root, "field 'gift_root'", LinearLayout.class);
    target.gift_bg = Utils.findRequiredViewAsType(source, R.id.gift_bg, "field 'gift_bg'", ImageView.class);
    target.gift_type = Utils.findRequiredViewAsType(source, R.id.gift_type, "field 'gift_type'", TextView.class);
    target.gift_type_1 = Utils.findRequiredViewAsType(source, R.id.gift_type_1, "field 'gift_type_1'", TextView.class);
    target.gift_type_2 = Utils.findRequiredViewAsType(source, R.id.gift_type_2, "field 'gift_type_2'", TextView.class);
    target.gift_type_2_1 = Utils.findRequiredViewAsType(source, R.id.gift_type_2_1, "field 'gift_type_2_1'", TextView.class);
    target.gift_type_3 = Utils.findRequiredViewAsType(source, R.id.gift_type_3, "field 'gift_type_3'", TextView.class);
    target.gift_type_4 = Utils.findRequiredViewAsType(source, R.id.gift_type_4, "field 'gift_type_4'", TextView.class);
    target.gift_time = Utils.findRequiredViewAsType(source, R.id.gift_time, "field 'gift_time'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftSelectAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gift_root = null;
    target.gift_bg = null;
    target.gift_type = null;
    target.gift_type_1 = null;
    target.gift_type_2 = null;
    target.gift_type_2_1 = null;
    target.gift_type_3 = null;
    target.gift_type_4 = null;
    target.gift_time = null;
  }
}
