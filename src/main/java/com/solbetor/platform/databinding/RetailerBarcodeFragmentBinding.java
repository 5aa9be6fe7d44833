/*
 * Holds typed references for the retailer-barcode screen, whose root is a LinearLayout: a back
 * button, four text views and a progress bar. Callers get an instance through inflate, which
 * builds the tree and delegates to bind, or by calling bind on an existing root. bind checks the
 * six IDs in order and constructs the binding only when all are present. If one is missing, it
 * throws with that view's resource name, so no instance has a null field.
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
public final class RetailerBarcodeFragmentBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button retailerBack;

  @NonNull
  public final android.widget.TextView retailerName;

  @NonNull
  public final android.widget.TextView retailerFee;

  @NonNull
  public final android.widget.TextView retailerBarcode;

  @NonNull
  public final android.widget.TextView retailerExpiration;

  @NonNull
  public final android.widget.ProgressBar retailerProgress;

  /**
   * Called only from bind, after each of the six views has been found.
   */
  private RetailerBarcodeFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button retailerBack, @NonNull android.widget.TextView retailerName, @NonNull android.widget.TextView retailerFee, @NonNull android.widget.TextView retailerBarcode, @NonNull android.widget.TextView retailerExpiration, @NonNull android.widget.ProgressBar retailerProgress) {
    this.rootView = rootView;
    this.retailerBack = retailerBack;
    this.retailerName = retailerName;
    this.retailerFee = retailerFee;
    this.retailerBarcode = retailerBarcode;
    this.retailerExpiration = retailerExpiration;
    this.retailerProgress = retailerProgress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static RetailerBarcodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching needs a real parent, because addView is called on it when attachToParent is true.
   * With false, a given parent only supplies layout params.
   */
  @NonNull
  public static RetailerBarcodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.retailer_barcode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so when a lookup returns null, the break leaves id pointing at
   * the view that is missing.
   */
  @NonNull
  public static RetailerBarcodeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.retailer_back;
      android.widget.Button retailerBack = ViewBindings.findChildViewById(rootView, id);
      if (retailerBack == null) {
        break missingId;
      }

      id = R.id.retailer_name;
      android.widget.TextView retailerName = ViewBindings.findChildViewById(rootView, id);
      if (retailerName == null) {
        break missingId;
      }

      id = R.id.retailer_fee;
      android.widget.TextView retailerFee = ViewBindings.findChildViewById(rootView, id);
      if (retailerFee == null) {
        break missingId;
      }

      // retailerBarcode is typed as a TextView, so whatever view the layout places under this ID
      // must be a TextView or a subclass of it.
      id = R.id.retailer_barcode;
      android.widget.TextView retailerBarcode = ViewBindings.findChildViewById(rootView, id);
      if (retailerBarcode == null) {
        break missingId;
      }

      id = R.id.retailer_expiration;
      android.widget.TextView retailerExpiration = ViewBindings.findChildViewById(rootView, id);
      if (retailerExpiration == null) {
        break missingId;
      }

      id = R.id.retailer_progress;
      android.widget.ProgressBar retailerProgress = ViewBindings.findChildViewById(rootView, id);
      if (retailerProgress == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout for this cast.
      return new RetailerBarcodeFragmentBinding((android.widget.LinearLayout) rootView, retailerBack, retailerName, retailerFee, retailerBarcode, retailerExpiration, retailerProgress);
    }
    // Resolves the failing ID to a resource name, such as package:id/retailer_fee, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
