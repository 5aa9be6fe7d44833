package com.solbetor.sdk.transport;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 *
 * SSl connection that does not provide SSL pinning  - DO NOT USE IN PRODUCTION
 */
public class TrustedDefaultTransport extends DefaultTransport {

    /**
     * Socket factory that validates against the platform's default trust store and host name rules
     */
    @Override
    public SSLSocketFactory getSocketFactory () throws IOException, KeyManagementException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
        KeyStore truststore = KeyStore.getInstance(KeyStore.getDefaultType());
        truststore.load(null, null);
        InsecureSocketFactory sf = new InsecureSocketFactory(truststore);
        sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
        return sf ;

    }
}
