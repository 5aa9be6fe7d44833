/*
 * Connects RiaConfirmIdentityFragment's seven view fields to the inflated layout and releases them
 * again. The constructor looks up each view by id in source, requires it to exist with the
 * expected type, and stores it in the target's public field. unbind clears the same fields and the
 * stored target.
 */
package com.solbetor.platform.riamoneytransfer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetor.platform.R;
import com.solbetor.platform.widget.FooterView;
import com.solbetor.platform.widget.TypefaceEditText;

public class RiaConfirmIdentityFragment_ViewBinding implements Unbinder {
  public RiaConfirmIdentityFragment target;

  public RiaConfirmIdentityFragment_ViewBinding(RiaConfirmIdentityFragment target, View source) {
    this.target = target;

    // Each lookup fails on a missing view or a wrong type, and the quoted description names the
    // field in that error.
    target.mLocationPicker = Utils.findRequiredViewAsType(source, R.id.ria_confirm_identity_id_state_picker, "field 'mLocationPicker'", Spinner.class);
    target.mIdTypePicker = Utils.findRequiredViewAsType(source, R.id.ria_confirm_identity_id_type_picker, "field 'mIdTypePicker'", Spinner.class);
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.ria_confirm_identity_continue_btn, "field 'mContinueButton'", Button.class);
    target.mIdNumberText = Utils.findRequiredViewAsType(source, R.id.ria_confirm_identity_id_type_editor, "field 'mIdNumberText'", TypefaceEditText.class);
    target.mIdExpirationDateText = Utils.findRequiredViewAsType(source, R.id.ria_confirm_identity_id_state_expiration_editor, "field 'mIdExpirationDateText'", TypefaceEditText.class);
    target.mLocationEnabledImage = Utils.findRequiredViewAsType(source, R.id.ivLocationEnabled, "field 'mLocationEnabledImage'", ImageView.class);
    target.lFooterView = Utils.findRequiredViewAsType(source, R.id.ria_footer_view, "field 'lFooterView'", FooterView.class);
  }

  @Override
  public void unbind() {
    RiaConfirmIdentityFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationPicker = null;
    target.mIdTypePicker = null;
    target.mContinueButton = null;
    target.mIdNumberText = null;
    target.mIdExpirationDateText = null;
    target.mLocationEnabledImage = null;
    target.lFooterView = null;
  }
}
