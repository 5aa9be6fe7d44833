package com.solbetor.sdk.interfaces;

import com.solbetor.sdk.wire.ServeRequestMessage;
import com.solbetor.sdk.wire.subclasses.LocalFailureReason;
import com.solbetor.sdk.wire.subclasses.ServeResponseMessage;

/**
 * SimpleAPIExecutor calls these on the main thread; onSimplePreExecute comes first, after the
 * request's preExecuteBusinessLogic.
 */
public interface SimpleAPIListener
{

	void onSimplePreExecute(ServeRequestMessage requestMsg);

	/**
	 * Point of interception.
	 * Called when the server response carries errors.
	 */
	void onSimpleError(ServeResponseMessage serverResponse);

	/**
	 * Called when the request could not be completed locally.
	 * 
	 * @param request
	 * @param reason
	 */
	void onSimpleFailure(ServeRequestMessage request, LocalFailureReason reason);

	/**
	 * Point of interception.
	 * Called when the server response carries no errors.
	 * Do not use to set data members directly.
	 * Do not use to change application state.
	 */
	void onSimplePostSuccess(ServeResponseMessage serverResponse);
}
