/*
 * Protection failure for waiting too long for a token; it carries no cause.
 */
package com.welrorel.protection.exceptions;

public class TokenTimeoutException extends ProtectionException {
    public TokenTimeoutException(long createdMillis) {
        super("Timed out waiting for a token", null, createdMillis);
    }
}
