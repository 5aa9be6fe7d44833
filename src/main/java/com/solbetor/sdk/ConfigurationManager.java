package com.solbetor.sdk;

import android.content.Context;

import com.solbetor.sdk.constants.Constants;
import com.solbetor.sdk.logger.DefaultLogger;
import com.solbetor.sdk.logger.DummyLogger;

/**
 *
 * This class initializes the SDK with the configuration provided.
 *
 */
public class ConfigurationManager implements IManager {

    /**
     * The holder class defers creating the singleton until the first getInstance call, and JVM
     * class initialization makes that creation thread-safe.
     */
    public static class ConfigurationManagerHolder {
        public static final ConfigurationManager INSTANCE = new ConfigurationManager();
    }

    /**
     * Returns the singleton instance.
     *
     * @return
     */
    public static ConfigurationManager getInstance () {
        return ConfigurationManagerHolder.INSTANCE;
    }

    /**
     * Absolute end point URL for the Server or Gateway.
     */
    public String endPointUrl;
    /**
     * Indicates the SDK usage mode: production, QA, development or mock.
     */
    public Constants.ApplicationMode appMode;


    public String appVersion;


    private ConfigurationManager () {

    }

    /**
     * Returns the end point URL as {@link String}.
     * 
     * @return {@link String}
     */
    public String getEndPointUrl () {
        return endPointUrl;
    }

    public Constants.ApplicationMode getAppMode () {
        return appMode;
    }

    public String getAppVersion () {
        return appVersion;
    }



    @Override
    public void initialize (Context context) {
        // Settings come from ServeSdk.sInstance, which must already be set, or this throws
        // NullPointerException.
        ServeSdk client = ServeSdk.sInstance;
        SdkConfiguration config = client.getSdkConfiguration();
        if (config != null) {

            // Must run before HttpTransportManager.initialize, which picks its transport from this
            // mode. Setting the mode also swaps the logger.
            setAppMode(config.getAppMode());
            setEndPointUrl(config.getEndPointUrl());
            setAppVersion(config.getAppVersion());

        }else{
            throw new IllegalArgumentException("Sdk Configurations can not be null");
        }

    }

    private void setAppMode (Constants.ApplicationMode mode) {
        this.appMode = mode;
        setLogger(this.appMode);
    }

    
    private void setLogger(Constants.ApplicationMode appMode) {
        // Only PROD gets the DummyLogger; every other mode, including null, gets DefaultLogger.
        if (appMode == Constants.ApplicationMode.PROD) {
            Logger.setLogger(new DummyLogger());
        } else {
            Logger.setLogger(new DefaultLogger());
        }
    }
    /**
     * Sets the end point URL as {@link String}.
     * 
     * @param url
     */
    private void setEndPointUrl (String url) {
        this.endPointUrl = url;
    }

    private void setAppVersion (String appVersion){
        this.appVersion = appVersion;
    }


    /**
     * Returns the instance.
     *
     * @return
     */
    public Object readResolve () {
        return getInstance();
    }

}
