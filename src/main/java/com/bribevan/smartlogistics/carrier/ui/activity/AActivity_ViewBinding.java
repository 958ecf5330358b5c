/*
 * Connects AActivity's three view fields and five button click handlers to its layout, and undoes
 * all of it in unbind. Each button gets its own debouncing listener that forwards to
 * AActivity.onClick, and each button is kept in a field so unbind can detach that listener later.
 * A binding can be unbound only once: the target reference is cleared first, so a second unbind
 * throws.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

/**
 * Created by Butterknife.
 */
public class AActivity_ViewBinding implements Unbinder {
  private AActivity target;

  private View viewStart;

  private View viewStartC;

  private View viewStartC2;

  private View viewStartC3;

  private View viewStartC4;

  @UiThread
  public AActivity_ViewBinding(AActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AActivity_ViewBinding(final AActivity target, View source) {
    this.target = target;

    target.contentText = Utils.findRequiredViewAsType(source, R.id.contentText, "field 'contentText'", TextView.class);
    target.gift_img = Utils.findRequiredViewAsType(source, R.id.gift_img, "field 'gift_img'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // findRequiredView throws if the id is absent, so the layout must contain all five button ids.
    view = Utils.findRequiredView(source, R.id.start, "method 'onClick'");
    viewStart = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one; AActivity.onClick then applies its own isFastClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startC, "method 'onClick'");
    viewStartC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startC2, "method 'onClick'");
    viewStartC2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startC3, "method 'onClick'");
    viewStartC3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startC4, "method 'onClick'");
    viewStartC4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.gift_img = null;
    target.recyclerView = null;

    // Listeners are removed before the view references are dropped, so the buttons no longer hold
    // callbacks into the old target.
    viewStart.setOnClickListener(null);
    viewStart = null;
    viewStartC.setOnClickListener(null);
    viewStartC = null;
    viewStartC2.setOnClickListener(null);
    viewStartC2 = null;
    viewStartC3.setOnClickListener(null);
    viewStartC3 = null;
    viewStartC4.setOnClickListener(null);
    viewStartC4 = null;
  }
}
