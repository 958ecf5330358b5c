/*
 * Looks up a WalletActivity's views and fills eight of its fields. It also sets a listener that
 * forwards to the activity's onClick on five views, four of which have no field on the activity at
 * all. unbind() reverses both steps and throws if it is called a second time.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds WalletActivity's views and click handlers to the views under source.
 * unbind() clears them and may run only once.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Holds the same view as the activity's wallet_accountsp field. The other four View fields are
   * the only references this class keeps to their views, because the activity gets no field for
   * them.
   */
  private View viewWalletAccountsp;

  private View viewWalletRecharge;

  private View viewWalletWithdrawal;

  private View viewBankCardAdd;

  private View viewMoneyInfo;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // The lookups start at the window's decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // navigationBar has the app's own SJNavigationBar type, and the lookup throws if the layout
    // puts a different view type under this id.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.wallet_money = Utils.findRequiredViewAsType(source, R.id.wallet_money, "field 'wallet_money'", TextView.class);
    target.cashBtn_txt = Utils.findRequiredViewAsType(source, R.id.cashBtn_txt, "field 'cashBtn_txt'", TextView.class);
    target.subsidyBtn_txt = Utils.findRequiredViewAsType(source, R.id.subsidyBtn_txt, "field 'subsidyBtn_txt'", TextView.class);
    target.frozenBalance = Utils.findRequiredViewAsType(source, R.id.frozenBalance, "field 'frozenBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wallet_accountsp, "field 'wallet_accountsp' and method 'onClick'");
    target.wallet_accountsp = Utils.castView(view, R.id.wallet_accountsp, "field 'wallet_accountsp'", TextView.class);
    viewWalletAccountsp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.select_bank_list = Utils.findRequiredViewAsType(source, R.id.select_bank_list, "field 'select_bank_list'", RecyclerView.class);
    // The field name and the id differ: mSmartRefreshLayout is filled from R.id.refreshLayout, so
    // renaming either side must keep this pairing.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Found as a plain View with no cast, because only its click is needed. The description names
    // only the method, and that is what the error reports if the id is missing.
    view = Utils.findRequiredView(source, R.id.wallet_recharge, "method 'onClick'");
    viewWalletRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_withdrawal, "method 'onClick'");
    viewWalletWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_card_add, "method 'onClick'");
    viewBankCardAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_info, "method 'onClick'");
    viewMoneyInfo = view;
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
    WalletActivity target = this.target;
    // On a second unbind(), target is already null, so this check throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.wallet_money = null;
    target.cashBtn_txt = null;
    target.subsidyBtn_txt = null;
    target.frozenBalance = null;
    target.wallet_accountsp = null;
    target.select_bank_list = null;
    target.mSmartRefreshLayout = null;

    // Listeners are removed through the kept views rather than target's fields, because those
    // fields were nulled above and four of these views never had a field.
    viewWalletAccountsp.setOnClickListener(null);
    viewWalletAccountsp = null;
    viewWalletRecharge.setOnClickListener(null);
    viewWalletRecharge = null;
    viewWalletWithdrawal.setOnClickListener(null);
    viewWalletWithdrawal = null;
    viewBankCardAdd.setOnClickListener(null);
    viewBankCardAdd = null;
    viewMoneyInfo.setOnClickListener(null);
    viewMoneyInfo = null;
  }
}
