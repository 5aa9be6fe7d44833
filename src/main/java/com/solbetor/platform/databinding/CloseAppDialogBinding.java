/*
 * Gives typed access to the four views of the close-app dialog layout, whose root must be a
 * ConstraintLayout. inflate always inflates unattached and adds the root to the parent only when
 * asked. Both inflate paths then go through bind, which looks up each child by id and fails with
 * the resource name of the first missing one.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class CloseAppDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeNoButton;

  @NonNull
  public final TextView closeTitle;

  @NonNull
  public final ImageView closeWarningLogo;

  @NonNull
  public final Button closeYesButton;

  private CloseAppDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeNoButton,
      @NonNull TextView closeTitle, @NonNull ImageView closeWarningLogo,
      @NonNull Button closeYesButton) {
    this.rootView = rootView;
    this.closeNoButton = closeNoButton;
    this.closeTitle = closeTitle;
    this.closeWarningLogo = closeWarningLogo;
    this.closeYesButton = closeYesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.close_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseAppDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Lookups run in a fixed order and the first missing view breaks out of the labeled block; the
    // block returns only when all four are found.
    missingId: {
      id = R.id.close_no_button;
      Button closeNoButton = ViewBindings.findChildViewById(rootView, id);
      if (closeNoButton == null) {
        break missingId;
      }

      id = R.id.close_title;
      TextView closeTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeTitle == null) {
        break missingId;
      }

      id = R.id.close_warning_logo;
      ImageView closeWarningLogo = ViewBindings.findChildViewById(rootView, id);
      if (closeWarningLogo == null) {
        break missingId;
      }

      id = R.id.close_yes_button;
      Button closeYesButton = ViewBindings.findChildViewById(rootView, id);
      if (closeYesButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new CloseAppDialogBinding((ConstraintLayout) rootView, closeNoButton, closeTitle,
          closeWarningLogo, closeYesButton);
    }
    // Example: if close_title is absent, id still holds R.id.close_title, so the message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
