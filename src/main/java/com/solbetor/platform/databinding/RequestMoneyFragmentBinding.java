/*
 * Binds the request-money screen, whose root is a ScrollView, to eleven typed fields: five
 * buttons, three text views, two text fields and a progress bar. Both inflate overloads build the
 * view tree and then delegate to bind, so the checks in bind apply however an instance is made.
 * bind resolves each view ID in declaration order and constructs the binding only when every one
 * is present. A missing ID ends in an exception that names the view, so a partly filled binding
 * never reaches the caller.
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
public final class RequestMoneyFragmentBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its ScrollView type kept.
   */
  @NonNull
  private final android.widget.ScrollView rootView;

  @NonNull
  public final android.widget.Button requestMoneyBack;

  @NonNull
  public final android.widget.TextView requestMoneyContact;

  @NonNull
  public final android.widget.Button requestMoneyChangeContact;

  @NonNull
  public final android.widget.EditText requestMoneyAmount;

  @NonNull
  public final android.widget.EditText requestMoneyNote;

  @NonNull
  public final android.widget.TextView requestMoneyStatus;

  @NonNull
  public final android.widget.TextView requestMoneyAgreement;

  @NonNull
  public final android.widget.Button requestMoneyButton;

  @NonNull
  public final android.widget.Button requestMoneyCancel;

  @NonNull
  public final android.widget.Button requestMoneyHelp;

  @NonNull
  public final android.widget.ProgressBar requestMoneyProgress;

  /**
   * Reachable only from bind, which passes eleven views it has already checked for null.
   */
  private RequestMoneyFragmentBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.Button requestMoneyBack, @NonNull android.widget.TextView requestMoneyContact, @NonNull android.widget.Button requestMoneyChangeContact, @NonNull android.widget.EditText requestMoneyAmount, @NonNull android.widget.EditText requestMoneyNote, @NonNull android.widget.TextView requestMoneyStatus, @NonNull android.widget.TextView requestMoneyAgreement, @NonNull android.widget.Button requestMoneyButton, @NonNull android.widget.Button requestMoneyCancel, @NonNull android.widget.Button requestMoneyHelp, @NonNull android.widget.ProgressBar requestMoneyProgress) {
    this.rootView = rootView;
    this.requestMoneyBack = requestMoneyBack;
    this.requestMoneyContact = requestMoneyContact;
    this.requestMoneyChangeContact = requestMoneyChangeContact;
    this.requestMoneyAmount = requestMoneyAmount;
    this.requestMoneyNote = requestMoneyNote;
    this.requestMoneyStatus = requestMoneyStatus;
    this.requestMoneyAgreement = requestMoneyAgreement;
    this.requestMoneyButton = requestMoneyButton;
    this.requestMoneyCancel = requestMoneyCancel;
    this.requestMoneyHelp = requestMoneyHelp;
    this.requestMoneyProgress = requestMoneyProgress;
  }

  /**
   * Returns the same ScrollView on every call. The tree is built once per binding and never
   * replaced.
   */
  @Override
  @NonNull
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with a null parent and no attachment, so the root
   * gets no layout params from a container.
   */
  @NonNull
  public static RequestMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. Otherwise parent.addView below throws
   * NullPointerException.
   */
  @NonNull
  public static RequestMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as this layout's root. Attaching is done
    // separately by addView, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.request_money_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only on one made by inflate here. This lets
   * a caller bind a root that was inflated elsewhere.
   */
  @NonNull
  public static RequestMoneyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the constructor call straight to the code that builds the error
    // message.
    missingId: {
      id = R.id.request_money_back;
      android.widget.Button requestMoneyBack = ViewBindings.findChildViewById(rootView, id);
      if (requestMoneyBack == null) {
        break missingId;
      }

      // The type argument of findChildViewById is inferred from the variable. If the layout holds
      // a different widget class under this ID, the assignment throws ClassCastException rather
      // than taking the null path.
      id = R.id.request_money_contact;
      android.widget.TextView requestMoneyContact = ViewBindings.findChildViewById(rootView, id);
      if (requestMoneyContact == null) {
        break missingId;
      }

      id = R.id.request_money_change_contact;
      android.widget.Button requestMoneyChangeContact = ViewBindings.findChildViewById(rootView, id);
      if (requestMoneyChangeContact == null) {
        break missingId;
      }

      id = R.id.request_money_amount;
      android.widget.EditText requestMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (requestMoneyAmount == null) {
        break missingId;
      }

      id = R.id.request_money_note;
      android.widget.EditText requestMoneyNote = ViewBindings.findChildViewById(rootView, id);
      if (requestMoneyNote == null) {
        break missingId;
      }

      id = R.id.request_money_status;
      android.widget.TextView requestMoneyStatus = ViewBindings.findChildViewById(rootView, id);
      if (requestMoneyStatus == null) {
        break missingId;
      }

      id = R.id.request_money_agreement;
      android.widget.TextView requestMoneyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (requestMoneyAgreement == null) {
        break missingId;
      }

      id = R.id.request_money_button;
      android.widget.Button requestMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (requestMoneyButton == null) {
        break missingId;
      }

      id = R.id.request_money_cancel;
      android.widget.Button requestMoneyCancel = ViewBindings.findChildViewById(rootView, id);
      if (requestMoneyCancel == null) {
        break missingId;
      }

      id = R.id.request_money_help;
      android.widget.Button requestMoneyHelp = ViewBindings.findChildViewById(rootView, id);
      if (requestMoneyHelp == null) {
        break missingId;
      }

      id = R.id.request_money_progress;
      android.widget.ProgressBar requestMoneyProgress = ViewBindings.findChildViewById(rootView, id);
      if (requestMoneyProgress == null) {
        break missingId;
      }

      // Every field is set only here, after all eleven checks have passed. The root must be a
      // ScrollView, or the cast throws.
      return new RequestMoneyFragmentBinding((android.widget.ScrollView) rootView, requestMoneyBack, requestMoneyContact, requestMoneyChangeContact, requestMoneyAmount, requestMoneyNote, requestMoneyStatus, requestMoneyAgreement, requestMoneyButton, requestMoneyCancel, requestMoneyHelp, requestMoneyProgress);
    }
    // id still holds the last ID tried, which is the first one whose lookup returned null. Its
    // resource name therefore identifies exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, for example Missing required view
    // with ID: package:id/request_money_amount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
