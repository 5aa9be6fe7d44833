/*
 * Protection failure wrapping an unexpected exception, with the time it was created.
 */
package com.welrorel.protection.exceptions;

public class InternalFailureException extends ProtectionException {
    public InternalFailureException(Exception cause, long createdMillis) {
        super("Internal failure", cause, createdMillis);
    }
}
