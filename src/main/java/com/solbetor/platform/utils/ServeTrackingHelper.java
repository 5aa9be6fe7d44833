package com.solbetor.platform.utils;

import android.app.Activity;

import com.solbetor.platform.R;

import java.util.Hashtable;

/**
 * Wraps TrackingHelper so each tracked name gets a prefix taken from the theme. The prefixes stay
 * empty until configureAppMeasurement runs, so calls made earlier send unprefixed names.
 */
public class ServeTrackingHelper extends TrackingHelper {
    public static String TRACKING_SELF_SERVICE_NAME_PREFIX = "";
    public static String TRACKING_ACTION_NAME_PREFIX = "";
    public static String TRACKING_PAGE_NAME_PREFIX = "";
    public static String TRACKING_ERROR_NAME_PREFIX = "";
    public static String TRACKING_RM_ACTION_NAME_PREFIX = "";

    /**
     * Reads the tracking name prefixes from the theme attributes and configures the base measurement.
     *
     * @param context Context of the initial activity
     */
    public static void configureAppMeasurement(Activity context) {
        // The prefixes are static and shared across the whole process. Calling this again with a
        // differently themed activity replaces them for every caller.
        TRACKING_PAGE_NAME_PREFIX = AttrUtils.getAttributeResourceString(context, R.attr.TrackingPageNamePrefix);
        TRACKING_ACTION_NAME_PREFIX = AttrUtils.getAttributeResourceString(context, R.attr.TrackingActionNamePrefix);
        TRACKING_ERROR_NAME_PREFIX = AttrUtils.getAttributeResourceString(context, R.attr.TrackingErrorNamePrefix);
        TRACKING_SELF_SERVICE_NAME_PREFIX = AttrUtils.getAttributeResourceString(context, R.attr.TrackingSelfServiceNamePrefix);
        TRACKING_RM_ACTION_NAME_PREFIX = AttrUtils.getAttributeResourceString(context, R.attr.TrackingRMActionNamePrefix);
        TrackingHelper.configureAppMeasurement(context);
    }

    /**
     * Set the entered amount
     *
     * @param selfServiceName self service name to be tracked
     * @param selfServiceAmount entered amount
     */
    public static Hashtable<String, Object> setSelfServiceAmount(String selfServiceName, String selfServiceAmount, Hashtable<String, Object> contextData) {
        contextData = TrackingHelper.setSelfServiceAmount(selfServiceName, contextData);
        return contextData;
    }


    /**
     * Set the page name, prefixed with the page name prefix
     *
     * @param channel
     * @param pageName pageName to be tracked
     */
    public static Hashtable<String, Object> setPageName(String channel, String pageName, Hashtable<String, Object> contextData) {
        // With page prefix "app:" and page "Home" the name becomes "app:Home". The channel is
        // passed on unprefixed.
        return TrackingHelper.setPageName(channel, TRACKING_PAGE_NAME_PREFIX+pageName, contextData);
    }

    /**
     * Set the self service start event, prefixed with the self service prefix
     *
     * @param selfServiceName
     */
    public static Hashtable<String, Object> setSelfServiceStart(String selfServiceName, Hashtable<String, Object> contextData) {
        return TrackingHelper.setSelfServiceStart(TRACKING_SELF_SERVICE_NAME_PREFIX + selfServiceName, contextData);
    }

    /**
     * Set the self service completed event, prefixed with the self service prefix
     *
     * @param selfServiceName
     * @param contextData
     */
    public static Hashtable<String, Object> setSelfServiceComplete(String selfServiceName, Hashtable<String, Object> contextData) {
        return TrackingHelper.setSelfServiceComplete(TRACKING_SELF_SERVICE_NAME_PREFIX + selfServiceName, contextData);
    }


    /**
     * Set the card activation event, prefixed with the self service prefix
     *
     * @param last4Digits
     * @param contextData
     */
    public static Hashtable<String, Object> setCardActivation(String last4Digits, Hashtable<String, Object> contextData) {
        // The card digits get the self-service prefix; no card-specific prefix exists here.
        return TrackingHelper.setCardActivation(TRACKING_SELF_SERVICE_NAME_PREFIX + last4Digits, contextData);
    }

    /**
     * Set the offer added event<br/><br/>The passed in offerAction and offerSKU are appended to the string <code>&lt;HardCodedString:AmexOffers&gt;:</code>
     *
     * @param offerSKU
     * @param offerAction
     * @param contextData
     */
    public static Hashtable<String, Object> setOfferActivation(String offerSKU, String offerAction, Hashtable<String, Object> contextData) {
        // offerAction and offerSKU are joined with no separator, so action "Add" and SKU "123"
        // give the prefix, the fixed segment, then "Add123".
        return TrackingHelper.setOfferActivation(TRACKING_SELF_SERVICE_NAME_PREFIX + "AmexOffers:" + offerAction + offerSKU, contextData);
    }

    /**
     * Set the offer view event<br/><br/><code>&lt;HardCodedString:AmexOffers:Offer:&gt;&lt;offerSKU&gt;</code>
     *
     * @param offerSKU
     * @param offerCategory
     * @param contextData
     */
    public static Hashtable<String, Object> setOfferView(String offerSKU, String offerCategory, Hashtable<String, Object> contextData) {
        // Only the SKU is prefixed; offerCategory is passed on unchanged.
        return TrackingHelper.setOfferView(TRACKING_SELF_SERVICE_NAME_PREFIX + "AmexOffers:Offer:" + offerSKU, offerCategory, contextData);
    }

    /**
     * Set the error, prefixed with the error prefix
     *
     * @param error       The error to be reported
     * @param contextData
     */
    public static Hashtable<String, Object> setError(String error, Hashtable<String, Object> contextData) {
        // Errors use their own prefix, not the self-service one.
        return TrackingHelper.setError(TRACKING_ERROR_NAME_PREFIX+error, contextData);
    }

    /**
     * Set the transaction start event, prefixed with the self service prefix
     *
     * @param txnString
     * @param contextData
     */
    public static Hashtable<String, Object> setTransactionStart(String txnString, Hashtable<String, Object> contextData) {
        return TrackingHelper.setTransactionStart(TRACKING_SELF_SERVICE_NAME_PREFIX+txnString, contextData);
    }

    /**
     * Set the transaction completed event, prefixed with the self service prefix
     *
     * @param txnString
     * @param contextData
     */
    public static Hashtable<String, Object> setTransactionComplete(String txnString, Hashtable<String, Object> contextData) {
        return TrackingHelper.setTransactionComplete(TRACKING_SELF_SERVICE_NAME_PREFIX+txnString, contextData);
    }

    /**
     * Send RM call for genericAction, prefixed with the action name prefix
     *
     * @param pageName    Component or page name
     * @param actionString
     * @param contextData
     */
    public static void setRMAction(String pageName, String actionString, Hashtable<String, Object> contextData) {
        // This overload uses the action name prefix and leaves pageName unprefixed. The
        // four-argument overload uses the RM action prefix instead.
        TrackingHelper.setRMAction(pageName, TRACKING_ACTION_NAME_PREFIX + actionString, contextData);
    }

    /**
     * Send RM call for genericAction, prefixed with the RM action name prefix
     *
     * @param channel
     * @param genericAction
     * @param contextData
     */
    public static void setRMAction(String channel, String genericAction, Hashtable<String, Object> contextData, boolean override) {
        // Uses the RM action prefix; the channel is passed on unchanged.
        TrackingHelper.setRMAction(channel, TRACKING_RM_ACTION_NAME_PREFIX + genericAction, contextData);
    }
}
