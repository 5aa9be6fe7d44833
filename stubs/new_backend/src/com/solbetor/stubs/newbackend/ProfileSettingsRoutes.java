/* Part of the new backend stand-in: the profile settings routes (change password, phone, address, e-mails,
 * notification and privacy settings). It holds each user's phone number, whether it is verified, and the codes it has
 * texted to new numbers; the addresses users change (over the one SubAccountRoutes holds on file), a directory of known addresses by ZIP code (for suggestions and to check
 * a ZIP code against its city), each user's e-mail addresses with the codes sent to unverified ones, alert preferences
 * and privacy choices; it changes the passwords the backend holds; it computes every answer from these and the request. */
package com.solbetor.stubs.newbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProfileSettingsRoutes implements NewBackend.Part {
  /** A user's phone: the number and whether it was verified with a texted code. */
  record Phone(String number, boolean verified) {
  }

  private static final SecureRandom RANDOM = new SecureRandom();
  final Map<String, Phone> phones = new ConcurrentHashMap<>();
  /** The code last texted, by user: the number it went to and the code. */
  final Map<String, String[]> phoneCodes = new ConcurrentHashMap<>();
  /** The addresses users changed here: line1, line2, city, state, zip (the one on file at the start is SubAccountRoutes'). */
  final Map<String, Map<String, Object>> addresses = new ConcurrentHashMap<>();
  /** Known street addresses by ZIP code: each line1, city, state. */
  static final Map<String, List<String[]>> DIRECTORY = Map.of(
      "10001", List.of(new String[] {"12 Oak Street", "New York", "NY"}, new String[] {"40 Oakwood Avenue", "New York", "NY"},
          new String[] {"7 Elm Road", "New York", "NY"}),
      "60601", List.of(new String[] {"300 Lake Street", "Chicago", "IL"}, new String[] {"18 Oak Park Lane", "Chicago", "IL"}),
      "62701", List.of(new String[] {"12 Elm Street", "Springfield", "IL"}, new String[] {"9 Elm Court", "Springfield", "IL"}));
  /** Each user's e-mail addresses: id, address, primary, verified. */
  final Map<String, List<Map<String, Object>>> emails = new ConcurrentHashMap<>();
  /** The code last sent to an unverified e-mail address, by user and address. */
  final Map<String, String> emailCodes = new ConcurrentHashMap<>();
  final Map<String, Map<String, Object>> notifications = new ConcurrentHashMap<>();
  final Map<String, Map<String, Object>> privacy = new ConcurrentHashMap<>();
  private int nextEmailId;

  public ProfileSettingsRoutes() {
    reset();
  }

  @Override
  public void reset() {
    phones.clear();
    phones.put("alice", new Phone("5550100101", true));
    phones.put("bobby", new Phone("5550100102", false));
    phoneCodes.clear();
    addresses.clear();
    emails.clear();
    emailCodes.clear();
    nextEmailId = 1;
    emails.put("alice", new ArrayList<>(List.of(email("alice@example.com", true, true))));
    emails.put("bobby", new ArrayList<>(List.of(email("bob@example.com", true, true), email("bob.work@example.com", false, false))));
    notifications.clear();
    notifications.put("alice", prefs(true, false, 25, false, true, false, false));
    notifications.put("bobby", prefs(false, false, 0, false, false, false, false));
    privacy.clear();
    privacy.put("alice", new LinkedHashMap<>(Map.of("shareWithPartners", false, "personalizedOffers", true)));
    privacy.put("bobby", new LinkedHashMap<>(Map.of("shareWithPartners", false, "personalizedOffers", false)));
  }

  private static Map<String, Object> address(String line1, String line2, String city, String state, String zip) {
    return new LinkedHashMap<>(Map.of("line1", line1, "line2", line2, "city", city, "state", state, "zip", zip));
  }

  private Map<String, Object> email(String address, boolean primary, boolean verified) {
    return new LinkedHashMap<>(Map.of("id", "E" + nextEmailId++, "address", address, "primary", primary, "verified", verified));
  }

  private static Map<String, Object> prefs(boolean balanceSms, boolean balanceEmail, int threshold, boolean depositSms,
      boolean depositEmail, boolean paymentSms, boolean paymentEmail) {
    return new LinkedHashMap<>(Map.of("balanceAlert", Map.of("id", "BALANCE", "sms", balanceSms, "email", balanceEmail),
        "balanceThreshold", threshold, "depositAlert", Map.of("id", "DEPOSIT", "sms", depositSms, "email", depositEmail),
        "paymentAlert", Map.of("id", "PAYMENT", "sms", paymentSms, "email", paymentEmail)));
  }

  @Override
  public void user(String user, Map<String, Object> answer) {
    Phone phone = phones.get(user);
    if (phone != null) {
      answer.put("phoneNumber", phone.number());
      answer.put("phoneVerified", phone.verified());
    }
    if (addresses.containsKey(user)) answer.put("address", addresses.get(user));  // over the one on file
    if (emails.containsKey(user)) answer.put("emails", emails.get(user));
  }

  /** The code last texted to this user's new number (what the user reads off the text). */
  public String sentPhoneCode(String user) {
    String[] sent = phoneCodes.get(user);
    return sent == null ? null : sent[1];
  }

  private static final String PASSWORD_RULE = "^(?=.*\\d)(?=.*[A-Z])(?=.*[a-z])[0-9a-zA-Z]{8,32}$";

  @Override
  public boolean route(NewBackend backend, HttpExchange ex, String method, String path, String user, String body)
      throws IOException {
    if (!path.startsWith("/api/profile/") || path.startsWith("/api/profile/atmpin")) {
      return false;
    }
    if (user == null) {
      backend.send(ex, 401, NewBackend.messages("UNAUTHORIZED", "Please log in again."));
      return true;
    }
    Map<?, ?> request = body.isBlank() ? Map.of() : (Map<?, ?>) backend.json.fromJson(body);
    switch (method + " " + path) {
      case "PUT /api/profile/password" -> changePassword(backend, ex, user, request);
      case "POST /api/profile/phone/code" -> sendPhoneCode(backend, ex, user, request);
      case "PUT /api/profile/phone" -> changePhone(backend, ex, user, request);
      case "GET /api/profile/address/suggestions" -> suggestAddresses(backend, ex);
      case "PUT /api/profile/address" -> changeAddress(backend, ex, user, request);
      case "GET /api/profile/emails" -> backend.send(ex, 200, emails.getOrDefault(user, List.of()));
      case "POST /api/profile/emails" -> addEmail(backend, ex, user, request);
      case "POST /api/profile/emails/verification" -> sendEmailCode(backend, ex, user, request);
      case "POST /api/profile/emails/verify" -> verifyEmail(backend, ex, user, request);
      case "GET /api/profile/notifications" -> backend.send(ex, 200, notifications.getOrDefault(user, prefs(false, false, 0, false, false, false, false)));
      case "PUT /api/profile/notifications" -> changeNotifications(backend, ex, user, request);
      case "GET /api/profile/privacy" -> backend.send(ex, 200, privacy.getOrDefault(user, Map.of("shareWithPartners", false, "personalizedOffers", false)));
      case "PUT /api/profile/privacy" -> {
        privacy.put(user, new LinkedHashMap<>(Map.of("shareWithPartners", Boolean.TRUE.equals(request.get("shareWithPartners")),
            "personalizedOffers", Boolean.TRUE.equals(request.get("personalizedOffers")))));
        backend.send(ex, 204, null);
      }
      default -> {
        if (path.startsWith("/api/profile/emails/") && (method.equals("PUT") || method.equals("DELETE"))) {
          changeEmail(backend, ex, user, method, path.substring("/api/profile/emails/".length()), request);
          return true;
        }
        return false;
      }
    }
    return true;
  }

  /** The directory's addresses in the ZIP code whose street holds the query. */
  private void suggestAddresses(NewBackend backend, HttpExchange ex) throws IOException {
    Map<String, String> query = new LinkedHashMap<>();
    String raw = ex.getRequestURI().getQuery();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      String[] kv = pair.split("=", 2);
      query.put(kv[0], kv.length > 1 ? java.net.URLDecoder.decode(kv[1], java.nio.charset.StandardCharsets.UTF_8) : "");
    }
    String zip = query.getOrDefault("zipCode", "");
    String words = query.getOrDefault("query", "").trim().toLowerCase(Locale.US);
    List<Map<String, Object>> found = new ArrayList<>();
    for (String[] a : DIRECTORY.getOrDefault(zip, List.of())) {
      if (!words.isEmpty() && a[0].toLowerCase(Locale.US).contains(words)) found.add(address(a[0], "", a[1], a[2], zip));
    }
    backend.send(ex, 200, found);
  }

  private void changeAddress(NewBackend backend, HttpExchange ex, String user, Map<?, ?> request) throws IOException {
    String line1 = text(request.get("line1")), city = text(request.get("city")), state = text(request.get("state")), zip = text(request.get("zip"));
    List<String[]> known = DIRECTORY.get(zip);
    if (line1.isEmpty() || city.isEmpty() || !state.matches("[A-Z]{2}") || !zip.matches("\\d{5}")) {
      backend.send(ex, 400, NewBackend.messages("ADDRESS_INCOMPLETE", "Enter the street, city, state and a 5-digit ZIP code."));
    } else if (known != null && known.stream().noneMatch(a -> a[1].equalsIgnoreCase(city) && a[2].equals(state))) {
      backend.send(ex, 400, NewBackend.messages("ADDRESS_MISMATCH", "ZIP code " + zip + " is not in " + city + ", " + state + "."));
    } else {
      addresses.put(user, address(line1, text(request.get("line2")), city, state, zip));
      backend.send(ex, 204, null);
    }
  }

  private static String text(Object value) {
    return value == null ? "" : String.valueOf(value).trim();
  }

  private static final String EMAIL_RULE = "^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$";

  private List<Map<String, Object>> emailsOf(String user) {
    return emails.computeIfAbsent(user, u -> new ArrayList<>());
  }

  /** Refuses an address that is malformed or already the user's; else null. */
  private Map<String, Object> emailRefusal(String user, String address) {
    if (!address.matches(EMAIL_RULE)) return NewBackend.messages("EMAIL_INVALID", "Enter a valid e-mail address.");
    if (emailsOf(user).stream().anyMatch(e -> String.valueOf(e.get("address")).equalsIgnoreCase(address))) {
      return NewBackend.messages("EMAIL_IN_USE", address + " is already on your profile.");
    }
    return null;
  }

  private void addEmail(NewBackend backend, HttpExchange ex, String user, Map<?, ?> request) throws IOException {
    String address = text(request.get("address"));
    Map<String, Object> refusal = emailRefusal(user, address);
    if (refusal != null) {
      backend.send(ex, 400, refusal);
    } else {
      emailsOf(user).add(email(address, emailsOf(user).isEmpty(), false));
      backend.send(ex, 200, emailsOf(user));
    }
  }

  /** PUT: a new address (unverified again) or primary=true (verified ones only); DELETE: any but the primary one. */
  private void changeEmail(NewBackend backend, HttpExchange ex, String user, String method, String id, Map<?, ?> request)
      throws IOException {
    Map<String, Object> email = emailsOf(user).stream().filter(e -> id.equals(e.get("id"))).findFirst().orElse(null);
    if (email == null) {
      backend.send(ex, 404, NewBackend.messages("EMAIL_NOT_FOUND", "That e-mail address is not on your profile."));
      return;
    }
    boolean primary = Boolean.TRUE.equals(email.get("primary"));
    if (method.equals("DELETE")) {
      if (primary) {
        backend.send(ex, 400, NewBackend.messages("EMAIL_PRIMARY", "Make another address primary before you remove this one."));
        return;
      }
      emailsOf(user).remove(email);
    } else if ("true".equals(request.get("primary"))) {
      if (!Boolean.TRUE.equals(email.get("verified"))) {
        backend.send(ex, 400, NewBackend.messages("EMAIL_UNVERIFIED", "Verify this e-mail address before you make it primary."));
        return;
      }
      emailsOf(user).forEach(e -> e.put("primary", e == email));
    } else {
      String address = text(request.get("address"));
      Map<String, Object> refusal = address.equalsIgnoreCase(String.valueOf(email.get("address"))) ? null : emailRefusal(user, address);
      if (refusal != null) {
        backend.send(ex, 400, refusal);
        return;
      }
      email.put("address", address);
      email.put("verified", false);
    }
    backend.send(ex, 200, emailsOf(user));
  }

  private void sendEmailCode(NewBackend backend, HttpExchange ex, String user, Map<?, ?> request) throws IOException {
    String address = text(request.get("address"));
    Map<String, Object> email = emailsOf(user).stream().filter(e -> address.equalsIgnoreCase(String.valueOf(e.get("address"))))
        .findFirst().orElse(null);
    if (email == null) {
      backend.send(ex, 404, NewBackend.messages("EMAIL_NOT_FOUND", "That e-mail address is not on your profile."));
    } else if (Boolean.TRUE.equals(email.get("verified"))) {
      backend.send(ex, 409, NewBackend.messages("EMAIL_VERIFIED", "Your e-mail address is already verified."));
    } else {
      emailCodes.put(user + " " + address.toLowerCase(Locale.US), String.format("%06d", RANDOM.nextInt(1_000_000)));
      backend.send(ex, 200, NewBackend.map("sentTo", address));
    }
  }

  private void verifyEmail(NewBackend backend, HttpExchange ex, String user, Map<?, ?> request) throws IOException {
    String address = text(request.get("address"));
    String key = user + " " + address.toLowerCase(Locale.US);
    if (emailCodes.get(key) == null || !emailCodes.get(key).equals(text(request.get("code")))) {
      backend.send(ex, 400, NewBackend.messages("CODE_INVALID", "That code is not right. Check the e-mail we sent and try again."));
    } else {
      emailCodes.remove(key);
      emailsOf(user).stream().filter(e -> address.equalsIgnoreCase(String.valueOf(e.get("address")))).forEach(e -> e.put("verified", true));
      backend.send(ex, 200, emailsOf(user));
    }
  }

  /** The code last sent to the user's unverified address (what the user reads in the mail). */
  public String sentEmailCode(String user, String address) {
    return emailCodes.get(user + " " + address.toLowerCase(Locale.US));
  }

  /** A low-balance alert (by text or e-mail) needs a threshold above 0 and up to 10,000. */
  private void changeNotifications(NewBackend backend, HttpExchange ex, String user, Map<?, ?> request) throws IOException {
    Map<?, ?> balance = request.get("balanceAlert") instanceof Map<?, ?> m ? m : Map.of();
    boolean balanceOn = Boolean.TRUE.equals(balance.get("sms")) || Boolean.TRUE.equals(balance.get("email"));
    BigDecimal threshold = request.get("balanceThreshold") == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(request.get("balanceThreshold")));
    if (balanceOn && (threshold.signum() <= 0 || threshold.compareTo(BigDecimal.valueOf(10_000)) > 0)) {
      backend.send(ex, 400, NewBackend.messages("THRESHOLD_INVALID", "Choose a balance alert amount from $0.01 to $10,000."));
      return;
    }
    Map<String, Object> saved = new LinkedHashMap<>();
    for (String alert : List.of("balanceAlert", "depositAlert", "paymentAlert")) {
      Map<?, ?> given = request.get(alert) instanceof Map<?, ?> m ? m : Map.of();
      saved.put(alert, Map.of("id", alert.replace("Alert", "").toUpperCase(Locale.US), "sms", Boolean.TRUE.equals(given.get("sms")),
          "email", Boolean.TRUE.equals(given.get("email"))));
    }
    saved.put("balanceThreshold", threshold.doubleValue());
    notifications.put(user, saved);
    backend.send(ex, 204, null);
  }

  private void changePassword(NewBackend backend, HttpExchange ex, String user, Map<?, ?> request) throws IOException {
    NewBackend.User holder = backend.users.get(user);
    String password = String.valueOf(request.get("password"));
    if (!holder.password.equals(request.get("currentPassword"))) {
      backend.send(ex, 400, NewBackend.messages("CURRENT_PASSWORD_INVALID", "Your current password is not right."));
    } else if (!password.matches(PASSWORD_RULE)) {
      backend.send(ex, 400, NewBackend.messages("PASSWORD_INVALID", "The new password does not keep the rules."));
    } else if (password.equals(holder.password)) {
      backend.send(ex, 400, NewBackend.messages("PASSWORD_REUSED", "Choose a password you have not used before."));
    } else {
      holder.password = password;
      backend.send(ex, 204, null);
    }
  }

  private static String digits(Object phone) {
    return String.valueOf(phone).replaceAll("[^0-9]", "");
  }

  private void sendPhoneCode(NewBackend backend, HttpExchange ex, String user, Map<?, ?> request) throws IOException {
    String number = digits(request.get("phone"));
    if (number.length() != 10) {
      backend.send(ex, 400, NewBackend.messages("PHONE_INVALID", "Enter a 10-digit phone number."));
    } else {
      phoneCodes.put(user, new String[] {number, String.format("%06d", RANDOM.nextInt(1_000_000))});
      backend.send(ex, 200, NewBackend.map("sentTo", "***-" + number.substring(6)));
    }
  }

  /** Saves a new number; one that says it is verified must carry the code texted to that number. */
  private void changePhone(NewBackend backend, HttpExchange ex, String user, Map<?, ?> request) throws IOException {
    String number = digits(request.get("phone"));
    boolean verified = Boolean.TRUE.equals(request.get("isPhoneVerified"));
    String[] sent = phoneCodes.get(user);
    Phone old = phones.get(user);
    if (number.length() != 10) {
      backend.send(ex, 400, NewBackend.messages("PHONE_INVALID", "Enter a 10-digit phone number."));
    } else if (verified && !(old != null && old.verified() && old.number().equals(number))
        && (sent == null || !sent[0].equals(number) || !sent[1].equals(String.valueOf(request.get("verificationCode")).trim()))) {
      backend.send(ex, 400, NewBackend.messages("CODE_INVALID", "That code is not right. Check the text we sent and try again."));
    } else {
      if (verified) phoneCodes.remove(user);
      phones.put(user, new Phone(number, verified));
      backend.send(ex, 204, null);
    }
  }
}
