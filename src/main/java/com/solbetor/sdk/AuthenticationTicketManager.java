package com.solbetor.sdk;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;

/**
 *
 * The class to create authentication payload.
 *
 */
public final class AuthenticationTicketManager {

    /** Instance of AuthenticationTicket.Builder */
    public static AuthenticationTicket.Builder sAuthTicketInstance;
    /**
     * Returns builder instance of AuthenticationTicket
     *
     * @param userName
     * @return {@link AuthenticationTicket}
     */
    public static AuthenticationTicket getAuthTicketInstance(String userName){
        // The builder is made once and cached, so userName is used only on the first call after
        // invalidation. Later calls ignore it and build a fresh ticket from the cached builder.
        if(null == sAuthTicketInstance){
            sAuthTicketInstance = new AuthenticationTicket.Builder();
            sAuthTicketInstance.Username(userName);
            sAuthTicketInstance.ClientProfile(EnvironmentManager.getInstance().getClientProfile());
        }
        return sAuthTicketInstance.build();
    }

    /**
     * Call this method to invalidate the instance of AuthenticationTicket.
     */
    public static void invalidateAuthTicketInstance() {
        if (null != sAuthTicketInstance) {
            sAuthTicketInstance = null;
        }
    }

}
