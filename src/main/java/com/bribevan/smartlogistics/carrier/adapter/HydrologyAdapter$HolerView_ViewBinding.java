/*
 * Connects the six views of a hydrology row to HolerView and clears them on unbind: the root
 * layout and the name, river, publish time, water level and flow rate texts. The lookups run in
 * the constructor. Each one throws, with the field name in the message, if the layout lacks the id
 * or holds a different view class. Unbind drops the target before nulling the fields, so a second
 * call throws "Bindings already cleared."
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class HydrologyAdapter$HolerView_ViewBinding implements Unbinder {
  private HydrologyAdapter.HolerView target;

  @UiThread
  public HydrologyAdapter$HolerView_ViewBinding(HydrologyAdapter.HolerView target, View source) {
    this.target = target;

    // Must resolve to a LinearLayout; the adapter paints this view's background on every bind.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.riverName = Utils.findRequiredViewAsType(source, R.id.riverName, "field 'riverName'", TextView.class);
    target.publishTime = Utils.findRequiredViewAsType(source, R.id.publishTime, "field 'publishTime'", TextView.class);
    target.waterLevel = Utils.findRequiredViewAsType(source, R.id.waterLevel, "field 'waterLevel'", TextView.class);
    target.waterFlowRate = Utils.findRequiredViewAsType(source, R.id.waterFlowRate, "field 'waterFlowRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HydrologyAdapter.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.name = null;
    target.riverName = null;
    target.publishTime = null;
    target.waterLevel = null;
    target.waterFlowRate = null;
  }
}
