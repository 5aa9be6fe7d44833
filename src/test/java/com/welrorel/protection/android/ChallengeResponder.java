/*
 * Runs a JDK HttpServer on the loopback address for tests. Every path goes to one handler, which
 * answers 403 with no body when the path ends in "/refused". Any other path gets 200 and "token-"
 * plus the hex hash of the request body; for the body "abc", that is 96354, so "token-17862". url
 * builds addresses on the chosen port, and close stops the server without waiting.
 */
package com.welrorel.protection.android;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Test-local challenge service on localhost: answers /ok with a token made from the request body, refuses /refused. */
final class ChallengeResponder implements AutoCloseable {
    private final HttpServer server;

    ChallengeResponder() throws IOException {
        // Port 0 lets the system choose a free port, which url reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            boolean refused = exchange.getRequestURI().getPath().endsWith("/refused");
            byte[] answer = ("token-" + Integer.toHexString(body.hashCode())).getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpExchange that the response has no body.
            exchange.sendResponseHeaders(refused ? 403 : 200, refused ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (!refused) {
                    out.write(answer);
                }
            }
        });
        server.start();
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
