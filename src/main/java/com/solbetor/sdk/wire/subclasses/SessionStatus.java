/*
 * Wire protobuf enum of session states: USER_AUTHENTICATED (0), AUTHENTICATED (1), UNAUTHENTICATED
 * (2) and two registration states (3 and 4). getValue returns the number written on the wire.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum SessionStatus implements ProtoEnum {
    
    
    
    USER_AUTHENTICATED(0),
    
    
    
    AUTHENTICATED(1),
    
    
    
    UNAUTHENTICATED(2),
    
    
    
    REGISTRATION0_AUTHENTICATED(3),
    
    
    
    REGISTRATION1_AUTHENTICATED(4);
    
    
    
    public final int value;
    
    private SessionStatus(int value) {
        this.value = value;
    }
    
    /**
     * Return the constant's value.
     */
    public int getValue() {
        return value;
    }
}
