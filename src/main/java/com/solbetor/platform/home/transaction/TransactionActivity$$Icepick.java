package com.solbetor.platform.home.transaction;

import android.os.Bundle;
import android.os.Parcelable;

import com.solbetor.platform.PinRecovery;

import unnamed.lm;

/**
 * Generated implementation of com.solbetor.platform.home.transaction.TransactionActivity.
 * @see TransactionActivity
 */
public class TransactionActivity$$Icepick<T extends TransactionActivity> extends lm.b<T> {
  public static final lm.a H = new lm.a("com.solbetor.platform.home.transaction.TransactionActivity$$Icepick.");
  /**
   * Restores the three fields by their field-name keys. A null bundle leaves them as they are.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mNegotiatePassObject = (TransactionActivity.NegotiatePassObject) H.a(state, "mNegotiatePassObject");
    target.pinRecovery = (PinRecovery) H.a(state, "pinRecovery");
    target.mSecurityAnswer = H.c(state, "mSecurityAnswer");
    super.restore(target, state);
  }

  /**
   * The keys must match the names used in restore. Renaming a field means changing both.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.a(state, "mNegotiatePassObject", (Parcelable) target.mNegotiatePassObject);
    H.a(state, "pinRecovery", (Parcelable) target.pinRecovery);
    H.a(state, "mSecurityAnswer", target.mSecurityAnswer);
  }
}
