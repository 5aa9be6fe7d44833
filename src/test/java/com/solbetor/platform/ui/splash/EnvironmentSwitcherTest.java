package com.solbetor.platform.ui.splash;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.NewProgram.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.solbetor.platform.BuildConfig;
import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.stubs.newbackend.NewBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The debug build's environment switcher (-DbuildType=debug), whose start opens it: session dialog, environment list,
 * then login. The release build's BuildConfig has it off, so there this hands the splash's own switcher path the
 * public IP. Until an environment is picked the stand-in asks for a newer app, so the splash stays (it shows the
 * upgrade dialog).
 */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentSwitcherTest {
  @Test
  public void pickingAnEnvironmentGoesOnToLogin() throws Exception {
    NewBackend backend = NewProgram.backend();
    backend.minimumVersion = "99.0.0";
    MainActivity activity = NewProgram.start();
    if (!BuildConfig.ENVIRONMENT_SWITCHER_ENABLED) {
      Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
      SplashFragment splash = (SplashFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
      new SplashResultDispatcher(splash, 6).invoke("203.0.113.7");
    } else {
      waitFor(() -> ShadowDialog.getLatestDialog() != null);
    }
    Dialog session = ShadowDialog.getLatestDialog();
    assertEquals(true, shows(activity, "IP Address : "));
    session.findViewById(R.id.app_alert_primary_button).performClick();
    AlertDialog environments = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("PROD", environments.getListView().getAdapter().getItem(0));
    backend.minimumVersion = "6.0.0";
    environments.getListView().performItemClick(null, 0, 0);
    waitFor(() -> activity.findViewById(R.id.eula_agree_button) != null);
  }
}
