/* Part of the new backend stand-in: the routes of money in (cash with a barcode, direct deposit, request money, transfer in, check deposit).
 * It holds the cash retailers, each user's contacts, money requests and check-deposit enrolment, and answers from them,
 * the user's accounts (DashboardRoutes; transfers move money through its post(...)) and the request. */
package com.solbetor.stubs.newbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MoneyInRoutes implements NewBackend.Part {
  private static final Pattern CONTACT = Pattern.compile("/api/contacts/([^/]+)");
  /** The retailers where cash can be added with a barcode: id, name, fee. */
  private static final Object[][] RETAILERS = {{"M1", "Corner Pharmacy", "3.95"}, {"M2", "Value Grocery", "4.95"}};

  /** The bank's routing number, for direct deposits into any of its accounts. */
  private static final String ROUTING_NUMBER = "031101279";

  /** What one user holds here besides the accounts. */
  static final class Person {
    final Map<String, Map<String, Object>> contacts = new LinkedHashMap<>();
    final List<Map<String, Object>> requests = new ArrayList<>();
    final boolean checkDepositOffered;
    boolean checkDepositEnrolled;
    int next = 1;

    Person(boolean checkDepositOffered) {
      this.checkDepositOffered = checkDepositOffered;
    }
  }

  private final Map<String, Person> people = new ConcurrentHashMap<>();

  /** The user's contacts and requests (money out sends to these contacts). */
  Person person(String user) {
    return people.computeIfAbsent(user, u -> new Person(u.equals("alice")));
  }

  @Override
  public void reset() {
    people.clear();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void user(String user, Map<String, Object> answer) {
    Map<String, Object> features = (Map<String, Object>) answer.computeIfAbsent("features", k -> new LinkedHashMap<>());
    features.put("showCheckDeposit", person(user).checkDepositOffered);
    features.put("showCashWithBarcode", RETAILERS.length > 0);
    features.put("showRequestMoney", true);
    features.put("showDirectDeposit", true);
    answer.put("directDeposit", NewBackend.map("routingNumber", ROUTING_NUMBER,
        "accountNumber", String.format("%012d", Math.abs((long) user.hashCode()) % 1_000_000_000_000L)));
  }

  @Override
  public boolean route(NewBackend backend, HttpExchange ex, String method, String path, String user, String body)
      throws IOException {
    if (!path.startsWith("/api/moneyin/") && !path.startsWith("/api/contacts") && !path.startsWith("/api/checkdeposit/")) {
      return false;
    }
    if (user == null) {
      backend.send(ex, 401, NewBackend.messages("UNAUTHORIZED", "Please log in again."));
      return true;
    }
    DashboardRoutes.Holdings h = backend.users.get(user).holdings;
    Person p = person(user);
    Map<?, ?> request = body == null || body.isEmpty() ? Map.of() : (Map<?, ?>) backend.json.fromJson(body);
    synchronized (h) {
      answer(backend, ex, method, path, h, p, request);
    }
    return true;
  }

  private void answer(NewBackend backend, HttpExchange ex, String method, String path, DashboardRoutes.Holdings h,
      Person p, Map<?, ?> request) throws IOException {
    Matcher contact = CONTACT.matcher(path);
    if (method.equals("GET") && path.equals("/api/moneyin/cash/merchants")) {
      List<Object> list = new ArrayList<>();
      for (Object[] r : RETAILERS) list.add(NewBackend.map("merchantId", r[0], "merchantName", r[1], "feeAmount", Double.valueOf((String) r[2])));
      backend.send(ex, 200, NewBackend.map("merchantList", list));
    } else if (method.equals("GET") && path.equals("/api/moneyin/cash/locations")) {
      List<Object> list = new ArrayList<>();
      for (Object[] r : RETAILERS) list.add(r[1]);
      backend.send(ex, 200, NewBackend.map("locations", list));
    } else if (method.equals("POST") && path.equals("/api/moneyin/barcode")) {
      barcode(backend, ex, h, request);
    } else if (method.equals("GET") && path.equals("/api/contacts")) {
      backend.send(ex, 200, new ArrayList<>(p.contacts.values()));
    } else if (method.equals("POST") && path.equals("/api/contacts")) {
      saveContact(backend, ex, p, "C" + (p.next++), request);
    } else if (method.equals("PUT") && contact.matches()) {
      if (!p.contacts.containsKey(contact.group(1))) {
        backend.send(ex, 404, NewBackend.messages("NOT_FOUND", "No such contact."));
      } else {
        saveContact(backend, ex, p, contact.group(1), request);
      }
    } else if (method.equals("DELETE") && contact.matches()) {
      boolean removed = p.contacts.remove(contact.group(1)) != null;
      backend.send(ex, removed ? 204 : 404, removed ? null : NewBackend.messages("NOT_FOUND", "No such contact."));
    } else if (method.equals("POST") && path.equals("/api/moneyin/request")) {
      requestMoney(backend, ex, p, request);
    } else if (method.equals("POST") && path.equals("/api/moneyin/transfer/account")) {
      transfer(backend, ex, h, request, "SUB", "MAIN");
    } else if (method.equals("POST") && path.equals("/api/moneyin/transfer/reserve")) {
      transfer(backend, ex, h, request, "RESERVED", "MAIN");
    } else if (method.equals("GET") && path.equals("/api/checkdeposit/info")) {
      backend.send(ex, 200, checkDepositInfo(h, p));
    } else if (method.equals("POST") && path.equals("/api/checkdeposit/enroll")) {
      if (!p.checkDepositOffered) {
        backend.send(ex, 403, NewBackend.messages("NOT_ELIGIBLE", "Mobile check deposit is not offered for this account."));
      } else {
        p.checkDepositEnrolled = true;
        Map<String, Object> info = checkDepositInfo(h, p);
        info.put("enrolled", true);
        backend.send(ex, 200, info);
      }
    } else {
      backend.send(ex, 405, NewBackend.messages("METHOD_NOT_ALLOWED", method + " " + path));
    }
  }

  /** The barcode of the retailer for the user's main account: its digits come from the account, retailer and amount. */
  private void barcode(NewBackend backend, HttpExchange ex, DashboardRoutes.Holdings h, Map<?, ?> request) throws IOException {
    Object id = request.get("merchantId");
    for (Object[] r : RETAILERS) {
      if (r[0].equals(id)) {
        long digits = Math.abs((long) (h.main().id + r[0] + request.get("amount")).hashCode()) % 1_000_000_000L;
        backend.send(ex, 200, NewBackend.map("barcode", String.format("%s%09d", h.main().cardNumber, digits),
            "expirationDate", LocalDate.now().plusDays(7).toString()));
        return;
      }
    }
    backend.send(ex, 404, NewBackend.messages("NOT_FOUND", "No such retailer."));
  }

  /** A contact needs a name and an e-mail or phone; an e-mail another contact has is refused. */
  private void saveContact(NewBackend backend, HttpExchange ex, Person p, String id, Map<?, ?> request) throws IOException {
    String name = text(request.get("name"));
    String email = text(request.get("email"));
    String phone = text(request.get("phone"));
    if (name == null || (email == null && phone == null)) {
      backend.send(ex, 400, NewBackend.messages("INVALID_CONTACT", "A contact needs a name and an e-mail address or phone number."));
      return;
    }
    for (Map<String, Object> c : p.contacts.values()) {
      if (!c.get("id").equals(id) && email != null && email.equalsIgnoreCase((String) c.get("email"))) {
        backend.send(ex, 409, NewBackend.messages("DUPLICATE_CONTACT", c.get("name") + " already has the e-mail " + email + "."));
        return;
      }
    }
    Map<String, Object> c = NewBackend.map("id", id, "name", name, "email", email, "phone", phone,
        "relationship", text(request.get("relationship")), "phoneType", text(request.get("phoneType")));
    p.contacts.put(id, c);
    backend.send(ex, 200, c);
  }

  /** One open request per contact: a second one while the first is open is a conflict (409). */
  private void requestMoney(NewBackend backend, HttpExchange ex, Person p, Map<?, ?> request) throws IOException {
    Map<String, Object> c = p.contacts.get(String.valueOf(request.get("contactId")));
    BigDecimal amount = request.get("amount") == null ? BigDecimal.ZERO : DashboardRoutes.money(request.get("amount"));
    if (c == null) {
      backend.send(ex, 404, NewBackend.messages("NOT_FOUND", "No such contact."));
    } else if (amount.signum() <= 0) {
      backend.send(ex, 400, NewBackend.messages("INVALID_AMOUNT", "Enter an amount above $0.00."));
    } else if (p.requests.stream().anyMatch(r -> r.get("contactId").equals(c.get("id")))) {
      backend.send(ex, 409, NewBackend.messages("REQUEST_PENDING",
          "You already asked " + c.get("name") + " for money; wait until that request is answered."));
    } else {
      Map<String, Object> r = NewBackend.map("transactionId", "RQ" + (p.next++), "status", "PENDING",
          "contactId", c.get("id"), "amount", amount.doubleValue(), "note", request.get("note"));
      p.requests.add(r);
      backend.send(ex, 200, NewBackend.map("transactionId", r.get("transactionId"), "status", "PENDING"));
    }
  }

  /** Moves money from a sub-account or reserve (of the kind given) into the main account. */
  /** Moves the amount between two of the user's accounts of the kinds given; no more than the one it leaves holds. */
  static void transfer(NewBackend backend, HttpExchange ex, DashboardRoutes.Holdings h, Map<?, ?> request, String fromKind,
      String toKind) throws IOException {
    DashboardRoutes.Account from = h.account(String.valueOf(request.get("fromAccountId")));
    DashboardRoutes.Account to = h.account(String.valueOf(request.get("toAccountId")));
    BigDecimal amount = request.get("amount") == null ? BigDecimal.ZERO : DashboardRoutes.money(request.get("amount"));
    if (from == null || to == null || !from.type.equals(fromKind) || !to.type.equals(toKind)) {
      backend.send(ex, 404, NewBackend.messages("NOT_FOUND", "No such account to transfer from."));
    } else if (amount.signum() <= 0) {
      backend.send(ex, 400, NewBackend.messages("INVALID_AMOUNT", "Enter an amount above $0.00."));
    } else if (amount.compareTo(from.balance) > 0) {
      backend.send(ex, 409, NewBackend.messages("INSUFFICIENT_FUNDS",
          from.name + " holds only " + DashboardRoutes.display(from.balance) + "."));
    } else {
      DashboardRoutes.post(h, from, "Transfer to " + to.name, amount.negate(), LocalDate.now());
      DashboardRoutes.Transaction t = DashboardRoutes.post(h, to, "Transfer from " + from.name, amount, LocalDate.now());
      backend.send(ex, 200, NewBackend.map("transactionId", t.id, "status", "POSTED"));
    }
  }

  private static Map<String, Object> checkDepositInfo(DashboardRoutes.Holdings h, Person p) {
    return NewBackend.map("eligible", p.checkDepositOffered, "enrolled", p.checkDepositEnrolled,
        "customerId", h.main().id, "accountId", h.main().id,
        "ssoToken", p.checkDepositEnrolled ? "sso-" + h.main().id + "-" + (p.next++) : null);
  }

  private static String text(Object value) {
    return value == null || String.valueOf(value).isBlank() ? null : String.valueOf(value).trim();
  }
}
