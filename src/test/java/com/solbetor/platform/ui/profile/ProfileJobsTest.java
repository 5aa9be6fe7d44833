/*
 * Tests the profile tab end to end under Robolectric. Each test gets its backend from
 * NewProgram.backend() before any screen starts. ProfileScreens.openProfile then logs in as alice
 * through the login form, declines the fingerprint offer and opens the tab. The tests then drive
 * the screen only by tapping visible text and waiting for views or text. The quick balance test
 * goes on past log out and swipes the login screen's quick balance area with a hand-built touch
 * sequence.
 */
package com.solbetor.platform.ui.profile;

import static com.solbetor.platform.NewProgram.waitFor;
import static com.solbetor.platform.ui.profile.ProfileScreens.openProfile;
import static com.solbetor.platform.ui.profile.ProfileScreens.tap;
import static com.solbetor.platform.ui.profile.ProfileScreens.waitForText;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile tab: the server's user, log out, quick balance. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
  @Before
  public void setUp() throws Exception {
    // Runs before each test, so the backend is set up before openProfile starts the activity
    // against it.
    NewProgram.backend();
  }

  @Test
  public void showsTheUserFromTheServer() {
    MainActivity activity = openProfile("alice", "Passw0rd1");
    waitForText(activity, "Name: Alice");
    waitForText(activity, "Username: alice");
  }

  @Test
  public void logOutReturnsToLogin() {
    MainActivity activity = openProfile("alice", "Passw0rd1");
    tap(activity, "Log out");
    // The login button appears only once the login screen is back, so waiting for it proves that
    // log out navigated there.
    waitFor(() -> activity.findViewById(R.id.login_button) != null);
  }

  @Test
  public void quickBalanceEnrolmentShowsTheBalanceOnTheLoginSwipe() {
    MainActivity activity = openProfile("alice", "Passw0rd1");
    tap(activity, "Turn on Quick Balance");
    waitForText(activity, "Quick Balance is on: swipe on the login screen to see your balance.");
    // Dismisses the confirmation dialog; without this the "Log out" tap would look for text behind
    // the dialog.
    tap(activity, "OK");
    tap(activity, "Log out");
    // The swipe target exists only on the login screen, so its appearance is the sign that log out
    // has finished.
    waitFor(() -> activity.findViewById(R.id.quick_balance_layout) != null);
    swipe(activity.findViewById(R.id.quick_balance_layout));
    // The balance must show without logging in again, through the enrolment made above.
    waitForText(activity, "$1,234.56");
  }

  /**
   * Sends down, move and up events that share one down time t and are 10 ms apart: x goes 10, 100,
   * 300 while y drifts only from 10 to 12, so it is a rightward swipe of 290 px.
   */
  private static void swipe(View view) {
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 11, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 12, 0));
  }
}
