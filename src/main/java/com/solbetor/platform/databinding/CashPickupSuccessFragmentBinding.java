/*
 * Binds R.layout.cash_pickup_success_fragment to a LinearLayout root, two TextViews, a Button and
 * a nested ItemHelpExpandableViewBinding built from an included view. inflate builds the tree and
 * passes its root to bind. bind checks each child in order, wraps the help view in its own binding
 * as soon as it is found, and constructs only after every lookup succeeds.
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
public final class CashPickupSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView cashSuccessDescription;

  @NonNull
  public final android.widget.TextView cashSuccessReference;

  /**
   * Holds a nested binding object rather than a View; the included view is reached through that
   * binding.
   */
  @NonNull
  public final ItemHelpExpandableViewBinding cashSuccessHelp;

  @NonNull
  public final android.widget.Button cashSuccessDone;

  /**
   * Private; only bind calls it, with non-null views and the already-bound nested help binding.
   */
  private CashPickupSuccessFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView cashSuccessDescription, @NonNull android.widget.TextView cashSuccessReference, @NonNull ItemHelpExpandableViewBinding cashSuccessHelp, @NonNull android.widget.Button cashSuccessDone) {
    this.rootView = rootView;
    this.cashSuccessDescription = cashSuccessDescription;
    this.cashSuccessReference = cashSuccessReference;
    this.cashSuccessHelp = cashSuccessHelp;
    this.cashSuccessDone = cashSuccessDone;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashPickupSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashPickupSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is handled below so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.cash_pickup_success_fragment, parent, false);
    // A true flag requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashPickupSuccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cash_success_description;
      android.widget.TextView cashSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (cashSuccessDescription == null) {
        break missingId;
      }

      id = R.id.cash_success_reference;
      android.widget.TextView cashSuccessReference = ViewBindings.findChildViewById(rootView, id);
      if (cashSuccessReference == null) {
        break missingId;
      }

      id = R.id.cash_success_help;
      // Looked up as a plain View, because it is handed to the nested binding instead of being
      // stored itself.
      View cashSuccessHelp = ViewBindings.findChildViewById(rootView, id);
      if (cashSuccessHelp == null) {
        break missingId;
      }
      // Runs before the done button is looked up. Anything the nested bind throws surfaces here,
      // ahead of this method's own missing-view error.
      ItemHelpExpandableViewBinding binding_cashSuccessHelp = ItemHelpExpandableViewBinding.bind(cashSuccessHelp);

      id = R.id.cash_success_done;
      android.widget.Button cashSuccessDone = ViewBindings.findChildViewById(rootView, id);
      if (cashSuccessDone == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw view, and throws ClassCastException if rootView is
      // not a LinearLayout.
      return new CashPickupSuccessFragmentBinding((android.widget.LinearLayout) rootView, cashSuccessDescription, cashSuccessReference, binding_cashSuccessHelp, cashSuccessDone);
    }
    // Example: the reference TextView is absent, so id is R.id.cash_success_reference, the help
    // view is never bound, and the message names package:id/cash_success_reference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
