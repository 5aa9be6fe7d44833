/* Part of the new backend stand-in: the routes of bill pay.
 * It holds a directory of businesses that take payments and, for each user, the payees (businesses from the directory
 * with the user's account number there, or persons), their monthly reminders and the bills paid or scheduled.
 * A bill paid for today is taken from the user's main account (DashboardRoutes' Holdings) at once; one for a later
 * day is scheduled. Every answer is computed from what it holds and the request. */
package com.solbetor.stubs.newbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class BillPayRoutes implements NewBackend.Part {
  private static final Pattern PAYEE = Pattern.compile("/api/payees/([^/]+)");
  private static final Pattern REMINDER = Pattern.compile("/api/payees/([^/]+)/reminder");
  private static final Pattern BILL = Pattern.compile("/api/bills/([^/]+)");
  private static final Pattern ACCOUNT_NUMBER = Pattern.compile("\\d{4,17}");

  /** The businesses that take payments: id, name, address. */
  private static final List<String[]> DIRECTORY = List.of(
      new String[] {"B10", "City Power & Light", "PO Box 100, Springfield"},
      new String[] {"B11", "City Water Works", "12 River Rd, Springfield"},
      new String[] {"B12", "Northwind Gas Company", "400 Main St, Shelbyville"},
      new String[] {"B13", "Prairie Wireless", "PO Box 77, Capital City"},
      new String[] {"B14", "Summit Auto Insurance", "9 Summit Ave, Ogdenville"});

  /** One payee of a user: from the directory (business) or a person. */
  static final class Payee {
    final String id;
    final String name;
    final String directoryId;
    String nickName;
    String accountNumber;
    Integer reminderDay;
    BigDecimal reminderAmount;

    Payee(String id, String name, String directoryId, String accountNumber, String nickName) {
      this.id = id;
      this.name = name;
      this.directoryId = directoryId;
      this.accountNumber = accountNumber;
      this.nickName = nickName;
    }

    Map<String, Object> json() {
      return NewBackend.map("id", id, "name", name, "nickName", nickName, "accountNumber", accountNumber,
          "business", directoryId != null);
    }
  }

  /** A bill paid (PAID) or to be paid on a later day (SCHEDULED). */
  static final class Bill {
    final String transactionId;
    final Payee payee;
    BigDecimal amount;
    LocalDate date;
    String status;

    Bill(String transactionId, Payee payee, BigDecimal amount, LocalDate date, String status) {
      this.transactionId = transactionId;
      this.payee = payee;
      this.amount = amount;
      this.date = date;
      this.status = status;
    }

    Map<String, Object> json() {
      return NewBackend.map("transactionId", transactionId, "payeeId", payee.id, "payeeName", label(payee),
          "amount", amount.doubleValue(), "paymentDate", date.toString(), "status", status);
    }
  }

  /** What a user holds in bill pay. */
  static final class Book {
    final List<Payee> payees = new ArrayList<>();
    final List<Bill> bills = new ArrayList<>();
    private int next = 1;

    String nextId(String prefix) {
      return prefix + (next++);
    }

    Payee payee(String id) {
      return payees.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }
  }

  private final Map<String, Book> books = new ConcurrentHashMap<>();

  @Override
  public void reset() {
    books.clear();
  }

  /** A user starts with the power company as a payee, paid once last month (Alice) or nothing. */
  private Book book(String user) {
    return books.computeIfAbsent(user, u -> {
      Book b = new Book();
      if (u.equals("alice")) {
        Payee power = new Payee(b.nextId("P"), DIRECTORY.get(0)[1], DIRECTORY.get(0)[0], "55501234", "Power");
        b.payees.add(power);
        b.bills.add(new Bill(b.nextId("BP"), power, new BigDecimal("64.20"), LocalDate.now().minusDays(25), "PAID"));
      }
      return b;
    });
  }

  @Override
  public boolean route(NewBackend backend, HttpExchange ex, String method, String path, String user, String body)
      throws IOException {
    if (!path.startsWith("/api/payees") && !path.startsWith("/api/bills")) {
      return false;
    }
    if (user == null) {
      backend.send(ex, 401, NewBackend.messages("UNAUTHORIZED", "Please log in again."));
      return true;
    }
    DashboardRoutes.Holdings h = backend.users.get(user).holdings;
    Book book = book(user);
    Map<?, ?> request = body == null || body.isEmpty() ? Map.of() : (Map<?, ?>) backend.json.fromJson(body);
    synchronized (h) {
      Matcher payee = PAYEE.matcher(path);
      Matcher reminder = REMINDER.matcher(path);
      Matcher bill = BILL.matcher(path);
      if (path.equals("/api/payees") && method.equals("GET")) {
        backend.send(ex, 200, book.payees.stream().map(Payee::json).collect(Collectors.toList()));
      } else if (path.equals("/api/payees/search") && method.equals("POST")) {
        search(backend, ex, text(request.get("query")));
      } else if (path.equals("/api/payees/business") && method.equals("POST")) {
        addBusiness(backend, ex, book, request);
      } else if (path.equals("/api/payees") && method.equals("POST")) {
        addPerson(backend, ex, book, request);
      } else if (reminder.matches()) {
        reminder(backend, ex, method, book.payee(reminder.group(1)), request);
      } else if (payee.matches()) {
        payee(backend, ex, method, book, book.payee(payee.group(1)), request);
      } else if (path.equals("/api/bills") && method.equals("GET")) {
        backend.send(ex, 200, book.bills.stream().map(Bill::json).collect(Collectors.toList()));
      } else if (path.equals("/api/bills") && method.equals("POST")) {
        pay(backend, ex, h, book, request);
      } else if (bill.matches()) {
        bill(backend, ex, method, h, book, bill.group(1), request);
      } else {
        return false;
      }
    }
    return true;
  }

  private static void search(NewBackend backend, HttpExchange ex, String query) throws IOException {
    if (query == null) {
      backend.send(ex, 400, NewBackend.messages("QUERY_MISSING", "Enter a business name to search."));
      return;
    }
    String q = query.toLowerCase(Locale.US);
    backend.send(ex, 200, DIRECTORY.stream().filter(d -> d[1].toLowerCase(Locale.US).contains(q))
        .map(d -> NewBackend.map("payeeId", d[0], "name", d[1], "address", d[2])).collect(Collectors.toList()));
  }

  private static void addBusiness(NewBackend backend, HttpExchange ex, Book book, Map<?, ?> request) throws IOException {
    String directoryId = text(request.get("payeeId"));
    String[] business = DIRECTORY.stream().filter(d -> d[0].equals(directoryId)).findFirst().orElse(null);
    String number = text(request.get("accountNumber"));
    if (business == null) {
      backend.send(ex, 404, NewBackend.messages("NOT_FOUND", "No such business."));
    } else if (number == null || !ACCOUNT_NUMBER.matcher(number).matches()) {
      backend.send(ex, 400, NewBackend.messages("INVALID_ACCOUNT", "Enter the account number: 4 to 17 digits."));
    } else if (book.payees.stream().anyMatch(p -> directoryId.equals(p.directoryId) && number.equals(p.accountNumber))) {
      backend.send(ex, 409, NewBackend.messages("DUPLICATE_PAYEE", business[1] + " with that account is already one of your payees."));
    } else {
      Payee p = new Payee(book.nextId("P"), business[1], directoryId, number, text(request.get("nickName")));
      book.payees.add(p);
      backend.send(ex, 200, p.json());
    }
  }

  private static void addPerson(NewBackend backend, HttpExchange ex, Book book, Map<?, ?> request) throws IOException {
    String name = text(request.get("name"));
    String number = text(request.get("accountNumber"));
    if (name == null) {
      backend.send(ex, 400, NewBackend.messages("NAME_MISSING", "Enter the person's name."));
    } else if (number != null && !ACCOUNT_NUMBER.matcher(number).matches()) {
      backend.send(ex, 400, NewBackend.messages("INVALID_ACCOUNT", "Enter the account number: 4 to 17 digits."));
    } else {
      Payee p = new Payee(book.nextId("P"), name, null, number, text(request.get("nickName")));
      book.payees.add(p);
      backend.send(ex, 200, p.json());
    }
  }

  /** GET: the payee with its reminder and the bills paid to it; PUT: a new nickname and account number; DELETE. */
  private static void payee(NewBackend backend, HttpExchange ex, String method, Book book, Payee p, Map<?, ?> request)
      throws IOException {
    if (p == null) {
      backend.send(ex, 404, NewBackend.messages("NOT_FOUND", "No such payee."));
    } else if (method.equals("DELETE")) {
      book.payees.remove(p);
      book.bills.removeIf(b -> b.payee == p && b.status.equals("SCHEDULED"));
      backend.send(ex, 204, null);
    } else if (method.equals("PUT")) {
      String number = text(request.get("accountNumber"));
      if (number == null ? p.directoryId != null : !ACCOUNT_NUMBER.matcher(number).matches()) {
        backend.send(ex, 400, NewBackend.messages("INVALID_ACCOUNT", "Enter the account number: 4 to 17 digits."));
        return;
      }
      p.accountNumber = number;
      p.nickName = text(request.get("nickName"));
      backend.send(ex, 200, detail(book, p));
    } else {
      backend.send(ex, 200, detail(book, p));
    }
  }

  private static Map<String, Object> detail(Book book, Payee p) {
    Map<String, Object> m = p.json();
    m.put("reminder", p.reminderDay == null ? null : NewBackend.map("dayOfMonth", p.reminderDay,
        "amount", p.reminderAmount == null ? null : p.reminderAmount.doubleValue()));
    m.put("payments", book.bills.stream().filter(b -> b.payee == p && b.status.equals("PAID")).map(Bill::json)
        .collect(Collectors.toList()));
    return m;
  }

  private static void reminder(NewBackend backend, HttpExchange ex, String method, Payee p, Map<?, ?> request) throws IOException {
    Object day = request.get("dayOfMonth");
    int d = day == null ? 0 : new BigDecimal(String.valueOf(day)).intValue();
    if (p == null) {
      backend.send(ex, 404, NewBackend.messages("NOT_FOUND", "No such payee."));
    } else if (method.equals("DELETE")) {
      if (p.reminderDay == null) {
        backend.send(ex, 404, NewBackend.messages("NOT_FOUND", "There is no reminder for " + label(p) + "."));
        return;
      }
      p.reminderDay = null;
      p.reminderAmount = null;
      backend.send(ex, 204, null);
    } else if (d < 1 || d > 28) {
      backend.send(ex, 400, NewBackend.messages("INVALID_DAY", "Enter a day of the month from 1 to 28."));
    } else {
      p.reminderDay = d;
      p.reminderAmount = request.get("amount") == null ? null : DashboardRoutes.money(request.get("amount"));
      backend.send(ex, 204, null);
    }
  }

  /** Pays a payee: for today out of the main account at once, for a later day scheduled; never more than the balance. */
  private static void pay(NewBackend backend, HttpExchange ex, DashboardRoutes.Holdings h, Book book, Map<?, ?> request)
      throws IOException {
    Payee p = book.payee(text(request.get("payeeId")));
    BigDecimal amount = request.get("amount") == null ? BigDecimal.ZERO : DashboardRoutes.money(request.get("amount"));
    LocalDate date = date(request.get("paymentDate"));
    DashboardRoutes.Account main = h.main();
    if (p == null) {
      backend.send(ex, 404, NewBackend.messages("NOT_FOUND", "No such payee."));
    } else if (amount.signum() <= 0) {
      backend.send(ex, 400, NewBackend.messages("INVALID_AMOUNT", "Enter an amount above $0.00."));
    } else if (date == null || date.isBefore(LocalDate.now())) {
      backend.send(ex, 400, NewBackend.messages("INVALID_DATE", "Choose today or a later day."));
    } else if (amount.compareTo(main.balance) > 0) {
      backend.send(ex, 409, NewBackend.messages("INSUFFICIENT_FUNDS",
          main.name + " holds only " + DashboardRoutes.display(main.balance) + "."));
    } else {
      boolean now = date.equals(LocalDate.now());
      Bill b = new Bill(book.nextId("BP"), p, amount, date, now ? "PAID" : "SCHEDULED");
      if (now) {
        DashboardRoutes.post(h, main, "Bill payment to " + label(p), amount.negate(), date);
      }
      book.bills.add(0, b);
      backend.send(ex, 200, NewBackend.map("transactionId", b.transactionId, "paymentDate", date.toString(),
          "amount", amount.doubleValue()));
    }
  }

  /** A scheduled bill: PUT changes its amount and day, DELETE cancels it; a paid one can't be changed. */
  private static void bill(NewBackend backend, HttpExchange ex, String method, DashboardRoutes.Holdings h, Book book, String id,
      Map<?, ?> request) throws IOException {
    Bill b = book.bills.stream().filter(x -> x.transactionId.equals(id)).findFirst().orElse(null);
    if (b == null) {
      backend.send(ex, 404, NewBackend.messages("NOT_FOUND", "No such bill."));
    } else if (!b.status.equals("SCHEDULED")) {
      backend.send(ex, 409, NewBackend.messages("ALREADY_PAID", "This bill is paid already."));
    } else if (method.equals("DELETE")) {
      book.bills.remove(b);
      backend.send(ex, 204, null);
    } else {
      BigDecimal amount = request.get("amount") == null ? BigDecimal.ZERO : DashboardRoutes.money(request.get("amount"));
      LocalDate date = date(request.get("paymentDate"));
      if (amount.signum() <= 0 || amount.compareTo(h.main().balance) > 0) {
        backend.send(ex, 400, NewBackend.messages("INVALID_AMOUNT",
            "Enter an amount above $0.00 and within " + DashboardRoutes.display(h.main().balance) + "."));
      } else if (date == null || !date.isAfter(LocalDate.now())) {
        backend.send(ex, 400, NewBackend.messages("INVALID_DATE", "Choose a later day."));
      } else {
        b.amount = amount;
        b.date = date;
        backend.send(ex, 200, b.json());
      }
    }
  }

  private static String label(Payee p) {
    return p.nickName == null ? p.name : p.nickName;
  }

  private static LocalDate date(Object value) {
    try {
      return value == null ? null : LocalDate.parse(String.valueOf(value));
    } catch (DateTimeParseException e) {
      return null;
    }
  }

  private static String text(Object value) {
    return value == null || String.valueOf(value).isBlank() ? null : String.valueOf(value).trim();
  }
}
