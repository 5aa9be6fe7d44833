/* Part of the new backend stand-in: the routes of savings goals. A goal is a RESERVED account among the
 * user's holdings (DashboardRoutes.Holdings, which the accounts list and the transaction search answer from);
 * this part adds one (POST api/accounts/goals) and changes one's name, target and due date (PUT api/accounts/{id}),
 * checking the request against what the user holds: a name is needed and unique among the user's goals, a target is
 * at most $999,999.99, a due date is not in the past, and a user has at most six goals. */
package com.solbetor.stubs.newbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class GoalsRoutes implements NewBackend.Part {
  private static final Pattern ACCOUNT = Pattern.compile("/api/accounts/([^/]+)");
  private static final BigDecimal MAX_TARGET = new BigDecimal("999999.99");
  private static final int MAX_GOALS = 6;

  @Override
  public boolean route(NewBackend backend, HttpExchange ex, String method, String path, String user, String body)
      throws IOException {
    Matcher account = ACCOUNT.matcher(path);
    boolean add = method.equals("POST") && path.equals("/api/accounts/goals");
    if (!add && !(method.equals("PUT") && account.matches())) {
      return false;
    }
    if (user == null) {
      backend.send(ex, 401, NewBackend.messages("UNAUTHORIZED", "Please log in again."));
      return true;
    }
    DashboardRoutes.Holdings h = backend.users.get(user).holdings;
    Map<?, ?> request = (Map<?, ?>) backend.json.fromJson(body);
    synchronized (h) {
      if (add) {
        addGoal(backend, ex, h, request);
        return true;
      }
      DashboardRoutes.Account goal = h.account(account.group(1));
      if (goal == null || !goal.type.equals("RESERVED")) {
        return false;
      }
      updateGoal(backend, ex, h, goal, request);
    }
    return true;
  }

  private void addGoal(NewBackend backend, HttpExchange ex, DashboardRoutes.Holdings h, Map<?, ?> request) throws IOException {
    if (h.accounts.stream().filter(a -> a.type.equals("RESERVED")).count() >= MAX_GOALS) {
      backend.send(ex, 400, NewBackend.messages("TOO_MANY_GOALS", "You can have at most " + MAX_GOALS + " goals."));
      return;
    }
    String refusal = refusal(h, null, request, "availableBalance");
    if (refusal != null) {
      backend.send(ex, 400, NewBackend.messages("INVALID_GOAL", refusal));
      return;
    }
    DashboardRoutes.Account goal = new DashboardRoutes.Account(h.nextId(h.main().id.substring(0, 1) + "G"),
        String.valueOf(request.get("name")).trim(), "RESERVED", BigDecimal.ZERO, null);
    goal.goal = amount(request.get("availableBalance"));
    goal.goalDueDate = date(request.get("dueDate"));
    goal.goalStartDate = LocalDate.now().toString();
    h.accounts.add(goal);
    backend.send(ex, 200, goal.json(h));
  }

  private void updateGoal(NewBackend backend, HttpExchange ex, DashboardRoutes.Holdings h, DashboardRoutes.Account goal,
      Map<?, ?> request) throws IOException {
    String refusal = refusal(h, goal, request, "goal");
    if (refusal != null) {
      backend.send(ex, 400, NewBackend.messages("INVALID_GOAL", refusal));
      return;
    }
    goal.name = String.valueOf(request.get("name")).trim();
    goal.goal = amount(request.get("goal"));
    goal.goalDueDate = date(request.get("dueDate"));
    backend.send(ex, 200, goal.json(h));
  }

  /** Why the goal in the request can't be saved, or null. */
  private static String refusal(DashboardRoutes.Holdings h, DashboardRoutes.Account self, Map<?, ?> request, String targetKey) {
    Object name = request == null ? null : request.get("name");
    if (name == null || String.valueOf(name).isBlank()) {
      return "Enter a name for your goal.";
    }
    String wanted = String.valueOf(name).trim().toLowerCase(Locale.US);
    boolean taken = h.accounts.stream().anyMatch(a -> a != self && a.type.equals("RESERVED") && a.name != null
        && a.name.toLowerCase(Locale.US).equals(wanted));
    if (taken) {
      return "You already have a goal named " + String.valueOf(name).trim() + ".";
    }
    BigDecimal target = amount(request.get(targetKey));
    if (target != null && (target.signum() < 0 || target.compareTo(MAX_TARGET) > 0)) {
      return "A goal can be at most $999,999.99.";
    }
    try {
      String due = date(request.get("dueDate"));
      if (due != null && LocalDate.parse(due).isBefore(LocalDate.now())) {
        return "The due date can't be in the past.";
      }
    } catch (DateTimeParseException e) {
      return "Dates are written yyyy-MM-dd.";
    }
    return null;
  }

  private static BigDecimal amount(Object value) {
    return value == null ? null : DashboardRoutes.money(value);
  }

  private static String date(Object value) {
    return value == null || String.valueOf(value).isBlank() ? null : String.valueOf(value).length() > 10 ? String.valueOf(value).substring(0, 10) : String.valueOf(value);
  }
}
