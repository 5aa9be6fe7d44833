/* Part of the new backend stand-in: the routes of profile and the rest of login (captcha, biometrics, forgot credentials, OTP,
 * e-mail, help, web views). It holds its own users' e-mail addresses, card digits and phone numbers (carol is asked for a
 * one-time code at each login, derek's account is closed, erica has still to answer the KYC questions, frank to verify his e-mail address), the captcha switch, the request data and one-time codes it has
 * handed out and the fingerprint tokens of enrolled devices, and computes every answer from them and the request. */
package com.solbetor.stubs.newbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ProfileRoutes implements NewBackend.Part {
  /** The site key the features hand out for the login captcha. */
  public static final String LOGIN_SITE_KEY = "sk-login";

  /** What login needs to know of a user beyond the password: e-mail, card's last four digits, phone, OTP and closed. */
  record Contact(String email, String cardLastFour, String phone, boolean otp, boolean closed) {
  }

  /** A login waiting for its one-time code: the user, and the code sent (null until one is asked for). */
  static final class PendingOtp {
    final String user;
    volatile String code;

    PendingOtp(String user) {
      this.user = user;
    }
  }

  private static final SecureRandom RANDOM = new SecureRandom();
  final Map<String, Contact> contacts = new ConcurrentHashMap<>();
  final Map<String, PendingOtp> pendingOtps = new ConcurrentHashMap<>();
  final Map<String, String[]> fingerprints = new ConcurrentHashMap<>();
  private final Set<String> rqData = ConcurrentHashMap.newKeySet();
  /** Users who have still to answer the KYC questions (erica at the start). */
  final Set<String> notOnboarded = ConcurrentHashMap.newKeySet();
  /** Users whose e-mail address is not verified yet (frank at the start), with the code last sent to it. */
  final Map<String, String> unverifiedEmails = new ConcurrentHashMap<>();
  static final List<String> OCCUPATIONS = List.of("Student", "Employed", "Self-employed", "Retired");
  static final List<String> DEPOSITS = List.of("Under $500", "$500 to $2,000", "Over $2,000");
  /** When set, the features ask for a captcha at login and a login must carry a token of the request data handed out. */
  public volatile boolean captcha;

  public ProfileRoutes() {
    reset();
  }

  @Override
  public void reset() {
    contacts.clear();
    contacts.put("alice", new Contact("alice@example.com", "4321", "555-0101", false, false));
    contacts.put("bobby", new Contact("bob@example.com", "8765", "555-0102", false, false));
    contacts.put("carol", new Contact("carol@example.com", "1357", "555-0103", true, false));
    contacts.put("derek", new Contact("derek@example.com", "2468", "555-0104", false, true));
    contacts.put("erica", new Contact("erica@example.com", "1122", "555-0105", false, false));
    contacts.put("frank", new Contact("frank@example.com", "3344", "555-0106", false, false));
    unverifiedEmails.clear();
    unverifiedEmails.put("frank", "");
    notOnboarded.clear();
    notOnboarded.add("erica");
    pendingOtps.clear();
    fingerprints.clear();
    rqData.clear();
    captcha = Boolean.getBoolean("newbackend.captcha");
  }

  /** The code last sent for the login that got this pending token (what the user reads off the text or e-mail). */
  public String sentCode(String user) {
    return pendingOtps.values().stream().filter(p -> p.user.equals(user) && p.code != null).map(p -> p.code)
        .reduce((a, b) -> b).orElse(null);
  }

  @Override
  public boolean route(NewBackend backend, HttpExchange ex, String method, String path, String user, String body)
      throws IOException {
    backend.users.computeIfAbsent("carol", k -> new NewBackend.User("Carol2024", "Carol", "$310.00"));
    backend.users.computeIfAbsent("frank", k -> new NewBackend.User("Frank2024", "Frank", "$40.00"));
    backend.users.computeIfAbsent("erica", k -> new NewBackend.User("Erica2024", "Erica", "$25.00"));
    backend.users.computeIfAbsent("derek", k -> new NewBackend.User("Derek2024", "Derek", "$0.00"));
    String key = method + " " + path;
    switch (key) {
      case "GET /api/features/mobile" -> {
        Map<String, Object> features = backend.features();
        features.put("isHCaptchaEnabled", captcha);
        features.put("hCaptchaSettings", NewBackend.map("sitekeyMap", NewBackend.map("login", LOGIN_SITE_KEY)));
        backend.send(ex, 200, features);
      }
      case "POST /api/login" -> {
        return login(backend, ex, (Map<?, ?>) backend.json.fromJson(body));
      }
      case "POST /api/forgot/username" -> forgotUsername(backend, ex, (Map<?, ?>) backend.json.fromJson(body));
      case "POST /api/forgot/password" -> forgotPassword(backend, ex, (Map<?, ?>) backend.json.fromJson(body));
      case "POST /api/otp/request" -> requestOtp(backend, ex, (Map<?, ?>) backend.json.fromJson(body));
      case "POST /api/otp/verify" -> verifyOtp(backend, ex, (Map<?, ?>) backend.json.fromJson(body));
      case "POST /api/user/fingerprint" -> enrollFingerprint(backend, ex, user, (Map<?, ?>) backend.json.fromJson(body));
      case "POST /api/login/biometric" -> biometricLogin(backend, ex, (Map<?, ?>) backend.json.fromJson(body));
      case "GET /api/onboarding/metabank" -> backend.send(ex, user == null ? 401 : 200, user == null
          ? NewBackend.messages("UNAUTHORIZED", "Please log in again.")
          : NewBackend.map("occupations", OCCUPATIONS, "expectedMonthlyDeposits", DEPOSITS));
      case "POST /api/onboarding/metabank" -> metaBankAnswers(backend, ex, user, (Map<?, ?>) backend.json.fromJson(body));
      case "POST /api/email/verification" -> sendEmailCode(backend, ex, user);
      case "POST /api/email/verify" -> verifyEmail(backend, ex, user, (Map<?, ?>) backend.json.fromJson(body));
      case "GET /api/user" -> {
        Contact contact = user == null ? null : contacts.get(user);
        if (contact == null || !contact.closed() && !notOnboarded.contains(user) && !unverifiedEmails.containsKey(user)) {
          return false;
        }
        backend.send(ex, 200, NewBackend.map("userName", user, "firstName", backend.users.get(user).firstName,
            "emailVerified", !unverifiedEmails.containsKey(user), "atmPinSet", true, "onboarded", !notOnboarded.contains(user), "accountClosed", contact.closed()));
      }
      default -> {
        if (method.equals("GET") && path.startsWith("/api/captcha/rqdata/")) {
          String data = path.substring("/api/captcha/rqdata/".length()) + "-" + UUID.randomUUID();
          rqData.add(data);
          backend.send(ex, 200, NewBackend.map("rqData", data));
          return true;
        }
        return false;
      }
    }
    return true;
  }

  /** Checks the captcha when it is on, and asks carol's logins for a one-time code; other logins go on to the backend's own. */
  private boolean login(NewBackend backend, HttpExchange ex, Map<?, ?> request) throws IOException {
    if (captcha) {
      String token = String.valueOf(request.get("hCaptchaResponseToken"));
      String prefix = "P1_" + LOGIN_SITE_KEY + "_";
      if (!token.startsWith(prefix) || !rqData.remove(token.substring(prefix.length()))) {
        backend.send(ex, 401, NewBackend.messages("CAPTCHA_INVALID", "Please complete the security check again."));
        return true;
      }
    }
    String name = String.valueOf(request.get("username")).toLowerCase();
    Contact contact = contacts.get(name);
    NewBackend.User user = backend.users.get(name);
    if (contact == null || !contact.otp() || user == null || user.failures >= NewBackend.MAX_FAILURES
        || !user.password.equals(request.get("password"))) {
      return false;
    }
    user.failures = 0;
    String pending = "otp-" + UUID.randomUUID();
    pendingOtps.put(pending, new PendingOtp(name));
    backend.send(ex, 401, NewBackend.map("accessToken", pending, "authentication", NewBackend.map("cardType", "MAIN",
        "phoneNumber", mask(contact.phone()), "emailAddress", mask(contact.email()))));
    return true;
  }

  private void metaBankAnswers(NewBackend backend, HttpExchange ex, String user, Map<?, ?> request) throws IOException {
    if (user == null) {
      backend.send(ex, 401, NewBackend.messages("UNAUTHORIZED", "Please log in again."));
    } else if (!OCCUPATIONS.contains(request.get("occupation")) || !DEPOSITS.contains(request.get("expectedMonthlyDeposits"))) {
      backend.send(ex, 400, NewBackend.messages("ANSWER_INVALID", "Choose one of the answers offered."));
    } else {
      notOnboarded.remove(user);
      backend.send(ex, 200, NewBackend.map("onboarded", true));
    }
  }

  private void sendEmailCode(NewBackend backend, HttpExchange ex, String user) throws IOException {
    if (user == null) {
      backend.send(ex, 401, NewBackend.messages("UNAUTHORIZED", "Please log in again."));
    } else if (!unverifiedEmails.containsKey(user)) {
      backend.send(ex, 409, NewBackend.messages("EMAIL_VERIFIED", "Your e-mail address is already verified."));
    } else {
      unverifiedEmails.put(user, String.format("%06d", RANDOM.nextInt(1_000_000)));
      backend.send(ex, 200, NewBackend.map("sentTo", mask(contacts.get(user).email())));
    }
  }

  private void verifyEmail(NewBackend backend, HttpExchange ex, String user, Map<?, ?> request) throws IOException {
    String sent = user == null ? null : unverifiedEmails.get(user);
    if (sent == null || sent.isEmpty()) {
      backend.send(ex, 401, NewBackend.messages("UNAUTHORIZED", "Please log in again."));
    } else if (!sent.equals(String.valueOf(request.get("code")).trim())) {
      backend.send(ex, 400, NewBackend.messages("CODE_INVALID", "That code is not right. Check the code and try again."));
    } else {
      unverifiedEmails.remove(user);
      backend.send(ex, 200, NewBackend.map("emailVerified", true));
    }
  }

  /** The code last sent to the user's e-mail address to verify it (null once verified). */
  public String sentEmailCode(String user) {
    return unverifiedEmails.get(user);
  }

  /** Whether the user has answered the KYC questions. */
  public boolean onboarded(String user) {
    return !notOnboarded.contains(user);
  }

  private void forgotUsername(NewBackend backend, HttpExchange ex, Map<?, ?> request) throws IOException {
    String email = String.valueOf(request.get("email")).trim();
    String digits = String.valueOf(request.get("cardLastFour")).trim();
    String found = contacts.entrySet().stream()
        .filter(e -> e.getValue().email().equalsIgnoreCase(email) && e.getValue().cardLastFour().equals(digits))
        .map(Map.Entry::getKey).findFirst().orElse(null);
    if (found == null) {
      backend.send(ex, 404, NewBackend.messages("USER_NOT_FOUND", "We could not find an account with that e-mail address and card."));
    } else {
      backend.send(ex, 200, NewBackend.map("userName", found));
    }
  }

  private void forgotPassword(NewBackend backend, HttpExchange ex, Map<?, ?> request) throws IOException {
    String name = String.valueOf(request.get("username")).trim().toLowerCase();
    Contact contact = contacts.get(name);
    if (contact == null || !contact.email().equalsIgnoreCase(String.valueOf(request.get("email")).trim())) {
      backend.send(ex, 404, NewBackend.messages("USER_NOT_FOUND", "The username and e-mail address do not match an account."));
    } else {
      NewBackend.User user = backend.users.get(name);
      if (user != null) user.failures = 0;
      backend.send(ex, 200, NewBackend.map("email", mask(contact.email())));
    }
  }

  private void requestOtp(NewBackend backend, HttpExchange ex, Map<?, ?> request) throws IOException {
    PendingOtp pending = pendingOtps.get(bearer(ex));
    String channel = String.valueOf(request.get("channel"));
    if (pending == null) {
      backend.send(ex, 401, NewBackend.messages("UNAUTHORIZED", "Please log in again."));
    } else if (!channel.equals("SMS") && !channel.equals("EMAIL")) {
      backend.send(ex, 400, NewBackend.messages("CHANNEL_INVALID", "Choose a text message or an e-mail."));
    } else {
      pending.code = String.format("%06d", RANDOM.nextInt(1_000_000));
      Contact contact = contacts.get(pending.user);
      backend.send(ex, 200, NewBackend.map("channel", channel,
          "sentTo", mask(channel.equals("SMS") ? contact.phone() : contact.email())));
    }
  }

  private void verifyOtp(NewBackend backend, HttpExchange ex, Map<?, ?> request) throws IOException {
    String token = bearer(ex);
    PendingOtp pending = pendingOtps.get(token);
    if (pending == null || pending.code == null) {
      backend.send(ex, 401, NewBackend.messages("UNAUTHORIZED", "Please log in again."));
    } else if (!pending.code.equals(String.valueOf(request.get("code")).trim())) {
      backend.send(ex, 400, NewBackend.messages("OTP_INVALID", "That code is not right. Check the code and try again."));
    } else {
      pendingOtps.remove(token);
      backend.send(ex, 200, session(backend, pending.user, String.valueOf(request.get("deviceId"))));
    }
  }

  private void enrollFingerprint(NewBackend backend, HttpExchange ex, String user, Map<?, ?> request) throws IOException {
    String sealed = String.valueOf(request.get("deviceToken"));
    if (user == null) {
      backend.send(ex, 401, NewBackend.messages("UNAUTHORIZED", "Please log in again."));
    } else if (sealed.isBlank() || sealed.equals("null")) {
      backend.send(ex, 400, NewBackend.messages("FINGERPRINT_INVALID", "Biometric sign-in could not be set up."));
    } else {
      String token = "fp-" + UUID.randomUUID();
      fingerprints.put(token, new String[] {user, String.valueOf(request.get("deviceId"))});
      backend.send(ex, 200, NewBackend.map("fingerprintToken", token, "deviceToken", sealed));
    }
  }

  private void biometricLogin(NewBackend backend, HttpExchange ex, Map<?, ?> request) throws IOException {
    String[] owner = fingerprints.get(String.valueOf(request.get("deviceToken")));
    String deviceId = String.valueOf(request.get("deviceId"));
    if (owner == null || !owner[1].equals(deviceId)) {
      backend.send(ex, 401, NewBackend.messages("FINGERPRINT_INVALID", "Biometric sign-in is no longer valid. Please log in with your password."));
    } else {
      backend.send(ex, 200, session(backend, owner[0], deviceId));
    }
  }

  private static Map<String, Object> session(NewBackend backend, String user, String deviceId) {
    String session = UUID.randomUUID().toString();
    backend.sessions.put(session, user);
    return NewBackend.map("deviceToken", "dev-" + Integer.toHexString(deviceId.hashCode()), "accessToken", session);
  }

  private static String mask(String value) {
    int at = value.indexOf('@');
    return at > 0 ? value.charAt(0) + "***" + value.substring(at) : "***-" + value.substring(value.length() - 4);
  }

  private static String bearer(HttpExchange ex) {
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    return auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
  }
}
