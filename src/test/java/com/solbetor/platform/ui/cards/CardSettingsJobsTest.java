/*
 * Exercises the card and account settings reached from the dashboard's Manage card link: freezing,
 * replacing, auto-accept, fees, closing the account, activating a new card and the virtual card.
 * Each test logs in through the form and walks the screens by visible text, waiting for the result
 * message after every server round trip. It then reads the user's record from the backend through
 * the state helper to confirm the change was stored. Which hub rows appear depends on the user:
 * one seeded user lacks several features and must create an ATM PIN at first login, while the
 * other has all of them.
 */
package com.solbetor.platform.ui.cards;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.NewProgram.waitFor;
import static com.solbetor.platform.ui.cards.CardScreens.logIn;
import static com.solbetor.platform.ui.cards.CardScreens.tap;
import static com.solbetor.platform.ui.cards.CardScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;
import com.solbetor.stubs.newbackend.CardRoutes;
import com.solbetor.stubs.newbackend.NewBackend;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card and account settings jobs, each from the program's start through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CardSettingsJobsTest {
  private NewBackend backend;

  @Before
  public void setUp() throws Exception {
    backend = NewProgram.backend();
  }

  /** The dashboard's "Manage card" quick link opens the settings hub. */
  private static void openSettings(MainActivity activity) {
    // The link must be on screen before NewProgram.tap can find it; the second wait makes sure the
    // hub's title is up before callers tap its rows.
    waitFor(() -> shows(activity, "Manage card"));
    tap(activity, "Manage card");
    waitFor(() -> shows(activity, "Card and account settings"));
  }

  /**
   * Returns the user's record from the backend as a map keyed by field name, such as cardStatus,
   * autoAccept, closedFor or atmPin.
   */
  private Map<String, Object> state(String user) {
    return CardRoutes.state(backend, user);
  }

  /** cody1 holds a basic card: no auto-accept, fee summary or virtual card; a first log-in sets the ATM PIN. */
  @Test
  public void settingsHubShowsOnlyTheItemsTheUsersFeaturesAllow() {
    // Both PINs match here, so the create-PIN step saves and the login goes on to the dashboard.
    MainActivity activity = CardScreens.logInCreatingPin("cody1", "Newcard12", "2580", "2580");
    waitFor(() -> shows(activity, "Manage card"));
    // Checked on the dashboard before leaving it: this user is offered no virtual card link.
    assertFalse(shows(activity, "See your virtual card"));
    openSettings(activity);
    assertTrue(shows(activity, "Freeze card") && shows(activity, "Replace card") && shows(activity, "Close account"));
    assertFalse(shows(activity, "Auto-accept incoming money"));
    assertFalse(shows(activity, "Fee summary"));
  }

  @Test
  public void freezeAndUnfreezeChangeTheCardOnTheServer() {
    MainActivity activity = logIn("alice", "Passw0rd1");
    openSettings(activity);
    tap(activity, "Freeze card");
    // The hub row and the action on the next screen share the label Freeze card, so the same text
    // is tapped twice.
    tap(activity, "Freeze card");
    waitFor(() -> shows(activity, "Your card is frozen"));
    assertEquals("FROZEN", state("alice").get("cardStatus"));
    tap(activity, "Unfreeze card");
    waitFor(() -> shows(activity, "Your card is active."));
    assertEquals("ACTIVE", state("alice").get("cardStatus"));
  }

  @Test
  public void replaceCardWithAShippingMethodReachesTheSubmitResult() {
    MainActivity activity = logIn("alice", "Passw0rd1");
    openSettings(activity);
    tap(activity, "Replace card");
    waitFor(() -> shows(activity, "Expedited, 2 to 3 business days ($15.00)"));
    // Continue stays disabled until both a reason and a shipping method are chosen.
    assertFalse(activity.findViewById(R.id.replace_card_continue).isEnabled());
    tap(activity, "Stolen");
    tap(activity, "Expedited, 2 to 3 business days ($15.00)");
    tap(activity, "Continue");
    waitFor(() -> shows(activity, "Card was: Stolen"));
    tap(activity, "Order new card");
    waitFor(() -> shows(activity, "Your new card is on its way"));
    // Going back from the confirmation and choosing to freeze instead is refused with a
    // replaced-card message, and the status checked below stays REPLACED rather than FROZEN.
    activity.getOnBackPressedDispatcher().onBackPressed();
    tap(activity, "Freeze the card instead");
    waitFor(() -> shows(activity, "This card was replaced"));
    // Each order is stored as a map in the user's replacements list; the first one carries the
    // shipping id of the chosen method.
    List<?> orders = (List<?>) state("alice").get("replacements");
    assertEquals("EXPEDITED", ((Map<?, ?>) orders.get(0)).get("shippingId"));
    assertEquals("REPLACED", state("alice").get("cardStatus"));
  }

  @Test
  public void autoAcceptTurnsOnAndOff() {
    MainActivity activity = logIn("alice", "Passw0rd1");
    openSettings(activity);
    tap(activity, "Auto-accept incoming money");
    waitFor(() -> shows(activity, "Auto-accept is off."));
    tap(activity, "Turn auto-accept on");
    waitFor(() -> shows(activity, "Auto-accept is on."));
    assertEquals(true, state("alice").get("autoAccept"));
    // Reopening the screen from the hub shows the stored setting, so the second visit starts from
    // on before turning it off.
    activity.getOnBackPressedDispatcher().onBackPressed();
    tap(activity, "Auto-accept incoming money");
    waitFor(() -> shows(activity, "Auto-accept is on."));
    tap(activity, "Turn auto-accept off");
    waitFor(() -> shows(activity, "Auto-accept is off."));
    assertEquals(false, state("alice").get("autoAccept"));
  }

  @Test
  public void feeSummaryListsTheServersFees() {
    MainActivity activity = logIn("alice", "Passw0rd1");
    openSettings(activity);
    tap(activity, "Fee summary");
    waitFor(() -> shows(activity, "Statement ending 2026-11-30: $5.00 in fees, $17.50 year to date"));
    assertTrue(shows(activity, "Statement ending 2026-10-31: $2.50 in fees, $12.50 year to date"));
  }

  @Test
  public void closeAccountWithAReasonCode() {
    MainActivity activity = logIn("alice", "Passw0rd1");
    openSettings(activity);
    tap(activity, "Close account");
    waitFor(() -> shows(activity, "FEES_TOO_HIGH"));
    tap(activity, "Close my account");
    // Submitting with no reason is refused on the screen, and the server's closedFor stays empty.
    waitFor(() -> shows(activity, "Choose a reason first."));
    assertNull(state("alice").get("closedFor"));
    tap(activity, "FEES_TOO_HIGH");
    // Only the reason code is checked on the server afterwards; the notes are typed but not
    // asserted.
    type(activity, R.id.close_account_additional_notes, "Moving abroad");
    tap(activity, "Close my account");
    waitFor(() -> shows(activity, "Your account is closed."));
    assertEquals("FEES_TOO_HIGH", state("alice").get("closedFor"));
  }

  @Test
  public void activateCardFromTheDashboardsPromptTakesTheServersRefusalThenActivates() {
    MainActivity activity = logIn("alice", "Passw0rd1");
    tap(activity, "Activate your new card");
    type(activity, R.id.activate_card_number, "4000123412341234");
    type(activity, R.id.activate_card_security_code, "999");
    tap(activity, "Activate card");
    // Security code 999 goes to the server and is refused there, shown as text; after that, 321
    // matches the pending card.
    waitFor(() -> shows(activity, "The card number or security code doesn't match your new card."));
    type(activity, R.id.activate_card_security_code, "321");
    tap(activity, "Activate card");
    waitFor(() -> shows(activity, "Your card is active. You can use it now."));
    // Activation clears the stored pending card number, and the dashboard stops offering the
    // activation prompt.
    assertNull(state("alice").get("newCardNumber"));
    tap(activity, "Continue");
    waitFor(() -> shows(activity, "Manage card"));
    assertFalse(shows(activity, "Activate your new card"));
  }

  @Test
  public void theDashboardOpensTheVirtualCardOfAProgramThatHasOne() {
    MainActivity alice = logIn("alice", "Passw0rd1");
    tap(alice, "See your virtual card");
    waitFor(() -> shows(alice, "Status: ACTIVE"));
    assertTrue(shows(alice, "Card number •••• "));
  }
}
