/* Stand-in for the new program's REST backend (and the bot-protection challenge route), a small HTTP
 * server on localhost. It holds users with passwords and balances, the feature flags of the start-up
 * gate and the tokens it has handed out, and computes every answer from them and the request. */
package com.solbetor.stubs.newbackend;

import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class NewBackend {
  public static final String CHALLENGE = "/rSa9Vzy3KajA9f9m/v1/challenge";
  static final int MAX_FAILURES = 3;

  /** One user: password, holdings (accounts, alerts, rewards: DashboardRoutes), and how often the password was wrong in a row. */
  public static final class User {
    String password;
    final String firstName;
    final DashboardRoutes.Holdings holdings;
    int failures;
    /** The dashboard's consumer message for this user (null: none). */
    String consumerMessage;

    User(String password, String firstName, String balance) {
      this.password = password;
      this.firstName = firstName;
      this.holdings = DashboardRoutes.holdings(firstName, balance);
    }

    /** The main account's balance, as the quick balance shows it. */
    String balance() {
      return DashboardRoutes.display(holdings.main().balance);
    }
  }

  /** The routes of one part of the program, in its own class; tried in turn before a 404. */
  interface Part {
    /** Answers the request and returns true if it is one of this part's routes. */
    boolean route(NewBackend backend, HttpExchange ex, String method, String path, String user, String body) throws IOException;

    /** Back to the part's start state. */
    default void reset() {
    }

    /** Adds this part's fields about the user to the answer of GET api/user. */
    default void user(String user, Map<String, Object> answer) {
    }
  }

  final List<Part> parts = List.of(new DashboardRoutes(), new CardRoutes(), new GoalsRoutes(), new MoneyInRoutes(),
      new MoneyOutRoutes(), new SubAccountRoutes(), new BillPayRoutes(), new InternationalTransferRoutes(), new CashPickupRoutes(),
      new ProfileSettingsRoutes(), new HelpRoutes(), new ProfileRoutes());
  private final HttpServer server;
  private final String secret = UUID.randomUUID().toString();
  final com.squareup.moshi.JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
  final Map<String, User> users = new ConcurrentHashMap<>();
  final Map<String, String> sessions = new ConcurrentHashMap<>();
  final Map<String, String> quickBalanceTokens = new ConcurrentHashMap<>();
  final List<Object> logs = new ArrayList<>();

  public volatile boolean maintenance;
  public volatile String minimumVersion = "6.0.0";
  public volatile boolean registerCardEnabled;
  public volatile String importantMessage;
  public volatile boolean refuseChallenge;
  public volatile String blockedIncident;

  private NewBackend(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
    reset();
  }

  public static NewBackend start(int port) throws IOException {
    return new NewBackend(port);
  }

  /** Back to the start state: three users (cody1 has no ATM PIN yet), gate open, nothing handed out. */
  public synchronized void reset() {
    users.clear();
    users.put("alice", new User("Passw0rd1", "Alice", "$1,234.56"));
    users.get("alice").consumerMessage = "Your new card is on its way: activate it when it arrives.";
    users.put("bobby", new User("Secret123", "Bob", "$20.00"));
    users.put("cody1", new User("Newcard12", "Cody", "$50.00"));
    sessions.clear();
    quickBalanceTokens.clear();
    logs.clear();
    maintenance = false;
    minimumVersion = "6.0.0";
    registerCardEnabled = false;
    importantMessage = null;
    refuseChallenge = false;
    blockedIncident = null;
    parts.forEach(Part::reset);
  }

  /** The profile and login part's routes, whose users, captcha switch and sent codes tests look at. */
  public ProfileRoutes profile() {
    return (ProfileRoutes) parts.get(parts.size() - 1);
  }

  public String baseUrl() {
    return "http://localhost:" + server.getAddress().getPort() + "/";
  }

  /** What the profile's quick-balance enrolment gets: a token that shows this user's balance. */
  public String enrollQuickBalance(String username) {
    String token = "qb-" + UUID.randomUUID();
    quickBalanceTokens.put(token, username);
    return token;
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath();
      String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      if (path.equals(CHALLENGE)) {
        challenge(ex, body);
      } else if (!path.equals("/api/ip") && !validDeviceToken(ex.getRequestHeaders().getFirst("X-D-Token"))) {
        send(ex, 403, report("DT-" + Math.abs(body.hashCode()), "Request blocked: no valid device token"));
      } else if (blockedIncident != null && !path.equals("/api/features/mobile")) {
        send(ex, 403, report(blockedIncident, "Request blocked"));
      } else {
        route(ex, path, body);
      }
    } catch (RuntimeException e) {
      send(ex, 500, messages("SERVER_ERROR", String.valueOf(e.getMessage())));
    }
  }

  private void route(HttpExchange ex, String path, String body) throws IOException {
    String method = ex.getRequestMethod();
    String user = sessions.get(bearer(ex));
    if (part(ex, method, path, user, body)) {
      return;
    } else if (method.equals("GET") && path.equals("/api/features/mobile")) {
      send(ex, 200, features());
    } else if (method.equals("POST") && path.equals("/api/login")) {
      login(ex, (Map<?, ?>) json.fromJson(body));
    } else if (method.equals("GET") && path.equals("/api/quickbalance")) {
      String owner = quickBalanceTokens.get(String.valueOf(ex.getRequestHeaders().getFirst("X-Quick-Balance-Token")));
      if (owner == null) {
        send(ex, 401, messages("QB_TOKEN_INVALID", "Quick Balance is not set up on this device."));
      } else {
        send(ex, 200, map("availableBalance", users.get(owner).balance(), "currentDate", LocalDate.now().toString()));
      }
    } else if (method.equals("GET") && path.startsWith("/api/captcha/rqdata/")) {
      send(ex, 200, map("rqData", UUID.randomUUID().toString()));
    } else if (method.equals("GET") && path.equals("/api/ip")) {
      send(ex, 200, map("ip", ex.getRemoteAddress().getAddress().getHostAddress()));
    } else if (method.equals("POST") && path.equals("/api/log")) {
      synchronized (logs) {
        logs.add(json.fromJson(body));
      }
      send(ex, 204, null);
    } else if (user == null) {
      send(ex, 401, messages("UNAUTHORIZED", "Please log in again."));
    } else if (method.equals("GET") && path.equals("/api/user")) {
      Map<String, Object> answer = map("userName", user, "firstName", users.get(user).firstName, "emailVerified", true,
          "atmPinSet", true, "onboarded", true, "accountClosed", false, "moneyInEnabled", true, "moneyOutEnabled", true,
          "consumerMessage", users.get(user).consumerMessage);
      parts.forEach(part -> part.user(user, answer));
      send(ex, 200, answer);
    } else if (method.equals("POST") && path.equals("/api/quickbalance/enroll")) {
      send(ex, 200, map("accessToken", enrollQuickBalance(user)));
    } else if (method.equals("POST") && path.equals("/api/logout")) {
      sessions.remove(bearer(ex));
      send(ex, 204, null);
    } else {
      send(ex, 404, messages("NOT_FOUND", "No such route: " + method + " " + path));
    }
  }

  /** Hands the request to the part whose route it is; a part answers 401 itself where a session is needed (user null). */
  private boolean part(HttpExchange ex, String method, String path, String user, String body) throws IOException {
    for (Part part : parts) {
      if (part.route(this, ex, method, path, user, body)) {
        return true;
      }
    }
    return false;
  }

  private void challenge(HttpExchange ex, String body) throws IOException {
    if (refuseChallenge || body.isBlank()) {
      send(ex, 403, report("CH-" + Math.abs(body.hashCode()), "Challenge refused"));
      return;
    }
    byte[] out = ("dt-" + digest(body + secret)).getBytes(StandardCharsets.UTF_8);
    ex.sendResponseHeaders(200, out.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(out);
    }
  }

  private boolean validDeviceToken(String token) {
    return token != null && token.startsWith("dt-") && token.length() == 3 + 32;
  }

  private synchronized void login(HttpExchange ex, Map<?, ?> request) throws IOException {
    User user = users.get(String.valueOf(request.get("username")).toLowerCase());
    if (user != null && user.failures >= MAX_FAILURES) {
      send(ex, 401, map("accountLocked", true, "authentication", map("cardType", "MAIN")));
    } else if (user == null || !user.password.equals(request.get("password"))) {
      if (user != null) user.failures++;
      send(ex, 401, messages("INVALID_CREDENTIALS", "The username or password you entered is incorrect."));
    } else {
      user.failures = 0;
      String session = UUID.randomUUID().toString();
      sessions.put(session, String.valueOf(request.get("username")).toLowerCase());
      ex.getResponseHeaders().add("Set-Cookie", "XSRF-TOKEN=" + digest(session).substring(0, 16) + "; Path=/");
      send(ex, 200, map("deviceToken", "dev-" + digest(String.valueOf(request.get("deviceId"))).substring(0, 12), "accessToken", session));
    }
  }

  Map<String, Object> features() {
    Map<String, Object> android = map("minimumVersion", minimumVersion, "allowMobileLogging", true, "allowIngoMobileLogging", false);
    return map("app", map("android", android, "iOS", android), "features", map("latestActivityEnabled", true),
        "maintenanceModeEnable", maintenance,
        "maintenanceModeTitle", maintenance ? "Down for maintenance" : null,
        "maintenanceModeText", maintenance ? "We are improving the app. Please come back later." : null,
        "isRegisterCardEnabled", registerCardEnabled,
        "showImportantMessage", importantMessage != null, "showImportantMessageText", importantMessage,
        "host", baseUrl(), "isHCaptchaEnabled", false);
  }

  private static String bearer(HttpExchange ex) {
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    return auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
  }

  private static Map<String, Object> report(String incident, String message) {
    Map<String, Object> m = messages("BLOCKED", message);
    m.put("incidentid", incident);
    return m;
  }

  static Map<String, Object> messages(String code, String message) {
    return map("messages", List.of(map("code", code, "message", message)));
  }

  static Map<String, Object> map(Object... pairs) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < pairs.length; i += 2) {
      m.put((String) pairs[i], pairs[i + 1]);
    }
    return m;
  }

  private static String digest(String text) {
    try {
      byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < 16; i++) sb.append(String.format("%02x", hash[i]));
      return sb.toString();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  void send(HttpExchange ex, int code, Object body) throws IOException {
    byte[] out = body == null ? new byte[0] : json.serializeNulls().toJson(body).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json");
    ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(out);
    }
  }

  /** Starts the stand-in on the port given (NEW_BACKEND_PORT or the first argument, default 8089). */
  public static void main(String[] args) throws IOException {
    String port = args.length > 0 ? args[0] : System.getenv().getOrDefault("NEW_BACKEND_PORT", "8089");
    NewBackend backend = start(Integer.parseInt(port));
    System.out.println("new backend stand-in on " + backend.baseUrl() + " (users alice/Passw0rd1, bobby/Secret123)");
  }
}
