package com.solbetor.platform.ui.moneyin;

import static com.solbetor.platform.NewProgram.shows;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.openMoneyIn;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.tap;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.type;
import static com.solbetor.platform.ui.moneyin.MoneyInScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.solbetor.platform.NewProgram;
import com.solbetor.platform.R;
import com.solbetor.platform.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Request money: its help on first access, contacts added and edited, a request and the server's refusal of a second. */
@RunWith(RobolectricTestRunner.class)
public class RequestMoneyJobsTest {
  @Before
  public void setUp() throws Exception {
    NewProgram.backend();
  }

  @Test
  public void addEditAndRequestMoneyFromAContact() {
    MainActivity activity = openMoneyIn("bobby", "Secret123");
    tap(activity, "Request money");
    waitForText(activity, "OK, got it");
    tap(activity, "OK, got it");
    waitForText(activity, "No contacts yet. Add one to request money from.");

    tap(activity, "Add contact");
    type(activity, R.id.contact_name, "Dana Reyes");
    type(activity, R.id.contact_email, "dana@example");
    tap(activity, "Save");
    assertEquals("Enter a valid e-mail address.", ((EditText) activity.findViewById(R.id.contact_email)).getError().toString());
    type(activity, R.id.contact_email, "dana@example.com");
    tap(activity, "Save");
    waitForText(activity, "Request from Dana Reyes");

    tap(activity, "Edit Dana Reyes");
    type(activity, R.id.contact_name, "Dana Cruz");
    tap(activity, "Save");
    waitForText(activity, "Request from Dana Cruz");
    assertFalse(shows(activity, "Dana Reyes"));

    tap(activity, "Request from Dana Cruz");
    type(activity, R.id.request_money_amount, "25");
    tap(activity, "Request");
    waitForText(activity, "Request sent");
    assertTrue(shows(activity, "You asked Dana Cruz for $25.00. It arrives in Bob's Account once paid."));
    tap(activity, "Done");

    tap(activity, "Request money");
    waitForText(activity, "Request from Dana Cruz");
    tap(activity, "Request from Dana Cruz");
    type(activity, R.id.request_money_amount, "10");
    tap(activity, "Request");
    waitForText(activity, "You already asked Dana Cruz for money; wait until that request is answered.");
  }
}
