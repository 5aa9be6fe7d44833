/*
 * Collects the details for a new sub account through a fixed chain of fragments and then registers
 * it. The chain runs head screen, question list, answer entry, new PIN, then confirm PIN. Each
 * step's listener callback swaps in the next fragment. The answer and question id travel forward
 * as Parcelable payloads in the PIN fragments' argument bundles and come back through
 * pinInputResult. When the confirmed PIN matches, a register request is sent. onEvent handles the
 * RegisterSubaccountResponseV2 by showing a confirmation fragment, and finishing that fragment
 * starts the email verification activity.
 */
package com.solbetor.platform.subaccount;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.ClassReferenceInterface;
import com.solbetor.platform.R;
import com.solbetor.platform.common.CIMPConfirmationFragment;
import com.solbetor.platform.common.CIMPPinInputFragment;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.utils.dialogutils.DialogPositiveNegativeInterface;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.RegisterSubaccountRequest;
import com.solbetor.sdk.wire.subclasses.RegisterSubaccountResponseV2;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This activity holds the set of views to collect the required details for creating
 * payment instrument for registered user.
 * It shows 4 views consecutively.
 * When a fragment returns an object of any Class or an instance of any type,
 * the SubAccountDetails object is updated with that and passed to
 * next fragment. At the end the object holds sub account details which is fired on API
 * and the response from API is delivered here through EventBus.
 */
public abstract class SubAccountActivity extends CIMPActionActivity implements SubAccountHeadFragment.SubAccountHeadFragmentListner,
        SubAccountQuestionFragment.SubAccountQuestionFragmentListner,
        SubAccountAnswerFragment.SubAccountAnswerFragmentListner, CIMPConfirmationFragment.CIMPConfirmationFragmentListener,
        CIMPPinInputFragment.CIMPPinInputFragmentListener, DialogPositiveNegativeInterface
{
    // request codes of the two pin input steps
    public final int RESULT_CREATE_NEW_PIN = 4;
    /**
     * Both codes are final ints set from constants, so Java treats them as constant variables and
     * they can be used as case labels in pinInputResult; making either non-final would stop that
     * switch from compiling.
     */
    public final int RESULT_CREATE_CONFIRM_PIN = 5;

    public SubAccountActivity()
    {
        //empty constructor
    }

    /**
     * Holds the chosen question id and the typed answer from step 3 so they can be put into a
     * Bundle as the PIN fragment's payload.
     */
    public static class SubAccountDetails implements Parcelable, Serializable
    {
        public static final long serialVersionUID = -4677998992395158896L;
        public String securityAnswer;
        public int questionId;

        public SubAccountDetails(String securityAnswer, int questionId)
        {
            this.securityAnswer = securityAnswer;
            this.questionId = questionId;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getSecurityAnswer() {
            return securityAnswer;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // The Parcel constructor below reads the answer first and the id second, so this write
            // order must match it exactly.
            dest.writeString(securityAnswer);
            dest.writeInt(questionId);
        }

        public static final Parcelable.Creator<SubAccountDetails> CREATOR = new Parcelable.Creator<SubAccountDetails>()
        {
            @Override
            public SubAccountDetails createFromParcel(Parcel in)
            {
                return new SubAccountDetails(in);
            }

            @Override
            public SubAccountDetails[] newArray(int size)
            {
                return new SubAccountDetails[size];
            }
        };

        public SubAccountDetails(Parcel in)
        {
            this.securityAnswer = in.readString();
            this.questionId = in.readInt();
        }
    }

    /**
     * Pairs the sub account details with the first PIN entered, so the confirm step can compare
     * the second entry against it and still have the details for registration.
     */
    public static class PinConfirm implements Serializable, Parcelable
    {
        public static final long serialVersionUID = -3302375731175582525L;
        public String mPin;
        public SubAccountDetails mSubAccountDetails;

        public PinConfirm(SubAccountDetails subAccountDetails, String pin)
        {
            this.mSubAccountDetails = subAccountDetails;
            this.mPin = pin;
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // writeValue stores the nested Parcelable with a type marker and its class name; the
            // Parcel constructor reads the same value back before the PIN string, keeping the
            // order the same.
            dest.writeValue(mSubAccountDetails);
            dest.writeString(mPin);
        }

        public static final Parcelable.Creator<PinConfirm> CREATOR = new Parcelable.Creator<PinConfirm>()
        {
            @Override
            public PinConfirm createFromParcel(Parcel in)
            {
                return new PinConfirm(in);
            }

            @Override
            public PinConfirm[] newArray(int size)
            {
                return new PinConfirm[size];
            }
        };

        public PinConfirm(Parcel in)
        {
            // The class loader is passed so readValue can resolve SubAccountDetails and its
            // CREATOR when rebuilding the object.
            mSubAccountDetails = (SubAccountDetails)in.readValue(SubAccountDetails.class.getClassLoader());
            mPin = in.readString();
        }
    }

    // container to temp hold data until view is finished
    public SubAccountDetails mSubAccountDetails = null;

    /**
     * Starts the activity class returned by ClassReferenceInterface, with request code 0.
     */
    public void launchEmailVerificationActivity()
    {
        Class verifyEmailActivity = ClassReferenceInterface.getVerfifyEmailActivityClass();

        // After Closing this activity, go to verify email activity.
        startActivityForResult(new Intent(SubAccountActivity.this, verifyEmailActivity), 0);
    }

    // START: VIEW MANAGEMENT OVERHEAD.
    // This implementation assumes that the client never goes back till the completion of process flow.
    // Since this is a complete flow of creating payment instrument.

    // Step 1
    @Override
    public void onSubaccountHeadContinue()
    {
        // Each step hands over by swapping fragments; no data is carried from the head screen.
        swapFragment(SubAccountQuestionFragment.newInstance(new Bundle()));
    }

    // Step 2
    // SecurityQuestion passed here is the question selected
    // by the participant
    @Override
    public void onQuestionSelect(SecurityQuestion question)
    {
        swapFragment(SubAccountAnswerFragment.newInstance(question));
    }

    // Step 3
    @Override
    public void onAnswerEntered(String securityAnswer, int selectedSecurityQuestionId)
    {
        Bundle bundle = new Bundle();
        // Kept in the field and also sent as "extra_payload". The PIN fragment returns this
        // payload as the third argument of pinInputResult.
        mSubAccountDetails = new SubAccountDetails(securityAnswer, selectedSecurityQuestionId);

        bundle.putInt("extra_id", RESULT_CREATE_NEW_PIN);
        bundle.putInt("extra_title_resource", R.string.subaccount_enter_pin_title);
        bundle.putString("parent_fragment", "SubAccount");
        bundle.putParcelable("extra_payload", mSubAccountDetails);

        swapFragment(CIMPPinInputFragment.newInstance(bundle));
    }

    // Step 4
    @Override
    public boolean pinInputResult(int requestCode, String resultPin, Object payload)
    {
        // The request code tells which of the two PIN screens produced the result, since both are
        // the same fragment class.
        switch(requestCode)
        {
            case RESULT_CREATE_NEW_PIN:
            {
                // If the new PIN fails validation, no confirm screen is shown and the fragment
                // back stack is popped instead.
                if(CIMPBaseActivity.validateNewPin(resultPin))
                {
                    Bundle bundle = new Bundle();
                    bundle.putInt("extra_id", RESULT_CREATE_CONFIRM_PIN);
                    bundle.putInt("extra_title_resource", R.string.subaccount_enter_confirm_pin_title);
                    bundle.putString("parent_fragment", "SubAccount");
                    // The payload is the SubAccountDetails put in by onAnswerEntered; the cast
                    // fails if a different payload comes back with this request code.
                    bundle.putParcelable("extra_payload", new PinConfirm((SubAccountDetails) payload, resultPin));

                    swapFragment(CIMPPinInputFragment.newInstance(bundle));
                }
                else {
                    getSupportFragmentManager().popBackStack();
                }
                break;
            }

            case RESULT_CREATE_CONFIRM_PIN:
            {
                // The payload here is the PinConfirm built in the RESULT_CREATE_NEW_PIN case,
                // holding the first PIN and the details.
                PinConfirm dataSet = ((PinConfirm) payload);
                SubAccountDetails subAccountDetails = dataSet.mSubAccountDetails;
                String encryptedPin = dataSet.mPin;

                // validatePin compares the second entry with the stored first PIN. On a match,
                // that stored PIN is sent for registration; on a mismatch, the back stack is
                // popped. The keyboard is dismissed in both cases.
                if (validatePin(resultPin, encryptedPin)) {
                    dismissKeyboard(getContentView());
                    registerSubAccount(subAccountDetails, encryptedPin);
                }
                else {
                    dismissKeyboard(getContentView());
                    getSupportFragmentManager().popBackStack();
                }
                break;
            }

            default:
                // nothing
        }
        // Returns false for every request code, including unknown ones that fall to the empty
        // default.
        return false;
    }

    private void registerSubAccount(SubAccountDetails details, String encryptedPin)
    {
        // The email address comes from the user name in the shared serve data. The question id,
        // answer and PIN come from the collected details, and the environment info comes from the
        // SDK instance.
        BaseService.simpleAPI(getApplicationContext(),
                new RegisterSubaccountRequest.Builder()
                        .EmailAddress(getServeData().getUserName().toString())
                        .SecurityQuestionID(details.getQuestionId())
                        .EncryptedSecurityAnswer(details.getSecurityAnswer())
                        .EncryptedPin(encryptedPin)
                        .EnvironmentInfo(ServeSdk.sInstance.getEnvironmentInfoWire())
                        .build()
        );
    }

    // END: VIEW MANAGEMENT OVERHEAD.

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the fragments it already holds, so the head
        // fragment is added only on a fresh start to avoid stacking a second one.
        if(savedInstanceState == null)
        {
            swapFragment(SubAccountHeadFragment.newInstance(new Bundle()));
        }
    }

    /**
     * Sticky and delivered on the main thread, so a response posted while this activity was not
     * subscribed is still handled, and fragment swaps run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RegisterSubaccountResponseV2 response)
    {
        // On success the returned account details are stored before the confirmation screen is
        // built from string and theme-attribute resources. On error only the loading display is
        // hidden, and the user stays on the current screen.
        if(!response.hasErrors())
        {
            // registration succeeded, show the confirmation
            getServeData().setAccountDetails(response.getAccountDetails());
            final Bundle b = new Bundle();
            b.putInt("extra_title_resource", R.string.subaccount_pin_set_up_title);
            b.putString("extra_header_message", getString(getAttributeResourceID(R.attr.StringSubaccountPinSetUpConfirmationMessage)));
            b.putString("extra_description_one", String.format(getString(R.string.subaccount_pin_set_up_confirmation_descriptionone_html)));
            b.putString("extra_description_two", String.format(getString(getAttributeResourceID(R.attr.StringSubAccountPinSetUpConfirmationDescriptiontwo))));

            swapFragment(CIMPConfirmationFragment.newInstance(b));
        } else {
            hideLoadingDisplay();
        }
        // remove the sticky event so it is not delivered again
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Override
    public void onLaunchExitDialog() {
        // The dialog's positive button logs the user out through positiveButton; the negative
        // button does nothing.
        String exitMessage = getString(R.string.subaccount_head_fragment_alert_message);
        String positiveString = getString(R.string.ok);
        String negativeString = getString(getAttributeResourceID(R.attr.StringStandardCancel));
        DialogHelper.showCustomDialog(this, null, exitMessage, positiveString, negativeString);
    }

    @Override
    public void onFragmentActionFinish() {
        // The confirmation fragment's finish action leads on to email verification after the base
        // handling runs.
        super.onFragmentActionFinish();
        launchEmailVerificationActivity();
    }

    @Override
    public void positiveButton(Serializable payload, int requestCode) {
        // logout the user
        logoutUser();
    }

    @Override
    public void negativeButton(Serializable payload, int requestCode) {
        // no need to logout the user
    }

    @Override
    public void onForgotPinSubmit(int requestCode) {
    }

    @Override
    public boolean pinInputResult(int requestCode, String resultPin) {
        return false;
    }
}
