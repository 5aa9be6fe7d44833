/*
 * Tests the quick balance swipe on the login screen under Robolectric. The enrolled case asks the
 * backend for a token for alice. It stores that token in the "serve_platform" preferences under
 * "quick_balance_token" before the app starts, and a swipe then shows alice's balance. The other
 * case stores nothing, so the swipe shows only an explanation. swipe is package-visible and drives
 * the quick balance layout with raw touch events.
 */
package com.solbetor.platform.widgets;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.NewProgram.waitFor;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.stubs.newbackend.NewBackend;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Quick balance on the login screen: a sideways swipe shows the balance without logging in. */
@RunWith(RobolectricTestRunner.class)
public class QuickBalanceTest {

  static void swipe(View view) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));  // the screen is drawn before a person swipes it
    // All three events share down time t; the event times step by 10 ms while x runs 10, 150, 300
    // and y drifts 10, 12, 14.
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, 12, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 14, 0));
  }

  @Test
  public void swipeShowsTheBalanceOfTheEnrolledUser() throws Exception {
    NewBackend backend = NewProgram.backend();
    // commit() writes synchronously, so the token is stored before startAtLogin starts the
    // activity that may read it.
    ApplicationProvider.getApplicationContext().getSharedPreferences("serve_platform", 0)
        .edit().putString("quick_balance_token", backend.enrollQuickBalance("alice")).commit();
    MainActivity activity = NewProgram.startAtLogin();
    swipe(activity.findViewById(R.id.quick_balance_layout));
    waitFor(() -> shows(activity, "$1,234.56"));
  }

  @Test
  public void withoutEnrolmentTheSwipeExplainsQuickBalance() throws Exception {
    // The backend is still set up, but no token is enrolled or stored.
    NewProgram.backend();
    MainActivity activity = NewProgram.startAtLogin();
    swipe(activity.findViewById(R.id.quick_balance_layout));
    waitFor(() -> shows(activity, "Turn on Quick Balance in your profile"));
    // No "$" anywhere on the screen means no amount is shown at all.
    assertFalse(shows(activity, "$"));
  }
}
