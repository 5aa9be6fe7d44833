/*
 * Holds the views of the create_sub_account_info_fragment layout: a ScrollView root, four EditText
 * fields, a TextView and two Buttons. inflate creates the tree from the layout and passes it to
 * bind. bind resolves the seven children in a fixed order and constructs the binding only after
 * all of them are found, so every public field is non-null once an instance exists.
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

public final class CreateSubAccountInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText saInfoFirstName;

  @NonNull
  public final EditText saInfoLastName;

  @NonNull
  public final EditText saInfoDob;

  @NonNull
  public final EditText saInfoEmail;

  @NonNull
  public final TextView saInfoError;

  @NonNull
  public final Button saInfoContinue;

  @NonNull
  public final Button saInfoViewList;

  private CreateSubAccountInfoFragmentBinding(@NonNull ScrollView rootView, @NonNull EditText saInfoFirstName, @NonNull EditText saInfoLastName, @NonNull EditText saInfoDob, @NonNull EditText saInfoEmail, @NonNull TextView saInfoError, @NonNull Button saInfoContinue, @NonNull Button saInfoViewList) {
    this.rootView = rootView;
    this.saInfoFirstName = saInfoFirstName;
    this.saInfoLastName = saInfoLastName;
    this.saInfoDob = saInfoDob;
    this.saInfoEmail = saInfoEmail;
    this.saInfoError = saInfoError;
    this.saInfoContinue = saInfoContinue;
    this.saInfoViewList = saInfoViewList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateSubAccountInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSubAccountInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view separately means the same root
    // object is handed to bind whether or not it was attached.
    View root = inflater.inflate(R.layout.create_sub_account_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateSubAccountInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the first three EditTexts are found but sa_info_email is not, the break leaves
    // id equal to R.id.sa_info_email. The exception message then ends with that view's full
    // resource name, in package:id/entry form, and sa_info_error, sa_info_continue and
    // sa_info_view_list are never looked up.
    missingId: {
      id = R.id.sa_info_first_name;
      EditText saInfoFirstName = ViewBindings.findChildViewById(rootView, id);
      if (saInfoFirstName == null) {
        break missingId;
      }

      id = R.id.sa_info_last_name;
      EditText saInfoLastName = ViewBindings.findChildViewById(rootView, id);
      if (saInfoLastName == null) {
        break missingId;
      }

      id = R.id.sa_info_dob;
      EditText saInfoDob = ViewBindings.findChildViewById(rootView, id);
      if (saInfoDob == null) {
        break missingId;
      }

      id = R.id.sa_info_email;
      EditText saInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (saInfoEmail == null) {
        break missingId;
      }

      id = R.id.sa_info_error;
      TextView saInfoError = ViewBindings.findChildViewById(rootView, id);
      if (saInfoError == null) {
        break missingId;
      }

      id = R.id.sa_info_continue;
      Button saInfoContinue = ViewBindings.findChildViewById(rootView, id);
      if (saInfoContinue == null) {
        break missingId;
      }

      id = R.id.sa_info_view_list;
      Button saInfoViewList = ViewBindings.findChildViewById(rootView, id);
      if (saInfoViewList == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ScrollView; a root of another type fails
      // here with ClassCastException, even after all seven children were found.
      return new CreateSubAccountInfoFragmentBinding((ScrollView) rootView, saInfoFirstName, saInfoLastName, saInfoDob, saInfoEmail, saInfoError, saInfoContinue, saInfoViewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
