package com.solbetor.sdk.constants;

/**
 * Constants used in the application
 */
public interface Constants {
    
    // Data bearer through which the server is reachable
    enum DataBearer { NONE, WIFI, MOBILE_NW };

    enum ApplicationMode {
        MOCK,
        DEV,
        QA,
        PROD
    }

    /**
     * Interface fields are implicitly public static final and are inlined into callers.
     */
    String DEVICE_ID = "2efe432d";
    boolean DTOKEN_MANAGMENT_TOGGLE = true;

    // Developer debug options
    boolean WRITE_RESPONSE_TO_DISK = false;
}
