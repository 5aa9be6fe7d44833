/*
 * Drives check deposit as alice would, from the money-in hub through the camera grant and the
 * authorization of account A100 until capture reports it started. It then rebuilds the
 * authorization fragment's view and checks that the capture does not start again, using
 * IngoSdkManager's customerId as the sign of a start.
 */
package com.solbetor.platform.ui.moneyin;

import static com.solbetor.platform.ui.moneyin.MoneyInScreens.find;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.openMoneyIn;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.tap;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.waitForText;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.test.core.app.ApplicationProvider;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.platform.ui.ingo.IngoAuthorizationFragment;
import com.tordaria.ingosdk.android.IngoSdkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Check deposit: the camera permission, the enrolment and the authorization, up to the capture SDK's start. */
@RunWith(RobolectricTestRunner.class)
public class CheckDepositJobTest {
  @Before
  public void setUp() throws Exception {
    NewProgram.backend();
  }

  @Test
  public void startsTheCaptureThroughPermissionsAndAuthorization() {
    MainActivity activity = openMoneyIn("alice", "Passw0rd1");
    tap(activity, "Deposit a check");
    waitForText(activity, "Checks you deposit go to account A100.");
    // Granting CAMERA through Robolectric's application shadow before tapping Allow camera means
    // the permission check that follows finds it already granted.
    shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
    tap(activity, "Allow camera");
    waitForText(activity, "Authorize it to use account A100");
    tap(activity, "Authorize");
    waitForText(activity, "Check capture started.");
    // Clearing customerId after the first start lets the final assertion see any second start,
    // which would set it again.
    IngoSdkManager.getInstance().customerId = null;
    Fragment authorization = find(activity.getSupportFragmentManager(), IngoAuthorizationFragment.class);
    FragmentManager parent = authorization.getParentFragmentManager();
    // commitNow runs each transaction at once, so the old view is gone before the attach builds a
    // new one for the same fragment instance.
    parent.beginTransaction().detach(authorization).commitNow();
    parent.beginTransaction().attach(authorization).commitNow();  // a new view, as a rotation makes
    // Runs the main looper's pending tasks so whatever the new view posts has happened before the
    // check.
    shadowOf(Looper.getMainLooper()).idle();
    assertNull("the capture starts once", IngoSdkManager.getInstance().customerId);
  }
}
