/*
 * Part of the old backend stand-in: the users, data and routes of the old program's Ria money transfer, Amex offers, cash back and legal jobs.
 * It holds each user's security functions and address (added to V2/AccountDetails/Get), Ria limits, PIN, card security code,
 * recipients, identity and cash pick-ups; every answer is computed from them and from the request.
 */
package com.solbetor.stubs.oldbackend;

import com.solbetor.sdk.wire.*;
import com.solbetor.sdk.wire.subclasses.*;
import com.solbetor.sdk.wire.subclasses.transactions.TransactionDirectionAPI;
import com.squareup.wire.Message;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;
import java.util.function.BiFunction;
import java.util.function.Function;

final class RiaOffersRoutes {
    static final String INVALID_CSC = "360011", INVALID_PIN = "360012", OVER_LIMIT = "360013", LOW_BALANCE = "360014",
            ID_EXPIRED = "360015", NOT_CANCELABLE = "360016";

    /** A cash pick-up: withdrawn by the user, or sent to a recipient. */
    static final class PickUp {
        final String id, code, state, recipientId;
        final boolean toOthers;
        final BigDecimal amount, fee;
        final long date;
        TransactionStatusType status = TransactionStatusType.Active;

        PickUp(String id, String code, String state, String recipientId, boolean toOthers, BigDecimal amount, BigDecimal fee, long date) {
            this.id = id;
            this.code = code;
            this.state = state;
            this.recipientId = recipientId;
            this.toOthers = toOthers;
            this.amount = amount;
            this.fee = fee;
            this.date = date;
        }
    }

    /** What a user holds for these jobs. */
    static final class Holder {
        final List<String> securityFunctions;
        final com.solbetor.sdk.wire.subclasses.Address address;
        final String pin, csc;
        final BigDecimal dailyLimit, monthlyLimit;
        final List<Recipient> recipients = new ArrayList<>();
        final List<PickUp> pickUps = new ArrayList<>();
        Long idExpires;
        String occupation;

        Holder(List<String> securityFunctions, com.solbetor.sdk.wire.subclasses.Address address, String pin, String csc,
               String dailyLimit, String monthlyLimit) {
            this.securityFunctions = securityFunctions;
            this.address = address;
            this.pin = pin;
            this.csc = csc;
            this.dailyLimit = new BigDecimal(dailyLimit);
            this.monthlyLimit = new BigDecimal(monthlyLimit);
        }
    }

    private RiaOffersRoutes() {
    }

    static void register(OldBackend backend) {
        Map<OldBackend.User, Holder> held = new HashMap<>();
        OldBackend.User ann = backend.users.get("ann");
        held.put(ann, new Holder(List.of("Security function cashback"), null, null, null, "0", "0"));

        OldBackend.User dee = new OldBackend.User(1002, "dee", "Dee!Pass1", "Dee", "Park", "dee@mail.example",
                "What city were you born in?", "oslo");
        dee.accounts.put(AccountType.Master, new OldBackend.Account(AccountType.Master, "Main account", "900.00", "0.00"));
        backend.users.put(dee.userName, dee);
        Holder d = new Holder(List.of("Security function ria moneytransfer", "Security function ria moneytransfer to others",
                "Security function show security code verification", "Security function cashback", "Security function amex offers"),
                new com.solbetor.sdk.wire.subclasses.Address.Builder().AddressLine1("12 Harbor Road").City("Austin").State("TX").Zip("73301").build(),
                "2580", "417", "500.00", "1500.00");
        d.recipients.add(recipient("R-1", "Maria", "Lopez", "maria@mail.example", "Houston", "TX"));
        d.recipients.add(recipient("R-2", "Omar", "Haddad", null, "Miami", "FL"));
        held.put(dee, d);

        // The account details of a user held here carry its security functions and address.
        OldBackend.Route details = backend.routes.get("V2/AccountDetails/Get");
        backend.routes.put("V2/AccountDetails/Get", new OldBackend.Route(GetAccountDetailsRequest.class, (r, h) -> {
            GetAccountDetailsResponse answer = (GetAccountDetailsResponse) details.answer().apply(r, h);
            Holder mine = held.get(backend.session(h, null));
            if (mine == null || answer.AccountDetails == null) {
                return answer;
            }
            List<String> functions = new ArrayList<>(answer.AccountDetails.SecurityFunctions);
            functions.addAll(mine.securityFunctions);
            return new GetAccountDetailsResponse.Builder(answer).AccountDetails(new AccountDetailsV2.Builder(answer.AccountDetails)
                    .SecurityFunctions(functions).PrimaryAddress(mine.address).build()).build();
        }));

        route(backend, held, "API/V1/Transaction/Limit/Get", GetTransactionLimitsRequest.class, (q, u) -> {
            Holder mine = held.get(u);
            long now = System.currentTimeMillis() / 1000;
            return new GetTransactionLimitsResponse.Builder().Result("OK")
                    .DailyLimit(OldBackend.amount(mine.dailyLimit)).MonthlyLimit(OldBackend.amount(mine.monthlyLimit))
                    .PerTransactionLimit(OldBackend.amount(mine.dailyLimit))
                    .ActualDailyAmount(OldBackend.amount(used(mine, now - 86_400L)))
                    .ActualMonthlyAmount(OldBackend.amount(used(mine, now - 30 * 86_400L))).build();
        }, e -> new GetTransactionLimitsResponse.Builder().Result("Error").ErrorInfo(e).build());

        route(backend, held, "API/V1/GetFee", GetFeeRequest.class, (q, u) -> new GetFeeResponse.Builder().Result("OK")
                .FeeAmount(OldBackend.amount(fee(new BigDecimal(q.Amount), q.Type == TransactionType.CashTransfer))).build(),
                e -> new GetFeeResponse.Builder().Result("Error").ErrorInfo(e).build());

        route(backend, held, "API/V1/Account/CSC/Validate", ValidateAccountRequest.class, (q, u) -> held.get(u).csc.equals(q.CSC)
                ? new ValidateAccountResponse.Builder().Result("OK").build()
                : new ValidateAccountResponse.Builder().Result("Error")
                        .ErrorInfo(List.of(OldBackend.errorInfo(INVALID_CSC, "The security code does not match your card."))).build(),
                e -> new ValidateAccountResponse.Builder().Result("Error").ErrorInfo(e).build());

        route(backend, held, "API/V1/Recipients/Get", GetRecipientsRequest.class, (q, u) -> new GetRecipientsResponse.Builder()
                .Result("OK").Recipients(held.get(u).recipients).build(),
                e -> new GetRecipientsResponse.Builder().Result("Error").ErrorInfo(e).build());

        route(backend, held, "API/V1/Eligibility/Get", GetCashTransferEligibilityRequest.class, (q, u) -> {
            Holder mine = held.get(u);
            boolean expired = mine.idExpires != null && mine.idExpires < System.currentTimeMillis();
            return new GetCashTransferEligibilityResponse.Builder().Result("OK").IsEligible(!mine.recipients.isEmpty())
                    .IsVerificationRequired(mine.idExpires == null).IsVerificationExpired(expired)
                    .IsAdditionalInformationRequired(mine.occupation == null).build();
        }, e -> new GetCashTransferEligibilityResponse.Builder().Result("Error").ErrorInfo(e).build());

        route(backend, held, "API/V1/Identification/Submit", SubmitIdentificationRequest.class, (q, u) -> {
            if (q.Value == null || q.Value.isBlank() || q.ExpirationDate == null || q.ExpirationDate < System.currentTimeMillis()) {
                return new SubmitIdentificationResponse.Builder().Result("Error")
                        .ErrorInfo(List.of(OldBackend.errorInfo(ID_EXPIRED, "The identification is missing or has expired."))).build();
            }
            held.get(u).idExpires = q.ExpirationDate;
            return new SubmitIdentificationResponse.Builder().Result("OK").build();
        }, e -> new SubmitIdentificationResponse.Builder().Result("Error").ErrorInfo(e).build());

        route(backend, held, "API/V1/Transaction/Create", CreateTransactionRequest.class, (q, u) -> create(held.get(u), u, q),
                e -> new CreateTransactionResponse.Builder().Result("Error").ErrorInfo(e).build());

        route(backend, held, "API/V1/GetAccountTransactions", GetOpenAPIAccountTransactionsRequest.class, (q, u) -> {
            boolean toOthers = q.AccountType == AccountType.RiaCashTransfer;
            Holder mine = held.get(u);
            List<AccountTransactionV3> list = new ArrayList<>();
            for (int i = mine.pickUps.size() - 1; i >= 0; i--) {
                if (mine.pickUps.get(i).toOthers == toOthers) {
                    list.add(transaction(mine, mine.pickUps.get(i)));
                }
            }
            return new GetOpenAPIAccountTransactionsResponse.Builder().Result("OK").CompletedTransactions(list)
                    .CurrentOffset(1).HasMoreTransactions(false)
                    .AvailableBalance(OldBackend.decimal(u.accounts.get(AccountType.Master).available)).build();
        }, e -> new GetOpenAPIAccountTransactionsResponse.Builder().Result("Error").ErrorInfo(e).build());

        route(backend, held, "API/V1/Transaction/Cancel", CancelTransactionRequest.class, (q, u) -> {
            for (PickUp p : held.get(u).pickUps) {
                if (p.code.equals(q.ConfirmationCode) && p.status == TransactionStatusType.Active) {
                    p.status = TransactionStatusType.Canceled;
                    OldBackend.Account main = u.accounts.get(AccountType.Master);
                    main.available = main.available.add(p.amount).add(p.fee);
                    return new CancelTransactionResponse.Builder().Result("OK").build();
                }
            }
            return new CancelTransactionResponse.Builder().Result("Error")
                    .ErrorInfo(List.of(OldBackend.errorInfo(NOT_CANCELABLE, "This transaction can no longer be canceled."))).build();
        }, e -> new CancelTransactionResponse.Builder().Result("Error").ErrorInfo(e).build());
    }

    /** A route of these jobs: the session's user held here gets the answer, any other caller the error answer. */
    @SuppressWarnings("unchecked")
    static <Q extends Message> void route(OldBackend backend, Map<OldBackend.User, Holder> held, String path, Class<Q> type,
                                          BiFunction<Q, OldBackend.User, Message> answer, Function<List<ErrorInfo>, Message> error) {
        backend.routes.put(path, new OldBackend.Route(type, (r, h) -> {
            OldBackend.User user = backend.session(h, null);
            return user == null || !held.containsKey(user)
                    ? error.apply(List.of(OldBackend.errorInfo(OldBackend.SESSION_EXPIRE, "Please log in again.")))
                    : answer.apply((Q) r, user);
        }));
    }

    static Recipient recipient(String id, String first, String last, String email, String city, String state) {
        return new Recipient.Builder().Id(id).PayeeType("Individual").FirstName(first).LastName(last).EmailAddress(email)
                .Relationship("Family").Address(new com.solbetor.sdk.wire.subclasses.openapi.Address.Builder().City(city).Region(state)
                        .CountryCode("US").build()).build();
    }

    /** The fee of a pick-up: withdrawals 2.00 plus 1 %, transfers 4.00 plus 2 %, in cents. */
    static BigDecimal fee(BigDecimal amount, boolean toOthers) {
        return (toOthers ? new BigDecimal("4.00") : new BigDecimal("2.00"))
                .add(amount.multiply(toOthers ? new BigDecimal("0.02") : new BigDecimal("0.01"))).setScale(2, RoundingMode.HALF_UP);
    }

    /** What the user's pick-ups not canceled since then add up to. */
    static BigDecimal used(Holder holder, long since) {
        BigDecimal sum = BigDecimal.ZERO;
        for (PickUp p : holder.pickUps) {
            if (p.date >= since && p.status != TransactionStatusType.Canceled) {
                sum = sum.add(p.amount);
            }
        }
        return sum;
    }

    static Message create(Holder holder, OldBackend.User user, CreateTransactionRequest q) {
        boolean toOthers = q.TransactionType == APITransactionType.CashTransfer;
        BigDecimal amount = new BigDecimal(q.Amount), fee = fee(amount, toOthers);
        OldBackend.Account main = user.accounts.get(AccountType.Master);
        long now = System.currentTimeMillis() / 1000;
        String code = null, message = null;
        if (!holder.pin.equals(q.Pin)) {
            code = INVALID_PIN;
            message = "The PIN is incorrect.";
        } else if (used(holder, now - 86_400L).add(amount).compareTo(holder.dailyLimit) > 0
                || used(holder, now - 30 * 86_400L).add(amount).compareTo(holder.monthlyLimit) > 0) {
            code = OVER_LIMIT;
            message = "The amount is over your cash pick-up limit.";
        } else if (amount.add(fee).compareTo(main.available) > 0) {
            code = LOW_BALANCE;
            message = "Your balance does not cover the amount and the fee.";
        }
        if (code != null) {
            return new CreateTransactionResponse.Builder().Result("Error").ErrorInfo(List.of(OldBackend.errorInfo(code, message))).build();
        }
        if (toOthers && q.Occupation != null) {
            holder.occupation = q.Occupation;
        }
        main.available = main.available.subtract(amount).subtract(fee);
        int n = holder.pickUps.size() + 1;
        PickUp p = new PickUp("RIA-" + user.id + "-" + n, String.format(Locale.US, "%010d", (long) user.id * 100_000 + n * 7919L),
                q.Destination, q.RecipientId, toOthers, amount, fee, now);
        holder.pickUps.add(p);
        return new CreateTransactionResponse.Builder().Result("OK").ConfirmationCode(p.code).TransactionId(p.id)
                .TransactionStatus(APITransactionStatus.Completed).build();
    }

    static AccountTransactionV3 transaction(Holder holder, PickUp p) {
        String who = "Cash pick-up";
        for (Recipient r : holder.recipients) {
            if (r.Id.equals(p.recipientId)) {
                who = "Cash to " + r.FirstName + " " + r.LastName;
            }
        }
        boolean active = p.status == TransactionStatusType.Active;
        return new AccountTransactionV3.Builder().TransactionID(p.id).Title(who).Subtitle(p.state).Date(p.date)
                .Amount(OldBackend.amount(p.amount.negate())).Fee(OldBackend.amount(p.fee)).ConfirmationCode(p.code)
                .Direction(TransactionDirectionAPI.Outgoing).Type(p.toOthers ? TransactionType.CashTransfer : TransactionType.CashWithdraw)
                .Status(new TransactionStatus.Builder().Type(p.status).Description(active ? "Ready for pick-up" : "Canceled").build())
                .Actions(active ? List.of(new Actions.Builder().Type(p.toOthers ? ActionType.CancelRiaCashTransfer : ActionType.CancelRiaCashWithdraw)
                        .Label("Cancel").build()) : List.of())
                .SummaryTemplateID(SummaryTemplates.Default).DetailTemplateID(DetailTemplates.Remittance).build();
    }
}
