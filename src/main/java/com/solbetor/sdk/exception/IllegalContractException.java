/*
 * Checked exception carrying only a message, typed as an IllegalAccessException.
 */
package com.solbetor.sdk.exception;

public class IllegalContractException extends IllegalAccessException {
	
	public static final long serialVersionUID = 1L;

	public IllegalContractException(String errMsg) {
		super(errMsg);
	}
}
