/*
 * Prepares account transaction lists for a screen that shows pending and completed entries in
 * separate sections, and converts single transactions into wire request objects. getAllData and
 * processTransactionsForDisplay build sectioned lists by placing an empty entry marked with
 * isHeader ahead of each non-empty group. The index, count and removal helpers work on such lists
 * by checking the header and pending flags. matchingTransaction drives the search checks.
 * pendingTransactionToProto uses the direction and recipient converters to fill a
 * PendingTransaction.
 */
package com.solbetor.platform.utils;

import com.solbetor.platform.Constants;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;
import com.solbetor.sdk.wire.subclasses.ActionType;
import com.solbetor.sdk.wire.subclasses.Contact;
import com.solbetor.sdk.wire.subclasses.NotificationType;
import com.solbetor.sdk.wire.subclasses.TransactionStatus;
import com.solbetor.sdk.wire.subclasses.TransactionStatusType;
import com.solbetor.sdk.wire.subclasses.transactions.PendingTransaction;
import com.solbetor.sdk.wire.subclasses.transactions.TransactionDirectionAPI;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TransactionUtils {
    /**
     * Returns true if the title or subtitle of any pending entry contains the query. It keeps
     * scanning after a hit, which doesn't change the result, and an empty list gives false.
     */
    public static boolean containsMatchingActiveTransactions(List<AccountTransactionV3> list, String query) {
        boolean contains = false;
        for (AccountTransactionV3 transaction : list) {
            if (transaction.isPendingTransaction() && matchingTransaction(transaction, query)) {
                contains = true;
            }
        }
        return contains;
    }

    /**
     * Runs the same scan as above, but over the entries whose pending flag is false.
     */
    public static boolean containsMatchingCompletedTransactions(List<AccountTransactionV3> list, String query) {
        boolean contains = false;
        for (AccountTransactionV3 transaction: list) {
            if (!transaction.isPendingTransaction() && matchingTransaction(transaction, query)) {
                contains = true;
            }
        }
        return contains;
    }

    /**
     * Maps by ordinal rather than by constant: position 0 gives Outgoing, position 1 gives
     * Incoming, and any other position gives null. A null argument throws NullPointerException.
     */
    public static TransactionDirectionAPI convertDirectionToProto(TransactionDirectionAPI directionEnum) {
        switch (directionEnum.ordinal()) {
            case 0:
                return TransactionDirectionAPI.Outgoing;
            case 1:
                return TransactionDirectionAPI.Incoming;
            default:
                return null;
        }
    }

    /**
     * Builds a contact that holds only the transaction's recipient email, with the user id fixed
     * at 0.
     */
    public static Contact convertRecipientToProto(AccountTransactionV3 recipient) {
        Contact.Builder builder = new Contact.Builder();
        builder.Email(recipient.getRecipientEmail());
        builder.UserId(0);
        return builder.build();
    }

    /**
     * Copies the direction, recipient email and date from the transaction, uses changedAmount as
     * the amount, and sets the card transfer id to 0.
     */
    public static PendingTransaction createOpenApiPendingTransaction(AccountTransactionV3 accountTransactionV3, String changedAmount) {
        PendingTransaction.Builder builder = new PendingTransaction.Builder();
        builder.CardTransferId(0);
        builder.Direction(accountTransactionV3.getDirection());
        builder.RecipientEmail(accountTransactionV3.getRecipientEmail());
        builder.Amount(changedAmount);
        if (accountTransactionV3.getDirection() != null) {
            builder.Direction(accountTransactionV3.getDirection());
        }
        builder.Date(accountTransactionV3.getDate());
        return builder.build();
    }

    /**
     * Sets each entry's pending flag to match the list it came from, which changes the caller's
     * objects, and then returns a new list. The new list holds a pending header if pendingList is
     * non-empty, then the pending entries, then a completed header if list is non-empty, then the
     * completed entries. With 1 pending and 2 completed entries the result has 5 items: header,
     * pending, header, completed, completed. Two empty lists give an empty result.
     */
    public static List<AccountTransactionV3> getAllData(List<AccountTransactionV3> list, List<AccountTransactionV3> pendingList) {

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setPendingTransaction(false);
        }
        for (int i = 0; i < pendingList.size(); i++) {
            pendingList.get(i).setPendingTransaction(true);
        }
        List<AccountTransactionV3> allData = new ArrayList<>();
        if (pendingList.size() > 0) {
            AccountTransactionV3 pendingHeader = new AccountTransactionV3.Builder().build().isHeader(true);
            // The pending flag on each header is what removeRemainingHeader uses to tell this
            // header apart from the completed one.
            pendingHeader.setPendingTransaction(true);
            allData.add(pendingHeader);
        }
        allData.addAll(pendingList);
        if (list.size() > 0) {
            AccountTransactionV3 completedHeader = new AccountTransactionV3.Builder().build().isHeader(true);
            completedHeader.setPendingTransaction(false);
            allData.add(completedHeader);
        }
        allData.addAll(list);
        return allData;

    }

    /**
     * Maps ActionType by ordinal: 4, 6, 8 and 10 give Cancelled, 5 and 7 give Declined, and every
     * other ordinal gives null, which callers must handle.
     */
    public static NotificationType getNotificationType(ActionType actionType) {
        switch (actionType.ordinal()) {
            case 4:
            case 6:
            case 8:
            case 10:
                return NotificationType.Cancelled;
            case 5:
            case 7:
                return NotificationType.Declined;
            default:
                return null;
        }
    }

    /**
     * The loop doesn't stop on a match, so the result is the index of the last entry flagged
     * pending, or -1 if there is none. For flags [true, true, false] it returns 1.
     */
    public static int indexOfFirstActiveTransaction(List<AccountTransactionV3> list) {
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isPendingTransaction()) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Stops at the first entry not flagged pending, so for flags [true, false, false] it returns
     * 1. In a list built by getAllData that entry is the completed header. It returns -1 when
     * every entry is pending or the list is empty.
     */
    public static int indexOfFirstCompletedTransaction(List<AccountTransactionV3> list) {
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isPendingTransaction()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Lowercases the title and subtitle with the app's fixed locale but leaves the query as it is,
     * so the query must already be lowercase for a case-insensitive match. A null title or
     * subtitle simply doesn't match, while a null query throws as soon as a non-null title is
     * checked.
     */
    public static boolean matchingTransaction(AccountTransactionV3 accountTransaction, String query) {
        return (accountTransaction.getTitle() != null && accountTransaction.getTitle().toLowerCase(Constants.APP_FORCED_CURRENCY_LOCALE).contains(query)) ||
                (accountTransaction.getSubtitle() != null && accountTransaction.getSubtitle().toLowerCase(Constants.APP_FORCED_CURRENCY_LOCALE).contains(query));
    }

    /**
     * Fills a wire PendingTransaction from a displayed transaction. CurrencyUtils converts
     * changedAmount, and isLinkedDeviceUser becomes the verified-email flag. Direction, type and
     * converted currency are set only when the source has them. The transaction id becomes the
     * reference code, and the recipient email is used both inside the contact and as the incoming
     * address.
     */
    public static com.solbetor.sdk.wire.subclasses.PendingTransaction pendingTransactionToProto(
            AccountTransactionV3 pendingTransaction, BigDecimal changedAmount, boolean isLinkedDeviceUser, String message) {
        com.solbetor.sdk.wire.subclasses.PendingTransaction.Builder builder = new com.solbetor.sdk.wire.subclasses.PendingTransaction.Builder();
        builder.CardTransferId(0);
        builder.Amount(CurrencyUtils.convertBigDecimalToDecimal(changedAmount));
        builder.IsVerifiedEmail(isLinkedDeviceUser);
        builder.Message(message);
        builder.NegotiationHistoryId(pendingTransaction.getNegotiationID());
        if (pendingTransaction.getDirection() != null) {
            builder.Direction(convertDirectionToProto(pendingTransaction.getDirection()));
        }
        if (pendingTransaction.getType() != null) {
            builder.Type(pendingTransaction.getType());
        }
        builder.Date(pendingTransaction.getDate());
        builder.Recipient(convertRecipientToProto(pendingTransaction));
        builder.IncomingEmailAddress(pendingTransaction.getRecipientEmail());
        builder.ReferenceCode(pendingTransaction.getTransactionID());
        builder.MerchantName("");
        if (pendingTransaction.getConvertedAmount() != null) {
            builder.ConvertedCurrency(pendingTransaction.getConvertedAmount().getValue());
        }
        return builder.build();
    }
    /**
     * Two passes keep active and pending entries ahead of completed ones, each in their original
     * order. A header carrying the group's status type comes before each non-empty group, and an
     * empty entry is always appended last. For raw [C1, A1, P1, C2] the result is [active header,
     * A1, P1, completed header, C1, C2, empty]. Entries with any other status type are dropped,
     * and every entry needs a non-null status, or the call throws.
     */
    public static ArrayList<AccountTransactionV3> processTransactionsForDisplay(ArrayList<AccountTransactionV3> rawTransactions) {
        // The extra capacity leaves room for the two headers and the trailing empty entry.
        final ArrayList<AccountTransactionV3> processedTransactions = new ArrayList<AccountTransactionV3>(rawTransactions.size() + 4);
        boolean addedActiveHeader = false;
        boolean addedCompletedHeader = false;
        for (final AccountTransactionV3 transaction : rawTransactions) {
            if (transaction.getStatus().getType() == TransactionStatusType.Active || transaction.getStatus().getType() == TransactionStatusType.Pending) {
                if (!addedActiveHeader) {
                    processedTransactions.add(new AccountTransactionV3.Builder()
                            .Status(new TransactionStatus.Builder().Type(TransactionStatusType.Active).build())
                            .build().isHeader(true));
                    addedActiveHeader = true;
                }
                processedTransactions.add(transaction);
            }
        }
        for (final AccountTransactionV3 transaction : rawTransactions) {
            if (transaction.getStatus().getType() == TransactionStatusType.Completed) {
                if (!addedCompletedHeader) {
                    processedTransactions.add(new AccountTransactionV3.Builder()
                            .Status(new TransactionStatus.Builder().Type(TransactionStatusType.Completed).build())
                            .build().isHeader(true));
                    addedCompletedHeader = true;
                }
                processedTransactions.add(transaction);
            }
        }
        processedTransactions.add(new AccountTransactionV3.Builder().build());
        return processedTransactions;
    }

    /**
     * Counts the entries flagged as headers; for a list built by getAllData this is 0, 1 or 2.
     */
    public static int quantityOfHeaders(List<AccountTransactionV3> list) {
        int headers = 0;
        for (AccountTransactionV3 transaction : list) {
            if (transaction.isHeader()) {
                headers++;
            }
        }
        return headers;
    }

    /**
     * Chooses the removal by header count. With one header, it is removed only if it is the
     * completed header. With two, the work goes to removeSecondInstanceOfHeader. With zero, or
     * three or more, the list is left unchanged.
     */
    public static void removeInstanceOfCompletedTransactionsHeader(List<AccountTransactionV3> list) {

        int headerCount = quantityOfHeaders(list);
        switch (headerCount) {
            case 1:
                removeRemainingHeader(list);
                break;
            case 2:
                removeSecondInstanceOfHeader(list);
                break;
            default:
        }

    }

    /**
     * Removes the first header whose pending flag is false and stops there, leaving a pending
     * header in place.
     */
    public static void removeRemainingHeader(List<AccountTransactionV3> list) {
        for (int i = 0; i < list.size(); i++) {
            AccountTransactionV3 transaction = list.get(i);
            if (transaction.isHeader() && !transaction.isPendingTransaction()) {
                list.remove(i);
                return;
            }
        }
    }

    /**
     * Removes headers not flagged pending while scanning forward and, unlike
     * removeRemainingHeader, keeps scanning after a removal.
     */
    public static void removeSecondInstanceOfHeader(List<AccountTransactionV3> list) {
        for (int i = 0; i < list.size(); i++) {
            AccountTransactionV3 transaction = list.get(i);
            if (transaction.isHeader() && !transaction.isPendingTransaction()) {
                list.remove(i);
            }
        }
    }
}
