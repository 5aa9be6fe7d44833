/*
 * Binds the forgot_username_password layout to a close TextView and two buttons. bind finds each
 * by ID, in order, and builds the binding only when all three exist; inflate creates the tree and
 * forwards it to bind.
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

public final class ForgotUsernamePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgotUsernamePasswordClose;

  @NonNull
  public final Button forgotUsernameButton;

  @NonNull
  public final Button forgotPasswordButton;

  /**
   * Private, so callers reach an instance only through bind or inflate, which ensures all three
   * view fields are non-null.
   */
  private ForgotUsernamePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView forgotUsernamePasswordClose, @NonNull Button forgotUsernameButton, @NonNull Button forgotPasswordButton) {
    this.rootView = rootView;
    this.forgotUsernamePasswordClose = forgotUsernamePasswordClose;
    this.forgotUsernameButton = forgotUsernameButton;
    this.forgotPasswordButton = forgotPasswordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotUsernamePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotUsernamePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only contributes layout params. Attaching is done by addView below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.forgot_username_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotUsernamePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break from this block leaves the ID of the first
    // missing view for the message.
    missingId: {
      id = R.id.forgot_username_password_close;
      TextView forgotUsernamePasswordClose = ViewBindings.findChildViewById(rootView, id);
      if (forgotUsernamePasswordClose == null) {
        break missingId;
      }

      id = R.id.forgot_username_button;
      Button forgotUsernameButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotUsernameButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      return new ForgotUsernamePasswordBinding((LinearLayout) rootView, forgotUsernamePasswordClose, forgotUsernameButton, forgotPasswordButton);
    }
    // If the close view and a button are both missing, only forgot_username_password_close is
    // named, since the first failed lookup ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
