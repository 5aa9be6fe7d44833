/*
 * Base activity that listens on the default EventBus while it is resumed. It starts Serve API
 * calls through BaseService, and it shows or hides a loading display as request and response
 * events pass by. It also copies selected responses into the ServeStateData it shares with its
 * fragments. Subscribers are sticky, so the latest sticky event of each type that was posted while
 * the activity was paused is delivered when it registers again. Subclasses supply how the loading
 * display is shown and hidden.
 */
package com.solbetor.platform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.sdk.wire.ServeRequestMessage;
import com.solbetor.sdk.wire.subclasses.AccountBalance;
import com.solbetor.sdk.wire.subclasses.AccountBalanceType;
import com.solbetor.sdk.wire.subclasses.CheckEligibilityResponse;
import com.solbetor.sdk.wire.subclasses.CustomerOfferStatus;
import com.solbetor.sdk.wire.subclasses.GetAccountBalancesResponse;
import com.solbetor.sdk.wire.subclasses.GetAccountTransactionsResponseV3;
import com.solbetor.sdk.wire.subclasses.GetActiveTransactionsResponse;
import com.solbetor.sdk.wire.subclasses.GetCompletedTransactionsResponse;
import com.solbetor.sdk.wire.subclasses.GetContactsResponse;
import com.solbetor.sdk.wire.subclasses.GetFeatureResponseV2;
import com.solbetor.sdk.wire.subclasses.GetOffersResponse;
import com.solbetor.sdk.wire.subclasses.GetQuickBalanceResponse;
import com.solbetor.sdk.wire.subclasses.GetSmartPurseDetailsResponse;
import com.solbetor.sdk.wire.subclasses.LocalFailureReason;
import com.solbetor.sdk.wire.subclasses.LogOutMobileUserResponse;
import com.solbetor.sdk.wire.subclasses.ManagePDAResponse;
import com.solbetor.sdk.wire.subclasses.RedeemSkuResponse;
import com.solbetor.sdk.wire.subclasses.ServeResponseMessage;
import com.solbetor.sdk.wire.subclasses.ValidatePartialAuthTokenAndSQAResponse;
import com.solbetor.sdk.wire.subclasses.ValidateUserResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.greenrobot.eventbus.ThreadMode;

import icepick.Icepick;

public abstract class CIMPEventBusActivity extends AppCompatActivity implements CIMPInterfaceActivityServeData, CIMPEventBusFragment.CIMPSEventBusFragmentListener {

    /**
     * One instance per activity; fragments reach it through their callback's getServeData, so
     * every fragment attached to this activity reads and writes the same state.
     */
    public ServeStateData mServeData = new ServeStateData();

    @Override
    public ServeStateData getServeData() {
        return mServeData;
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Icepick restores the fields that subclasses mark for state saving, after the framework
        // has restored the view hierarchy.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final SubscriberExceptionEvent event) {
        // Clears every sticky event first so that no event is replayed when subscribers register
        // again.
        EventBus.getDefault().removeAllStickyEvents();
        // schedule the throwable for throwing at a later time:
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Gives a message such as "Crash in onEvent() in SomeActivity while handling
                // SomeResponse", built from the simple class names of the subscriber and the
                // event.
                String crashMessage = "Crash in onEvent() in "
                        + event.causingSubscriber.getClass().getSimpleName()
                        + " while handling "
                        + event.causingEvent.getClass().getSimpleName();
                throw new RuntimeException(crashMessage, event.throwable);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here stops events from reaching a paused activity; sticky ones are picked
        // up again in onResume.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // EventBus throws if the same subscriber is registered twice, so the check keeps repeated
        // onResume calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void simpleAPI(ServeRequestMessage message) {
        simpleAPI(this, message);
    }

    /**
     * Make a call to a Serve API.
     */
    public static void simpleAPI(final Context context, ServeRequestMessage requestMessageTemplate) {
        Intent intent = new Intent(context, BaseService.class);
        // The request travels as a Parcelable extra, so the cast fails with ClassCastException if
        // the request type does not implement Parcelable.
        intent.putExtra(BaseService.COMMAND_VALUE, 0);
        intent.putExtra("MESSAGE_EXTRAS", (Parcelable) requestMessageTemplate);

        // Returns as soon as the service start is requested; nothing here waits for the call to
        // finish.
        context.startService(intent);
    }

    /**
     * Handle errors
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final LocalFailureReason response) {
        // A local failure only hides the loader; callers react to the failure in their own
        // subscribers.
        hideLoadingDisplay();
    }


    /**
     * Handle request and show loader screen on suitable begin of API request.
     * Add to this cases in which REST API needs loader.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final ServeRequestMessage serveRequestTemplate) {

        //do not show loading spinner for certain calls
        if (!serveRequestTemplate.getResponseMessageClass().equals(GetCompletedTransactionsResponse.class)
                && !serveRequestTemplate.getResponseMessageClass().equals(GetActiveTransactionsResponse.class)
                && !serveRequestTemplate.getResponseMessageClass().equals(GetQuickBalanceResponse.class)
                && !serveRequestTemplate.getResponseMessageClass().equals(GetContactsResponse.class)
                && !serveRequestTemplate.getResponseMessageClass().equals(GetAccountBalancesResponse.class)
                && !serveRequestTemplate.getResponseMessageClass().equals(CheckEligibilityResponse.class)
                && !serveRequestTemplate.getResponseMessageClass().equals(GetOffersResponse.class)
                && !serveRequestTemplate.getResponseMessageClass().equals(LogOutMobileUserResponse.class)
                && !serveRequestTemplate.getResponseMessageClass().equals(GetFeatureResponseV2.class)
                && !serveRequestTemplate.getResponseMessageClass().equals(RedeemSkuResponse.class)
                && !serveRequestTemplate.getResponseMessageClass().equals(GetAccountTransactionsResponseV3.class)) {

            //special case - do not show spinner for a call with tag
            if (serveRequestTemplate.getResponseMessageClass().equals(ManagePDAResponse.class) && serveRequestTemplate.getTag() != null) {
                // ManagePDAResponse requests that carry a tag run without a spinner, while
                // untagged ones fall through and show it.
                return;
            }

            // Reached only when the expected response class is not on the list above; for example,
            // a request expecting RedeemSkuResponse never shows the spinner.
            showLoadingDisplay();
        }
    }

    /**
     * Handle response and hide loader screen on suitable end of API request.
     * Add to this cases in which REST API needs loader.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final ServeResponseMessage serveResponseTemplate) {
        if (!serveResponseTemplate.hasErrors()) {
            getClass().getCanonicalName();
        }

        // The loader is hidden unless the response is contacts, balances, eligibility, offers or
        // smart purse details. It also stays up for an error-free ValidateUserResponse while an
        // SQA token is stored, and for an error-free ValidatePartialAuthTokenAndSQAResponse. For
        // example, a ValidateUserResponse with errors always hides the loader.
        if (!(serveResponseTemplate.getClass().equals(GetContactsResponse.class)
                || serveResponseTemplate.getClass().equals(GetAccountBalancesResponse.class)
                || serveResponseTemplate.getClass().equals(CheckEligibilityResponse.class)
                || serveResponseTemplate.getClass().equals(GetOffersResponse.class)
                || serveResponseTemplate.getClass().equals(GetSmartPurseDetailsResponse.class)
                || (!serveResponseTemplate.hasErrors() && ((serveResponseTemplate.getClass().equals(ValidateUserResponse.class) && Preferences.sInstance.getStoredSQAToken() != null)
                || serveResponseTemplate.getClass().equals(ValidatePartialAuthTokenAndSQAResponse.class))))) {
            hideLoadingDisplay();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final GetContactsResponse response) {
        // Hands the whole response to the shared contacts state.
        getServeData().getContactsMaintained().setServerResponse(this, response);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final GetAccountBalancesResponse response) {

        // Stores the response once for each SkuEarned balance, so two such entries store it twice,
        // and a response with none leaves the cash back state unchanged.
        for (int i = 0; i < response.getAccountBalances().size(); i++) {
            // Each list element is cast to AccountBalance; an element of another type throws
            // ClassCastException.
            if (((AccountBalance) response.getAccountBalances().get(i)).AccountType == AccountBalanceType.SkuEarned) {
                getServeData().getCashBackAccountBalances().setServerResponse(this, response);
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final GetSmartPurseDetailsResponse response) {
        getServeData().getSmartPurseAccountDetails().setServerResponse(this, response);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final CheckEligibilityResponse response) {
        getServeData().getCheckCapabilities().setServerResponse(this, response);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final GetOffersResponse response) {
        // Only responses tagged ENROLLED are stored; responses with any other tag are ignored
        // here.
        if (response.getTag() == CustomerOfferStatus.ENROLLED) {
            getServeData().getmAmexGetOffersSaved().setServerResponse(this, response);
            // Removing the sticky copy keeps the stored response from being delivered again when a
            // subscriber next registers.
            EventBus.getDefault().removeStickyEvent(response);
        }
    }

    /**
     * Called on the main thread from the request handler above.
     */
    public abstract void showLoadingDisplay();

    /**
     * Called for local failures and for most responses; implementations should tolerate being
     * called when nothing is showing.
     */
    public abstract void hideLoadingDisplay();
}
