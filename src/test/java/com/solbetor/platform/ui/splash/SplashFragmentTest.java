/*
 * Checks how the start-up screen reacts to what the backend reports. Each test sets flags on the
 * shared backend field before NewProgram.start(), because the screen reads them on the first
 * start. It then waits for the view or text that the chosen branch shows: the EULA, login,
 * maintenance text, a forced upgrade dialog, or the blocked-connection screen.
 */
package com.solbetor.platform.ui.splash;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.NewProgram.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.stubs.newbackend.NewBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start-up gate: the server's flags lead to maintenance, upgrade, EULA, login or error. */
@RunWith(RobolectricTestRunner.class)
public class SplashFragmentTest {
  /**
   * Filled in by setUp before every test; the tests change its flags before starting the app.
   */
  private NewBackend backend;

  @Before
  public void setUp() throws Exception {
    backend = NewProgram.backend();
  }

  @Test
  public void firstStartShowsTheEula() {
    MainActivity activity = NewProgram.start();
    // With default flags and no EULA accepted yet, the first screen has the EULA's agree button.
    waitFor(() -> activity.findViewById(R.id.eula_agree_button) != null);
  }

  @Test
  public void acceptedEulaLeadsToLogin() {
    // There is no assertion here; the test passes if startAtLogin returns without throwing.
    NewProgram.startAtLogin();
  }

  @Test
  public void maintenanceFlagShowsTheMaintenanceNotice() {
    backend.maintenance = true;
    MainActivity activity = NewProgram.start();
    waitFor(() -> shows(activity, "Down for maintenance"));
    assertTrue(shows(activity, "We are improving the app. Please come back later."));
  }

  @Test
  public void olderVersionThanTheMinimumAsksForAnUpgrade() {
    // The test relies on the app's own version being below this minimum.
    backend.minimumVersion = "6.36.0";
    NewProgram.start();
    // The upgrade prompt is an alert dialog rather than a view in the activity, so the test reads
    // it through ShadowAlertDialog.
    waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.findViewById(R.id.force_upgrade_button).isShown());
  }

  @Test
  public void refusedChallengeShowsTheBlockedScreenWithTheIncident() {
    backend.refuseChallenge = true;
    MainActivity activity = NewProgram.start();
    waitFor(() -> activity.findViewById(R.id.error_close_button) != null);
    assertTrue(shows(activity, "Connection blocked"));
    // Only the "DT-" prefix of the incident ID is checked, not the full value.
    assertTrue(shows(activity, "Incident ID: DT-"));
  }
}
