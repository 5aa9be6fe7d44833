/*
 * Binds R.layout.cash_pickup_state_fragment to a LinearLayout root, a back Button, an EditText and
 * a continue Button. inflate builds the layout and calls bind. bind resolves the three children in
 * order and refuses to build the binding if any is missing.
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
public final class CashPickupStateFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button cashStateBack;

  @NonNull
  public final android.widget.EditText cashStateCode;

  @NonNull
  public final android.widget.Button cashStateContinue;

  /**
   * Private; bind passes it only views it has already checked for null.
   */
  private CashPickupStateFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button cashStateBack, @NonNull android.widget.EditText cashStateCode, @NonNull android.widget.Button cashStateContinue) {
    this.rootView = rootView;
    this.cashStateBack = cashStateBack;
    this.cashStateCode = cashStateCode;
    this.cashStateContinue = cashStateContinue;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashPickupStateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashPickupStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater; parent affects only the root's layout parameters
    // here.
    View root = inflater.inflate(R.layout.cash_pickup_state_fragment, parent, false);
    // With a true flag, a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashPickupStateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the failed one.
    missingId: {
      id = R.id.cash_state_back;
      android.widget.Button cashStateBack = ViewBindings.findChildViewById(rootView, id);
      if (cashStateBack == null) {
        break missingId;
      }

      id = R.id.cash_state_code;
      android.widget.EditText cashStateCode = ViewBindings.findChildViewById(rootView, id);
      if (cashStateCode == null) {
        break missingId;
      }

      id = R.id.cash_state_continue;
      android.widget.Button cashStateContinue = ViewBindings.findChildViewById(rootView, id);
      if (cashStateContinue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise ClassCastException.
      return new CashPickupStateFragmentBinding((android.widget.LinearLayout) rootView, cashStateBack, cashStateCode, cashStateContinue);
    }
    // Example: the back button resolves but the code field does not, so the message names
    // R.id.cash_state_code as package:id/cash_state_code, and the continue button is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
