/*
 * Binds the create_sub_account_phone_number_fragment layout: its ScrollView root, an EditText, a
 * CheckBox, a TextView and a Button. Callers either inflate the layout through an inflate overload
 * or pass an existing tree to bind. Both paths end in bind, which checks the four children in
 * order and throws NullPointerException naming the first one it cannot find.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class CreateSubAccountPhoneNumberFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText saPhone;

  @NonNull
  public final CheckBox saPhoneMobile;

  @NonNull
  public final TextView saPhoneError;

  @NonNull
  public final Button saPhoneContinue;

  private CreateSubAccountPhoneNumberFragmentBinding(@NonNull ScrollView rootView, @NonNull EditText saPhone, @NonNull CheckBox saPhoneMobile, @NonNull TextView saPhoneError, @NonNull Button saPhoneContinue) {
    this.rootView = rootView;
    this.saPhone = saPhone;
    this.saPhoneMobile = saPhoneMobile;
    this.saPhoneError = saPhoneError;
    this.saPhoneContinue = saPhoneContinue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind received, the same object each time, so the caller works
    // with the inflated tree itself.
    return rootView;
  }

  @NonNull
  public static CreateSubAccountPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSubAccountPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching, if requested, happens on the next
    // lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.create_sub_account_phone_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateSubAccountPhoneNumberFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries id out of the block still set to the failed lookup, so the message below
    // names exactly one view, the first missing in the order sa_phone, sa_phone_mobile,
    // sa_phone_error, sa_phone_continue.
    missingId: {
      id = R.id.sa_phone;
      EditText saPhone = ViewBindings.findChildViewById(rootView, id);
      if (saPhone == null) {
        break missingId;
      }

      id = R.id.sa_phone_mobile;
      CheckBox saPhoneMobile = ViewBindings.findChildViewById(rootView, id);
      if (saPhoneMobile == null) {
        break missingId;
      }

      id = R.id.sa_phone_error;
      TextView saPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (saPhoneError == null) {
        break missingId;
      }

      id = R.id.sa_phone_continue;
      Button saPhoneContinue = ViewBindings.findChildViewById(rootView, id);
      if (saPhoneContinue == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires the root to be a
      // ScrollView.
      return new CreateSubAccountPhoneNumberFragmentBinding((ScrollView) rootView, saPhone, saPhoneMobile, saPhoneError, saPhoneContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
