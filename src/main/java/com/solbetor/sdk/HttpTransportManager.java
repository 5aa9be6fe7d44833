/*
 * Holds the single transport used for HTTP calls and forwards requests, cookie reads and
 * interrupts to it. The transport is chosen in initialize from the application mode held by
 * ConfigurationManager, so ConfigurationManager must be initialized first. Every other method
 * needs initialize to have run, because transport starts as null.
 */
package com.solbetor.sdk;

import android.content.Context;

import com.solbetor.sdk.constants.Constants;
import com.solbetor.sdk.transport.DefaultTransport;
import com.solbetor.sdk.transport.IClientTransport;
import com.solbetor.sdk.transport.InterruptCompleteListener;
import com.solbetor.sdk.transport.TrustedDefaultTransport;
import com.solbetor.sdk.transport.mock.MockTransport;
import com.solbetor.sdk.wire.ServeRequestMessage;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.cookie.Cookie;

/**
 *
 * This class holds the {@link IClientTransport} and process the HTTTP request.
 *
 */
public class HttpTransportManager implements IManager {

    /**
     * Replaced on each initialize; callers still holding the old instance from getHttpTransport
     * keep using it.
     */
    public IClientTransport transport;
    
    public static final HttpTransportManager sInstance = new HttpTransportManager();
    
    /**
     * Method returns the Transport's instance associated with the client.
     *
     * @return {@link IClientTransport}
     */
    public IClientTransport getHttpTransport () {
        return transport;
    }

    /**
     * Sets the HTTP transport type based on the application mode settings.
     *
     */
    private void setHttpTransport (Constants.ApplicationMode appMode) {
        // A null mode makes this switch throw NullPointerException before any transport is set.
        switch (appMode) {
            case MOCK: {

                transport = new MockTransport();

                break;
            }
            // QA and DEV both use the trusted transport, while PROD and any other mode get
            // DefaultTransport.
            case QA: {
                transport = new TrustedDefaultTransport();

                break;
            }
            case DEV: {
                transport = new TrustedDefaultTransport();

                break;
            }
            case PROD: {
                transport = new DefaultTransport();

                break;
            }
            default: {
                transport = new DefaultTransport();
            }
        }
    }

    public List<Cookie> getCookies(){
       return transport.getCookies();
    }

    /**
     * Interrupts HTTP transport connection; the listener is notified when the interrupt completes.
     *
     * @param listener
     */
    public void interrupt (InterruptCompleteListener listener) {
        transport.interrupt(listener);
    }

    @Override
    public void initialize (Context context) {
        setHttpTransport(ConfigurationManager.getInstance().getAppMode());
    }

    public HttpResponse executeRequest (String urlSuffix, List<NameValuePair> parameters) {
        return transport.executeRequest(urlSuffix, parameters);
    }

    public HttpResponse executeRequest (ServeRequestMessage requestMessage) {
        return transport.executeRequest(requestMessage);
    }

    /**
     * urlSuffix is not passed on; this overload sends the message exactly as the single-argument
     * one does.
     */
    public HttpResponse executeRequest (String urlSuffix, ServeRequestMessage requestMessage) throws InterruptedException {
        return transport.executeRequest(requestMessage);
    }

    /**
     * Unlike the message overloads, this one passes both the suffix and the APIRequest to the
     * transport.
     */
    public HttpResponse executeRequest (String urlSuffix, APIRequest request) {
        return transport.executeRequest(urlSuffix, request);
    }
}
