/*
 * Runs a multi-screen flow for a recurring transfer in one of two modes. In create mode it goes
 * through an amount screen, a frequency list, a start-date screen and a review, then sends an add
 * or edit request. In delete mode it shows a review of the existing transfer, asks for
 * confirmation in a dialog, then sends a delete request. Each fragment reports back through a
 * listener method here, which builds the next fragment's arguments and swaps it in, passing a
 * PDASetUpDetails parcel along. Responses arrive as sticky bus events and are acted on only after
 * this activity has sent a request.
 */
package com.solbetor.platform.pda;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.CIMPEventBusActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.common.CIMPConfirmationFragment;
import com.solbetor.platform.common.CIMPEnterAmountFragment;
import com.solbetor.platform.common.CIMPReviewFragment;
import com.solbetor.platform.common.ReviewListItem;
import com.solbetor.platform.legal.DisclaimerActivity;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.ExecutorUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.utils.dialogutils.DialogPositiveNegativeInterface;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.ManagePDARequest;
import com.solbetor.sdk.wire.subclasses.ManagePDAResponse;
import com.solbetor.sdk.wire.subclasses.PDADetails;
import com.solbetor.sdk.wire.subclasses.PDAFrequency;
import com.solbetor.sdk.wire.subclasses.PDAOperationType;
import com.solbetor.sdk.wire.subclasses.PDAScheduler;
import com.solbetor.sdk.wire.subclasses.PDASummary;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PDAActivity extends CIMPActionActivity implements CIMPEnterAmountFragment.CIMPEnterAmountFragmentListener, PDASetFrequencyFragment.PDASetFrequencyFragmentListener,
        PDASetStartDateFragment.PDASetStartDateFragmentListener, CIMPReviewFragment.CIMPReviewFragmentWithPayloadListener, CIMPConfirmationFragment.CIMPConfirmationFragmentListener, DialogPositiveNegativeInterface {

    /**
     * Keys for the saved instance state of this activity.
     */
    public static final String EXTRA_PDA_SETUP_DETAIL = "EXTRA_PDA_SETUP_DETAIL";
    public static final String EXTRA_PDA_SCHEDULER = "EXTRA_PDA_SCHEDULER";
    private static final String EXTRA_PDA_REQUEST_MADE = "EXTRA_PDA_REQUEST_MADE";
    /**
     * Lower and upper bounds handed to the amount fragment in startEnterAmountFragment.
     */
    public static final double MIN_ENTRY_AMOUNT = 0.01;
    public static final double MAX_ENTRY_AMOUNT = 9999.99;
    /**
     * Long pattern with weekday, used by the create confirmation and the delete review. The create
     * review uses the shorter "MMMM dd, yyyy" instead.
     */
    public static final String dateFormat = "EEEE, MMMM dd, yyyy";

    public static final String EXTRA_PDA_DELETE = "extra_pda_delete_scheduler";

    /**
     * Returns false when there is no intent or the extra is absent, so the create flow is the
     * default. Read again in onEvent to choose which confirmation to show.
     */
    private boolean getIsPdaDelete() {
        if (getIntent() == null) {
            return false;
        }
        return getIntent().getBooleanExtra(EXTRA_PDA_DELETE, false);
    }

    /**
     * Sent to the review fragment as "extra_callback" and handed back to
     * onReviewFragmentWithPayloadSubmit. There it picks between asking for delete confirmation
     * (645) and sending the create or edit request (646).
     */
    public static final int CALLBACK_DELETE_FLOW = 645;
    public static final int CALLBACK_DELETE_CREATE = 646;

    /**
     * Starts as the first entry of the account's PDA details. On create submit it is replaced by
     * the details built from user input, and the success confirmation then reads those.
     */
    public PDADetails mCurrentPDADetails;

    public PDAActivity.PDASetUpDetails mPDASetupDetails;
    public PDAScheduler mPDAScheduler;

    /**
     * Tracks if a {@link com.solbetor.sdk.wire.ManagePDARequest} has been made
     */
    public boolean hasPdaRequestBeenMade = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Interrupt any sdk call that is still in progress
        ExecutorUtils.interruptCurrentSdkCall(null);

        // Requires the account to have at least one PDA entry; an empty list makes get(0) throw.
        mCurrentPDADetails = getServeData().getAccountDetails().getPDADetails().get(0);
        // Only a first creation swaps in an opening fragment. On recreation the state is read back
        // from the bundle and no fragment is swapped here.
        if (savedInstanceState == null) {
            if (getIsPdaDelete()){
                startCancelExisingFlow(updatePdaDetails());
            } else {
                startEnterAmountFragment();
            }
        } else {
            // Copy PDA Setup data from the previous state
            mPDASetupDetails = savedInstanceState.getParcelable(EXTRA_PDA_SETUP_DETAIL);
            mPDAScheduler = savedInstanceState.getParcelable(EXTRA_PDA_SCHEDULER);
            // Restoring the flag keeps a response that arrives after recreation from being
            // discarded by onEvent.
            hasPdaRequestBeenMade = savedInstanceState.getBoolean(EXTRA_PDA_REQUEST_MADE, false);
        }
    }

    /**
     * Carries the amount display string, the frequency list position and the start date from
     * screen to screen. It travels as a Parcelable in fragment arguments.
     */
    public static class PDASetUpDetails implements Parcelable {
        public static final long serialVersionUID = -7776285686877102968L;

        public PDASetUpDetails() {
        }

        public String mPDAAmountEnteredDollar;

        public int mPDAfrequencyPosition;

        public long mStartDate;

        public static final Parcelable.Creator<PDASetUpDetails> CREATOR = new Parcelable.Creator<PDASetUpDetails>() {
            public PDASetUpDetails createFromParcel(Parcel in) {
                return new PDASetUpDetails(in);
            }

            public PDASetUpDetails[] newArray(int size) {
                return new PDASetUpDetails[size];
            }
        };

        /**
         * Fields are read in the same order writeToParcel writes them: string, int, long.
         * Reordering either side would put values into the wrong fields.
         */
        public PDASetUpDetails(Parcel in) {
            mPDAAmountEnteredDollar = in.readString();
            mPDAfrequencyPosition = in.readInt();
            mStartDate = in.readLong();

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mPDAAmountEnteredDollar);
            dest.writeInt(mPDAfrequencyPosition);
            dest.writeLong(mStartDate);
        }

    }

    /**
     * gets the value of PDA frequency as per the position
     *
     * @param position as per the ui position
     * @return PDA frequency
     */
    public PDAFrequency getPDAFrequencyOnUIposition(int position) {
        // The UI position is one less than the enum index, so position 0 gives values()[1] and
        // position 2 gives values()[3]. The first constant has no row in the list. A position past
        // the end throws ArrayIndexOutOfBoundsException.
        return PDAFrequency.values()[position + 1];
    }

    /**
     * gets the PDA frequecy position to display on UI
     * @param pdaFrequency as per enum in SDK
     * @return position of the frequency in the UI list
     */
    public int getPDAFrequencyposition(PDAFrequency pdaFrequency) {
        // Inverse of getPDAFrequencyOnUIposition: the constant at index 2 gives position 1. A
        // frequency not found in values() makes indexOf return -1, so the result is -2.
        int indexOfFrequency = Arrays.asList(PDAFrequency.values()).indexOf(pdaFrequency);
        return indexOfFrequency - 1;
    }

    /**
     * gets the value of selected item on review screen
     * @param position position in the frequency list
     * @return string
     */
    public String getvalueofPDAFrequencyArray(int position) {
        // Uses the same array resource the frequency fragment lists, so a clicked position indexes
        // the matching label.
        String[] stringArray = getResources().getStringArray(R.array.pda_set_frequency_list_items);
        return stringArray[position];
    }

    @Override
    public void onAmountEntered(BigDecimal amount, int buttonId, Object entry) {
        PDASetUpDetails setupDetails = new PDASetUpDetails();

        // The amount is kept as a display string and parsed back to a number by
        // getTemporaryPDADetails at submit.
        setupDetails.mPDAAmountEnteredDollar = CurrencyUtils.getCurrencyDisplay(amount);

        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_show_balance_header", true);
        bundle.putParcelable(PDASetFrequencyFragment.EXTRA_PDA_SETUP_DETAILS, setupDetails);
        swapFragment(PDASetFrequencyFragment.newInstance(bundle));
    }

    @Override
    public void onEnterAmountCanceled() {
    }

    @Override
    public void onFrequenceyEnterend(PDASetUpDetails setupDetails, int frequencyPosition) {
        // Mutates the setup object handed over by the frequency fragment, then passes that same
        // object to the start-date fragment.
        setupDetails.mPDAfrequencyPosition = frequencyPosition;

        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_show_balance_header", true);
        bundle.putParcelable("extra_pda_setup_details", setupDetails);
        swapFragment(PDASetStartDateFragment.newInstance(bundle));

    }

    /**
     * Being sticky, the response is delivered even if it was posted before this subscriber
     * registered. Removing it on every path stops the same response from being handled twice.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ManagePDAResponse response) {
        hideLoadingDisplay();
        // No request has been sent by this activity, so the response is dropped without showing a
        // confirmation.
        if (!hasPdaRequestBeenMade){
            EventBus.getDefault().removeStickyEvent(response);
            return;
        }

        // On errors this method only hides the loading display and clears the sticky event.
        if (!response.hasErrors()) {
            if (getIsPdaDelete()) {
                Bundle bundle = new Bundle();
                bundle.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringPdaConfirmationTitleDeleted));
                bundle.putString("extra_description_one", String.format(getString(getAttributeResourceID(R.attr.StringPdaDeleteConfirmInfo))));
                bundle.putString("extra_header_message", getString(getAttributeResourceID(R.attr.StringPdaDeleteConfirmMessage)));
                swapFragment(CIMPConfirmationFragment.newInstance(bundle));
            } else {
                // For create, amount, destination name, start date and recurrence text come from
                // mCurrentPDADetails. At this point it holds the details built from the user's
                // input at submit.
                Bundle bundle = new Bundle();
                bundle.putInt("extra_title_resource", R.string.pda_confirmation_label);
                bundle.putString("extra_description_one", String.format(getString(R.string.pda_confirmation_descriptionone_html),
                        CurrencyUtils.getCurrencyDisplay(CurrencyUtils.covertDecimalToBigDec(mCurrentPDADetails.getScheduler().getAmount())), mCurrentPDADetails.getPDASummary().getName()));
                bundle.putString("extra_description_two", String.format(getString(R.string.pda_confirmation_descriptiontwo_html), DateTimeUtils.formatDateSeconds(mCurrentPDADetails.getScheduler().getStartDate().longValue(), dateFormat), getRecurringText
                        (mCurrentPDADetails.getScheduler().getFrequency())));
                bundle.putString("extra_header_message", getString(getAttributeResourceID(R.attr.StringPdaScheduleConfirmMessage)));
                swapFragment(CIMPConfirmationFragment.newInstance(bundle));
            }
                // The result is recorded only on success.
                setPDAResult(true);
        }
        EventBus.getDefault().removeStickyEvent(response);
    }


    @Override
    public void onPdaSetDateReviewClick(PDASetUpDetails setUpDetails, long startDate) {

        // Stored on the activity so that the submit step and onSaveInstanceState can see it.
        this.mPDASetupDetails = setUpDetails;
        mPDASetupDetails.mStartDate = startDate;
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_show_balance_header", true);
        bundle.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringStandardReview));
        bundle.putString("extra_review_agreement", getString(getAttributeResourceID(R.attr.StringPdaCancelInfo)));

        // Three rows: the amount string, the frequency label looked up by list position, and the
        // start date formatted without a weekday.
        bundle.putParcelableArray("review_items", new ReviewListItem[]{new ReviewListItem(getString(R.string.send_and_request_money_amount), mPDASetupDetails
                        .mPDAAmountEnteredDollar, null),

                        new ReviewListItem(getString(R.string.pda_fragment_set_start_frequency_label), getvalueofPDAFrequencyArray(mPDASetupDetails
                                .mPDAfrequencyPosition), null),
                        new ReviewListItem(getString(R.string.pda_fragment_set_start_date_label), DateTimeUtils.formatDateSeconds(mPDASetupDetails
                                .mStartDate, "MMMM dd, yyyy"), null)

                }

        );

        // Review submit returns this code, which routes to the create branch of
        // onReviewFragmentWithPayloadSubmit.
        bundle.putInt("extra_callback", CALLBACK_DELETE_CREATE);
        swapFragment(CIMPReviewFragment.newInstance(bundle));
    }

    @Override
    public void onReviewAgreementClick(String url, int titleResource) {
        // The agreement url goes in as the intent data and the title resource as an extra.
        Intent intent = new Intent(getApplicationContext(), DisclaimerActivity.class);
        intent.setData(Uri.parse(url));
        intent.putExtra("extra_title", titleResource);
        startActivity(intent);
    }

    @Override
    public void onReviewFragmentSubmit(int callbackCode) {
        // Delegates with a null payload; neither branch reads the payload.
        onReviewFragmentWithPayloadSubmit(callbackCode, null);
    }

    @Override
    public void onReviewFragmentWithPayloadSubmit(int callbackCode, Object payload) {

        // In the delete flow the user's answer comes back through positiveButton or
        // negativeButton.
        if (callbackCode == CALLBACK_DELETE_FLOW) {
            // If a delete flow let the user confirm that they would like to delete
            DialogHelper.showCustomDialog(PDAActivity.this, null, getString(getAttributeResourceID(R.attr.StringPDAConfirmDelete)),
                    getString(R.string.pda_confirm_delete_yes_btn), getString(R.string.pda_confirm_delete_no_btn));

        } else if (callbackCode == CALLBACK_DELETE_CREATE) {
            // Call the create end point

            mCurrentPDADetails = getTemporaryPDADetails(mPDASetupDetails.mPDAAmountEnteredDollar,
                                                        getPDAFrequencyOnUIposition(mPDASetupDetails.mPDAfrequencyPosition),
                                                        mPDASetupDetails.mStartDate);

            // The authentication ticket is built from the stored user name.
            ManagePDARequest.Builder builder = new ManagePDARequest.Builder()
                    .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData()
                                                                                          .getUserName().toString()))
                    .PDADetails(mCurrentPDADetails);

            // getTemporaryPDADetails copies IsPaused from the previous details, so EDITRECURRENCE
            // is chosen when the earlier transfer was paused.
            if (mCurrentPDADetails.getScheduler() != null && mCurrentPDADetails.getIsPaused()) {
                // A paused scheduler is edited instead of added
                builder.OperationType(PDAOperationType.EDITRECURRENCE);
            } else {
                builder.OperationType(PDAOperationType.ADDRECURRENCE);
            }

            CIMPEventBusActivity.simpleAPI(PDAActivity.this, builder.build());
            // Set after sending; until it is true, onEvent ignores ManagePDAResponse events.
            hasPdaRequestBeenMade = true;

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys match the ones read back in onCreate; all three values are saved before the super
        // call.
        outState.putParcelable(EXTRA_PDA_SCHEDULER, mPDAScheduler);
        outState.putParcelable(EXTRA_PDA_SETUP_DETAIL, mPDASetupDetails);
        outState.putBoolean(EXTRA_PDA_REQUEST_MADE, hasPdaRequestBeenMade);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void positiveButton(Serializable data, int callbackCode) {
        // Execute the delete here
        ManagePDARequest request = new ManagePDARequest.Builder()
                .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData()
                        .getUserName().toString()))
                .PDADetails(mCurrentPDADetails)
                .OperationType(PDAOperationType.DELETERECURRENCE).build();

        // In delete mode mCurrentPDADetails is still the first account entry loaded in onCreate,
        // so that entry is the one deleted.
        CIMPEventBusActivity.simpleAPI(PDAActivity.this, request);
        hasPdaRequestBeenMade = true;
    }

    @Override
    public void negativeButton(Serializable data, int callbackCode) {
        // do nothing here
    }


    /**
     * Builds the PDA details to send, falling back to the current details for any value not given.
     *
     * @param amount    user input amount
     * @param frequency user input frequency
     * @param startDate user input start date
     * @return the PDA details for the request
     */
    private PDADetails getTemporaryPDADetails(String amount,PDAFrequency frequency,long startDate){

        // The details of the pda object
        PDADetails.Builder mPDADetailsBuilder = new PDADetails.Builder();

        // Keep the paused state as the current state
        mPDADetailsBuilder.IsPaused(mCurrentPDADetails.getIsPaused());

        // A pda summary contains destination specific details
        PDASummary.Builder summaryBuilder = new PDASummary.Builder();

        // Account id and name are copied so the new scheduler targets the same destination.
        if (mCurrentPDADetails != null) {
            summaryBuilder.AccountID(mCurrentPDADetails.getPDASummary().getAccountID());
            summaryBuilder.Name(mCurrentPDADetails.getPDASummary().getName());
        }

        mPDADetailsBuilder.PDASummary(summaryBuilder.build());

        PDAScheduler.Builder schedulerBuilder = new PDAScheduler.Builder();
        // Each scheduler field falls back to the existing scheduler when no input is given. For
        // example, a null amount reuses the current amount. Without an existing scheduler, that
        // field is left unset.
        if (amount != null) {
            schedulerBuilder.Amount(CurrencyUtils.convertBigDecimalToDecimal(CurrencyUtils
                    .getBigDecimalFromString(amount)));
        } else if (mCurrentPDADetails.getScheduler() != null) {
            schedulerBuilder.Amount(mCurrentPDADetails.getScheduler().getAmount());
        }

        if (frequency != null) {
            schedulerBuilder.Frequency(frequency);
        } else if (mCurrentPDADetails.getScheduler() != null) {
            schedulerBuilder.Frequency(mCurrentPDADetails.getScheduler().getFrequency());
        }

        // Only a positive date counts as input; 0 or a negative value falls back to the current
        // start date.
        if (startDate > 0) {
            schedulerBuilder.StartDate(startDate);
        } else if (mCurrentPDADetails.getScheduler() != null) {
            schedulerBuilder.StartDate(mCurrentPDADetails.getScheduler().getStartDate());
        }

        // When a paused scheduler is edited, keep the event id of the current scheduler
        if (mCurrentPDADetails != null){
            PDAScheduler currentScheduler = mCurrentPDADetails.getScheduler();

            // The event id is carried over only when an existing paused scheduler is edited.
            if (currentScheduler != null && mCurrentPDADetails.getIsPaused()){
                schedulerBuilder.EventId(currentScheduler.getEventId());
            }
        }

        mPDADetailsBuilder.Scheduler(schedulerBuilder.build());
        return mPDADetailsBuilder.build();
    }

    /**
     * Frequencies other than the four listed keep the "none" text.
     */
    private String getRecurringText(PDAFrequency frequency) {
        String recurringText = getString(R.string.pda_recurring_transfer_text_none);

        switch (frequency) {
            case DAILY:
                recurringText = getString(R.string.pda_recurring_transfer_text_day);
                break;
            case WEEKLY:
                recurringText = getString(R.string.pda_recurring_transfer_text_week);
                break;
            case BIWEEKLY:
                recurringText = getString(R.string.pda_recurring_transfer_text_two_week);
                break;
            case MONTHLY:
                recurringText = getString(R.string.pda_recurring_transfer_text_month);
                break;
        }
        return recurringText;
    }

    /**
     * Opening screen of the create flow. It shows quick buttons and limits entry to
     * MIN_ENTRY_AMOUNT through MAX_ENTRY_AMOUNT.
     */
    public void startEnterAmountFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_show_balance_header", true);
        bundle.putBoolean("extra_enable_quick_buttons", true);
        bundle.putInt("extra_title_resource",
                R.string.fragment_add_money_enter_amount_title);
        bundle.putDouble("min_entry_amount", MIN_ENTRY_AMOUNT);
        bundle.putDouble("max_entry_amount", MAX_ENTRY_AMOUNT);
        bundle.putInt("extra_button_name", getAttributeResourceID
                (R.attr.StringStandardContinue));

        swapFragment(CIMPEnterAmountFragment.newInstance(bundle));
    }

    private void startCancelExisingFlow(PDASetUpDetails setupDetails) {
        // If a pda is already present allow the user to delete the existing one and create a new one
        Bundle bundle = new Bundle();
        bundle.putInt("extra_title_resource", getAttributeResourceID
                (R.attr.StringStandardReview));
        // The review's action is shown as secondary with delete text, and CALLBACK_DELETE_FLOW
        // routes its submit to the confirmation dialog.
        bundle.putBoolean("EXTRA_DISPLAY_ACTION_AS_SECONDARY", true);
        bundle.putInt("EXTRA_ACTION_TEXT", getAttributeResourceID
                (R.attr.StringPdaDeleteReviewButtonText));
        bundle.putInt("extra_callback", CALLBACK_DELETE_FLOW);

        // Review items describing the existing transfer
        bundle.putParcelableArray("review_items", new ReviewListItem[]{
                new ReviewListItem(getString(R.string.send_and_request_money_amount), setupDetails.mPDAAmountEnteredDollar, null),
                new ReviewListItem(getString(R.string.pda_fragment_set_frequency_label), getvalueofPDAFrequencyArray(setupDetails.mPDAfrequencyPosition), null),
                new ReviewListItem(getString(R.string.pda_fragment_set_start_date_label), DateTimeUtils.formatDateSeconds(setupDetails.mStartDate, dateFormat), null)
        });

        // Show the review
        swapFragment(CIMPReviewFragment.newInstance(bundle));
    }

    /**
     * Sets the result for the PDA activity based on a successful or error managing a pda
     *
     * @param ok whether managing the pda succeeded
     */
    private void setPDAResult(boolean ok) {

        // Stores 0 on success and -1 otherwise under "PDA_RESULT". The result code passed is
        // RESULT_CANCELED in both cases, so the outcome is carried only by this extra.
        getIntent().putExtra("PDA_RESULT", ok ? 0 : -1);
        setResult(RESULT_CANCELED, getIntent());
    }

    /**
     * Builds the setup details shown for the current PDA.
     *
     * @return setup details of the current pda, using the next transfer date when present
     */

    private PDASetUpDetails updatePdaDetails() {


        PDASetUpDetails details = new PDASetUpDetails();
        // Reads the Scheduler field directly, so the current PDA must have a scheduler.
        PDAScheduler mPDASchedule = mCurrentPDADetails.Scheduler;
        details.mPDAAmountEnteredDollar = CurrencyUtils.getCurrencyDisplay(CurrencyUtils.covertDecimalToBigDec(mPDASchedule
                .getAmount()));
        details.mPDAfrequencyPosition = getPDAFrequencyposition(mPDASchedule.getFrequency());

        // Uses the next transfer date when it is nonzero, otherwise the start date. For example, a
        // next transfer date of 0 shows the original start date.
        details.mStartDate = mPDASchedule.getNextTransferDate().longValue() != 0 ? mPDASchedule.getNextTransferDate() : mPDASchedule.getStartDate();

        return details;
    }
}
