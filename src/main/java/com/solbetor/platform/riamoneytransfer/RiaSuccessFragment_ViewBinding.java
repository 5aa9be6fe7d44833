/*
 * Connects RiaSuccessFragment's annotated view fields to the views of an inflated layout. The
 * constructor looks up each view by id under the given source view, casts it to the declared type
 * and stores it on the fragment, using the quoted field name to describe a missing or mistyped
 * view. unbind clears every one of those fields and drops the reference to the fragment, so a
 * second call fails.
 */
package com.solbetor.platform.riamoneytransfer;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceTextView;

public class RiaSuccessFragment_ViewBinding implements Unbinder {
  public RiaSuccessFragment target;

  /**
   * Every lookup is required, so the layout must contain all twenty-two ids with matching types. A
   * missing view or a wrong type makes the lookup throw before the fragment can use a partly bound
   * set of fields.
   */
  public RiaSuccessFragment_ViewBinding(RiaSuccessFragment target, View source) {
    this.target = target;

    target.mPickupHeader = Utils.findRequiredViewAsType(source, R.id.ria_pickup_header, "field 'mPickupHeader'", TypefaceTextView.class);
    target.mPickupRefNumber = Utils.findRequiredViewAsType(source, R.id.ria_pickup_ref_no, "field 'mPickupRefNumber'", TypefaceTextView.class);
    target.mPickupDescription = Utils.findRequiredViewAsType(source, R.id.ria_pickup_desc, "field 'mPickupDescription'", TypefaceTextView.class);
    target.mPickupDescription2 = Utils.findRequiredViewAsType(source, R.id.ria_pickup_desc_2, "field 'mPickupDescription2'", TypefaceTextView.class);
    target.mPickupInstructionsHeader = Utils.findRequiredViewAsType(source, R.id.ria_pickup_instr, "field 'mPickupInstructionsHeader'", TypefaceTextView.class);
    target.mPickupInstructions = Utils.findRequiredViewAsType(source, R.id.ria_pickup_instructions, "field 'mPickupInstructions'", TypefaceTextView.class);
    target.mWalmartFinder = Utils.findRequiredViewAsType(source, R.id.ria_walmart_finder, "field 'mWalmartFinder'", TypefaceTextView.class);
    target.mWalmartFinderPuertoRico = Utils.findRequiredViewAsType(source, R.id.ria_walmart_finder_purto_reco, "field 'mWalmartFinderPuertoRico'", TypefaceTextView.class);
    target.mReviewTransactionWrapper = Utils.findRequiredViewAsType(source, R.id.ria_review_transaction_wrapper, "field 'mReviewTransactionWrapper'", LinearLayout.class);
    target.mCancellationWrapper = Utils.findRequiredViewAsType(source, R.id.ria_cancellation_wrapper, "field 'mCancellationWrapper'", LinearLayout.class);
    target.mCancellationText = Utils.findRequiredViewAsType(source, R.id.ria_success_cancellation_body, "field 'mCancellationText'", TypefaceTextView.class);
    target.mCustomerCareHeader = Utils.findRequiredViewAsType(source, R.id.ria_cust_care_no_header, "field 'mCustomerCareHeader'", TypefaceTextView.class);
    target.mFaq = Utils.findRequiredViewAsType(source, R.id.ria_faq, "field 'mFaq'", TypefaceTextView.class);
    target.mReviewTransactionText = Utils.findRequiredViewAsType(source, R.id.ria_success_review_transaction_body, "field 'mReviewTransactionText'", TypefaceTextView.class);
    target.mRecipientRowWrapper = Utils.findRequiredViewAsType(source, R.id.ria_success_recipient_table_row_wrapper, "field 'mRecipientRowWrapper'", LinearLayout.class);
    target.mRecipientName = Utils.findRequiredViewAsType(source, R.id.ria_success_recipient_name_text, "field 'mRecipientName'", TypefaceTextView.class);
    target.mAmountText = Utils.findRequiredViewAsType(source, R.id.ria_withdraw_amount_text, "field 'mAmountText'", TypefaceTextView.class);
    target.mWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.ria_withdraw_amount, "field 'mWithdrawAmount'", TypefaceTextView.class);
    target.mFee = Utils.findRequiredViewAsType(source, R.id.ria_fee, "field 'mFee'", TypefaceTextView.class);
    target.mPickupState = Utils.findRequiredViewAsType(source, R.id.ria_pickup_state, "field 'mPickupState'", TypefaceTextView.class);
    target.mTransactionDate = Utils.findRequiredViewAsType(source, R.id.ria_transaction_date, "field 'mTransactionDate'", TypefaceTextView.class);
    target.mTransactionId = Utils.findRequiredViewAsType(source, R.id.ria_transaction_id, "field 'mTransactionId'", TypefaceTextView.class);
  }

  @Override
  public void unbind() {
    RiaSuccessFragment target = this.target;
    // A null target means unbind already ran. The method throws instead of silently clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binder no longer holds the fragment even
    // while the fields are being nulled.
    this.target = null;

    // Every field assigned in the constructor is set back to null here, so the fragment stops
    // referencing the views. Any field added to one list must be added to the other.
    target.mPickupHeader = null;
    target.mPickupRefNumber = null;
    target.mPickupDescription = null;
    target.mPickupDescription2 = null;
    target.mPickupInstructionsHeader = null;
    target.mPickupInstructions = null;
    target.mWalmartFinder = null;
    target.mWalmartFinderPuertoRico = null;
    target.mReviewTransactionWrapper = null;
    target.mCancellationWrapper = null;
    target.mCancellationText = null;
    target.mCustomerCareHeader = null;
    target.mFaq = null;
    target.mReviewTransactionText = null;
    target.mRecipientRowWrapper = null;
    target.mRecipientName = null;
    target.mAmountText = null;
    target.mWithdrawAmount = null;
    target.mFee = null;
    target.mPickupState = null;
    target.mTransactionDate = null;
    target.mTransactionId = null;
  }
}
