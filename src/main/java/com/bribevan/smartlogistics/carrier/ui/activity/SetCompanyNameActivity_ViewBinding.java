/*
 * Connects a SetCompanyNameActivity to its layout. The constructor finds views by id in the given
 * root and assigns twelve of them to the activity's fields. It gives five views a debouncing click
 * listener that forwards to the activity's onClick. Four of those five are also fields, while
 * search_btn is a click target only. The clickable views are kept here so unbind can remove their
 * listeners; unbind also clears the activity's fields and throws if it is called a second time.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class SetCompanyNameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SetCompanyNameActivity target;

  /**
   * Holds one clickable view. Each of the five view fields exists only so unbind can detach that
   * view's listener.
   */
  private View view7f090141;

  private View view7f090145;

  private View view7f0901a9;

  private View view7f0901bf;

  private View view7f090292;

  public SetCompanyNameActivity_ViewBinding(SetCompanyNameActivity target) {
    // Searches the whole window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetCompanyNameActivity_ViewBinding(final SetCompanyNameActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and cast to the field's type,
    // and that same instance receives the listener. castView throws if the view is not of the
    // requested class.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f090141 = view;
    // Every listener forwards to the one onClick, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
    target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Right_Text = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Text, "field 'navigationBarUI_Right_Text'", TextView.class);
    target.navigationBarUI_Right_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Flag, "field 'navigationBarUI_Right_Flag'", RelativeLayout.class);
    target.setcompany_name = Utils.findRequiredViewAsType(source, R.id.setcompany_name, "field 'setcompany_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setcompany_name_clean, "field 'setcompany_name_clean' and method 'onClick'");
    target.setcompany_name_clean = Utils.castView(view, R.id.setcompany_name_clean, "field 'setcompany_name_clean'", Button.class);
    view7f0901bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The setcompany_name_submit view is stored in the field named setnick_name_submit, and the
    // error message names that field.
    view = Utils.findRequiredView(source, R.id.setcompany_name_submit, "field 'setnick_name_submit' and method 'onClick'");
    target.setnick_name_submit = Utils.castView(view, R.id.setcompany_name_submit, "field 'setnick_name_submit'", Button.class);
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.company_list = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'company_list'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    // The activity has no field for search_btn; only this binding holds a reference to it.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetCompanyNameActivity target = this.target;
    // Reading target and then nulling it makes any second unbind throw here rather than repeat the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Text = null;
    target.navigationBarUI_Right_Flag = null;
    target.setcompany_name = null;
    target.setcompany_name_clean = null;
    target.setnick_name_submit = null;
    target.company_list = null;
    target.no_data = null;

    // Each listener is cleared before its reference is dropped, so no view keeps a listener that
    // refers back to the activity.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
  }
}
