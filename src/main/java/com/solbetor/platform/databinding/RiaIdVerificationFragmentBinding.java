/*
 * Binds the ID-verification screen, whose root is a LinearLayout, to ten typed children, including
 * a ServeActionBar from the util package. The inflate overloads build the tree and pass it to
 * bind, and bind may also be given a root built elsewhere. bind resolves the ten IDs in a fixed
 * order and creates the binding only when none is missing. Otherwise it throws with the name of
 * the first absent view, so every public field of an instance is non-null.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class RiaIdVerificationFragmentBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ServeActionBar must be a View subclass, because findChildViewById returns a View type. The
   * layout must hold that class under the action_bar ID.
   */
  @NonNull
  public final com.solbetor.platform.util.ServeActionBar actionBar;

  @NonNull
  public final android.widget.TextView idTypeLabel;

  @NonNull
  public final android.widget.LinearLayout idTypesList;

  @NonNull
  public final android.widget.EditText idNumberEdit;

  @NonNull
  public final android.widget.EditText idExpirationEdit;

  @NonNull
  public final android.widget.TextView occupationLabel;

  @NonNull
  public final android.widget.LinearLayout occupationsList;

  @NonNull
  public final android.widget.TextView idErrorText;

  @NonNull
  public final android.widget.Button verifyButton;

  @NonNull
  public final android.widget.Button cancelButton;

  /**
   * Private: only bind creates instances, and it passes views it has already checked for null.
   */
  private RiaIdVerificationFragmentBinding(@NonNull LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar actionBar, @NonNull android.widget.TextView idTypeLabel, @NonNull android.widget.LinearLayout idTypesList, @NonNull android.widget.EditText idNumberEdit, @NonNull android.widget.EditText idExpirationEdit, @NonNull android.widget.TextView occupationLabel, @NonNull android.widget.LinearLayout occupationsList, @NonNull android.widget.TextView idErrorText, @NonNull android.widget.Button verifyButton, @NonNull android.widget.Button cancelButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.idTypeLabel = idTypeLabel;
    this.idTypesList = idTypesList;
    this.idNumberEdit = idNumberEdit;
    this.idExpirationEdit = idExpirationEdit;
    this.occupationLabel = occupationLabel;
    this.occupationsList = occupationsList;
    this.idErrorText = idErrorText;
    this.verifyButton = verifyButton;
    this.cancelButton = cancelButton;
  }

  /**
   * Returns the root with its LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiaIdVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent cannot be null, since addView is called on it. With false,
   * parent only affects the root's layout params.
   */
  @NonNull
  public static RiaIdVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ria_id_verification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten IDs in declaration order and stops at the first null. At that point id names
   * the missing view for the error path.
   */
  @NonNull
  public static RiaIdVerificationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The type is inferred from the variable. A view of another class under this ID throws
      // ClassCastException on assignment instead of breaking out.
      id = R.id.action_bar;
      com.solbetor.platform.util.ServeActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.id_type_label;
      android.widget.TextView idTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (idTypeLabel == null) {
        break missingId;
      }

      id = R.id.id_types_list;
      android.widget.LinearLayout idTypesList = ViewBindings.findChildViewById(rootView, id);
      if (idTypesList == null) {
        break missingId;
      }

      id = R.id.id_number_edit;
      android.widget.EditText idNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (idNumberEdit == null) {
        break missingId;
      }

      id = R.id.id_expiration_edit;
      android.widget.EditText idExpirationEdit = ViewBindings.findChildViewById(rootView, id);
      if (idExpirationEdit == null) {
        break missingId;
      }

      id = R.id.occupation_label;
      android.widget.TextView occupationLabel = ViewBindings.findChildViewById(rootView, id);
      if (occupationLabel == null) {
        break missingId;
      }

      id = R.id.occupations_list;
      android.widget.LinearLayout occupationsList = ViewBindings.findChildViewById(rootView, id);
      if (occupationsList == null) {
        break missingId;
      }

      id = R.id.id_error_text;
      android.widget.TextView idErrorText = ViewBindings.findChildViewById(rootView, id);
      if (idErrorText == null) {
        break missingId;
      }

      id = R.id.verify_button;
      android.widget.Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      android.widget.Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only when all ten views exist. The root must be a LinearLayout, or the cast
      // throws.
      return new RiaIdVerificationFragmentBinding((LinearLayout) rootView, actionBar, idTypeLabel, idTypesList, idNumberEdit, idExpirationEdit, occupationLabel, occupationsList, idErrorText, verifyButton, cancelButton);
    }
    // id holds the first ID whose lookup failed. Its resource name makes the exception point to
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
