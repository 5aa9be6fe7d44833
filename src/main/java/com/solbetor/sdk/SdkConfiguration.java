/*
 * Holds the settings the SDK reads: mode, endpoint, app and brand details, session and SSO values,
 * and the feature list. Construction requires a mode and an endpoint and fills the feature list
 * with every PlatformFeature; everything else is a plain public field with a getter and, for most,
 * a setter.
 */
package com.solbetor.sdk;

import com.solbetor.sdk.constants.Constants;

import java.util.Arrays;
import java.util.List;

/** Compendium of Serve SDK application configuration. */
public final class SdkConfiguration 
{
	public String			endPointUrl;
	/**
	 * Null until setSessionID is called; ServeSdk.buildClientProfile copies whatever value is
	 * present at that moment.
	 */
	public String			sessionID;
	
	public String			appVersion;
	public String			brand;
	public String 			appName;
	public String 			clientProfile;
	public String 			ssoBaseUrl;
	/**
	 * Fixed-size list from Arrays.asList: set works, but add or remove throws
	 * UnsupportedOperationException.
	 */
	public List<PlatformFeature>   features;
	public Constants.ApplicationMode appMode;

	public boolean 		hasSuccessProfiling;

	public boolean			isExceptionReceiver;

	/** Basic SDK configuration. */
	public SdkConfiguration(Constants.ApplicationMode appMode, String endPointUrl, String appVersion, String appName, String clientProfile, String brand) 
	{
		// Only appMode and endPointUrl are checked; setAppMode and setEndPointUrl below accept any
		// value, null included.
		if (appMode == null || endPointUrl == null)
		{
			throw new IllegalArgumentException("Environment Mode and EndPointUrl should not be null");
		}
		this.appMode = appMode;
		this.endPointUrl = endPointUrl;
		// Defaults to all enum values; there is no setter, so narrowing it means assigning the
		// public field.
		this.features = Arrays.asList(PlatformFeature.values());
		this.appVersion = appVersion;
		this.appName = appName;
		this.clientProfile = clientProfile;
		this.brand = brand;
		// False by default; the seven-argument constructor overwrites it after delegating here.
		this.isExceptionReceiver = false;
	}

	/** Basic SDK configuration with the exception receiver flag. */
	public SdkConfiguration(Constants.ApplicationMode appMode, String endPointUrl, String appVersion, String appName, String clientProfile, String brand, boolean isExceptionReceiver)
	{
		this(appMode, endPointUrl, appVersion, appName, clientProfile, brand);
		this.isExceptionReceiver = isExceptionReceiver;
	}

	public Constants.ApplicationMode getAppMode()
	{
		return appMode;
	}

	public String getAppName()
	{
		return appName;
	}

	public String getAppVersion()
	{
		return appVersion;
	}

	public String getBrand()
	{
		return brand;
	}
	
	public String getClientProfile()
	{
		return clientProfile;
	}

	public String getEndPointUrl()
	{
		return endPointUrl;
	}

	public List<PlatformFeature> getFeatures()
	{
		return features;
	}


	public String getSessionID()
	{
		return sessionID;
	}


	public String getSsoBaseUrl()
	{
		return ssoBaseUrl;
	}
	
	public boolean isExceptionReceiver() {
		return isExceptionReceiver;
	}
	
	public boolean isHasSuccessProfiling()
	{
		return hasSuccessProfiling;
	}


	public void setAppMode(Constants.ApplicationMode appMode)
	{
		this.appMode = appMode;
	}

	public void setAppName(String appName)
	{
		this.appName = appName;
	}

	public void setBrand(String brand)
	{
		this.brand = brand;
	}

	public void setClientProfile(String clientProfile)
	{
		this.clientProfile = clientProfile;
	}

	public void setEndPointUrl(String endPointUrl)
	{
		this.endPointUrl = endPointUrl;
	}

	public void setHasSuccessProfiling(boolean hasSuccessProfiling)
	{
		this.hasSuccessProfiling = hasSuccessProfiling;
	}

	/**
	 * Set the session ID for this configuration.
	 * @param sessionID
	 */
	public void setSessionID(String sessionID)
	{
		this.sessionID = sessionID;
	}

	/**
	 * Set the sso url for this configuration.
	 * @param ssoBaseUrl
	 */
	public void setSsoBaseUrl(String ssoBaseUrl)
	{
		this.ssoBaseUrl = ssoBaseUrl;
	}
}
