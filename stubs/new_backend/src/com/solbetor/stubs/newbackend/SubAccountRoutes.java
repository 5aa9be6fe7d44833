/* Part of the new backend stand-in: the routes of sub-accounts. It opens sub-accounts into the parent's
 * holdings (DashboardRoutes), so a new one shows in the accounts list at once, and keeps each sub-account's family
 * settings (locked, low balance alert, money in/out allowed) and its own log-in (user name, password). It answers
 * opening, the settings (read, change), the password, lock and unlock and closing from them and the request, and gives
 * GET api/user the parent's address on file, which a new sub-account takes. */
package com.solbetor.stubs.newbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SubAccountRoutes implements NewBackend.Part {
  private static final Pattern FAMILY = Pattern.compile("/api/accounts/([^/]+)/family(/password)?");
  private static final Pattern LOCK = Pattern.compile("/api/accounts/([^/]+)/(lock|unlock)");
  private static final Pattern ACCOUNT = Pattern.compile("/api/accounts/([^/]+)");
  private static final String PASSWORD_RULE = "(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9]).{8,}";

  /** A sub-account's settings and its own log-in. */
  static final class Family {
    final String userName;
    String password;
    boolean locked;
    boolean lowBalanceAlert;
    BigDecimal lowBalanceAmount;
    boolean allowMoneyIn = true;
    boolean allowMoneyOut = true;

    Family(String userName, String password) {
      this.userName = userName;
      this.password = password;
    }

    Map<String, Object> json(String accountId) {
      return NewBackend.map("accountId", accountId, "locked", locked, "lowBalanceAlert", lowBalanceAlert,
          "lowBalanceAmount", lowBalanceAmount == null ? null : lowBalanceAmount.doubleValue(),
          "allowMoneyIn", allowMoneyIn, "allowMoneyOut", allowMoneyOut);
    }
  }

  /** Each sub-account's family settings, by account id. */
  private final Map<String, Family> families = new HashMap<>();
  /** The address on each parent's profile (users without one can't open a sub-account). */
  private final Map<String, Map<String, Object>> addresses = new HashMap<>();

  @Override
  public synchronized void reset() {
    families.clear();
    families.put("A200", new Family("samsmith", "Sam2sam2"));
    addresses.clear();
    addresses.put("alice", NewBackend.map("line1", "12 Elm Street", "line2", null, "city", "Springfield", "state", "IL",
        "zip", "62701"));
    addresses.put("bobby", NewBackend.map("line1", "40 Oak Avenue", "line2", "Apt 3", "city", "Portland", "state", "OR",
        "zip", "97201"));
  }

  @Override
  public synchronized void user(String user, Map<String, Object> answer) {
    if (addresses.containsKey(user)) answer.putIfAbsent("address", addresses.get(user));
  }

  /** A sub-account's settings and log-in as the stand-in holds them (null: no such sub-account), for tests. */
  public static Map<String, Object> state(NewBackend backend, String accountId) {
    SubAccountRoutes routes = (SubAccountRoutes) backend.parts.stream().filter(p -> p instanceof SubAccountRoutes)
        .findFirst().orElseThrow();
    synchronized (routes) {
      Family f = routes.families.get(accountId);
      if (f == null) return null;
      Map<String, Object> m = f.json(accountId);
      m.put("userName", f.userName);
      m.put("password", f.password);
      return m;
    }
  }

  @Override
  public boolean route(NewBackend backend, HttpExchange ex, String method, String path, String user, String body)
      throws IOException {
    Matcher family = FAMILY.matcher(path);
    Matcher lock = LOCK.matcher(path);
    Matcher account = ACCOUNT.matcher(path);
    boolean ours = path.equals("/api/accounts/family") || family.matches() || lock.matches()
        || (method.equals("DELETE") && account.matches());
    if (!ours) {
      return false;
    }
    if (user == null) {
      backend.send(ex, 401, NewBackend.messages("UNAUTHORIZED", "Please log in again."));
      return true;
    }
    DashboardRoutes.Holdings h = backend.users.get(user).holdings;
    synchronized (h) {
      synchronized (this) {
        if (path.equals("/api/accounts/family") && method.equals("POST")) {
          open(backend, ex, user, h, (Map<?, ?>) backend.json.fromJson(body));
          return true;
        }
        String id = family.matches() ? family.group(1) : lock.matches() ? lock.group(1) : account.group(1);
        DashboardRoutes.Account sub = h.account(id);
        Family f = families.get(id);
        if (sub == null || !sub.type.equals("SUB") || f == null) {
          backend.send(ex, 404, NewBackend.messages("NOT_FOUND", "No such sub-account."));
        } else if (family.matches() && family.group(2) != null && method.equals("POST")) {
          password(backend, ex, f, (Map<?, ?>) backend.json.fromJson(body));
        } else if (family.matches() && family.group(2) == null && method.equals("GET")) {
          backend.send(ex, 200, f.json(id));
        } else if (family.matches() && family.group(2) == null && method.equals("PUT")) {
          settings(backend, ex, id, f, (Map<?, ?>) backend.json.fromJson(body));
        } else if (lock.matches() && method.equals("POST")) {
          boolean locking = lock.group(2).equals("lock");
          if (f.locked == locking) {
            backend.send(ex, 409, NewBackend.messages(locking ? "ALREADY_LOCKED" : "NOT_LOCKED",
                sub.name + (locking ? " is already locked." : " is not locked.")));
          } else {
            f.locked = locking;
            backend.send(ex, 204, null);
          }
        } else if (method.equals("DELETE") && account.matches()) {
          close(backend, ex, h, sub);
        } else {
          backend.send(ex, 405, NewBackend.messages("METHOD_NOT_ALLOWED", method + " " + path));
        }
      }
    }
    return true;
  }

  /** Opens a sub-account from the request: every field given, e-mail twice alike, a free user name, a strong password. */
  private void open(NewBackend backend, HttpExchange ex, String user, DashboardRoutes.Holdings h, Map<?, ?> request)
      throws IOException {
    String userName = text(request, "userName");
    String password = text(request, "password");
    String phone = text(request, "phone").replaceAll("[^0-9]", "");
    String error = null;
    for (String field : new String[] {"firstName", "lastName", "emailId", "dob", "userName", "password", "phone"}) {
      if (text(request, field).isBlank()) error = "Fill in " + field + ".";
    }
    if (error == null && !text(request, "emailId").equalsIgnoreCase(text(request, "confirmEmail"))) {
      error = "The e-mail addresses are not the same.";
    }
    if (error == null && !password.matches(PASSWORD_RULE)) {
      error = "The password needs 8 or more characters, with a lower case letter, an upper case letter and a number.";
    }
    if (error == null && phone.length() != 10) error = "The phone number needs 10 digits.";
    if (error == null && request.get("userAddress") == null) error = "The sub-account needs an address.";
    if (error == null) {
      try {
        if (!LocalDate.parse(text(request, "dob")).isBefore(LocalDate.now())) error = "The date of birth must be in the past.";
      } catch (DateTimeParseException e) {
        error = "Dates are written yyyy-MM-dd.";
      }
    }
    if (error != null) {
      backend.send(ex, 400, NewBackend.messages("INVALID_SUB_ACCOUNT", error));
      return;
    }
    boolean taken = backend.users.containsKey(userName.toLowerCase())
        || families.values().stream().anyMatch(f -> f.userName.equalsIgnoreCase(userName));
    if (taken) {
      backend.send(ex, 409, NewBackend.messages("USERNAME_TAKEN", "The user name " + userName + " is taken. Choose another."));
      return;
    }
    String id = h.nextId(h.main().id.substring(0, 1) + "S");
    DashboardRoutes.Account sub = new DashboardRoutes.Account(id, text(request, "firstName") + "'s Account", "SUB",
        BigDecimal.ZERO, phone.substring(6));
    h.accounts.add(sub);
    families.put(id, new Family(userName, password));
    backend.send(ex, 200, NewBackend.map("accountId", id, "userName", userName));
  }

  /** Changes the low balance alert and the money in/out features; an alert needs an amount above zero. */
  private void settings(NewBackend backend, HttpExchange ex, String id, Family f, Map<?, ?> request) throws IOException {
    boolean alert = Boolean.TRUE.equals(request.get("lowBalanceAlert"));
    Object amount = request.get("lowBalanceAmount");
    BigDecimal limit = amount == null ? null : DashboardRoutes.money(amount);
    if (alert && (limit == null || limit.signum() <= 0)) {
      backend.send(ex, 400, NewBackend.messages("INVALID_AMOUNT", "Enter an amount above $0.00 for the alert."));
      return;
    }
    f.lowBalanceAlert = alert;
    f.lowBalanceAmount = alert ? limit : null;
    f.allowMoneyIn = !Boolean.FALSE.equals(request.get("allowMoneyIn"));
    f.allowMoneyOut = !Boolean.FALSE.equals(request.get("allowMoneyOut"));
    backend.send(ex, 200, f.json(id));
  }

  /** A new password for the sub-account's log-in: typed twice alike, strong, and not the one it has. */
  private void password(NewBackend backend, HttpExchange ex, Family f, Map<?, ?> request) throws IOException {
    String password = text(request, "password");
    if (!password.equals(text(request, "confirmPassword"))) {
      backend.send(ex, 400, NewBackend.messages("PASSWORD_MISMATCH", "The two passwords are not the same."));
    } else if (!password.matches(PASSWORD_RULE)) {
      backend.send(ex, 400, NewBackend.messages("WEAK_PASSWORD",
          "The password needs 8 or more characters, with a lower case letter, an upper case letter and a number."));
    } else if (password.equals(f.password)) {
      backend.send(ex, 409, NewBackend.messages("SAME_PASSWORD", "Choose a password the sub-account has not got now."));
    } else {
      f.password = password;
      backend.send(ex, 204, null);
    }
  }

  /** Closes the sub-account: its balance goes back to the main account, and it leaves the accounts. */
  private void close(NewBackend backend, HttpExchange ex, DashboardRoutes.Holdings h, DashboardRoutes.Account sub)
      throws IOException {
    BigDecimal balance = sub.balance;
    if (balance.signum() != 0) {
      DashboardRoutes.post(h, sub, "Closed: balance to " + h.main().name, balance.negate(), LocalDate.now());
      DashboardRoutes.post(h, h.main(), "Balance of closed " + sub.name, balance, LocalDate.now());
    }
    h.accounts.remove(sub);
    families.remove(sub.id);
    backend.send(ex, 204, null);
  }

  private static String text(Map<?, ?> request, String field) {
    Object value = request.get(field);
    return value == null ? "" : String.valueOf(value).trim();
  }
}
