/*
 * A TLS socket factory for HttpClient whose own context is initialised with null key managers,
 * trust managers and random source, so the JSSE defaults apply. Layered sockets are built from
 * that context and then checked by whatever hostname verifier has been set on the factory.
 */
package com.solbetor.sdk.transport;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class InsecureSocketFactory extends SSLSocketFactory {
    public SSLContext sslContext = SSLContext.getInstance("TLS");

    public InsecureSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException {
        // The parent builds its own context from the trust store, but both createSocket overrides
        // use sslContext instead.
        super(truststore);

        // Null arguments select the default key managers, trust managers and SecureRandom.
        sslContext.init(null, null, null);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        Socket sock = sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        // The verifier throws IOException on a mismatch, so a socket for the wrong host is never
        // returned.
        getHostnameVerifier().verify(host, (SSLSocket) sock);
        return sock;
    }

    @Override
    public Socket createSocket() throws IOException {
        // Returns an unconnected socket; the host check happens only in the layered overload.
        return sslContext.getSocketFactory().createSocket();
    }
}
