/*
 * Wire protobuf enum of four selection types, each constant carrying the integer Wire encodes,
 * from ENROLL at 0 to QUALIFYINGREDEEM at 3.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum SelectionType implements ProtoEnum {
    
    
    
    ENROLL(0),
    
    
    
    MORELIKETHIS(1),
    
    
    
    NOTHANKS(2),
    
    
    
    QUALIFYINGREDEEM(3);
    
    
    
    public final int value;
    
    private SelectionType(int value) {
        this.value = value;
    }
    
    /**
     * Return the constant's value.
     */
    public int getValue() {
        return value;
    }
}
