/*
 * Binds the PIN-reset screen, whose root is a ScrollView, to six typed views: two buttons, a
 * title, two text fields and a progress bar. Both inflate overloads build the tree and pass it to
 * bind, which is also callable on a root built elsewhere. bind finds the children in a fixed order
 * and calls the constructor only after all six are present. A missing view raises an exception
 * naming it, so a binding never holds a null field.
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

public final class ResetAtmPinFragmentBinding implements ViewBinding {
  /**
   * The private root, returned with its ScrollView type by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button resetPinBack;

  @NonNull
  public final TextView resetPinTitle;

  @NonNull
  public final EditText resetPinNew;

  @NonNull
  public final EditText resetPinConfirm;

  @NonNull
  public final Button resetPinSubmit;

  @NonNull
  public final ProgressBar resetPinProgress;

  /**
   * Private so that only bind, which has null-checked all six views, can create an instance.
   */
  private ResetAtmPinFragmentBinding(@NonNull ScrollView rootView, @NonNull Button resetPinBack, @NonNull TextView resetPinTitle, @NonNull EditText resetPinNew, @NonNull EditText resetPinConfirm, @NonNull Button resetPinSubmit, @NonNull ProgressBar resetPinProgress) {
    this.rootView = rootView;
    this.resetPinBack = resetPinBack;
    this.resetPinTitle = resetPinTitle;
    this.resetPinNew = resetPinNew;
    this.resetPinConfirm = resetPinConfirm;
    this.resetPinSubmit = resetPinSubmit;
    this.resetPinProgress = resetPinProgress;
  }

  /**
   * Returns the ScrollView that was passed to bind, unchanged for the life of the binding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetAtmPinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. If it is false, parent, when given, only
   * shapes the root's layout params.
   */
  @NonNull
  public static ResetAtmPinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root. Attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.reset_atm_pin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root's children for each ID in order. id is updated before every lookup, so after
   * a break it names the view that was not found.
   */
  @NonNull
  public static ResetAtmPinFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reset_pin_back;
      Button resetPinBack = ViewBindings.findChildViewById(rootView, id);
      if (resetPinBack == null) {
        break missingId;
      }

      id = R.id.reset_pin_title;
      TextView resetPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPinTitle == null) {
        break missingId;
      }

      id = R.id.reset_pin_new;
      EditText resetPinNew = ViewBindings.findChildViewById(rootView, id);
      if (resetPinNew == null) {
        break missingId;
      }

      id = R.id.reset_pin_confirm;
      EditText resetPinConfirm = ViewBindings.findChildViewById(rootView, id);
      if (resetPinConfirm == null) {
        break missingId;
      }

      id = R.id.reset_pin_submit;
      Button resetPinSubmit = ViewBindings.findChildViewById(rootView, id);
      if (resetPinSubmit == null) {
        break missingId;
      }

      id = R.id.reset_pin_progress;
      ProgressBar resetPinProgress = ViewBindings.findChildViewById(rootView, id);
      if (resetPinProgress == null) {
        break missingId;
      }

      // All six lookups passed. The root must actually be a ScrollView, or this cast throws
      // ClassCastException.
      return new ResetAtmPinFragmentBinding((ScrollView) rootView, resetPinBack, resetPinTitle, resetPinNew, resetPinConfirm, resetPinSubmit, resetPinProgress);
    }
    // Looks up the resource name of the failed ID so that the message names the view. For example,
    // a missing reset_pin_confirm gives package:id/reset_pin_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
