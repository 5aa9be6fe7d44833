/*
 * Pairs a dialog kind with the check details that dialog relates to, so both travel together as
 * one Serializable value.
 */
package com.solbetor.platform.addmoney;

import java.io.Serializable;

/**
 * Payload class for custom dialogs.
 */
public class CustomDialogPayload implements Serializable {
	/**
	 * Identifies which custom dialog to show; as an enum it serializes along with the payload.
	 */
	public static enum Type{
		RCC_DIALOG
		,RCC_NW_DIALOG
		,CAMERA_DIALOG
		,NULL_EXCEPTION
		,NO_FUNCTION
		,ENABLE_LOCATION
		,LAUNCH_PHONE_DIALER
	}

	/**
	 	Serial ID
	 */
	public static final long serialVersionUID = 2663826305003330475L;

	public Type mType;
	public RCCDetails mRCCDetails;

	public CustomDialogPayload(Type type, RCCDetails rccDetails)
	{
		this.mType = type;
		this.mRCCDetails = rccDetails;
	}
}
