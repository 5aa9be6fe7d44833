/*
 * Part of the old backend stand-in: the single sign-on web pages of the old program's SSO flows (barcode cash load,
 * add payee, add recipient, replace card, virtual card), served on the stand-in's own port under /sso and /flow/, and the
 * website's pages the app leaves for (creating an account, sub-account or reserve, forgotten credentials, managing funding,
 * older transactions) under /web/, each naming itself.
 * The check deposit and Ingo routes these jobs call are AddMoneySettingsRoutes'.
 * Each page is computed from the request: the serve-token header must be a full token the stand-in issued; its
 * end, error and cancel links carry the flow's name (the last part of the return URL the app sent).
 * User hal (Harbor77! / elm) goes through the after-login steps, the Ingo check deposit and the virtual card flow.
 */
package com.solbetor.stubs.oldbackend;

import com.solbetor.sdk.wire.subclasses.AccountType;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class CheckDepositSsoRoutes {
    private final OldBackend backend;

    private CheckDepositSsoRoutes(OldBackend backend) {
        this.backend = backend;
    }

    /** Serves the SSO pages on the stand-in's server (called once the server exists). */
    public static void register(OldBackend backend) {
        CheckDepositSsoRoutes part = new CheckDepositSsoRoutes(backend);
        backend.server.createContext("/sso", part::page);
        backend.server.createContext("/flow/", part::page);
        backend.server.createContext("/web/", part::page);
        seedAfterLogin(backend);
    }

    void page(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath(), query = uri.getRawQuery() == null ? "" : uri.getRawQuery();
        String returnUrl = "";
        for (String pair : query.split("&")) {
            if (pair.startsWith("returnurl=")) {
                returnUrl = URLDecoder.decode(pair.substring("returnurl=".length()), StandardCharsets.UTF_8);
            }
        }
        OldBackend.User user = backend.fullTokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("serve-token")));
        String html;
        int status = 200;
        if (path.startsWith("/flow/") || path.startsWith("/web/")) {
            html = "<html><body><p>" + path.substring(path.indexOf('/', 1) + 1) + "</p></body></html>";
        } else if (user == null) {
            status = 302;  // no session: the unauthorized page, which the app takes as the session's end
            exchange.getResponseHeaders().add("Location", "/flow/unauthorized");
            html = "";
        } else {
            String flow = returnUrl.substring(returnUrl.lastIndexOf('/') + 1);
            html = "<html><body><h1>" + user.firstName + " " + user.lastName + "</h1>"
                    + "<a id=\"end\" href=\"/flow/default-end?flow=" + flow + "\">Done</a>"
                    + "<a id=\"error\" href=\"/flow/error?flow=" + flow + "\">Error</a>"
                    + "<a id=\"cancel\" href=\"/flow/cancel?flow=" + flow + "&cancel=" + ("about:blank".equals(returnUrl) ? "addmoney" : "dashboard")
                    + "\">Cancel</a></body></html>";
        }
        byte[] out = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    // --- After-login steps, Ingo and virtual card (o16a) ---
    static final String F_TAX_REFUND = "Security function tax refund center", F_VIRTUAL_CARD = "Security function virtual card";

    /**
     * hal: a main-account user whose login leads through the after-login steps: quick balance and the Ingo check deposit
     * may be set up, the tax refund center brings the tax season's what's-new page, and the virtual card is open to him.
     */
    static void seedAfterLogin(OldBackend backend) {
        OldBackend.User hal = new OldBackend.User(1016, "hal", "Harbor77!", "Hal", "Reed", "hal@mail.example",
                "What was your first school?", "elm");
        hal.accounts.put(AccountType.Master, new OldBackend.Account(AccountType.Master, "Main account", "515.40", "0.00"));
        backend.users.put(hal.userName, hal);
        backend.features.put("Tax season onboarding new feature", 3016);
        AddMoneySettingsRoutes.BY_BACKEND.get(backend).state(hal).functions.addAll(List.of(AddMoneySettingsRoutes.F_ADD,
                AddMoneySettingsRoutes.F_QUICK, AddMoneySettingsRoutes.F_INGO, AddMoneySettingsRoutes.F_SECURITY, F_TAX_REFUND, F_VIRTUAL_CARD));
    }
}
