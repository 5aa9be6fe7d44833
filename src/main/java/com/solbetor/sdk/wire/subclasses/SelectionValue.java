/*
 * Wire protobuf enum with two constants, Y encoded as 0 and N as 1; getValue returns these numbers
 * for the wire format.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum SelectionValue implements ProtoEnum {
    
    
    
    Y(0),
    
    
    
    N(1);
    
    
    
    public final int value;
    
    private SelectionValue(int value) {
        this.value = value;
    }
    
    /**
     * Return the constant's value.
     */
    public int getValue() {
        return value;
    }
}
