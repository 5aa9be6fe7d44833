/*
 * Gives typed, non-null access to the six views of the pay_by_person_fragment layout under a
 * LinearLayout root: an action bar, three text inputs, an error text and a button. inflate builds
 * the layout root and passes it to bind, which resolves each id in declaration order. It
 * constructs the binding only if all six are present; the first absent id ends the search and is
 * reported in a NullPointerException.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class PayByPersonFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.solbetor.platform.util.ServeActionBar actionBar;

  @NonNull
  public final android.widget.EditText personNameEdit;

  @NonNull
  public final android.widget.EditText accountNumberEdit;

  @NonNull
  public final android.widget.EditText nicknameEdit;

  @NonNull
  public final android.widget.TextView payByPersonErrorText;

  @NonNull
  public final android.widget.Button addPersonButton;

  private PayByPersonFragmentBinding(@NonNull LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar actionBar, @NonNull android.widget.EditText personNameEdit, @NonNull android.widget.EditText accountNumberEdit, @NonNull android.widget.EditText nicknameEdit, @NonNull android.widget.TextView payByPersonErrorText, @NonNull android.widget.Button addPersonButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.personNameEdit = personNameEdit;
    this.accountNumberEdit = accountNumberEdit;
    this.nicknameEdit = nicknameEdit;
    this.payByPersonErrorText = payByPersonErrorText;
    this.addPersonButton = addPersonButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayByPersonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayByPersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root. Attaching is then done here
    // only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pay_by_person_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayByPersonFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are looked up only beneath this layout's root, so ids such as action_bar or
      // nickname_edit that other layouts also use resolve to this layout's views.
      id = R.id.action_bar;
      com.solbetor.platform.util.ServeActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.person_name_edit;
      android.widget.EditText personNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (personNameEdit == null) {
        break missingId;
      }

      id = R.id.account_number_edit;
      android.widget.EditText accountNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberEdit == null) {
        break missingId;
      }

      id = R.id.nickname_edit;
      android.widget.EditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.pay_by_person_error_text;
      android.widget.TextView payByPersonErrorText = ViewBindings.findChildViewById(rootView, id);
      if (payByPersonErrorText == null) {
        break missingId;
      }

      id = R.id.add_person_button;
      android.widget.Button addPersonButton = ViewBindings.findChildViewById(rootView, id);
      if (addPersonButton == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null; the root cast still fails with
      // ClassCastException for a root that is not a LinearLayout.
      return new PayByPersonFragmentBinding((LinearLayout) rootView, actionBar, personNameEdit, accountNumberEdit, nicknameEdit, payByPersonErrorText, addPersonButton);
    }
    // id holds the first id whose lookup returned null; getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
