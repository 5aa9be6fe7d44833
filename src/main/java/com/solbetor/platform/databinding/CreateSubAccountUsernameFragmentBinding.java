/*
 * Wraps the create_sub_account_username_fragment layout, exposing its ScrollView root, two
 * EditTexts, a TextView and a Button. inflate produces the tree and passes it to bind. bind
 * resolves the four children in order and constructs the binding only if all are present;
 * otherwise it throws NullPointerException carrying the resource name of the first missing one.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class CreateSubAccountUsernameFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText saUsername;

  @NonNull
  public final EditText saPassword;

  @NonNull
  public final TextView saUsernameError;

  @NonNull
  public final Button saUsernameContinue;

  private CreateSubAccountUsernameFragmentBinding(@NonNull ScrollView rootView, @NonNull EditText saUsername, @NonNull EditText saPassword, @NonNull TextView saUsernameError, @NonNull Button saUsernameContinue) {
    this.rootView = rootView;
    this.saUsername = saUsername;
    this.saPassword = saPassword;
    this.saUsernameError = saUsernameError;
    this.saUsernameContinue = saUsernameContinue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateSubAccountUsernameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no layout params from a
    // container until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSubAccountUsernameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching, when requested, is done separately and then
    // dereferences parent.
    View root = inflater.inflate(R.layout.create_sub_account_username_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateSubAccountUsernameFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Example: with sa_username and sa_password present but
    // sa_username_error missing, the break leaves id at R.id.sa_username_error, and
    // sa_username_continue is not searched.
    missingId: {
      id = R.id.sa_username;
      EditText saUsername = ViewBindings.findChildViewById(rootView, id);
      if (saUsername == null) {
        break missingId;
      }

      id = R.id.sa_password;
      EditText saPassword = ViewBindings.findChildViewById(rootView, id);
      if (saPassword == null) {
        break missingId;
      }

      id = R.id.sa_username_error;
      TextView saUsernameError = ViewBindings.findChildViewById(rootView, id);
      if (saUsernameError == null) {
        break missingId;
      }

      id = R.id.sa_username_continue;
      Button saUsernameContinue = ViewBindings.findChildViewById(rootView, id);
      if (saUsernameContinue == null) {
        break missingId;
      }

      // Reached only when all four children exist; the cast needs the top-level view to be a
      // ScrollView.
      return new CreateSubAccountUsernameFragmentBinding((ScrollView) rootView, saUsername, saPassword, saUsernameError, saUsernameContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
