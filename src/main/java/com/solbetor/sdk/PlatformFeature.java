/*
 * Lists the SDK features, each with a server key, a declared enabled flag and the module class
 * that ModuleManager instantiates for it.
 */
package com.solbetor.sdk;

import android.util.Log;

/** Platform features available through the Serve SDK. */
public enum PlatformFeature 
{
	
	
    SIMPLE_API("Mobile.SimpleAPI", true, ModuleSimpleApi.class);
    
    public String platformFeature;
    public boolean serverOverride = true;
    public boolean isEnabled = false;	
    public Class<? extends IModuleInfo> implementorClass;
    
    PlatformFeature(String platformFeature, boolean isEnabled, Class<? extends IModuleInfo> implementor) 
    {
    	this.platformFeature = platformFeature;
    	this.isEnabled = isEnabled;
    	this.implementorClass = implementor;
    }
	
	public static PlatformFeature getFeature(String key)
	{
		for (PlatformFeature feature : values()) 
		{
			// Linear match on the key; if nothing matches, an error is logged and null is
			// returned, so callers must check for null.
			if (feature.getKey().equals(key))
				return feature;
		}
		
		Log.e("ServeAPIClient", "Platform feature is not registered" + key);
		return null;
	}
	
	/** Associated implementor. */
	public Class<? extends IModuleInfo> getImplementor() {
		return implementorClass;
	}
	
	/** Platform feature key. */
	public String getKey() {
		return platformFeature;
	}
	
	/** Is platform feature enabled. */
	public boolean isEnabled()
	{
		// Both flags must hold: setEnabled changes only serverOverride, so a feature declared
		// disabled stays disabled whatever is passed to setEnabled.
		return isEnabled && serverOverride;
	}
	
	/** Sets the server-side override of the enabled flag. */
	public void setEnabled(boolean flag) 
	{
		serverOverride = flag;
	}


}
