/*
 * Base of the protection SDK's checked failures; each keeps the creation time in milliseconds that
 * its caller gives it.
 */
package com.welrorel.protection.exceptions;

public abstract class ProtectionException extends Exception {
    private final long createdMillis;

    protected ProtectionException(String message, Throwable cause, long createdMillis) {
        super(message, cause);
        this.createdMillis = createdMillis;
    }

    public long getCreatedMillis() {
        return createdMillis;
    }
}
