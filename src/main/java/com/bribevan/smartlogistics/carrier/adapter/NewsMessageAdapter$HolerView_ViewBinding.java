/*
 * Looks up the views of one message list row and stores them in the fields of a
 * NewsMessageAdapter.HolerView, then clears them on unbind. The constructor fills all fields at
 * once, and unbind releases them and the holder, so it may be called only once.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class NewsMessageAdapter$HolerView_ViewBinding implements Unbinder {
  private NewsMessageAdapter.HolerView target;

  public NewsMessageAdapter$HolerView_ViewBinding(NewsMessageAdapter.HolerView target,
      View source) {
    this.target = target;

    target.newsmessage_list_ll = Utils.findRequiredViewAsType(source, R.id.newsmessage_list_ll, "field 'newsmessage_list_ll'", LinearLayout.class);
    target.newsmessage_list_title = Utils.findRequiredViewAsType(source, R.id.newsmessage_list_title, "field 'newsmessage_list_title'", TextView.class);
    // An untyped lookup, because the unread marker field is a plain View; it still throws if the
    // id is missing.
    target.newsmessage_list_red = Utils.findRequiredView(source, R.id.newsmessage_list_red, "field 'newsmessage_list_red'");
    target.newsmessage_list_content = Utils.findRequiredViewAsType(source, R.id.newsmessage_list_content, "field 'newsmessage_list_content'", TextView.class);
    target.newsmessage_list_type = Utils.findRequiredViewAsType(source, R.id.newsmessage_list_type, "field 'newsmessage_list_type'", TextView.class);
    // This is also untyped, since the field holds only a View whose visibility the adapter
    // toggles.
    target.message_goto = Utils.findRequiredView(source, R.id.message_goto, "field 'message_goto'");
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
  }

  @Override
  public void unbind() {
    NewsMessageAdapter.HolerView target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsmessage_list_ll = null;
    target.newsmessage_list_title = null;
    target.newsmessage_list_red = null;
    target.newsmessage_list_content = null;
    target.newsmessage_list_type = null;
    target.message_goto = null;
    target.delete = null;
  }
}
