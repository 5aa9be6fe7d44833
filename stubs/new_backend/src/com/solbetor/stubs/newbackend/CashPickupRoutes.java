/* Part of the new backend stand-in: the routes of cash pickup (and later international transfer).
 * It holds each user's cash pickups in progress and answers the fee, a new pickup (paid from the main account through
 * DashboardRoutes' post(...)), the list and a cancel (money back) from them, the user's accounts and the request. */
package com.solbetor.stubs.newbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class CashPickupRoutes implements NewBackend.Part {
  /** The most one pickup may send. */
  private static final BigDecimal MAX_AMOUNT = new BigDecimal("500.00");
  /** The fee bands: up to this amount, this fee. */
  private static final String[][] FEES = {{"50.00", "4.00"}, {"200.00", "6.00"}, {"500.00", "8.00"}};

  /** Each user's pickups in progress, by id. */
  private final Map<String, Map<String, Map<String, Object>>> pickups = new ConcurrentHashMap<>();

  @Override
  public void reset() {
    pickups.clear();
  }

  @Override
  public boolean route(NewBackend backend, HttpExchange ex, String method, String path, String user, String body)
      throws IOException {
    if (!path.startsWith("/api/cashpickup")) {
      return false;
    }
    if (user == null) {
      backend.send(ex, 401, NewBackend.messages("UNAUTHORIZED", "Please log in again."));
      return true;
    }
    DashboardRoutes.Holdings h = backend.users.get(user).holdings;
    Map<String, Map<String, Object>> mine = pickups.computeIfAbsent(user, u -> new LinkedHashMap<>());
    Map<?, ?> request = body == null || body.isEmpty() ? Map.of() : (Map<?, ?>) backend.json.fromJson(body);
    synchronized (h) {
      if (method.equals("GET") && path.equals("/api/cashpickup/fee")) {
        String amount = String.valueOf(ex.getRequestURI().getQuery()).replaceFirst("^amount=", "");
        BigDecimal fee = amount.matches("\\d+(\\.\\d+)?") ? fee(backend, ex, DashboardRoutes.money(amount)) : fee(backend, ex, null);
        if (fee != null) backend.send(ex, 200, fee.doubleValue());
      } else if (method.equals("POST") && path.equals("/api/cashpickup")) {
        post(backend, ex, h, user, mine, request);
      } else if (method.equals("GET") && path.equals("/api/cashpickup")) {
        backend.send(ex, 200, new ArrayList<>(mine.values()));
      } else if (method.equals("DELETE") && path.startsWith("/api/cashpickup/")) {
        Map<String, Object> p = mine.remove(path.substring("/api/cashpickup/".length()));
        if (p == null) {
          backend.send(ex, 404, NewBackend.messages("NOT_FOUND", "No such cash pickup."));
        } else {
          BigDecimal back = DashboardRoutes.money(p.get("amount")).add(DashboardRoutes.money(p.get("fee")));
          DashboardRoutes.post(h, h.main(), "Cash pickup " + p.get("pickupCode") + " cancelled", back, LocalDate.now());
          backend.send(ex, 204, null);
        }
      } else {
        return false;
      }
    }
    return true;
  }

  /** The fee of the amount's band; an amount outside 0 < amount <= 500 is refused (answered here, and null returned). */
  private static BigDecimal fee(NewBackend backend, HttpExchange ex, BigDecimal amount) throws IOException {
    if (amount == null || amount.signum() <= 0 || amount.compareTo(MAX_AMOUNT) > 0) {
      backend.send(ex, 400, NewBackend.messages("INVALID_AMOUNT",
          "Send between $0.01 and " + DashboardRoutes.display(MAX_AMOUNT) + " for cash pickup."));
      return null;
    }
    for (String[] band : FEES) {
      if (amount.compareTo(new BigDecimal(band[0])) <= 0) return new BigDecimal(band[1]);
    }
    return null;
  }

  /** A new pickup in the state given: amount and fee leave the main account, which must hold both; a recipient
   * (payeeId, one of the user's contacts) picks it up instead of the user. */
  private static void post(NewBackend backend, HttpExchange ex, DashboardRoutes.Holdings h, String user,
      Map<String, Map<String, Object>> mine, Map<?, ?> request) throws IOException {
    String state = request.get("state") == null ? "" : String.valueOf(request.get("state"));
    if (!state.matches("[A-Z]{2}")) {
      backend.send(ex, 400, NewBackend.messages("INVALID_STATE", "Choose the state where the cash is picked up."));
      return;
    }
    Object payeeId = request.get("payeeId");
    MoneyInRoutes in = (MoneyInRoutes) backend.parts.stream().filter(MoneyInRoutes.class::isInstance).findFirst().orElseThrow();
    Map<String, Object> recipient = payeeId == null ? null : in.person(user).contacts.get(String.valueOf(payeeId));
    if (payeeId != null && recipient == null) {
      backend.send(ex, 404, NewBackend.messages("NOT_FOUND", "No such recipient."));
      return;
    }
    BigDecimal amount = request.get("amount") == null ? null : DashboardRoutes.money(request.get("amount"));
    BigDecimal fee = fee(backend, ex, amount);
    if (fee == null) return;
    BigDecimal total = amount.add(fee);
    DashboardRoutes.Account main = h.main();
    if (total.compareTo(main.balance) > 0) {
      backend.send(ex, 409, NewBackend.messages("INSUFFICIENT_FUNDS",
          main.name + " holds only " + DashboardRoutes.display(main.balance) + "; this pickup takes " + DashboardRoutes.display(total) + "."));
      return;
    }
    String id = h.nextId("CP");
    String code = String.format("%s%08d", state, Math.abs((id + main.id + amount).hashCode()) % 100_000_000);
    DashboardRoutes.post(h, main, "Cash pickup " + code, total.negate(), LocalDate.now());
    mine.put(id, NewBackend.map("id", id, "amount", amount.doubleValue(), "fee", fee.doubleValue(), "state", state, "status", "READY", "pickupCode", code,
        "recipient", recipient == null ? null : recipient.get("name"), "occupation", request.get("occupation")));
    backend.send(ex, 200, NewBackend.map("id", id, "pickupCode", code, "fee", fee.doubleValue()));
  }
}
