/*
 * Looks up eight required children of an already-inflated view with a single loop over an id
 * array, throwing for the first one absent, then casts each by position into the typed fields. It
 * has no inflate method, so callers must inflate the layout themselves and pass its root to bind.
 */
package com.solbetor.platform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

/** Binds R.layout.notification_settings_available_balance: the low-balance alert, its media and its threshold. */
public final class NotificationSettingsAvailableBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch balanceAlertSms;

  @NonNull
  public final Switch balanceAlertEmail;

  @NonNull
  public final TextView balanceThresholdText;

  @NonNull
  public final Button balanceThresholdEdit;

  @NonNull
  public final LinearLayout balanceAmountContainer;

  @NonNull
  public final EditText balanceAmountEdit;

  @NonNull
  public final Button balanceAmountSave;

  @NonNull
  public final Button balanceAmountCancel;

  /**
   * Called only from bind, with views already checked for null.
   */
  private NotificationSettingsAvailableBalanceBinding(@NonNull LinearLayout rootView, @NonNull Switch balanceAlertSms,
      @NonNull Switch balanceAlertEmail, @NonNull TextView balanceThresholdText, @NonNull Button balanceThresholdEdit,
      @NonNull LinearLayout balanceAmountContainer, @NonNull EditText balanceAmountEdit, @NonNull Button balanceAmountSave,
      @NonNull Button balanceAmountCancel) {
    this.rootView = rootView;
    this.balanceAlertSms = balanceAlertSms;
    this.balanceAlertEmail = balanceAlertEmail;
    this.balanceThresholdText = balanceThresholdText;
    this.balanceThresholdEdit = balanceThresholdEdit;
    this.balanceAmountContainer = balanceAmountContainer;
    this.balanceAmountEdit = balanceAmountEdit;
    this.balanceAmountSave = balanceAmountSave;
    this.balanceAmountCancel = balanceAmountCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsAvailableBalanceBinding bind(@NonNull View rootView) {
    // The casts below rely on this order: views[i] belongs to ids[i], so reordering or inserting
    // an id means changing the constructor call at the same index.
    int[] ids = {R.id.balance_alert_sms, R.id.balance_alert_email, R.id.balance_threshold_text, R.id.balance_threshold_edit,
        R.id.balance_amount_container, R.id.balance_amount_edit, R.id.balance_amount_save, R.id.balance_amount_cancel};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Each id is searched beneath rootView; nothing is cast until the loop has found all eight
      // views.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // Example: if the first four ids resolve but balance_amount_container does not, i is 4 and
        // the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // Example: views[4] came from balance_amount_container and is cast to LinearLayout; a view of
    // another type there raises ClassCastException, as does a root that is not a LinearLayout.
    return new NotificationSettingsAvailableBalanceBinding((LinearLayout) rootView, (Switch) views[0], (Switch) views[1],
        (TextView) views[2], (Button) views[3], (LinearLayout) views[4], (EditText) views[5], (Button) views[6],
        (Button) views[7]);
  }
}
