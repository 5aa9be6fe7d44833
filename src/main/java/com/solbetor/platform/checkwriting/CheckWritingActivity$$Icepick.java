/*
 * Copies the activity's PIN-recovery object, check payload and security answer into a Bundle on
 * save, and back onto the activity on restore, using keys namespaced by the HELPER prefix. A null
 * Bundle leaves the fields untouched.
 */
package com.solbetor.platform.checkwriting;

import android.os.Bundle;
import android.os.Parcelable;

import com.solbetor.platform.PinRecovery;

import icepick.Injector;

public class CheckWritingActivity$$Icepick<T extends CheckWritingActivity> extends Injector.Object<T> {
  public static final Injector.Helper HELPER
      = new Injector.Helper("com.solbetor.platform.checkwriting.CheckWritingActivity$$Icepick.");

  @Override
  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.pinRecovery = (PinRecovery) HELPER.getParcelable(state, "pinRecovery");
    target.data = (CheckWritingActivity.CheckWritingDetails) HELPER.getParcelable(state, "data");
    target.mSecurityAnswer = HELPER.getString(state, "mSecurityAnswer");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    // Superclass state is written before these three fields, while restore reads the fields first
    // and calls super last.
    super.save(target, state);
    HELPER.putParcelable(state, "pinRecovery", (Parcelable) target.pinRecovery);
    HELPER.putParcelable(state, "data", target.data);
    HELPER.putString(state, "mSecurityAnswer", target.mSecurityAnswer);
  }
}
