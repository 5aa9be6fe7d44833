package com.solbetor.sdk;

import com.solbetor.sdk.wire.subclasses.ArrayOfString;
import com.solbetor.sdk.wire.subclasses.FeatureStatus;

import java.util.HashMap;

/**
 *
 * This is an Entity class which hold status of various features configuration, and provides APIs to set and get configuration values.
 *
 */
public class ClientConfiguration {

    /**
     * Static feature IDs
     */
    public static final int ID_FEATURE_CDI                      = 2816;
    public static final int ID_FEATURE_STARTER_CARD             = 35;
    public static final int ID_FEATURE_FAME_ADAPTED             = 67;
    public static final int ID_FEATURE_REGISTRATION_TC          = 99;
    public static final int ID_FEATURE_REGISTRATION_STATE_VT    = 104;
    public static final int ID_FEATURE_SMART_PURSE				= 115;
    public static final int ID_FEATURE_STATE_PR					= 116;
    public static final int ID_FEATURE_STATE_USVI				= 117;
   
    /**
     * Maps feature ID to status. IDs never set have no entry, so getStatus returns null and
     * isEnabled returns false.
     */
    public HashMap<Integer, FeatureStatus> configMap   = new HashMap<Integer, FeatureStatus>();

    /**
     * A hash map which holds feature values
     */
    public HashMap<String, Integer> featureMap               = new HashMap<String, Integer>();

    /**
     * A string which holds the content of Terms and Condition from the response of registration feature.
     */
    public String msgFeesTC;

    /**
     * A {@link String} which holds special message, intended to convey messages related to application specific settings
     */
    public String spMsg;

    /**
     * A {@link ArrayOfString} which is used to hold supported languages of the client. This can be used for list of supported language during the registration.
     */
    public ArrayOfString setOfLanguage;

    /**
     * Constructor initializes feature map. Populate feature map with its namespace[string] and id
     */
    public ClientConfiguration () {
        // Keys are matched exactly and case-sensitively. Each ID must stay unique, or two features
        // would share one status in configMap.
        featureMap.put("Mobile.CDI", ID_FEATURE_CDI);
        featureMap.put("Mobile.Startercard", ID_FEATURE_STARTER_CARD);
        featureMap.put("Mobile.FameAdapted", ID_FEATURE_FAME_ADAPTED);
        featureMap.put("Mobile.Registration.TC", ID_FEATURE_REGISTRATION_TC);
        featureMap.put("Mobile.Registration.State.VT", ID_FEATURE_REGISTRATION_STATE_VT);
        featureMap.put("Mobile.SmartPurse.TC", ID_FEATURE_SMART_PURSE);
        featureMap.put("Mobile.Registration.State.PR", ID_FEATURE_STATE_PR);
        featureMap.put("Mobile.Registration.State.USVI", ID_FEATURE_STATE_USVI);    
   
    }

    /**
     * 
     * Set message body.
     * 
     * @param msg
     */
    private void setMsgFeesTC (String msg) {
        msgFeesTC = msg;
    }

    /**
     * Sets the status of particular feature Id to {@link FeatureStatus} .DISABLED.
     * 
     * @param featureId
     */
    public void disableConfig (int featureId) {
        // Overwrites whatever status the feature had before.
        configMap.put(featureId, FeatureStatus.DISABLED);
    }

    /**
     * Get message body.
     * 
     * @return msgFeesTC
     */
    public String getMsgFeesTC () {
        return msgFeesTC;
    }

    /**
     * Returns the special message of the application specific settings.
     * 
     * @return spMsg
     */
    public String getSpMsg () {
        return spMsg;
    }

    /**
     * Returns the status of the feature with the specified feature ID.
     * 
     * @param featureId
     * @return {@link FeatureStatus}
     */
    public FeatureStatus getStatus (int featureId) {
        // Null for a feature ID that was never set.
        return configMap.get(featureId);
    }

    /**
     * Get supported languages.
     * 
     * @return {@link ArrayOfString}
     */
    public ArrayOfString getSupprotLang () {
        return setOfLanguage;
    }

    /**
     * Checks whether a particular feature is enabled or not.
     * 
     * @param featureId
     * @return {@link Boolean}
     */
    public boolean isEnabled (int featureId) {
        // Only an entry equal to ENABLED counts. DISABLED, any other status, null or a missing
        // entry all give false.
        return (configMap.get(featureId) == FeatureStatus.ENABLED) ? true : false;
    }

    /**
     * Sets the status of particular feature Id.
     * 
     * @param featureId
     * @param status
     */
    public void setConfig (int featureId, FeatureStatus status) {
        // A null status is stored as given and then reads as not enabled.
        configMap.put(featureId, status);
    }

    /**
     * Sets special message which can be used for displaying messages related to application specific settings.
     * 
     * @param msg
     */
    public void setSpMsg (String msg) {
        this.spMsg = msg;
    }

    /**
     * Set supported languages([Locale]).
     *
     * @param setOfLanguage
     */
    public void updateSupprotLang (ArrayOfString setOfLanguage) {
        // Keeps the caller's object rather than a copy.
        this.setOfLanguage = setOfLanguage;
    }
}
