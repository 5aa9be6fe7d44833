/*
 * Changes alice's password from the profile: a wrong current password gets the refusal message,
 * then the right one saves the change and OK returns to the profile.
 */
package com.solbetor.platform.ui.profile;

import static com.solbetor.platform.ui.profile.ProfileScreens.openProfile;
import static com.solbetor.platform.ui.profile.ProfileScreens.tap;
import static com.solbetor.platform.ui.profile.ProfileScreens.type;
import static com.solbetor.platform.ui.profile.ProfileScreens.waitForText;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Change password: a wrong current password gets the server's refusal, the right one changes it. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordJobTest {
  @Before
  public void setUp() throws Exception {
    NewProgram.backend();
  }

  @Test
  public void wrongCurrentPasswordIsRefusedThenTheRightOneChangesIt() {
    MainActivity activity = openProfile("alice", "Passw0rd1");
    tap(activity, "Change password");
    type(activity, R.id.change_password_current, "Passw0rd9");
    type(activity, R.id.change_password_new, "Newpass22");
    tap(activity, "Save password");
    waitForText(activity, "Your current password is not right.");
    // Only the current password is retyped; the new-password field keeps Newpass22 from the
    // refused attempt.
    type(activity, R.id.change_password_current, "Passw0rd1");
    tap(activity, "Save password");
    waitForText(activity, "Your password has been changed.");
    tap(activity, "OK");
    // Name: Alice shows the profile screen is back after OK.
    waitForText(activity, "Name: Alice");
  }
}
