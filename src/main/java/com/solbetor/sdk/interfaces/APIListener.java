package com.solbetor.sdk.interfaces;

import com.solbetor.sdk.APIResponse;

/**
 * This interface is how your controller would want to be called back
 * 
 * By agreement, its methods should be invoked
 * from the main thread.
 */
public interface APIListener
{
	/**
	 * Takes no argument, unlike SimpleAPIListener.onSimplePreExecute.
	 */
	void onPreExecute();

	void onFailure(APIResponse serverResponse);

	void onPostSuccess(APIResponse serverResponse);
}
