/*
 * Lists the two transaction directions as a Wire ProtoEnum, pairing each constant with the integer
 * written on the wire: Outgoing 0 and Incoming 1.
 */
package com.solbetor.sdk.wire.subclasses.transactions;

import com.squareup.wire.ProtoEnum;

public enum TransactionDirectionAPI
        implements ProtoEnum {

    Outgoing(0),
    Incoming(1);

    public final int value;

    TransactionDirectionAPI(int value) {
        this.value = value;
    }

    /**
     * Return the constant's integer value.
     */
    @Override
    public int getValue() {
        return value;
    }

}
