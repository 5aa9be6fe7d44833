/*
 * Delegates each touch on a view to ServeEditText.handleTouch; its boolean result tells Android
 * whether the touch was consumed.
 */
package com.solbetor.platform.widgets;

import android.view.MotionEvent;
import android.view.View;

public final class ServeEditTextTouchListener implements View.OnTouchListener {
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    return ServeEditText.handleTouch(view, event);
  }
}
