/*
 * Finds the personal-authentication screen's views inside a root view, assigns them to the
 * activity's fields, and routes clicks on ten of them to the activity's single onClick(View),
 * which must tell them apart by view id. The constructor does every lookup and wires every
 * listener in one pass, and unbind undoes it by nulling the activity's fields and detaching each
 * listener. The private ...ClickView fields exist so that unbind can reach the views whose
 * listeners it must remove, including two views that have no field in the activity. A second
 * unbind call throws.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBar;

public class AuthPersonalActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses null here to mark the bindings as already cleared.
   */
  private AuthPersonalActivity target;

  private View realnameCleanClickView;

  private View idCardNoCleanClickView;

  private View img1AddClickView;

  private View img1FgClickView;

  private View shipDelClickView;

  private View img2AddClickView;

  private View img2FgClickView;

  private View shipDel2ClickView;

  private View authNextClickView;

  private View withdrawalYinhAutoClickView;

  /**
   * Searches the window's decor view, so this must run after the activity's layout is attached.
   * Otherwise the first required lookup throws IllegalStateException naming the missing field.
   */
  public AuthPersonalActivity_ViewBinding(AuthPersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first missing id or wrong view type, leaving any later
   * fields of target unset. findRequiredViewAsType and castView both throw IllegalStateException
   * in those cases.
   */
  public AuthPersonalActivity_ViewBinding(final AuthPersonalActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.auth_realname = Utils.findRequiredViewAsType(source, R.id.auth_realname, "field 'auth_realname'", EditText.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed this id.
    view = Utils.findRequiredView(source, R.id.auth_realname_clean, "field 'auth_realname_clean' and method 'onClick'");
    target.auth_realname_clean = Utils.castView(view, R.id.auth_realname_clean, "field 'auth_realname_clean'", Button.class);
    realnameCleanClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread. A quick double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.auth_idCardNo = Utils.findRequiredViewAsType(source, R.id.auth_idCardNo, "field 'auth_idCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_idCardNo_clean, "field 'auth_idCardNo_clean' and method 'onClick'");
    target.auth_idCardNo_clean = Utils.castView(view, R.id.auth_idCardNo_clean, "field 'auth_idCardNo_clean'", Button.class);
    idCardNoCleanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // authp_img1_add and authp_img1_fg are both clickable and both feed the same onClick, so the
    // activity has to handle either id. The same holds for the authp_img2 pair below.
    view = Utils.findRequiredView(source, R.id.authp_img1_add, "field 'authp_img1_add' and method 'onClick'");
    target.authp_img1_add = Utils.castView(view, R.id.authp_img1_add, "field 'authp_img1_add'", LinearLayout.class);
    img1AddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authp_img1_fg, "field 'authp_img1_fg' and method 'onClick'");
    target.authp_img1_fg = Utils.castView(view, R.id.authp_img1_fg, "field 'authp_img1_fg'", ImageView.class);
    img1FgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ship_del, "field 'ship_del' and method 'onClick'");
    target.ship_del = Utils.castView(view, R.id.ship_del, "field 'ship_del'", Button.class);
    shipDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // scrollView is looked up without a listener, so it only gets a field and needs no cleanup
    // beyond nulling it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.authp_img2_add, "field 'authp_img2_add' and method 'onClick'");
    target.authp_img2_add = Utils.castView(view, R.id.authp_img2_add, "field 'authp_img2_add'", LinearLayout.class);
    img2AddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authp_img2_fg, "field 'authp_img2_fg' and method 'onClick'");
    target.authp_img2_fg = Utils.castView(view, R.id.authp_img2_fg, "field 'authp_img2_fg'", ImageView.class);
    img2FgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ship_del2, "field 'ship_del2' and method 'onClick'");
    target.ship_del2 = Utils.castView(view, R.id.ship_del2, "field 'ship_del2'", Button.class);
    shipDel2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.descInfo = Utils.findRequiredViewAsType(source, R.id.descInfo, "field 'descInfo'", TextView.class);
    // No activity field is assigned for auth_next. The view reference lives only in
    // authNextClickView, so that unbind can still detach its listener.
    view = Utils.findRequiredView(source, R.id.auth_next, "method 'onClick'");
    authNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // withdrawal_yinh_auto follows the same listener-only pattern as auth_next, with no field in
    // the activity.
    view = Utils.findRequiredView(source, R.id.withdrawal_yinh_auto, "method 'onClick'");
    withdrawalYinhAutoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the member first means a second unbind fails the null
    // check and throws instead of clearing fields twice.
    AuthPersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views of its layout.
    target.navigationBar = null;
    target.auth_realname = null;
    target.auth_realname_clean = null;
    target.auth_idCardNo = null;
    target.auth_idCardNo_clean = null;
    target.authp_img1_add = null;
    target.authp_img1_fg = null;
    target.ship_del = null;
    target.scrollView = null;
    target.authp_img2_add = null;
    target.authp_img2_fg = null;
    target.ship_del2 = null;
    target.descInfo = null;

    // Removing each listener drops the anonymous listener, which holds target, so the views no
    // longer keep the activity reachable. None of these fields can be null here, because an
    // instance exists only if the constructor finished assigning all of them.
    realnameCleanClickView.setOnClickListener(null);
    realnameCleanClickView = null;
    idCardNoCleanClickView.setOnClickListener(null);
    idCardNoCleanClickView = null;
    img1AddClickView.setOnClickListener(null);
    img1AddClickView = null;
    img1FgClickView.setOnClickListener(null);
    img1FgClickView = null;
    shipDelClickView.setOnClickListener(null);
    shipDelClickView = null;
    img2AddClickView.setOnClickListener(null);
    img2AddClickView = null;
    img2FgClickView.setOnClickListener(null);
    img2FgClickView = null;
    shipDel2ClickView.setOnClickListener(null);
    shipDel2ClickView = null;
    authNextClickView.setOnClickListener(null);
    authNextClickView = null;
    withdrawalYinhAutoClickView.setOnClickListener(null);
    withdrawalYinhAutoClickView = null;
  }
}
