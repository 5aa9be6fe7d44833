/*
 * Binds the request-success screen, whose root is a LinearLayout, to two text views and a button.
 * inflate builds the layout and passes it to bind. bind checks the three IDs in order and
 * constructs the binding only when all are found. If one is missing, it throws and names it.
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
public final class RequestMoneySuccessConfirmationFragmentBinding implements ViewBinding {
  /**
   * The root is stored privately and returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView requestSuccessDescription;

  @NonNull
  public final android.widget.TextView requestSuccessTransaction;

  @NonNull
  public final android.widget.Button requestSuccessDone;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private RequestMoneySuccessConfirmationFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView requestSuccessDescription, @NonNull android.widget.TextView requestSuccessTransaction, @NonNull android.widget.Button requestSuccessDone) {
    this.rootView = rootView;
    this.requestSuccessDescription = requestSuccessDescription;
    this.requestSuccessTransaction = requestSuccessTransaction;
    this.requestSuccessDone = requestSuccessDone;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container-derived layout params and is not
   * attached.
   */
  @NonNull
  public static RequestMoneySuccessConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching requires a non-null parent, because addView is called on it whenever attachToParent
   * is true.
   */
  @NonNull
  public static RequestMoneySuccessConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.request_money_success_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up description, transaction and done in that order. A null at any step breaks out with
   * id set to that view's ID.
   */
  @NonNull
  public static RequestMoneySuccessConfirmationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.request_success_description;
      android.widget.TextView requestSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (requestSuccessDescription == null) {
        break missingId;
      }

      id = R.id.request_success_transaction;
      android.widget.TextView requestSuccessTransaction = ViewBindings.findChildViewById(rootView, id);
      if (requestSuccessTransaction == null) {
        break missingId;
      }

      id = R.id.request_success_done;
      android.widget.Button requestSuccessDone = ViewBindings.findChildViewById(rootView, id);
      if (requestSuccessDone == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Handing bind a tree from another layout
      // can fail here, or earlier on a missing ID.
      return new RequestMoneySuccessConfirmationFragmentBinding((android.widget.LinearLayout) rootView, requestSuccessDescription, requestSuccessTransaction, requestSuccessDone);
    }
    // Maps the failed ID back to its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
