/*
 * Sends HTTP POST requests through one Apache HttpClient held in a static field, which each
 * constructor call rebuilds with a plain port-80 scheme and a TLS port-443 scheme whose socket
 * factory comes from the overridable getSocketFactory. The three executeRequest overloads wrap
 * their payload in an entity and pass it to process. process adds headers, records the post in
 * mRequests, executes it and hands the response to readResponse, which rejects anything but status
 * 200. interrupt aborts every recorded post, and process then reports that abort as an
 * InterruptedException. Checked exceptions are rethrown unwrapped through sneakyThrow.
 */
package com.solbetor.sdk.transport;

import com.solbetor.sdk.APIRequest;
import com.solbetor.sdk.ConfigurationManager;
import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.wire.ServeRequestMessage;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class DefaultTransport extends IClientTransport {
    // 30 second socket/connection timeout
    public static final int CONNECTION_TIME_OUT = 30 * 1000;

    /**
     * Static, so every instance shares it; the most recent constructor call replaces it, and
     * getCookies reads from whichever client is current.
     */
    public static DefaultHttpClient mClient;
    /**
     * Posts currently in flight; copy-on-write lets interrupt iterate over them while process
     * threads add and remove entries.
     */
    public CopyOnWriteArrayList<HttpPost> mRequests = new CopyOnWriteArrayList<HttpPost>();
    /**
     * Built lazily by getHttpParams and shared by the connection manager and the client.
     */
    public static HttpParams mHttpParams;

    /**
     * Set by interrupt and cleared only when process catches an exception from a post that was
     * aborted.
     */
    public boolean mInterruptedFlag = false;

    /**
     * Instantiating this will preemptively set up the HttpClient
     */
    public DefaultTransport( ) {
        try {
            final SchemeRegistry schemeRegistry = new SchemeRegistry();
            schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            // This virtual call runs during construction, so an override such as
            // TrustedDefaultTransport's takes effect here before the subclass's own fields are
            // initialised.
            schemeRegistry.register(new Scheme("https", getSocketFactory(), 443));

            DefaultTransport.mClient = new DefaultHttpClient( new ThreadSafeClientConnManager(getHttpParams(), schemeRegistry), getHttpParams());


        } catch (Exception e) {
            // Any failure while building the registry, socket factory or client surfaces as this
            // unchecked exception with a fixed message.
            throw new IllegalStateException("No key manager " + " available");
        }
    }



    /**
     * Get/create common HTTPClient connections parameters
     * @return
     */
    public static HttpParams getHttpParams () {
        // Lazy creation, so the first caller fixes the timeouts that every later client reuses.
        if ( mHttpParams == null ) {
            mHttpParams = new BasicHttpParams();
            // Both limits are 30 * 1000 = 30000 ms: one for establishing the connection and one
            // for waiting on data from the socket.
            HttpConnectionParams.setConnectionTimeout(mHttpParams, CONNECTION_TIME_OUT);
            HttpConnectionParams.setSoTimeout(mHttpParams, CONNECTION_TIME_OUT);
        }
        return mHttpParams;
    }

    /**
     * Utility function that fails on any response other than HTTP 200
     * @param response
     * @return
     */
    private HttpResponse readResponse ( HttpResponse response ) {
        try {
            // Only exactly 200 passes; a 201 or 204 response also takes this branch and fails.
            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                HttpEntity body = response.getEntity();
                if ( body != null ) {
                    // Draining the body lets the connection manager release the connection before
                    // the error is thrown.
                    body.consumeContent();
                }
                throw new IOException ("Failed HTTP response code");
            }
         } catch ( Throwable e ) {
            // The IOException thrown just above is caught here and rethrown unchanged as an
            // undeclared checked exception.
            throw sneakyThrow(e);
        }
        return response;
    }

    /**
     * execute a ServeRequestMessage
     * @param serveRequestMessage
     * @return
     */
    @Override
    public HttpResponse executeRequest(ServeRequestMessage serveRequestMessage) {
        try {
            URL endPointUrl = new URL( ConfigurationManager.getInstance().getEndPointUrl());
            URL url = new URL(endPointUrl, serveRequestMessage.getRoute());
            HttpEntity entity = new ByteArrayEntity(serveRequestMessage.toByteArray());
            // Always sent with the protobuf content type.
            return this.process(entity, url.toString(), serveRequestMessage.getExtraHeaders(), true );
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public List<Cookie> getCookies () {
        // Returns null when the client has no cookie store.
        return mClient.getCookieStore() != null ?  mClient.getCookieStore().getCookies() : null;
    }

    /**
     * Socket factory used for https connections; subclasses may override it.
     */
    public SSLSocketFactory getSocketFactory () throws IOException, KeyManagementException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {

        // A new pinned factory on each call; subclasses replace this to change TLS behaviour.
        return  new PinnedSocketFactory();
    }

    /**
     * Abort all pending requests and notify the listener
     */
    @Override
    public void interrupt(InterruptCompleteListener listener ) {
        // Raised before aborting, so process sees the flag already set when the aborted post
        // fails.
        mInterruptedFlag = true;
        // Only posts registered in mRequests at this moment are aborted; posts started afterwards
        // are unaffected.
        for (HttpPost postReq : mRequests) {
            postReq.abort();
        }
        // The listener is called right after abort is requested on each post, not after those
        // posts have actually ended.
        if ( listener != null ) {
            listener.onInterruptComplete ();
        }
    }



    /**
     * Utility function that processes the Http request post, giving
     * the implementer the ability to insulate this step and make
     * any necessary modifications as needed
     *
     * @param entity
     * @param route
     * @param extraHeaders - optional headers to add in the request
     * @param useProtocolBuffers
     * @return
     */
    public HttpResponse process(HttpEntity entity, String route, Map<String, String> extraHeaders, boolean useProtocolBuffers) {
        try {

            HttpPost postReq = new HttpPost(route);
            postReq.setEntity(entity);
            // The DeviceId header goes first, the caller's headers come next, and Content-Type is
            // added last; addHeader appends rather than replaces.
            postReq.addHeader("DeviceId", EnvironmentManager.getInstance().getDeviceID());
            if ( extraHeaders != null ) {
                for (String key : extraHeaders.keySet()) {
                    postReq.addHeader(key, extraHeaders.get(key));
                }
            }
            // true selects the protobuf type; false selects URL-encoded form.
            if (useProtocolBuffers) {
                postReq.addHeader("Content-Type", "application/x-protobuffer");
            } else {
                postReq.addHeader("Content-Type", "application/x-www-form-urlencoded");
            }

            try {
                // Registered before execution so that a concurrent interrupt can abort it while
                // the call blocks.
                mRequests.add(postReq);
                return this.readResponse(mClient.execute(postReq));
            } catch (Exception e) {
                // An aborted post is told apart from other failures by its own abort state, not by
                // the exception type.
                if ( postReq.isAborted() ) {
                    mInterruptedFlag = false; // reset
                    // A checked exception, rethrown below through sneakyThrow, which lets callers
                    // tell a cancelled post from a failed one.
                    throw new InterruptedException(); // this is so we we can differentiate a cancelled request vs a request that failed for x reason
                } else {
                    throw e;
                }
            } finally {
                // Runs on success, failure and abort alike, so mRequests never keeps a finished
                // post.
                mRequests.remove(postReq);
            }

        } catch (Throwable e) {
            // Rethrows the original exception unwrapped, including IOException and
            // InterruptedException.
            throw sneakyThrow(e);
        }
    }

    /**
     * post data using Protocol Buffer byte array
     */
    @Override
    public HttpResponse executeRequest(String uri, APIRequest apiRequest) {
        HttpEntity entity;
        entity = new ByteArrayEntity(apiRequest.getPayload());
        // Only WIRE requests get the protobuf content type; any other type sends the same raw
        // payload bytes labelled as a form.
        return this.process(entity, uri, apiRequest.getExtraHeaders(), apiRequest.getRequestType() == APIRequest.Type.WIRE );
    }

    /**
     * post data as a URL-encoded form
     */
    @Override
    public HttpResponse executeRequest(String url, List<NameValuePair> data) {
        HttpEntity entity;
        try {
            // Only the encoding exception is declared here; it is rethrown unwrapped.
            entity = new UrlEncodedFormEntity(data);
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        // Form posts carry no extra headers beyond DeviceId and the form content type.
        return this.process(entity, url, null, false );
    }


    @Override
    public boolean useOnlyOnce () {
        // Per the interface contract, false lets a request re-enter the queue after a server
        // failure.
        return false;
    }

    /**
     * Rethrows the given throwable unchanged, without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method never returns normally; callers write "throw sneakyThrow(e)" so the compiler
        // treats that line as ending the path, and the unchecked cast lets a checked exception
        // escape without being declared.
        throw (T) thrown;
    }

}
