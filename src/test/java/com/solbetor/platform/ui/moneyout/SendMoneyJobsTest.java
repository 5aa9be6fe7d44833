package com.solbetor.platform.ui.moneyout;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.tap;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.type;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.waitForText;
import static com.solbetor.platform.ui.moneyout.MoneyOutHubJobTest.openMoneyOut;
import static org.junit.Assert.assertTrue;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Send money from the money-out hub to the user's contacts, through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SendMoneyJobsTest {
  @Before
  public void setUp() throws Exception {
    NewProgram.backend();
  }

  private static MainActivity addContact(String name, String email) {
    MainActivity activity = openMoneyOut("alice", "Passw0rd1");
    tap(activity, "Send money");
    waitForText(activity, "Add a contact");
    tap(activity, "Add a contact");
    type(activity, R.id.contact_name, name);
    type(activity, R.id.contact_email, email);
    tap(activity, "Save");
    waitForText(activity, "Send to " + name);
    return activity;
  }

  @Test
  public void sendsToANewContactNoMoreThanTheBalance() {
    MainActivity activity = addContact("Dana Fox", "dana@example.com");
    tap(activity, "Send to Dana Fox");
    tap(activity, "Send");
    waitForText(activity, "Enter an amount above $0.00.");
    type(activity, R.id.add_amount_value, "5000");
    tap(activity, "Send");
    waitForText(activity, "Alice's Account holds only $1,234.56.");
    type(activity, R.id.add_amount_value, "25.50");
    tap(activity, "Send");
    waitForText(activity, "You sent $25.50 to Dana Fox from Alice's Account.");
    tap(activity, "Done");
    tap(activity, "Send money");
    waitForText(activity, "Money you send leaves Alice's Account ($1,209.06).");
  }

  @Test
  public void theAmountScreensHelpIsTheSendMoneyHelpAndGoesOnToTheContacts() {
    MainActivity activity = addContact("Gus Lind", "gus@example.com");
    tap(activity, "Send to Gus Lind");
    tap(activity, "About sending money");
    waitForText(activity, "Send money to anyone");
    tap(activity, "OK, got it");
    waitForText(activity, "Send to Gus Lind");
  }

  @Test
  public void editsAListedContactAndSendsToIt() {
    MainActivity activity = addContact("Eli Park", "eli@example.com");
    tap(activity, "Edit Eli Park");
    type(activity, R.id.contact_name, "Eli Parker");
    tap(activity, "Save");
    waitForText(activity, "Send to Eli Parker");
    tap(activity, "Send to Eli Parker");
    type(activity, R.id.add_amount_value, "10");
    tap(activity, "Send");
    waitForText(activity, "Money sent");
    assertTrue(shows(activity, "You sent $10.00 to Eli Parker from Alice's Account."));
  }
}
