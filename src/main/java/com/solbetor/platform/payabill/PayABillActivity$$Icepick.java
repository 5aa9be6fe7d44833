package com.solbetor.platform.payabill;

import android.os.Bundle;
import android.os.Parcelable;

import com.solbetor.platform.PinRecovery;
import com.solbetor.sdk.wire.subclasses.Payee;

import java.math.BigDecimal;

import unnamed.lm;

/**
 * Stores the mI fields of PayABillActivity in the instance Bundle. mAuthTicket is left out and
 * rebuilt in onCreate.
 */
public class PayABillActivity$$Icepick<T extends PayABillActivity> extends lm.b<T> {

  private static final lm.a HELPER = new lm.a("com.solbetor.platform.payabill.PayABillActivity$$Icepick.");

  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves the fields as they are.
    if (state == null) {
      return;
    }
    target.mIPayee = (Payee) HELPER.a(state, "mIPayee");
    target.mIAmount = (BigDecimal) HELPER.b(state, "mIAmount");
    target.mIPayeeDetails = (PayeeDetails) HELPER.a(state, "mIPayeeDetails");
    target.mISecAnsOrEmail = HELPER.c(state, "mISecAnsOrEmail");
    target.mIPinRecovery = (PinRecovery) HELPER.a(state, "mIPinRecovery");
    // Fields are restored before the superclass, mirroring save, which writes the superclass state
    // first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.a(state, "mIPayee", (Parcelable) target.mIPayee);
    HELPER.a(state, "mIAmount", target.mIAmount);
    HELPER.a(state, "mIPayeeDetails", (Parcelable) target.mIPayeeDetails);
    HELPER.a(state, "mISecAnsOrEmail", target.mISecAnsOrEmail);
    HELPER.a(state, "mIPinRecovery", (Parcelable) target.mIPinRecovery);
  }
}
