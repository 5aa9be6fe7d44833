/*
 * Binds the edit_business_payee_info_fragment layout to typed fields for two EditTexts, an error
 * TextView and a save button. inflate builds the tree and passes it to bind, which finds the four
 * children by ID before constructing the binding, so a partly built instance never exists.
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

public final class EditBusinessPayeeInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.EditText nicknameEdit;

  @NonNull
  public final android.widget.EditText accountNumberEdit;

  @NonNull
  public final android.widget.TextView businessInfoErrorText;

  @NonNull
  public final android.widget.Button saveBusinessButton;

  /**
   * Private, so bind is the only path that creates an instance, and every field is non-null by the
   * time a caller sees it.
   */
  private EditBusinessPayeeInfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull android.widget.EditText nicknameEdit, @NonNull android.widget.EditText accountNumberEdit, @NonNull android.widget.TextView businessInfoErrorText, @NonNull android.widget.Button saveBusinessButton) {
    this.rootView = rootView;
    this.nicknameEdit = nicknameEdit;
    this.accountNumberEdit = accountNumberEdit;
    this.businessInfoErrorText = businessInfoErrorText;
    this.saveBusinessButton = saveBusinessButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBusinessPayeeInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBusinessPayeeInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs. The optional
    // attach is done separately afterward.
    View root = inflater.inflate(R.layout.edit_business_payee_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBusinessPayeeInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure, leaving that view's ID in id for
    // the error below.
    missingId: {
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

      id = R.id.business_info_error_text;
      android.widget.TextView businessInfoErrorText = ViewBindings.findChildViewById(rootView, id);
      if (businessInfoErrorText == null) {
        break missingId;
      }

      id = R.id.save_business_button;
      android.widget.Button saveBusinessButton = ViewBindings.findChildViewById(rootView, id);
      if (saveBusinessButton == null) {
        break missingId;
      }

      // All four views were found. The root is cast, so a layout whose root is not a LinearLayout
      // fails here with ClassCastException.
      return new EditBusinessPayeeInfoFragmentBinding((LinearLayout) rootView, nicknameEdit, accountNumberEdit, businessInfoErrorText, saveBusinessButton);
    }
    // If both the nickname and account number views are missing, only nickname_edit is reported,
    // because the first break leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
