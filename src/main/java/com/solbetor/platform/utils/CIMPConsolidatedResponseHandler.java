/*
 * Reacts to SDK response objects for password, security-answer, PIN and quick-balance flows. It
 * does so by updating serve data, preferences and login state, sending tracking events, and
 * swapping a confirmation fragment into the activity. On success, the confirmation screens are fed
 * through a Bundle keyed by the same extra_* names, filled from theme attributes, so that the
 * theme decides the images and text. Tracking helpers here are shared by the success handlers, and
 * each one builds a fresh dictionary, fills it and sends it with TrackingHelper.track.
 */
package com.solbetor.platform.utils;

import android.os.Bundle;

import com.solbetor.platform.CIMPInterfaceActionActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.common.CIMPAnswerSecurityQuestionFragment;
import com.solbetor.platform.common.CIMPConfirmationFragment;
import com.solbetor.platform.login.LoginStateManager;
import com.solbetor.sdk.wire.subclasses.ForgotPasswordWithEmailResponse;
import com.solbetor.sdk.wire.subclasses.ForgotSecurityAnswerWithEmailResponse;
import com.solbetor.sdk.wire.subclasses.GetSecurityQuestionResponse;
import com.solbetor.sdk.wire.subclasses.ManageQuickBalanceResponse;
import com.solbetor.sdk.wire.subclasses.SelfServiceRequestType;
import com.solbetor.sdk.wire.subclasses.SelfServiceResponse;
import com.solbetor.sdk.wire.subclasses.UpdatePinResponse;

import java.util.Hashtable;

public class CIMPConsolidatedResponseHandler {

    /**
     * Returns the code of the first error only. Any later errors in the list are ignored.
     */
    public static String getQuickBalanceErrorCode(ManageQuickBalanceResponse quickBalanceResponse){
        if(quickBalanceResponse.ErrorInfo != null && quickBalanceResponse.ErrorInfo.size()>0) {
            return quickBalanceResponse.ErrorInfo.get(0).Code;
        }
        // An empty string rather than null lets callers call equals on the result without a null
        // check. With no errors, the caller's comparison simply fails.
        return "";
    }

    /**
     * Uses the first error's display message, falling back to the default error text when the list
     * is null or empty.
     */
    public static String getQuickBalanceErrorMessage(CIMPInterfaceActionActivity activity, ManageQuickBalanceResponse quickBalanceResponse){
        if(quickBalanceResponse.ErrorInfo != null && quickBalanceResponse.ErrorInfo.size() != 0) {
            return quickBalanceResponse.ErrorInfo.get(0).DisplayMessage;
        }
        return activity.getString(R.string.error_message_default);
    }

    /**
     * Only the success case is handled, and an errored response does nothing here. The description
     * text is the password variant, and the reset-password-complete event is tracked before the
     * confirmation fragment replaces the current one.
     */
    public static void handleForgotPasswordWithEmailResponse(CIMPInterfaceActionActivity activity, ForgotPasswordWithEmailResponse response) {
        if (!response.hasErrors()) {
            Bundle b = new Bundle();
            b.putInt("extra_confirm_image", activity.getAttributeResourceID(R.attr.DrawableConfirmationAlmostDone));
            b.putInt("extra_title_resource", activity.getAttributeResourceID(R.attr.StringForgotFlowConfirmationTitle));
            b.putString("extra_header_message", activity.getString(activity.getAttributeResourceID(R.attr.StringForgotFlowConfirmationHeader)));
            b.putString("extra_description_one", activity.getString(activity.getAttributeResourceID(R.attr.StringForgotPasswordConfirmationDescriptionOne)));
            CIMPConsolidatedResponseHandler.initTrackResetPasswordComplete(activity);
            activity.swapFragment(CIMPConfirmationFragment.newInstance(b));
        }
    }

    /**
     * Mirrors the password handler but uses the security-question description and the
     * security-answer completion event. Errors are likewise ignored.
     */
    public static void handleForgotSecurityQuestionWithEmailResponse(CIMPInterfaceActionActivity activity, ForgotSecurityAnswerWithEmailResponse response) {
        if (!response.hasErrors()) {
            Bundle b = new Bundle();
            b.putInt("extra_confirm_image", activity.getAttributeResourceID(R.attr.DrawableConfirmationAlmostDone));
            b.putInt("extra_title_resource", activity.getAttributeResourceID(R.attr.StringForgotFlowConfirmationTitle));
            b.putString("extra_header_message", activity.getString(activity.getAttributeResourceID(R.attr.StringForgotFlowConfirmationHeader)));
            b.putString("extra_description_one", activity.getString(activity.getAttributeResourceID(R.attr.StringForgotSecurityQuestionConfirmationDescriptionOne)));
            CIMPConsolidatedResponseHandler.initTrackResetSecurityAnsComplete(activity);
            activity.swapFragment(CIMPConfirmationFragment.newInstance(b));
        }
    }

    /**
     * The question is stored in serve data first and then read back for the bundle, so the
     * fragment and later code such as the PIN error handling see the same value.
     */
    public static void handleGetSecurityQuestionResponse(CIMPInterfaceActionActivity activity, GetSecurityQuestionResponse response) {
        activity.getServeData().setSecurityQuestion(response.SecurityQuestion);
        Bundle b = new Bundle();
        b.putString("extra_security_question", activity.getServeData().getSecurityQuestion());
        // Called before the swap, while the current fragment is still showing.
        activity.saveFragmentFinishTo();
        activity.swapFragment(CIMPAnswerSecurityQuestionFragment.newInstance(b));
    }

    /**
     * Runs whenever quick balance fails. The outcome always ends with quick balance turned off in
     * preferences and the user logged out.
     */
    public static void handleQuickBalanceSubscribeResponseErrorMessage(CIMPInterfaceActionActivity activity, ManageQuickBalanceResponse quickBalanceResponse){
        String errorCode = getQuickBalanceErrorCode(quickBalanceResponse);
        // When the first error code equals this value, the stored token is only flagged as
        // expired. Any other code, including the empty string for no errors, deletes it.
        if(errorCode.equals("401004")){
            Preferences.sInstance.setDTokenExpired(true);
        }else {
            Preferences.sInstance.deleteDToken();
        }

        //If quick balance has opted out due to an error, set the user pref to false.
        Preferences.sInstance.setQuickBalance(false);

        // The message is placed on the login state before logout, so it is already set when the
        // logout flow runs.
        LoginStateManager.sInstance.mMessage = getQuickBalanceErrorMessage(activity, quickBalanceResponse);

        activity.logoutUser();
    }


    /**
     * Relies on the request having been tagged with a SelfServiceRequestType. A null tag makes
     * either switch throw NullPointerException, and a tag of another type fails the cast.
     */
    public static void handleSelfServiceResponse(CIMPInterfaceActionActivity activity, SelfServiceResponse response) {
        SelfServiceRequestType tag = (SelfServiceRequestType) response.getTag();
        if (!response.hasErrors()) {
            Bundle b = new Bundle();
            b.putInt("extra_confirm_image", activity.getAttributeResourceID(R.attr.DrawableConfirmationAlmostDone));
            b.putInt("extra_title_resource", activity.getAttributeResourceID(R.attr.StringForgotFlowConfirmationTitle));
            b.putString("extra_header_message", activity.getString(activity.getAttributeResourceID(R.attr.StringForgotFlowConfirmationHeader)));
            // The header and title are common to all cases, and only the description and tracking
            // event depend on the request type. UnlockAccount and ResetSecurityAnswer share the
            // security-question text and event.
            switch (tag) {
                case ResetPassword:
                    b.putString("extra_description_one", activity.getString(activity.getAttributeResourceID(R.attr.StringForgotPasswordConfirmationDescriptionOne)));
                    CIMPConsolidatedResponseHandler.initTrackResetPasswordComplete(activity);
                    break;
                case UnlockAccount:
                    b.putString("extra_description_one", activity.getString(activity.getAttributeResourceID(R.attr.StringForgotSecurityQuestionConfirmationDescriptionOne)));
                    CIMPConsolidatedResponseHandler.initTrackResetSecurityAnsComplete(activity);
                    break;
                // ResetSecurityAnswer uses the security question description and tracking.
                case ResetSecurityAnswer:
                    b.putString("extra_description_one", activity.getString(activity.getAttributeResourceID(R.attr.StringForgotSecurityQuestionConfirmationDescriptionOne)));
                    CIMPConsolidatedResponseHandler.initTrackResetSecurityAnsComplete(activity);
                    break;
            }
            // The fragment is swapped even for a tag value that no case matches, and in that
            // situation the bundle has no extra_description_one.
            activity.swapFragment(CIMPConfirmationFragment.newInstance(b));
        } else {
            // On error, only ResetPassword records a tracking event, and the other request types
            // do nothing.
            switch (tag) {
                case ResetPassword:
                    CIMPConsolidatedResponseHandler.initTrackResetPasswordError(activity);
                    break;
                case UnlockAccount:
                    break;
                case ResetSecurityAnswer:
                    break;
            }
        }
    }



    /**
     * The loading display is hidden first, so it is cleared on both the success and the error
     * paths.
     */
    public static void handleUpdatePin(CIMPInterfaceActionActivity activity, UpdatePinResponse response){
        activity.hideLoadingDisplay();
        if (!response.hasErrors()) {
            Bundle b = new Bundle();
            b.putInt("extra_title_resource", AttrUtils.getAttributeResourceID(activity.getContext(), R.attr.StringForgotFlowPinConfirmation));
            b.putString("extra_header_message",
                    activity.getString(AttrUtils.getAttributeResourceID(activity.getContext(), R.attr.StringForgotFlowPinConfirmationHeader)));
            b.putString("extra_description_one",
                    activity.getString(AttrUtils.getAttributeResourceID(activity.getContext(), R.attr.StringForgotFlowPinConfirmationDescription)));
            activity.swapFragment(CIMPConfirmationFragment.newInstance(b));
        }
        else {
            //If there is an error update the ui so the back button will actually take the user back
            //Pop the back stack three times
            activity.getSupportFragmentManager().popBackStack();
            // Each popBackStack call removes one back-stack entry, so together the three calls
            // unwind three fragments before the error is shown.
            activity.getSupportFragmentManager().popBackStack();
            activity.getSupportFragmentManager().popBackStack();
            // The error handler receives the stored security question, which
            // handleGetSecurityQuestionResponse put into serve data earlier in the flow.
            ErrorUtils.handleUpdatePinError(
                    (activity),
                    response,
                    activity.getServeData().getSecurityQuestion());
        }
    }

    /**
     * The page name is paired with the hierarchy string resolved from the theme attribute.
     */
    public static void initTrackResetPasswordComplete(CIMPInterfaceActionActivity activity){
        Hashtable s = TrackingHelper.getDictionary();
        TrackingHelper.setPageName("ResetPasswordComplete",activity.getString(activity.getAttributeResourceID(R.attr.TrackingPageNamehierarchy)), s);
        TrackingHelper.track(s);
    }

    public static void initTrackResetPasswordError(CIMPInterfaceActionActivity activity){
        // The error is always reported as an incorrect email, whatever the response actually
        // contained.
        String errorMessage = "EmailIncorrect";
        Hashtable s = TrackingHelper.getDictionary();
        // The error string joins the theme's login error prefix, the ResetPassword step and the
        // error name with colons.
        TrackingHelper.setError(activity.getString(activity.getAttributeResourceID(R.attr.TrackingPageErrorLogin)) + ":ResetPassword:" + errorMessage, s);
        TrackingHelper.track(s);
    }

    /**
     * Same pattern as the password completion event, but with the security question page name.
     */
    public static void initTrackResetSecurityAnsComplete(CIMPInterfaceActionActivity activity){
        Hashtable s = TrackingHelper.getDictionary();
        TrackingHelper.setPageName("ResetSecurityQuestionComplete",activity.getString(activity.getAttributeResourceID(R.attr.TrackingPageNamehierarchy)), s);
        TrackingHelper.track(s);
    }
}
