/*
 * Binds R.layout.transaction_record_detail_fragment to typed references for a back button, amount
 * and description texts, a details container, a progress bar and an action button. inflate creates
 * the tree without attaching it, optionally adds it to a parent, then hands the root to bind. bind
 * resolves all six children in declaration order and stops at the first one that is absent. The
 * private constructor is reached only when every lookup succeeded, and getRoot gives back the same
 * LinearLayout that was passed to bind.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class TransactionRecordDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button transactionRecordBackButton;

  @NonNull
  public final TextView transactionRecordAmount;

  @NonNull
  public final TextView transactionRecordDescription;

  @NonNull
  public final LinearLayout transactionRecordDetailsList;

  @NonNull
  public final ProgressBar transactionRecordProgress;

  @NonNull
  public final Button transactionRecordActionButton;

  /**
   * Stores the references as given; callers get instances only from bind, which has already
   * rejected nulls.
   */
  private TransactionRecordDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button transactionRecordBackButton, @NonNull TextView transactionRecordAmount, @NonNull TextView transactionRecordDescription, @NonNull LinearLayout transactionRecordDetailsList, @NonNull ProgressBar transactionRecordProgress, @NonNull Button transactionRecordActionButton) {
    this.rootView = rootView;
    this.transactionRecordBackButton = transactionRecordBackButton;
    this.transactionRecordAmount = transactionRecordAmount;
    this.transactionRecordDescription = transactionRecordDescription;
    this.transactionRecordDetailsList = transactionRecordDetailsList;
    this.transactionRecordProgress = transactionRecordProgress;
    this.transactionRecordActionButton = transactionRecordActionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, for callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own LinearLayout, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.transaction_record_detail_fragment, parent, false);
    // With attachToParent true, a null parent throws NullPointerException, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared failure path: any break skips the return and falls
    // through to the exception, with id still set to the lookup that failed. For example, if the
    // amount text is missing, the back button is found, the next lookup returns null, and the
    // thrown message names transaction_record_amount's resource.
    missingId: {
      id = R.id.transaction_record_back_button;
      Button transactionRecordBackButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordBackButton == null) {
        break missingId;
      }

      id = R.id.transaction_record_amount;
      TextView transactionRecordAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordAmount == null) {
        break missingId;
      }

      id = R.id.transaction_record_description;
      TextView transactionRecordDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordDescription == null) {
        break missingId;
      }

      id = R.id.transaction_record_details_list;
      // Typed as LinearLayout, so the view under this id must be a LinearLayout in the layout; a
      // different view type there fails with ClassCastException at this assignment rather than
      // taking the missing-view path.
      LinearLayout transactionRecordDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordDetailsList == null) {
        break missingId;
      }

      id = R.id.transaction_record_progress;
      ProgressBar transactionRecordProgress = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordProgress == null) {
        break missingId;
      }

      id = R.id.transaction_record_action_button;
      Button transactionRecordActionButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordActionButton == null) {
        break missingId;
      }

      return new TransactionRecordDetailFragmentBinding((LinearLayout) rootView, transactionRecordBackButton, transactionRecordAmount, transactionRecordDescription, transactionRecordDetailsList, transactionRecordProgress, transactionRecordActionButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the
    // exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
