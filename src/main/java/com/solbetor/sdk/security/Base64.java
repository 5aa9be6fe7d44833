/*
 * Encodes bytes as standard Base64 text with padding and no line breaks, using java.util.Base64.
 */
package com.solbetor.sdk.security;

public class Base64 {

    public static String encodeBytes(byte[] source) {
        return java.util.Base64.getEncoder().encodeToString(source);
    }
}
