/*
 * Part of the old backend stand-in: the users, data and routes of the old program's add-money, settings and after-login jobs (linked cards and banks, check deposit, settings, activate card, quick balance, fingerprint, e-mail, sub-account, SSO).
 * Each answer is computed from what is held here per user (linked sources, trial deposits and micro charges, card,
 * e-mail, quick balance, fingerprint and sub-account state) and from the request.
 */
package com.solbetor.stubs.oldbackend;

import com.solbetor.sdk.wire.*;
import com.solbetor.sdk.wire.bcl.Decimal;
import com.solbetor.sdk.wire.subclasses.*;
import com.solbetor.sdk.wire.subclasses.Error;
import com.sun.net.httpserver.Headers;

import java.math.BigDecimal;
import java.util.*;

public final class AddMoneySettingsRoutes {
    static final String DMA_ATTEMPTS_EXCEEDED = "106", INVALID_DEPOSITS = "5101", INVALID_CARD = "5201", LIMIT = "5044",
            F_ACTIVATE = "Security function activate card", F_CHECK = "Security function remote deposit check",
            F_INGO = "Security function ingo rcc", F_BETA = "Security function beta", F_ADD = "Security function add money", F_BANK = "Security function load bank",
            F_QUICK = "Security function quick balance", F_SUBS = "Security function subaccounts",
            F_SUB_OPTIONS = "Security function subaccount option", F_SECURITY = "Security function security",
            F_CREDIT = "Security function link credit", F_DEBIT = "Security function link debit",
            F_LINK_BANK = "Security function link bank", F_DIRECT = "Security function direct deposit",
            F_BARCODE = "Security function add from barcode";
    static final int MAX_DMA_ATTEMPTS = 3;
    /** The questions a sub-account user chooses from, by id (the app's list names the same ids). */
    static final List<String> QUESTIONS = List.of("What was the name of your first pet?", "What city were you born in?",
            "What was your first school?");
    static final BigDecimal MAX_DAILY_CHECKS = new BigDecimal("2500.00");
    static final Map<OldBackend, AddMoneySettingsRoutes> BY_BACKEND = Collections.synchronizedMap(new WeakHashMap<>());

    /** A linked card or bank account of a user, with what verifying it takes. */
    static final class Source {
        final String id, type, name, last4;
        String number;
        boolean verified;
        LinkedCardSubStatus sub;
        BigDecimal trial1, trial2;
        int attempts;

        Source(String id, String type, String name, String last4, boolean verified, LinkedCardSubStatus sub) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.last4 = last4;
            this.verified = verified;
            this.sub = sub;
        }

        FundingSourceV2 wire() {
            return new FundingSourceV2.Builder().FundingSourceID(id).FundingSourceType(type).FundingSourceName(name)
                    .AccountLast4Digits(last4).IsVerified(verified).CardSubStatus(sub)
                    .DailyDmaRetryAttemptsExceeded(attempts >= MAX_DMA_ATTEMPTS).DailyAttemptExceeded(attempts >= MAX_DMA_ATTEMPTS).build();
        }
    }

    /** What this part holds of a user besides OldBackend's accounts. */
    static final class State {
        final List<Source> sources = new ArrayList<>();
        final Set<String> functions = new LinkedHashSet<>();
        final Map<String, Boolean> subAccounts = new LinkedHashMap<>();  // e-mail -> locked
        CardStatus card = CardStatus.OPEN;
        String cardNumber, cardCode, fingerprintToken, linkSentTo, ingoCustomer;
        boolean emailVerified = true, subaccountRegistered = true, rdcSubscribed, quickBalance;
        BigDecimal checksToday = BigDecimal.ZERO, feesYear = BigDecimal.ZERO, feesStatement = BigDecimal.ZERO;
    }

    final OldBackend backend;
    final Map<OldBackend.User, State> states = new IdentityHashMap<>();
    private int nextId = 500;

    private AddMoneySettingsRoutes(OldBackend backend) {
        this.backend = backend;
    }

    /** The person opens the link the last e-mail (resend or sub-account registration) carried: the address is verified. */
    public static boolean followEmailLink(OldBackend backend, String userName) {
        AddMoneySettingsRoutes part = BY_BACKEND.get(backend);
        State s = part.state(backend.users.get(userName));
        if (s.linkSentTo == null) {
            return false;
        }
        s.emailVerified = true;
        return true;
    }

    State state(OldBackend.User user) {
        synchronized (states) {
            return states.computeIfAbsent(user, u -> new State());
        }
    }

    static void register(OldBackend backend) {
        AddMoneySettingsRoutes part = new AddMoneySettingsRoutes(backend);
        BY_BACKEND.put(backend, part);
        part.seed();
        part.routes();
    }

    void seed() {
        backend.features.put("Fee summary feature", 3001);
        backend.features.put("Android fingerprint feature", 3002);
        backend.features.put("Add money with barcode feature", 3003);
        OldBackend.User ann = backend.users.get("ann");
        State a = state(ann);
        a.sources.add(new Source("FS-101", "CREDIT_CARD", "Travel Visa", "4242", true, null));
        a.functions.addAll(List.of(F_ADD, F_CHECK, F_BANK, F_QUICK, F_BETA, F_SUBS, F_SUB_OPTIONS, F_SECURITY, F_CREDIT, F_DEBIT,
                F_LINK_BANK, F_DIRECT, F_BARCODE));
        a.subAccounts.put("teen@mail.example", false);
        a.feesYear = new BigDecimal("12.50");
        a.feesStatement = new BigDecimal("2.50");

        // cal: a sub-account user who has not registered yet, with a new card to activate and an unverified e-mail.
        OldBackend.User cal = new OldBackend.User(1002, "cal", "Secret42!", "Cal", "Moss", "cal@mail.example",
                "What city were you born in?", "oslo");
        cal.accounts.put(AccountType.Master, new OldBackend.Account(AccountType.Master, "Main account", "310.20", "0.00"));
        backend.users.put(cal.userName, cal);
        State c = state(cal);
        c.functions.addAll(List.of(F_ADD, F_ACTIVATE, F_INGO, F_QUICK));
        c.card = CardStatus.PENDING_ACTIVATION;
        c.cardNumber = "371449635398431";
        c.cardCode = "7351";
        c.emailVerified = false;
        c.subaccountRegistered = false;
        Source debit = new Source("FS-201", "DEBIT_CARD", "Cal debit", "5556", true, LinkedCardSubStatus.DMA_REQUIRED);
        debit.number = "4000056655665556";
        c.sources.add(debit);
    }

    private void put(String route, Class<? extends com.squareup.wire.Message> type,
                     java.util.function.BiFunction<com.squareup.wire.Message, Headers, com.squareup.wire.Message> answer) {
        backend.routes.put(route, new OldBackend.Route(type, answer));
    }

    OldBackend.User user(Headers h) {
        return backend.fullTokens.get(String.valueOf(h.getFirst("FAT")));
    }

    static List<Error> err(String code, String message) {
        return List.of(OldBackend.error(code, message));
    }

    static List<ErrorInfo> info(String code, String message) {
        return List.of(OldBackend.errorInfo(code, message));
    }

    static BigDecimal big(Decimal d) {
        if (d == null || d.lo == null) {
            return BigDecimal.ZERO;
        }
        int scale = d.signScale == null ? 0 : d.signScale;  // as the app writes it: 2, or -3 for a negative amount
        return scale < 0 ? BigDecimal.valueOf(d.lo).movePointLeft(-(scale + 1)).negate() : BigDecimal.valueOf(d.lo).movePointLeft(scale);
    }

    OldBackend.Account main(OldBackend.User u) {
        return u.accounts.get(AccountType.Master);
    }

    /** The account details OldBackend computes, with this part's state of the user laid over them. */
    AccountDetailsV2 details(OldBackend.User u) {
        return details(u, ((GetAccountDetailsResponse) backend.accountDetails(u)).AccountDetails);
    }

    /** The user's details as an earlier answer gives them (base), with what this part holds added. */
    AccountDetailsV2 details(OldBackend.User u, AccountDetailsV2 base) {
        State s = state(u);
        List<FundingSourceV2> sources = new ArrayList<>();
        s.sources.forEach(x -> sources.add(x.wire()));
        Set<String> functions = new LinkedHashSet<>(base.SecurityFunctions == null ? List.of() : base.SecurityFunctions);
        functions.addAll(s.functions);
        List<AccountDetailsV2> subs = new ArrayList<>();
        s.subAccounts.forEach((email, locked) -> subs.add(new AccountDetailsV2.Builder().AccountId(u.id * 10 + subs.size() + 1)
                .AccountOwner(new Contact.Builder().Email(email).FirstName(email.substring(0, email.indexOf('@'))).LastName(u.lastName).build())
                .AccountStatus(locked ? AccountStatusV2.Locked : AccountStatusV2.Approved).IsSubaccount(true)
                .CardLast4Digits(String.format("%04d", (u.id * 7 + subs.size()) % 10000)).build()));
        AccountDetailsV2.Builder b = new AccountDetailsV2.Builder(base)
                .FundingSources(sources.isEmpty() && base.FundingSources != null ? base.FundingSources : sources)
                .SubAccounts(subs.isEmpty() && base.SubAccounts != null ? base.SubAccounts : subs)
                .SecurityFunctions(new ArrayList<>(functions)).CardStatus(s.card).IsPrimaryEmailVerified(s.emailVerified)
                .AvailableBalance(OldBackend.decimal(main(u).available));
        return b.build();
    }

    Source source(OldBackend.User u, String id) {
        for (Source x : state(u).sources) {
            if (x.id.equals(id) || x.id.equals("FS-" + id)) {  // by its id, or by the instrument id a link answer gave
                return x;
            }
        }
        return null;
    }

    String newId() {
        synchronized (states) {
            return "FS-" + (++nextId);
        }
    }

    /** The n-th (1, 2) trial amount sent to a bank account or charged to a card: 1 to 99 cents, from its number's first or last two digits. */
    static BigDecimal trial(String number, int n) {
        String two = n == 1 ? number.substring(0, 2) : number.substring(number.length() - 2);
        return BigDecimal.valueOf(Integer.parseInt(two) % 99 + 1).movePointLeft(2);
    }

    void routes() {
        OldBackend.Route earlier = backend.routes.get("V2/AccountDetails/Get");
        put("V2/AccountDetails/Get", GetAccountDetailsRequest.class, (r, h) -> {
            OldBackend.User u = backend.session(h, ((GetAccountDetailsRequest) r).AuthenticationTicket);
            return u == null ? backend.accountDetails(null) : new GetAccountDetailsResponse.Builder()
                    .AccountDetails(details(u, ((GetAccountDetailsResponse) earlier.answer().apply(r, h)).AccountDetails)).Success(true).build();
        });
        put("API/V1/validateUser", ValidateUserRequest.class, (r, h) -> {
            ValidateUserResponse answer = (ValidateUserResponse) backend.validateUser((ValidateUserRequest) r);
            OldBackend.User u = answer.PartialAuthToken == null ? null : backend.partialTokens.get(answer.PartialAuthToken);
            if (u == null || state(u).subaccountRegistered) {
                return answer;
            }
            // A sub-account user who has not registered: no question yet; registration asks for one.
            return new ValidateUserResponse.Builder(answer).SecurityQuestionId(null).SecurityQuestionText(null).build();
        });
        put("V3/Funds/Add", AddFundsRequestV2.class, (r, h) -> addFunds((AddFundsRequestV2) r, user(h)));
        put("V2/CreditCard/Link", LinkCreditCardRequestV2.class, (r, h) -> {
            OldBackend.User u = user(h);
            CreditCardDetailV2 d = ((LinkCreditCardRequestV2) r).CreditCardDetail;
            String number = d == null || d.EncryptedCreditCardNumber == null ? "" : d.EncryptedCreditCardNumber.replace(" ", "");
            if (u == null || !luhn(number)) {
                return new LinkCreditCardResponseV2.Builder().Success(false).Errors(err(INVALID_CARD, "The card number is not valid.")).build();
            }
            Source s = new Source(newId(), d.FundingSourceType == null ? "CREDIT_CARD" : d.FundingSourceType,
                    d.CardNickname == null || d.CardNickname.isEmpty() ? "Credit card" : d.CardNickname, number.substring(number.length() - 4), true, null);
            state(u).sources.add(s);
            return new LinkCreditCardResponseV2.Builder().Success(true).InstrumentId(Integer.parseInt(s.id.substring(3)))
                    .RiskDecision(RiskDecision.APPROVED).AccountDetails(details(u)).build();
        });
        put("API/V1/DebitCard/Link", LinkDebitCardRequest.class, (r, h) -> {
            OldBackend.User u = user(h);
            com.solbetor.sdk.wire.CardDetail d = ((LinkDebitCardRequest) r).CardDetail;
            String number = d == null || d.CardNumber == null ? "" : d.CardNumber.replace(" ", "");
            if (u == null || !luhn(number)) {
                return new LinkDebitCardResponse.Builder().Result("Error").ErrorInfo(info(INVALID_CARD, "The card number is not valid.")).build();
            }
            // A new debit card is verified by two small charges before money can come from it.
            Source s = new Source(newId(), d.FundingSourceType == null ? "DEBIT_CARD" : d.FundingSourceType,
                    d.CardNickname == null || d.CardNickname.isEmpty() ? "Debit card" : d.CardNickname, number.substring(number.length() - 4), true, LinkedCardSubStatus.DMA_REQUIRED);
            s.number = number;
            state(u).sources.add(s);
            return new LinkDebitCardResponse.Builder().Result("OK").InstrumentId(Integer.parseInt(s.id.substring(3))).FundingSources(details(u).FundingSources)
                    .RiskDecision(RiskDecision.DMA_REQUIRED).MessageId(UUID.randomUUID().toString()).build();
        });
        put("API/V1/MicroAuthorization/Start", StartMicroAuthorizationRequest.class, (r, h) -> {
            OldBackend.User u = user(h);
            Source s = u == null ? null : source(u, ((StartMicroAuthorizationRequest) r).InstrumentId);
            if (s == null) {
                return new StartMicroAuthorizationResponse.Builder().Result("Error").ErrorInfo(info("111", "The card was not found.")).build();
            }
            s.trial1 = trial(s.number, 1);
            s.trial2 = trial(s.number, 2);
            s.sub = LinkedCardSubStatus.DMA_INITIATED;
            return new StartMicroAuthorizationResponse.Builder().Result("OK").build();
        });
        put("API/V1/MicroAuthorization/Verify", VerifyMicroAuthorizationRequest.class, (r, h) -> {
            VerifyMicroAuthorizationRequest q = (VerifyMicroAuthorizationRequest) r;
            OldBackend.User u = user(h);
            Source s = u == null ? null : source(u, q.InstrumentId);
            if (s == null || s.trial1 == null) {
                return new VerifyMicroAuthorizationResponse.Builder().Result("Error").ErrorInfo(info("111", "No charges were made to this card.")).build();
            }
            if (s.attempts >= MAX_DMA_ATTEMPTS) {
                s.sub = LinkedCardSubStatus.DMA_ATTEMPTEXCEEDED;
                return new VerifyMicroAuthorizationResponse.Builder().Result("Error")
                        .ErrorInfo(info(DMA_ATTEMPTS_EXCEEDED, "Too many attempts.")).build();
            }
            if (same(s.trial1, q.Amount1) && same(s.trial2, q.Amount2) || same(s.trial1, q.Amount2) && same(s.trial2, q.Amount1)) {
                s.sub = LinkedCardSubStatus.DMA_VERIFIED;
                return new VerifyMicroAuthorizationResponse.Builder().Result("OK").build();
            }
            s.attempts++;
            String code = s.attempts >= MAX_DMA_ATTEMPTS ? DMA_ATTEMPTS_EXCEEDED : "105";
            if (s.attempts >= MAX_DMA_ATTEMPTS) {
                s.sub = LinkedCardSubStatus.DMA_ATTEMPTEXCEEDED;
            }
            return new VerifyMicroAuthorizationResponse.Builder().Result("Error")
                    .ErrorInfo(info(code, code.equals(DMA_ATTEMPTS_EXCEEDED) ? "Too many attempts. Try again tomorrow."
                            : "The amounts do not match the charges on your card.")).build();
        });
        put("V2/BankAccount/Link", LinkBankAccountRequest.class, (r, h) -> {
            LinkBankAccountRequest q = (LinkBankAccountRequest) r;
            OldBackend.User u = user(h);
            String number = q.EncryptedBankAccountNumber == null ? "" : q.EncryptedBankAccountNumber;
            if (u == null || q.RoutingNumber == null || !q.RoutingNumber.matches("\\d{9}") || !number.matches("\\d{4,17}")) {
                return new LinkBankAccountResponseV2.Builder().Success(false).Errors(err("5102", "The routing or account number is not valid.")).build();
            }
            Source s = new Source(newId(), "BANK_ACCOUNT", (q.BankAccountType == null ? "Checking" : q.BankAccountType.name()) + " account",
                    number.substring(number.length() - 4), false, null);
            s.number = number;
            s.trial1 = trial(number, 1);
            s.trial2 = trial(number, 2);
            state(u).sources.add(s);
            return new LinkBankAccountResponseV2.Builder().Success(true).AccountDetails(details(u)).build();
        });
        put("V2/BankAccount/Validate", com.solbetor.sdk.wire.ValidateBankAccountRequest.class, (r, h) -> {
            com.solbetor.sdk.wire.ValidateBankAccountRequest q = (com.solbetor.sdk.wire.ValidateBankAccountRequest) r;
            OldBackend.User u = user(h);
            BigDecimal one = big(q.Deposit1Amount), two = big(q.Deposit2Amount);
            for (Source s : u == null ? List.<Source>of() : state(u).sources) {
                if (!s.verified && s.trial1 != null && (s.trial1.compareTo(one) == 0 && s.trial2.compareTo(two) == 0
                        || s.trial1.compareTo(two) == 0 && s.trial2.compareTo(one) == 0)) {
                    s.verified = true;
                    return new ValidateBankAccountResponseV2.Builder().Success(true).build();
                }
            }
            return new ValidateBankAccountResponseV2.Builder().Success(false)
                    .Errors(err(INVALID_DEPOSITS, "The amounts do not match the trial deposits.")).build();
        });
        put("V1/RemoteDepositCapture/Subscribe", SubscribeCapabilityRequest.class, (r, h) -> {
            OldBackend.User u = user(h);
            if (u == null || !u.eligible.contains(CapabilityEnum.REMOTEDEPOSITCAPTURE)) {
                return new SubscribeCapabilityResponse.Builder().Success(false).Errors(err("5040", "Check deposit is not available.")).build();
            }
            state(u).rdcSubscribed = true;
            return new SubscribeCapabilityResponse.Builder().Success(true).SubscriberDetails(List.of(new CapabilityDetails.Builder()
                    .Capability(CapabilityEnum.REMOTEDEPOSITCAPTURE).IsEligible(true).IsSubscribed(true).build())).build();
        });
        put("V2/RemoteDepositCapture/VelocityCheck", VelocityCheckRequestV2.class, (r, h) -> {
            OldBackend.User u = user(h);
            BigDecimal amount = big(((VelocityCheckRequestV2) r).Amount);
            if (u == null) {
                return new VelocityCheckResponseV2.Builder().Success(false).Errors(err(OldBackend.SESSION_EXPIRE, "Please log in again.")).build();
            }
            if (state(u).checksToday.add(amount).compareTo(MAX_DAILY_CHECKS) > 0) {
                return new VelocityCheckResponseV2.Builder().Success(false).Errors(err("5038", "Daily check deposit limit exceeded.")).build();
            }
            return new VelocityCheckResponseV2.Builder().Success(true).SessionExists(true).build();
        });
        put("V1/RemoteDepositCapture/DepositCheck", DepositCheckRequest.class, (r, h) -> deposit((DepositCheckRequest) r, user(h)));
        put("API/V1/Ingo/Enroll", EnrollCustomerRccRequest.class, (r, h) -> {
            OldBackend.User u = user(h);
            if (u == null || !state(u).functions.contains(F_INGO)) {
                return new EnrollCustomerRccResponse.Builder().Result("Error").ErrorInfo(info("5401", "Mobile check deposit is not available.")).build();
            }
            State s = state(u);
            if (s.ingoCustomer == null) {
                s.ingoCustomer = "IC-" + u.id;
            }
            return new EnrollCustomerRccResponse.Builder().Result("OK").CustomerId(s.ingoCustomer).SsoToken(UUID.randomUUID().toString()).build();
        });
        put("V1/DirectDepositDetail/Get", DirectDepositAccountDetailRequest.class, (r, h) -> {
            OldBackend.User u = user(h);
            if (u == null) {
                return new DirectDepositAccountDetailResponse.Builder().Success(false).Errors(err(OldBackend.SESSION_EXPIRE, "Please log in again.")).build();
            }
            return new DirectDepositAccountDetailResponse.Builder().Success(true).AccountType("Checking")
                    .EncryptedAccountNo(String.format("7%011d", u.id)).RoutingNo("031100649").BankName("Serve Bank")
                    .BankAddress("12 Harbor Street").BankCity("Salt Lake City").BankState("UT").BankZipCode("84101")
                    .BankDescriptionLine1("Payable to " + u.firstName + " " + u.lastName)
                    .BankDescriptionLine2("Give your payer these numbers.").build();
        });
        put("V1/User/SelfService", SelfServiceRequest.class, (r, h) -> {
            SelfServiceRequest q = (SelfServiceRequest) r;
            OldBackend.User u = q.Username == null ? null : backend.users.get(q.Username.trim().toLowerCase(Locale.US));
            if (u == null) {
                return new SelfServiceResponse.Builder().Success(false).Errors(err("340010", "We could not find that user name.")).build();
            }
            if (q.RequestType == SelfServiceRequestType.UnlockAccount) {
                u.failedPasswords = 0;
            }
            state(u).linkSentTo = u.email;
            return new SelfServiceResponse.Builder().Success(true).build();
        });
        put("OpenAPI/V1/ManageQuickBalance", ManageQuickBalanceRequest.class, (r, h) -> {
            ManageQuickBalanceRequest q = (ManageQuickBalanceRequest) r;
            OldBackend.User u = user(h);
            if (u == null || !state(u).functions.contains(F_QUICK)) {
                return new ManageQuickBalanceResponse.Builder().Result("Error").ErrorInfo(info("401005", "Quick balance is not available.")).build();
            }
            state(u).quickBalance = q.ManageQuickBalanceOption == null || q.ManageQuickBalanceOption.Settings == null
                    || !"disabled".equalsIgnoreCase(q.ManageQuickBalanceOption.Settings.getQuickBalance());
            return new ManageQuickBalanceResponse.Builder().Result("OK").build();
        });
        put("V1/Subaccount/Lock", LockSubaccountRequest.class, (r, h) -> {
            LockSubaccountRequest q = (LockSubaccountRequest) r;
            OldBackend.User u = user(h);
            Map<String, Boolean> subs = u == null ? Map.of() : state(u).subAccounts;
            if (q.SubAccountEmail == null || !subs.containsKey(q.SubAccountEmail)) {
                return new LockSubaccountResponse.Builder().Success(false).Errors(err("5301", "No such sub-account.")).build();
            }
            subs.put(q.SubAccountEmail, !subs.get(q.SubAccountEmail));
            return new LockSubaccountResponse.Builder().Success(true).AccountDetails(details(u)).build();
        });
        put("API/V1/GetFeeSummary", GetFeeSummaryRequest.class, (r, h) -> {
            OldBackend.User u = user(h);
            if (u == null) {
                return new GetFeeSummaryResponse.Builder().Result("Error").ErrorInfo(info(OldBackend.SESSION_EXPIRE, "Please log in again.")).build();
            }
            State s = state(u);
            long monthStart = java.time.LocalDate.now(java.time.ZoneOffset.UTC).withDayOfMonth(1).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond();
            return new GetFeeSummaryResponse.Builder().Result("OK").YearToDateFeeSummary(OldBackend.decimal(s.feesYear))
                    .LastStatementFeeSummary(OldBackend.decimal(s.feesStatement)).LastStatementEndDate(monthStart - 1).build();
        });
        put("V1/ActivateCard", ActivateCardRequest.class, (r, h) -> {
            ActivateCardRequest q = (ActivateCardRequest) r;
            OldBackend.User u = user(h);
            State s = u == null ? null : state(u);
            String number = q.CardDetail == null || q.CardDetail.CardNumber == null ? "" : q.CardDetail.CardNumber.replace(" ", "");
            if (s == null || s.cardNumber == null || !s.cardNumber.equals(number)
                    || s.cardCode != null && !s.cardCode.equals(q.CardDetail.EncryptedSecurityCode)) {
                return new ActivateCardResponse.Builder().Success(false).Errors(err(INVALID_CARD, "The card number does not match your new card.")).build();
            }
            s.card = CardStatus.OPEN;
            s.functions.remove(F_ACTIVATE);
            return new ActivateCardResponse.Builder().Success(true).CardStatus(s.card).SecurityFunctions(new ArrayList<>(s.functions)).build();
        });
        put("API/V1/User/FingerPrint/Enroll", EnrollFingerPrintRequest.class, (r, h) -> {
            OldBackend.User u = user(h);
            if (u == null) {
                return new EnrollFingerPrintResponse.Builder().Result("Error").ErrorInfo(info(OldBackend.SESSION_EXPIRE, "Please log in again.")).build();
            }
            state(u).fingerprintToken = UUID.randomUUID().toString();
            return new EnrollFingerPrintResponse.Builder().Result("OK").FingerprintToken(state(u).fingerprintToken).build();
        });
        put("V1/PhoneOrEmail/Link", LinkPhoneOrEmailRequest.class, (r, h) -> {
            LinkPhoneOrEmailRequest q = (LinkPhoneOrEmailRequest) r;
            OldBackend.User u = user(h);
            if (u == null && q.AuthenticationTicket != null && q.AuthenticationTicket.Username != null) {
                // A sub-account user just registered: no session yet, but a password checked on this login.
                OldBackend.User named = backend.users.get(q.AuthenticationTicket.Username.trim().toLowerCase(Locale.US));
                u = backend.partialTokens.containsValue(named) ? named : null;
            }
            if (u == null) {
                return new LinkPhoneOrEmailResponse.Builder().Success(false).Errors(err(OldBackend.SESSION_EXPIRE, "Please log in again.")).build();
            }
            state(u).linkSentTo = q.EmailOrPhone == null || q.EmailOrPhone.isEmpty() ? u.email : q.EmailOrPhone;
            return new LinkPhoneOrEmailResponse.Builder().Success(true).build();
        });
        put("V3/Subaccount/Register", RegisterSubaccountRequest.class, (r, h) -> {
            RegisterSubaccountRequest q = (RegisterSubaccountRequest) r;
            OldBackend.User u = q.EmailAddress == null ? null : backend.users.get(q.EmailAddress.trim().toLowerCase(Locale.US));
            int id = q.SecurityQuestionID == null ? 0 : q.SecurityQuestionID;
            if (u == null || state(u).subaccountRegistered) {
                return new RegisterSubaccountResponseV2.Builder().Success(false).Errors(err("5302", "This user is already registered.")).build();
            }
            if (id < 1 || id > QUESTIONS.size() || q.EncryptedSecurityAnswer == null || q.EncryptedSecurityAnswer.isBlank()
                    || q.EncryptedPin == null || !q.EncryptedPin.matches("\\d{4}")) {
                return new RegisterSubaccountResponseV2.Builder().Success(false).Errors(err("5303", "Choose a question, an answer and a 4-digit PIN.")).build();
            }
            State s = state(u);
            u.question = QUESTIONS.get(id - 1);
            u.answer = q.EncryptedSecurityAnswer.trim();
            u.pin = q.EncryptedPin;
            s.subaccountRegistered = true;
            s.linkSentTo = u.email;  // the welcome e-mail carries the verification link
            return new RegisterSubaccountResponseV2.Builder().Success(true).AccountDetails(details(u)).build();
        });
    }

    static boolean same(BigDecimal held, String typed) {
        try {
            return typed != null && held.compareTo(new BigDecimal(typed.replace("$", "").trim())) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    com.squareup.wire.Message addFunds(AddFundsRequestV2 q, OldBackend.User u) {
        BigDecimal amount = big(q.Amount);
        Source s = u == null || q.FundingSource == null ? null : source(u, q.FundingSource.FundingSourceID);
        if (s == null || !s.verified || s.sub != null && s.sub != LinkedCardSubStatus.DMA_VERIFIED) {
            return new AddFundsResponseV3.Builder().Success(false).Errors(err("5601", "This source can't be used to add money yet.")).build();
        }
        if (amount.compareTo(new BigDecimal("0.01")) < 0 || amount.compareTo(new BigDecimal("10000")) > 0) {
            return new AddFundsResponseV3.Builder().Success(false).Errors(err("5602", "Enter an amount from $0.01 to $10,000.")).build();
        }
        // A card pays at once; a bank transfer arrives later, so it waits as pending money.
        OldBackend.Account main = main(u);
        boolean bank = s.type.toLowerCase(Locale.US).contains("bank");
        OldBackend.Txn txn = new OldBackend.Txn("F-" + newId(), "Added from " + s.name, amount.toPlainString(), true, System.currentTimeMillis() / 1000);
        if (bank) {
            main.pending = main.pending.add(amount);
            main.active.add(0, txn);
        } else {
            main.available = main.available.add(amount);
            main.completed.add(0, txn);
        }
        return new AddFundsResponseV3.Builder().Success(true).AccountDetails(details(u)).ReferenceCode("AF" + txn.id.substring(5) + u.id)
                .SettlementDate(System.currentTimeMillis() / 1000 + (bank ? 3 * 86_400L : 0)).build();
    }

    com.squareup.wire.Message deposit(DepositCheckRequest q, OldBackend.User u) {
        if (u == null) {
            return new DepositCheckResponse.Builder().Success(false).Errors(err(OldBackend.SESSION_EXPIRE, "Please log in again.")).build();
        }
        State s = state(u);
        if (!s.rdcSubscribed) {
            return new DepositCheckResponse.Builder().Success(false).Errors(err("5037", "Check deposit is not set up.")).build();
        }
        if (q.CheckImage == null || q.CheckImage.FrontImage == null || q.CheckImage.BackImage == null
                || q.CheckImage.FrontImage.isEmpty() || q.CheckImage.BackImage.isEmpty()) {
            return new DepositCheckResponse.Builder().Success(false).Errors(err("5041", "The check pictures could not be read.")).build();
        }
        BigDecimal amount = big(q.DepositDetails.DepositAmount.getValue());
        if (s.checksToday.add(amount).compareTo(MAX_DAILY_CHECKS) > 0) {
            return new DepositCheckResponse.Builder().Success(false).Errors(err("5038", "Daily check deposit limit exceeded.")).build();
        }
        s.checksToday = s.checksToday.add(amount);
        OldBackend.Account main = main(u);
        main.pending = main.pending.add(amount);
        main.active.add(0, new OldBackend.Txn("D-" + newId(), "Check deposit", amount.toPlainString(), true, System.currentTimeMillis() / 1000));
        return new DepositCheckResponse.Builder().Success(true).DepositDetails(q.DepositDetails)
                .ConfirmationNumber("RDC" + u.id + main.active.size()).build();
    }
}
