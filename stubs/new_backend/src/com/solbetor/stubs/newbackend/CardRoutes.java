/* Part of the new backend stand-in: the routes of card and account settings, ATM PIN and overdraft protection.
 * It holds each user's card settings (auto-accept, the new card waiting to be activated, replacements ordered), ATM PIN,
 * overdraft enrolment, fees and account closing; a card's state is that of its account in the user's holdings
 * (DashboardRoutes). It answers from them and the request. */
package com.solbetor.stubs.newbackend;

import static com.solbetor.stubs.newbackend.NewBackend.map;
import static com.solbetor.stubs.newbackend.NewBackend.messages;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CardRoutes implements NewBackend.Part {
  private static final Pattern ACCOUNT_CARD = Pattern.compile("/api/accounts/([^/]+)/card/(freeze|autoaccept|replace)");
  static final List<String> CLOSE_REASONS = List.of("NO_LONGER_NEEDED", "FEES_TOO_HIGH", "MOVING_TO_ANOTHER_BANK", "OTHER");
  static final List<String> REPLACE_REASONS = List.of("Lost", "Stolen", "Damaged");
  /** Shipping methods for a new card: id, description, price (amounts travel as strings, as the app reads them). */
  static final List<Map<String, Object>> SHIPPING = List.of(
      map("id", "STANDARD", "description", "Standard mail, 7 to 10 business days", "price", "0.00"),
      map("id", "EXPEDITED", "description", "Expedited, 2 to 3 business days", "price", "15.00"));

  /** One user's card and account settings. */
  static final class Settings {
    final String cardType;
    final boolean autoAcceptOffered;
    boolean autoAccept;
    String newCardNumber;
    String newCardSecurityCode;
    String atmPin;
    boolean overdraftEnrolled;
    String closedFor;
    final List<Map<String, Object>> fees = new ArrayList<>();
    final List<Map<String, Object>> replacements = new ArrayList<>();

    Settings(String cardType, boolean autoAcceptOffered, String atmPin, String newCardNumber, String newCardSecurityCode) {
      this.cardType = cardType;
      this.autoAcceptOffered = autoAcceptOffered;
      this.atmPin = atmPin;
      this.newCardNumber = newCardNumber;
      this.newCardSecurityCode = newCardSecurityCode;
    }
  }

  final Map<String, Settings> settings = new ConcurrentHashMap<>();

  /** What the stand-in holds for [user] (card status, auto-accept, waiting card, PIN, overdraft, closing, replacements), for tests. */
  public static Map<String, Object> state(NewBackend backend, String user) {
    CardRoutes routes = (CardRoutes) backend.parts.stream().filter(p -> p instanceof CardRoutes).findFirst().orElseThrow();
    Settings s = routes.settings.get(user);
    synchronized (s) {
      return map("cardStatus", backend.users.get(user).holdings.main().cardStatus, "autoAccept", s.autoAccept,
          "newCardNumber", s.newCardNumber, "atmPin", s.atmPin,
          "overdraftEnrolled", s.overdraftEnrolled, "closedFor", s.closedFor, "replacements", new ArrayList<>(s.replacements));
    }
  }

  @Override
  public void reset() {
    settings.clear();
    Settings alice = new Settings("GPR", true, "2468", "4000123412341234", "321");
    alice.fees.add(fee("2026-10-31", "2.50", "12.50"));
    alice.fees.add(fee("2026-11-30", "5.00", "17.50"));
    settings.put("alice", alice);
    settings.put("bobby", new Settings("ServeBasic", false, "1357", null, null));
    settings.put("cody1", new Settings("ServeBasic", false, null, "4000555566667777", "4321"));
  }

  private static Map<String, Object> fee(String end, String period, String yearToDate) {
    return map("statementPeriodEndDate", end, "statementPeriodFeeAmount", period,
        "statementYearToDateFeeAmount", yearToDate);
  }

  /** What the user call tells of these settings: the card, the features the settings hub shows, the PIN and closing. */
  @Override
  public void user(String user, Map<String, Object> answer) {
    Settings s = settings.get(user);
    if (s == null) return;
    answer.put("atmPinSet", s.atmPin != null);
    answer.put("accountClosed", s.closedFor != null);
    answer.put("cardType", s.cardType);
    answer.put("cardNetwork", "VISA");
    answer.put("familyAccount", false);
    answer.put("isVirtualCard", s.cardType.equals("GPR"));
    answer.put("features", map("showAutoAccept", s.autoAcceptOffered, "showFeeSummary", true, "showReplaceCard", true,
        "showCloseAccount", true, "showCardFreeze", true, "enableCardActivate", s.newCardNumber != null));
  }

  @Override
  public boolean route(NewBackend backend, HttpExchange ex, String method, String path, String user, String body)
      throws IOException {
    Matcher card = ACCOUNT_CARD.matcher(path);
    boolean ours = card.matches() || path.startsWith("/api/cards/") || path.equals("/api/user/atmpin")
        || path.startsWith("/api/profile/atmpin") || path.equals("/api/overdraft") || path.equals("/api/accounts/fees")
        || path.startsWith("/api/accounts/close");
    if (!ours) return false;
    Settings s = user == null ? null : settings.get(user);
    if (s == null) {
      backend.send(ex, 401, messages("UNAUTHORIZED", "Please log in again."));
      return true;
    }
    Map<?, ?> request = body.isBlank() ? Map.of() : (Map<?, ?>) backend.json.fromJson(body);
    synchronized (s) {
      DashboardRoutes.Holdings holdings = backend.users.get(user).holdings;
      if (card.matches()) {
        DashboardRoutes.Account account = holdings.account(card.group(1));
        if (account == null) {
          backend.send(ex, 404, messages("NO_SUCH_ACCOUNT", "There is no such account."));
        } else {
          accountCard(backend, ex, method, holdings, account, card.group(2), s, request);
        }
      } else if (method.equals("GET") && path.equals("/api/cards/shipping")) {
        backend.send(ex, 200, SHIPPING);
      } else if (method.equals("GET") && path.equals("/api/cards/virtual")) {
        backend.send(ex, 200, map("id", "virtual-" + user, "name", "Virtual card", "type", "MAIN",
            "cardNumber", "•••• " + Math.abs(user.hashCode() % 9000 + 1000), "cardStatus", holdings.main().cardStatus));
      } else if (method.equals("POST") && path.equals("/api/cards/activate")) {
        activate(backend, ex, holdings.main(), s, request);
      } else if (method.equals("GET") && path.equals("/api/accounts/fees")) {
        backend.send(ex, 200, s.fees);
      } else if (method.equals("GET") && path.equals("/api/accounts/close/reasons")) {
        backend.send(ex, 200, CLOSE_REASONS);
      } else if (method.equals("POST") && path.equals("/api/accounts/close")) {
        close(backend, ex, s, request);
      } else if (path.equals("/api/user/atmpin") || path.startsWith("/api/profile/atmpin")) {
        atmPin(backend, ex, method, path, s, request);
      } else if (path.equals("/api/overdraft")) {
        overdraft(backend, ex, method, s, request);
      } else {
        backend.send(ex, 404, messages("NOT_FOUND", "No such route: " + method + " " + path));
      }
    }
    return true;
  }

  private void accountCard(NewBackend backend, HttpExchange ex, String method, DashboardRoutes.Holdings holdings,
      DashboardRoutes.Account account, String what, Settings s, Map<?, ?> request) throws IOException {
    String accountId = account.id;
    if (what.equals("freeze") && method.equals("PUT")) {
      if (account.cardStatus.equals("REPLACED")) {
        backend.send(ex, 409, messages("CARD_REPLACED", "This card was replaced and can't be frozen."));
        return;
      }
      account.cardStatus = Boolean.TRUE.equals(request.get("freeze")) ? "FROZEN" : "ACTIVE";
      backend.send(ex, 200, account.json(holdings));
    } else if (what.equals("autoaccept") && method.equals("GET")) {
      backend.send(ex, 200, map("negotiationStatus", s.autoAccept));
    } else if (what.equals("autoaccept") && method.equals("PUT")) {
      if (!s.autoAcceptOffered) {
        backend.send(ex, 403, messages("NOT_OFFERED", "Auto-accept isn't offered for this card."));
        return;
      }
      s.autoAccept = Boolean.TRUE.equals(request.get("negotiationStatus"));
      backend.send(ex, 200, map("negotiationStatus", s.autoAccept));
    } else if (what.equals("replace") && method.equals("POST")) {
      Object shippingId = request.get("shippingId");
      Map<String, Object> shipping = SHIPPING.stream().filter(m -> m.get("id").equals(shippingId)).findFirst().orElse(null);
      if (!REPLACE_REASONS.contains(request.get("reason")) || shipping == null) {
        backend.send(ex, 400, messages("INVALID_REPLACEMENT", "Choose what happened to the card and a shipping method."));
        return;
      }
      s.replacements.add(map("accountId", accountId, "reason", request.get("reason"), "shippingId", shippingId,
          "price", shipping.get("price")));
      account.cardStatus = "REPLACED";
      s.newCardNumber = "4000" + String.format("%012d", Math.abs((accountId + s.replacements.size()).hashCode()));
      s.newCardSecurityCode = String.format("%03d", s.replacements.size() * 111 % 1000);
      backend.send(ex, 204, null);
    } else {
      backend.send(ex, 405, messages("METHOD_NOT_ALLOWED", method + " is not allowed here."));
    }
  }

  private void activate(NewBackend backend, HttpExchange ex, DashboardRoutes.Account main, Settings s, Map<?, ?> request)
      throws IOException {
    if (s.newCardNumber == null) {
      backend.send(ex, 409, messages("NO_CARD_TO_ACTIVATE", "There is no new card waiting to be activated."));
    } else if (!s.newCardNumber.equals(request.get("cardNumber")) || !s.newCardSecurityCode.equals(request.get("securityCode"))) {
      backend.send(ex, 400, messages("CARD_MISMATCH", "The card number or security code doesn't match your new card."));
    } else {
      s.newCardNumber = null;
      s.newCardSecurityCode = null;
      main.cardStatus = "ACTIVE";
      backend.send(ex, 204, null);
    }
  }

  private void close(NewBackend backend, HttpExchange ex, Settings s, Map<?, ?> request) throws IOException {
    if (!CLOSE_REASONS.contains(request.get("reasonCode"))) {
      backend.send(ex, 400, messages("INVALID_REASON", "Choose one of the reasons offered."));
    } else if (s.closedFor != null) {
      backend.send(ex, 409, messages("ALREADY_CLOSED", "This account is already closed."));
    } else {
      s.closedFor = String.valueOf(request.get("reasonCode"));
      backend.send(ex, 204, null);
    }
  }

  /** Create (POST /api/user/atmpin: none yet), change (PUT /api/profile/atmpin: one set, a new one) and reset (POST .../reset). */
  private void atmPin(NewBackend backend, HttpExchange ex, String method, String path, Settings s, Map<?, ?> request)
      throws IOException {
    Object pin = request.get("newPin");
    boolean create = path.equals("/api/user/atmpin") && method.equals("POST");
    boolean change = path.equals("/api/profile/atmpin") && method.equals("PUT");
    boolean reset = path.equals("/api/profile/atmpin/reset") && method.equals("POST");
    if (!create && !change && !reset) {
      backend.send(ex, 405, messages("METHOD_NOT_ALLOWED", method + " is not allowed here."));
    } else if (!(pin instanceof String) || !((String) pin).matches("[0-9]{4}") || !pin.equals(request.get("confirmNewPin"))) {
      backend.send(ex, 400, messages("INVALID_PIN", "A PIN is 4 digits, typed the same twice."));
    } else if (create && s.atmPin != null) {
      backend.send(ex, 409, messages("PIN_EXISTS", "An ATM PIN is already set for this card."));
    } else if (change && s.atmPin == null) {
      backend.send(ex, 409, messages("NO_PIN", "There is no ATM PIN to change yet."));
    } else if (change && s.atmPin.equals(pin)) {
      backend.send(ex, 400, messages("SAME_PIN", "Choose a PIN that differs from your current one."));
    } else {
      s.atmPin = (String) pin;
      backend.send(ex, 204, null);
    }
  }

  private void overdraft(NewBackend backend, HttpExchange ex, String method, Settings s, Map<?, ?> request) throws IOException {
    if (method.equals("POST")) {
      if (!Boolean.TRUE.equals(request.get("accepted"))) {
        backend.send(ex, 400, messages("TERMS_NOT_ACCEPTED", "Accept the terms to enroll."));
        return;
      }
      if (s.overdraftEnrolled) {
        backend.send(ex, 409, messages("ALREADY_ENROLLED", "You are already enrolled in overdraft protection."));
        return;
      }
      s.overdraftEnrolled = true;
    } else if (method.equals("DELETE")) {
      if (!s.overdraftEnrolled) {
        backend.send(ex, 409, messages("NOT_ENROLLED", "You are not enrolled in overdraft protection."));
        return;
      }
      s.overdraftEnrolled = false;
    } else {
      backend.send(ex, 405, messages("METHOD_NOT_ALLOWED", method + " is not allowed here."));
      return;
    }
    backend.send(ex, 200, map("status", s.overdraftEnrolled ? "ENROLLED" : "NOT_ENROLLED", "enrolled", s.overdraftEnrolled));
  }
}
