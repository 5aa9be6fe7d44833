/*
 * Gives typed access to a contact list row whose root is a ConstraintLayout. It exposes the root
 * both as rootView and as contactListItem, plus two name text views, a content container and an
 * options button. inflate creates the row unattached and adds it to the parent only on request.
 * bind then looks up the four children by id in order and throws with the resource name of the
 * first one not found.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class ContactListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contactListItem;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactName2;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageButton optionsButton;

  private ContactListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactListItem, @NonNull TextView contactName,
      @NonNull TextView contactName2, @NonNull LinearLayout content,
      @NonNull ImageButton optionsButton) {
    this.rootView = rootView;
    this.contactListItem = contactListItem;
    this.contactName = contactName;
    this.contactName2 = contactName2;
    this.content = content;
    this.optionsButton = optionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params; passing true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contactListItem is the root itself rather than a lookup, so it can never be the missing
      // view; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contactListItem = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it identifies the view that failed.
      id = R.id.contactName;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactName2;
      TextView contactName2 = ViewBindings.findChildViewById(rootView, id);
      if (contactName2 == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.optionsButton;
      ImageButton optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      // rootView and contactListItem end up referring to the same object.
      return new ContactListItemBinding((ConstraintLayout) rootView, contactListItem, contactName,
          contactName2, content, optionsButton);
    }
    // Example: a row lacking optionsButton passes the first three lookups and breaks with id set
    // to R.id.optionsButton, so the NullPointerException message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
