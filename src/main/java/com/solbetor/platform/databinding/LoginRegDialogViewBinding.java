/*
 * Binds the views of the login_reg_dialog_view layout to typed fields. Both inflate overloads
 * inflate that layout and pass its root to bind. bind finds all four child views by ID before the
 * private constructor runs, so a returned instance has every field set, and a layout missing any
 * of them throws instead.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class LoginRegDialogViewBinding implements ViewBinding {
  /**
   * Comes from the view given to bind, which casts it to LinearLayout; a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegisterCard;

  @NonNull
  public final TextView dontHaveCardText;

  @NonNull
  public final Button btnOpenLink;

  @NonNull
  public final Button btnlogin;

  private LoginRegDialogViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegisterCard, @NonNull TextView dontHaveCardText, @NonNull Button btnOpenLink, @NonNull Button btnlogin) {
    this.rootView = rootView;
    this.btnRegisterCard = btnRegisterCard;
    this.dontHaveCardText = dontHaveCardText;
    this.btnOpenLink = btnOpenLink;
    this.btnlogin = btnlogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRegDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent only supplies the root's layout
    // parameters. Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.login_reg_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out on a null result leaves id
    // naming the first missing view in field order.
    missingId: {
      id = R.id.btn_register_card;
      Button btnRegisterCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterCard == null) {
        break missingId;
      }

      id = R.id.dont_have_card_text;
      TextView dontHaveCardText = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveCardText == null) {
        break missingId;
      }

      id = R.id.btn_open_link;
      Button btnOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLink == null) {
        break missingId;
      }

      id = R.id.btnlogin;
      Button btnlogin = ViewBindings.findChildViewById(rootView, id);
      if (btnlogin == null) {
        break missingId;
      }

      return new LoginRegDialogViewBinding((LinearLayout) rootView, btnRegisterCard, dontHaveCardText, btnOpenLink, btnlogin);
    }
    // For example, if btn_open_link is absent, the first two lookups pass and the message ends
    // with its resource name, id/btn_open_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
