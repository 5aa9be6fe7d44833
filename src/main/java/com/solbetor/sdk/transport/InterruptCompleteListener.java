package com.solbetor.sdk.transport;

/**
 * Notified when an interrupt has completed
 */
public interface InterruptCompleteListener {

    public void onInterruptComplete();

}
