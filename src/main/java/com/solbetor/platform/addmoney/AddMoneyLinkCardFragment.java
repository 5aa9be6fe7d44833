/*
 * Collects a payment card's number, expiry and security code for linking a funding source,
 * reformatting the number as the user types and setting field length limits by card brand. The
 * card number watcher detects the brand from the leading digits through CardTypes.getType,
 * regroups and limits the field, then writes the digits-only number and a funding type string into
 * the CreditCardInfo held by ContinueButtonListener. The date/CVV watcher writes the other two
 * fields into that same object. Results from the camera scanner and the date picker arrive as
 * sticky EventBus events, so the fragment has to be registered, which it is only between onResume
 * and onPause. Continue, or Done on the CVV keyboard, runs creditInfoValidation and passes the
 * CreditCardInfo to the host listener only when every check passes.
 */
package com.solbetor.platform.addmoney;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.CIMPBaseFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.PermissionUtil;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.platform.utils.ServeTrackingHelper;
import com.solbetor.platform.utils.TrackingHelper;
import com.solbetor.platform.utils.dialogutils.DateDialogFragment;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.utils.dialogutils.OnDateSet;
import com.solbetor.platform.widget.TypefaceEditText;
import com.solbetor.platform.widget.TypefaceTextView;

import io.card.payment.CardType;
import io.card.payment.CreditCard;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.fragment.app.DialogFragment;

/**
 * The type parameter fixes the callback type, so getCallback() returns the host's
 * AddMoneyLinkCardListener, whose two methods this fragment calls.
 */
public class AddMoneyLinkCardFragment extends CIMPActionFragment<AddMoneyLinkCardFragment.AddMoneyLinkCardListener> {

    /**
     * getFragmentTag returns this value; it is static but not final.
     */
    public static String FRAGMENT_TAG = "AddMoneyLinkCardFragment";

    /**
     * Optional argument: when present and false the form runs in debit mode; when absent the form
     * stays in credit mode.
     */
    public static final String EXTRA_IS_CREDIT_CARD = "is_credit_card";
    /**
     * Optional argument holding a string resource id; getFragmentTitleResource falls back to the
     * default title when it is missing.
     */
    public static final String EXTRA_TITLE_RESOURCE = "title_resource";
    public static final String EXTRA_ENTRY_LABEL_TITLE = "entry_label_title";

    /**
     * Bundle keys written in onSaveInstanceState and read back at the end of onInitFragment to
     * refill the three fields.
     */
    public static final String CREDIT_CARD_INSTANCE = "CREDIT_CARD_INSTANCE";
    public static final String CVV_INSTANCE = "CVV_INSTANCE";
    public static final String EXP_DATE_INSTANCE = "EXP_DATE_INSTANCE";

    /**
     * Set only from EXTRA_IS_CREDIT_CARD in onInitFragment, before ContinueButtonListener is
     * built, so the CreditCardInfo receives the final value. It picks debit messages, a
     * 3-character CVV limit, the tooltip image and the _DEBIT funding type suffix.
     */
    public boolean isDebit = false;

    /**
     * Assigned in onAttach; used for the fragment manager, the package manager, permission checks
     * and dialogs.
     */
    public CIMPActionActivity mActivity;

    public TypefaceTextView mNonAmexMessage;
    public TypefaceTextView mLinkcardScanText;
    public ImageView mLinkcardScanImage;
    public Button mBtContinue;
    public EditText mEtMoneyDate;
    public ImageView mCardImageView;
    public TypefaceEditText mEtCardNum;
    public TypefaceTextView mEntryLabelDescription;
    public TypefaceEditText mEtCvv;
    public ImageView mCvvImageView;

    public ContinueButtonListener mContinueButtonListener;
    /**
     * Bound to the main looper, so the delayed re-enable in startCardIO runs on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Set by beforeTextChanged when the text about to be removed is a single space, and cleared by
     * the format methods once they have moved the cursor back by one.
     */
    public boolean spaceDeleted = false;
    /**
     * True only in credit mode when ServeDataUtils reports such a customer. The form then accepts
     * a 17-character number and a 4-digit CVV only, and continue stays disabled until both are
     * complete and a date is set.
     */
    public boolean nonIsisCustomer = false;

    public enum CardTypes {
        VISA_CREDIT,
        AMEX_CREDIT,
        DISCOVER_CREDIT,
        MASTERCARD_CREDIT,
        UNKNOWN;

        /**
         * Reads the first digit after removing spaces: 2 or 5 give Mastercard, 4 Visa, 6 Discover,
         * and 3 is settled by the second digit, where 4 or 7 give Amex and anything else UNKNOWN.
         * For example, "3782 8" gives 3 then 7, so AMEX_CREDIT. Fewer than two characters always
         * give UNKNOWN.
         */
        public static CardTypes getType(String cardNumber) {
            if (cardNumber.length() < 2) {
                return UNKNOWN;
            }

            // Spaces are stripped first, so text already grouped by the watcher still yields its
            // leading digits.
            int type_int = Integer.parseInt(cardNumber.trim().replaceAll(" ", "").substring(0, 1));
            switch (type_int) {
                case 2:
                case 5:
                    return MASTERCARD_CREDIT;
                case 3:
                    type_int = Integer.parseInt(cardNumber.trim().replaceAll(" ", "").substring(1, 2));
                    switch (type_int) {
                        case 4:
                        case 7:
                            return AMEX_CREDIT;
                        default:
                            return UNKNOWN;
                    }
                case 4:
                    return VISA_CREDIT;
                case 6:
                    return DISCOVER_CREDIT;
                default:
                    return UNKNOWN;
            }
        }
    }

    /* Implemented by the host activity, which has to respond to the user's actions. */
    public interface AddMoneyLinkCardListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        /**
         * Called when the continue button is pressed and the entered card info is valid
         */
        void onAddMoneyLinkCardButtonPress(CreditCardInfo foundCardInfo);

        /**
         * Called from startCardIO only when camera permission is already granted. The scanned card
         * comes back as a sticky CreditCard event that onEvent handles.
         */
        void onAddMoneyLinkCardCardCameraButtonPress(boolean isDebits);
    }

    @Override
    public int getLayout() {
        return R.layout.add_money__link_credit_card;
    }

    @Override
    public int getFragmentTitleResource() {
        // Calls getArguments() without a null check, so the fragment needs arguments, as
        // newInstance supplies.
        return getArguments().containsKey(EXTRA_TITLE_RESOURCE)
                ? getArguments().getInt(EXTRA_TITLE_RESOURCE)
                : R.string.addmoney_link_card_title;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a CIMPActionActivity; any other activity throws
        // ClassCastException here.
        mActivity = (CIMPActionActivity) activity;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering while paused stops delivery. Because the scanner and date events are
        // sticky, one posted meanwhile is delivered when onResume registers again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves text only when all three fields have been bound; otherwise the bundle carries
        // nothing from this fragment.
        if (mEtCardNum != null && mEtMoneyDate != null && mEtCvv != null) {
            outState.putString(CREDIT_CARD_INSTANCE, mEtCardNum.getText().toString());
            outState.putString(EXP_DATE_INSTANCE, mEtMoneyDate.getText().toString());
            outState.putString(CVV_INSTANCE, mEtCvv.getText().toString());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With instance retention off, the fragment is rebuilt on configuration change, so the
        // entered values survive only through the saved bundle.
        super.setRetainInstance(false);
    }

    @Override
    public View onInitFragment(View v, Bundle savedInstanceState) {
        mNonAmexMessage = (TypefaceTextView) v.findViewById(R.id.linkcard_entry_nonamex_description);
        mLinkcardScanText = (TypefaceTextView) v.findViewById(R.id.linkcard_scan_text);
        mLinkcardScanImage = (ImageView) v.findViewById(R.id.linkcard_scan_image);
        mEtCardNum = (TypefaceEditText) v.findViewById(R.id.linkcard_entry_textfield_cardnumber);
        mEtMoneyDate = (EditText) v.findViewById(R.id.linkcard_entry_textfield_expirydate);
        mCardImageView = (ImageView) v.findViewById(R.id.linkcard_entry_image_card);
        mCvvImageView = (ImageView) v.findViewById(R.id.linkcard_entry_button_tooltip);
        mEtCvv = (TypefaceEditText) v.findViewById(R.id.linkcard_entry_textfield_securitycode);
        mEntryLabelDescription = (TypefaceTextView) v.findViewById(R.id.linkcard_entry_label_description);
        mBtContinue = (Button) v.findViewById(R.id.linkcard_entry_button_continue);
        // Enabled by default; only the nonIsisCustomer branch below starts it disabled.
        mBtContinue.setEnabled(true);

        mEtCardNum.disableCopyPaste();
        mEtCvv.disableCopyPaste();

        // When the key is missing, isDebit keeps its false default.
        if (getArguments().containsKey(EXTRA_IS_CREDIT_CARD)) {
            isDebit = !getArguments().getBoolean(EXTRA_IS_CREDIT_CARD);
        }

        if (isDebit) {
            mEntryLabelDescription.setText(
                    getString(getAttributeResourceID(R.attr.StringAddMoneyRevsubDebitDisclaimer)));

            mEntryLabelDescription.setVisibility(View.GONE);

            // Debit mode caps the CVV at 3 characters from the start, before any card number is
            // entered.
            processDebitCardCvvFilter();
        } else if (ServeDataUtils.nonIsisCustomer(mActivity)) {
            mBtContinue.setEnabled(false);
            mEntryLabelDescription.setText(
                    getString(getAttributeResourceID(R.attr.StringAddMoneyRevsubDisclaimerNonsoftcard)));
            mEtCardNum.setHint(R.string.add_money_credit_card_amex_hint);
            nonIsisCustomer = true;
        }

        // Added after isDebit and nonIsisCustomer are settled, so every run of the watcher sees
        // their final values.
        mEtCardNum.addTextChangedListener(cardNumberTextWatcher);

        // Add the Link card scan section
        if (mActivity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // The scan section is shown only on devices with a camera. Its click listeners below
            // are attached either way.
            v.findViewById(R.id.linkcard_scancard).setVisibility(View.VISIBLE);
        }

        // setup click listeners for scan card fields
        mLinkcardScanText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                startCardIO();
            }
        });

        mLinkcardScanImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                startCardIO();
            }
        });

        // setup click listeners for date and tooltip field

        mEtMoneyDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
                // The date text turns dark as soon as the field is tapped, before any date is
                // chosen.
                mEtMoneyDate.setTextColor(getResources().getColor(getAttributeResourceID(R.attr.DarkText)));
            }
        });

        mCvvImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int cvv_tooltip;

                // Credit mode always shows the Amex CVV image. Debit mode picks the image from the
                // brand detected in the current number.
                if (!isDebit) { // CREDIT CARDS
                    cvv_tooltip = getAttributeResourceID(R.attr.DrawableLinkFundingCVVAmex);
                } else { // Debit CARDS
                    CardTypes cardType = getCardType();
                    switch (cardType) {
                        case AMEX_CREDIT:
                            cvv_tooltip = getAttributeResourceID(R.attr.DrawableLinkFundingCVVAmex);
                            break;
                        default:
                            cvv_tooltip = getAttributeResourceID(R.attr.DrawableLinkFundingCVVnoAmex);
                            break;
                    }
                }

                DialogHelper.showAlertDialog(mActivity.getSupportFragmentManager(),
                        AddMoneyLinkCardFragment.this.getResources().getString(R.string.add_money_CVV_dialog_title),
                        cvv_tooltip);
            }
        });

        mCvvImageView.setVisibility(View.VISIBLE);
        // One watcher serves both fields; it reads both fields on every change, so it does not
        // matter which one changed.
        mEtMoneyDate.addTextChangedListener(dateCvvTextWatcher);
        mEtCvv.addTextChangedListener(dateCvvTextWatcher);

        // Done on the CVV keyboard acts as a tap on continue, so the same validation runs.
        // Returning true consumes the action; other actions return false and get their default
        // handling.
        mEtCvv.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mBtContinue.performClick();
                    return true;
                }
                return false;
            }
        });

        // Must exist before any watcher fires, because both watchers write into its
        // mCreditCardInfo.
        mContinueButtonListener = new ContinueButtonListener();
        mBtContinue.setOnClickListener(mContinueButtonListener);

        // Restoring after all listeners are attached makes each setText rerun the watchers, so the
        // number is regrouped and CreditCardInfo is refilled from the restored values.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(CREDIT_CARD_INSTANCE)) {
                mEtCardNum.setText(savedInstanceState.getString(CREDIT_CARD_INSTANCE));
            }

            if (savedInstanceState.containsKey(EXP_DATE_INSTANCE)) {
                mEtMoneyDate.setText(savedInstanceState.getString(EXP_DATE_INSTANCE));
            }

            if (savedInstanceState.containsKey(CVV_INSTANCE)) {
                mEtCvv.setText(savedInstanceState.getString(CVV_INSTANCE));
            }
        }

        return v;
    }

    /**
     * Records a tracking action tagged as debit or credit; called after a scanned number has been
     * placed in the field.
     */
    private void initCardNumberPrepopulated() {
        Hashtable<String, Object> rm_data = TrackingHelper.getDictionary();
        if (isDebit) {
            ServeTrackingHelper.setRMAction("CardNumber:Prepopulated", "FundingSources:LinkDebit", rm_data);
        } else {
            ServeTrackingHelper.setRMAction("CardNumber:Prepopulated", "FundingSources:LinkCredit", rm_data);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the soft keyboard for this view whenever the fragment stops.
        dismissKeyboard(getView());
    }

    //----------------------------------------------------------------------------------------------
    // Helpers
    //----------------------------------------------------------------------------------------------
    private void showDateDialog() {
        // The picker receives the current field text and this pattern so it can open on the chosen
        // value. Its result returns as a sticky OnDateSet event rather than a return value.
        final String dateFormat = "MM/yy";
        DialogFragment datePickerFragment = DateDialogFragment
                .newInstance(false, System.currentTimeMillis(), mEtMoneyDate.getText().toString(), dateFormat);

        // FragmentManager throws IllegalStateException when showing a dialog after state has been
        // saved. Catching it means a late tap only logs a trace instead of crashing.
        try {
            datePickerFragment.show(mActivity.getSupportFragmentManager(), "datePicker");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs the checks in order and stops at the first failure, showing its toast and returning
     * false. Lengths are measured on the grouped text: 19 characters is 16 digits plus 3 spaces,
     * and 17 is 15 digits plus 2 spaces. For example, "4111 1111 1111 111" is 18 characters and a
     * Visa, so it fails the first length check.
     */
    private boolean creditInfoValidation() {

        //Gets and sets all the String values of the various variables
        String digitCheck = mEtCardNum.getText().toString();
        int size = digitCheck.length();
        String expiryCheck = mEtMoneyDate.getText().toString();
        String securityCheck = mEtCvv.getText().toString();

        // Error 1 - No card number
        if (digitCheck.isEmpty()) {
            showToast(getString(R.string.linkcard_no_err_msg));
            return false;
        }

        // Error 2 - Card number is too short (length includes the spaces)
        if (size > 0 && size < 19 && (getCardType() != CardTypes.AMEX_CREDIT)) {
            showToast(isDebit ? getString(getAttributeResourceID(R.attr.StringErrDebEnterValid)) :
                    getString(getAttributeResourceID(R.attr.StringErrCreNoValidNo)));
            return false;
        }

        // Amex needs 17 characters; a longer number is blocked earlier by the 17-character filter.
        if (size > 0 && size < 17 && (getCardType() == CardTypes.AMEX_CREDIT)) {
            showToast(isDebit ? getString(getAttributeResourceID(R.attr.StringErrDebEnterValid)) :
                    getString(getAttributeResourceID(R.attr.StringErrCreNoValidNo)));
            return false;
        }

        // Error 3 - Card number is unrecognizable
        if (size >= 18 && getCardType() == CardTypes.UNKNOWN && isDebit) {
            showToast(getString(getAttributeResourceID(R.attr.StringErrDebUnRecog)));
            return false;
        }

        if (size >= 18 && getCardType() == CardTypes.UNKNOWN && !isDebit) {
            showToast(getString(R.string.Error_Cre_Serve_Support));
            return false;
        }

        // Error 4 - No Expiry Date
        if (expiryCheck.isEmpty()) {
            showToast(getString(R.string.linkcard_date_err_msg));
            return false;
        }

        // Error 5 - No Security Code
        if (securityCheck.isEmpty()) {
            showToast(getString(R.string.linkcard_no_security_code));
            return false;
        }

        // Error 6 - security code length is not 3 or 4 digits
        if (securityCheck.length() > 0 && securityCheck.length() < 3 && (getCardType() != CardTypes.AMEX_CREDIT)) {
            showToast(getString(getAttributeResourceID(R.attr.StringErrCreDebEntValSecCode)));
            return false;
        }

        if (securityCheck.length() > 0 && securityCheck.length() < 4 && (getCardType() == CardTypes.AMEX_CREDIT)) {
            showToast(getString(getAttributeResourceID(R.attr.StringErrCreDebEntValSecCode)));
            return false;
        }

        // This check returns false without a toast. In this mode the date/CVV watcher keeps
        // continue disabled until the same lengths are met.
        if (nonIsisCustomer) {
            if (!(securityCheck.length() == 4 && size == 17)) {
                return false;
            }
        }

        return true;
    }

    private void setCreditCardNumber(String cardNumber) {
        mEtCardNum.setText(cardNumber);
    }

    /**
     * The scan controls are disabled for 250 ms to absorb repeated taps. Without camera
     * permission, only a permission request is made, and the host callback is not called in this
     * call.
     */
    private void startCardIO() {
        // disable the buttons for 250 ms
        mLinkcardScanText.setEnabled(false);
        mLinkcardScanImage.setEnabled(false);

        if (PermissionUtil.checkPermissions(mActivity, PermissionUtil.REQUEST_CAMERA_PERMISSION)) {
            getCallback().onAddMoneyLinkCardCardCameraButtonPress(isDebit);
        } else {
            PermissionUtil.requestPermission(mActivity, PermissionUtil.REQUEST_CAMERA_PERMISSION, PermissionUtil.CAMERA_REQUEST);
        }

        // Re-enables the scan controls through the main-looper handler, whichever permission
        // branch ran.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLinkcardScanText.setEnabled(true);
                mLinkcardScanImage.setEnabled(true);
            }
        }, 250);
    }

    //----------------------------------------------------------------------------------------------
    // CheckedForm logic
    //----------------------------------------------------------------------------------------------
    public static AddMoneyLinkCardFragment newInstance(Bundle args) {
        // Both getFragmentTitleResource and onInitFragment call getArguments() directly, so args
        // should not be null.
        AddMoneyLinkCardFragment fragment = new AddMoneyLinkCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears the CVV before setting the filter. Since the card watcher reaches this on every card
     * number edit, a typed CVV is emptied whenever the number changes.
     */
    private void processDebitCardCvvFilter() {
        // Add 3 length filter if it's debit card
        InputFilter[] debitCvvFilter = new InputFilter[1];
        debitCvvFilter[0] = new InputFilter.LengthFilter(3);
        mEtCvv.setText("");
        mEtCvv.setFilters(debitCvvFilter);
    }

    /**
     * Sets Amex limits of 4 CVV characters and 17 number characters, and clears the CVV as well.
     */
    private void processAmexEditTextFilters() {
        // Add 4 length filter for amex cvv field
        InputFilter[] amexCvvFilter = new InputFilter[1];
        amexCvvFilter[0] = new InputFilter.LengthFilter(4);
        mEtCvv.setText("");
        mEtCvv.setFilters(amexCvvFilter);

        // Add 17 length filter for amex 15 digit + 2 spaces
        InputFilter[] amexCardNumFilter = new InputFilter[1];
        amexCardNumFilter[0] = new InputFilter.LengthFilter(17);
        mEtCardNum.setFilters(amexCardNumFilter);
    }

    private void processOtherEditTextFilters() {
        // Add 3 length filter for non amex cvv field
        processDebitCardCvvFilter();

        // Add 19 length filter for non amex 16 digit + 3 spaces
        InputFilter[] otherCardNumFilter = new InputFilter[1];
        otherCardNumFilter[0] = new InputFilter.LengthFilter(19);
        mEtCardNum.setFilters(otherCardNumFilter);
    }

    /**
     * Strips non-digits, regroups them 4-6-5, and writes the result back with the watcher removed
     * so setText does not re-enter afterTextChanged. The cursor moves by the difference between
     * the new length and editable's length. Example: "37828" with the cursor at 5 becomes "3782
     * 8", and the cursor goes to 6 - 5 + 5 = 6, after the new digit.
     */
    private void formatAmexCard(Editable editable, final TextWatcher textWatcher) {
        String userInputCCN = mEtCardNum.getText().toString();
        String formattedInputString = keepNumbersOnly(userInputCCN);

        // Important to format numbers BEFORE removing listener as this has to happen after keeping only numbers
        formattedInputString = formatNumbersAsAmexCode(formattedInputString);

        mEtCardNum.removeTextChangedListener(textWatcher);
        int cursorPosition = mEtCardNum.getSelectionStart();
        // Drops a separator left at the end after a full group, e.g. "3782 " becomes "3782".
        formattedInputString = formattedInputString.trim();
        mEtCardNum.setText(formattedInputString);

        // If the shift would give a negative index, the cursor keeps its old position.
        if (formattedInputString.length() - editable.length() + cursorPosition >= 0) {
            mEtCardNum.setSelection(formattedInputString.length() - editable.length() + cursorPosition);
        } else {
            mEtCardNum.setSelection(cursorPosition);
        }

        // Update cursor position after deleting a space
        if (spaceDeleted) {
            mEtCardNum.setSelection(mEtCardNum.getSelectionStart() - 1);
            spaceDeleted = false;
        }

        // The watcher is re-added only after the text and cursor are final.
        mEtCardNum.addTextChangedListener(textWatcher);
    }

    /**
     * Same steps as formatAmexCard, but the digits are grouped in fours.
     */
    private void formatNonAmexCard(Editable editable, final TextWatcher textWatcher) {
        String userInputCCN = mEtCardNum.getText().toString();
        String formattedInputString = keepNumbersOnly(userInputCCN);

        // Important to format numbers BEFORE removing listener as this has to happen after keeping only numbers
        formattedInputString = formatNumbersAsCode(formattedInputString);

        mEtCardNum.removeTextChangedListener(textWatcher);
        int cursorPosition = mEtCardNum.getSelectionStart();
        formattedInputString = formattedInputString.trim();
        mEtCardNum.setText(formattedInputString);

        if (formattedInputString.length() - editable.length() + cursorPosition >= 0) {
            mEtCardNum.setSelection(formattedInputString.length() - editable.length() + cursorPosition);
        } else {
            mEtCardNum.setSelection(cursorPosition);
        }

        // Update cursor position after deleting a space
        if (spaceDeleted) {
            mEtCardNum.setSelection(mEtCardNum.getSelectionStart() - 1);
            spaceDeleted = false;
        }

        mEtCardNum.addTextChangedListener(textWatcher);
    }

    /**
     * Removes every character that is not an ASCII digit, including the spaces added by earlier
     * formatting.
     */
    private String keepNumbersOnly(String inputString) {
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(inputString);

        return matcher.replaceAll("");
    }

    /**
     * spacesAdded counts spaces added, at most 2, and digitsSinceSpace counts digits since the
     * last space.
     * "378282246310005" becomes "3782 822463 10005", 17 chars.
     */
    private String formatNumbersAsAmexCode(CharSequence s) {
        int spacesAdded = 0;
        int digitsSinceSpace = 0;
        String formatNumbers = "";

        for (int i = 0; i < s.length(); i++) {
            formatNumbers += s.charAt(i);
            ++digitsSinceSpace;
            if(digitsSinceSpace == 4 && spacesAdded < 1) {
                formatNumbers += " ";
                ++spacesAdded;
                digitsSinceSpace = 0;
            }
            // The 6-digit rule applies only after the first space exists, giving groups of 4, then
            // 6, then the remaining digits. No further spaces are added after two.
            if (digitsSinceSpace == 6 && spacesAdded > 0 && spacesAdded < 2) {
                formatNumbers += " ";
                ++spacesAdded;
                digitsSinceSpace = 0;
            }
        }

        return formatNumbers;
    }

    /**
     * Adds a space after each 4 digits, at most three times. Sixteen digits give "4111 1111 1111
     * 1111" with no trailing space, while 8 digits give "4111 1111 ", which the caller trims.
     */
    private String formatNumbersAsCode(CharSequence s) {
        int spacesAdded = 0;
        int digitsSinceSpace = 0;
        String formatNumbers = "";

        for (int i = 0; i < s.length(); i++) {
            formatNumbers += s.charAt(i);
            ++digitsSinceSpace;
            if (digitsSinceSpace == 4 && spacesAdded < 3) {
                formatNumbers += " ";
                ++spacesAdded;
                digitsSinceSpace = 0;
            }
        }

        return formatNumbers;
    }

    /**
     * Copies the trimmed CVV and date into CreditCardInfo on every change to either field. In
     * nonIsisCustomer mode it is also the only place that re-enables continue, and only when there
     * are 17 number characters, 4 CVV characters and a non-empty date.
     */
    public TextWatcher dateCvvTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String cvvNumber = mEtCvv.getText().toString().trim();
            String expireDate = mEtMoneyDate.getText().toString().trim();
            mContinueButtonListener.mCreditCardInfo.updateCvv(cvvNumber);
            mContinueButtonListener.mCreditCardInfo.updateDate(expireDate);

            if (nonIsisCustomer) {
                if (mEtCardNum.getText().length() == 17
                        && mEtCvv.getText().length() == 4
                        && !mEtMoneyDate.getText().toString().isEmpty()) {
                    mBtContinue.setEnabled(true);
                } else {
                    mBtContinue.setEnabled(false);
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Runs after each card number edit. From two characters on, it picks the brand image and a
     * funding type such as "VISA_CREDIT" or "AMEX_DEBIT", applies the filters and regrouping, and
     * writes the digits and funding type into CreditCardInfo. Below two characters it only clears
     * the image and collapses the message.
     */
    public TextWatcher cardNumberTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {

            int cardImage = 0;
            String fundingType = null;

            // Matches the two-character minimum in CardTypes.getType, below which the brand is
            // always UNKNOWN.
            if (s.length() >= 2) {
                switch (getCardType()) {
                    case VISA_CREDIT:
                        cardImage = getAttributeResourceID(R.attr.DrawableGlobalVisaCard);

                        fundingType = isDebit ? "VISA_DEBIT" : "VISA_CREDIT";
                        processOtherEditTextFilters();
                        if (nonIsisCustomer) {
                            // In nonIsisCustomer mode every brand is grouped 4-6-5 and held to
                            // Amex limits, so even a Visa number is capped at 17 characters.
                            formatAmexCard(s, this);
                            processAmexEditTextFilters();
                        } else {
                            formatNonAmexCard(s, this);
                            processOtherEditTextFilters();
                        }
                        break;
                    case AMEX_CREDIT:
                        cardImage = getAttributeResourceID(R.attr.DrawableGlobalAmexCard);
                        fundingType = isDebit ? "AMEX_DEBIT" : "AMEX_CREDIT";
                        processAmexEditTextFilters();
                        formatAmexCard(s, this);
                        break;
                    case DISCOVER_CREDIT:
                        cardImage = getAttributeResourceID(R.attr.DrawableGlobalDiscoverCard);
                        fundingType = isDebit ? "DISCOVER_DEBIT" : "DISCOVER_CREDIT";
                        if (nonIsisCustomer) {
                            formatAmexCard(s, this);
                            processAmexEditTextFilters();
                        } else {
                            formatNonAmexCard(s, this);
                            processOtherEditTextFilters();
                        }
                        break;
                    case MASTERCARD_CREDIT:
                        cardImage = getAttributeResourceID(R.attr.DrawableGlobalMasterCard);
                        fundingType = isDebit ? "MASTERCARD_DEBIT" : "MASTERCARD_CREDIT";
                        processOtherEditTextFilters();
                        if (nonIsisCustomer) {
                            formatAmexCard(s, this);
                            processAmexEditTextFilters();
                        } else {
                            formatNonAmexCard(s, this);
                            processOtherEditTextFilters();
                        }
                        break;
                    case UNKNOWN:
                        fundingType = isDebit ? "UNKNOWN_DEBIT" : "UNKNOWN_CREDIT";
                        processOtherEditTextFilters();
                        if (nonIsisCustomer) {
                            formatAmexCard(s, this);
                            processAmexEditTextFilters();
                        } else {
                            formatNonAmexCard(s, this);
                            processOtherEditTextFilters();
                        }
                        break;
                }

                //show non-amex text for non-amex credit cards
                if (!(isDebit || getCardType() == CardTypes.AMEX_CREDIT)) {
                    mNonAmexMessage.expand();

                    // This card type is not acceptable- zero out all of the image stuff
                    cardImage = 0;
                }

                //set image
                mCardImageView.setImageResource(cardImage);

                //update information
                String creditCardNumberNoSpaces = mEtCardNum.getText().toString().replace(" ", "").trim();
                mContinueButtonListener.mCreditCardInfo.updateCard(creditCardNumberNoSpaces);
                mContinueButtonListener.mCreditCardInfo.updateFundingSourceType(fundingType);
            } else {
                mCardImageView.setImageResource(0);
                mNonAmexMessage.collapse();
            }

            // In nonIsisCustomer mode any card edit disables continue; only the date/CVV watcher
            // turns it back on.
            if (nonIsisCustomer) {
                mBtContinue.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Captures the characters about to be replaced. The flag is set when they are exactly
            // one space, as when backspacing over a group separator.
            final CharSequence charSequence = s.subSequence(start, start + count);
            spaceDeleted = " ".equals(charSequence.toString());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Reads the field as it currently is, so the result follows the latest formatting.
     */
    public CardTypes getCardType() {
        return CardTypes.getType(mEtCardNum.getText().toString());
    }

    /**
     * Holds the single CreditCardInfo that both watchers and the date event update, and submits it
     * only after validation.
     */
    public class ContinueButtonListener implements OnClickListener {
        /**
         * Built once, when onInitFragment creates the listener after isDebit has been set, so the
         * debit flag passed here matches the form.
         */
        public CreditCardInfo mCreditCardInfo = new CreditCardInfo(getServeData(), isDebit);

        /**
         * Private, so only this fragment creates the listener.
         */
        private ContinueButtonListener() {
            super();
        }

        @Override
        public void onClick(View v) {
            CIMPBaseFragment.Log.d(AddMoneyLinkCardFragment.class.getSimpleName(), "ContinueButtonListener - onClick()");

            // On failure, creditInfoValidation has already shown any toast, and the host is not
            // notified.
            if (creditInfoValidation()) {
                getCallback().onAddMoneyLinkCardButtonPress(mCreditCardInfo);
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    // EventBus Result Handlers
    //----------------------------------------------------------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CreditCard result) {

        //we consumed the event, we're done
        EventBus.getDefault().removeStickyEvent(result);

        // The sticky event is removed first so it is handled once and not delivered again on the
        // next register. The number goes in with spaces removed, and the card watcher then
        // regroups it and updates CreditCardInfo. In nonIsisCustomer credit mode only Amex scans
        // are kept; other brands clear the field and show an error dialog.
        CardType cardType = result.getCardType();

        if (isDebit) {
            setCreditCardNumber(result.getFormattedCardNumber().replace(" ", ""));

            initCardNumberPrepopulated();
        } else {
            if (nonIsisCustomer) {
                switch (cardType) {
                    case AMEX:
                        setCreditCardNumber(result.getFormattedCardNumber().replace(" ", ""));
                        initCardNumberPrepopulated();
                        break;
                    default:
                        setCreditCardNumber("");
                        DialogHelper.showAlertDialog(mActivity,
                                mActivity.getString(R.string.error),
                                mActivity.getString(R.string.amex_only_error));
                        break;
                }
            } else {
                setCreditCardNumber(result.getFormattedCardNumber().replace(" ", ""));
                initCardNumberPrepopulated();
            }
        }
    }

    /**
     * Builds a Calendar from the picked year, month and day, then formats it as MM/yy. Calendar
     * months are zero-based, so a month value of 2 is shown as "03".
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(OnDateSet event) {
        //we consumed the event, we're done
        EventBus.getDefault().removeStickyEvent(event);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, event.year);
        calendar.set(Calendar.MONTH, event.month);
        calendar.set(Calendar.DAY_OF_MONTH, event.day);

        SimpleDateFormat sdf = new SimpleDateFormat("MM/yy");
        String dateString = sdf.format(calendar.getTime());

        // Setting the text fires the date/CVV watcher, which also copies the date into
        // CreditCardInfo.
        mEtMoneyDate.setText(dateString);

        // Moves focus to the CVV, the next empty field after the date.
        mEtCvv.requestFocus();

        mContinueButtonListener.mCreditCardInfo.updateDate(sdf.format(calendar.getTime()));
    }
}
