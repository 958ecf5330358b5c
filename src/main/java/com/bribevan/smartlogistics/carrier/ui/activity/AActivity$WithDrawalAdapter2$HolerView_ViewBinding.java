/*
 * Binds the text view of one WithDrawalAdapter2 row holder and clears it again. The constructor
 * looks the view up by id inside the row's root view and throws if it is absent or is not a
 * TextView. unbind nulls the field and refuses a second call, because the target is cleared first.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

/**
 * Created by Butterknife.
 */
public class AActivity$WithDrawalAdapter2$HolerView_ViewBinding implements Unbinder {
  private AActivity.WithDrawalAdapter2.HolerView target;

  @UiThread
  public AActivity$WithDrawalAdapter2$HolerView_ViewBinding(AActivity.WithDrawalAdapter2.HolerView target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AActivity.WithDrawalAdapter2.HolerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
