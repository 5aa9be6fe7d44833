/*
 * Binds the fraud notice fragment's single Continue button from the layout and clears it on
 * unbind. A second unbind throws IllegalStateException because the target has already been set to
 * null.
 */
package com.solbetor.platform.riamoneytransfer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceButton;

public class RiaConsumerFraudNoticeFragment_ViewBinding implements Unbinder {
  public RiaConsumerFraudNoticeFragment target;

  public RiaConsumerFraudNoticeFragment_ViewBinding(RiaConsumerFraudNoticeFragment target,
      View source) {
    this.target = target;

    // The lookup fails if the view is missing or is not a TypefaceButton.
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.ria_consumer_fraud_notice_continue_btn, "field 'mContinueButton'", TypefaceButton.class);
  }

  @Override
  public void unbind() {
    RiaConsumerFraudNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContinueButton = null;
  }
}
