/*
 * Builds fixed argument Bundles for the screens shown in the Scriba test harness, with one static
 * factory per screen. Each factory returns a new Bundle, so callers never share one. Most values
 * are hardcoded strings and amounts, and a few are formatted through CurrencyUtils or SDK
 * builders. getTransferMoneyHeadBundle reads Constants.ACCOUNT_LIST, so that list must be filled
 * first, which ScribaDisplayActivity does in onCreate. ScribaNav calls getEnterAmountBundle while
 * its enum constants are being created, so that factory runs as soon as the enum class loads.
 */
package com.solbetor.platform.scriba;

import android.os.Bundle;

import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.CIMPBaseListViewFragment;
import com.solbetor.platform.Constants;
import com.solbetor.platform.R;
import com.solbetor.platform.common.ReviewListItem;
import com.solbetor.platform.home.HomeCashLoadLocationsListItem;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.sdk.wire.subclasses.AccountDetailsV2;
import com.solbetor.sdk.wire.subclasses.Contact;
import com.solbetor.sdk.wire.subclasses.FundingSourceV2;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * This Class holds all of the literals used for the Scriba Tests. If you ever change anything in this class you need to
 * make sure it is known that it may affect other tests. For every test add a code comment to tell which test uses it.
 */
public class ScribaData {

    /**
     * The legal and privacy screen takes no arguments, so an empty Bundle is enough.
     */
    public static Bundle getLegalPrivacyFragment() {
        return new Bundle();
    }

    public static Bundle getLoginSecBundle() {
        Bundle b = new Bundle();
        // The security screen reads the "SECURITY_PHRASE" key, and here it gets a fixed sample
        // phrase.
        b.putString("SECURITY_PHRASE", "Same Question for anyone who sees it");
        return b;
    }

    public static Bundle getAtmFinderHeadBundle() {
        return new Bundle();
    }

    public static Bundle getCashLoadLocationsHeadBundle(CIMPBaseActivity activity) {
        Bundle b = new Bundle();
        ArrayList<HomeCashLoadLocationsListItem> cashLoadList = new ArrayList<HomeCashLoadLocationsListItem>();
        // Each icon comes from a theme attribute: AttrUtils.getAttributeResourceID resolves the
        // attribute against the activity's theme to a drawable id, and getDrawable then loads that
        // id. The activity passed in must therefore carry a theme that defines these attributes.
        cashLoadList.add(new HomeCashLoadLocationsListItem(activity, activity.getResources().getString(
                R.string.cash_load_locations_item_7eleven_name), activity.getResources().getString(
                R.string.cash_load_locations_item_7eleven_url), activity.getResources().getDrawable(
                AttrUtils.getAttributeResourceID(activity, R.attr.DrawableCashLoadSevenEleven))));
        cashLoadList.add(new HomeCashLoadLocationsListItem(activity, activity.getResources().getString(
                R.string.cash_load_locations_item_cvs_name), activity.getResources().getString(
                R.string.cash_load_locations_item_cvs_url), activity.getResources().getDrawable(
                AttrUtils.getAttributeResourceID(activity, R.attr.DrawableCashLoadCVS))));

        return b;
    }

    // Scriba/Add Money/1. Send Listing
    public static Bundle getAddMoneyHeadBundle() {
        // The amount is built from a string so BigDecimal keeps the exact cents, 143.23, instead
        // of a binary double approximation.
        BigDecimal amount = new BigDecimal("143.23");
        FundingSourceV2.Builder fundingBuilder = new FundingSourceV2.Builder();
        fundingBuilder.FundingSourceType("Visa");
        fundingBuilder.AccountLast4Digits("2432");
        fundingBuilder.build();
        // The array has three slots: index 0 holds the amount and index 2 holds the funding
        // source.
        ReviewListItem[] itemList = new ReviewListItem[3];
        itemList[0] = new ReviewListItem("How Much",
                CurrencyUtils.getCurrencyDisplay(amount));
        // The short funding-source text is built from the type and last-four values set on the
        // builder just above.
        itemList[2] = new ReviewListItem("Funding Source",
                CurrencyUtils.getFundingSourceShortDisplay(fundingBuilder.FundingSourceType,
                        fundingBuilder.AccountLast4Digits));
        Bundle b = new Bundle();
        // The title is passed as a string resource id, while the agreement text is a literal
        // string.
        b.putInt("extra_title_resource", R.string.fragment_add_money_review_title);
        b.putString("extra_review_agreement", "Consumer agreement");

        // putParcelableArray needs ReviewListItem to be Parcelable, and the review screen reads
        // the items back under the "review_items" key.
        b.putParcelableArray("review_items", itemList);
        return b;
    }

    // Scriba/Add Money/2a. Review
    public static Bundle getAddMoneyReviewBundle() {
        ReviewListItem[] itemList = new ReviewListItem[3];
        // This overload of getCurrencyDisplay takes the amount as a String rather than a
        // BigDecimal.
        itemList[0] = new ReviewListItem("How Much",
                CurrencyUtils.getCurrencyDisplay("23.32"));
        itemList[2] =
        new ReviewListItem("Source", "value");
        Bundle b = new Bundle();
        b.putInt("extra_title_resource", R.string.fragment_add_money_review_title);
        b.putString("extra_review_agreement", "extra details");

        b.putParcelableArray("review_items", itemList);
        return b;
    }

    // Scriba/Add Money/3. Confirmation
    public static Bundle getConfirmationFragmentBundle() {
        Bundle b = new Bundle();
        b.putInt("extra_title_resource", R.string.fragment_add_money_success_title);
        b.putString("extra_header_message", "Header !");
        b.putString("extra_description_one", "desctiption one");
        b.putString("extra_description_two", "descritp two");
        // The transaction date is the current time in epoch milliseconds, so it differs on every
        // call.
        b.putLong("extra_transaction_date", System.currentTimeMillis());
        b.putString("extra_transaction_id", "magical id");

        return b;
    }

    // Scriba/Pay a Bill/Add Memo (after success)
    public static Bundle getPayABillEnterMemoBundle() {
        return new Bundle();
    }

    // Scriba/Pay a Bill/Review
    public static Bundle getPayABillReviewBundle() {
        // This reuses the Add Money review content, and each call still builds a new Bundle.
        return getAddMoneyReviewBundle();
    }

    // Scriba/Accounts/Transfer Money/Select Account to Transfer
    public static Bundle getTransferMoneyListServeAccountsBundle() {
        Bundle b = new Bundle();
        ArrayList<AccountDetailsV2> accountDetailsList = new ArrayList<AccountDetailsV2>();
        Contact.Builder cBuilder;
        // 3 different "serve accounts"
        for (int i = 0; i < 3; i++) {
            AccountDetailsV2.Builder dBuilder = new AccountDetailsV2.Builder();
            cBuilder = new Contact.Builder();
            // The first account should be the main account
            dBuilder.AccountId(i);
            dBuilder.TransactionDescription("Available Balance");
            if (i == 0) {
                cBuilder.FirstName("Main Account");
                // Each balance goes from a string to a BigDecimal and then to the SDK's decimal
                // type.
                dBuilder.AvailableBalance(CurrencyUtils.convertBigDecimalToDecimal(
                        CurrencyUtils.getBigDecimalFromString("123.15")));
            } else {
                cBuilder.FirstName("Sub Account" + i);
                // A sub-account's balance is i * 100 turned into a string, so i = 1 gives "100"
                // and i = 2 gives "200".
                dBuilder.AvailableBalance(CurrencyUtils.convertBigDecimalToDecimal(
                        CurrencyUtils.getBigDecimalFromString("" + i * 100)));
            }
            dBuilder.AccountOwner(cBuilder.build());

            accountDetailsList.add(dBuilder.build());
        }
        // Puts the three accounts built above in the bundle. ScribaDisplayActivity calls
        // Constants.createTempLists() in onCreate before any screen is chosen.
        b.putParcelableArrayList("extra_source_transfer_list", accountDetailsList);
        // Both transfer bundles pass caller id 2 to the list fragment.
        b.putInt(CIMPBaseListViewFragment.EXTRA_CALLER_ID,
                2);
        return b;
    }

    // Scriba/Accounts/Transfer Money/Select Account to Transfer
    public static Bundle getTransferMoneyHeadBundle() {
        Bundle b = new Bundle();

        // This holds whatever Constants.createTempLists() put in ACCOUNT_LIST, so it only has
        // content after that call has run.
        b.putParcelableArrayList("extra_source_transfer_list", Constants.ACCOUNT_LIST);
        b.putInt(CIMPBaseListViewFragment.EXTRA_CALLER_ID,
                2);
        return b;
    }

    // Scriba/ Any public or history screen
    public static Bundle getEnterAmountBundle() {
        Bundle b = new Bundle();

        // Turns on the quick-amount buttons of the enter-amount screen.
        b.putBoolean("extra_enable_quick_buttons", true);
        return b;
    }

    // Scriba/ NUX/ Activate Card
    public static Bundle getActivateCardEnterNumberBundle() {
        Bundle b = new Bundle();
        b.putString("account_owner", "bob jones");
        return b;
    }
}
