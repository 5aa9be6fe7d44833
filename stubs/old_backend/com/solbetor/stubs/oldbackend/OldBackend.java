/*
 * Stand-in for the old program's backend: a small HTTP server on this machine (localhost only) that
 * answers the SDK's routes. Each request is an HTTP POST of a Wire 1.x protobuf body to <base URL><route>;
 * it is decoded with the project's own wire classes and answered with them, computed from the users,
 * passwords, security answers, accounts, balances and transactions held here.
 * Start: see README ("Old program's backend stand-in"); port from the first argument or OLD_BACKEND_PORT.
 */
package com.solbetor.stubs.oldbackend;

import com.solbetor.sdk.ClientConfiguration;
import com.solbetor.sdk.wire.*;
import com.solbetor.sdk.wire.bcl.Decimal;
import com.solbetor.sdk.wire.subclasses.*;
import com.solbetor.sdk.wire.subclasses.Error;
import com.solbetor.sdk.wire.subclasses.transactions.TransactionDirectionAPI;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public final class OldBackend {

    public static final int DEFAULT_PORT = 8086;
    static final int PAGE_SIZE = 10;
    static final int MAX_PASSWORD_ATTEMPTS = 5;
    static final String INVALID_UN_PW = "340008", INVALID_SQA = "340009", ACCOUNT_LOCKED = "700051",
            SESSION_EXPIRE = "UNABLE_TO_AUTHENTICATE_MOBILE_TICKET", DTOKEN_EXPIRED = "401004";

    public static final class Txn {
        final String id, title;
        final BigDecimal amount;
        final boolean incoming;
        final long date;

        Txn(String id, String title, String amount, boolean incoming, long date) {
            this.id = id;
            this.title = title;
            this.amount = new BigDecimal(amount);
            this.incoming = incoming;
            this.date = date;
        }
    }

    public static final class Account {
        final AccountType type;
        final String name;
        BigDecimal available, pending;
        final List<Txn> active = new ArrayList<>(), completed = new ArrayList<>();

        Account(AccountType type, String name, String available, String pending) {
            this.type = type;
            this.name = name;
            this.available = new BigDecimal(available);
            this.pending = new BigDecimal(pending);
        }
    }

    public static final class User {
        final int id;
        final String userName, password, firstName, lastName, email;
        String question, answer;  // a sub-account user sets them when registering
        final Map<AccountType, Account> accounts = new LinkedHashMap<>();
        final Set<CapabilityEnum> eligible = EnumSet.noneOf(CapabilityEnum.class);
        int failedPasswords;
        String pin;  // the card's PIN, which money movements ask for
        String deviceToken;

        User(int id, String userName, String password, String firstName, String lastName, String email, String question,
             String answer) {
            this.id = id;
            this.userName = userName;
            this.password = password;
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
            this.question = question;
            this.answer = answer;
        }

        boolean locked() {
            return failedPasswords >= MAX_PASSWORD_ATTEMPTS;
        }
    }

    record Route(Class<? extends Message> request, BiFunction<Message, Headers, Message> answer) { }

    final Map<String, User> users = new ConcurrentHashMap<>();
    final Map<String, User> partialTokens = new ConcurrentHashMap<>(), fullTokens = new ConcurrentHashMap<>(),
            rememberTokens = new ConcurrentHashMap<>(), deviceTokens = new ConcurrentHashMap<>();
    public final List<LogErrorRequestV2> errorLogs = Collections.synchronizedList(new ArrayList<>());
    final Map<String, Integer> features = new LinkedHashMap<>();
    final Map<String, Route> routes = new HashMap<>();
    final HttpServer server;

    public OldBackend(int port) throws IOException {
        seed();
        routes.put("V2/Features/Get", new Route(GetFeatureRequestV2.class, (r, h) -> features((GetFeatureRequestV2) r)));
        routes.put("API/V1/validateUser", new Route(ValidateUserRequest.class, (r, h) -> validateUser((ValidateUserRequest) r)));
        routes.put("API/V1/ValidatePartialAuthTokenAndSqa", new Route(ValidatePartialAuthTokenAndSQARequest.class,
                (r, h) -> validateAnswer((ValidatePartialAuthTokenAndSQARequest) r)));
        routes.put("V2/AccountDetails/Get", new Route(GetAccountDetailsRequest.class,
                (r, h) -> accountDetails(session(h, ((GetAccountDetailsRequest) r).AuthenticationTicket))));
        routes.put("V1/RemoteDepositCapture/CheckEligibility", new Route(CheckEligibilityRequest.class,
                (r, h) -> eligibility((CheckEligibilityRequest) r, session(h, ((CheckEligibilityRequest) r).AuthenticationTicket))));
        routes.put("V1/AccountBalances/Get", new Route(GetAccountBalancesRequest.class,
                (r, h) -> balances((GetAccountBalancesRequest) r, session(h, ((GetAccountBalancesRequest) r).AuthenticationTicket))));
        routes.put("V1/AccountDetails/Get", new Route(GetSmartPurseDetailsRequest.class,
                (r, h) -> smartPurse(session(h, ((GetSmartPurseDetailsRequest) r).AuthenticationTicket))));
        routes.put("API/V1/ActiveTransactions/Get", new Route(GetActiveTransactionsRequest.class, (r, h) -> {
            GetActiveTransactionsRequest q = (GetActiveTransactionsRequest) r;
            return transactions(session(h, null), q.AccountType, q.CurrentOffset, true);
        }));
        routes.put("API/V1/CompletedTransactions/Get", new Route(GetCompletedTransactionsRequest.class, (r, h) -> {
            GetCompletedTransactionsRequest q = (GetCompletedTransactionsRequest) r;
            return transactions(session(h, null), q.AccountType, q.CurrentOffset, false);
        }));
        routes.put("OpenAPI/V1/Account", new Route(GetQuickBalanceRequest.class,
                (r, h) -> quickBalance(deviceTokens.get(String.valueOf(h.getFirst("Device-Token"))))));
        routes.put("API/V1/LogOutMobileUser", new Route(LogOutMobileUserRequest.class, (r, h) -> {
            fullTokens.remove(String.valueOf(h.getFirst("FAT")));
            return new LogOutMobileUserResponse.Builder().Result("OK").build();
        }));
        routes.put("V2/Error/Log", new Route(LogErrorRequestV2.class, (r, h) -> {
            errorLogs.add((LogErrorRequestV2) r);
            return new LogErrorResponse.Builder().Success(true).build();
        }));
        // Each part of the old program adds its own users, data and routes from its own class.
        MoveMoneyRoutes.register(this);
        AddMoneySettingsRoutes.register(this);
        RiaOffersRoutes.register(this);
        HomeLoginRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        CheckDepositSsoRoutes.register(this);  // its pages need the server
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        Route route = routes.get(exchange.getRequestURI().getPath().substring(1));
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (route == null || !"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(route == null ? 404 : 405, -1);
            exchange.close();
            return;
        }
        byte[] out;
        try {
            Message answer = route.answer().apply(new Wire().parseFrom(body, route.request()), exchange.getRequestHeaders());
            out = answer.toByteArray();
        } catch (IOException | RuntimeException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().add("Content-Type", "application/x-protobuffer");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    void seed() {
        features.put("Mobile.SmartPurse.TC", ClientConfiguration.ID_FEATURE_SMART_PURSE);
        features.put("Mobile.CDI", ClientConfiguration.ID_FEATURE_CDI);
        User ann = new User(1001, "ann", "Passw0rd!", "Ann", "Lee", "ann@mail.example", "What was the name of your first pet?", "rex");
        Account main = new Account(AccountType.Master, "Main account", "1250.75", "40.00");
        long day = 86_400L, now = System.currentTimeMillis() / 1000;  // epoch seconds, as the app reads dates
        main.active.add(new Txn("A-1", "Money request from Bob", "40.00", false, now - day));
        for (int i = 1; i <= 12; i++) {
            main.completed.add(new Txn("C-" + i, i % 3 == 0 ? "Direct deposit" : "Coffee shop", i % 3 == 0 ? "500.00" : "4." + (10 + i), i % 3 == 0, now - i * day));
        }
        ann.accounts.put(AccountType.Master, main);
        ann.accounts.put(AccountType.SmartPurse, new Account(AccountType.SmartPurse, "Groceries", "80.00", "0.00"));
        ann.eligible.add(CapabilityEnum.REMOTEDEPOSITCAPTURE);
        users.put(ann.userName, ann);
    }

    static Decimal decimal(BigDecimal value) {
        return new Decimal.Builder().lo(value.abs().movePointRight(2).longValue()).signScale(value.signum() < 0 ? -3 : 2).build();
    }

    static ErrorInfo errorInfo(String code, String message) {
        return new ErrorInfo.Builder().Code(code).ErrorMessage(message).DisplayMessage(message).build();
    }

    static Error error(String code, String message) {
        return new Error.Builder().Type(ErrorType.Error).Code(code).Message(message).build();
    }

    User session(Headers headers, AuthenticationTicket ticket) {
        User user = fullTokens.get(String.valueOf(headers.getFirst("FAT")));
        return user == null || ticket != null && ticket.Username != null && !ticket.Username.equalsIgnoreCase(user.userName) ? null : user;
    }

    Message features(GetFeatureRequestV2 request) {
        List<Feature> list = new ArrayList<>();
        if (Boolean.TRUE.equals(request.IsFeaturesNeeded)) {
            features.forEach((name, id) -> list.add(new Feature.Builder().Name(name).ID(id).Status(FeatureStatus.ENABLED).build()));
        }
        return new GetFeatureResponseV2.Builder().Features(list).Success(true).build();
    }

    Message validateUser(ValidateUserRequest request) {
        User user = request.UserName == null ? null : users.get(request.UserName.trim().toLowerCase(Locale.US));
        ValidateUserResponse.Builder answer = new ValidateUserResponse.Builder().MessageId(UUID.randomUUID().toString());
        if (user != null && user.locked()) {
            return answer.Result("Error").AccountStatus(AccountStatusV2.Locked).LockOutReason(LockOutReason.PasswordAttempts)
                    .ErrorInfo(List.of(errorInfo(ACCOUNT_LOCKED, "Your account is locked after too many attempts."))).build();
        }
        if (user == null || !user.password.equals(request.Password)) {
            if (user != null) {
                user.failedPasswords++;
            }
            return answer.Result("Error").ErrorInfo(List.of(errorInfo(INVALID_UN_PW, "The username or password is incorrect."))).build();
        }
        user.failedPasswords = 0;
        String token = UUID.randomUUID().toString();
        partialTokens.put(token, user);
        return answer.Result("OK").PartialAuthToken(token).SecurityQuestionId(1).SecurityQuestionText(user.question)
                .AccountStatus(AccountStatusV2.Approved).LockOutReason(LockOutReason.None).build();
    }

    Message validateAnswer(ValidatePartialAuthTokenAndSQARequest request) {
        ValidatePartialAuthTokenAndSQAResponse.Builder answer = new ValidatePartialAuthTokenAndSQAResponse.Builder();
        User user = request.PartialAuthToken == null ? null : partialTokens.get(request.PartialAuthToken);
        if (user == null) {
            return answer.Result("Error").ErrorInfo(List.of(errorInfo(SESSION_EXPIRE, "Your session has expired. Please log in again."))).build();
        }
        boolean remembered = request.RememberSQAToken != null && rememberTokens.get(request.RememberSQAToken) == user;
        String given = request.SecurityQuestionAnswer == null ? "" : request.SecurityQuestionAnswer.trim();
        if (!remembered && !given.equalsIgnoreCase(user.answer)) {
            return answer.Result("Error").ErrorInfo(List.of(errorInfo(INVALID_SQA, "The answer to your security question is incorrect."))).build();
        }
        partialTokens.remove(request.PartialAuthToken);
        String full = UUID.randomUUID().toString();
        fullTokens.put(full, user);
        String remember = remembered ? request.RememberSQAToken : null;
        if (Boolean.TRUE.equals(request.GenerateRememberSQATokenflag)) {
            remember = UUID.randomUUID().toString();
            rememberTokens.put(remember, user);
        }
        boolean newDeviceToken = user.deviceToken == null || request.TokenGenerationStatus == GenerateToken.Refresh;
        if (newDeviceToken) {
            if (user.deviceToken != null) {
                deviceTokens.remove(user.deviceToken);
            }
            user.deviceToken = UUID.randomUUID().toString();
            deviceTokens.put(user.deviceToken, user);
        }
        return answer.Result("OK").FullAuthToken(full).RememberSQAToken(remember).DeviceToken(user.deviceToken)
                .DTokenGenerationStatus(newDeviceToken).build();
    }

    Message accountDetails(User user) {
        if (user == null) {
            return new GetAccountDetailsResponse.Builder().Success(false).Errors(List.of(error(SESSION_EXPIRE, "Please log in again."))).build();
        }
        Account main = user.accounts.get(AccountType.Master);
        AccountDetailsV2 details = new AccountDetailsV2.Builder()
                .AccountId(user.id).AvailableBalance(decimal(main.available)).PendingBalance(decimal(main.pending))
                .AccountOwner(new Contact.Builder().UserId(user.id).FirstName(user.firstName).LastName(user.lastName).Email(user.email).build())
                .AccountStatus(AccountStatusV2.Approved).CardStatus(CardStatus.OPEN).IsPrimaryEmailVerified(true).IsSubaccount(false)
                .PendingIncomingTransactionCount(main.active.size()).SecurityFunctions(List.of())
                .Identifier(String.valueOf(user.id)).CardLast4Digits(String.valueOf(user.id % 10000)).HasMultipleAccounts(false)
                .build();
        return new GetAccountDetailsResponse.Builder().AccountDetails(details).Success(true).build();
    }

    Message eligibility(CheckEligibilityRequest request, User user) {
        if (user == null) {
            return new CheckEligibilityResponse.Builder().Success(false).Errors(List.of(error(SESSION_EXPIRE, "Please log in again."))).build();
        }
        List<CapabilityDetails> details = new ArrayList<>();
        for (CapabilityEnum capability : request.Capability) {
            details.add(new CapabilityDetails.Builder().Capability(capability).IsEligible(user.eligible.contains(capability)).IsSubscribed(false).build());
        }
        return new CheckEligibilityResponse.Builder().CapabilityDetails(details).Success(true).build();
    }

    Message balances(GetAccountBalancesRequest request, User user) {
        if (user == null) {
            return new GetAccountBalancesResponse.Builder().Success(false).Errors(List.of(error(SESSION_EXPIRE, "Please log in again."))).build();
        }
        List<AccountBalance> list = new ArrayList<>();
        for (Account account : user.accounts.values()) {
            if (request.AccountType == null || request.AccountType.isEmpty() || request.AccountType.equalsIgnoreCase(account.type.name())) {
                list.add(new AccountBalance.Builder().AccountType(AccountBalanceType.valueOf(account.type.name())).AccountName(account.name)
                        .AvailableBalance(amount(account.available)).TotalBalance(amount(account.available.add(account.pending)))
                        .FirstName(user.firstName).LastName(user.lastName).Email(user.email).build());
            }
        }
        return new GetAccountBalancesResponse.Builder().AccountBalances(list).Success(true).build();
    }

    Message smartPurse(User user) {
        if (user == null) {
            return new GetSmartPurseDetailsResponse.Builder().Success(false).Errors(List.of(error(SESSION_EXPIRE, "Please log in again."))).build();
        }
        List<SmartPurseAccount> purses = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Account account : user.accounts.values()) {
            if (account.type == AccountType.SmartPurse) {
                purses.add(new SmartPurseAccount.Builder().Name(account.name).AccountIdentifier(purses.size() + 1)
                        .AvailableBalance(decimal(account.available)).FundsOnFlag(account.available.signum() > 0).build());
                total = total.add(account.available);
            }
        }
        return new GetSmartPurseDetailsResponse.Builder().Success(true).SmartPurseAccount(new SmartPurseAccountDetails.Builder()
                .SmartPurseAccountDetail(purses).TotalAvailableBalance(decimal(total)).build()).build();
    }

    static Amount amount(BigDecimal value) {
        return new Amount.Builder().Value(value.toPlainString()).Currency("USD").build();
    }

    Message transactions(User user, AccountType type, Integer offset, boolean active) {
        if (user == null) {
            List<ErrorInfo> expired = List.of(errorInfo(SESSION_EXPIRE, "Please log in again."));
            return active ? new GetActiveTransactionsResponse.Builder().Result("Error").ErrorInfo(expired).build()
                    : new GetCompletedTransactionsResponse.Builder().Result("Error").ErrorInfo(expired).build();
        }
        Account account = user.accounts.get(type == null ? AccountType.Master : type);
        List<Txn> all = account == null ? List.of() : active ? account.active : account.completed;
        int pageNumber = offset == null ? 1 : Math.max(offset, 1);  // the app pages by number, from 1
        int from = Math.min((pageNumber - 1) * PAGE_SIZE, all.size()), to = Math.min(from + PAGE_SIZE, all.size());
        List<AccountTransactionV3> page = new ArrayList<>();
        for (Txn t : all.subList(from, to)) {
            page.add(new AccountTransactionV3.Builder().TransactionID(t.id).Title(t.title).Date(t.date)
                    .Amount(new Amount.Builder().Value((t.incoming ? "+" : "-") + t.amount.toPlainString()).Currency("USD").build())  // signed, as the app reads it
                    .Direction(t.incoming ? TransactionDirectionAPI.Incoming : TransactionDirectionAPI.Outgoing)
                    .Status(new TransactionStatus.Builder().Type(active ? TransactionStatusType.Pending : TransactionStatusType.Completed)
                            .Description(active ? "Pending" : "Completed").build())
                    .Type(t.incoming ? TransactionType.AddMoney : TransactionType.Purchase)
                    .SummaryTemplateID(SummaryTemplates.Default).DetailTemplateID(DetailTemplates.Default).build());
        }
        Long last = page.isEmpty() ? null : page.get(page.size() - 1).Date;
        if (active) {
            return new GetActiveTransactionsResponse.Builder().ActiveTransactions(page).CurrentOffset(pageNumber).HasMoreTransactions(to < all.size())
                    .LastTransactionTimeStamp(last).AvailableBalance(decimal(account == null ? BigDecimal.ZERO : account.available))
                    .PendingBalance(decimal(account == null ? BigDecimal.ZERO : account.pending)).Result("Ok").build();
        }
        return new GetCompletedTransactionsResponse.Builder().CompletedTransactions(page).CurrentOffset(pageNumber)
                .HasMoreTransactions(to < all.size()).LastTransactionTimeStamp(last).Result("Ok").build();
    }

    Message quickBalance(User user) {
        if (user == null) {
            return new GetQuickBalanceResponse.Builder().Result("Error")
                    .ErrorInfo(List.of(errorInfo(DTOKEN_EXPIRED, "Log in again to turn quick balance back on."))).build();
        }
        Account main = user.accounts.get(AccountType.Master);
        Balance balance = new Balance.Builder().AvailableBalance(main.available.toPlainString())
                .TotalBalance(main.available.add(main.pending).toPlainString()).CurrencyType("USD")
                .BalanceDate(String.valueOf(System.currentTimeMillis() / 1000)).build();  // epoch seconds, as the app reads it
        return new GetQuickBalanceResponse.Builder().Result("OK").AccountData(new AccountData.Builder().Balance(balance).build()).build();
    }

    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getenv().getOrDefault("OLD_BACKEND_PORT", String.valueOf(DEFAULT_PORT));
        OldBackend backend = new OldBackend(Integer.parseInt(port));
        System.out.println("Old backend stand-in listening at " + backend.baseUrl());
    }
}
