/*
 * ButterKnife binding for SetNickNameActivity. The constructor finds each view under the source
 * view and casts it into the matching activity field. On the back area, the clear button and the
 * submit button it also installs a debouncing listener that forwards to the activity's onClick.
 * Those three views are kept in fields so that unbind can remove their listeners after clearing
 * every bound field, and a second call to unbind throws.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SetNickNameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SetNickNameActivity target;

  /**
   * Kept only so that unbind can detach the click listener set on this clickable view.
   */
  private View view7f0902e0;

  private View view7f0904e3;

  private View view7f0904e4;

  public SetNickNameActivity_ViewBinding(SetNickNameActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SetNickNameActivity_ViewBinding(final SetNickNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0902e0 = view;
    // A click passes ButterKnife's debounce here and then the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without a click handler are only looked up and cast.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.setnick_name = Utils.findRequiredViewAsType(source, R.id.setnick_name, "field 'setnick_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setnick_name_clean, "field 'setnick_name_clean' and method 'onClick'");
    target.setnick_name_clean = Utils.castView(view, R.id.setnick_name_clean, "field 'setnick_name_clean'", Button.class);
    view7f0904e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.setnick_name_submit, "field 'setnick_name_submit' and method 'onClick'");
    target.setnick_name_submit = Utils.castView(view, R.id.setnick_name_submit, "field 'setnick_name_submit'", Button.class);
    view7f0904e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SetNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.setnick_name = null;
    target.setnick_name_clean = null;
    target.setnick_name_submit = null;

    // Removing the listeners drops their hold on the activity, which the anonymous listener
    // classes captured as target.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
    view7f0904e4.setOnClickListener(null);
    view7f0904e4 = null;
  }
}
