/*
 * Binds the authorization layout, a LinearLayout root with a back button, two text views,
 * authorize and cancel buttons and a progress bar, into one object with a public field per view.
 * The inflate methods inflate the layout, attach it to a parent only on request, and pass the root
 * to bind. bind performs six lookups in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so no instance is built with a missing view. Callers can read the
 * fields without null checks as long as the layout keeps all six ids under a LinearLayout root.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;
public final class IngoAuthorizationFragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it gets to LinearLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button ingoAuthorizationBack;

  @NonNull
  public final android.widget.TextView ingoAuthorizationText;

  @NonNull
  public final android.widget.TextView ingoAuthorizationStatus;

  @NonNull
  public final android.widget.Button ingoAuthorizationAuthorize;

  @NonNull
  public final android.widget.Button ingoAuthorizationCancel;

  @NonNull
  public final android.widget.ProgressBar ingoAuthorizationProgress;

  /**
   * Private: only bind creates instances, and only after all six lookups have returned non-null
   * views.
   */
  private IngoAuthorizationFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button ingoAuthorizationBack, @NonNull android.widget.TextView ingoAuthorizationText, @NonNull android.widget.TextView ingoAuthorizationStatus, @NonNull android.widget.Button ingoAuthorizationAuthorize, @NonNull android.widget.Button ingoAuthorizationCancel, @NonNull android.widget.ProgressBar ingoAuthorizationProgress) {
    this.rootView = rootView;
    this.ingoAuthorizationBack = ingoAuthorizationBack;
    this.ingoAuthorizationText = ingoAuthorizationText;
    this.ingoAuthorizationStatus = ingoAuthorizationStatus;
    this.ingoAuthorizationAuthorize = ingoAuthorizationAuthorize;
    this.ingoAuthorizationCancel = ingoAuthorizationCancel;
    this.ingoAuthorizationProgress = ingoAuthorizationProgress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IngoAuthorizationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngoAuthorizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ingo_authorization_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngoAuthorizationFragmentBinding bind(@NonNull View rootView) {
    // id carries the id under lookup out of the labelled block to the error path.
    int id;
    missingId: {
      id = R.id.ingo_authorization_back;
      android.widget.Button ingoAuthorizationBack = ViewBindings.findChildViewById(rootView, id);
      if (ingoAuthorizationBack == null) {
        break missingId;
      }

      id = R.id.ingo_authorization_text;
      android.widget.TextView ingoAuthorizationText = ViewBindings.findChildViewById(rootView, id);
      if (ingoAuthorizationText == null) {
        break missingId;
      }

      id = R.id.ingo_authorization_status;
      android.widget.TextView ingoAuthorizationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ingoAuthorizationStatus == null) {
        break missingId;
      }

      id = R.id.ingo_authorization_authorize;
      android.widget.Button ingoAuthorizationAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (ingoAuthorizationAuthorize == null) {
        break missingId;
      }

      id = R.id.ingo_authorization_cancel;
      android.widget.Button ingoAuthorizationCancel = ViewBindings.findChildViewById(rootView, id);
      if (ingoAuthorizationCancel == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, the constructor below receives six checked views.
      id = R.id.ingo_authorization_progress;
      android.widget.ProgressBar ingoAuthorizationProgress = ViewBindings.findChildViewById(rootView, id);
      if (ingoAuthorizationProgress == null) {
        break missingId;
      }

      return new IngoAuthorizationFragmentBinding((android.widget.LinearLayout) rootView, ingoAuthorizationBack, ingoAuthorizationText, ingoAuthorizationStatus, ingoAuthorizationAuthorize, ingoAuthorizationCancel, ingoAuthorizationProgress);
    }
    // Example: the back button and both text views are found but ingo_authorization_authorize is
    // not, so id is R.id.ingo_authorization_authorize, cancel and progress are never searched, and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
