package com.solbetor.platform;

import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.Spinner;

import com.solbetor.harness.Host;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.wrapper.tHomeActivity;
import com.solbetor.sdk.wire.subclasses.PDADetails;
import com.solbetor.platform.wrapper.tLauncher;
import com.solbetor.stubs.oldbackend.OldBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The reserve account's recurring transfer from home's account information (user ben, reserve "Rainy day"). */
public class OldReserveRecurrenceJobsTest extends OldProgramTest {

    /** Waits (up to 10 s) for the screen to show the text, prints the screen and checks it. */
    private void shows(String what, String text) throws Exception {
        for (int i = 0; i < 50 && !host.screen().contains(text); i++) {
            host.settle(200);
        }
        System.out.println("== " + what + ": " + host.current().getClass().getSimpleName() + "\n" + host.screen());
        assertTrue(host.screen(), host.screen().contains(text));
    }

    private PDADetails reserve() {
        return ((tHomeActivity) host.current()).getServeData().getAccountDetails().getPDADetails().get(0);
    }

    /** From the reserve's header: amount (a cent key at a time), frequency, a start date three weeks on from the picker, review, confirm. */
    private void schedule(String cents, String frequency, String confirmed) throws Exception {
        host.tap("pda_setrecurring_header");
        host.type("common_enteramount_textfield_amount", cents);
        host.tap("common_enteramount_button_review");
        host.tap(frequency);
        host.tap("pda_set_start_date_editdate");
        host.settle(300);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 21);
        ((DatePickerDialog) host.topDialog()).updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        host.tap("OK");
        host.settle(300);
        host.tap("pda_set_start_date_review");
        host.tap("common_review_button_confirm");
        shows("confirmed", confirmed);
        host.back();
    }

    @Test
    public void addEditAndDeleteTheReserveRecurringTransfer() throws Exception {
        home("ben", "Secret#22", "lima");
        // The person picks the reserve from the action bar's account list (main, sub-account, reserve).
        ((Spinner) host.find("Main account").getParent()).setSelection(2);
        shows("home", "\"Schedule a transfer\"");
        host.tap("pda_setrecurring_header");
        host.type("common_enteramount_textfield_amount", "1000000");  // $10,000.00 is past the most it takes: the last key is refused
        shows("too much", "\"$1,000.00\"");
        host.back();

        // More than the main account's $2,400.00: the server holds it paused, and home offers to set it up again.
        schedule("300000", "Monthly", "$3,000.00 will be moved to Rainy day.");
        for (int i = 0; i < 50 && (!(host.current() instanceof tHomeActivity) || reserve().Scheduler == null); i++) {
            host.settle(200);  // home asks the server for the reserve again
        }
        assertTrue(reserve().toString(), reserve().IsPaused);
        shows("home", "\"Schedule a transfer\"");
        schedule("5000", "Weekly", "$50.00 will be moved to Rainy day.");  // EDITRECURRENCE of the paused one
        shows("home", "\"Scheduled: $50.00 once a week ");

        host.tap("pda_setrecurring_header");  // an active one: its review offers to delete it
        host.tap("common_review_button_secondary");
        host.tap("Yes, delete");
        shows("deleted", "\"Scheduled transfer deleted!\"");
        host.back();
        shows("home", "\"Schedule a transfer\"");
    }
}
