/*
 * Names the cash-back screen templates the fragment switches on, each paired with a fixed int
 * code, with NONE as -1.
 */
package com.solbetor.platform.cashback;

public enum CashBackTemplateEnum {
    EARNED_NOT_REDEEMED(0),
    REDEEMED_NO_EARNED(1),
    EARNED_AND_REDEEMED(2),
    NEAGATIVE_EARNED_AND_REDEEMED(3),
    NONE(-1);

    public final int value;

    CashBackTemplateEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
