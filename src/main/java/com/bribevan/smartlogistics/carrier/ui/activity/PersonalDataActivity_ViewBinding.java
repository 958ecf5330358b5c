/*
 * Binds the personal-data screen's views to fields of a PersonalDataActivity and sends clicks from
 * six views (back button, name, sex, phone, avatar and company rows) to that activity's single
 * onClick method. Views are looked up under a root view, by default the window's decor view. Each
 * view that gets a listener is also kept in a private field so unbind can detach it later. unbind
 * nulls every field it set on the activity and may run only once per binding.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, and a null here means the bindings were
   * already cleared.
   */
  private PersonalDataActivity target;

  /**
   * This field and the five below hold the clickable views only so unbind can remove their
   * listeners without looking them up again.
   */
  private View navigationBarUI_LeftView;

  private View personal_nameView;

  private View personal_sexView;

  private View personal_phoneView;

  private View avatarView;

  private View personal_companyView;

  /**
   * Uses the decor view so the lookup covers the whole window, which means the activity's content
   * must already be set or the required lookups fail.
   */
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if the id is missing under source or
   * the view has the wrong type, so a layout change that drops or retypes one of these ids fails
   * here rather than later.
   */
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUI_LeftView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then passes the view to onClick, which has to tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_name, "field 'personal_name' and method 'onClick'");
    target.personal_name = Utils.castView(view, R.id.personal_name, "field 'personal_name'", LinearLayout.class);
    personal_nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personal_name_txt = Utils.findRequiredViewAsType(source, R.id.personal_name_txt, "field 'personal_name_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_sex, "field 'personal_sex' and method 'onClick'");
    target.personal_sex = Utils.castView(view, R.id.personal_sex, "field 'personal_sex'", LinearLayout.class);
    personal_sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personal_sex_txt = Utils.findRequiredViewAsType(source, R.id.personal_sex_txt, "field 'personal_sex_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_phone, "field 'personal_phone' and method 'onClick'");
    target.personal_phone = Utils.castView(view, R.id.personal_phone, "field 'personal_phone'", LinearLayout.class);
    personal_phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personal_phone_txt = Utils.findRequiredViewAsType(source, R.id.personal_phone_txt, "field 'personal_phone_txt'", TextView.class);
    target.personal_company_txt = Utils.findRequiredViewAsType(source, R.id.personal_company_txt, "field 'personal_company_txt'", TextView.class);
    // The avatar field is bound from id avatarIv, so the field name and the id differ; renaming
    // either means changing this lookup.
    view = Utils.findRequiredView(source, R.id.avatarIv, "field 'avatar' and method 'onClick'");
    target.avatar = Utils.castView(view, R.id.avatarIv, "field 'avatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_company, "field 'personal_company' and method 'onClick'");
    target.personal_company = Utils.castView(view, R.id.personal_company, "field 'personal_company'", LinearLayout.class);
    personal_companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining text views and the RecyclerView are bound without listeners, so unbind only
    // nulls them.
    target.personal_namep_txt = Utils.findRequiredViewAsType(source, R.id.personal_namep_txt, "field 'personal_namep_txt'", TextView.class);
    target.personal_identity_txt = Utils.findRequiredViewAsType(source, R.id.personal_identity_txt, "field 'personal_identity_txt'", TextView.class);
    target.authStatusTv = Utils.findRequiredViewAsType(source, R.id.authStatusTv, "field 'authStatusTv'", TextView.class);
    target.sexRv = Utils.findRequiredViewAsType(source, R.id.sexRv, "field 'sexRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonalDataActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before clearing the fields, so this object
    // no longer points at it.
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.personal_name = null;
    target.personal_name_txt = null;
    target.personal_sex = null;
    target.personal_sex_txt = null;
    target.personal_phone = null;
    target.personal_phone_txt = null;
    target.personal_company_txt = null;
    target.avatar = null;
    target.personal_company = null;
    target.personal_namep_txt = null;
    target.personal_identity_txt = null;
    target.authStatusTv = null;
    target.sexRv = null;

    // Setting each listener to null detaches the anonymous listeners, which hold a reference to
    // the activity through the captured target.
    navigationBarUI_LeftView.setOnClickListener(null);
    navigationBarUI_LeftView = null;
    personal_nameView.setOnClickListener(null);
    personal_nameView = null;
    personal_sexView.setOnClickListener(null);
    personal_sexView = null;
    personal_phoneView.setOnClickListener(null);
    personal_phoneView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    personal_companyView.setOnClickListener(null);
    personal_companyView = null;
  }
}
