/*
 * Part of the old backend stand-in: the users, data and routes of the old program's Ria money transfer, Amex offers, cash back and legal jobs.
 * It holds each user's security functions and address (added to V2/AccountDetails/Get), Ria limits, PIN, card security code,
 * recipients, identity, cash pick-ups, Amex offers and savings; every answer is computed from them and from the request.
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
            ID_EXPIRED = "360015", NOT_CANCELABLE = "360016",
            NOT_REDEEMABLE = "360017", NO_OFFER = "360018";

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
        final Map<String, AmexOffer> offers = new LinkedHashMap<>();
        final List<SavingHistoryDetail> savings = new ArrayList<>();
        BigDecimal cashBackEarned = BigDecimal.ZERO, cashBackRedeemed = BigDecimal.ZERO;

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
        d.pickUps.add(new PickUp("RIA-1002-1", "0100107919", "TX", null, false, new BigDecimal("40.00"), new BigDecimal("2.40"),
                System.currentTimeMillis() / 1000 - 3 * 86_400L));
        d.cashBackEarned = new BigDecimal("18.40");
        long day = 86_400L, today = System.currentTimeMillis() / 1000;
        offer(d, "AX-1", "Lakeside Coffee", "Spend $10, get $2 back", "$2 credit", OfferFulfillmentType.COUPONLESS, RedemptionType.INSTORE, null,
                today + 30 * day, location("L-1", "Lakeside Coffee", "400 Congress Ave", 30.2669, -97.7428),
                location("L-2", "Lakeside Coffee", "2100 Guadalupe St", 30.2849, -97.7420));
        offer(d, "AX-2", "Harbor Books", "15% off one order", "15% off", OfferFulfillmentType.COUPONFULL, RedemptionType.ONLINEORINSTORE, "BOOKS15",
                today + 5 * day, location("L-3", "Harbor Books", "88 Lamar Blvd", 30.2700, -97.7530));
        offer(d, "AX-3", "City Cinema", "Spend $20, get $5 back", "$5 credit", OfferFulfillmentType.COUPONLESS, RedemptionType.ONLINE, null,
                today + 60 * day);
        offer(d, "AX-4", "Old Mill Diner", "Spend $15, get $3 back", "$3 credit", OfferFulfillmentType.COUPONLESS, RedemptionType.INSTORE, null,
                today - day);  // ended yesterday: no longer offered or saved
        d.offers.put("AX-3", new AmexOffer.Builder(d.offers.get("AX-3")).CustomerOfferStatus(CustomerOfferStatus.ENROLLED).build());
        d.savings.add(new SavingHistoryDetail.Builder().OfferID("AX-0").MerchantName("Trail Outfitters").DistributionChannel("Card")
                .TotalDiscountAmount(OldBackend.amount(new BigDecimal("6.50"))).TransactionDate(today - 12 * day).build());
        d.savings.add(new SavingHistoryDetail.Builder().OfferID("AX-3").MerchantName("City Cinema").DistributionChannel("Card")
                .TotalDiscountAmount(OldBackend.amount(new BigDecimal("5.00"))).TransactionDate(today - 4 * day).build());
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

        // The balances of a user held here carry its earned and redeemed cash back.
        OldBackend.Route balances = backend.routes.get("V1/AccountBalances/Get");
        backend.routes.put("V1/AccountBalances/Get", new OldBackend.Route(GetAccountBalancesRequest.class, (r, h) -> {
            GetAccountBalancesResponse answer = (GetAccountBalancesResponse) balances.answer().apply(r, h);
            OldBackend.User user = backend.session(h, null);
            Holder mine = held.get(user);
            if (mine == null || answer.Errors != null && !answer.Errors.isEmpty()) {
                return answer;
            }
            List<AccountBalance> list = new ArrayList<>(answer.AccountBalances);
            list.add(new AccountBalance.Builder().AccountType(AccountBalanceType.SkuEarned).AccountName("Cash back earned")
                    .AvailableBalance(OldBackend.amount(mine.cashBackEarned)).TotalBalance(OldBackend.amount(mine.cashBackEarned)).build());
            list.add(new AccountBalance.Builder().AccountType(AccountBalanceType.SkuRedeemed).AccountName("Cash back redeemed")
                    .AvailableBalance(OldBackend.amount(mine.cashBackRedeemed)).TotalBalance(OldBackend.amount(mine.cashBackRedeemed)).build());
            return new GetAccountBalancesResponse.Builder(answer).AccountBalances(list).build();
        }));

        // Redeeming moves earned cash back to the main account.
        backend.routes.put("V1/MultiSku/Redeem", new OldBackend.Route(RedeemSkuRequest.class, (r, h) -> {
            OldBackend.User user = backend.session(h, ((RedeemSkuRequest) r).AuthenticationTicket);
            Holder mine = held.get(user);
            BigDecimal amount = mine == null ? null : new BigDecimal(((RedeemSkuRequest) r).Amount.replace(",", ""));
            if (mine == null || amount.signum() <= 0 || amount.compareTo(mine.cashBackEarned) > 0) {
                return new RedeemSkuResponse.Builder().Success(false).Errors(List.of(OldBackend.error(mine == null
                        ? OldBackend.SESSION_EXPIRE : NOT_REDEEMABLE, "There is no cash back of that amount to redeem."))).build();
            }
            mine.cashBackEarned = mine.cashBackEarned.subtract(amount);
            mine.cashBackRedeemed = mine.cashBackRedeemed.add(amount);
            OldBackend.Account main = user.accounts.get(AccountType.Master);
            main.available = main.available.add(amount);
            return new RedeemSkuResponse.Builder().Success(true).build();
        }));

        // Amex offers: the user's offers of the status asked for, still running, their locations nearest the user first.
        List<com.solbetor.sdk.wire.subclasses.Error> noSession = List.of(OldBackend.error(OldBackend.SESSION_EXPIRE, "Please log in again."));
        backend.routes.put("V1/AmexOffer/Get", new OldBackend.Route(GetOffersRequest.class, (r, h) -> {
            GetOffersRequest q = (GetOffersRequest) r;
            Holder mine = held.get(backend.session(h, q.AuthenticationTicket));
            if (mine == null) {
                return new GetOffersResponse.Builder().Success(false).Errors(noSession).build();
            }
            List<AmexOffer> list = new ArrayList<>();
            for (AmexOffer o : mine.offers.values()) {
                if (status(o) == (q.OfferStatus == null ? CustomerOfferStatus.ELIGIBLE : q.OfferStatus)) {
                    list.add(new AmexOffer.Builder(o).Locations(nearest(o.Locations, q.Coordinates)).build());
                }
            }
            return new GetOffersResponse.Builder().Success(true).TotalOffers(list.size()).Offers(list).build();
        }));
        backend.routes.put("V1/AmexOffer/GetContent", new OldBackend.Route(GetOfferContentRequest.class, (r, h) -> {
            GetOfferContentRequest q = (GetOfferContentRequest) r;
            Holder mine = held.get(backend.session(h, q.AuthenticationTicket));
            AmexOffer o = mine == null ? null : mine.offers.get(q.OfferId);
            if (o == null) {
                return new GetOfferContentResponse.Builder().Success(false).Errors(mine == null ? noSession
                        : List.of(OldBackend.error(NO_OFFER, "This offer is not available."))).build();
            }
            List<OfferLocation> locations = nearest(o.Locations, q.Coordinates);
            Set<String> names = new HashSet<>();
            locations.forEach(l -> names.add(l.LocationName));
            return new GetOfferContentResponse.Builder().Success(true).OfferDetail(new AmexOfferDetails.Builder().Offer(o)
                    .DetailContent(o.OfferDetailContent).Duration(o.OfferDuration).Locations(locations)
                    .SummaryContent(new OfferSummaryContent.Builder().OfferName(o.OfferName).MerchantName(o.MerchantName)
                            .ShortDescription(o.CalculationDescription).ChannelShortDescription(o.ChannelShortDescription)
                            .MerchantURL(o.MerchantURL).RedemptionType(o.RedemptionType).FulfillmentType(o.FulfillmentType)
                            .CustomerOfferStatus(status(o)).MultiMerchantOffer(names.size() > 1)
                            .MerchantStoreLocatorURL(locations.size() > 1 ? o.MerchantURL + "/stores" : null).build()).build()).build();
        }));
        // Saving an offer enrols the user in it, while it is still offered to the user.
        backend.routes.put("V1/AmexOffer/Add", new OldBackend.Route(AddOfferRequest.class, (r, h) -> {
            AddOfferRequest q = (AddOfferRequest) r;
            Holder mine = held.get(backend.session(h, q.AuthenticationTicket));
            AmexOffer o = mine == null ? null : mine.offers.get(q.OfferId);
            if (o == null || status(o) != CustomerOfferStatus.ELIGIBLE || !o.OfferSourceId.equals(q.OfferSourceId)
                    || q.Type != SelectionType.ENROLL || q.Value != SelectionValue.Y) {
                return new AddOfferResponse.Builder().Success(false).Errors(mine == null ? noSession
                        : List.of(OldBackend.error(NO_OFFER, "This offer can no longer be saved."))).build();
            }
            mine.offers.put(o.OfferId, new AmexOffer.Builder(o).CustomerOfferStatus(CustomerOfferStatus.ENROLLED).build());
            return new AddOfferResponse.Builder().Success(true).build();
        }));
        backend.routes.put("V1/AmexOffer/GetHistory", new OldBackend.Route(GetSavingsHistoryRequest.class, (r, h) -> {
            Holder mine = held.get(backend.session(h, ((GetSavingsHistoryRequest) r).AuthenticationTicket));
            if (mine == null) {
                return new GetSavingsHistoryResponse.Builder().Success(false).Errors(noSession).build();
            }
            BigDecimal total = BigDecimal.ZERO;
            for (SavingHistoryDetail s : mine.savings) {
                total = total.add(new BigDecimal(s.TotalDiscountAmount.Value));
            }
            return new GetSavingsHistoryResponse.Builder().Success(true).OfferSavingHistory(mine.savings)
                    .TotalSavings(total.toPlainString()).build();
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

        // The fee comes as the app shows it, in dollars.
        route(backend, held, "API/V1/GetFee", GetFeeRequest.class, (q, u) -> new GetFeeResponse.Builder().Result("OK")
                .FeeAmount(new Amount.Builder().Value("$" + fee(new BigDecimal(q.Amount), q.Type == TransactionType.CashTransfer))
                        .Currency("USD").build()).build(),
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

    /** A held offer, eligible, with its content and locations. */
    static void offer(Holder holder, String id, String merchant, String name, String value, OfferFulfillmentType fulfillment, RedemptionType redemption,
                      String coupon, long ends, OfferLocation... locations) {
        String url = "www." + merchant.toLowerCase(Locale.US).replace(" ", "") + ".example";
        holder.offers.put(id, new AmexOffer.Builder().OfferId(id).OfferSourceId("SRC-" + id).MerchantName(merchant).OfferName(name)
                .ChannelShortDescription(name + " at " + merchant).CalculationDescription(value).CouponCode(coupon).MerchantURL(url)
                .OfferDuration(new OfferDuration.Builder().ValidityStartDate(ends - 90 * 86_400L).ValidityEndDate(ends).build())
                .OfferDetailContent(new OfferDetailContent.Builder().ChannelLongDescription(name + " when you pay with your card at "
                        + merchant + ".").TermsAndConditions("One use per card. Offer ends on its end date.").build())
                .RedemptionType(redemption).FulfillmentType(fulfillment).CustomerOfferStatus(CustomerOfferStatus.ELIGIBLE)
                .Locations(List.of(locations)).build());
    }

    static OfferLocation location(String id, String name, String street, double latitude, double longitude) {
        return new OfferLocation.Builder().LocationId(id).LocationName(name).StreetAdressLine1(street).City("Austin").State("TX")
                .PostalCode("73301").Country("US").Latitude(latitude).Longitude(longitude).build();
    }

    /** An offer's status as it stands now: one past its end date has expired. */
    static CustomerOfferStatus status(AmexOffer offer) {
        return offer.OfferDuration.ValidityEndDate < System.currentTimeMillis() / 1000 ? CustomerOfferStatus.EXPIRED : offer.CustomerOfferStatus;
    }

    /** The locations nearest the given point first, each with its distance in miles; no point keeps them as held. */
    static List<OfferLocation> nearest(List<OfferLocation> locations, GeographicalCoordinates at) {
        List<OfferLocation> list = new ArrayList<>();
        boolean known = at != null && at.Latitude != null && at.Longititude != null && (at.Latitude != 0 || at.Longititude != 0);
        for (OfferLocation l : locations) {
            double dy = known ? (l.Latitude - at.Latitude) * 69.0 : 0;
            double dx = known ? (l.Longitude - at.Longititude) * 69.0 * Math.cos(Math.toRadians(l.Latitude)) : 0;
            list.add(new OfferLocation.Builder(l).Distance(known ? Math.round(Math.hypot(dx, dy) * 10) / 10.0 : null).build());
        }
        if (known) {
            list.sort(Comparator.comparing(l -> l.Distance));
        }
        return list;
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
