/*
 * Gives typed, non-null access to the nine views of the send_money_list_contact_fragment layout
 * under its ScrollView root, among them buttons, an EditText, a LinearLayout container and a
 * ProgressBar. Construction flows through inflate, which creates the view tree and can attach it
 * to a parent, and then bind, which looks up the nine IDs in a fixed order. bind builds the object
 * only when every ID is found. The fields are final and set once, so a binding keeps pointing at
 * the tree it was bound to.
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
public final class SendMoneyListContactFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.ScrollView rootView;

  @NonNull
  public final android.widget.Button sendContactsBack;

  @NonNull
  public final android.widget.TextView sendContactsAccount;

  @NonNull
  public final android.widget.EditText sendContactsSearch;

  @NonNull
  public final android.widget.Button sendContactsSearchButton;

  @NonNull
  public final android.widget.TextView sendContactsRecent;

  @NonNull
  public final android.widget.LinearLayout sendContactsList;

  @NonNull
  public final android.widget.TextView sendContactsEmpty;

  @NonNull
  public final android.widget.Button sendContactsAdd;

  @NonNull
  public final android.widget.ProgressBar sendContactsProgress;

  /**
   * This constructor is private, so bind is the only path that creates instances, and bind only
   * passes views it has already checked for null.
   */
  private SendMoneyListContactFragmentBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.Button sendContactsBack, @NonNull android.widget.TextView sendContactsAccount, @NonNull android.widget.EditText sendContactsSearch, @NonNull android.widget.Button sendContactsSearchButton, @NonNull android.widget.TextView sendContactsRecent, @NonNull android.widget.LinearLayout sendContactsList, @NonNull android.widget.TextView sendContactsEmpty, @NonNull android.widget.Button sendContactsAdd, @NonNull android.widget.ProgressBar sendContactsProgress) {
    this.rootView = rootView;
    this.sendContactsBack = sendContactsBack;
    this.sendContactsAccount = sendContactsAccount;
    this.sendContactsSearch = sendContactsSearch;
    this.sendContactsSearchButton = sendContactsSearchButton;
    this.sendContactsRecent = sendContactsRecent;
    this.sendContactsList = sendContactsList;
    this.sendContactsEmpty = sendContactsEmpty;
    this.sendContactsAdd = sendContactsAdd;
    this.sendContactsProgress = sendContactsProgress;
  }

  @Override
  @NonNull
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMoneyListContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMoneyListContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that the inflater returns the layout's own
    // root rather than the parent, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.send_money_list_contact_fragment, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMoneyListContactFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below, and id always holds the ID of the lookup that just ran.
    missingId: {
      id = R.id.send_contacts_back;
      android.widget.Button sendContactsBack = ViewBindings.findChildViewById(rootView, id);
      if (sendContactsBack == null) {
        break missingId;
      }

      id = R.id.send_contacts_account;
      android.widget.TextView sendContactsAccount = ViewBindings.findChildViewById(rootView, id);
      if (sendContactsAccount == null) {
        break missingId;
      }

      id = R.id.send_contacts_search;
      android.widget.EditText sendContactsSearch = ViewBindings.findChildViewById(rootView, id);
      if (sendContactsSearch == null) {
        break missingId;
      }

      id = R.id.send_contacts_search_button;
      android.widget.Button sendContactsSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (sendContactsSearchButton == null) {
        break missingId;
      }

      id = R.id.send_contacts_recent;
      android.widget.TextView sendContactsRecent = ViewBindings.findChildViewById(rootView, id);
      if (sendContactsRecent == null) {
        break missingId;
      }

      id = R.id.send_contacts_list;
      android.widget.LinearLayout sendContactsList = ViewBindings.findChildViewById(rootView, id);
      if (sendContactsList == null) {
        break missingId;
      }

      id = R.id.send_contacts_empty;
      android.widget.TextView sendContactsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sendContactsEmpty == null) {
        break missingId;
      }

      id = R.id.send_contacts_add;
      android.widget.Button sendContactsAdd = ViewBindings.findChildViewById(rootView, id);
      if (sendContactsAdd == null) {
        break missingId;
      }

      id = R.id.send_contacts_progress;
      android.widget.ProgressBar sendContactsProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendContactsProgress == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if bind is handed a root of another type,
      // even when all nine children were found.
      return new SendMoneyListContactFragmentBinding((android.widget.ScrollView) rootView, sendContactsBack, sendContactsAccount, sendContactsSearch, sendContactsSearchButton, sendContactsRecent, sendContactsList, sendContactsEmpty, sendContactsAdd, sendContactsProgress);
    }
    // This is reached only after a break, and getResourceName turns the numeric ID into its
    // resource name for the message. For example, if send_contacts_search is the first absent ID,
    // the exception names that view even if later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
