package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;
public final class RequestMoneyContactRowBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView contactRowName;

  @NonNull
  public final android.widget.TextView contactRowReach;

  @NonNull
  public final android.widget.Button contactRowRequest;

  @NonNull
  public final android.widget.Button contactRowEdit;

  @NonNull
  public final android.widget.Button contactRowDelete;

  private RequestMoneyContactRowBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView contactRowName, @NonNull android.widget.TextView contactRowReach, @NonNull android.widget.Button contactRowRequest, @NonNull android.widget.Button contactRowEdit, @NonNull android.widget.Button contactRowDelete) {
    this.rootView = rootView;
    this.contactRowName = contactRowName;
    this.contactRowReach = contactRowReach;
    this.contactRowRequest = contactRowRequest;
    this.contactRowEdit = contactRowEdit;
    this.contactRowDelete = contactRowDelete;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestMoneyContactRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestMoneyContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.request_money_contact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestMoneyContactRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_row_name;
      android.widget.TextView contactRowName = ViewBindings.findChildViewById(rootView, id);
      if (contactRowName == null) {
        break missingId;
      }

      id = R.id.contact_row_reach;
      android.widget.TextView contactRowReach = ViewBindings.findChildViewById(rootView, id);
      if (contactRowReach == null) {
        break missingId;
      }

      id = R.id.contact_row_request;
      android.widget.Button contactRowRequest = ViewBindings.findChildViewById(rootView, id);
      if (contactRowRequest == null) {
        break missingId;
      }

      id = R.id.contact_row_edit;
      android.widget.Button contactRowEdit = ViewBindings.findChildViewById(rootView, id);
      if (contactRowEdit == null) {
        break missingId;
      }

      id = R.id.contact_row_delete;
      android.widget.Button contactRowDelete = ViewBindings.findChildViewById(rootView, id);
      if (contactRowDelete == null) {
        break missingId;
      }

      return new RequestMoneyContactRowBinding((android.widget.LinearLayout) rootView, contactRowName, contactRowReach, contactRowRequest, contactRowEdit, contactRowDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
