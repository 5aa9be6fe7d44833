/*
 * Base for wire response messages: subclasses supply two raw error lists, and getErrors merges
 * them into one list of Error.
 */
package com.solbetor.sdk;

import com.solbetor.sdk.utils.ErrorUtils;
import com.solbetor.sdk.wire.subclasses.ErrorInfo;
import com.solbetor.sdk.wire.subclasses.interfaces.IResponse;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Base wire message that collects errors from both the ErrorInfo list and
 * the Error list of a response.
 */
public abstract class ServeWireMessage extends Message implements
		IResponse {
	
	/**
	 * Returns a new list with the ErrorInfo-derived errors first, then the wire errors; a null
	 * source is skipped, so two nulls give an empty list.
	 */
	@Override
	public List<com.solbetor.sdk.wire.subclasses.Error> getErrors(){
		List<com.solbetor.sdk.wire.subclasses.Error> errors = new ArrayList<com.solbetor.sdk.wire.subclasses.Error>();
		
		if(getErrorInfo() != null){
			errors.addAll(ErrorUtils.getErrorsList(getErrorInfo()));
		}
		
		if(getWireErrors() != null){
			errors.addAll(ErrorUtils.getErrorsListWhenERRORS(getWireErrors()));
		}
		
		return errors;
	}
	
	public abstract List<ErrorInfo> getErrorInfo();
	public abstract List<com.solbetor.sdk.wire.subclasses.Error> getWireErrors();
		
}
