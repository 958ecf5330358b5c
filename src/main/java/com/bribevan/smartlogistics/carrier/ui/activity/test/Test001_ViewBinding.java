/*
 * Fills Test001's five view fields from ids under a source view and nulls them in unbind. No click
 * listeners are registered, so unbind only clears fields. The one-argument constructor searches
 * the activity's decor view, so the content view must be set first.
 */
package com.bribevan.smartlogistics.carrier.ui.activity.test;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class Test001_ViewBinding implements Unbinder {
  private Test001 target;

  public Test001_ViewBinding(Test001 target) {
    this(target, target.getWindow().getDecorView());
  }

  public Test001_ViewBinding(Test001 target, View source) {
    this.target = target;

    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.row_1 = Utils.findRequiredViewAsType(source, R.id.row_1, "field 'row_1'", TextView.class);
    target.row_2 = Utils.findRequiredViewAsType(source, R.id.row_2, "field 'row_2'", TextView.class);
    target.row_3 = Utils.findRequiredViewAsType(source, R.id.row_3, "field 'row_3'", TextView.class);
    target.locate = Utils.findRequiredViewAsType(source, R.id.locate, "field 'locate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Test001 target = this.target;
    // Clearing target first makes a repeated unbind throw rather than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_1 = null;
    target.row_1 = null;
    target.row_2 = null;
    target.row_3 = null;
    target.locate = null;
  }
}
