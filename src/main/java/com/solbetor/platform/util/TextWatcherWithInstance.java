/*
 * Text-change callback that also receives the ServeEditText that changed. Only afterTextChanged
 * must be implemented, while the other two default to doing nothing.
 */
package com.solbetor.platform.util;

import android.text.Editable;

import com.solbetor.platform.widgets.ServeEditText;

public interface TextWatcherWithInstance {
  default void beforeTextChanged(ServeEditText instance, CharSequence s, int start, int count, int after) {
  }

  void afterTextChanged(ServeEditText instance, Editable s);

  default void onTextChanged(ServeEditText instance, CharSequence s, int start, int before, int count) {
  }
}
