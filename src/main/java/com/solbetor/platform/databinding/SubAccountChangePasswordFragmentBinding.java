/*
 * Exposes the five views of the sub_account_change_password_fragment layout beneath a ScrollView
 * root: two EditTexts, a TextView, a ProgressBar and a Button. inflate creates the view tree and,
 * if asked, adds it to a parent before calling bind. bind looks up each ID in turn and constructs
 * the binding only when none is null, otherwise throwing with the name of the first absent view.
 * The fields are final, so a binding stays tied to one view tree for its lifetime.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class SubAccountChangePasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText saNewPassword;

  @NonNull
  public final EditText saConfirmPassword;

  @NonNull
  public final TextView saPasswordError;

  @NonNull
  public final ProgressBar saPasswordProgress;

  @NonNull
  public final Button saPasswordSave;

  /**
   * Only bind calls this constructor, after confirming every argument is non-null, which is what
   * backs the NonNull annotations on the fields.
   */
  private SubAccountChangePasswordFragmentBinding(@NonNull ScrollView rootView, @NonNull EditText saNewPassword, @NonNull EditText saConfirmPassword, @NonNull TextView saPasswordError, @NonNull ProgressBar saPasswordProgress, @NonNull Button saPasswordSave) {
    this.rootView = rootView;
    this.saNewPassword = saNewPassword;
    this.saConfirmPassword = saConfirmPassword;
    this.saPasswordError = saPasswordError;
    this.saPasswordProgress = saPasswordProgress;
    this.saPasswordSave = saPasswordSave;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubAccountChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubAccountChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_account_change_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubAccountChangePasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // For example, if sa_new_password and sa_confirm_password are found but sa_password_error is
    // not, the block exits with id set to sa_password_error. The progress and save lookups are
    // then skipped.
    missingId: {
      id = R.id.sa_new_password;
      EditText saNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (saNewPassword == null) {
        break missingId;
      }

      id = R.id.sa_confirm_password;
      EditText saConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (saConfirmPassword == null) {
        break missingId;
      }

      id = R.id.sa_password_error;
      TextView saPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (saPasswordError == null) {
        break missingId;
      }

      id = R.id.sa_password_progress;
      ProgressBar saPasswordProgress = ViewBindings.findChildViewById(rootView, id);
      if (saPasswordProgress == null) {
        break missingId;
      }

      id = R.id.sa_password_save;
      Button saPasswordSave = ViewBindings.findChildViewById(rootView, id);
      if (saPasswordSave == null) {
        break missingId;
      }

      return new SubAccountChangePasswordFragmentBinding((ScrollView) rootView, saNewPassword, saConfirmPassword, saPasswordError, saPasswordProgress, saPasswordSave);
    }
    // The resource name comes from the root's Resources, which gives the package-qualified name of
    // the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
