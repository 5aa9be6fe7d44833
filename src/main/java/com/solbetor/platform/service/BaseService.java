/*
 * Android started service that boots the SDK and runs its simple API calls, relaying the outcomes
 * over EventBus. Callers use the static bootSDK or simpleAPI helpers, which put a command code and
 * extras into an Intent and start this service. onStartCommand reads that code and either
 * initializes the SDK or hands the request message to the SDK's simple API module, with this
 * service as listener. Booting ends by sending a feature request through simpleAPI, so a second
 * start command follows it. The listener callbacks post requests, responses and failure reasons to
 * the default EventBus, and some failures also show an error dialog or toast.
 */
package com.solbetor.platform.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.ErrorUtils;
import com.solbetor.platform.utils.ShowMessage;
import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.ModuleSimpleApi;
import com.solbetor.sdk.PlatformFeature;
import com.solbetor.sdk.SdkConfiguration;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.constants.Constants;
import com.solbetor.sdk.interfaces.SimpleAPIListener;
import com.solbetor.sdk.wire.GetFeatureRequestV2;
import com.solbetor.sdk.wire.ServeRequestMessage;
import com.solbetor.sdk.wire.subclasses.GetFeatureResponseV2;
import com.solbetor.sdk.wire.subclasses.LocalFailureReason;
import com.solbetor.sdk.wire.subclasses.LogOutMobileUserResponse;
import com.solbetor.sdk.wire.subclasses.ServeResponseMessage;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class BaseService extends Service implements SimpleAPIListener {

    public static final String MESSAGE_EXTRA = "MESSAGE_EXTRAS";
    public static final String URL_EXTRA = "URL_EXTRA";
    public static final String SSO_URL_EXTRA = "SSO_URL_EXTRA";
    public static final String TAG = BaseService.class.getSimpleName();
    /**
     * Intent extra key that carries SIMPLE_SDK or BOOT_SDK.
     */
    public static String COMMAND_VALUE = "CommandValue";
    public static final int SIMPLE_SDK = 0;
    public static final int BOOT_SDK = 1;

    /**
     * The request is cast to Parcelable before it goes into the extras, so it must implement that
     * interface.
     */
    public static void simpleAPI(Context context, ServeRequestMessage requestMessage) {
        Intent i = new Intent(context, BaseService.class);
        i.putExtra(COMMAND_VALUE, SIMPLE_SDK);
        i.putExtra(MESSAGE_EXTRA, (Parcelable) requestMessage);
        context.startService(i);
    }

    public static void bootSDK(Context context, String url, String ssoUrl) {
        Intent i = new Intent(context, BaseService.class);
        i.putExtra(COMMAND_VALUE, BOOT_SDK);
        i.putExtra(URL_EXTRA, url);
        i.putExtra(SSO_URL_EXTRA, ssoUrl);
        context.startService(i);
    }

    // Production mode when forced or when the URL is the production endpoint
    public static Constants.ApplicationMode getSDKConfiguration(boolean useProdUrl, String url) {
        // String.matches applies the argument as a regular expression to the whole URL, not as a
        // prefix test.
        if (useProdUrl || url.matches("https://mobile-service.example/")) {
            return Constants.ApplicationMode.PROD;
        } else {
            return Constants.ApplicationMode.DEV;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null so clients cannot bind; the service is used only through start commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or one without COMMAND_VALUE (read as -1), is ignored. START_NOT_STICKY
        // keeps the system from recreating the service after it is killed when no intents are
        // pending.
        if (intent != null && detachFrom(intent) != -1) {
            if (detachFrom(intent) == BOOT_SDK) {
                bootSDK(intent.getExtras().getString(URL_EXTRA), intent.getExtras().getString(SSO_URL_EXTRA));
                return START_NOT_STICKY;
            } else if (detachFrom(intent) == SIMPLE_SDK) {
                // Fetches the SDK module from the singleton and casts it. IllegalStateException
                // and IllegalArgumentException from the call are only logged here.
                try {
                    ((ModuleSimpleApi) ServeSdk.sInstance.getModule(PlatformFeature.SIMPLE_API)).processSimpleAPICall(getSimpleExtraPayload(intent), this);
                } catch (IllegalStateException e) {
                    Log.e(BaseService.class.getSimpleName(), Log.getStackTraceString(e));
                } catch (IllegalArgumentException e) {
                    Log.e(BaseService.class.getSimpleName(), Log.getStackTraceString(e));
                }
            }
        }
        return START_NOT_STICKY;
    }

    private ServeRequestMessage getSimpleExtraPayload(Intent intent) {
        return intent.getExtras().getParcelable(MESSAGE_EXTRA);
    }

    /**
     * Returns the command code, or -1 when the extra is absent.
     */
    public int detachFrom(Intent intent) {
        return intent.getIntExtra(COMMAND_VALUE, -1);
    }

    /**
     * Runs in this order: read the app version, build the configuration, initialize the SDK, set a
     * fresh session ID on the SDK's configuration, build the client profile, then queue the
     * feature request.
     */
    private void bootSDK(String url, String ssoUrl) {

        String version;
        try {
            version = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Used in place of the version name when the package lookup fails.
            version = "version_failed";
        }
        // Passing true forces PROD mode whatever the URL is.
        SdkConfiguration sdkConfiguration = new SdkConfiguration(getSDKConfiguration(true, url), url, version, getResources().getString(R.string
                .logger_app_name), getResources().getString(R.string.environment_client_profile), getResources().getString(R.string.app_brand_name));

        sdkConfiguration.setSsoBaseUrl(ssoUrl);
        ServeSdk.sInstance.initialize(getApplicationContext(), sdkConfiguration);

        // A new random UUID is created on every boot.
        String sessionId = UUID.randomUUID().toString();
        ServeSdk.sInstance.getSdkConfiguration().setSessionID(sessionId);
        ServeSdk.sInstance.buildClientProfile();

        // Starts this service again with SIMPLE_SDK, so the feature request passes through
        // onStartCommand like any other call.
        simpleAPI(this, new GetFeatureRequestV2.Builder().EnvironmentInfo(EnvironmentManager.getInstance().getEnvironmentProtoPayload().build()).IsFeaturesNeeded(true).build());
    }

    @Override
    public void onSimplePreExecute(ServeRequestMessage requestMessage) {
        // A plain post, so only subscribers registered at that moment receive the request.
        EventBus.getDefault().post(requestMessage);
    }

    @Override
    public void onSimplePostSuccess(ServeResponseMessage responseMessage) {
        // Sticky, so a subscriber that registers later still receives the last response of this
        // class.
        EventBus.getDefault().postSticky(responseMessage);
    }

    @Override
    public void onSimpleError(ServeResponseMessage responseMessage) {
        // Error responses to logout and feature requests are neither toasted nor posted.
        if (doNotProcessError(responseMessage)) {
            return;
        }
        ErrorUtils.handleServiceErrorToast(this, responseMessage);
        EventBus.getDefault().postSticky(responseMessage);
    }

    private boolean doNotProcessError(ServeResponseMessage responseMessage) {
        // Compares classes exactly, so subclasses of these two response types are processed as
        // usual.
        return responseMessage.getClass().equals(LogOutMobileUserResponse.class) ||
                responseMessage.getClass().equals(GetFeatureResponseV2.class);
    }

    @Override
    public void onSimpleFailure(ServeRequestMessage requestMessage, LocalFailureReason failureReason) {
        // Posts any message first; the failure reason itself is then posted sticky for every
        // reason.
        handleSDKResponseErrors(failureReason);
        EventBus.getDefault().postSticky(failureReason);
    }

    private void handleSDKResponseErrors(LocalFailureReason failureReason) {
        // Only DUPLICATE_CALL and NOT_SUPPORTED post an error dialog message, and any other reason
        // posts none. DUPLICATE_CALL passes an attribute id, while NOT_SUPPORTED passes a resolved
        // string.
        switch (failureReason) {
            case DUPLICATE_CALL:
                EventBus.getDefault().postSticky(new ShowMessage(ShowMessage.Type.ERROR_DIALOG, R.attr.StringInternetError));
                break;
            case NOT_SUPPORTED:
                EventBus.getDefault().postSticky(new ShowMessage(ShowMessage.Type.ERROR_DIALOG, getString(R.string.server_offline)));
                break;
        }
    }
}
