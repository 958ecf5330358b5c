/*
 * Binds CommentDetailsActivity's views with ButterKnife. The constructor finds each required view
 * under a root view, casts it, and stores it in the activity's field, and it routes taps on the
 * left navigation bar item to the activity's onClick. unbind undoes this by nulling every bound
 * field and detaching the click listener, and it may run only once per binding object.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class CommentDetailsActivity_ViewBinding implements Unbinder {
  private CommentDetailsActivity target;

  /**
   * Holds the same view as the activity's navigationBarUI_Left field, so the listener can still be
   * detached after unbind has nulled that field.
   */
  private View navigationBarUI_LeftView;

  @UiThread
  public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailsActivity_ViewBinding(final CommentDetailsActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, this fails with an error; the description string is used only
    // in that error message.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUI_LeftView = view;
    // DebouncingOnClickListener filters out repeat clicks that come in quick succession before it
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.evaluate_star = Utils.findRequiredViewAsType(source, R.id.evaluate_star, "field 'evaluate_star'", RatingBar.class);
    target.commentdetails_list = Utils.findRequiredViewAsType(source, R.id.commentdetails_list, "field 'commentdetails_list'", RecyclerView.class);
    target.commentdetails_content = Utils.findRequiredViewAsType(source, R.id.commentdetails_content, "field 'commentdetails_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailsActivity target = this.target;
    // A second call throws here, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.evaluate_star = null;
    target.commentdetails_list = null;
    target.commentdetails_content = null;

    // Removing the listener drops the view's reference to the activity held through the anonymous
    // class.
    navigationBarUI_LeftView.setOnClickListener(null);
    navigationBarUI_LeftView = null;
  }
}
