/*
 * Holds what a dialog should show: its type and a message given either as an attribute resource id
 * or as a string, with an optional title.
 */
package com.solbetor.platform.utils;

public class ShowMessage {
    public enum Type{ERROR_DIALOG, DIALOG}
    public enum MessageType{RESOURCE_ID, STRING}
    public Type mType;
    public MessageType mMessageType;
    public int mAttributeId;
    public String mTitle;
    public String mMessage;

    /**
     * RESOURCE_ID marks mAttributeId as the message source; title and message stay null.
     */
    public ShowMessage(Type type, int messageAttributeId) {
        mType = type;
        mMessageType = MessageType.RESOURCE_ID;
        mAttributeId = messageAttributeId;
        mTitle = null;
        mMessage = null;
    }

    /**
     * The string forms leave mAttributeId at its default of 0.
     */
    public ShowMessage(Type type, String message) {
        mType=type;
        mMessageType = MessageType.STRING;
        mTitle = null;
        mMessage=message;
    }

    public ShowMessage(Type type, String message, String title) {
        mType=type;
        mMessageType = MessageType.STRING;
        mTitle=title;
        mMessage=message;
    }
}
