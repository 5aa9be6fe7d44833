package com.solbetor.sdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.solbetor.sdk.constants.Constants;
import com.solbetor.sdk.wire.subclasses.Channel;
import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.EnvironmentInfo;

/**
 *
 * This class detects the device and other client environment parameters by collecting them from {@link PackageInfo}, {@link Display} and other information sources.
 *
 */
@TargetApi(Build.VERSION_CODES.DONUT)
public class EnvironmentManager implements IManager {
    /**
     * Check whether initialized or not
     */
    public boolean mIsInitialized = false;
    /**
     * These are filled in by initialize and stay null until it runs; screen size stays 0 until
     * then.
     */
    public String oSVersion;  // 4.1.2
    public String oSName;  // Android
    public String brand;
    public String makeName; // manufacturer
    public String modelName; // model
    public String makeVersion;
    public String httpUserAgent;
    public String applicationVersion;
    public String platform;
    public String clientProfile;
    public String deviceToken;
    public String phoneNumber;
    public String deviceID;
    /**
     * geographical position
     */
    public double longitude;
    public double latitude;
    public int screenWidth = 0;
    public int screenHeight = 0;
    public String networkOperatorName;
    public PackageInfo packageInfo;
    /**
     * Construction initializes EnvironmentManager class.
     */
    private EnvironmentManager () {
        super();
    }

    /**
     * The holder defers creating the singleton until first use, and JVM class initialization makes
     * that creation thread-safe.
     */
    public static class EnvironmentManagerHolder {
        public static final EnvironmentManager INSTANCE = new EnvironmentManager();
    }

    /**
     *
     * @return {@link EnvironmentManager}
     */
    public static EnvironmentManager getInstance () {
        return EnvironmentManagerHolder.INSTANCE;
    }
    
    /**
     * 
     * @param context
     * @return
     */
	public String getAndroidId(Context context) {
		// Reads ANDROID_ID through the context held by ServeSdk.sInstance, which must be set. The
		// result is the decimal form of a 32-bit String hash, so it may be negative and different
		// IDs can collide.
		String randomiser = "2efe432d";
		String openID = Settings.Secure.getString(ServeSdk.sInstance
				.getContext().getContentResolver(),
				Settings.Secure.ANDROID_ID);
		
		// A null ID becomes empty so the concatenation below doesn't insert the text "null".
		openID = (null == openID) ? "" : openID;
		if ("".equals(openID)) {
			return "EMULATOR";
		}
		openID = randomiser + openID;
		return String.valueOf(openID.hashCode());
	}

    public String getApplicationVersion () {
        return applicationVersion;
    }

    public String getBrand () {
        return brand;
    }

    /**
     * Get client profile
     *
     * @return String
     */
    public String getClientProfile () {
        return clientProfile;
    }

    /**
     * Get client proto payload
     *
     * @return {@link ClientProfile.Builder}
     */
    public ClientProfile.Builder getClientProtoPayload () {
        // Returned unbuilt so callers can add fields. The values are those captured by initialize
        // and are null before it runs.
        ClientProfile.Builder builder = new ClientProfile.Builder();
        builder.Channel(Channel.Mobile);
        builder.DeviceId(deviceID);
        builder.DeviceModel(modelName);
        builder.HTTPUserAgent(httpUserAgent);
        builder.Product(brand);
        return builder;
    }

    public String getDeviceID () {
        return deviceID;
    }

    public String getDeviceToken () {
        return deviceToken;
    }

    /**
     * Returns the environment protoWire!
     * 
     * @return {@link EnvironmentInfo.Builder}
     */
    public EnvironmentInfo.Builder getEnvironmentProtoPayload () {
        EnvironmentInfo.Builder builder = new EnvironmentInfo.Builder();
        // The version comes from ConfigurationManager, not from the package versionName kept in
        // applicationVersion.
        String appVersion = ConfigurationManager.getInstance().getAppVersion();
        builder.ApplicationVersion(appVersion);
        builder.OSVersion(oSVersion);
        builder.OSName(oSName);
        builder.MakeName(makeName);
        builder.ModelName(modelName);
        // makeVersion is set only when non-null. Initialize never assigns it, so it comes only
        // from setMakeVersion.
        if (makeVersion != null) {
            builder.MakeVersion(makeVersion);
        }
        builder.ClientProfile(clientProfile);
        builder.PhoneNumber(phoneNumber);
        builder.DeviceID(deviceID);
        builder.Platform(platform);
        builder.HTTPUserAgent(httpUserAgent);
        builder.Brand(brand);
        // Needs ServeSdk.sInstance and its configuration to be set.
        builder.SessionID(ServeSdk.sInstance.getSdkConfiguration().getSessionID());
        return builder;
    }

    /**
     * Get the HTTP user agent string
     *
     * @return {@link String}
     */
    public String getHttpUserAgent () {
        return httpUserAgent;
    }

    /**
     * Get current latitude
     *
     * @return double
     */
    public double getLatitude () {
        return latitude;
    }

    /**
     * Get current longitude
     *
     * @return double
     */
    public double getLongitude () {
        return longitude;
    }

    /**
     * Used to get the platform information, collected from {@link Build} class
     *
     * @return {@link String}
     */
    public String getMakeName () {
        return makeName;
    }

    public String getMakeVersion () {
        return makeVersion;
    }

    /**
     * Used to get the platform information, collected from {@link Build} class
     *
     * @return String
     */
    public String getModelName () {
        return modelName;
    }

    /**
     * Gets the network operator name.
     *
     * @return {@link String}
     */
    public String getNetworkOperatorName () {
        return networkOperatorName;
    }

    /**
     * Get package information
     *
     * @return PackageInfo
     */
    public PackageInfo getPackageInfo () {
        return packageInfo;
    }

    /**
     * Gets the subscriber number of the phone.
     *
     * @return phoneNumber
     */
    public String getPhoneNumber () {
        return phoneNumber;
    }

    /**
     * Get the platform Type, OS version & name
     *
     * @return platform As {@link String}
     */
    public String getPlatform () {
        return platform;
    }

    /**
     * Get screen height
     *
     * @return int
     */
    public int getScreenHeight () {
        return screenHeight;
    }

    /**
     * Get screen width
     *
     * @return int
     */
    public int getScreenWidth () {
        return screenWidth;
    }


    /**
     * Get the OS name
     *
     * @return {@link String}
     */
    public String getoSName () {
        return oSName;
    }

    /**
     * Get the OS Version
     *
     * @return {@link String}
     */
    public String getoSVersion () {
        return oSVersion;
    }

    /**
     * Initializes members of {@link EnvironmentManager} using the App Context
     *
     * @param context
     *            (Application Context)
     */
    public void initialize (Context context, boolean secondTry) {
        // Set before the steps below, so it reports that initialize started, even if a later step
        // throws.
        mIsInitialized = true;
        oSVersion = android.os.Build.VERSION.RELEASE;
        oSName = "Android";
        makeName = android.os.Build.MANUFACTURER;
        modelName = android.os.Build.MODEL;
        // ServeSdk.sInstance and its configuration must be set before this runs.
        clientProfile = ServeSdk.sInstance.getSdkConfiguration().getClientProfile();
        deviceID = getAndroidId(context);
        // For example "Android 4.1.2".
        platform = oSName + " " + android.os.Build.VERSION.RELEASE;
        if (ServeSdk.sInstance.getSdkConfiguration().getAppMode() != Constants.ApplicationMode.MOCK) {
            try {
            	// On API 28 and later, a retry gives WebView its own data directory suffix.
            	// Android requires this call before any WebView is created in the process; if it
            	// fails, the catch below leaves the user agent empty.
            	if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && secondTry){
            		WebView.setDataDirectorySuffix("EnvMngExcep");
            	}
                // Any exception while creating the WebView or reading its settings leaves
                // httpUserAgent empty rather than aborting initialize.
                WebView webview = new WebView(context);
                WebSettings settings = webview.getSettings();
                httpUserAgent = settings.getUserAgentString();
                webview.destroy();
            } catch (Exception e) {
                httpUserAgent = "";
            }
        } else {
            // Mock mode skips WebView creation and uses a fixed user agent.
            httpUserAgent = "mock";
        }
        try {
            // On NameNotFoundException only a log line is written. packageInfo must still be
            // non-null for the versionName read at the end.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("Package Name not found:");
        }
        // The size is captured once here, so later rotation or display changes are not reflected.
        Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        // Brand comes from the SDK configuration, not from android.os.Build.
        brand = ServeSdk.sInstance.getSdkConfiguration().getBrand();
        applicationVersion = packageInfo.versionName;
    }

    @Override
    public void initialize (Context context) {
        // A first attempt never sets a WebView data directory suffix.
        initialize(context, false);
    }

    public boolean isinitialized () {
        return mIsInitialized;
    }

    /**
     * Returns the instance.
     *
     * @return
     */
    public Object readResolve () {
        // Hands back the shared instance instead of this object.
        return getInstance();
    }
    /**
     * Sets brand
     *
     * @param brand
     */
    public void setBrand (String brand) {
        this.brand = brand;
    }

    /**
     * Set client profile
     *
     * @param clientProfile clientProfile
     *
     */
    public void setClientProfile (String clientProfile) {
        this.clientProfile = clientProfile;
    }

    /**
     * Replaces the hashed ID computed by initialize; a later initialize overwrites it again.
     */
    public void setDeviceID (String deviceID) {
        this.deviceID = deviceID;
    }

    /**
     * Token of the device storage service
     *
     * @param receivedTokenUrlDecoded
     *            receivedtoken
     */
    public void setDeviceToken (String receivedTokenUrlDecoded) {
        this.deviceToken = receivedTokenUrlDecoded;
    }

    /**
     * Sets the HTTP user agent string.
     *
     * @param httpUserAgent
     *            instance to be assigned
     */
    public void setHttpUserAgent (String httpUserAgent) {
        this.httpUserAgent = httpUserAgent;
    }

    /**
     * set current latitude
     *
     * @param latitude
     */

    public void setLatitude (double latitude) {
        this.latitude = latitude;
    }

    /**
     * set current longitude
     *
     * @param longitude
     */
    public void setLongitude (double longitude) {
        this.longitude = longitude;
    }

    /**
     * Sets platform manufacturer information
     *
     * @param makeName
     */
    public void setMakeName (String makeName) {
        this.makeName = makeName;
    }

    public void setMakeVersion (String makeVersion) {
        this.makeVersion = makeVersion;
    }

    /**
     * Sets platform model information
     *
     * @param modelName
     */
    public void setModelName (String modelName) {
        this.modelName = modelName;
    }

    /**
     * Sets the network operator name.
     *
     * @param operatorName
     */
    public void setNetworkOperatorName (String operatorName) {
        this.networkOperatorName = operatorName;
    }

    /**
     * Set package information
     *
     * @param packageInfo
     */
    public void setPackageInfo (PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }


    /**
     * Sets the subscriber number of the phone.
     *
     * @param phoneNumber
     *            phoneNumber
     */

    public void setPhoneNumber (String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    /**
     * Set the platform Type, OS version & name
     *
     * @param platform
     */
    public void setPlatform (String platform) {
        this.platform = platform;
    }

    /**
     * Set screen height
     *
     * @param screenHeight
     */
    public void setScreenHeight (int screenHeight) {
        this.screenHeight = screenHeight;
    }

    /**
     * Set screen width
     *
     * @param screenWidth
     */
    public void setScreenWidth (int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * Sets the form ,example for Android a value Android
     *
     * @param oSName
     *            the OS Name
     */
    public void setoSName (String oSName) {
        this.oSName = oSName;
    }

    /**
     * Sets the form , example for Android 4.0.3
     *
     * @param oSVersion
     */
    public void setoSVersion (String oSVersion) {
        this.oSVersion = oSVersion;
    }
}
