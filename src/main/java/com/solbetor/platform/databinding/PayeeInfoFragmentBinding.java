/*
 * Gives typed, non-null access to the six views of the payee_info_fragment layout, all under a
 * LinearLayout root: a name label, nickname and account-number inputs, an error text, and save and
 * delete buttons. Either inflate overload inflates the layout without attaching and passes the
 * root to bind. bind resolves the ids one by one and returns a binding only when none is missing;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class PayeeInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView payeeNameText;

  @NonNull
  public final android.widget.EditText nicknameEdit;

  @NonNull
  public final android.widget.EditText accountNumberEdit;

  @NonNull
  public final android.widget.TextView payeeInfoErrorText;

  @NonNull
  public final android.widget.Button savePayeeButton;

  @NonNull
  public final android.widget.Button deletePayeeButton;

  private PayeeInfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView payeeNameText, @NonNull android.widget.EditText nicknameEdit, @NonNull android.widget.EditText accountNumberEdit, @NonNull android.widget.TextView payeeInfoErrorText, @NonNull android.widget.Button savePayeeButton, @NonNull android.widget.Button deletePayeeButton) {
    this.rootView = rootView;
    this.payeeNameText = payeeNameText;
    this.nicknameEdit = nicknameEdit;
    this.accountNumberEdit = accountNumberEdit;
    this.payeeInfoErrorText = payeeInfoErrorText;
    this.savePayeeButton = savePayeeButton;
    this.deletePayeeButton = deletePayeeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayeeInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayeeInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root instead of the parent. When attachToParent
    // is true the root is added here, after inflation, so bind still receives the root.
    View root = inflater.inflate(R.layout.payee_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayeeInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matches field order, and a null at any step skips the rest. A layout lacking
      // both payee_name_text and delete_payee_button therefore reports only payee_name_text.
      id = R.id.payee_name_text;
      android.widget.TextView payeeNameText = ViewBindings.findChildViewById(rootView, id);
      if (payeeNameText == null) {
        break missingId;
      }

      id = R.id.nickname_edit;
      android.widget.EditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.account_number_edit;
      android.widget.EditText accountNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberEdit == null) {
        break missingId;
      }

      id = R.id.payee_info_error_text;
      android.widget.TextView payeeInfoErrorText = ViewBindings.findChildViewById(rootView, id);
      if (payeeInfoErrorText == null) {
        break missingId;
      }

      id = R.id.save_payee_button;
      android.widget.Button savePayeeButton = ViewBindings.findChildViewById(rootView, id);
      if (savePayeeButton == null) {
        break missingId;
      }

      id = R.id.delete_payee_button;
      android.widget.Button deletePayeeButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePayeeButton == null) {
        break missingId;
      }

      // All six views were found at this point, but a root other than a LinearLayout still throws
      // ClassCastException here.
      return new PayeeInfoFragmentBinding((LinearLayout) rootView, payeeNameText, nicknameEdit, accountNumberEdit, payeeInfoErrorText, savePayeeButton, deletePayeeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
