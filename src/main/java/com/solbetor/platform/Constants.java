/*
 * Holds app-wide constants and shared state. This includes build-time feature and test flags, card
 * type labels, funding-source type strings, and a table of environment names and base URLs filled
 * in a static initializer. It also holds three public, mutable static lists that any caller can
 * change. createTempLists fills these lists with fixed sample accounts and notifications.
 */
package com.solbetor.platform;

import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.sdk.wire.subclasses.AccountDetailsV2;
import com.solbetor.sdk.wire.subclasses.Contact;
import com.solbetor.sdk.wire.subclasses.Notification;
import com.solbetor.sdk.wire.subclasses.Payee;

import java.util.ArrayList;
import java.util.Locale;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class Constants {

    /**
     * A single instance is created at class load and shared by every user of the constant.
     */
    public static final DefaultItemAnimator ServeDefaultItemAnimator = new DefaultItemAnimator();

    // Forced locale for currency display
    public static final Locale APP_FORCED_CURRENCY_LOCALE = Locale.US;
    public static final String DECLINE_FEE_APPLICABLE = "DECLINE_FEE_APPLICABLE";
    public static final String DECLINE_FEE_UNKNOWN = "DECLINE_FEE_UNKNOWN";
    public static final String DECLINE_FEE_NOT_APPLICABLE = "DECLINE_FEE_NOT_APPLICABLE";

    /**
     * These static final booleans are compile-time constants, so code guarded by them can be
     * dropped at compile time. All of them are false here.
     */
    public static final boolean STRICT_MODE = false;

    public static final boolean TESTING_EMPTY_SCREEN = false;
    public static final boolean RIPPLE_EFFECT = false;
    public static final boolean SCRIBA = false;

    // Force flags for testing
    public static final boolean FORCE_NEW_FEATURES = false;
    public static final boolean FORCE_HOME_ONBOARDING = false;
    public static final boolean FORCE_TRANSFER_ONBOARDING = false;
    public static final boolean FORCE_ACCOUNT_LOCKED = false;
    public static final boolean FORCE_ACCOUNT_PENDING = false;
    public static final boolean FORCE_EULA_UNREAD = false;
    public static final boolean FORCE_TRANSACTION_DETAILS = false;
    public static final boolean FORCE_CREATE_SUB = false;
    public static final boolean FORCE_CREATE_RESERVE = false;
    public static final boolean FORCE_QUICK_BALANCE = false;

    public static final boolean FORCE_MYSNAP_DISPLAY = false;
    public static final boolean FORCE_RIA_MONEY_TRANSFER = false;

    public static final boolean FORCE_AMEX_OFFERS = false;
    public static final boolean FORCE_OFFERS_ONE_O_ONE = false;
    public static final boolean FORCE_VERIFY_BANK_DEPOSITS = false;

    //Card visibility type
    public static final String MAIN_TYPE = "Main";
    /**
     * Card visibility type labels, alongside MAIN_TYPE above.
     */
    public static final String SUB_TYPE = "Sub";
    public static final String RESERVE_TYPE = "Reserve";

    public static final boolean DEBUG_SESSION_TIMEOUT = false;

    // Environment List //
    public static final int ENVIRONMENT_COUNT = 18;
    /**
     * Each row is a name and URL pair: index 0 is the name and index 1 the URL. The static block
     * fills all 18 rows, so a new environment needs ENVIRONMENT_COUNT raised, or class
     * initialization fails with an index error.
     */
    public static final String[][] Environments = new String[ENVIRONMENT_COUNT][2];

    public static final String ENVIRONMENT_PRODUCTION_URL = "https://app.backend.example/";

    public static final String ENVIRONMENT_PRODA_URL = "https://app-proda.backend.example/";
    public static final String ENVIRONMENT_PRODB_URL = "https://app-prodb.backend.example/";

    /**
     * Funding-source type strings pair a card network with debit or credit, plus separate
     * revolution card and bank account values.
     */
    public static final String FUNDING_MASTERCARD_DEBIT = "MASTERCARD_DEBIT";
    public static final String FUNDING_MASTERCARD_CREDIT = "MASTERCARD_CREDIT";
    public static final String FUNDING_DISCOVER_DEBIT = "DISCOVER_DEBIT";
    public static final String FUNDING_DISCOVER_CREDIT = "DISCOVER_CREDIT";
    public static final String FUNDING_VISA_DEBIT = "VISA_DEBIT";
    public static final String FUNDING_VISA_CREDIT = "VISA_CREDIT";
    public static final String FUNDING_AMEX_DEBIT = "AMEX_DEBIT";
    public static final String FUNDING_AMEX_CREDIT = "AMEX_CREDIT";
    public static final String FUNDING_UNKNOWN_DEBIT = "UNKNOWN_DEBIT";
    public static final String FUNDING_UNKNOWN_CREDIT = "UNKNOWN_CREDIT";
    public static final String FUNDING_REVOLUTIONCARD = "REVOLUTIONCARD";
    public static final String FUNDING_SOURCE_BANK = "BANK_ACCOUNT";

    static {
        // Column 0 holds the short environment names, and their indices match the URL rows below.
        Environments[0][0] = "PROD";
        Environments[1][0] = "DR";
        Environments[2][0] = "D1";
        Environments[3][0] = "Q1";
        Environments[4][0] = "Q3";
        Environments[5][0] = "U1";
        Environments[6][0] = "U3";
        Environments[7][0] = "P1";
        Environments[8][0] = "P2";

        Environments[9][0] = "DEV";
        Environments[10][0] = "QA";
        Environments[11][0] = "UAT";
        Environments[12][0] = "PAT";
        Environments[13][0] = "LOAD";
        Environments[14][0] = "ICPROD";
        Environments[15][0] = "PRODA";
        Environments[16][0] = "PRODB";
        Environments[17][0] = "ICDR";

        // Column 1 holds the base URLs. Rows 0 and 14 share the production URL, and rows 15 and 16
        // reuse the two named constants.
        Environments[0][1] = ENVIRONMENT_PRODUCTION_URL;
        Environments[1][1] = "https://appdr.backend.example/";
        Environments[2][1] = "https://appd1.backend.example/";
        Environments[3][1] = "https://appq1.backend.example/";
        Environments[4][1] = "https://appq3.backend.example/";
        Environments[5][1] = "https://appu1.backend.example/";
        Environments[6][1] = "https://appu3.backend.example/";
        Environments[7][1] = "https://appp1.backend.example/";
        Environments[8][1] = "https://appp2.backend.example/";

        Environments[9][1] = "https://app-dev.backend.example/";
        Environments[10][1] = "https://app-qa.backend.example/";
        Environments[11][1] = "https://app-uat.backend.example/";
        Environments[12][1] = "https://app-pat.backend.example/";
        Environments[13][1] = "https://app-load.backend.example/";
        Environments[14][1] = ENVIRONMENT_PRODUCTION_URL;
        Environments[15][1] = ENVIRONMENT_PRODA_URL;
        Environments[16][1] = ENVIRONMENT_PRODB_URL;
        Environments[17][1] = "https://app-dr.backend.example/";

    }


    /**
     * Public, non-final and shared. Any code can mutate or reassign these lists, and
     * createTempLists clears them.
     */
    public static ArrayList<AccountDetailsV2> ACCOUNT_LIST = new ArrayList<>();
    public static ArrayList<Notification> NOTIFICATION_LIST = new ArrayList<>();
    public static ArrayList<Payee> PAYEE_LIST = new ArrayList<>();

    /**
     * Clears ACCOUNT_LIST, NOTIFICATION_LIST and PAYEE_LIST, then adds nine notifications.
     * PAYEE_LIST stays empty afterwards.
     */
    public static void createTempLists() {
        // All three lists are cleared first, so repeated calls do not pile up entries.
        ACCOUNT_LIST.clear();
        NOTIFICATION_LIST.clear();
        PAYEE_LIST.clear();
        //create card accounts
        for (int card = 0; card < 3; card++) {
            // Builds three accounts with IDs 0, 1 and 2, each owned by a contact that has only a
            // first name.
            AccountDetailsV2.Builder cardBuilder = new AccountDetailsV2.Builder();
            Contact.Builder contactBuilder = new Contact.Builder();
            cardBuilder.AccountId(card);
            cardBuilder.TransactionDescription("Available Balance");
            // Account 0 is named "Main Account" with balance 123.15.
            if (card == 0) {
                contactBuilder.FirstName("Main Account");
                cardBuilder.AvailableBalance(CurrencyUtils.convertBigDecimalToDecimal(
                        CurrencyUtils.getBigDecimalFromString("123.15")));
            } else {
                // Concatenation adds no space, giving "Sub Account1" and "Sub Account2". Their
                // balances come from card × 100, so 100 and 200.
                contactBuilder.FirstName("Sub Account" + card);
                cardBuilder.AvailableBalance(CurrencyUtils.convertBigDecimalToDecimal(
                        CurrencyUtils.getBigDecimalFromString("" + (card * 100))));
            }
            cardBuilder.AccountOwner(contactBuilder.build());
            ACCOUNT_LIST.add(cardBuilder.build());
        }
        // create notification entries
        for (int notification = 0; notification < 9; notification++) {
            // Nine notifications, titled "Title: 0" through "Title: 8" with matching messages.
            Notification.Builder builder = new Notification.Builder();
            builder.Title("Title: " + String.valueOf(notification));
            builder.Message("Message: " + String.valueOf(notification));
            NOTIFICATION_LIST.add(builder.build());
        }
    }
}
