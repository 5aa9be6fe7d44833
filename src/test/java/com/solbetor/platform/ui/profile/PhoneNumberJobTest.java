/*
 * Changes alice's phone number and verifies it, reading the texted code from the backend object
 * that NewProgram.backend() returns, which is why the test starts the backend itself instead of in
 * a setUp.
 */
package com.solbetor.platform.ui.profile;

import static com.solbetor.platform.ui.profile.ProfileScreens.openProfile;
import static com.solbetor.platform.ui.profile.ProfileScreens.tap;
import static com.solbetor.platform.ui.profile.ProfileScreens.type;
import static com.solbetor.platform.ui.profile.ProfileScreens.waitForText;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.stubs.newbackend.NewBackend;
import com.solbetor.stubs.newbackend.ProfileSettingsRoutes;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Change the phone number and verify it with the texted code; a wrong code gets the server's refusal. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberJobTest {
  @Test
  public void changesAndVerifiesThePhoneNumber() throws Exception {
    NewBackend backend = NewProgram.backend();
    MainActivity activity = openProfile("alice", "Passw0rd1");
    waitForText(activity, "Phone: 5550100101 (verified)");
    tap(activity, "Change phone number");
    type(activity, R.id.phone_number_edit, "(555) 123-4567");
    tap(activity, "Verify number");
    waitForText(activity, "A new code is on its way.");
    // Picks a code sure to differ from the sent one: 111111 if the sent code is 000000, otherwise
    // 000000.
    type(activity, R.id.verify_phone_code, "000000".equals(sentCode(backend)) ? "111111" : "000000");
    tap(activity, "Verify");
    waitForText(activity, "That code is not right. Check the text we sent and try again.");
    type(activity, R.id.verify_phone_code, sentCode(backend));
    tap(activity, "Verify");
    // The number typed as (555) 123-4567 shows as its digits, 5551234567.
    waitForText(activity, "Phone: 5551234567 (verified)");
  }

  /**
   * Reads NewBackend's private parts list by reflection and asks its ProfileSettingsRoutes entry
   * for the code sent to alice; getDeclaredField finds only a field declared on NewBackend itself,
   * and the AssertionError means no entry has that type.
   */
  private static String sentCode(NewBackend backend) throws Exception {
    Field parts = NewBackend.class.getDeclaredField("parts");
    parts.setAccessible(true);
    for (Object part : (List<?>) parts.get(backend)) {
      if (part instanceof ProfileSettingsRoutes) return ((ProfileSettingsRoutes) part).sentPhoneCode("alice");
    }
    throw new AssertionError("no profile settings routes");
  }
}
