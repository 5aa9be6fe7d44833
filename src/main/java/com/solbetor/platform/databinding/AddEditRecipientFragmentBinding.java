/*
 * Binds the add_edit_recipient_fragment layout to ten typed views under a LinearLayout root. These
 * are a ServeActionBar, three EditText inputs, three TextViews and three buttons for save, delete
 * and cancel. inflate inflates the layout and passes the root to bind. bind searches each id in
 * the fixed order below and creates the binding only when all are found. The first missing view
 * ends the search with a NullPointerException carrying its resource name. The same instance
 * therefore serves both states the layout shows, since all three buttons are required to exist in
 * the tree.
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

public final class AddEditRecipientFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same action_bar id as the business payee binding; each binding searches only its own
   * inflated tree, so the two do not interfere.
   */
  @NonNull
  public final com.solbetor.platform.util.ServeActionBar actionBar;

  @NonNull
  public final android.widget.EditText recipientNameEdit;

  @NonNull
  public final android.widget.EditText recipientEmailEdit;

  /**
   * A TextView rather than an EditText, so bind's cast expects a plain text view under this id.
   */
  @NonNull
  public final android.widget.TextView recipientPhoneTypeText;

  @NonNull
  public final android.widget.EditText recipientPhoneEdit;

  @NonNull
  public final android.widget.TextView recipientRelationshipText;

  @NonNull
  public final android.widget.TextView recipientErrorText;

  @NonNull
  public final android.widget.Button saveRecipientButton;

  @NonNull
  public final android.widget.Button deleteRecipientButton;

  @NonNull
  public final android.widget.Button cancelRecipientButton;

  /**
   * Private; bind passes every argument only after a successful, non-null lookup.
   */
  private AddEditRecipientFragmentBinding(@NonNull LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar actionBar, @NonNull android.widget.EditText recipientNameEdit, @NonNull android.widget.EditText recipientEmailEdit, @NonNull android.widget.TextView recipientPhoneTypeText, @NonNull android.widget.EditText recipientPhoneEdit, @NonNull android.widget.TextView recipientRelationshipText, @NonNull android.widget.TextView recipientErrorText, @NonNull android.widget.Button saveRecipientButton, @NonNull android.widget.Button deleteRecipientButton, @NonNull android.widget.Button cancelRecipientButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.recipientNameEdit = recipientNameEdit;
    this.recipientEmailEdit = recipientEmailEdit;
    this.recipientPhoneTypeText = recipientPhoneTypeText;
    this.recipientPhoneEdit = recipientPhoneEdit;
    this.recipientRelationshipText = recipientRelationshipText;
    this.recipientErrorText = recipientErrorText;
    this.saveRecipientButton = saveRecipientButton;
    this.deleteRecipientButton = deleteRecipientButton;
    this.cancelRecipientButton = cancelRecipientButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEditRecipientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so the root is not attached and
    // receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEditRecipientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout root itself; with true it would return parent,
    // and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.add_edit_recipient_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEditRecipientFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every branch below breaks to this block's end on a null result; id, assigned just before the
    // lookup, then holds the id that failed.
    missingId: {
      id = R.id.action_bar;
      com.solbetor.platform.util.ServeActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.recipient_name_edit;
      // findChildViewById's generic result is cast to EditText on assignment; a view of another
      // class under this id throws ClassCastException before the null check.
      android.widget.EditText recipientNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameEdit == null) {
        break missingId;
      }

      id = R.id.recipient_email_edit;
      android.widget.EditText recipientEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmailEdit == null) {
        break missingId;
      }

      id = R.id.recipient_phone_type_text;
      android.widget.TextView recipientPhoneTypeText = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhoneTypeText == null) {
        break missingId;
      }

      id = R.id.recipient_phone_edit;
      android.widget.EditText recipientPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhoneEdit == null) {
        break missingId;
      }

      id = R.id.recipient_relationship_text;
      android.widget.TextView recipientRelationshipText = ViewBindings.findChildViewById(rootView, id);
      if (recipientRelationshipText == null) {
        break missingId;
      }

      id = R.id.recipient_error_text;
      android.widget.TextView recipientErrorText = ViewBindings.findChildViewById(rootView, id);
      if (recipientErrorText == null) {
        break missingId;
      }

      id = R.id.save_recipient_button;
      android.widget.Button saveRecipientButton = ViewBindings.findChildViewById(rootView, id);
      if (saveRecipientButton == null) {
        break missingId;
      }

      id = R.id.delete_recipient_button;
      // Required like every other view: a layout without the delete button fails here even if the
      // save and cancel buttons exist.
      android.widget.Button deleteRecipientButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteRecipientButton == null) {
        break missingId;
      }

      id = R.id.cancel_recipient_button;
      android.widget.Button cancelRecipientButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelRecipientButton == null) {
        break missingId;
      }

      // Succeeds only if the layout's root element is a LinearLayout; otherwise
      // ClassCastException.
      return new AddEditRecipientFragmentBinding((LinearLayout) rootView, actionBar, recipientNameEdit, recipientEmailEdit, recipientPhoneTypeText, recipientPhoneEdit, recipientRelationshipText, recipientErrorText, saveRecipientButton, deleteRecipientButton, cancelRecipientButton);
    }
    // Reached only through a break; with only the cancel button missing, the nine earlier lookups
    // succeed and the message ends in id/cancel_recipient_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
