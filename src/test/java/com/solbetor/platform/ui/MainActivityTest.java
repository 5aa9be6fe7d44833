/*
 * Checks three behaviours of the new app's main activity under Robolectric: the session timer that
 * ends a login, back navigation between bottom-navigation tabs, and the restart that follows a
 * blocked backend call with an incident ID. Each test first sets up the backend through
 * NewProgram.backend, then reaches its screen through the login and dashboard test helpers.
 */
package com.solbetor.platform.ui;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.NewProgram.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.dashboard.DashboardTest;
import com.solbetor.platform.ui.login.LoginFragmentTest;
import com.solbetor.platform.ui.session.SessionTimeoutActivity;
import com.solbetor.stubs.newbackend.NewBackend;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void sessionTimesOutTenMinutesAfterLogin() throws Exception {
    NewProgram.backend();
    Context context = ApplicationProvider.getApplicationContext();
    // WorkManager must be set up for tests before login enqueues the session timer. The
    // synchronous executor runs the work on the calling thread once its delay is marked as met.
    WorkManagerTestInitHelper.initializeTestWorkManager(context,
        new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    MainActivity activity = NewProgram.startAtLogin();
    LoginFragmentTest.logIn(activity, "alice", "Passw0rd1", false);
    LoginFragmentTest.declineFingerprintAndReachDashboard();

    List<WorkInfo> timers = WorkManager.getInstance(context)
        .getWorkInfosForUniqueWork(MainActivity.SESSION_CANCELLATION_WORKER).get();
    // The last entry is read, which is the newest timer if login left more than one under the
    // unique name.
    WorkInfo timer = timers.get(timers.size() - 1);
    assertEquals(WorkInfo.State.ENQUEUED, timer.getState());
    // Marks the initial delay as met instead of waiting out ten real minutes.
    WorkManagerTestInitHelper.getTestDriver(context).setInitialDelayMet(timer.getId());
    waitFor(() -> true);

    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(SessionTimeoutActivity.class.getName(), next.getComponent().getClassName());
    // The timeout both starts the timeout screen and finishes the main activity.
    assertTrue(activity.isFinishing());
    SessionTimeoutActivity timeout = Robolectric.buildActivity(SessionTimeoutActivity.class, next).setup().get();
    assertTrue(shows(timeout, "Session timed out"));
  }

  @Test
  public void backOnAnotherTabsFirstScreenShowsHomeAndBackOnHomeLeaves() throws Exception {
    NewProgram.backend();
    MainActivity activity = DashboardTest.openDashboard();
    activity.findViewById(R.id.menu_item_bottom_nav_money_out).performClick();
    waitFor(() -> activity.findViewById(R.id.money_out_bill_pay) != null);
    // Back on another tab's first screen switches to the home tab rather than closing the
    // activity.
    activity.getOnBackPressedDispatcher().onBackPressed();
    waitFor(() -> shows(activity, "Hi, Alice"));
    assertEquals(R.id.menu_item_bottom_nav_home, ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).getSelectedItemId());
    assertFalse(activity.isFinishing());
    activity.getOnBackPressedDispatcher().onBackPressed();
    // Back on home asks for confirmation first. Only the "Yes, leave" answer finishes the
    // activity.
    NewProgram.tap(activity, "Yes, leave");
    assertTrue(activity.isFinishing());
  }

  @Test
  public void blockedCallWithAnIncidentRestartsToTheBlockedScreen() throws Exception {
    NewBackend backend = NewProgram.backend();
    MainActivity activity = NewProgram.startAtLogin();
    // Set before login so that login's own call is the one refused with this incident.
    backend.blockedIncident = "INC-4711";
    LoginFragmentTest.logIn(activity, "alice", "Passw0rd1", false);
    waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

    Intent restart = shadowOf(activity).getNextStartedActivity();
    assertEquals("INC-4711", restart.getStringExtra(MainActivity.EXTRA_IMPERVA_INCIDENT_ID));
    // The restart clears the task, so the new main activity is the only one left in it.
    assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
    waitFor(() -> restarted.findViewById(R.id.error_close_button) != null);
    assertTrue(shows(restarted, "Incident ID: INC-4711"));
  }
}
