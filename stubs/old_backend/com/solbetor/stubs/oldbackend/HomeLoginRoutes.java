/*
 * Part of the old backend stand-in: the users, data and routes of the old program's home and login jobs beyond the
 * first path (fingerprint login, forgot credentials, sub-account and reserve, transaction details, money requests,
 * cancels, locked accounts). User "eve" has a sub-account, a reserve, a bill payment, a money request and a pending
 * payment; "fay"'s account is pended. Every answer is computed from what is held here and from the request; where
 * this part adds to a route the core already answers, the core still answers for the core's users.
 */
package com.solbetor.stubs.oldbackend;

import com.solbetor.sdk.wire.*;
import com.solbetor.sdk.wire.subclasses.*;
import com.solbetor.sdk.wire.ManagePDARequest;
import com.squareup.wire.Message;
import com.sun.net.httpserver.Headers;

import java.math.BigDecimal;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public final class HomeLoginRoutes {

    static final String FINGERPRINT_INVALID = "344017", NO_SUCH_EMAIL = "340021", WRONG_ANSWER = "340009",
            NO_SUCH_TRANSACTION = "350001", WRONG_PIN = "350004",
            PIN_NOT_CHANGED = "2009";  // the app asks the security question again on this code

    /** What this part holds of a user beyond the core's User. */
    static final class Profile {
        final int level;
        final AccountStatusV2 status;
        String fingerprintToken;
        final List<String> securityFunctions = new ArrayList<>();  // the app's names of what the account may do
        final List<String> mails = new ArrayList<>();

        Profile(int level, AccountStatusV2 status) {
            this.level = level;
            this.status = status;
        }
    }

    /** What a transaction of this part is beyond the core's Txn: a money request, a pending payment or a bill payment. */
    record Kind(TransactionType type, DetailTemplates detail, int negotiationId, String counterpart, List<ActionType> actions) { }

    static final Map<ActionType, String> LABELS = Map.of(ActionType.Send, "Pay", ActionType.NegotiateWithPin, "Change amount",
            ActionType.DeclineSendMoney, "Decline", ActionType.Accept, "Accept", ActionType.DeclineReceiveMoney, "Refuse",
            ActionType.CancelSendMoney, "Cancel payment");

    private static final Map<OldBackend, HomeLoginRoutes> PARTS = Collections.synchronizedMap(new WeakHashMap<>());

    final OldBackend backend;
    final Map<String, Profile> profiles = new ConcurrentHashMap<>();
    final Map<String, Kind> kinds = new ConcurrentHashMap<>();

    private HomeLoginRoutes(OldBackend backend) {
        this.backend = backend;
    }

    static void register(OldBackend backend) {
        HomeLoginRoutes part = new HomeLoginRoutes(backend);
        PARTS.put(backend, part);
        part.seed();
        part.seedAccountCreators();
        backend.features.put("Android fingerprint feature", 0);
        backend.routes.put("API/V1/User/FingerPrint/Validate", new OldBackend.Route(ValidateFingerPrintRequest.class,
                (r, h) -> part.validateFingerprint((ValidateFingerPrintRequest) r, h)));
        part.extend("V2/AccountDetails/Get", GetAccountDetailsRequest.class, (r, h) -> part.accountDetails(h));
        part.detail("API/V1/ActiveTransactions/Get", GetActiveTransactionsRequest.class);
        part.detail("API/V1/CompletedTransactions/Get", GetCompletedTransactionsRequest.class);
        part.extend("V1/PDAccount/Manage", ManagePDARequest.class, (r, h) -> part.reserve((ManagePDARequest) r, h));
        part.extend("V1/BillPay/GetBillPayTransactionDetails", BillPayTransactionDetailsRequest.class,
                (r, h) -> part.billPayDetails((BillPayTransactionDetailsRequest) r, h));
        backend.routes.put("API/V1/Negotiation/Accept", new OldBackend.Route(AcceptNegotiationRequest.class,
                (r, h) -> part.accept((AcceptNegotiationRequest) r, h)));
        backend.routes.put("V3/PendingTransaction/Negotiate", new OldBackend.Route(NegotiatePendingTransactionRequest.class,
                (r, h) -> part.negotiate((NegotiatePendingTransactionRequest) r, h)));
        part.extend("API/V1/Transaction/Cancel", CancelTransactionRequest.class, (r, h) -> part.cancel((CancelTransactionRequest) r, h));
        backend.routes.put("API/V1/ForgotPasswordWithEmail", new OldBackend.Route(ForgotPasswordWithEmailRequest.class,
                (r, h) -> part.forgotPassword(((ForgotPasswordWithEmailRequest) r).EmailAddress)));
        backend.routes.put("V1/SecurityQuestion/Get", new OldBackend.Route(GetSecurityQuestionRequest.class,
                (r, h) -> part.securityQuestion(backend.session(h, ((GetSecurityQuestionRequest) r).AuthenticationTicket))));
        backend.routes.put("V1/UpdatePin", new OldBackend.Route(UpdatePinRequest.class,
                (r, h) -> part.updatePin((UpdatePinRequest) r, backend.session(h, ((UpdatePinRequest) r).AuthenticationTicket))));
    }

    /** The server ends every session of the user (as when the account is signed out elsewhere). */
    public static void endSessions(OldBackend backend, String userName) {
        backend.fullTokens.values().removeIf(u -> u.userName.equals(userName));
    }

    /** What the server has mailed to the user (reset links, unlock notices). */
    public static List<String> mails(OldBackend backend, String userName) {
        return PARTS.get(backend).profiles.get(userName).mails;
    }

    /** The PIN the server holds for the user. */
    public static String pin(OldBackend backend, String userName) {
        return backend.users.get(userName).pin;
    }

    /** Registers the route so that this part answers for its own users and the route's earlier answer for the rest. */
    private void extend(String route, Class<? extends Message> type, BiFunction<Message, Headers, Message> mine) {
        OldBackend.Route before = backend.routes.get(route);
        backend.routes.put(route, new OldBackend.Route(type, (r, h) -> {
            OldBackend.User user = backend.fullTokens.get(String.valueOf(h.getFirst("FAT")));
            return before != null && (user == null || !profiles.containsKey(user.userName)) ? before.answer().apply(r, h) : mine.apply(r, h);
        }));
    }

    void seed() {
        long day = 86_400L, now = System.currentTimeMillis() / 1000;
        OldBackend.User eve = new OldBackend.User(1002, "eve", "Tulip!88", "Eve", "Moss", "eve@mail.example.com",
                "In what city were you born?", "lyon");
        OldBackend.Account main = new OldBackend.Account(AccountType.Master, "Main account", "842.10", "0.00");
        add(main, new OldBackend.Txn("E-1", "Money request from Dan", "25.00", false, now - day),
                new Kind(TransactionType.RequestMoney, DetailTemplates.Default, 7001, "dan@mail.example",
                        List.of(ActionType.Send, ActionType.NegotiateWithPin, ActionType.DeclineSendMoney)));
        add(main, new OldBackend.Txn("E-2", "Payment to Gus", "60.00", false, now - 2 * day),
                new Kind(TransactionType.SendMoney, DetailTemplates.Default, 7002, "gus@mail.example",
                        List.of(ActionType.CancelSendMoney)));
        add(main, new OldBackend.Txn("E-25", "Money from Ivy", "40.00", true, now - 3 * day),
                new Kind(TransactionType.SendMoney, DetailTemplates.Default, 7025, "ivy@mail.example",
                        List.of(ActionType.Accept, ActionType.DeclineReceiveMoney)));
        main.completed.add(new OldBackend.Txn("E-3", "City Power bill", "73.40", false, now - 3 * day));
        kinds.put("E-3", new Kind(TransactionType.BillPay, DetailTemplates.BillPay, 7003, "City Power", List.of()));
        for (int i = 4; i <= 24; i++) {
            main.completed.add(new OldBackend.Txn("E-" + i, i % 5 == 0 ? "Salary" : i % 2 == 0 ? "Bakery" : "Book store",
                    i % 5 == 0 ? "900.00" : (i % 2 == 0 ? "3." : "12.") + (10 + i), i % 5 == 0, now - i * day));
        }
        eve.accounts.put(AccountType.Master, main);
        OldBackend.Account sub = new OldBackend.Account(AccountType.SubAccount, "Tom Moss", "35.50", "10.00");
        sub.active.add(new OldBackend.Txn("S-0", "Allowance from Eve", "10.00", true, now));
        sub.completed.add(new OldBackend.Txn("S-1", "Allowance from Eve", "20.00", true, now - 2 * day));
        sub.completed.add(new OldBackend.Txn("S-2", "Arcade", "4.50", false, now - day));
        eve.accounts.put(AccountType.SubAccount, sub);
        OldBackend.Account reserve = new OldBackend.Account(AccountType.PDA, "Rainy day", "310.00", "50.00");
        reserve.active.add(new OldBackend.Txn("R-0", "Monthly move to reserve", "50.00", true, now));
        reserve.completed.add(new OldBackend.Txn("R-1", "Moved to reserve", "310.00", true, now - 5 * day));
        eve.accounts.put(AccountType.PDA, reserve);
        eve.eligible.add(CapabilityEnum.CHECKWRITING);
        backend.users.put(eve.userName, eve);
        eve.pin = "1357";
        Profile profile = new Profile(3, AccountStatusV2.Approved);
        profile.fingerprintToken = "fp-" + eve.id + "-1";  // enrolled on the device earlier (settings' enrollment)
        profile.securityFunctions.addAll(List.of("Security function remote deposit check", "Cw security function",
                "Security function notification", "Security function subaccounts", "Security function tx details"));
        profiles.put(eve.userName, profile);

        OldBackend.User fay = new OldBackend.User(1003, "fay", "Maple#21", "Fay", "Orr", "fay@mail.example",
                "What was your first car?", "beetle");
        fay.accounts.put(AccountType.Master, new OldBackend.Account(AccountType.Master, "Main account", "0.00", "0.00"));
        backend.users.put(fay.userName, fay);
        profiles.put(fay.userName, new Profile(1, AccountStatusV2.Pended));

        OldBackend.User ivo = new OldBackend.User(1005, "ivo", "Cedar#45", "Ivo", "Roe", "ivo@mail.example.com",
                "What was your first pet?", "rover");  // no sub-account or reserve yet: the list offers to create them
        ivo.accounts.put(AccountType.Master, new OldBackend.Account(AccountType.Master, "Main account", "120.00", "0.00"));
        ivo.accounts.put(AccountType.SmartPurse, new OldBackend.Account(AccountType.SmartPurse, "Lunch money", "0.00", "0.00"));
        backend.users.put(ivo.userName, ivo);
        Profile ivoProfile = new Profile(3, AccountStatusV2.Approved);
        ivoProfile.securityFunctions.addAll(List.of("Security function subaccounts", "Security smart purse function"));
        profiles.put(ivo.userName, ivoProfile);
    }

    private void add(OldBackend.Account account, OldBackend.Txn txn, Kind kind) {
        account.active.add(txn);
        account.pending = account.pending.add(txn.amount);
        kinds.put(txn.id, kind);
    }

    OldBackend.User user(Headers h) {
        OldBackend.User user = backend.fullTokens.get(String.valueOf(h.getFirst("FAT")));
        return user != null && profiles.containsKey(user.userName) ? user : null;
    }

    Message validateFingerprint(ValidateFingerPrintRequest request, Headers h) {
        OldBackend.User user = backend.deviceTokens.get(String.valueOf(h.getFirst("Device-Token")));
        Profile profile = user == null ? null : profiles.get(user.userName);
        if (profile == null || profile.fingerprintToken == null || !profile.fingerprintToken.equals(request.FingerprintToken)) {
            return new ValidateFingerPrintResponse.Builder().Result("Error").ErrorInfo(List.of(OldBackend.errorInfo(FINGERPRINT_INVALID,
                    "Fingerprint login is no longer set up on this device. Log in with your password."))).build();
        }
        String full = UUID.randomUUID().toString();
        backend.fullTokens.put(full, user);
        return new ValidateFingerPrintResponse.Builder().Result("OK").FullAuthToken(full).build();
    }

    Message accountDetails(Headers h) {
        OldBackend.User user = user(h);
        GetAccountDetailsResponse core = (GetAccountDetailsResponse) backend.accountDetails(user);
        if (user == null) {
            return core;
        }
        Profile profile = profiles.get(user.userName);
        List<AccountDetailsV2> subs = new ArrayList<>();
        List<PDADetails> reserves = new ArrayList<>();
        OldBackend.Account sub = user.accounts.get(AccountType.SubAccount), reserve = user.accounts.get(AccountType.PDA);
        if (sub != null) {
            String[] name = sub.name.split(" ", 2);
            subs.add(new AccountDetailsV2.Builder().AccountId(user.id * 10 + 1).IsSubaccount(true)
                    .AvailableBalance(OldBackend.decimal(sub.available)).AccountStatus(AccountStatusV2.Approved)
                    .AccountOwner(new Contact.Builder().FirstName(name[0]).LastName(name[1])
                            .Email(name[0].toLowerCase(Locale.US) + "@mail.example").build()).build());
        }
        if (reserve != null) {
            reserves.add(pda(user, reserve));
        }
        AccountDetailsV2 details = new AccountDetailsV2.Builder(core.AccountDetails).AccountLevel(profile.level)
                .AccountStatus(profile.status).SecurityFunctions(profile.securityFunctions).SubAccounts(subs).PDADetails(reserves).HasMultipleAccounts(!subs.isEmpty())
                .build();
        return new GetAccountDetailsResponse.Builder(core).AccountDetails(details).build();
    }

    private static PDADetails pda(OldBackend.User user, OldBackend.Account reserve) {
        return new PDADetails.Builder().PDASummary(new PDASummary.Builder().Name(reserve.name).Balance(OldBackend.decimal(reserve.available))
                        .AccountID(String.valueOf(user.id * 10 + 2)).build())
                .AvailableBalance(OldBackend.decimal(reserve.available)).PendingBalance(OldBackend.decimal(reserve.pending))
                .IsPaused(false).build();
    }

    Message reserve(ManagePDARequest request, Headers h) {
        OldBackend.User user = user(h);
        OldBackend.Account reserve = user == null ? null : user.accounts.get(AccountType.PDA);
        if (reserve == null || request.OperationType != PDAOperationType.GET) {
            return new ManagePDAResponse.Builder().Success(false)
                    .Errors(List.of(OldBackend.error(user == null ? OldBackend.SESSION_EXPIRE : NO_SUCH_TRANSACTION, "No reserve account to show."))).build();
        }
        return new ManagePDAResponse.Builder().PDADetails(pda(user, reserve)).Success(true).build();
    }

    /** The core's page of the account's transactions, each with what this part holds of it (actions, kind, counterpart). */
    private void detail(String route, Class<? extends Message> type) {
        OldBackend.Route core = backend.routes.get(route);
        backend.routes.put(route, new OldBackend.Route(type, (r, h) -> {
            Message page = core.answer().apply(r, h);
            if (user(h) == null) {
                return page;
            }
            // A page past the last one has no transaction of its own: its time stamp is the one asked from.
            if (page instanceof GetActiveTransactionsResponse active) {
                return new GetActiveTransactionsResponse.Builder(active).ActiveTransactions(detail(active.ActiveTransactions))
                        .LastTransactionTimeStamp(active.LastTransactionTimeStamp != null ? active.LastTransactionTimeStamp
                                : ((GetActiveTransactionsRequest) r).StartDate).build();
            }
            GetCompletedTransactionsResponse completed = (GetCompletedTransactionsResponse) page;
            return new GetCompletedTransactionsResponse.Builder(completed).CompletedTransactions(detail(completed.CompletedTransactions))
                    .LastTransactionTimeStamp(completed.LastTransactionTimeStamp != null ? completed.LastTransactionTimeStamp
                            : ((GetCompletedTransactionsRequest) r).StartDate).build();
        }));
    }

    private List<AccountTransactionV3> detail(List<AccountTransactionV3> page) {
        List<AccountTransactionV3> out = new ArrayList<>();
        for (AccountTransactionV3 t : page) {
            Kind kind = kinds.get(t.TransactionID);
            if (kind == null) {
                out.add(t);
                continue;
            }
            List<Actions> actions = new ArrayList<>();
            for (ActionType action : kind.actions()) {
                actions.add(new Actions(action, LABELS.get(action)));
            }
            out.add(new AccountTransactionV3.Builder(t).Type(kind.type()).DetailTemplateID(kind.detail()).NegotiationID(kind.negotiationId())
                    .NegotiationGuid("N-" + t.TransactionID).ConfirmationCode("C-" + t.TransactionID).RecipientEmail(kind.counterpart())
                    .Actions(actions).build());
        }
        return out;
    }

    /** The user's transaction (of any account) with the negotiation id, with the account that holds it. */
    private Map.Entry<OldBackend.Account, OldBackend.Txn> find(OldBackend.User user, String negotiation) {
        if (user != null) {
            for (OldBackend.Account account : user.accounts.values()) {
                for (OldBackend.Txn t : account.active) {
                    if (("N-" + t.id).equals(negotiation) || t.id.equals(negotiation)) {
                        return Map.entry(account, t);
                    }
                }
                for (OldBackend.Txn t : account.completed) {
                    Kind kind = kinds.get(t.id);
                    if (kind != null && String.valueOf(kind.negotiationId()).equals(negotiation)) {
                        return Map.entry(account, t);
                    }
                }
            }
        }
        return null;
    }

    Message billPayDetails(BillPayTransactionDetailsRequest request, Headers h) {
        Map.Entry<OldBackend.Account, OldBackend.Txn> found = find(user(h), request.TransactionId);
        Kind kind = found == null ? null : kinds.get(found.getValue().id);
        if (kind == null || kind.type() != TransactionType.BillPay) {
            return new BillPayTransactionDetailsResponse.Builder().Success(false)
                    .Errors(List.of(OldBackend.error(NO_SUCH_TRANSACTION, "This bill payment could not be found."))).build();
        }
        OldBackend.Txn t = found.getValue();
        boolean paid = found.getKey().completed.contains(t);
        String status = paid ? "Delivered" : "Scheduled";
        return new BillPayTransactionDetailsResponse.Builder().Success(true).Status(status).StatusDate(t.date)
                .AccountNo("****" + String.format("%04d", kind.negotiationId() % 10000)).CheckNumber(String.valueOf(100 + kind.negotiationId() % 1000))
                .ProgressStatus(new ProgressStatus.Builder().ProgressFlow(List.of("Scheduled", "Sent", "Delivered")).CurrentStatus(status)
                        .StatusDescription(kind.counterpart() + " payment " + status.toLowerCase(Locale.US)).build())
                .build();
    }

    /** Moves the pending transaction to the completed list under a new title, changing the balance by the signed amount. */
    private void complete(OldBackend.Account account, OldBackend.Txn t, String title, BigDecimal change) {
        account.active.remove(t);
        account.pending = account.pending.subtract(t.amount);
        account.available = account.available.add(change);
        OldBackend.Txn done = new OldBackend.Txn(t.id, title, t.amount.toPlainString(), change.signum() > 0, System.currentTimeMillis() / 1000);
        if (title != null) {
            account.completed.add(0, done);
        }
    }

    private Profile profile(Headers h) {
        OldBackend.User user = user(h);
        return user == null ? null : profiles.get(user.userName);
    }

    /** Pays a request to the user (Send, with the user's PIN) or takes in money sent to the user (Accept). */
    Message accept(AcceptNegotiationRequest request, Headers h) {
        Map.Entry<OldBackend.Account, OldBackend.Txn> found = find(user(h), request.NegotiationId);
        Kind kind = found == null ? null : kinds.get(found.getValue().id);
        boolean pay = kind != null && kind.actions().contains(ActionType.Send);
        if (kind == null || !pay && !kind.actions().contains(ActionType.Accept)) {
            return new AcceptNegotiationResponse.Builder().Result("Error")
                    .ErrorInfo(List.of(OldBackend.errorInfo(NO_SUCH_TRANSACTION, "This transaction is no longer pending."))).build();
        }
        OldBackend.Txn t = found.getValue();
        if (pay && !String.valueOf(backend.session(h, null).pin).equals(request.Pin)) {
            return new AcceptNegotiationResponse.Builder().Result("Error")
                    .ErrorInfo(List.of(OldBackend.errorInfo(WRONG_PIN, "The PIN you entered is incorrect."))).build();
        }
        if (pay && found.getKey().available.compareTo(t.amount) < 0) {
            return new AcceptNegotiationResponse.Builder().Result("Error")
                    .ErrorInfo(List.of(OldBackend.errorInfo("350010", "Your balance is too low to pay this request."))).build();
        }
        complete(found.getKey(), t, (pay ? "Paid " : "Accepted from ") + kind.counterpart(), pay ? t.amount.negate() : t.amount);
        return new AcceptNegotiationResponse.Builder().Result("OK").ReferenceCode("A-" + t.id)
                .AccountDetails(((GetAccountDetailsResponse) accountDetails(h)).AccountDetails).build();
    }

    Message negotiate(NegotiatePendingTransactionRequest request, Headers h) {
        OldBackend.User user = backend.session(h, request.AuthenticationTicket);
        String reference = request.PendingTransaction == null ? null : request.PendingTransaction.ReferenceCode;
        Map.Entry<OldBackend.Account, OldBackend.Txn> found = profiles.containsKey(user == null ? "" : user.userName) ? find(user, reference) : null;
        Kind kind = found == null ? null : kinds.get(found.getValue().id);
        BigDecimal amount = request.NewAmount == null ? null : new BigDecimal(request.NewAmount.lo).movePointLeft(2);
        if (kind == null || amount == null || amount.signum() <= 0 || !kind.actions().contains(ActionType.NegotiateWithPin)) {
            return new NegotiatePendingTransactionResponseV3.Builder().Success(false)
                    .Errors(List.of(OldBackend.error(NO_SUCH_TRANSACTION, "This request can't be changed."))).build();
        }
        if (!String.valueOf(user.pin).equals(request.EncryptedPin)) {
            return new NegotiatePendingTransactionResponseV3.Builder().Success(false)
                    .Errors(List.of(OldBackend.error(WRONG_PIN, "The PIN you entered is incorrect."))).build();
        }
        OldBackend.Account account = found.getKey();
        OldBackend.Txn t = found.getValue();
        OldBackend.Txn changed = new OldBackend.Txn(t.id, t.title, amount.toPlainString(), t.incoming, t.date);
        account.active.set(account.active.indexOf(t), changed);
        account.pending = account.pending.subtract(t.amount).add(amount);
        GetAccountDetailsResponse details = (GetAccountDetailsResponse) accountDetails(h);
        return new NegotiatePendingTransactionResponseV3.Builder().Success(true).ReferenceCode("G-" + t.id)
                .AccountDetails(details.AccountDetails).build();
    }

    Message cancel(CancelTransactionRequest request, Headers h) {
        Map.Entry<OldBackend.Account, OldBackend.Txn> found = find(user(h), request.NegotiationId);
        Kind kind = found == null ? null : kinds.get(found.getValue().id);
        if (kind == null || request.NotificationType == null || kind.actions().stream().noneMatch(a -> a.name().startsWith("Cancel") || a.name().startsWith("Decline"))) {
            return new CancelTransactionResponse.Builder().Result("Error")
                    .ErrorInfo(List.of(OldBackend.errorInfo(NO_SUCH_TRANSACTION, "This transaction can no longer be cancelled."))).build();
        }
        // Pending money never left the available balance: a cancel or a decline only ends the transaction.
        complete(found.getKey(), found.getValue(), null, BigDecimal.ZERO);
        return new CancelTransactionResponse.Builder().Result("OK").build();
    }

    private Map.Entry<OldBackend.User, Profile> byEmail(String email) {
        for (OldBackend.User user : backend.users.values()) {
            if (user.email.equalsIgnoreCase(String.valueOf(email).trim()) && profiles.containsKey(user.userName)) {
                return Map.entry(user, profiles.get(user.userName));
            }
        }
        return null;
    }

    Message forgotPassword(String email) {
        Map.Entry<OldBackend.User, Profile> found = byEmail(email);
        if (found == null) {
            return new ForgotPasswordWithEmailResponse.Builder().Result("Error")
                    .ErrorInfo(List.of(OldBackend.errorInfo(NO_SUCH_EMAIL, "We couldn't find an account with that email address."))).build();
        }
        found.getValue().mails.add("Reset your password: " + UUID.randomUUID());
        return new ForgotPasswordWithEmailResponse.Builder().Result("OK").MessageId(UUID.randomUUID().toString()).build();
    }

    Message securityQuestion(OldBackend.User user) {
        if (user == null) {
            return new GetSecurityQuestionResponse.Builder().Success(false)
                    .Errors(List.of(OldBackend.error(OldBackend.SESSION_EXPIRE, "Please log in again."))).build();
        }
        return new GetSecurityQuestionResponse.Builder().SecurityQuestion(user.question).Success(true).build();
    }

    Message updatePin(UpdatePinRequest request, OldBackend.User user) {
        String answer = request.EncryptedSecurityAnswer == null ? "" : request.EncryptedSecurityAnswer.trim();
        if (user == null || !answer.equalsIgnoreCase(user.answer)) {
            return new UpdatePinResponse.Builder().Success(false)
                    .Errors(List.of(OldBackend.error(PIN_NOT_CHANGED, "The answer to your security question is incorrect."))).build();
        }
        if (request.EncryptedPin == null || !request.EncryptedPin.matches("\\d{4}")) {
            return new UpdatePinResponse.Builder().Success(false).Errors(List.of(OldBackend.error("340030", "A PIN has four digits."))).build();
        }
        user.pin = request.EncryptedPin;
        return new UpdatePinResponse.Builder().Success(true).build();
    }

    // Creating a sub-account, a reserve or a smart purse from the account list: the app sends no request for it; its
    // create screens send the person to the website (an external-link dialog). "kim" (level 3, a purse with no funds
    // yet) is offered all three; "jon" (level 2) sees the create entries but may not use them.
    void seedAccountCreators() {
        creator(1018, "kim", "Aspen!77", "elm", "215.40", 3, "Security function subaccounts", "Security smart purse function")
                .accounts.put(AccountType.SmartPurse, new OldBackend.Account(AccountType.SmartPurse, "Purse", "0.00", "0.00"));
        creator(1019, "jon", "Birch!55", "oak", "64.00", 2);
    }

    private OldBackend.User creator(int id, String name, String password, String answer, String balance, int level, String... functions) {
        OldBackend.User user = new OldBackend.User(id, name, password, name.substring(0, 1).toUpperCase(Locale.US) + name.substring(1), "Ode",
                name + "@mail.example.com", "What was your first school?", answer);
        user.accounts.put(AccountType.Master, new OldBackend.Account(AccountType.Master, "Main account", balance, "0.00"));
        backend.users.put(name, user);
        Profile profile = new Profile(level, AccountStatusV2.Approved);
        profile.securityFunctions.addAll(List.of(functions));
        profiles.put(name, profile);
        return user;
    }
}
