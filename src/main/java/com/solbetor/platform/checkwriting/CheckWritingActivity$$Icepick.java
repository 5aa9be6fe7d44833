package com.solbetor.platform.checkwriting;

import android.os.Bundle;
import android.os.Parcelable;

import com.solbetor.platform.PinRecovery;

import unnamed.lm;

public class CheckWritingActivity$$Icepick<T extends CheckWritingActivity> extends lm.b<T> {
  public static final lm.a HELPER
      = new lm.a("com.solbetor.platform.checkwriting.CheckWritingActivity$$Icepick.");

  @Override
  public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so the fields keep their current values.
    if (state == null) {
      return;
    }
    // Keys here must match those written in save. A field read under another key comes back null.
    target.pinRecovery = (PinRecovery) HELPER.a(state, "pinRecovery");
    target.data = (CheckWritingActivity.CheckWritingDetails) HELPER.a(state, "data");
    target.mSecurityAnswer = HELPER.c(state, "mSecurityAnswer");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.a(state, "pinRecovery", (Parcelable) target.pinRecovery);
    HELPER.a(state, "data", target.data);
    HELPER.a(state, "mSecurityAnswer", target.mSecurityAnswer);
  }
}
