/* Part of the new backend stand-in: the routes of international transfer (Ria cash pickup for a recipient).
 * It holds the ID types and occupations the ID verification takes and, for each user, the ID verified (its type,
 * number, expiry and the occupation given); it answers whether the user may send (a main account with money in it)
 * and has a current verified ID, and checks a verification from the request. The transfers themselves are the cash
 * pickups CashPickupRoutes holds. */
package com.solbetor.stubs.newbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

final class InternationalTransferRoutes implements NewBackend.Part {
  private static final DateTimeFormatter EXPIRY = DateTimeFormatter.ofPattern("MM/yyyy");
  private static final List<String[]> ID_TYPES = List.of(
      new String[] {"DL", "Driver's license"}, new String[] {"PP", "Passport"}, new String[] {"SID", "State ID card"});
  private static final List<String[]> OCCUPATIONS = List.of(
      new String[] {"EDU", "Education"}, new String[] {"HLT", "Health care"}, new String[] {"RET", "Retail"},
      new String[] {"OTH", "Other"});

  /** A user's verified ID: its expiry. */
  private final Map<String, YearMonth> verified = new ConcurrentHashMap<>();

  @Override
  public void reset() {
    verified.clear();
  }

  @Override
  public boolean route(NewBackend backend, HttpExchange ex, String method, String path, String user, String body)
      throws IOException {
    boolean ours = path.equals("/api/cashpickup/eligibility") || path.equals("/api/cashpickup/idtypes")
        || path.equals("/api/cashpickup/occupations") || path.equals("/api/cashpickup/verification");
    if (!ours) {
      return false;
    }
    if (user == null) {
      backend.send(ex, 401, NewBackend.messages("UNAUTHORIZED", "Please log in again."));
      return true;
    }
    DashboardRoutes.Holdings h = backend.users.get(user).holdings;
    if (path.equals("/api/cashpickup/idtypes")) {
      backend.send(ex, 200, ID_TYPES.stream().map(t -> NewBackend.map("id", t[0], "description", t[1])).collect(Collectors.toList()));
    } else if (path.equals("/api/cashpickup/occupations")) {
      backend.send(ex, 200, OCCUPATIONS.stream().map(o -> NewBackend.map("code", o[0], "description", o[1])).collect(Collectors.toList()));
    } else if (method.equals("POST")) {
      verify(backend, ex, h, user, body == null || body.isEmpty() ? Map.of() : (Map<?, ?>) backend.json.fromJson(body));
    } else {
      backend.send(ex, 200, eligibility(h, verified.get(user)));
    }
    return true;
  }

  private static Map<String, Object> eligibility(DashboardRoutes.Holdings h, YearMonth expiry) {
    boolean expired = expiry != null && expiry.isBefore(YearMonth.now());
    return NewBackend.map("eligible", h.main().balance.signum() > 0, "idVerified", expiry != null && !expired, "idExpired", expired);
  }

  /** Takes an ID of a known type, a number of 5 to 20 letters or digits and an expiry not past, with a known occupation. */
  private void verify(NewBackend backend, HttpExchange ex, DashboardRoutes.Holdings h, String user, Map<?, ?> request)
      throws IOException {
    String type = String.valueOf(request.get("idType"));
    String number = String.valueOf(request.get("idNumber"));
    YearMonth expiry;
    try {
      expiry = YearMonth.parse(String.valueOf(request.get("expirationDate")), EXPIRY);
    } catch (DateTimeParseException e) {
      expiry = null;
    }
    String occupation = String.valueOf(request.get("occupation"));
    if (ID_TYPES.stream().noneMatch(t -> t[0].equals(type)) || !number.matches("[A-Za-z0-9]{5,20}")) {
      backend.send(ex, 400, NewBackend.messages("INVALID_ID", "We couldn't verify this ID: check its type and number."));
    } else if (expiry == null || expiry.isBefore(YearMonth.now())) {
      backend.send(ex, 400, NewBackend.messages("ID_EXPIRED", "This ID has expired: use a current one."));
    } else if (OCCUPATIONS.stream().noneMatch(o -> o[0].equals(occupation))) {
      backend.send(ex, 400, NewBackend.messages("INVALID_OCCUPATION", "Choose your occupation."));
    } else {
      verified.put(user, expiry);
      backend.send(ex, 200, eligibility(h, expiry));
    }
  }
}
