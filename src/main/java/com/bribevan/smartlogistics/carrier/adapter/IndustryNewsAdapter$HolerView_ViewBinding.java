/*
 * Connects the four views of an IndustryNewsAdapter.HolerView row to the holder's fields, then
 * lets them go again. The constructor finds each view by id inside the row's root and casts it to
 * the widget class the field declares. unbind must be called once after that. It sets all four
 * fields back to null.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class IndustryNewsAdapter$HolerView_ViewBinding implements Unbinder {
  private IndustryNewsAdapter.HolerView target;

  public IndustryNewsAdapter$HolerView_ViewBinding(IndustryNewsAdapter.HolerView target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the row, or the view has another type, it
    // throws an exception that names the field. So the row layout and the holder fields must stay
    // in step.
    target.industrynews_ll = Utils.findRequiredViewAsType(source, R.id.industrynews_ll, "field 'industrynews_ll'", LinearLayout.class);
    target.industrynews_img = Utils.findRequiredViewAsType(source, R.id.industrynews_img, "field 'industrynews_img'", ImageView.class);
    target.industrynews_title = Utils.findRequiredViewAsType(source, R.id.industrynews_title, "field 'industrynews_title'", TextView.class);
    target.industrynews_content = Utils.findRequiredViewAsType(source, R.id.industrynews_content, "field 'industrynews_content'", TextView.class);
  }

  @Override
  public void unbind() {
    IndustryNewsAdapter.HolerView target = this.target;
    // target is set to null just below, so a second call to unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.industrynews_ll = null;
    target.industrynews_img = null;
    target.industrynews_title = null;
    target.industrynews_content = null;
  }
}
