/*
 * Starts the program, accepts the EULA, and checks that the login screen follows and that the
 * acceptance is saved.
 */
package com.solbetor.platform.ui.eula;

import static com.solbetor.platform.NewProgram.waitFor;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EulaFragmentTest {
  @Test
  public void acceptingTheEulaOpensLoginAndIsRemembered() throws Exception {
    NewProgram.backend();
    MainActivity activity = NewProgram.start();
    waitFor(() -> activity.findViewById(R.id.eula_agree_button) != null);
    activity.findViewById(R.id.eula_agree_button).performClick();
    waitFor(() -> activity.findViewById(R.id.login_button) != null);
    // Reads the program's private preferences (mode 0); the default of false makes a missing flag
    // fail the test.
    assertTrue(ApplicationProvider.getApplicationContext().getSharedPreferences("serve_platform", 0)
        .getBoolean("eula_accepted", false));
  }
}
