/*
 * Binds a SelectHeadIconAdapter.ViewHolder to its row view. The constructor finds the required
 * head_icon_ll container, the head_icon image and the head_select marker image, and unbind clears
 * all three.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SelectHeadIconAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectHeadIconAdapter.ViewHolder target;

  public SelectHeadIconAdapter$ViewHolder_ViewBinding(SelectHeadIconAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.head_icon_ll = Utils.findRequiredViewAsType(source, R.id.head_icon_ll, "field 'head_icon_ll'", LinearLayout.class);
    target.head_icon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'head_icon'", ImageView.class);
    target.head_select = Utils.findRequiredViewAsType(source, R.id.head_select, "field 'head_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectHeadIconAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes every unbind after the first throw instead of clearing fields
    // twice.
    this.target = null;

    target.head_icon_ll = null;
    target.head_icon = null;
    target.head_select = null;
  }
}
