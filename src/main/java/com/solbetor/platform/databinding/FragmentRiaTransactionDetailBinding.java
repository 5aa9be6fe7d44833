/*
 * Binds the transfer-detail layout, a LinearLayout root with an action bar, six text views and a
 * cancel button, into one object with a public field per view. The inflate methods inflate the
 * layout, attach the root to a parent only when asked, and pass it to bind. bind runs eight
 * lookups in a fixed order and stops at the first that finds nothing, throwing a
 * NullPointerException with that view's resource name. Code that uses this class can therefore
 * read any field without a null check, but the layout must keep all eight ids under the root.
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

public final class FragmentRiaTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.solbetor.platform.util.ServeActionBar actionBar;

  @NonNull
  public final android.widget.TextView detailAmountText;

  @NonNull
  public final android.widget.TextView detailFeeText;

  @NonNull
  public final android.widget.TextView detailStateText;

  @NonNull
  public final android.widget.TextView detailStatusText;

  @NonNull
  public final android.widget.TextView detailCodeText;

  /**
   * Required like the other fields: bind fails if the layout lacks detail_error_text, whether or
   * not the screen shows it at the time.
   */
  @NonNull
  public final android.widget.TextView detailErrorText;

  @NonNull
  public final android.widget.Button cancelTransferButton;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentRiaTransactionDetailBinding(@NonNull LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar actionBar, @NonNull android.widget.TextView detailAmountText, @NonNull android.widget.TextView detailFeeText, @NonNull android.widget.TextView detailStateText, @NonNull android.widget.TextView detailStatusText, @NonNull android.widget.TextView detailCodeText, @NonNull android.widget.TextView detailErrorText, @NonNull android.widget.Button cancelTransferButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.detailAmountText = detailAmountText;
    this.detailFeeText = detailFeeText;
    this.detailStateText = detailStateText;
    this.detailStatusText = detailStatusText;
    this.detailCodeText = detailCodeText;
    this.detailErrorText = detailErrorText;
    this.cancelTransferButton = cancelTransferButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiaTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiaTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; the
    // addView below then attaches it. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ria_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiaTransactionDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.action_bar;
      com.solbetor.platform.util.ServeActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.detail_amount_text;
      android.widget.TextView detailAmountText = ViewBindings.findChildViewById(rootView, id);
      if (detailAmountText == null) {
        break missingId;
      }

      id = R.id.detail_fee_text;
      android.widget.TextView detailFeeText = ViewBindings.findChildViewById(rootView, id);
      if (detailFeeText == null) {
        break missingId;
      }

      id = R.id.detail_state_text;
      android.widget.TextView detailStateText = ViewBindings.findChildViewById(rootView, id);
      if (detailStateText == null) {
        break missingId;
      }

      id = R.id.detail_status_text;
      android.widget.TextView detailStatusText = ViewBindings.findChildViewById(rootView, id);
      if (detailStatusText == null) {
        break missingId;
      }

      id = R.id.detail_code_text;
      android.widget.TextView detailCodeText = ViewBindings.findChildViewById(rootView, id);
      if (detailCodeText == null) {
        break missingId;
      }

      id = R.id.detail_error_text;
      android.widget.TextView detailErrorText = ViewBindings.findChildViewById(rootView, id);
      if (detailErrorText == null) {
        break missingId;
      }

      // Last of eight lookups; reaching the constructor below means all eight ids were found under
      // rootView.
      id = R.id.cancel_transfer_button;
      android.widget.Button cancelTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelTransferButton == null) {
        break missingId;
      }

      return new FragmentRiaTransactionDetailBinding((LinearLayout) rootView, actionBar, detailAmountText, detailFeeText, detailStateText, detailStatusText, detailCodeText, detailErrorText, cancelTransferButton);
    }
    // Example: if detail_state_text is missing, the first three lookups succeed, the fourth breaks
    // with id at R.id.detail_state_text, and the status, code, error and cancel views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
