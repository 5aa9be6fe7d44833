/*
 * Maps the layout R.layout.biometrics_auth_signin_success_view onto final fields: a LinearLayout
 * root, a description TextView and an OK Button. inflate creates the tree and forwards its root to
 * bind. bind looks up the description first and the button second, and builds the binding only
 * when both exist.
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

public final class BiometricsAuthSigninSuccessViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fingerprintAuthSigninSuccessDescription;

  @NonNull
  public final Button fingerprintAuthSigninSuccessOkButton;

  /**
   * Only reachable through bind, which guarantees none of the three arguments is null.
   */
  private BiometricsAuthSigninSuccessViewBinding(@NonNull LinearLayout rootView, @NonNull TextView fingerprintAuthSigninSuccessDescription, @NonNull Button fingerprintAuthSigninSuccessOkButton) {
    this.rootView = rootView;
    this.fingerprintAuthSigninSuccessDescription = fingerprintAuthSigninSuccessDescription;
    this.fingerprintAuthSigninSuccessOkButton = fingerprintAuthSigninSuccessOkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricsAuthSigninSuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricsAuthSigninSuccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The root is added to parent on the next lines only
    // when asked, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.biometrics_auth_signin_success_view, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricsAuthSigninSuccessViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.fingerprint_auth_signin_success_description;
      TextView fingerprintAuthSigninSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintAuthSigninSuccessDescription == null) {
        break missingId;
      }

      id = R.id.fingerprint_auth_signin_success_ok_button;
      Button fingerprintAuthSigninSuccessOkButton = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintAuthSigninSuccessOkButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new BiometricsAuthSigninSuccessViewBinding((LinearLayout) rootView, fingerprintAuthSigninSuccessDescription, fingerprintAuthSigninSuccessOkButton);
    }
    // Lookups stop at the first miss. If the description is absent, the button is never checked,
    // and the message names only the description's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
