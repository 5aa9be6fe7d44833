/*
 * Builds a TLS context whose only trust manager is PinnedTrustManager, paired with default key
 * managers and a fresh SecureRandom. It then installs a hostname verifier that accepts only the
 * host named by SERVE_CERTIFICATE_HN. The layered createSocket builds a socket from that context,
 * enables every protocol the socket supports and then runs the verifier, which throws for any
 * other host.
 */
package com.solbetor.sdk.transport;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

/**
 *
 * SSL socket factory that validates against the default trust store and only accepts the pinned host name
 *
 */
public class PinnedSocketFactory extends SSLSocketFactory {


    public static final String PROTOCOL = "TLS";
    /**
     * Field initialisers run after the super constructor returns, so this context is ready before
     * the constructor body uses it.
     */
    public SSLContext sslContext = SSLContext.getInstance(PROTOCOL);

    /**
     * The single host name that every pinned connection must match.
     */
    public static final String SERVE_CERTIFICATE_HN = "secure-gateway.example";

    /**
     * This will keep any SSL connection pinned to the expected host
     */
    public PinnedSocketFactory( ) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException {

            // The parent is given a default-type keystore instance, but socket creation here goes
            // through sslContext, not the parent's context.
            super( KeyStore.getInstance(KeyStore.getDefaultType()));

            // default keymanager
            TrustManager[] tm = new TrustManager[] {new PinnedTrustManager()};
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("X509");
            // No keystore or password is passed to the key manager factory.
            keyManagerFactory.init( null, null );
            KeyManager[] km = keyManagerFactory.getKeyManagers();
            sslContext.init( km , tm, new SecureRandom());

            /**
             * Verification only passes when the host name matches the pinned one
             */
            setHostnameVerifier(new X509HostnameVerifier() {
                @Override
                public void verify(String host, SSLSocket sslSocket) throws IOException {

                    // equals is case-sensitive, so a host that differs from the pinned name only
                    // in letter case is also rejected.
                    if (!host.equals( SERVE_CERTIFICATE_HN)) throw new IOException("Mismatched host in SSL certificate");
                    // After the name check, the strict verifier matches the peer certificate on
                    // the socket against the pinned name.
                    SSLSocketFactory.STRICT_HOSTNAME_VERIFIER.verify(SERVE_CERTIFICATE_HN, sslSocket);
                }

                @Override
                public boolean verify(String host, SSLSession sslSession) {

                    // Compares the session's peer host with the pinned name; the host argument is
                    // not used.
                    return SERVE_CERTIFICATE_HN.equals(sslSession.getPeerHost());
                }

                @Override
                public void verify(String host, X509Certificate x509Certificate) {
                    // INTENTIONALLY BLANK
                }

                @Override
                public void verify(String host, String[] cns, String[] subjectAlts) {
                    // INTENTIONALLY BLANK
                }
            });

    }

    /**
     * Throws IOException for a null socket or one that is not an SSLSocket, so the cast below
     * cannot fail.
     */
    public static Socket enableAllTLSProtocolsOnSocket(Socket socket) throws IOException {
        if (socket == null
                || !( socket instanceof SSLSocket )) throw new IOException( "Socket Instance Not created properly");

        SSLSocket sslSocket = (SSLSocket) socket;
        String[] newProtocols = sslSocket.getSupportedProtocols();
        sslSocket.setEnabledProtocols( newProtocols );
        return socket;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {

        Socket sock = enableAllTLSProtocolsOnSocket( sslContext.getSocketFactory().createSocket(socket, host, port, autoClose));
        // Verification runs after protocols are enabled; a mismatch throws and the socket is not
        // returned.
        getHostnameVerifier().verify(host, (SSLSocket)sock);
        return sock;
    }

    @Override
    public Socket createSocket() throws IOException {
        // Unconnected socket from the pinned context; the host check happens only in the layered
        // overload.
        return sslContext.getSocketFactory().createSocket();
    }



}
