/*
 * Carries three TransactionActivity fields through a Bundle so they survive recreation: the amount
 * and memo holder, the PIN recovery pair and the security answer. Restore reads them before
 * calling the parent injector, and save writes them after it.
 */
package com.solbetor.platform.home.transaction;

import android.os.Bundle;
import android.os.Parcelable;

import com.solbetor.platform.PinRecovery;

import icepick.Injector;

/**
 * Generated implementation of com.solbetor.platform.home.transaction.TransactionActivity.
 * @see TransactionActivity
 */
public class TransactionActivity$$Icepick<T extends TransactionActivity> extends Injector.Object<T> {
  public static final Injector.Helper H = new Injector.Helper("com.solbetor.platform.home.transaction.TransactionActivity$$Icepick.");
  @Override public void restore(T target, Bundle state) {
    // A null bundle means a first start, so the fields keep their current values.
    if (state == null) return;
    target.mNegotiatePassObject = (TransactionActivity.NegotiatePassObject) H.getParcelable(state, "mNegotiatePassObject");
    target.pinRecovery = (PinRecovery) H.getParcelable(state, "pinRecovery");
    target.mSecurityAnswer = H.getString(state, "mSecurityAnswer");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mNegotiatePassObject", (Parcelable) target.mNegotiatePassObject);
    H.putParcelable(state, "pinRecovery", (Parcelable) target.pinRecovery);
    H.putString(state, "mSecurityAnswer", target.mSecurityAnswer);
  }
}
