/*
 * Copies five PayABillActivity fields into a Bundle on save and back onto the activity on restore,
 * using each field's name as its key. The parent Injector.Object is called first when saving and
 * last when restoring.
 */
package com.solbetor.platform.payabill;

import android.os.Bundle;
import android.os.Parcelable;

import com.solbetor.platform.PinRecovery;
import com.solbetor.sdk.wire.subclasses.Payee;

import java.math.BigDecimal;

import icepick.Injector;

public class PayABillActivity$$Icepick<T extends PayABillActivity> extends Injector.Object<T> {

  private static final Injector.Helper HELPER = new Injector.Helper("com.solbetor.platform.payabill.PayABillActivity$$Icepick.");

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the target's current field values stay as
    // they are and the parent restore is skipped too.
    if (state == null) {
      return;
    }
    target.mIPayee = (Payee) HELPER.getParcelable(state, "mIPayee");
    // BigDecimal is not Parcelable, so the amount goes through the Serializable accessors instead.
    target.mIAmount = (BigDecimal) HELPER.getSerializable(state, "mIAmount");
    target.mIPayeeDetails = (PayeeDetails) HELPER.getParcelable(state, "mIPayeeDetails");
    target.mISecAnsOrEmail = HELPER.getString(state, "mISecAnsOrEmail");
    target.mIPinRecovery = (PinRecovery) HELPER.getParcelable(state, "mIPinRecovery");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putParcelable(state, "mIPayee", (Parcelable) target.mIPayee);
    HELPER.putSerializable(state, "mIAmount", target.mIAmount);
    HELPER.putParcelable(state, "mIPayeeDetails", (Parcelable) target.mIPayeeDetails);
    HELPER.putString(state, "mISecAnsOrEmail", target.mISecAnsOrEmail);
    HELPER.putParcelable(state, "mIPinRecovery", (Parcelable) target.mIPinRecovery);
  }
}
