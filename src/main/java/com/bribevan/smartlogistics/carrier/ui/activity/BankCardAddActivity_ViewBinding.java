/*
 * Finds the add-bank-card screen's views in a root view, assigns them to the activity's fields,
 * and routes clicks on eleven views to the activity's single onClick(View), which must tell them
 * apart by view id. The views include the left and right title bar areas, the clear buttons beside
 * each text field, the bank type row, the bank list's fill and close areas, the add button and the
 * auto button. The constructor does all lookups and listener wiring in one pass. unbind reverses
 * it: it nulls every activity field, then detaches every listener through the private ...ClickView
 * fields. A second unbind call throws.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class BankCardAddActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a second unbind call throw.
   */
  private BankCardAddActivity target;

  private View navigationBarUILeftClickView;

  private View navigationBarUIRightClickView;

  private View withdrawalPersonCleanClickView;

  private View withdrawalSfzCleanClickView;

  private View withdrawalYinhCleanClickView;

  private View bankTypeClickView;

  private View withdrawalKaihCleanClickView;

  private View selectBankFillClickView;

  private View bankcardAddBtnClickView;

  private View bankcardLlCloseClickView;

  private View withdrawalYinhAutoClickView;

  /**
   * Searches the window's decor view, so the activity's layout must already be attached, or the
   * first required lookup throws IllegalStateException.
   */
  public BankCardAddActivity_ViewBinding(BankCardAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Bindings are made in order. The first id that is missing, or bound to a view of an unexpected
   * type, throws IllegalStateException and leaves every later field of target unset.
   */
  public BankCardAddActivity_ViewBinding(final BankCardAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUILeftClickView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a quick double tap reaches onClick only once.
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
    navigationBarUIRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right image only gets a field. Its clicks are handled by the navigationBarUI_Right
    // container above, not by the image itself.
    target.navigationBarUI_Right_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
    target.withdrawal_person = Utils.findRequiredViewAsType(source, R.id.withdrawal_person, "field 'withdrawal_person'", EditText.class);
    // Each clear button is bound both as a field and as a click source. onClick receives the
    // button itself, so its id tells which text field the click belongs to.
    view = Utils.findRequiredView(source, R.id.withdrawal_person_clean, "field 'withdrawal_person_clean' and method 'onClick'");
    target.withdrawal_person_clean = Utils.castView(view, R.id.withdrawal_person_clean, "field 'withdrawal_person_clean'", Button.class);
    withdrawalPersonCleanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.withdrawal_sfz = Utils.findRequiredViewAsType(source, R.id.withdrawal_sfz, "field 'withdrawal_sfz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_sfz_clean, "field 'withdrawal_sfz_clean' and method 'onClick'");
    target.withdrawal_sfz_clean = Utils.castView(view, R.id.withdrawal_sfz_clean, "field 'withdrawal_sfz_clean'", Button.class);
    withdrawalSfzCleanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.withdrawal_yinh = Utils.findRequiredViewAsType(source, R.id.withdrawal_yinh, "field 'withdrawal_yinh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_yinh_clean, "field 'withdrawal_yinh_clean' and method 'onClick'");
    target.withdrawal_yinh_clean = Utils.castView(view, R.id.withdrawal_yinh_clean, "field 'withdrawal_yinh_clean'", Button.class);
    withdrawalYinhCleanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bank_type is both a field and a click source. bank_type_image and bank_type_txt, bound next,
    // are field-only views inside the same area.
    view = Utils.findRequiredView(source, R.id.bank_type, "field 'bank_type' and method 'onClick'");
    target.bank_type = Utils.castView(view, R.id.bank_type, "field 'bank_type'", LinearLayout.class);
    bankTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bank_type_image = Utils.findRequiredViewAsType(source, R.id.bank_type_image, "field 'bank_type_image'", ImageView.class);
    target.bank_type_txt = Utils.findRequiredViewAsType(source, R.id.bank_type_txt, "field 'bank_type_txt'", TextView.class);
    target.cardNo_statu = Utils.findRequiredViewAsType(source, R.id.cardNo_statu, "field 'cardNo_statu'", TextView.class);
    target.withdrawal_kaih = Utils.findRequiredViewAsType(source, R.id.withdrawal_kaih, "field 'withdrawal_kaih'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_kaih_clean, "field 'withdrawal_kaih_clean' and method 'onClick'");
    target.withdrawal_kaih_clean = Utils.castView(view, R.id.withdrawal_kaih_clean, "field 'withdrawal_kaih_clean'", Button.class);
    withdrawalKaihCleanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // select_bank_root is field-only. Its listed children select_bank_fill and select_bank_list
    // are bound separately below.
    target.select_bank_root = Utils.findRequiredViewAsType(source, R.id.select_bank_root, "field 'select_bank_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_bank_fill, "field 'select_bank_fill' and method 'onClick'");
    // Assigned without a cast, so the field is a plain View and any view type at this id is
    // accepted.
    target.select_bank_fill = view;
    selectBankFillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.select_flag = Utils.findRequiredViewAsType(source, R.id.select_flag, "field 'select_flag'", ImageView.class);
    target.select_bank_list = Utils.findRequiredViewAsType(source, R.id.select_bank_list, "field 'select_bank_list'", RecyclerView.class);
    // bankcard_add_btn, bankcard_ll_close and withdrawal_yinh_auto have no activity field. These
    // private fields hold the only references needed for unbind to detach their listeners.
    view = Utils.findRequiredView(source, R.id.bankcard_add_btn, "method 'onClick'");
    bankcardAddBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankcard_ll_close, "method 'onClick'");
    bankcardLlCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Copying target to a local and clearing the member before any other work makes a repeated
    // unbind fail the null check at once.
    BankCardAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity no longer holds views of
    // its layout after unbind.
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Image = null;
    target.withdrawal_person = null;
    target.withdrawal_person_clean = null;
    target.withdrawal_sfz = null;
    target.withdrawal_sfz_clean = null;
    target.withdrawal_yinh = null;
    target.withdrawal_yinh_clean = null;
    target.bank_type = null;
    target.bank_type_image = null;
    target.bank_type_txt = null;
    target.cardNo_statu = null;
    target.withdrawal_kaih = null;
    target.withdrawal_kaih_clean = null;
    target.select_bank_root = null;
    target.select_bank_fill = null;
    target.select_flag = null;
    target.select_bank_list = null;

    // Removing each listener releases the anonymous listener that captured target. None of these
    // fields is null here, because an instance exists only if the constructor assigned all eleven.
    navigationBarUILeftClickView.setOnClickListener(null);
    navigationBarUILeftClickView = null;
    navigationBarUIRightClickView.setOnClickListener(null);
    navigationBarUIRightClickView = null;
    withdrawalPersonCleanClickView.setOnClickListener(null);
    withdrawalPersonCleanClickView = null;
    withdrawalSfzCleanClickView.setOnClickListener(null);
    withdrawalSfzCleanClickView = null;
    withdrawalYinhCleanClickView.setOnClickListener(null);
    withdrawalYinhCleanClickView = null;
    bankTypeClickView.setOnClickListener(null);
    bankTypeClickView = null;
    withdrawalKaihCleanClickView.setOnClickListener(null);
    withdrawalKaihCleanClickView = null;
    selectBankFillClickView.setOnClickListener(null);
    selectBankFillClickView = null;
    bankcardAddBtnClickView.setOnClickListener(null);
    bankcardAddBtnClickView = null;
    bankcardLlCloseClickView.setOnClickListener(null);
    bankcardLlCloseClickView = null;
    withdrawalYinhAutoClickView.setOnClickListener(null);
    withdrawalYinhAutoClickView = null;
  }
}
