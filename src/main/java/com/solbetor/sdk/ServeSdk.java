package com.solbetor.sdk;

import android.content.Context;

import com.solbetor.sdk.modules.IServeModule;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.Channel;
import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.EnvironmentInfo;
import com.solbetor.sdk.wire.subclasses.RequestOrigin;

/**
 * SDK main class.
 */
public class ServeSdk {

	public Context 			context;
	public SdkConfiguration 	sdkConfig;
	public ClientConfiguration configInstance;
	public  ClientProfile 		mClientProfile;
	public  String 				fullAuthToken = "";
	
	/**
	 * Created eagerly. ModuleManager passes this same instance to every module constructor.
	 */
	public final static ServeSdk sInstance = new ServeSdk();

	/**
	 * The authenticationTicket Serve WireMessage. 
	 * @param username
	 * @return AuthenticationTicket
	 */
	public AuthenticationTicket authenticationTicketProtoWire(String username)
	{
		AuthenticationTicket.Builder payload = new AuthenticationTicket.Builder();
		payload.Username(username);
		// Reads the client profile held by EnvironmentManager, not mClientProfile.
		payload.ClientProfile(EnvironmentManager.getInstance().clientProfile);
		
		return payload.build();
	}
	
	/**
	 * Build the client profile sent with requests.
	 */
	public void buildClientProfile() {
		
		com.solbetor.sdk.wire.subclasses.ClientProfile.Builder payload;
		payload = new com.solbetor.sdk.wire.subclasses.ClientProfile.Builder();
		EnvironmentManager envManager = EnvironmentManager.getInstance();

		payload.Channel(Channel.Mobile);
		payload.DeviceId(envManager.deviceID);
		payload.DeviceModel(envManager.modelName);
		// Latitude and longitude are joined with a comma, for example 40.7 and -74.0 give
		// "40.7,-74.0".
		payload.GeoLocation(envManager.latitude + "," + envManager.longitude);
		payload.HTTPUserAgent(envManager.httpUserAgent);
		// Requires sdkConfig to be set, since the brand and session ID are read from it.
		payload.Product(sdkConfig.getBrand());
		payload.RequestOrigin(RequestOrigin.OpenAPI);
		payload.SessionId(sdkConfig.getSessionID());
		payload.AppVersion(EnvironmentManager.getInstance().getApplicationVersion());
		payload.Platform(EnvironmentManager.getInstance().getPlatform());
		
		// Replaces any earlier profile. Values are copied when this runs, so later changes are not
		// seen until it runs again.
		mClientProfile = payload.build();
	}
	
	/** Context to be used by the SDK. */
	public Context getContext() {
		return this.context;
	}
	
	/**
	 * The CreateEnvironmentInfo Serve WireMessage. 
	 * @return EnvironmentInfo
	 */
	public EnvironmentInfo getEnvironmentInfoWire() {
		return EnvironmentManager.getInstance().getEnvironmentProtoPayload().build();
	}
	
	/**
	 * Retrieve the module associated with a particular platform feature.
	 * 
	 * @param feature - The PlatformFeature.
	 * @return the associated IServeModule for the particular platform feature.
	 */
	public IServeModule getModule(PlatformFeature feature) 
	{
		return ModuleManager.getInstance().getModule(feature);
	}
	
	
	public SdkConfiguration getSdkConfiguration()
	{
		return sdkConfig;
	}

	/**
	 * Initialize the SDK with the host application context and configuration.
	 * 
	 * @param context - Application context.
	 */
	public void initialize(Context context, SdkConfiguration serveSdkConfig) {
		if (context == null)
		{
			throw new IllegalArgumentException("Application Context cannot be NULL.");
		}
		else
		{
			// Each initialize call creates a new ClientConfiguration.
			configInstance = new ClientConfiguration();
			this.context = context;
			// Stored before any manager initializes, so getSdkConfiguration already returns it
			// during those calls. The configuration itself is first dereferenced at the
			// EnvironmentManager step.
			sdkConfig = serveSdkConfig;
			ConfigurationManager.getInstance().initialize(context);
			// Modules are built here, after ConfigurationManager and before the environment and
			// HTTP transport managers.
			ModuleManager.getInstance().initialize(context);
			EnvironmentManager.getInstance().initialize(context, serveSdkConfig.isExceptionReceiver());
			HttpTransportManager.sInstance.initialize(context);
		}
	}

	public void setSdkConfiguration(SdkConfiguration config)
	{
		this.sdkConfig = config;
	}

	public ClientConfiguration getConfigInstance() {
		return configInstance;
	}
}
