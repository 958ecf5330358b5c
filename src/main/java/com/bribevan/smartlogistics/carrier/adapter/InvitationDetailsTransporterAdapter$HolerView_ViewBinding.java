/*
 * Connects each view field of an invitation-details row holder to the matching view in the row
 * layout, and later disconnects them. The constructor runs when the adapter calls ButterKnife.bind
 * on a new holder and fills all twenty-one fields by resource id. unbind clears the same fields
 * and may be called only once per binding. Both lists must stay in step with the holder's
 * @BindView fields.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.carrier.R;

public class InvitationDetailsTransporterAdapter$HolerView_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks the binding as cleared.
   */
  private InvitationDetailsTransporterAdapter.HolerView target;

  public InvitationDetailsTransporterAdapter$HolerView_ViewBinding(InvitationDetailsTransporterAdapter.HolerView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field name goes into that error message, so a layout change fails when the
    // row is bound instead of at first use.
    target.inv_img = Utils.findRequiredViewAsType(source, R.id.inv_img, "field 'inv_img'", ImageView.class);
    target.inv_name = Utils.findRequiredViewAsType(source, R.id.inv_name, "field 'inv_name'", TextView.class);
    target.inv_time = Utils.findRequiredViewAsType(source, R.id.inv_time, "field 'inv_time'", TextView.class);
    target.inv_auth = Utils.findRequiredViewAsType(source, R.id.inv_auth, "field 'inv_auth'", TextView.class);
    target.inv_phone = Utils.findRequiredViewAsType(source, R.id.inv_phone, "field 'inv_phone'", TextView.class);
    target.inv_phone_call = Utils.findRequiredViewAsType(source, R.id.inv_phone_call, "field 'inv_phone_call'", ImageView.class);
    target.inv_ship_root = Utils.findRequiredViewAsType(source, R.id.inv_ship_root, "field 'inv_ship_root'", LinearLayout.class);
    target.inv_ship = Utils.findRequiredViewAsType(source, R.id.inv_ship, "field 'inv_ship'", LinearLayout.class);
    target.inv_ship_info = Utils.findRequiredViewAsType(source, R.id.inv_ship_info, "field 'inv_ship_info'", LinearLayout.class);
    target.inv_f = Utils.findRequiredViewAsType(source, R.id.inv_f, "field 'inv_f'", ImageView.class);
    target.inv_ship_mmsi = Utils.findRequiredViewAsType(source, R.id.inv_ship_mmsi, "field 'inv_ship_mmsi'", TextView.class);
    target.inv_ship_name = Utils.findRequiredViewAsType(source, R.id.inv_ship_name, "field 'inv_ship_name'", TextView.class);
    target.inv_ship_name_1 = Utils.findRequiredViewAsType(source, R.id.inv_ship_name_1, "field 'inv_ship_name_1'", TextView.class);
    target.inv_ship_alias = Utils.findRequiredViewAsType(source, R.id.inv_ship_alias, "field 'inv_ship_alias'", TextView.class);
    target.inv_ship_type = Utils.findRequiredViewAsType(source, R.id.inv_ship_type, "field 'inv_ship_type'", TextView.class);
    target.inv_ship_cockpitFloor = Utils.findRequiredViewAsType(source, R.id.inv_ship_cockpitFloor, "field 'inv_ship_cockpitFloor'", TextView.class);
    target.inv_ship_coverDevice = Utils.findRequiredViewAsType(source, R.id.inv_ship_coverDevice, "field 'inv_ship_coverDevice'", TextView.class);
    target.inv_ship_dwct = Utils.findRequiredViewAsType(source, R.id.inv_ship_dwct, "field 'inv_ship_dwct'", TextView.class);
    target.inv_ship_holdDepth = Utils.findRequiredViewAsType(source, R.id.inv_ship_holdDepth, "field 'inv_ship_holdDepth'", TextView.class);
    target.inv_ship_fullDraft = Utils.findRequiredViewAsType(source, R.id.inv_ship_fullDraft, "field 'inv_ship_fullDraft'", TextView.class);
    target.inv_ship_auditStatus = Utils.findRequiredViewAsType(source, R.id.inv_ship_auditStatus, "field 'inv_ship_auditStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationDetailsTransporterAdapter.HolerView target = this.target;
    // A second unbind fails here rather than running again on a holder whose fields are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the holder once unbind
    // returns.
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so the holder must not
    // touch these fields after this point.
    target.inv_img = null;
    target.inv_name = null;
    target.inv_time = null;
    target.inv_auth = null;
    target.inv_phone = null;
    target.inv_phone_call = null;
    target.inv_ship_root = null;
    target.inv_ship = null;
    target.inv_ship_info = null;
    target.inv_f = null;
    target.inv_ship_mmsi = null;
    target.inv_ship_name = null;
    target.inv_ship_name_1 = null;
    target.inv_ship_alias = null;
    target.inv_ship_type = null;
    target.inv_ship_cockpitFloor = null;
    target.inv_ship_coverDevice = null;
    target.inv_ship_dwct = null;
    target.inv_ship_holdDepth = null;
    target.inv_ship_fullDraft = null;
    target.inv_ship_auditStatus = null;
  }
}
