/*
 * Binds the sub_account_setting_fragment layout to public final fields: a ScrollView root with two
 * TextViews, a ProgressBar and six Buttons. inflate builds the tree, optionally adds it to a
 * parent, and passes its root to bind, which looks up the nine IDs in a fixed order. A binding is
 * returned only when every lookup succeeds; otherwise a NullPointerException names the first ID
 * that failed. Callers can therefore read any field without null checks.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class SubAccountSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView saSettingTitle;

  @NonNull
  public final TextView saSettingSummary;

  @NonNull
  public final ProgressBar saSettingProgress;

  @NonNull
  public final Button saSettingLock;

  @NonNull
  public final Button saSettingPassword;

  @NonNull
  public final Button saSettingLowBalance;

  @NonNull
  public final Button saSettingMoneyIn;

  @NonNull
  public final Button saSettingMoneyOut;

  @NonNull
  public final Button saSettingClose;

  /**
   * Private and called only from bind with views already known to be non-null, so instances cannot
   * be assembled with missing views from outside.
   */
  private SubAccountSettingFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView saSettingTitle, @NonNull TextView saSettingSummary, @NonNull ProgressBar saSettingProgress, @NonNull Button saSettingLock, @NonNull Button saSettingPassword, @NonNull Button saSettingLowBalance, @NonNull Button saSettingMoneyIn, @NonNull Button saSettingMoneyOut, @NonNull Button saSettingClose) {
    this.rootView = rootView;
    this.saSettingTitle = saSettingTitle;
    this.saSettingSummary = saSettingSummary;
    this.saSettingProgress = saSettingProgress;
    this.saSettingLock = saSettingLock;
    this.saSettingPassword = saSettingPassword;
    this.saSettingLowBalance = saSettingLowBalance;
    this.saSettingMoneyIn = saSettingMoneyIn;
    this.saSettingMoneyOut = saSettingMoneyOut;
    this.saSettingClose = saSettingClose;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubAccountSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubAccountSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is never attached here. Passing false keeps the
    // result as the ScrollView root that bind casts.
    View root = inflater.inflate(R.layout.sub_account_setting_fragment, parent, false);
    // Attaching with a null parent throws NullPointerException at addView, so true requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubAccountSettingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups follow the same pattern in sequence. For example, with title, summary and
    // progress present but sa_setting_lock absent, the block exits on the fourth lookup and the
    // five later buttons are never searched.
    missingId: {
      id = R.id.sa_setting_title;
      TextView saSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (saSettingTitle == null) {
        break missingId;
      }

      id = R.id.sa_setting_summary;
      TextView saSettingSummary = ViewBindings.findChildViewById(rootView, id);
      if (saSettingSummary == null) {
        break missingId;
      }

      id = R.id.sa_setting_progress;
      ProgressBar saSettingProgress = ViewBindings.findChildViewById(rootView, id);
      if (saSettingProgress == null) {
        break missingId;
      }

      id = R.id.sa_setting_lock;
      Button saSettingLock = ViewBindings.findChildViewById(rootView, id);
      if (saSettingLock == null) {
        break missingId;
      }

      id = R.id.sa_setting_password;
      Button saSettingPassword = ViewBindings.findChildViewById(rootView, id);
      if (saSettingPassword == null) {
        break missingId;
      }

      id = R.id.sa_setting_low_balance;
      Button saSettingLowBalance = ViewBindings.findChildViewById(rootView, id);
      if (saSettingLowBalance == null) {
        break missingId;
      }

      id = R.id.sa_setting_money_in;
      Button saSettingMoneyIn = ViewBindings.findChildViewById(rootView, id);
      if (saSettingMoneyIn == null) {
        break missingId;
      }

      id = R.id.sa_setting_money_out;
      Button saSettingMoneyOut = ViewBindings.findChildViewById(rootView, id);
      if (saSettingMoneyOut == null) {
        break missingId;
      }

      id = R.id.sa_setting_close;
      Button saSettingClose = ViewBindings.findChildViewById(rootView, id);
      if (saSettingClose == null) {
        break missingId;
      }

      return new SubAccountSettingFragmentBinding((ScrollView) rootView, saSettingTitle, saSettingSummary, saSettingProgress, saSettingLock, saSettingPassword, saSettingLowBalance, saSettingMoneyIn, saSettingMoneyOut, saSettingClose);
    }
    // id keeps its last assignment, so getResourceName resolves the failing view's ID. In the
    // example above, the message is the prefix followed by the package-qualified name of
    // sa_setting_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
