/*
 * Binds the add_business_payee_fragment layout to seven typed views under a LinearLayout root,
 * among them a ServeActionBar from the app's util package, two EditText inputs and an error
 * TextView. inflate inflates the layout and passes its root to bind. bind resolves the ids in
 * order and throws a NullPointerException naming the first absent one. Otherwise it builds the
 * binding through the private constructor.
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

public final class AddBusinessPayeeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's ServeActionBar class; bind requires the view under action_bar to be of that
   * class.
   */
  @NonNull
  public final com.solbetor.platform.util.ServeActionBar actionBar;

  @NonNull
  public final android.widget.TextView businessNameText;

  @NonNull
  public final android.widget.TextView businessAddressText;

  @NonNull
  public final android.widget.EditText accountNumberEdit;

  @NonNull
  public final android.widget.EditText nicknameEdit;

  @NonNull
  public final android.widget.TextView addBusinessErrorText;

  @NonNull
  public final android.widget.Button addBusinessButton;

  /**
   * Private; bind supplies every argument after confirming it is non-null.
   */
  private AddBusinessPayeeFragmentBinding(@NonNull LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar actionBar, @NonNull android.widget.TextView businessNameText, @NonNull android.widget.TextView businessAddressText, @NonNull android.widget.EditText accountNumberEdit, @NonNull android.widget.EditText nicknameEdit, @NonNull android.widget.TextView addBusinessErrorText, @NonNull android.widget.Button addBusinessButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.businessNameText = businessNameText;
    this.businessAddressText = businessAddressText;
    this.accountNumberEdit = accountNumberEdit;
    this.nicknameEdit = nicknameEdit;
    this.addBusinessErrorText = addBusinessErrorText;
    this.addBusinessButton = addBusinessButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBusinessPayeeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the full overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBusinessPayeeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures LayoutInflater returns the layout root rather than parent, so bind searches
    // and casts the correct view.
    View root = inflater.inflate(R.layout.add_business_payee_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBusinessPayeeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each search, so after a break it identifies the missing view for the
    // message below.
    missingId: {
      id = R.id.action_bar;
      // The lookup's generic result is cast to ServeActionBar here; a view of another class under
      // action_bar throws ClassCastException, not the missing-view error.
      com.solbetor.platform.util.ServeActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.business_name_text;
      android.widget.TextView businessNameText = ViewBindings.findChildViewById(rootView, id);
      if (businessNameText == null) {
        break missingId;
      }

      id = R.id.business_address_text;
      android.widget.TextView businessAddressText = ViewBindings.findChildViewById(rootView, id);
      if (businessAddressText == null) {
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

      id = R.id.add_business_error_text;
      android.widget.TextView addBusinessErrorText = ViewBindings.findChildViewById(rootView, id);
      if (addBusinessErrorText == null) {
        break missingId;
      }

      // The button is looked up last, so the message names it only when the six earlier views were
      // all found.
      id = R.id.add_business_button;
      android.widget.Button addBusinessButton = ViewBindings.findChildViewById(rootView, id);
      if (addBusinessButton == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout.
      return new AddBusinessPayeeFragmentBinding((LinearLayout) rootView, actionBar, businessNameText, businessAddressText, accountNumberEdit, nicknameEdit, addBusinessErrorText, addBusinessButton);
    }
    // Turns the failing id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
