/*
 * Drives the ATM PIN and overdraft protection screens end to end under Robolectric. Each test logs
 * in through the real login form with CardScreens, then checks both the visible text and the
 * user's record in the backend, read through CardRoutes.state. Actions tap visible labels or type
 * into view ids. waitFor sits between any action and its result whenever a server round trip lies
 * in between. Mismatched PINs are asserted right after the tap with no wait, so those checks rely
 * on the form validating on the spot.
 */
package com.solbetor.platform.ui.cards;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.NewProgram.waitFor;
import static com.solbetor.platform.ui.cards.CardScreens.logIn;
import static com.solbetor.platform.ui.cards.CardScreens.openTab;
import static com.solbetor.platform.ui.cards.CardScreens.tap;
import static com.solbetor.platform.ui.cards.CardScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.stubs.newbackend.CardRoutes;
import com.solbetor.stubs.newbackend.NewBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ATM PIN and overdraft protection jobs, each from the program's start through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AtmPinAndOverdraftJobsTest {
  /**
   * Set in setUp before each test; every server-side check below reads user records from it.
   */
  private NewBackend backend;

  @Before
  public void setUp() throws Exception {
    backend = NewProgram.backend();
  }

  @Test
  public void aUserWithoutAPinCreatesOneAfterLogin() {
    MainActivity activity = CardScreens.logInCreatingPin("cody1", "Newcard12", "1357", "1375");
    // The login typed 1357 and confirmed 1375, so the confirm field carries the error, and the
    // next line shows no atmPin was stored.
    assertEquals("The two PINs don't match.", ((EditText) activity.findViewById(R.id.create_pin_confirm)).getError().toString());
    assertNull(CardRoutes.state(backend, "cody1").get("atmPin"));
    type(activity, R.id.create_pin_confirm, "1357");
    tap(activity, "Save PIN");
    // Only after a matching save does the flow move on to the dashboard.
    waitFor(() -> CardScreens.controller(activity).getCurrentDestination().getId() == R.id.dashboardFragment);
    assertEquals("1357", CardRoutes.state(backend, "cody1").get("atmPin"));
  }

  @Test
  public void changeThePinFromTheSettingsHub() {
    MainActivity activity = logIn("alice", "Passw0rd1");
    waitFor(() -> shows(activity, "Manage card"));
    tap(activity, "Manage card");
    waitFor(() -> shows(activity, "Change ATM PIN"));
    tap(activity, "Change ATM PIN");
    type(activity, R.id.change_pin_new, "1111");
    type(activity, R.id.change_pin_confirm, "1112");
    tap(activity, "Save PIN");
    // Asserted with no wait: 1111 against 1112 is refused by the form itself.
    assertEquals("The two PINs don't match.", ((EditText) activity.findViewById(R.id.change_pin_confirm)).getError().toString());
    type(activity, R.id.change_pin_new, "2468");
    type(activity, R.id.change_pin_confirm, "2468");
    tap(activity, "Save PIN");
    // 2468 matches in both fields, so it passes the form, but it equals the user's current PIN and
    // the refusal comes back as text.
    waitFor(() -> shows(activity, "Choose a PIN that differs from your current one."));
    type(activity, R.id.change_pin_new, "1111");
    type(activity, R.id.change_pin_confirm, "1111");
    tap(activity, "Save PIN");
    waitFor(() -> shows(activity, "Your ATM PIN is changed."));
    // Once the change succeeds the submit button is disabled.
    assertFalse(activity.findViewById(R.id.change_pin_submit).isEnabled());
    assertEquals("1111", CardRoutes.state(backend, "alice").get("atmPin"));
  }

  @Test
  public void resetThePinFromTheProfile() {
    MainActivity activity = logIn("alice", "Passw0rd1");
    openTab(activity, R.id.menu_item_bottom_nav_profile, "Reset ATM PIN");
    tap(activity, "Reset ATM PIN");
    type(activity, R.id.reset_pin_new, "9090");
    type(activity, R.id.reset_pin_confirm, "9090");
    tap(activity, "Save PIN");
    waitFor(() -> shows(activity, "Your ATM PIN is changed."));
    assertEquals("9090", CardRoutes.state(backend, "alice").get("atmPin"));
  }

  @Test
  public void enrolInOverdraftProtectionFromMoneyOutSeeTheStatusAndOptOut() {
    MainActivity activity = logIn("alice", "Passw0rd1");
    openTab(activity, R.id.menu_item_bottom_nav_money_out, "Overdraft protection");
    tap(activity, "Overdraft protection");
    // Enroll starts disabled; tapping the terms label, which clicks its row, is what enables it.
    assertFalse(activity.findViewById(R.id.odp_enroll).isEnabled());
    tap(activity, "I accept the terms of overdraft protection");
    tap(activity, "Enroll");
    waitFor(() -> shows(activity, "Overdraft protection: ENROLLED"));
    assertEquals(true, CardRoutes.state(backend, "alice").get("overdraftEnrolled"));
    tap(activity, "Opt out");
    waitFor(() -> shows(activity, "You opted out of overdraft protection."));
    assertEquals(false, CardRoutes.state(backend, "alice").get("overdraftEnrolled"));
    // Back from the opt-out result returns to the overdraft protection destination itself.
    activity.getOnBackPressedDispatcher().onBackPressed();
    waitFor(() -> CardScreens.controller(activity).getCurrentDestination().getId() == R.id.overDraftProtectionFragment);
  }
}
