/*
 * Drives the SDK's request path against a local OldBackend under Robolectric. bootSdk starts the
 * backend, points the shared ServeSdk singleton at its base URL and sets session "session-1". It
 * also builds the client profile and clears the full auth token, and stopBackend stops the backend
 * after each test. Every request goes through call(), which hands it to the SIMPLE_API module and
 * polls, idling the main looper, until one listener callback fires. logIn chains the two auth
 * steps and stores the full token on the singleton. The tests check the parsed responses, the
 * server error codes and the local failure reasons.
 */
package com.solbetor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.solbetor.platform.R;
import com.solbetor.sdk.constants.Constants;
import com.solbetor.sdk.interfaces.SimpleAPIListener;
import com.solbetor.sdk.wire.GetAccountDetailsRequest;
import com.solbetor.sdk.wire.GetCompletedTransactionsRequest;
import com.solbetor.sdk.wire.GetAccountInfoRequest;
import com.solbetor.sdk.wire.GetQuickBalanceRequest;
import com.solbetor.sdk.wire.ServeRequestMessage;
import com.solbetor.sdk.wire.ValidatePartialAuthTokenAndSQARequest;
import com.solbetor.sdk.wire.ValidateUserRequest;
import com.solbetor.sdk.wire.subclasses.AccountDetailsV2;
import com.solbetor.sdk.wire.subclasses.AccountType;
import com.solbetor.sdk.wire.subclasses.CardStatus;
import com.solbetor.sdk.wire.subclasses.GetAccountDetailsResponse;
import com.solbetor.sdk.wire.subclasses.GetCompletedTransactionsResponse;
import com.solbetor.sdk.wire.subclasses.GetQuickBalanceResponse;
import com.solbetor.sdk.wire.subclasses.LocalFailureReason;
import com.solbetor.sdk.wire.subclasses.LockOutReason;
import com.solbetor.sdk.wire.subclasses.ServeResponseMessage;
import com.solbetor.sdk.wire.subclasses.ValidatePartialAuthTokenAndSQAResponse;
import com.solbetor.sdk.wire.subclasses.ValidateUserResponse;
import com.solbetor.stubs.oldbackend.OldBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The SDK's own call path (ModuleSimpleApi, SimpleAPIExecutor, DefaultTransport, Wire) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServeSdkBackendTest {

    /**
     * A new backend is created in bootSdk and stopped in stopBackend for each test.
     */
    private OldBackend backend;

    @Before
    public void bootSdk() throws Exception {
        backend = new OldBackend(0);
        Application app = ApplicationProvider.getApplicationContext();
        // Fails the setup early if the app's PROD URL resource is not a localhost URL.
        assertTrue(app.getString(R.string.PROD).startsWith("http://localhost:"));
        ServeSdk.sInstance.initialize(app, new SdkConfiguration(Constants.ApplicationMode.PROD, backend.baseUrl(), "1.0", "app", "profile", "brand"));
        // Matches the SessionId that validateUser sends.
        ServeSdk.sInstance.getSdkConfiguration().setSessionID("session-1");
        ServeSdk.sInstance.buildClientProfile();
        // ServeSdk.sInstance is static and outlives single tests, so the token is reset here and
        // only logIn sets it again.
        ServeSdk.sInstance.fullAuthToken = "";
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Sends a request the way BaseService does and waits for the listener's one outcome. */
    private Object call(ServeRequestMessage request) throws InterruptedException {
        // A one-slot array so the anonymous listener can hand its outcome out. Error and success
        // store the response, while failure stores the LocalFailureReason.
        Object[] outcome = new Object[1];
        ((ModuleSimpleApi) ServeSdk.sInstance.getModule(PlatformFeature.SIMPLE_API)).processSimpleAPICall(request, new SimpleAPIListener() {
            public void onSimplePreExecute(ServeRequestMessage requestMsg) { }
            public void onSimpleError(ServeResponseMessage response) { outcome[0] = response; }
            public void onSimpleFailure(ServeRequestMessage r, LocalFailureReason reason) { outcome[0] = reason; }
            public void onSimplePostSuccess(ServeResponseMessage response) { outcome[0] = response; }
        });
        // Polls for up to 20 s. Each 10 ms sleep is followed by idling the main looper, so
        // listener callbacks that were posted to the main thread get to run.
        long end = System.currentTimeMillis() + 20_000;
        while (outcome[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A timeout fails here with a message rather than returning null.
        assertNotNull("no answer from the SDK", outcome[0]);
        return outcome[0];
    }

    private ValidateUserResponse validateUser(String password) throws InterruptedException {
        // Always logs in as "ann" with the client profile built in bootSdk.
        return (ValidateUserResponse) call(new ValidateUserRequest.Builder().ClientProfile(ServeSdk.sInstance.mClientProfile)
                .UserName("ann").Password(password).SessionId("session-1").build());
    }

    private static String firstErrorCode(ServeResponseMessage<?> response) {
        // Returns the first error's code; a response with no errors throws
        // IndexOutOfBoundsException here.
        return response.getErrors().get(0).Code;
    }

    /**
     * Login takes two steps in order: ValidateUser checks the password and returns a partial token
     * with the security question, and the answer "Rex" to that question, sent with the partial
     * token, yields the full token.
     */
    private ValidatePartialAuthTokenAndSQAResponse logIn() throws InterruptedException {
        ValidateUserResponse user = validateUser("Passw0rd!");
        assertTrue(user.getErrors().isEmpty());
        assertEquals("What was the name of your first pet?", user.SecurityQuestionText);
        assertEquals(LockOutReason.None, user.LockOutReason);
        ValidatePartialAuthTokenAndSQAResponse auth = (ValidatePartialAuthTokenAndSQAResponse) call(
                new ValidatePartialAuthTokenAndSQARequest.Builder().PartialAuthToken(user.PartialAuthToken).SecurityQuestionAnswer("Rex").build());
        assertTrue(auth.getErrors().isEmpty());
        // Stored on the singleton so that the requests that follow are sent as the logged-in user.
        ServeSdk.sInstance.fullAuthToken = auth.FullAuthToken;
        return auth;
    }

    @Test
    public void logInThenReadTheAccountAndPageTheTransactions() throws InterruptedException {
        logIn();
        GetAccountDetailsResponse details = (GetAccountDetailsResponse) call(new GetAccountDetailsRequest.Builder()
                .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire("ann")).build());
        AccountDetailsV2 account = details.AccountDetails;
        assertEquals(CardStatus.OPEN, account.getCardStatus());
        // AvailableBalance is compared through its lo field, read as a long.
        assertEquals(125075L, (long) account.AvailableBalance.lo);

        GetCompletedTransactionsResponse page = (GetCompletedTransactionsResponse) call(new GetCompletedTransactionsRequest.Builder()
                .AccountType(AccountType.Master).CurrentOffset(0).build());
        assertEquals(10, page.CompletedTransactions.size());
        assertTrue(page.HasMoreTransactions);
    }

    @Test
    public void quickBalanceGoesByTheDeviceTokenFromLogIn() throws InterruptedException {
        // The device token comes from the second login step, not from the password step.
        String token = logIn().DeviceToken;
        GetQuickBalanceResponse balance = (GetQuickBalanceResponse) call(new GetQuickBalanceRequest.Builder().DeviceToken(token).build());
        assertEquals("1250.75", balance.AccountData.Balance.AvailableBalance);

        // An unknown device token comes back as a server error with code "401004", not as a local
        // failure.
        assertEquals("401004", firstErrorCode((GetQuickBalanceResponse) call(new GetQuickBalanceRequest.Builder().DeviceToken("stale").build())));
    }

    @Test
    public void wrongPasswordAndWrongAnswerComeBackAsServerErrors() throws InterruptedException {
        // A wrong password gives error code "340008" on the first step.
        assertEquals("340008", firstErrorCode(validateUser("guess")));

        ValidatePartialAuthTokenAndSQAResponse auth = (ValidatePartialAuthTokenAndSQAResponse) call(
                new ValidatePartialAuthTokenAndSQARequest.Builder().PartialAuthToken(validateUser("Passw0rd!").PartialAuthToken).SecurityQuestionAnswer("tom").build());
        assertEquals("340009", firstErrorCode(auth));
    }

    @Test
    public void routeTheServerDoesNotAnswerIsANetworkError() throws InterruptedException {
        // The backend does not answer GetAccountInfo, and the SDK reports that through
        // onSimpleFailure as NETWORK_ERROR.
        assertEquals(LocalFailureReason.NETWORK_ERROR, call(new GetAccountInfoRequest.Builder().build()));
    }

    @Test
    public void unansweredRoutesDoNotHoldUpTheLogInAfterThem() throws InterruptedException {
        assertEquals(LocalFailureReason.NETWORK_ERROR, call(new GetAccountInfoRequest.Builder().build()));
        assertEquals(LocalFailureReason.NETWORK_ERROR, call(new GetAccountInfoRequest.Builder().build()));
        // After two failed calls, a full login must still succeed.
        logIn();
    }
}
