/*
 * Wire protobuf enum of self-service request kinds, from None (0) through UnlockAccount (3), and
 * the tag type that SelfServiceResponse uses.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum SelfServiceRequestType implements ProtoEnum {
    
    
    
    None(0),
    
    
    
    ResetPassword(1),
    
    
    
    ResetSecurityAnswer(2),
    
    
    
    UnlockAccount(3);
    
    
    
    public final int value;
    
    private SelfServiceRequestType(int value) {
        this.value = value;
    }
    
    /**
     * Return the constant's value.
     */
    public int getValue() {
        return value;
    }
}
