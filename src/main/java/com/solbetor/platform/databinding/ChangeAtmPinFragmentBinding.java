/*
 * Gives typed access to the views of R.layout.change_atm_pin_fragment: a ScrollView root, two
 * Buttons, a TextView, two EditTexts and a ProgressBar. inflate creates the tree and forwards the
 * root to bind. bind resolves the six children in a fixed order and throws on the first missing
 * one. A returned binding therefore never contains null fields.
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

public final class ChangeAtmPinFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button changePinBack;

  @NonNull
  public final TextView changePinTitle;

  /**
   * changePinNew and changePinConfirm are separate EditTexts. Any comparison between their
   * contents happens in code that uses this binding.
   */
  @NonNull
  public final EditText changePinNew;

  @NonNull
  public final EditText changePinConfirm;

  @NonNull
  public final Button changePinSubmit;

  @NonNull
  public final ProgressBar changePinProgress;

  /**
   * Private; bind calls it only after all six lookups succeed.
   */
  private ChangeAtmPinFragmentBinding(@NonNull ScrollView rootView, @NonNull Button changePinBack, @NonNull TextView changePinTitle, @NonNull EditText changePinNew, @NonNull EditText changePinConfirm, @NonNull Button changePinSubmit, @NonNull ProgressBar changePinProgress) {
    this.rootView = rootView;
    this.changePinBack = changePinBack;
    this.changePinTitle = changePinTitle;
    this.changePinNew = changePinNew;
    this.changePinConfirm = changePinConfirm;
    this.changePinSubmit = changePinSubmit;
    this.changePinProgress = changePinProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeAtmPinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeAtmPinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which keeps the returned root identical whether or
    // not the caller attaches.
    View root = inflater.inflate(R.layout.change_atm_pin_fragment, parent, false);
    // parent must be non-null if this is true; addView has no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeAtmPinFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID just tried.
    missingId: {
      id = R.id.change_pin_back;
      Button changePinBack = ViewBindings.findChildViewById(rootView, id);
      if (changePinBack == null) {
        break missingId;
      }

      id = R.id.change_pin_title;
      TextView changePinTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePinTitle == null) {
        break missingId;
      }

      id = R.id.change_pin_new;
      EditText changePinNew = ViewBindings.findChildViewById(rootView, id);
      if (changePinNew == null) {
        break missingId;
      }

      // Reported only when the back, title and new-PIN views were all found first.
      id = R.id.change_pin_confirm;
      EditText changePinConfirm = ViewBindings.findChildViewById(rootView, id);
      if (changePinConfirm == null) {
        break missingId;
      }

      id = R.id.change_pin_submit;
      Button changePinSubmit = ViewBindings.findChildViewById(rootView, id);
      if (changePinSubmit == null) {
        break missingId;
      }

      id = R.id.change_pin_progress;
      ProgressBar changePinProgress = ViewBindings.findChildViewById(rootView, id);
      if (changePinProgress == null) {
        break missingId;
      }

      // rootView must be a ScrollView or this cast throws ClassCastException.
      return new ChangeAtmPinFragmentBinding((ScrollView) rootView, changePinBack, changePinTitle, changePinNew, changePinConfirm, changePinSubmit, changePinProgress);
    }
    // Example: only the submit button is absent, so the message ends with
    // package:id/change_pin_submit, and the progress bar lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
