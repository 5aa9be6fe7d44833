package com.solbetor.sdk.transport;

import com.solbetor.sdk.APIRequest;
import com.solbetor.sdk.wire.ServeRequestMessage;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.cookie.Cookie;

public abstract class IClientTransport {
    /**
     * execute a ServeRequestMessage
     * @param serveRequestMessage
     * @return
     */
    public abstract HttpResponse executeRequest(ServeRequestMessage serveRequestMessage);

    /**
     * post data using Protocol Buffer byte array
     */
    public abstract HttpResponse executeRequest(String url, APIRequest request);

    /**
     * post data as a URL-encoded form
     */
    public abstract HttpResponse executeRequest(String url, List<NameValuePair> params);

    /**
     * Cancel pending requests and notify the listener when done
     */
    public abstract void interrupt(InterruptCompleteListener listener );

    /**
     * If true, DO NOT allow this to reenter from the queue upon server failure. Discard it.
     */
    public abstract boolean useOnlyOnce();

    public abstract List<Cookie> getCookies ();

}
