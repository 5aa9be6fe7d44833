/*
 * Names two kinds of date, each tied to a fixed string label.
 */
package com.solbetor.sdk.wire.subclasses;

public enum OtherDateTypes {
    CREDITEDON("CreditedOn"),
    EARLIESTAVAILABLE("EarliestAvailable");

    public final String value;

    private OtherDateTypes(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants for an exact, case-sensitive label match, so "CreditedOn" gives
     * CREDITEDON; any other input, null included, throws IllegalArgumentException.
     */
    public static OtherDateTypes fromValue(String value) {
        for (OtherDateTypes c: OtherDateTypes.values()) {
            if (c.value.equals(value)) {
                return c;
            }
        }
        throw new IllegalArgumentException(value);
    }

}
