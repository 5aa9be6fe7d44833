/*
 * Holds typed references to the views of the edit-contact screen, whose root is a ScrollView:
 * three text fields, seven buttons and a progress bar. Callers get an instance either from one of
 * the two inflate methods or by passing an existing root to bind, and both paths end in bind. bind
 * looks up each child by resource ID in a fixed order and calls the private constructor only after
 * all of them are found. If any lookup fails, it throws instead of returning a partial binding, so
 * every public field of a live instance is non-null.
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
public final class RequestMoneyEditContactFragmentBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns the ScrollView type
   * unchanged.
   */
  @NonNull
  private final android.widget.ScrollView rootView;

  @NonNull
  public final android.widget.Button contactBack;

  @NonNull
  public final android.widget.EditText contactName;

  @NonNull
  public final android.widget.EditText contactEmail;

  @NonNull
  public final android.widget.EditText contactPhone;

  @NonNull
  public final android.widget.Button contactEditName;

  @NonNull
  public final android.widget.Button contactEditEmail;

  @NonNull
  public final android.widget.Button contactEditPhone;

  @NonNull
  public final android.widget.Button contactDelete;

  @NonNull
  public final android.widget.Button contactSave;

  @NonNull
  public final android.widget.Button contactCancel;

  @NonNull
  public final android.widget.ProgressBar contactProgress;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. It stores the
   * references without checking them again.
   */
  private RequestMoneyEditContactFragmentBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.Button contactBack, @NonNull android.widget.EditText contactName, @NonNull android.widget.EditText contactEmail, @NonNull android.widget.EditText contactPhone, @NonNull android.widget.Button contactEditName, @NonNull android.widget.Button contactEditEmail, @NonNull android.widget.Button contactEditPhone, @NonNull android.widget.Button contactDelete, @NonNull android.widget.Button contactSave, @NonNull android.widget.Button contactCancel, @NonNull android.widget.ProgressBar contactProgress) {
    this.rootView = rootView;
    this.contactBack = contactBack;
    this.contactName = contactName;
    this.contactEmail = contactEmail;
    this.contactPhone = contactPhone;
    this.contactEditName = contactEditName;
    this.contactEditEmail = contactEditEmail;
    this.contactEditPhone = contactEditPhone;
    this.contactDelete = contactDelete;
    this.contactSave = contactSave;
    this.contactCancel = contactCancel;
    this.contactProgress = contactProgress;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout params then come from the layout
   * file alone rather than from a container.
   */
  @NonNull
  public static RequestMoneyEditContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When parent is given but attachToParent is false, parent only supplies the layout
   * params.
   */
  @NonNull
  public static RequestMoneyEditContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false and added by hand below. With true,
    // LayoutInflater would return the parent rather than this layout's root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.request_money_edit_contact_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the ID currently being tried. When a lookup returns null, the break leaves the
   * labelled block while id still names that view, so the error reports the first missing view in
   * this order.
   */
  @NonNull
  public static RequestMoneyEditContactFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labelled block skips the return below and falls through to the error
    // path.
    missingId: {
      id = R.id.contact_back;
      android.widget.Button contactBack = ViewBindings.findChildViewById(rootView, id);
      if (contactBack == null) {
        break missingId;
      }

      id = R.id.contact_name;
      android.widget.EditText contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_email;
      android.widget.EditText contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      android.widget.EditText contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_edit_name;
      android.widget.Button contactEditName = ViewBindings.findChildViewById(rootView, id);
      if (contactEditName == null) {
        break missingId;
      }

      id = R.id.contact_edit_email;
      android.widget.Button contactEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEditEmail == null) {
        break missingId;
      }

      id = R.id.contact_edit_phone;
      android.widget.Button contactEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactEditPhone == null) {
        break missingId;
      }

      id = R.id.contact_delete;
      android.widget.Button contactDelete = ViewBindings.findChildViewById(rootView, id);
      if (contactDelete == null) {
        break missingId;
      }

      id = R.id.contact_save;
      android.widget.Button contactSave = ViewBindings.findChildViewById(rootView, id);
      if (contactSave == null) {
        break missingId;
      }

      id = R.id.contact_cancel;
      android.widget.Button contactCancel = ViewBindings.findChildViewById(rootView, id);
      if (contactCancel == null) {
        break missingId;
      }

      id = R.id.contact_progress;
      android.widget.ProgressBar contactProgress = ViewBindings.findChildViewById(rootView, id);
      if (contactProgress == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded. The cast requires the root to be a
      // ScrollView and otherwise throws ClassCastException.
      return new RequestMoneyEditContactFragmentBinding((android.widget.ScrollView) rootView, contactBack, contactName, contactEmail, contactPhone, contactEditName, contactEditEmail, contactEditPhone, contactDelete, contactSave, contactCancel, contactProgress);
    }
    // Turns the numeric ID into its resource name. For example, a missing contact_save view yields
    // a name of the form package:id/contact_save, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract on bind and on both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
