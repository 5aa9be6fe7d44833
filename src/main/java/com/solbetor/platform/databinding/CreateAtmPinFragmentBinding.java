/*
 * Exposes the views of R.layout.create_atm_pin_fragment through final fields: a ScrollView root,
 * two Buttons, a TextView, two EditTexts and a ProgressBar. Both inflate overloads end in bind.
 * bind looks up the six children in declaration order and builds the binding only when all are
 * present, so no field of an instance is ever null.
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

public final class CreateAtmPinFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button createPinBack;

  @NonNull
  public final TextView createPinTitle;

  /**
   * createPinNew and createPinConfirm are independent EditTexts. Nothing here links their
   * contents.
   */
  @NonNull
  public final EditText createPinNew;

  @NonNull
  public final EditText createPinConfirm;

  @NonNull
  public final Button createPinSubmit;

  @NonNull
  public final ProgressBar createPinProgress;

  /**
   * Private; bind supplies only views it has already checked for null.
   */
  private CreateAtmPinFragmentBinding(@NonNull ScrollView rootView, @NonNull Button createPinBack, @NonNull TextView createPinTitle, @NonNull EditText createPinNew, @NonNull EditText createPinConfirm, @NonNull Button createPinSubmit, @NonNull ProgressBar createPinProgress) {
    this.rootView = rootView;
    this.createPinBack = createPinBack;
    this.createPinTitle = createPinTitle;
    this.createPinNew = createPinNew;
    this.createPinConfirm = createPinConfirm;
    this.createPinSubmit = createPinSubmit;
    this.createPinProgress = createPinProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAtmPinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent or container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAtmPinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout's own root in every
    // case.
    View root = inflater.inflate(R.layout.create_atm_pin_fragment, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAtmPinFragmentBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the ID of the first child that could not be found.
    missingId: {
      id = R.id.create_pin_back;
      Button createPinBack = ViewBindings.findChildViewById(rootView, id);
      if (createPinBack == null) {
        break missingId;
      }

      id = R.id.create_pin_title;
      TextView createPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (createPinTitle == null) {
        break missingId;
      }

      id = R.id.create_pin_new;
      EditText createPinNew = ViewBindings.findChildViewById(rootView, id);
      if (createPinNew == null) {
        break missingId;
      }

      // Checked only after back, title and new-PIN have resolved, so a failure here reports the
      // confirm field alone.
      id = R.id.create_pin_confirm;
      EditText createPinConfirm = ViewBindings.findChildViewById(rootView, id);
      if (createPinConfirm == null) {
        break missingId;
      }

      id = R.id.create_pin_submit;
      Button createPinSubmit = ViewBindings.findChildViewById(rootView, id);
      if (createPinSubmit == null) {
        break missingId;
      }

      id = R.id.create_pin_progress;
      ProgressBar createPinProgress = ViewBindings.findChildViewById(rootView, id);
      if (createPinProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView.
      return new CreateAtmPinFragmentBinding((ScrollView) rootView, createPinBack, createPinTitle, createPinNew, createPinConfirm, createPinSubmit, createPinProgress);
    }
    // Example: the progress bar is the only missing view, so id is R.id.create_pin_progress and
    // the message ends with package:id/create_pin_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
