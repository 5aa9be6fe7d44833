package com.solbetor.sdk.transport;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 *  Trust manager we'll use for SSL pinning. This validates the provided array of X509 certs against the default trust managers
 *
 */
public final class PinnedTrustManager implements X509TrustManager {


    public PinnedTrustManager( ) {

    }

    @Override
    public void checkClientTrusted( final X509Certificate[] chain, final String authType) {
        // Intentionally blank. Client certificates are not checked
    }

    @Override
    public void checkServerTrusted( final X509Certificate[] chain, final String authType) throws CertificateException {

        if ( chain == null ) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");
        }

        if (! (chain.length > 0)) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
        }

        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");
            trustManagerFactory.init( ( KeyStore )  null );
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            for (TrustManager trustManager : trustManagers) {
                ((X509TrustManager)trustManager).checkServerTrusted(chain, authType);
            }
        } catch ( Exception e ) {
            // TM just blows up on us if it doesnt validate  .. convert this exception to something nicer
            throw new CertificateException( e );
        }

    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }

}
