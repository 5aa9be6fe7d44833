/*
 * Gives direct access to the views in R.layout.biometrics_auth_signin_view: a LinearLayout root
 * holding one TextView and two Buttons. inflate builds the layout and hands the root to bind. bind
 * resolves the three children in a fixed order, description, yes button, then cancel button, and
 * throws on the first that is absent, so a constructed binding has no null fields.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class BiometricsAuthSigninViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fingerprintAuthSigninDescription;

  @NonNull
  public final Button fingerprintAuthSigninYesButton;

  @NonNull
  public final Button fingerprintAuthSigninCancelButton;

  /**
   * Called only from bind once all three lookups have returned non-null views.
   */
  private BiometricsAuthSigninViewBinding(@NonNull LinearLayout rootView, @NonNull TextView fingerprintAuthSigninDescription, @NonNull Button fingerprintAuthSigninYesButton, @NonNull Button fingerprintAuthSigninCancelButton) {
    this.rootView = rootView;
    this.fingerprintAuthSigninDescription = fingerprintAuthSigninDescription;
    this.fingerprintAuthSigninYesButton = fingerprintAuthSigninYesButton;
    this.fingerprintAuthSigninCancelButton = fingerprintAuthSigninCancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricsAuthSigninViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricsAuthSigninViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent argument to the inflater is always false; parent is passed only so the
    // root gets matching layout parameters.
    View root = inflater.inflate(R.layout.biometrics_auth_signin_view, parent, false);
    // Manual attach: parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricsAuthSigninViewBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight past the constructor to the shared error path
    // below.
    missingId: {
      id = R.id.fingerprint_auth_signin_description;
      TextView fingerprintAuthSigninDescription = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintAuthSigninDescription == null) {
        break missingId;
      }

      id = R.id.fingerprint_auth_signin_yes_button;
      Button fingerprintAuthSigninYesButton = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintAuthSigninYesButton == null) {
        break missingId;
      }

      // By this point both earlier lookups succeeded, so a failure here reports the cancel
      // button's ID.
      id = R.id.fingerprint_auth_signin_cancel_button;
      Button fingerprintAuthSigninCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintAuthSigninCancelButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new BiometricsAuthSigninViewBinding((LinearLayout) rootView, fingerprintAuthSigninDescription, fingerprintAuthSigninYesButton, fingerprintAuthSigninCancelButton);
    }
    // The numeric id is turned into its full resource name, such as
    // package:id/fingerprint_auth_signin_yes_button when only the yes button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
