package com.solbetor.platform.utils;

import android.content.Intent;
import android.os.Bundle;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.CIMPInterfaceActionActivity;
import com.solbetor.platform.ClassReferenceInterface;
import com.solbetor.platform.R;
import com.solbetor.platform.common.CIMPAnswerSecurityQuestionFragment;
import com.solbetor.platform.common.CIMPPinInputFragment;
import com.solbetor.platform.login.LoginStateManager;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.sdk.wire.UpdatePinRequest;
import com.solbetor.sdk.wire.subclasses.ServeResponseMessage;
import com.solbetor.sdk.wire.subclasses.UpdatePinResponse;
import com.solbetor.sdk.wire.subclasses.ValidatePartialAuthTokenAndSQAResponse;
import com.solbetor.sdk.wire.subclasses.interfaces.IResponse;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Server error codes and helpers that route a failed response to a toast, a dialog or the login
 * screen. Only the first error in a response is ever examined.
 */
public class ErrorUtils {
    /**
     * Password entered more times than password attempts are set in Serve Credit Platform
     */
    public static final String ACCOUNT_LOCKED_SERVE = "2008";
    /**
     * The mobile ticket could not be authenticated; the session has expired
     */
    public static final String SESSION_EXPIRE = "UNABLE_TO_AUTHENTICATE_MOBILE_TICKET";

    /**
     * Account is locked when users password attempts will reach 5
     */
    public static final String ACCOUNT_LOCKED = "700051";

    /**
     * Login fails when username or password is incorrect
     */
    public static final String INVALID_UN_PW = "340008";

    /**
     * Answer fails when entered SQA is incorrect
     */
    public static final String INVALID_SQA = "340009";

    /**
     * Account pending at setup user
     */
    public static final String ACCOUNT_PENDING = "this needs to be verified";

    /**
     * You are pending - Received this error when sending email
     */
    public static final String SENT_EMAIL_ERROR = "3068";

    /**
     * Your account is pending.
     */
    public static final String PENDED = "PENDED";

    /**
     * This is not a valid session key, start over
     * Might occur if we have multiple rest calls at the same time with different session keys
     * Could also happen if we get blocked during Account Setup flow from too many attempts at ExternalAuth (captcha)
     * All REST envelope messages after ExternalAuth require ST/DT- this error occurs when a session key is no longer valid
     */
    public static final String INVALID_SESSION_KEY = "4002";

    /**
     * Invalid key entered, please retry
     * Could be a client error if they provided an invalid key on the REST envelope or possibly if the client made a
     * parallel REST call and the session key is not updated
     * ie. a 4002 error occured because 2 REST calls were made at the same time and the first REST call updated
     * the session key to ABC when the call was made using session key XYZ thus, the second REST call is using
     * session key XYZ, however XYZ is no longer valid- therefore the second REST call returns a 4004 error
     */
    public static final String INVALID_KEY_ERROR = "4004";

    /**
     * This is not a valid session, start over
     * During account setup when authenticating SSN and last name, user can only try 4 times before
     * this error will be thrown for all subsequent requests
     */

    public static final String INVALID_SESSION = "4007";

    /**
     * Invalid PIN. Please try again.
     * Entered pin is different than pin in DB, user have 4 trials
     */

    public static final String INVALID_PIN = "2009";

    /**
     * This error is thrown when a wrong ping is entered 4 consecutive times.
     * The account gets disabled. Users will need to contact customer service.
     */

    public static final String ACCOUNT_LOCKED_BLUEBIRD = "340040";

    /**
     * This error is thrown when a session has expired. In this scenario, the encrypt fingerprint token has
     * also been deleted. Users will need to log in with credentials and opt-in to use fingerprint auth again on
     * the decommission screen.
     */
    public static final String EXPIRED_FINGERPRINT_TOKEN = "344017";

    /**
     * This error occurs when a wrong pin is set during the creation in Update Pin flow.
     * User is logged out after this error.
     */
    public static final String LOCKED_ACCOUNT = "2008";

    /**
     * This error occurs during an external auth SDK call. It is thrown when the user
     * has entered an incorrect SSN last four. The app will return the user to the login screen
     */
    public static final String SESSION_EXPIRE_ALSO = "5001";

    /**
     * Insufficient funds error from server side
     */
    public static final String INSUFFICIENT_FUNDS_SERVE = "2500";

    /**
     * Server side error asking for the app to be upgraded
     */
    public static final String FORCE_UPGRADE = "170056";

    /**
     * This error occurs during a deposit check flow when the check has not been endorsed
     */
    public static final String CHECK_NOT_ENDORSED = "5041";

    /**
     * This error occurs during a deposit check flow when there is a problem communicating to server
     */
    public static final String PROBLEM_COMMUNICATIONG = "5043";

    /**
     * This error occurs during a deposit check flow when there is a problem with the images
     */
    public static final String PROBLEM_WITH_IMAGES = "5042";

    /**
     * This error occurs during a deposit check flow when there is a problem with the images
     */
    public static final String PICTURE_NOT_PROPER_1 = "5037";

    /**
     * This error occurs during a deposit check flow when there is a problem with the images
     */
    public static final String PICTURE_NOT_PROPER_2 = "5038";

    /**
     * This error occurs during a deposit check flow when there is a problem with the images
     */
    public static final String PICTURE_NOT_PROPER_3 = "5046";

    /**
     * This error occurs during a deposit check flow when there is a problem with the images
     */
    public static final String BLURRY_IMAGE = "5039";

    /**
     * This code signals that an existing workflow had been interrupted and the user should start over.
     */
    public static final String CW_LOGOUT = "170015";

    /**
     * The Dtoken has expired.
     */
    public static final String DTOKEN_EXPIRED = "401004";

    /**
     * This list has server side error codes.
     */
    public static List<String> serveSideErrorCodeList = Arrays.asList(
            PENDED,
            PROBLEM_COMMUNICATIONG,
            PICTURE_NOT_PROPER_1,
            PICTURE_NOT_PROPER_2,
            CHECK_NOT_ENDORSED,
            PICTURE_NOT_PROPER_3,
            BLURRY_IMAGE,
            ACCOUNT_LOCKED_SERVE,
            INSUFFICIENT_FUNDS_SERVE,
            ACCOUNT_LOCKED_BLUEBIRD,
            ACCOUNT_LOCKED_SERVE,
            ACCOUNT_PENDING,
            FORCE_UPGRADE,
            SENT_EMAIL_ERROR,
            INVALID_SESSION_KEY,
            INVALID_SQA
    );

    /**
     * Standard result code indicating that the user has been taken to the "create new", which was used for v1
     * & v2's forgot pin flow.
     */
    public static final int RESULT_CREATE_NEW_FORGOT_PIN = 4;

    /**
     * Returns the first error code of the response.
     *
     * @param response Original response
     */
    public static String getError(ServeResponseMessage<?> response) {
        // The list must hold at least one error, or this throws. Trimming lets " 4002 " match
        // "4002".
        return (response.getErrors().get(0)).getCode().trim();
    }

    /**
     * Returns "" when there are no errors or the first message is null.
     */
    public static String getErrorMessage(IResponse response) {
        String message = "";
        if (response.getErrors() != null && response.getErrors().size() != 0) {
            if (response.getErrors().get(0).getMessage() == null) {
                return message;
            }
            message = response.getErrors().get(0).getMessage().trim();
        }
        return message;
    }

    /**
     * Navigates to Login screen.
     *
     * @param baseService base service.
     */
    public static void goToLogin(BaseService baseService) {
        LoginStateManager.sInstance.reset();

        Class<?> startActivityClass = ClassReferenceInterface.getLauncherClass();
        Intent loginIntent = new Intent(baseService, startActivityClass);
        // NEW_TASK is required when starting an activity from a Service context. CLEAR_TASK
        // removes every activity already in the task, so back cannot return into the ended
        // session.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        baseService.startActivity(loginIntent);
    }

    /**
     * Handle commands that failed in the Service
     *
     * @param service  Service
     * @param response Original response
     */
    public static void handleServiceErrorToast(BaseService service, ServeResponseMessage response) {

        if (!hasErrors(response)) {
            String errorMessage = "SDK Command that Failed: " + (response == null ? "null" : response.getClass().toString());
            DialogHelper.showToast(service, errorMessage);
        } else if (hasError(response, ErrorUtils.SESSION_EXPIRE) // End the session
                || hasError(response, ErrorUtils.INVALID_KEY_ERROR)
                || hasError(response, ErrorUtils.INVALID_SESSION)
                || hasError(response, ErrorUtils.SESSION_EXPIRE_ALSO)) {
            // These four codes end the session: the message is toasted, then login replaces the
            // task. They are checked before the list below.
            DialogHelper.showToast(service, getErrorMessage(response));
            goToLogin(service);
        } else {
            // Codes outside serveSideErrorCodeList get an error dialog. Listed codes are handled
            // only by the branches below; a listed code with no branch here, such as PENDED, shows
            // nothing. Sticky events stay posted for subscribers that register later.
            if (!serveSideErrorCodeList.contains(getError(response))) {
                EventBus.getDefault().postSticky(new ShowMessage(ShowMessage.Type.ERROR_DIALOG, getErrorMessage(response)));
            } else if (ErrorUtils.SENT_EMAIL_ERROR.equals(getError(response))) {
                EventBus.getDefault().postSticky(new ShowMessage(ShowMessage.Type.DIALOG, getErrorMessage(response)));
            } else if (hasError(response, ErrorUtils.INVALID_SESSION_KEY)) {
                LoginStateManager.sInstance.mMessage = getErrorMessage(response);
                goToLogin(service);
            } else if (ErrorUtils.INVALID_SQA.equals(getError(response)) && Preferences.sInstance.getStoredSQAToken() == null) {
                EventBus.getDefault().postSticky(new ShowMessage(ShowMessage.Type.ERROR_DIALOG, getErrorMessage(response)));
            }
        }
    }

    /**
     * Only INVALID_PIN returns to the security question. Any other outcome, including a response
     * with no errors, opens the create-new-PIN screen. Keep this in step with the
     * CIMPActionActivity overload.
     */
    public static void handleUpdatePinError(CIMPInterfaceActionActivity cimpCurrentActivity, UpdatePinResponse response, String securityQuestion) {
        if (ErrorUtils.hasError(response, ErrorUtils.INVALID_PIN)) { // If invalid pin, display the question again.
            Bundle bundle = new Bundle();
            bundle.putString("extra_security_question", securityQuestion);
            cimpCurrentActivity.swapFragment(CIMPAnswerSecurityQuestionFragment.newInstance(bundle));
        } else { // Otherwise, take the user to a screen where they can create a new pin.
            UpdatePinRequest updatePinRequest = new UpdatePinRequest();
            Bundle bundle = new Bundle();
            bundle.putString("parent_fragment", "ForgotPin");
            // Using the value result that onActivityResult expects so that the right logic can be applied.
            bundle.putInt("extra_id", RESULT_CREATE_NEW_FORGOT_PIN);
            // The title resource is resolved from the current theme attribute.
            bundle.putInt("extra_title_resource", AttrUtils.getAttributeResourceID(cimpCurrentActivity.getContext(), R.attr.StringForgotFlownewPinTitle));
            bundle.putSerializable("extra_payload", updatePinRequest.getEncryptedSecurityAnswer());
            cimpCurrentActivity.swapFragment(CIMPPinInputFragment.newInstance(bundle));
        }
    }

    /**
     * Same routing as the CIMPInterfaceActionActivity overload.
     */
    public static void handleUpdatePinError(CIMPActionActivity cimpActionActivity, UpdatePinResponse response, String securityQuestion) {
        if (ErrorUtils.hasError(response, ErrorUtils.INVALID_PIN)) { // If invalid pin, display the question again.
            Bundle bundle = new Bundle();
            bundle.putString("extra_security_question", securityQuestion);
            cimpActionActivity.swapFragment(CIMPAnswerSecurityQuestionFragment.newInstance(bundle));
        } else { // Otherwise, take the user to a screen where they can create a new pin.
            UpdatePinRequest updatePinRequest = new UpdatePinRequest();
            Bundle bundle = new Bundle();
            bundle.putString("parent_fragment", "ForgotPin");
            // Using the value result that onActivityResult expects so that the right logic can be applied.
            bundle.putInt("extra_id", RESULT_CREATE_NEW_FORGOT_PIN);
            bundle.putInt("extra_title_resource", AttrUtils.getAttributeResourceID(cimpActionActivity.getContext(), R.attr.StringForgotFlownewPinTitle));
            bundle.putSerializable("extra_payload", updatePinRequest.getEncryptedSecurityAnswer());
            cimpActionActivity.swapFragment(CIMPPinInputFragment.newInstance(bundle));
        }
    }

    /**
     * Returns true only for INVALID_SQA. The other codes only clear stored tokens. Because only
     * the first code is compared, at most one branch runs.
     */
    public static boolean handleValidateUserError(ValidatePartialAuthTokenAndSQAResponse response) {
        boolean error = false;
        if (ErrorUtils.hasError(response, ErrorUtils.INVALID_PIN)) {
            Preferences.sInstance.deleteSQAToken();
        }

        if (ErrorUtils.hasError(response, ErrorUtils.INVALID_SQA)) {
            error = true;
        }

        if (ErrorUtils.hasError(response, ErrorUtils.ACCOUNT_LOCKED_SERVE)) {
            Preferences.sInstance.deleteDToken();
        }

        if (ErrorUtils.hasError(response, ErrorUtils.PENDED)) {
            Preferences.sInstance.deleteSQAToken();
        }
        return error;
    }

    // Accessor helper methods

    /**
     * @return The first error code (if multiple errors)
     */
    public static String getError(IResponse response) {
        // Throws if errors is null or empty; check hasErrors first.
        return response.getErrors().get(0).getCode().trim();
    }

    /**
     * False for a null response or an empty error list.
     */
    public static boolean hasError(IResponse response, String code) {
        if (hasErrors(response)) {
            return getError(response).equals(code);
        }
        return false;
    }

    /**
     * This overload is picked for ServeResponseMessage arguments so that its own getError is used.
     */
    public static boolean hasError(ServeResponseMessage response, String code) {
        if (hasErrors(response)) {
            return getError(response).equals(code);
        }
        return false;
    }

    /**
     * @param response The response that has the Error list.
     * @return if it has error list
     */
    public static boolean hasErrors(IResponse response) {
        // Null-safe; true only when at least one error is present.
        return response != null && response.getErrors() != null && response.getErrors().size() > 0;
    }

}
