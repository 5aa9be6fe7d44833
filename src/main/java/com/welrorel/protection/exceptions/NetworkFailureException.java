/*
 * Protection failure wrapping the IOException of a failed network call, with the time it was
 * created.
 */
package com.welrorel.protection.exceptions;

import java.io.IOException;

public class NetworkFailureException extends ProtectionException {
    public NetworkFailureException(IOException cause, long createdMillis) {
        super("Network failure", cause, createdMillis);
    }
}
