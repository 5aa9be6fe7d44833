/* Part of the new backend stand-in: the routes of money out (send money, transfer out, bill pay, cash pickup, international transfer).
 * It tells each user's features which ways out the user's holdings allow, and moves money out of the main account
 * through MoneyInRoutes' transfer (DashboardRoutes' post(...)), answering from the user's accounts and the request. */
package com.solbetor.stubs.newbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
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
      } else {
        return false;
      }
    }
    return true;
  }
}
