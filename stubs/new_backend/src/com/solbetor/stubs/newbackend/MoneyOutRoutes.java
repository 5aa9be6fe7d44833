/* Part of the new backend stand-in: the routes of money out (send money, transfer out).
 * It tells each user's features which ways out the user's holdings allow, moves money out of the main account
 * through MoneyInRoutes' transfer (DashboardRoutes' post(...)), sends money to the user's contacts (held by MoneyInRoutes),
 * answering from the user's accounts and the request. */
package com.solbetor.stubs.newbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class MoneyOutRoutes implements NewBackend.Part {
  /** The users whose program offers every way out (cash pickup, international transfer, overdraft protection); the others the basic ones. */
  private static final Set<String> FULL_PROGRAM = Set.of("alice");
  @Override
  @SuppressWarnings("unchecked")
  public void user(String user, Map<String, Object> answer) {
    Map<String, Object> features = (Map<String, Object>) answer.computeIfAbsent("features", k -> new LinkedHashMap<>());
    boolean full = FULL_PROGRAM.contains(user);
    features.put("showSendMoney", true);
    features.put("showBillPay", true);
    features.put("showAtmFinder", true);
    features.put("showCashPickup", full);
    features.put("showMoneyTransfer", full);
    features.put("showOverdraftProtection", full);
  }

  @Override
  public boolean route(NewBackend backend, HttpExchange ex, String method, String path, String user, String body)
      throws IOException {
    if (!path.startsWith("/api/moneyout/")) {
      return false;
    }
    if (user == null) {
      backend.send(ex, 401, NewBackend.messages("UNAUTHORIZED", "Please log in again."));
      return true;
    }
    DashboardRoutes.Holdings h = backend.users.get(user).holdings;
    Map<?, ?> request = body == null || body.isEmpty() ? Map.of() : (Map<?, ?>) backend.json.fromJson(body);
    synchronized (h) {
      if (method.equals("POST") && path.equals("/api/moneyout/transfer/account")) {
        MoneyInRoutes.transfer(backend, ex, h, request, "MAIN", "SUB");
      } else if (method.equals("POST") && path.equals("/api/moneyout/transfer/reserve")) {
        MoneyInRoutes.transfer(backend, ex, h, request, "MAIN", "RESERVED");
      } else if (method.equals("POST") && path.equals("/api/moneyout/send")) {
        send(backend, ex, h, user, request);
      } else {
        return false;
      }
    }
    return true;
  }

  /** Sends the amount from the main account to one of the user's contacts; no more than the main account holds. */
  private static void send(NewBackend backend, HttpExchange ex, DashboardRoutes.Holdings h, String user, Map<?, ?> request)
      throws IOException {
    MoneyInRoutes in = (MoneyInRoutes) backend.parts.stream().filter(MoneyInRoutes.class::isInstance).findFirst().orElseThrow();
    Map<String, Object> contact = in.person(user).contacts.get(String.valueOf(request.get("contactId")));
    BigDecimal amount = request.get("amount") == null ? BigDecimal.ZERO : DashboardRoutes.money(request.get("amount"));
    DashboardRoutes.Account main = h.main();
    if (contact == null) {
      backend.send(ex, 404, NewBackend.messages("NOT_FOUND", "No such contact."));
    } else if (amount.signum() <= 0) {
      backend.send(ex, 400, NewBackend.messages("INVALID_AMOUNT", "Enter an amount above $0.00."));
    } else if (amount.compareTo(main.balance) > 0) {
      backend.send(ex, 409, NewBackend.messages("INSUFFICIENT_FUNDS",
          main.name + " holds only " + DashboardRoutes.display(main.balance) + "."));
    } else {
      DashboardRoutes.Transaction t = DashboardRoutes.post(h, main, "Sent to " + contact.get("name"), amount.negate(), LocalDate.now());
      backend.send(ex, 200, NewBackend.map("transactionId", t.id, "status", "SENT"));
    }
  }
}
