/*
 * Part of the old backend stand-in: the users, data and routes of the old program's move-money jobs (transfer, send and request money, check writing, bill pay, reserve schedule, transaction details, forgot PIN).
 * Every answer is computed from what is held here (PINs, sub-accounts, reserves and their schedules, contacts, payees,
 * transaction details) and from the request; moving money changes the balances held in OldBackend's accounts.
 */
package com.solbetor.stubs.oldbackend;

import com.solbetor.sdk.wire.*;
import com.solbetor.sdk.wire.bcl.Decimal;
import com.solbetor.sdk.wire.subclasses.*;
import com.solbetor.sdk.wire.ManagePDARequest;
import com.squareup.wire.Message;
import com.sun.net.httpserver.Headers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import javax.imageio.ImageIO;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;

final class MoveMoneyRoutes {

    static final String WRONG_PIN = "340012", LOW_FUNDS = "340020", UNKNOWN = "340021", NO_SESSION = OldBackend.SESSION_EXPIRE;
    static final BigDecimal CHECK_LIMIT = new BigDecimal("2000.00");
    static final List<String> FUNCTIONS = List.of("Security function send money", "Security function request money",
            "Security function transfer money", "Security function tx details", "Security function subaccounts");

    /** What a user holds for these jobs besides OldBackend's accounts. */
    static final class Wallet {
        Contact subOwner;
        String reserveId;
        PDAScheduler schedule;
        final List<ProfileContact> contacts = new ArrayList<>();
        final List<Payee> payees = new ArrayList<>();
        final Map<String, Integer> leadDays = new HashMap<>();  // payee id -> business days a payment takes
        final Map<String, AccountTransactionV3> details = new HashMap<>();  // by transaction id: the fields of its template
        final Map<String, String> checkImages = new HashMap<>();  // deposit id -> front and back
    }

    private final OldBackend backend;
    private final Map<OldBackend.User, Wallet> wallets = new HashMap<>();
    private final AtomicInteger references = new AtomicInteger(5000);

    private MoveMoneyRoutes(OldBackend backend) {
        this.backend = backend;
    }

    static void register(OldBackend backend) {
        MoveMoneyRoutes m = new MoveMoneyRoutes(backend);
        m.seed();
        Map<String, OldBackend.Route> r = backend.routes;
        OldBackend.Route details = r.get("V2/AccountDetails/Get");
        r.put("V2/AccountDetails/Get", new OldBackend.Route(GetAccountDetailsRequest.class,
                (q, h) -> m.withAccounts((GetAccountDetailsResponse) details.answer().apply(q, h), backend.session(h, null))));
        for (String route : List.of("API/V1/ActiveTransactions/Get", "API/V1/CompletedTransactions/Get")) {
            OldBackend.Route list = r.get(route);
            r.put(route, new OldBackend.Route(list.request(), (q, h) -> m.withDetails(list.answer().apply(q, h), backend.session(h, null))));
        }
        r.put("V3/Money/Transfer", new OldBackend.Route(TransferMoneyRequest.class, (q, h) -> m.transfer((TransferMoneyRequest) q, h)));
        r.put(Routes.REQUEST_MONEY_URL, new OldBackend.Route(RequestMoneyRequest.class, (q, h) -> m.request((RequestMoneyRequest) q, h)));
        r.put("V1/PDAccount/Manage", new OldBackend.Route(ManagePDARequest.class, (q, h) -> m.reserve((ManagePDARequest) q, h)));
        r.put("V1/User/GetContacts", new OldBackend.Route(GetContactsRequest.class, (q, h) -> m.contacts(h)));
        r.put("API/V1/Negotiation/SendMoney", new OldBackend.Route(SendMoneyRequest.class, (q, h) -> m.send((SendMoneyRequest) q, h)));
        r.put("V1/AuthorizeCheck", new OldBackend.Route(AuthorizeCheckRequest.class, (q, h) -> m.check((AuthorizeCheckRequest) q, h)));
        r.put("V1/BillPay/Access", new OldBackend.Route(AccessBillPayRequest.class, (q, h) -> m.payees(h)));
        r.put("V1/BillPay/Pay", new OldBackend.Route(MakePaymentRequest.class, (q, h) -> m.pay((MakePaymentRequest) q, h)));
        r.put("V1/BillPay/GetBillPayTransactionDetails", new OldBackend.Route(BillPayTransactionDetailsRequest.class,
                (q, h) -> m.billPayDetails((BillPayTransactionDetailsRequest) q, h)));
        r.put("V1/RemoteDepositCapture/GetRDCCheckDetail", new OldBackend.Route(GetRDCCheckDetailRequest.class,
                (q, h) -> m.checkImages((GetRDCCheckDetailRequest) q, h)));
        r.put("API/V1/ForgotSecurityAnswerWithEmail", new OldBackend.Route(ForgotSecurityAnswerWithEmailRequest.class,
                (q, h) -> m.forgotAnswer((ForgotSecurityAnswerWithEmailRequest) q)));
    }

    private void seed() {
        long day = 86_400L, now = System.currentTimeMillis() / 1000;
        Wallet annWallet = new Wallet();
        backend.users.get("ann").pin = "2468";
        wallets.put(backend.users.get("ann"), annWallet);

        // gil holds a main account only: a transfer has nowhere to go
        OldBackend.User gil = new OldBackend.User(1009, "gil", "Passw0rd!", "Gil", "Moe", "gil@mail.example",
                "What was the name of your first pet?", "rex");
        gil.accounts.put(AccountType.Master, new OldBackend.Account(AccountType.Master, "Main account", "75.00", "0.00"));
        backend.users.put(gil.userName, gil);
        wallets.put(gil, new Wallet());

        OldBackend.User ben = new OldBackend.User(1002, "ben", "Secret#22", "Ben", "Ortiz", "ben@mail.example",
                "In which city were you born?", "lima");
        OldBackend.Account main = new OldBackend.Account(AccountType.Master, "Main account", "2400.00", "0.00");
        main.active.add(new OldBackend.Txn("B-0", "Money request to Eli Gray", "15.00", true, now - day / 2));
        main.completed.add(new OldBackend.Txn("B-1", "Sent to Dana Fox", "35.00", false, now - day));
        main.completed.add(new OldBackend.Txn("B-2", "City Power", "82.40", false, now - 2 * day));
        main.completed.add(new OldBackend.Txn("B-3", "Check deposit", "250.00", true, now - 3 * day));
        main.completed.add(new OldBackend.Txn("B-4", "Cash pickup to Eli Gray", "120.00", false, now - 4 * day));
        main.completed.add(new OldBackend.Txn("B-5", "Corner grocery", "18.25", false, now - 5 * day));
        ben.accounts.put(AccountType.Master, main);
        ben.accounts.put(AccountType.SubAccount, new OldBackend.Account(AccountType.SubAccount, "Cody Ortiz", "150.00", "0.00"));
        ben.accounts.put(AccountType.PDA, new OldBackend.Account(AccountType.PDA, "Rainy day", "300.00", "0.00"));
        backend.users.put(ben.userName, ben);

        Wallet w = new Wallet();
        ben.pin = "4321";
        ben.eligible.add(CapabilityEnum.CHECKWRITING);
        w.subOwner = new Contact.Builder().UserId(2002).FirstName("Cody").LastName("Ortiz").Email("cody@mail.example").build();
        w.reserveId = "PDA-2002";
        w.contacts.add(new ProfileContact.Builder().ContactId(1L).ContactDetailId(11L).FullName("Dana Fox").Email("dana@mail.example").build());
        w.contacts.add(new ProfileContact.Builder().ContactId(2L).ContactDetailId(12L).FullName("Eli Gray").Email("eli@mail.example").build());
        w.payees.add(payee("P-1", "City Power", "Power", "7781-22", "100 Grid Rd", "Springfield", "IL", "62701"));
        w.leadDays.put("P-1", 2);
        w.payees.add(payee("P-2", "Metro Water", "Water", "WA-5521", "9 River St", "Springfield", "IL", "62702"));
        w.leadDays.put("P-2", 5);
        w.details.put("B-1", new AccountTransactionV3.Builder().DetailTemplateID(DetailTemplates.P2PActive).Type(TransactionType.SendMoney)
                .RecipientEmail("dana@mail.example").Memo("Concert tickets").Message("Concert tickets").ConfirmationCode("P2P-881").build());
        w.details.put("B-2", new AccountTransactionV3.Builder().DetailTemplateID(DetailTemplates.BillPay).Type(TransactionType.BillPay)
                .NegotiationID(7702).ConfirmationCode("BP-7702").Memo("November bill").build());
        w.details.put("B-3", new AccountTransactionV3.Builder().DetailTemplateID(DetailTemplates.RCC).Type(TransactionType.CheckDeposit)
                .DepositId("D-3003").CheckImage(true).ConfirmationCode("RCC-3003").build());
        w.details.put("B-4", new AccountTransactionV3.Builder().DetailTemplateID(DetailTemplates.Remittance).Type(TransactionType.Remittance)
                .ConfirmationCode("RM-4404").RecipientEmail("eli@mail.example").OtherDate(now - 4 * day + 2 * 3600)
                .PrimaryDetails("Pickup for Eli Gray, reference RM-4404").Fee(new Amount.Builder().Value("4.99").Currency("USD").build()).build());
        w.checkImages.put("D-3003", "3003");
        wallets.put(ben, w);
    }

    private static Payee payee(String id, String name, String category, String number, String street, String city, String region,
                               String zip) {
        return new Payee.Builder().ID(id).FullName(name).NickName(name).Category(category).SubscriptionAccountNumber(number)
                .Address(new Address.Builder().AddressLine1(street).City(city).State(region).Zip(zip).build()).build();
    }

    // ---- helpers

    private static BigDecimal money(Decimal d) {
        if (d == null || d.lo == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal v = BigDecimal.valueOf(d.lo, 2);
        return d.signScale != null && d.signScale < 0 ? v.negate() : v;
    }

    private String reference(String prefix) {
        return prefix + "-" + references.incrementAndGet();
    }

    private static OldBackend.Account account(OldBackend.User user, AccountType type) {
        return user.accounts.get(type);
    }

    private static void book(OldBackend.Account account, String id, String title, BigDecimal amount, boolean incoming) {
        account.completed.add(0, new OldBackend.Txn(id, title, amount.toPlainString(), incoming, System.currentTimeMillis() / 1000));
    }

    /** The user's account details as home and these screens read them: sub-account, reserve, functions. */
    private AccountDetailsV2 details(OldBackend.User user) {
        return ((GetAccountDetailsResponse) withAccounts((GetAccountDetailsResponse) backend.accountDetails(user), user)).AccountDetails;
    }

    Message withAccounts(GetAccountDetailsResponse response, OldBackend.User user) {
        Wallet w = user == null ? null : wallets.get(user);
        if (w == null || response.AccountDetails == null) {
            return response;
        }
        List<String> functions = new ArrayList<>(FUNCTIONS);
        if (user.eligible.contains(CapabilityEnum.CHECKWRITING)) {  // the app then asks V1/RemoteDepositCapture/CheckEligibility for it
            functions.add("Cw security function");
        }
        AccountDetailsV2.Builder b = new AccountDetailsV2.Builder(response.AccountDetails).SecurityFunctions(functions).AccountLevel(3);
        OldBackend.Account sub = account(user, AccountType.SubAccount), reserve = account(user, AccountType.PDA);
        b.SubAccounts(sub == null ? List.of() : List.of(new AccountDetailsV2.Builder().AccountOwner(w.subOwner).IsSubaccount(true)
                .AccountId(w.subOwner.UserId).ParentAccountId(user.id).AvailableBalance(OldBackend.decimal(sub.available))
                .PendingBalance(OldBackend.decimal(sub.pending)).AccountStatus(AccountStatusV2.Approved).build()));
        b.PDADetails(reserve == null ? List.of() : List.of(reserveDetails(user, w, null)));
        return new GetAccountDetailsResponse.Builder(response).AccountDetails(b.build()).build();
    }

    private PDADetails reserveDetails(OldBackend.User user, Wallet w, String reference) {
        OldBackend.Account reserve = account(user, AccountType.PDA), main = account(user, AccountType.Master);
        return new PDADetails.Builder().PDASummary(new PDASummary.Builder().Name(reserve.name).AccountID(w.reserveId)
                        .Balance(OldBackend.decimal(reserve.available)).build())
                .Scheduler(w.schedule).ReferenceCode(reference)  // a schedule the main account can't cover is paused
                .IsPaused(w.schedule != null && money(w.schedule.Amount).compareTo(main.available) > 0)
                .AvailableBalance(OldBackend.decimal(main.available)).PendingBalance(OldBackend.decimal(main.pending)).build();
    }

    /** Transactions of a template carry its fields, held by transaction id. */
    Message withDetails(Message response, OldBackend.User user) {
        Wallet w = user == null ? null : wallets.get(user);
        if (w == null || w.details.isEmpty()) {
            return response;
        }
        if (response instanceof GetActiveTransactionsResponse) {
            GetActiveTransactionsResponse a = (GetActiveTransactionsResponse) response;
            return a.ActiveTransactions == null ? a : new GetActiveTransactionsResponse.Builder(a).ActiveTransactions(merge(a.ActiveTransactions, w)).build();
        }
        GetCompletedTransactionsResponse c = (GetCompletedTransactionsResponse) response;
        if (c.CompletedTransactions == null) {
            return c;
        }
        // A page past the end still says where the list ends: the oldest completed transaction's date.
        Long last = c.LastTransactionTimeStamp != null ? c.LastTransactionTimeStamp : user.accounts.values().stream()
                .flatMap(a -> a.completed.stream()).mapToLong(t -> t.date).min().orElse(System.currentTimeMillis() / 1000);
        return new GetCompletedTransactionsResponse.Builder(c).CompletedTransactions(merge(c.CompletedTransactions, w)).LastTransactionTimeStamp(last).build();
    }

    private static List<AccountTransactionV3> merge(List<AccountTransactionV3> list, Wallet w) {
        List<AccountTransactionV3> out = new ArrayList<>();
        for (AccountTransactionV3 t : list) {
            AccountTransactionV3 d = w.details.get(t.TransactionID);
            out.add(d == null ? t : new AccountTransactionV3.Builder(t).DetailTemplateID(d.DetailTemplateID).Type(d.Type)
                    .RecipientEmail(d.RecipientEmail).Memo(d.Memo).Message(d.Message).ConfirmationCode(d.ConfirmationCode)
                    .NegotiationID(d.NegotiationID).DepositId(d.DepositId).CheckImage(d.CheckImage).Fee(d.Fee)
                    .OtherDate(d.OtherDate).PrimaryDetails(d.PrimaryDetails).build());
        }
        return out;
    }

    private static List<com.solbetor.sdk.wire.subclasses.Error> errors(String code, String message) {
        return List.of(OldBackend.error(code, message));
    }

    // ---- transfer between own accounts

    Message transfer(TransferMoneyRequest q, Headers h) {
        OldBackend.User user = backend.session(h, q.AuthenticationTicket);
        Wallet w = user == null ? null : wallets.get(user);
        TransferMoneyResponseV3.Builder out = new TransferMoneyResponseV3.Builder();
        if (w == null) {
            return out.Success(false).Errors(errors(NO_SESSION, "Please log in again.")).build();
        }
        BigDecimal amount = money(q.Amount);
        OldBackend.Account main = account(user, AccountType.Master), sub = account(user, AccountType.SubAccount);
        if (sub == null || w.subOwner == null || !w.subOwner.Email.equalsIgnoreCase(String.valueOf(q.RecipientEmail))) {
            return out.Success(false).Errors(errors(UNKNOWN, "That sub-account is not yours.")).build();
        }
        if (amount.signum() <= 0 || amount.compareTo(main.available) > 0) {
            return out.Success(false).Errors(errors(LOW_FUNDS, "Your main account does not hold that much.")).build();
        }
        main.available = main.available.subtract(amount);
        sub.available = sub.available.add(amount);
        String ref = reference("TR");
        book(main, ref, "Transfer to " + w.subOwner.FirstName, amount, false);
        book(sub, ref, "Transfer from " + user.firstName, amount, true);
        return out.Success(true).ReferenceCode(ref).AccountDetails(details(user)).build();
    }

    // ---- request money: from the own sub-account it moves at once; from anyone else it waits for them

    Message request(RequestMoneyRequest q, Headers h) {
        OldBackend.User user = backend.session(h, null);
        Wallet w = user == null ? null : wallets.get(user);
        RequestMoneyResponse.Builder out = new RequestMoneyResponse.Builder();
        if (w == null) {
            return out.Result("Error").ErrorInfo(List.of(OldBackend.errorInfo(NO_SESSION, "Please log in again."))).build();
        }
        BigDecimal amount = money(q.Amount);
        String email = String.valueOf(q.RecipientEmail).trim();
        if (amount.signum() <= 0 || !email.contains("@") || email.equalsIgnoreCase(user.email)) {
            return out.Result("Error").ErrorInfo(List.of(OldBackend.errorInfo(UNKNOWN, "Enter another person's e-mail and an amount."))).build();
        }
        OldBackend.Account main = account(user, AccountType.Master), sub = account(user, AccountType.SubAccount);
        String ref = reference("RQ");
        if (sub != null && w.subOwner != null && w.subOwner.Email.equalsIgnoreCase(email)) {
            if (amount.compareTo(sub.available) > 0) {
                return out.Result("Error").ErrorInfo(List.of(OldBackend.errorInfo(LOW_FUNDS, "The sub-account does not hold that much."))).build();
            }
            sub.available = sub.available.subtract(amount);
            main.available = main.available.add(amount);
            book(sub, ref, "Transfer to " + user.firstName, amount, false);
            book(main, ref, "Transfer from " + w.subOwner.FirstName, amount, true);
        } else {
            main.active.add(0, new OldBackend.Txn(ref, "Money request to " + email, amount.toPlainString(), true, System.currentTimeMillis() / 1000));
        }
        return out.Result("OK").ReferenceCode(ref).AccountDetails(details(user)).build();
    }

    // ---- reserve account: read, move money in and out, its recurring transfer

    Message reserve(ManagePDARequest q, Headers h) {
        OldBackend.User user = backend.session(h, q.AuthenticationTicket);
        Wallet w = user == null ? null : wallets.get(user);
        ManagePDAResponse.Builder out = new ManagePDAResponse.Builder();
        if (w == null) {
            return out.Success(false).Errors(errors(NO_SESSION, "Please log in again.")).build();
        }
        OldBackend.Account main = account(user, AccountType.Master), reserve = account(user, AccountType.PDA);
        if (reserve == null || q.PDADetails != null && q.PDADetails.PDASummary != null && q.PDADetails.PDASummary.AccountID != null
                && !q.PDADetails.PDASummary.AccountID.equals(w.reserveId)) {
            return out.Success(false).Errors(errors(UNKNOWN, "There is no such reserve account.")).build();
        }
        PDAOperationType op = q.OperationType == null ? PDAOperationType.GET : q.OperationType;
        PDAScheduler asked = q.PDADetails == null ? null : q.PDADetails.Scheduler;
        BigDecimal amount = asked == null ? BigDecimal.ZERO : money(asked.Amount);
        String ref = op == PDAOperationType.GET ? null : reference("RS");
        switch (op) {
            case GET:
                break;
            case TRANSFERIN:
            case TRANSFEROUT:
                OldBackend.Account from = op == PDAOperationType.TRANSFERIN ? main : reserve, to = from == main ? reserve : main;
                if (amount.signum() <= 0 || amount.compareTo(from.available) > 0) {
                    return out.Success(false).Errors(errors(LOW_FUNDS, "The " + from.name + " does not hold that much.")).build();
                }
                from.available = from.available.subtract(amount);
                to.available = to.available.add(amount);
                book(from, ref, "Transfer to " + to.name, amount, false);
                book(to, ref, "Transfer from " + from.name, amount, true);
                break;
            case ADDRECURRENCE:
            case EDITRECURRENCE:
                if (amount.signum() <= 0 || asked.Frequency == null || asked.Frequency == PDAFrequency.ONCE || asked.StartDate == null) {
                    return out.Success(false).Errors(errors(UNKNOWN, "A schedule needs an amount, a frequency and a start date.")).build();
                }
                if (op == PDAOperationType.EDITRECURRENCE && w.schedule == null) {
                    return out.Success(false).Errors(errors(UNKNOWN, "There is no recurring transfer to change.")).build();
                }
                if (op == PDAOperationType.ADDRECURRENCE && w.schedule != null) {
                    return out.Success(false).Errors(errors(UNKNOWN, "The reserve already has a recurring transfer.")).build();
                }
                w.schedule = new PDAScheduler.Builder().EventId(w.schedule == null ? references.incrementAndGet() : w.schedule.EventId)
                        .Amount(OldBackend.decimal(amount)).Frequency(asked.Frequency).StartDate(asked.StartDate)
                        .NextTransferDate(asked.StartDate).build();
                break;
            case DELETERECURRENCE:
                if (w.schedule == null) {
                    return out.Success(false).Errors(errors(UNKNOWN, "There is no recurring transfer to delete.")).build();
                }
                w.schedule = null;
                break;
            default:
                return out.Success(false).Errors(errors(UNKNOWN, "That operation is not offered.")).build();
        }
        return out.Success(true).PDADetails(reserveDetails(user, w, ref)).build();
    }

    // ---- send money to a contact, with the PIN

    Message contacts(Headers h) {
        OldBackend.User user = backend.session(h, null);
        Wallet w = user == null ? null : wallets.get(user);
        if (w == null) {
            return new GetContactsResponse.Builder().Success(false).Errors(errors(NO_SESSION, "Please log in again.")).build();
        }
        return new GetContactsResponse.Builder().Contacts(w.contacts).Success(true).build();
    }

    Message send(SendMoneyRequest q, Headers h) {
        OldBackend.User user = backend.session(h, null);
        Wallet w = user == null ? null : wallets.get(user);
        SendMoneyResponseV3.Builder out = new SendMoneyResponseV3.Builder();
        if (w == null) {
            return out.Result("Error").ErrorInfo(List.of(OldBackend.errorInfo(NO_SESSION, "Please log in again."))).build();
        }
        if (user.pin == null || !user.pin.equals(q.Pin)) {
            return out.Result("Error").ErrorInfo(List.of(OldBackend.errorInfo(WRONG_PIN, "The PIN you entered is incorrect."))).build();
        }
        BigDecimal amount = money(q.Amount);
        OldBackend.Account main = account(user, AccountType.Master);
        String email = String.valueOf(q.RecipientEmail).trim();
        if (!email.contains("@") || email.equalsIgnoreCase(user.email)) {
            return out.Result("Error").ErrorInfo(List.of(OldBackend.errorInfo(UNKNOWN, "Enter another person's e-mail."))).build();
        }
        if (amount.signum() <= 0 || amount.compareTo(main.available) > 0) {
            return out.Result("Error").ErrorInfo(List.of(OldBackend.errorInfo(LOW_FUNDS, "Your main account does not hold that much."))).build();
        }
        main.available = main.available.subtract(amount);
        String ref = reference("SM");
        book(main, ref, "Sent to " + email, amount, false);
        w.details.put(ref, new AccountTransactionV3.Builder().DetailTemplateID(DetailTemplates.P2PActive).Type(TransactionType.SendMoney)
                .RecipientEmail(email).Memo(q.Message).Message(q.Message).ConfirmationCode(ref).build());
        if (w.contacts.stream().noneMatch(c -> c.Email.equalsIgnoreCase(email))) {
            long id = w.contacts.size() + 1;
            w.contacts.add(new ProfileContact.Builder().ContactId(id).ContactDetailId(10 + id).FullName(email).Email(email).build());
        }
        return out.Result("OK").ReferenceCode(ref).AccountDetails(details(user)).build();
    }

    // ---- electronic check: the details are checked first, then the PIN authorizes it

    Message check(AuthorizeCheckRequest q, Headers h) {
        OldBackend.User user = backend.session(h, q.AuthenticationTicket);
        Wallet w = user == null ? null : wallets.get(user);
        AuthorizeCheckResponse.Builder out = new AuthorizeCheckResponse.Builder();
        if (w == null) {
            return out.Success(false).Errors(errors(NO_SESSION, "Please log in again.")).build();
        }
        OldBackend.Account main = account(user, AccountType.Master);
        BigDecimal amount = money(q.CheckAmount);
        String number = q.CheckNumber == null ? "" : q.CheckNumber.trim();
        if (!number.matches("\\d{3,10}")) {
            return out.Success(false).Errors(errors(UNKNOWN, "Enter the check number printed on the check.")).build();
        }
        boolean used = main.completed.stream().anyMatch(t -> t.id.equals("CHK-" + number));
        if (used) {
            return out.Success(false).Errors(errors(UNKNOWN, "Check " + number + " was already written.")).build();
        }
        if (amount.signum() <= 0 || amount.compareTo(main.available) > 0) {
            return out.Success(false).Errors(errors(LOW_FUNDS, "Your main account does not hold that much.")).build();
        }
        boolean payeeGiven = q.CheckPayee != null && (q.CheckPayee.PayeeFirstName != null || q.CheckPayee.PayeeCompanyName != null);
        // A check over the instant limit is approved, then mailed: it needs the payee's name and address.
        boolean overLimit = amount.compareTo(CHECK_LIMIT) > 0;
        CheckDetails.Builder echo = new CheckDetails.Builder().CheckNumber(number).CheckAmount(q.CheckAmount).Memo(q.Memo).CheckPayee(q.CheckPayee);
        if (q.EncryptedPin == null || q.EncryptedPin.isEmpty()) {
            return out.Success(true).PayeeInformationRequired(overLimit && !payeeGiven).IsDeferred(overLimit)
                    .AvailableBalance(OldBackend.decimal(main.available)).AuthorizedCheckDetails(echo.build()).build();
        }
        if (!q.EncryptedPin.equals(user.pin)) {
            return out.Success(false).Errors(errors(WRONG_PIN, "The PIN you entered is incorrect.")).build();
        }
        if (overLimit && !payeeGiven) {
            return out.Success(false).Errors(errors(UNKNOWN, "A check over $2,000 needs the payee's name and address.")).build();
        }
        main.available = main.available.subtract(amount);
        String payee = !payeeGiven ? "payee" : q.CheckPayee.PayeeCompanyName != null && !q.CheckPayee.PayeeCompanyName.isEmpty()
                ? q.CheckPayee.PayeeCompanyName : q.CheckPayee.PayeeFirstName + " " + q.CheckPayee.PayeeLastName;
        book(main, "CHK-" + number, "Check " + number + " to " + payee, amount, false);
        String code = reference("CW");
        return out.Success(true).PayeeInformationRequired(false).IsDeferred(overLimit).AuthorizationCode(code)
                .AvailableBalance(OldBackend.decimal(main.available)).AuthorizedCheckDetails(echo.AuthorizationCode(code)
                        .AuthorizationDate(System.currentTimeMillis() / 1000).TransactionID("CHK-" + number).build()).build();
    }

    // ---- bill pay

    Message payees(Headers h) {
        OldBackend.User user = backend.session(h, null);
        Wallet w = user == null ? null : wallets.get(user);
        if (w == null) {
            return new AccessBillPayResponse.Builder().Success(false).Errors(errors(NO_SESSION, "Please log in again.")).build();
        }
        // Delivery dates from now: a payment sent before today's 17:00 UTC cut-off arrives after the payee's lead days, later ones a day later.
        long now = System.currentTimeMillis() / 1000, day = 86_400L, cutOff = now - now % day + 17 * 3600;
        List<Payee> list = new ArrayList<>();
        for (Payee p : w.payees) {
            long earliest = now - now % day + w.leadDays.get(p.ID) * day;
            list.add(new Payee.Builder(p).PaymentDeliveryDetails(new PaymentDeliveryDetails.Builder().CutOffDate(cutOff)
                    .EarliestPaymentDate(earliest).NextPaymentDate(earliest + day).build()).build());
        }
        return new AccessBillPayResponse.Builder().AccessSubscriptionID("SUB-" + user.id).Payees(list).Success(true).build();
    }

    Message pay(MakePaymentRequest q, Headers h) {
        OldBackend.User user = backend.session(h, q.AuthenticationTicket);
        Wallet w = user == null ? null : wallets.get(user);
        MakePaymentResponse.Builder out = new MakePaymentResponse.Builder();
        if (w == null) {
            return out.Success(false).Errors(errors(NO_SESSION, "Please log in again.")).build();
        }
        if (q.EncryptedPin != null && !q.EncryptedPin.equals(user.pin)) {
            return out.Success(false).Errors(errors(WRONG_PIN, "The PIN you entered is incorrect.")).build();
        }
        Payee payee = q.Payee == null ? null : w.payees.stream().filter(p -> p.ID.equals(q.Payee.ID)).findFirst().orElse(null);
        if (payee == null || q.Payment == null || q.Payment.PaymentAmount == null) {
            return out.Success(false).Errors(errors(UNKNOWN, "Choose one of your payees and an amount.")).build();
        }
        BigDecimal amount = money(q.Payment.PaymentAmount.Value);
        OldBackend.Account main = account(user, AccountType.Master);
        if (amount.signum() <= 0 || amount.compareTo(main.available) > 0) {
            return out.Success(false).Errors(errors(LOW_FUNDS, "Your main account does not hold that much.")).build();
        }
        main.available = main.available.subtract(amount);
        String ref = reference("BP");
        book(main, ref, payee.FullName, amount, false);
        w.details.put(ref, new AccountTransactionV3.Builder().DetailTemplateID(DetailTemplates.BillPay).Type(TransactionType.BillPay)
                .NegotiationID(references.incrementAndGet()).ConfirmationCode(ref).Memo(q.Memo).build());
        long date = q.Payment.PaymentDate == null ? System.currentTimeMillis() / 1000 : q.Payment.PaymentDate;
        return out.Success(true).TransactionID(ref).ConfirmationNumber(ref).AvailableBalance(OldBackend.decimal(main.available))
                .PaymentDate(date).build();
    }

    Message billPayDetails(BillPayTransactionDetailsRequest q, Headers h) {
        OldBackend.User user = backend.session(h, q.AuthenticationTicket);
        Wallet w = user == null ? null : wallets.get(user);
        BillPayTransactionDetailsResponse.Builder out = new BillPayTransactionDetailsResponse.Builder();
        if (w == null) {
            return out.Success(false).Errors(errors(NO_SESSION, "Please log in again.")).build();
        }
        for (Map.Entry<String, AccountTransactionV3> e : w.details.entrySet()) {
            if (e.getValue().NegotiationID != null && String.valueOf(e.getValue().NegotiationID).equals(q.TransactionId)) {
                OldBackend.Txn txn = account(user, AccountType.Master).completed.stream().filter(t -> t.id.equals(e.getKey())).findFirst().orElse(null);
                Payee payee = txn == null ? null : w.payees.stream().filter(p -> p.FullName.equals(txn.title)).findFirst().orElse(null);
                // Submitted, then processing from an hour on, cleared once the payee's lead days have passed.
                long paid = txn == null ? 0 : txn.date, now = System.currentTimeMillis() / 1000;
                long delivered = paid + 86_400L * (payee == null ? 1 : w.leadDays.get(payee.ID));
                List<String> flow = List.of("Submitted", "Processing", "Cleared");
                String status = now >= delivered ? flow.get(2) : now - paid >= 3600 ? flow.get(1) : flow.get(0);
                return out.Success(true).AccountNo(payee == null ? null : payee.SubscriptionAccountNumber).Status(status)
                        .StatusDate(delivered).CheckNumber("E-" + q.TransactionId).ProgressStatus(new ProgressStatus.Builder()
                                .ProgressFlow(flow).CurrentStatus(status).StatusDescription("Payment " + status.toLowerCase(Locale.US)
                                        + (payee == null ? "" : " to " + payee.FullName)).build()).build();
            }
        }
        return out.Success(false).Errors(errors(UNKNOWN, "There is no such bill payment.")).build();
    }

    Message checkImages(GetRDCCheckDetailRequest q, Headers h) {
        OldBackend.User user = backend.session(h, q.AuthenticationTicket);
        Wallet w = user == null ? null : wallets.get(user);
        String images = w == null ? null : w.checkImages.get(q.DepositID);
        if (images == null) {
            return new GetRDCCheckDetailResponse.Builder().Success(false).Errors(errors(w == null ? NO_SESSION : UNKNOWN,
                    "There are no images of that check.")).build();
        }
        return new GetRDCCheckDetailResponse.Builder().Success(true).FrontImage(image(images, 0xFFE8E4D8))
                .BackImage(image(images, 0xFFD0D0D0)).build();
    }

    /** One side of the held check: a small PNG of its shade with a dark band as long as its number, Base64 as the app decodes it. */
    private static String image(String number, int shade) {
        BufferedImage png = new BufferedImage(120, 54, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < png.getWidth(); x++) {
            for (int y = 0; y < png.getHeight(); y++) {
                png.setRGB(x, y, y > 40 && y < 46 && x > 8 && x < 8 + 20 * number.length() ? 0xFF303030 : shade);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(png, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    Message forgotAnswer(ForgotSecurityAnswerWithEmailRequest q) {
        String email = q.EmailAddress == null ? "" : q.EmailAddress.trim();
        boolean known = backend.users.values().stream().anyMatch(u -> u.email.equalsIgnoreCase(email));
        ForgotSecurityAnswerWithEmailResponse.Builder out = new ForgotSecurityAnswerWithEmailResponse.Builder().MessageId(UUID.randomUUID().toString());
        return known ? out.Result("OK").build()
                : out.Result("Error").ErrorInfo(List.of(OldBackend.errorInfo(UNKNOWN, "We could not find an account with that e-mail."))).build();
    }
}
