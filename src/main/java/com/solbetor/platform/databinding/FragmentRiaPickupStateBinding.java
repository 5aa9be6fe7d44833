/*
 * Binds the pickup-state layout, a LinearLayout root with an action bar, a recipient text view and
 * a LinearLayout called states list, to typed fields. Both inflate methods inflate the layout and
 * hand the root to bind, which looks up the three children in order and throws
 * NullPointerException naming the first one missing. A returned binding therefore holds all three
 * views and the root.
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

public final class FragmentRiaPickupStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.solbetor.platform.util.ServeActionBar actionBar;

  @NonNull
  public final android.widget.TextView pickupRecipientText;

  /**
   * A container child; bind only checks that a view with states_list exists under the root, not
   * what it holds.
   */
  @NonNull
  public final android.widget.LinearLayout statesList;

  private FragmentRiaPickupStateBinding(@NonNull LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar actionBar, @NonNull android.widget.TextView pickupRecipientText, @NonNull android.widget.LinearLayout statesList) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.pickupRecipientText = pickupRecipientText;
    this.statesList = statesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiaPickupStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflated root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiaPickupStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true parent must be non-null or
    // the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ria_pickup_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiaPickupStateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path below with id still
    // set to that lookup's id.
    missingId: {
      id = R.id.action_bar;
      com.solbetor.platform.util.ServeActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.pickup_recipient_text;
      android.widget.TextView pickupRecipientText = ViewBindings.findChildViewById(rootView, id);
      if (pickupRecipientText == null) {
        break missingId;
      }

      id = R.id.states_list;
      android.widget.LinearLayout statesList = ViewBindings.findChildViewById(rootView, id);
      if (statesList == null) {
        break missingId;
      }

      return new FragmentRiaPickupStateBinding((LinearLayout) rootView, actionBar, pickupRecipientText, statesList);
    }
    // Example: action_bar is found but pickup_recipient_text is not, so the break leaves id at
    // R.id.pickup_recipient_text, states_list is never searched, and the message names
    // pickup_recipient_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
