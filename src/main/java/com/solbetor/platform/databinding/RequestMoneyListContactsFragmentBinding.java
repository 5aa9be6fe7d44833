/*
 * Gives typed access to the contact-list screen, whose root is a ScrollView. It holds eight
 * children: three text views, a search field, a LinearLayout container, two buttons and a progress
 * bar. The inflate overloads create the tree and hand it to bind, and bind can also be called
 * directly on an existing root. bind fetches each child by ID in a fixed order and creates the
 * binding only if none is missing. Otherwise it throws with the name of the first absent view, so
 * instances never carry null fields.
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
public final class RequestMoneyListContactsFragmentBinding implements ViewBinding {
  /**
   * The private root is returned from getRoot as a ScrollView.
   */
  @NonNull
  private final android.widget.ScrollView rootView;

  @NonNull
  public final android.widget.TextView contactsAccount;

  @NonNull
  public final android.widget.EditText contactsSearch;

  @NonNull
  public final android.widget.TextView contactsRecent;

  @NonNull
  public final android.widget.LinearLayout contactsList;

  @NonNull
  public final android.widget.TextView contactsEmpty;

  @NonNull
  public final android.widget.Button contactsAdd;

  @NonNull
  public final android.widget.Button contactsContinue;

  @NonNull
  public final android.widget.ProgressBar contactsProgress;

  /**
   * Private: bind is the only caller, and it supplies eight non-null views.
   */
  private RequestMoneyListContactsFragmentBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.TextView contactsAccount, @NonNull android.widget.EditText contactsSearch, @NonNull android.widget.TextView contactsRecent, @NonNull android.widget.LinearLayout contactsList, @NonNull android.widget.TextView contactsEmpty, @NonNull android.widget.Button contactsAdd, @NonNull android.widget.Button contactsContinue, @NonNull android.widget.ProgressBar contactsProgress) {
    this.rootView = rootView;
    this.contactsAccount = contactsAccount;
    this.contactsSearch = contactsSearch;
    this.contactsRecent = contactsRecent;
    this.contactsList = contactsList;
    this.contactsEmpty = contactsEmpty;
    this.contactsAdd = contactsAdd;
    this.contactsContinue = contactsContinue;
    this.contactsProgress = contactsProgress;
  }

  @Override
  @NonNull
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root takes no layout params from a container.
   */
  @NonNull
  public static RequestMoneyListContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so callers that attach must supply
   * the container.
   */
  @NonNull
  public static RequestMoneyListContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind then searches.
    // The optional attach happens afterwards.
    View root = inflater.inflate(R.layout.request_money_list_contacts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight IDs in declaration order. The first null result breaks out of the block, with
   * id still set to that view's ID.
   */
  @NonNull
  public static RequestMoneyListContactsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contacts_account;
      android.widget.TextView contactsAccount = ViewBindings.findChildViewById(rootView, id);
      if (contactsAccount == null) {
        break missingId;
      }

      id = R.id.contacts_search;
      android.widget.EditText contactsSearch = ViewBindings.findChildViewById(rootView, id);
      if (contactsSearch == null) {
        break missingId;
      }

      id = R.id.contacts_recent;
      android.widget.TextView contactsRecent = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecent == null) {
        break missingId;
      }

      // contactsList is typed as a LinearLayout, so the layout must use that class, or a subclass
      // of it, under this ID.
      id = R.id.contacts_list;
      android.widget.LinearLayout contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.contacts_empty;
      android.widget.TextView contactsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contactsEmpty == null) {
        break missingId;
      }

      id = R.id.contacts_add;
      android.widget.Button contactsAdd = ViewBindings.findChildViewById(rootView, id);
      if (contactsAdd == null) {
        break missingId;
      }

      id = R.id.contacts_continue;
      android.widget.Button contactsContinue = ViewBindings.findChildViewById(rootView, id);
      if (contactsContinue == null) {
        break missingId;
      }

      id = R.id.contacts_progress;
      android.widget.ProgressBar contactsProgress = ViewBindings.findChildViewById(rootView, id);
      if (contactsProgress == null) {
        break missingId;
      }

      // Reached only if all eight views were found. The root must be a ScrollView for this cast to
      // succeed.
      return new RequestMoneyListContactsFragmentBinding((android.widget.ScrollView) rootView, contactsAccount, contactsSearch, contactsRecent, contactsList, contactsEmpty, contactsAdd, contactsContinue, contactsProgress);
    }
    // Resolves id, the ID that failed, to its resource name, so the exception names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
