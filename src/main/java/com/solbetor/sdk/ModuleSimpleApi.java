/*
 * Module for the SimpleAPI feature: each call first sets the request's authentication headers,
 * then passes request and listener to its own SimpleAPIExecutor.
 */
package com.solbetor.sdk;

import com.solbetor.sdk.interfaces.SimpleAPIListener;
import com.solbetor.sdk.wire.ServeRequestMessage;

public class ModuleSimpleApi extends BaseModule {

	public SimpleAPIExecutor executor;
	
	public ModuleSimpleApi(ServeSdk sdk) 
	{
		super(sdk);

		executor = new SimpleAPIExecutor();
	}

	public void processSimpleAPICall(
			ServeRequestMessage request, SimpleAPIListener callback
	) {
		request.setExtraHeaders(request.addAuthenticationHeaders());

		executor.execute(request, callback);
	}

}
