/*
 * Base for SDK modules: holds the ServeSdk client, exposes its context, and builds wire objects
 * for authentication tickets and decimal amounts.
 */
package com.solbetor.sdk;

import android.content.Context;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;

import java.math.BigDecimal;

/**
 * A BaseModule
 *
 */
public abstract class BaseModule implements IModuleInfo {
   
    public ServeSdk client;
    
    public BaseModule(ServeSdk client) {
        this.client = client;
    }

    /**
     * Builds a fresh ticket on every call, with the client profile read from the
     * EnvironmentManager singleton at that moment.
     */
    public AuthenticationTicket authenticationTicketProtoWire(String userName){
        AuthenticationTicket.Builder authTicket = new AuthenticationTicket.Builder();
        authTicket.Username(userName);
        authTicket.ClientProfile(EnvironmentManager.getInstance().getClientProfile());
        return authTicket.build();
    }

    public Decimal convertBigDecimalToDecimal(BigDecimal bigDecimal) {
        long lowBits = 0;
        Decimal.Builder decimal = new Decimal.Builder();
        // Shifts the point two places right and truncates, keeping the magnitude in hundredths:
        // -12.345 becomes -1234.5, then 1234, which goes into lo with signScale -3; 5 becomes 500
        // with signScale 2.
        lowBits = Math.abs(bigDecimal.movePointLeft(-2).longValue());
        decimal.lo(lowBits);
        if (bigDecimal.signum() == -1) {
            
            decimal.signScale(-3);
        } else {
            decimal.signScale(2);
        }
        return decimal.build();
    }
    
    public ServeSdk getClient(){
        return this.client;
    }
    
    public Context getContext(){
        return this.client.getContext();
    }
}
