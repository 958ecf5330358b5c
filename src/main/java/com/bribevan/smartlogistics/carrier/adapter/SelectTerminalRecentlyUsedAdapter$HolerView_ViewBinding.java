/*
 * Connects the recentlyused_txt TextView of a SelectTerminalRecentlyUsedAdapter holder to its text
 * field and releases it in unbind. The lookup throws if the view is absent or of another type.
 * unbind clears the stored target first, so a second call throws.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SelectTerminalRecentlyUsedAdapter$HolerView_ViewBinding implements Unbinder {
  private SelectTerminalRecentlyUsedAdapter.HolerView target;

  public SelectTerminalRecentlyUsedAdapter$HolerView_ViewBinding(
      SelectTerminalRecentlyUsedAdapter.HolerView target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.recentlyused_txt, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectTerminalRecentlyUsedAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
