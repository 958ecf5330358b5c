/*
 * Finds the authentication-type screen's navigation bar views in a root view, assigns them to the
 * activity's fields, and forwards clicks on the left bar and the two authentication entries to the
 * activity's onClick(View). The three clickable views are kept in private fields so that unbind
 * can detach their listeners. auth_ent and auth_per have no field in the activity, so these
 * private fields are their only reference here. unbind nulls the activity's fields and listeners,
 * and a second call throws IllegalStateException.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class AuthTypeActivity_ViewBinding implements Unbinder {
  private AuthTypeActivity target;

  private View navigationBarUILeftClickView;

  private View authEntClickView;

  private View authPerClickView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set, or
   * the first required lookup throws.
   */
  public AuthTypeActivity_ViewBinding(AuthTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup that finds no view, or a view of the wrong type, throws IllegalStateException and
   * leaves the remaining fields unassigned.
   */
  public AuthTypeActivity_ViewBinding(final AuthTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUILeftClickView = view;
    // The debouncing listener ignores a click that arrives before the previous one's re-enable
    // runs on the main thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    // Only the listener is bound here, so a layout without auth_ent still fails the constructor,
    // even though the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.auth_ent, "method 'onClick'");
    authEntClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_per, "method 'onClick'");
    authPerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the member before clearing the fields makes any later unbind call fail the check
    // above.
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;

    // Detaching the listeners drops the anonymous listeners' hold on the activity through these
    // views.
    navigationBarUILeftClickView.setOnClickListener(null);
    navigationBarUILeftClickView = null;
    authEntClickView.setOnClickListener(null);
    authEntClickView = null;
    authPerClickView.setOnClickListener(null);
    authPerClickView = null;
  }
}
