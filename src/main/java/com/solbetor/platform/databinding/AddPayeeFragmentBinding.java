/*
 * Holds typed references to four required views under a LinearLayout root: a ServeActionBar, a
 * TextView, a FrameLayout and a Button. Both inflate methods end in bind, and bind also accepts a
 * root that is already inflated. bind checks each view by id and throws if one is absent, so no
 * field of a built binding is null.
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

public final class AddPayeeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.solbetor.platform.util.ServeActionBar actionBar;

  @NonNull
  public final android.widget.TextView yourPayeesText;

  @NonNull
  public final android.widget.FrameLayout payByBusinessContainer;

  @NonNull
  public final android.widget.Button payByPersonButton;

  /**
   * Private, so instances come only from bind, after its checks have passed.
   */
  private AddPayeeFragmentBinding(@NonNull LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar actionBar, @NonNull android.widget.TextView yourPayeesText, @NonNull android.widget.FrameLayout payByBusinessContainer, @NonNull android.widget.Button payByPersonButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.yourPayeesText = yourPayeesText;
    this.payByBusinessContainer = payByBusinessContainer;
    this.payByPersonButton = payByPersonButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPayeeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPayeeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here and the view is added by hand below, so parent only
    // serves to build the root's layout params. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.add_payee_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPayeeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path. id keeps the last
    // id tried, so the message names the first missing view: if action_bar is found but
    // your_payees_text is not, id holds R.id.your_payees_text.
    missingId: {
      id = R.id.action_bar;
      com.solbetor.platform.util.ServeActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.your_payees_text;
      android.widget.TextView yourPayeesText = ViewBindings.findChildViewById(rootView, id);
      if (yourPayeesText == null) {
        break missingId;
      }

      id = R.id.pay_by_business_container;
      android.widget.FrameLayout payByBusinessContainer = ViewBindings.findChildViewById(rootView, id);
      if (payByBusinessContainer == null) {
        break missingId;
      }

      id = R.id.pay_by_person_button;
      android.widget.Button payByPersonButton = ViewBindings.findChildViewById(rootView, id);
      if (payByPersonButton == null) {
        break missingId;
      }

      return new AddPayeeFragmentBinding((LinearLayout) rootView, actionBar, yourPayeesText, payByBusinessContainer, payByPersonButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
