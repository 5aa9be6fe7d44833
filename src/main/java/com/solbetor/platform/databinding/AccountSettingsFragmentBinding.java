/*
 * Binds the account_settings_fragment layout, whose root is a ScrollView, to eight typed fields:
 * seven TextViews and one Button. inflate creates the view tree and forwards its root to bind,
 * which resolves each id in declaration order and fails fast on the first one absent. The private
 * constructor only stores what bind has already found, so a caller holding an instance can use any
 * field without a null check.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class AccountSettingsFragmentBinding implements ViewBinding {
  /**
   * Typed as ScrollView to match the cast in bind; getRoot returns this exact object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountSettingsTitle;

  @NonNull
  public final TextView settingsFreezeCard;

  @NonNull
  public final TextView settingsReplaceCard;

  @NonNull
  public final TextView settingsAutoAccept;

  @NonNull
  public final TextView settingsFeeSummary;

  @NonNull
  public final TextView settingsCloseAccount;

  @NonNull
  public final TextView settingsChangeAtmPin;

  @NonNull
  public final Button settingsBack;

  /**
   * Reachable only from bind; it copies references and performs no lookups or checks of its own.
   */
  private AccountSettingsFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView accountSettingsTitle, @NonNull TextView settingsFreezeCard, @NonNull TextView settingsReplaceCard, @NonNull TextView settingsAutoAccept, @NonNull TextView settingsFeeSummary, @NonNull TextView settingsCloseAccount, @NonNull TextView settingsChangeAtmPin, @NonNull Button settingsBack) {
    this.rootView = rootView;
    this.accountSettingsTitle = accountSettingsTitle;
    this.settingsFreezeCard = settingsFreezeCard;
    this.settingsReplaceCard = settingsReplaceCard;
    this.settingsAutoAccept = settingsAutoAccept;
    this.settingsFeeSummary = settingsFeeSummary;
    this.settingsCloseAccount = settingsCloseAccount;
    this.settingsChangeAtmPin = settingsChangeAtmPin;
    this.settingsBack = settingsBack;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container supplies layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here is required so the returned View is the layout root; attachment is done
    // separately just below.
    View root = inflater.inflate(R.layout.account_settings_fragment, parent, false);
    // parent is annotated @Nullable but must be non-null whenever attachToParent is true, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first null; if both the title and the back button were
    // absent, the exception would name account_settings_title only, because it is checked first.
    missingId: {
      id = R.id.account_settings_title;
      // The generic lookup casts to TextView on assignment, so an id bound to a different widget
      // class fails with ClassCastException rather than with the missing-view message.
      TextView accountSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsTitle == null) {
        break missingId;
      }

      id = R.id.settings_freeze_card;
      TextView settingsFreezeCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsFreezeCard == null) {
        break missingId;
      }

      id = R.id.settings_replace_card;
      TextView settingsReplaceCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsReplaceCard == null) {
        break missingId;
      }

      id = R.id.settings_auto_accept;
      TextView settingsAutoAccept = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoAccept == null) {
        break missingId;
      }

      id = R.id.settings_fee_summary;
      TextView settingsFeeSummary = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeeSummary == null) {
        break missingId;
      }

      id = R.id.settings_close_account;
      TextView settingsCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsCloseAccount == null) {
        break missingId;
      }

      id = R.id.settings_change_atm_pin;
      TextView settingsChangeAtmPin = ViewBindings.findChildViewById(rootView, id);
      if (settingsChangeAtmPin == null) {
        break missingId;
      }

      id = R.id.settings_back;
      Button settingsBack = ViewBindings.findChildViewById(rootView, id);
      if (settingsBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ScrollView.
      return new AccountSettingsFragmentBinding((ScrollView) rootView, accountSettingsTitle, settingsFreezeCard, settingsReplaceCard, settingsAutoAccept, settingsFeeSummary, settingsCloseAccount, settingsChangeAtmPin, settingsBack);
    }
    // The id still holds the last value tried, which is the one that came back null;
    // getResourceName converts it to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
