/*
 * Holds typed references to the views of the layout R.layout.biometrics_auth_signin_error_view: a
 * LinearLayout root, a TextView and a Button. Both inflate overloads build the view tree and pass
 * its root to bind, which finds each required child before calling the private constructor. An
 * instance therefore exists only when every field holds a view.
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

public final class BiometricsAuthSigninErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fingerprintAuthSigninErrorDescription;

  @NonNull
  public final Button fingerprintAuthSigninErrorOkayButton;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private BiometricsAuthSigninErrorViewBinding(@NonNull LinearLayout rootView, @NonNull TextView fingerprintAuthSigninErrorDescription, @NonNull Button fingerprintAuthSigninErrorOkayButton) {
    this.rootView = rootView;
    this.fingerprintAuthSigninErrorDescription = fingerprintAuthSigninErrorDescription;
    this.fingerprintAuthSigninErrorOkayButton = fingerprintAuthSigninErrorOkayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricsAuthSigninErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricsAuthSigninErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, whatever the flag says; parent only supplies
    // layout parameters, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.biometrics_auth_signin_error_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricsAuthSigninErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so leaving this block early leaves exactly the missing
    // view's ID for the error message below.
    missingId: {
      id = R.id.fingerprint_auth_signin_error_description;
      TextView fingerprintAuthSigninErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintAuthSigninErrorDescription == null) {
        break missingId;
      }

      id = R.id.fingerprint_auth_signin_error_okay_button;
      Button fingerprintAuthSigninErrorOkayButton = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintAuthSigninErrorOkayButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new BiometricsAuthSigninErrorViewBinding((LinearLayout) rootView, fingerprintAuthSigninErrorDescription, fingerprintAuthSigninErrorOkayButton);
    }
    // Example: the description is found but the button is not, so id is
    // R.id.fingerprint_auth_signin_error_okay_button and the message ends with its full resource
    // name, of the form package:id/fingerprint_auth_signin_error_okay_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
