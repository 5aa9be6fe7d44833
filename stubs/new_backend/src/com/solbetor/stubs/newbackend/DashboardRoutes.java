/* Part of the new backend stand-in: the routes of dashboard, accounts and transactions.
 * It keeps each user's holdings (accounts with their transactions, alerts, cash rewards and their redemptions) and
 * answers the accounts list, alerts (list, dismiss), transaction search and pending transactions, and the rewards'
 * redemption history and redeem from them and the request. Other parts move money through post(...). */
package com.solbetor.stubs.newbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DashboardRoutes implements NewBackend.Part {
  private static final Pattern SEARCH = Pattern.compile("/api/accounts/([^/]+)/transactions/search");
  private static final Pattern PENDING = Pattern.compile("/api/accounts/([^/]+)/transactions/pending");
  private static final Pattern ALERT = Pattern.compile("/api/alerts/([^/]+)");

  /** One posted or pending movement of an account. */
  static final class Transaction {
    final String id;
    final String description;
    final BigDecimal amount;
    final LocalDate date;
    final String status;
    final BigDecimal balance;

    Transaction(String id, String description, BigDecimal amount, LocalDate date, String status, BigDecimal balance) {
      this.id = id;
      this.description = description;
      this.amount = amount;
      this.date = date;
      this.status = status;
      this.balance = balance;
    }

    Map<String, Object> json() {
      return NewBackend.map("id", id, "description", description, "amount", amount.doubleValue(), "date", date.toString(),
          "status", status, "transactionType", amount.signum() < 0 ? "DEBIT" : "CREDIT",
          "balance", balance == null ? null : balance.doubleValue());
    }
  }

  /** One account of a user: MAIN, SUB or RESERVED, with its card and its transactions (newest first). */
  static final class Account {
    final String id;
    String name;
    final String type;
    BigDecimal balance;
    BigDecimal goal;
    String goalDueDate;
    String goalStartDate;
    final String cardNumber;
    String cardStatus = "ACTIVE";
    final List<Transaction> transactions = new ArrayList<>();

    Account(String id, String name, String type, BigDecimal balance, String cardNumber) {
      this.id = id;
      this.name = name;
      this.type = type;
      this.balance = balance;
      this.cardNumber = cardNumber;
    }

    Map<String, Object> json(Holdings holdings) {
      Map<String, Object> m = NewBackend.map("id", id, "name", name, "type", type, "balance", balance.doubleValue(),
          "goal", goal == null ? null : goal.doubleValue(), "goalDueDate", goalDueDate, "goalStartDate", goalStartDate,
          "cardNumber", cardNumber, "cardStatus", cardStatus, "favorite", false);
      if (type.equals("MAIN")) {
        m.put("externalAccounts", NewBackend.map("availableBalance", holdings.rewards.doubleValue(),
            "earnings", holdings.rewardsEarned.doubleValue()));
      }
      return m;
    }
  }

  /** What a user holds: accounts (the main one first), alerts, cash rewards not yet redeemed and the redemptions. */
  static final class Holdings {
    final List<Account> accounts = new ArrayList<>();
    final List<Map<String, Object>> alerts = new ArrayList<>();
    final List<Transaction> redemptions = new ArrayList<>();
    BigDecimal rewards = BigDecimal.ZERO;
    BigDecimal rewardsEarned = BigDecimal.ZERO;
    private int next = 1;

    Account main() {
      return accounts.get(0);
    }

    Account account(String id) {
      return accounts.stream().filter(a -> a.id.equals(id)).findFirst().orElse(null);
    }

    String nextId(String prefix) {
      return prefix + (next++);
    }
  }

  /** The holdings a user starts with: the main account with the balance given ("$1,234.56"), and for Alice a sub-account and a reserve. */
  static Holdings holdings(String firstName, String balance) {
    Holdings h = new Holdings();
    String key = firstName.substring(0, 1).toUpperCase(Locale.US);
    LocalDate today = LocalDate.now();
    BigDecimal start = money(balance.replaceAll("[^0-9.\\-]", ""));
    Account main = new Account(key + "100", firstName + "'s Account", "MAIN", BigDecimal.ZERO, "4821");
    h.accounts.add(main);
    BigDecimal payday = start.add(new BigDecimal("120.00")).add(new BigDecimal("42.35"));
    post(h, main, "Direct deposit ACME PAYROLL", payday, today.minusDays(20));
    post(h, main, "Coffee House", new BigDecimal("-42.35"), today.minusDays(9));
    post(h, main, "Grocery Mart", new BigDecimal("-120.00"), today.minusDays(3));
    main.transactions.add(0, new Transaction(h.nextId("T"), "Gas Station (pending)", new BigDecimal("-35.00"), today,
        "PENDING", null));
    h.alerts.add(NewBackend.map("id", h.nextId("AL"), "title", "Deposit received", "type", "DEPOSIT",
        "message", "A direct deposit of " + display(payday) + " reached your " + main.name + "."));
    h.alerts.add(NewBackend.map("id", h.nextId("AL"), "title", "Card shipped", "type", "CARD",
        "message", "Your new card ending in " + main.cardNumber + " is on its way."));
    h.rewardsEarned = new BigDecimal(firstName.length()).add(new BigDecimal("7.50"));
    h.rewards = h.rewardsEarned.subtract(new BigDecimal("2.50"));
    h.redemptions.add(new Transaction(h.nextId("R"), "Cash back redeemed to " + main.name, new BigDecimal("2.50"),
        today.minusDays(30), "POSTED", null));
    if (firstName.equals("Alice")) {
      Account sub = new Account(key + "200", "Sam's Account", "SUB", BigDecimal.ZERO, "7730");
      h.accounts.add(sub);
      post(h, sub, "Allowance from " + main.name, new BigDecimal("45.00"), today.minusDays(6));
      Account reserve = new Account(key + "300", "Vacation", "RESERVED", BigDecimal.ZERO, null);
      reserve.goal = new BigDecimal("1000.00");
      reserve.goalStartDate = today.minusDays(60).toString();
      reserve.goalDueDate = today.plusDays(90).toString();
      h.accounts.add(reserve);
      post(h, reserve, "Transfer from " + main.name, new BigDecimal("300.00"), today.minusDays(14));
    }
    return h;
  }

  /** Moves the amount (negative: out) into the account as a posted transaction of today or the date given. */
  static Transaction post(Holdings h, Account account, String description, BigDecimal amount, LocalDate date) {
    account.balance = account.balance.add(amount);
    Transaction t = new Transaction(h.nextId("T"), description, amount, date, "POSTED", account.balance);
    account.transactions.add(0, t);
    return t;
  }

  /** The balance as the quick balance shows it: "$1,234.56". */
  static String display(BigDecimal amount) {
    return String.format(Locale.US, "$%,.2f", amount);
  }

  static BigDecimal money(Object value) {
    return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP);
  }

  @Override
  public boolean route(NewBackend backend, HttpExchange ex, String method, String path, String user, String body)
      throws IOException {
    boolean ours = path.equals("/api/accounts") || path.startsWith("/api/alerts") || path.startsWith("/api/rewards/")
        || SEARCH.matcher(path).matches() || PENDING.matcher(path).matches();
    if (!ours) {
      return false;
    }
    if (user == null) {
      backend.send(ex, 401, NewBackend.messages("UNAUTHORIZED", "Please log in again."));
      return true;
    }
    Holdings h = backend.users.get(user).holdings;
    synchronized (h) {
      answer(backend, ex, method, path, h, body);
    }
    return true;
  }

  private void answer(NewBackend backend, HttpExchange ex, String method, String path, Holdings h, String body)
      throws IOException {
    Matcher search = SEARCH.matcher(path);
    Matcher pending = PENDING.matcher(path);
    Matcher alert = ALERT.matcher(path);
    if (method.equals("GET") && path.equals("/api/accounts")) {
      List<Object> list = new ArrayList<>();
      h.accounts.forEach(a -> list.add(a.json(h)));
      backend.send(ex, 200, list);
    } else if (method.equals("GET") && path.equals("/api/alerts")) {
      backend.send(ex, 200, new ArrayList<>(h.alerts));
    } else if (method.equals("DELETE") && alert.matches()) {
      boolean removed = h.alerts.removeIf(a -> a.get("id").equals(alert.group(1)));
      backend.send(ex, removed ? 204 : 404, removed ? null : NewBackend.messages("NOT_FOUND", "No such alert."));
    } else if (method.equals("POST") && search.matches()) {
      Account account = h.account(search.group(1));
      if (account == null) {
        backend.send(ex, 404, NewBackend.messages("NOT_FOUND", "No such account."));
      } else {
        page(backend, ex, account.transactions, (Map<?, ?>) backend.json.fromJson(body));
      }
    } else if (method.equals("GET") && pending.matches()) {
      Account account = h.account(pending.group(1));
      if (account == null) {
        backend.send(ex, 404, NewBackend.messages("NOT_FOUND", "No such account."));
      } else {
        page(backend, ex, account.transactions, NewBackend.map("status", "PENDING", "pageSize", 100.0, "pageIndex", 0.0));
      }
    } else if (method.equals("POST") && path.equals("/api/rewards/history")) {
      Map<String, Object> request = new java.util.HashMap<>((Map<String, Object>) backend.json.fromJson(body));
      request.remove("status");
      page(backend, ex, h.redemptions, request);
    } else if (method.equals("POST") && path.equals("/api/rewards/redeem")) {
      redeem(backend, ex, h, (Map<?, ?>) backend.json.fromJson(body));
    } else {
      backend.send(ex, 405, NewBackend.messages("METHOD_NOT_ALLOWED", method + " " + path));
    }
  }

  /**
   * The transactions that match the search (status; startDate..endDate inclusive, yyyy-MM-dd; the word in
   * productItem, found in the description), newest first, one page of pageSize from pageIndex.
   */
  private void page(NewBackend backend, HttpExchange ex, List<Transaction> all, Map<?, ?> request) throws IOException {
    LocalDate from;
    LocalDate to;
    try {
      from = date(request.get("startDate"));
      to = date(request.get("endDate"));
    } catch (java.time.format.DateTimeParseException e) {
      backend.send(ex, 400, NewBackend.messages("INVALID_DATE", "Dates are written yyyy-MM-dd."));
      return;
    }
    if (from != null && to != null && from.isAfter(to)) {
      backend.send(ex, 400, NewBackend.messages("INVALID_DATE_RANGE", "The start date must not be after the end date."));
      return;
    }
    Object status = request.get("status");
    Object word = request.get("productItem");
    List<Object> found = new ArrayList<>();
    for (Transaction t : all) {
      if ((status == null || t.status.equalsIgnoreCase(String.valueOf(status)))
          && (from == null || !t.date.isBefore(from)) && (to == null || !t.date.isAfter(to))
          && (word == null || t.description.toLowerCase(Locale.US).contains(String.valueOf(word).toLowerCase(Locale.US)))) {
        found.add(t.json());
      }
    }
    int size = request.get("pageSize") == null ? 25 : Math.max(1, ((Number) request.get("pageSize")).intValue());
    int index = request.get("pageIndex") == null ? 0 : ((Number) request.get("pageIndex")).intValue();
    int start = Math.min(found.size(), index * size);
    backend.send(ex, 200, NewBackend.map("totalRecords", found.size(),
        "transactions", found.subList(start, Math.min(found.size(), start + size))));
  }

  /** Moves the amount of cash rewards asked for (at most what is available) into one of the user's accounts. */
  private void redeem(NewBackend backend, HttpExchange ex, Holdings h, Map<?, ?> request) throws IOException {
    Account account = h.account(String.valueOf(request.get("accountId")));
    BigDecimal amount = request.get("amount") == null ? BigDecimal.ZERO : money(request.get("amount"));
    if (account == null) {
      backend.send(ex, 404, NewBackend.messages("NOT_FOUND", "No such account."));
    } else if (amount.signum() <= 0 || amount.compareTo(h.rewards) > 0) {
      backend.send(ex, 400, NewBackend.messages("INVALID_AMOUNT",
          "You can redeem up to " + display(h.rewards) + " of cash rewards."));
    } else {
      h.rewards = h.rewards.subtract(amount);
      post(h, account, "Cash back reward", amount, LocalDate.now());
      h.redemptions.add(0, new Transaction(h.nextId("R"), "Cash back redeemed to " + account.name, amount,
          LocalDate.now(), "POSTED", null));
      backend.send(ex, 200, account.json(h));
    }
  }

  private static LocalDate date(Object value) {
    return value == null || String.valueOf(value).isBlank() ? null : LocalDate.parse(String.valueOf(value).substring(0, 10));
  }
}
