/*
 * Gives typed, non-null access to the back button, phone number input, status text, save button
 * and verify button of the phone_number_fragment layout, under a LinearLayout root. The inflate
 * overloads inflate without attaching and pass the root to bind. bind finds the five ids in order
 * and builds the binding only if all are present, else throws naming the first missing one.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class PhoneNumberFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button phoneNumberBack;

  @NonNull
  public final EditText phoneNumberEdit;

  @NonNull
  public final TextView phoneNumberStatus;

  @NonNull
  public final Button phoneNumberSave;

  @NonNull
  public final Button phoneNumberVerify;

  private PhoneNumberFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button phoneNumberBack,
      @NonNull EditText phoneNumberEdit, @NonNull TextView phoneNumberStatus,
      @NonNull Button phoneNumberSave, @NonNull Button phoneNumberVerify) {
    this.rootView = rootView;
    this.phoneNumberBack = phoneNumberBack;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phoneNumberStatus = phoneNumberStatus;
    this.phoneNumberSave = phoneNumberSave;
    this.phoneNumberVerify = phoneNumberVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; the optional addView afterwards attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.phone_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that failed. If
    // phone_number_back is missing, for instance, the search stops before phone_number_edit.
    missingId: {
      id = R.id.phone_number_back;
      Button phoneNumberBack = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberBack == null) {
        break missingId;
      }
      id = R.id.phone_number_edit;
      EditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }
      id = R.id.phone_number_status;
      TextView phoneNumberStatus = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberStatus == null) {
        break missingId;
      }
      id = R.id.phone_number_save;
      Button phoneNumberSave = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberSave == null) {
        break missingId;
      }
      id = R.id.phone_number_verify;
      Button phoneNumberVerify = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberVerify == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new PhoneNumberFragmentBinding((LinearLayout) rootView, phoneNumberBack, phoneNumberEdit,
          phoneNumberStatus, phoneNumberSave, phoneNumberVerify);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
