/*
 * Runs profile jobs as alice from the login on: searching and saving a new address, adding,
 * verifying and editing an e-mail address, changing notification settings, and a privacy choice on
 * a screen reached only by its navigation action. Each test starts the backend itself, and the
 * e-mail test keeps it to read the code it sent.
 */
package com.solbetor.platform.ui.profile;

import static com.solbetor.platform.ui.profile.ProfileScreens.openProfile;
import static com.solbetor.platform.ui.profile.ProfileScreens.tap;
import static com.solbetor.platform.ui.profile.ProfileScreens.type;
import static com.solbetor.platform.ui.profile.ProfileScreens.waitForText;

import android.widget.ListView;

import androidx.navigation.fragment.NavHostFragment;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.platform.ui.profile.privacysettings.PrivacySettingsFragment;
import com.solbetor.platform.widgets.ServeEditText;
import com.solbetor.stubs.newbackend.NewBackend;
import com.solbetor.stubs.newbackend.ProfileSettingsRoutes;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile's address, e-mail addresses, notification and privacy settings, each from the login on. */
@RunWith(RobolectricTestRunner.class)
public class ProfileContactJobsTest {
  @Test
  public void searchesAndChangesTheAddress() {
    MainActivity activity = openProfile("alice", "Passw0rd1");
    tap(activity, "Address");
    waitForText(activity, "12 Elm Street, Springfield, IL 62701");
    tap(activity, "Change address");
    // 6060 has four digits and gets the 5-digit message; serveType empties the field before 60601
    // goes in.
    serveType(activity, R.id.edit_address_zip_code_text, "6060");
    tap(activity, "Next");
    waitForText(activity, "Enter a 5-digit ZIP code.");
    serveType(activity, R.id.edit_address_zip_code_text, "60601");
    tap(activity, "Next");
    tap(activity, "Search street");
    type(activity, R.id.search_address_query, "oak");
    // Search street is tapped once before oak is typed and again after, and the Oak Park Lane
    // result is waited for.
    tap(activity, "Search street");
    waitForText(activity, "18 Oak Park Lane, Chicago, IL 60601");
    ListView list = activity.findViewById(R.id.search_address_list);
    // performItemClick on position 0 fires the list's item click listener for its first row, whose
    // child view is passed in.
    list.performItemClick(list.getChildAt(0), 0, 0);
    waitForText(activity, "Save address");
    tap(activity, "Save address");
    // Log out showing means the save returned to the profile; reopening Address then checks the
    // new address was kept.
    waitForText(activity, "Log out");
    tap(activity, "Address");
    waitForText(activity, "18 Oak Park Lane, Chicago, IL 60601");
  }

  @Test
  public void addsVerifiesAndEditsAnEmail() throws Exception {
    NewBackend backend = NewProgram.backend();
    MainActivity activity = openProfile("alice", "Passw0rd1");
    tap(activity, "E-mail addresses");
    waitForText(activity, "alice@example.com");
    tap(activity, "Add e-mail address");
    serveType(activity, R.id.edit_emails_address, "alice.home@example");
    tap(activity, "Add");
    waitForText(activity, "Enter an e-mail address such as name@example.com.");
    serveType(activity, R.id.edit_emails_address, "alice.home@example.com");
    tap(activity, "Add");
    waitForText(activity, "Not verified");
    tap(activity, "Verify");
    // The code typed next is read from the backend for this address once the prompt naming it
    // shows.
    waitForText(activity, "code to alice.home@example.com");
    ((android.widget.EditText) activity.findViewById(R.id.verify_email_code)).setText(
        sentCode(backend, "alice.home@example.com"));
    tap(activity, "Verify");
    waitForText(activity, "Verified");
    tap(activity, "alice.home@example.com");
    tap(activity, "Edit");
    serveType(activity, R.id.edit_emails_address, "alice.house@example.com");
    tap(activity, "Save");
    waitForText(activity, "alice.house@example.com");
  }

  @Test
  public void changesNotificationSettings() {
    MainActivity activity = openProfile("alice", "Passw0rd1");
    tap(activity, "Notification settings");
    waitForText(activity, "Alert me when my balance is below $25.00");
    tap(activity, "Change amount");
    // 20000 is outside $0.01 to $10,000 and the message comes only on Save settings, after
    // Deposits by text is toggled; 40 then saves.
    type(activity, R.id.balance_amount_edit, "20000");
    tap(activity, "Set amount");
    tap(activity, "Deposits by text");
    tap(activity, "Save settings");
    waitForText(activity, "Choose a balance alert amount from $0.01 to $10,000.");
    tap(activity, "Change amount");
    type(activity, R.id.balance_amount_edit, "40");
    tap(activity, "Set amount");
    tap(activity, "Save settings");
    waitForText(activity, "Saved: 3 alerts are on.");
  }

  /** The profile shows no privacy row (ProfileViewModel.showPrivacySettingsSection() is false): the screen opens by its action. */
  @Test
  public void changesPrivacySettings() {
    MainActivity activity = openProfile("alice", "Passw0rd1");
    // The activity's primary navigation fragment is cast to NavHostFragment to reach its
    // NavController, and the generated ProfileFragmentDirections action opens the privacy screen
    // directly.
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
    host.getNavController().navigate(ProfileFragmentDirections.Companion.actionProfileFragmentToPrivacySettingsFragment());
    waitForText(activity, "Share my information with partners");
    tap(activity, "Share my information with partners");
    waitForText(activity, "Your privacy choice is saved.");
    // After the choice is saved, the host's current fragment must still be
    // PrivacySettingsFragment.
    NewProgram.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PrivacySettingsFragment);
  }

  /**
   * Empties the ServeEditText's inner input before NewProgram.type, so a value typed after a
   * rejected one, such as 60601 after 6060, starts from an empty field.
   */
  private static void serveType(MainActivity activity, int id, String text) {
    ((ServeEditText) activity.findViewById(id)).getView().textInputEditText.setText("");
    NewProgram.type(activity, id, text);
  }

  /**
   * Reads NewBackend's private parts list by reflection and returns the e-mail code its
   * ProfileSettingsRoutes entry sent to alice at address; the AssertionError means no entry has
   * that type.
   */
  private static String sentCode(NewBackend backend, String address) throws Exception {
    Field parts = NewBackend.class.getDeclaredField("parts");
    parts.setAccessible(true);
    for (Object part : (List<?>) parts.get(backend)) {
      if (part instanceof ProfileSettingsRoutes) return ((ProfileSettingsRoutes) part).sentEmailCode("alice", address);
    }
    throw new AssertionError("no profile settings routes");
  }
}
