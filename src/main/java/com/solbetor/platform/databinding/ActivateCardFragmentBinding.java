/*
 * Exposes the nine views of the activate_card_fragment layout, including two EditText inputs, a
 * success TextView and a ProgressBar, under a ScrollView root. inflate inflates the layout and
 * passes the root to bind. bind resolves the ids one after another and constructs the binding only
 * when all nine are present. A missing view ends the sequence with a NullPointerException that
 * carries the resource name of that view.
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

public final class ActivateCardFragmentBinding implements ViewBinding {
  /**
   * Private and typed ScrollView; callers reach it through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button activateCardClose;

  @NonNull
  public final Button activateCardBack;

  @NonNull
  public final Button activateCardHelp;

  @NonNull
  public final EditText activateCardNumber;

  @NonNull
  public final EditText activateCardSecurityCode;

  @NonNull
  public final Button activateCardButton;

  @NonNull
  public final TextView activateCardSuccess;

  @NonNull
  public final Button activateCardContinue;

  @NonNull
  public final ProgressBar activateCardProgress;

  /**
   * Private; every instance is built by bind with arguments it has already null-checked.
   */
  private ActivateCardFragmentBinding(@NonNull ScrollView rootView, @NonNull Button activateCardClose, @NonNull Button activateCardBack, @NonNull Button activateCardHelp, @NonNull EditText activateCardNumber, @NonNull EditText activateCardSecurityCode, @NonNull Button activateCardButton, @NonNull TextView activateCardSuccess, @NonNull Button activateCardContinue, @NonNull ProgressBar activateCardProgress) {
    this.rootView = rootView;
    this.activateCardClose = activateCardClose;
    this.activateCardBack = activateCardBack;
    this.activateCardHelp = activateCardHelp;
    this.activateCardNumber = activateCardNumber;
    this.activateCardSecurityCode = activateCardSecurityCode;
    this.activateCardButton = activateCardButton;
    this.activateCardSuccess = activateCardSuccess;
    this.activateCardContinue = activateCardContinue;
    this.activateCardProgress = activateCardProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivateCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given container layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivateCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout root itself, which bind needs to search and
    // cast; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activate_card_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivateCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all nine failed lookups; id, updated before each
    // search, tells the code after the block which view failed.
    missingId: {
      id = R.id.activate_card_close;
      Button activateCardClose = ViewBindings.findChildViewById(rootView, id);
      if (activateCardClose == null) {
        break missingId;
      }

      id = R.id.activate_card_back;
      Button activateCardBack = ViewBindings.findChildViewById(rootView, id);
      if (activateCardBack == null) {
        break missingId;
      }

      id = R.id.activate_card_help;
      Button activateCardHelp = ViewBindings.findChildViewById(rootView, id);
      if (activateCardHelp == null) {
        break missingId;
      }

      id = R.id.activate_card_number;
      // The lookup's generic result is cast to EditText on assignment, so a plain TextView under
      // this id throws ClassCastException rather than being reported as missing.
      EditText activateCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (activateCardNumber == null) {
        break missingId;
      }

      id = R.id.activate_card_security_code;
      EditText activateCardSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (activateCardSecurityCode == null) {
        break missingId;
      }

      id = R.id.activate_card_button;
      Button activateCardButton = ViewBindings.findChildViewById(rootView, id);
      if (activateCardButton == null) {
        break missingId;
      }

      id = R.id.activate_card_success;
      // If the success text were absent, the earlier seven views would already have been found,
      // and the message would name activate_card_success.
      TextView activateCardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (activateCardSuccess == null) {
        break missingId;
      }

      id = R.id.activate_card_continue;
      Button activateCardContinue = ViewBindings.findChildViewById(rootView, id);
      if (activateCardContinue == null) {
        break missingId;
      }

      id = R.id.activate_card_progress;
      ProgressBar activateCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (activateCardProgress == null) {
        break missingId;
      }

      // Succeeds only if the layout's root element is a ScrollView; otherwise ClassCastException.
      return new ActivateCardFragmentBinding((ScrollView) rootView, activateCardClose, activateCardBack, activateCardHelp, activateCardNumber, activateCardSecurityCode, activateCardButton, activateCardSuccess, activateCardContinue, activateCardProgress);
    }
    // Runs only after a break; getResourceName yields the package:id/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
