/*
 * Binds a LinearLayout root holding a LinearLayout and two TextViews. inflate creates the tree,
 * optionally attaches it and passes it to bind. bind resolves the three children by id and refuses
 * to build a binding if any is missing.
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

public final class BillsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout billsList;

  @NonNull
  public final android.widget.TextView noBillsText;

  @NonNull
  public final android.widget.TextView billsErrorText;

  /**
   * Reachable only through bind, so every argument has already been checked for null.
   */
  private BillsFragmentBinding(@NonNull LinearLayout rootView, @NonNull android.widget.LinearLayout billsList, @NonNull android.widget.TextView noBillsText, @NonNull android.widget.TextView billsErrorText) {
    this.rootView = rootView;
    this.billsList = billsList;
    this.noBillsText = noBillsText;
    this.billsErrorText = billsErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then calls addView itself, so the view is attached at
    // most once. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.bills_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With billsList present but no_bills_text absent, the break leaves id at R.id.no_bills_text,
    // and the message reports that name.
    missingId: {
      id = R.id.bills_list;
      android.widget.LinearLayout billsList = ViewBindings.findChildViewById(rootView, id);
      if (billsList == null) {
        break missingId;
      }

      id = R.id.no_bills_text;
      android.widget.TextView noBillsText = ViewBindings.findChildViewById(rootView, id);
      if (noBillsText == null) {
        break missingId;
      }

      id = R.id.bills_error_text;
      android.widget.TextView billsErrorText = ViewBindings.findChildViewById(rootView, id);
      if (billsErrorText == null) {
        break missingId;
      }

      return new BillsFragmentBinding((LinearLayout) rootView, billsList, noBillsText, billsErrorText);
    }
    // Looks up the name of the failing id so the exception text identifies the view, not just a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
