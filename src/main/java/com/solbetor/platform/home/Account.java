/*
 * Model for one entry of the home account switcher. It holds the entry's balance, its pending and
 * completed transaction lists, and a PaginationState for loading those lists. Identity is type
 * plus index, so equals and hashCode ignore the name, balance and transactions. update moves the
 * mutable parts from another instance with the same identity. Completed transactions grow at the
 * end as pages arrive, or at the front as newer deltas with held items filtered out.
 */
package com.solbetor.platform.home;

import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the home account switcher: the main account, a sub-account, the reserve account,
 * the smart purse or a "create" entry, with the transactions loaded for it so far.
 */
public class Account implements Serializable {

    public enum Type {MAIN_ACCOUNT, SUB_ACCOUNT, PDA_ACCOUNT, SMART_PURSE, CREATE_SUB_ACCOUNT, CREATE_PDA_ACCOUNT}

    /**
     * Where paging of the transaction list stands for this account.
     */
    public static class PaginationState implements Serializable {

        public enum Type {ACCOUNT_SWITCH, PAGINATION, PULL_TO_REFRESH, RETRY}  // the transaction handlers switch on the ordinal: 1 is PAGINATION

        public int offset;
        public long timeStamp;
        public boolean isUpdating;
        public boolean hasMore = true;
        public Type mType = Type.ACCOUNT_SWITCH;
        public boolean mRetryPagination;
        public boolean mIsCompleteTransactionInitiated;

        /**
         * Starts paging over from the first offset. isUpdating and mType are left untouched, so a
         * load under way and the kind of load that started it survive a reset.
         */
        public void reset() {
            offset = 0;
            timeStamp = 0;
            hasMore = true;
            mRetryPagination = false;
            mIsCompleteTransactionInitiated = false;
        }
    }

    private final String mAccountName;
    private BigDecimal mAvailableBalance;
    private final Type mAccountType;
    private final int mIndex;
    private final String mAccountEmail;
    /**
     * Both lists start empty rather than null. The setters copy their argument, but update shares
     * lists by reference.
     */
    private List<AccountTransactionV3> mCurrentPendingTransactions = new ArrayList<>();
    private List<AccountTransactionV3> mCurrentCompletedTransactions = new ArrayList<>();
    public PaginationState mPaginationState = new PaginationState();

    public Account(String accountName, BigDecimal availableBalance, Type accountType, int index, String accountEmail) {
        mAccountName = accountName;
        mAvailableBalance = availableBalance;
        mAccountType = accountType;
        mIndex = index;
        mAccountEmail = accountEmail;
    }

    public String getAccountName() {
        return mAccountName;
    }

    public BigDecimal getAvailableBalance() {
        return mAvailableBalance;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        mAvailableBalance = availableBalance;
    }

    public Type getAccountType() {
        return mAccountType;
    }

    public String getAccountEmail() {
        return mAccountEmail;
    }

    public List<AccountTransactionV3> getCurrentPendingTransactions() {
        return mCurrentPendingTransactions;
    }

    /**
     * Copies the list, so later changes to the caller's list don't reach this account. A null
     * argument throws NullPointerException from the ArrayList constructor.
     */
    public void setCurrentPendingTransactions(List<AccountTransactionV3> transactions) {
        mCurrentPendingTransactions = new ArrayList<>(transactions);
    }

    public List<AccountTransactionV3> getCurrentCompletedTransactions() {
        return mCurrentCompletedTransactions;
    }

    public void setCurrentCompletedTransactions(List<AccountTransactionV3> transactions) {
        mCurrentCompletedTransactions = new ArrayList<>(transactions);
    }

    /**
     * Appends in place with no duplicate check, unlike
     * addDeltaTransactionsToCompletedTransactions.
     */
    public void addCurrentCompletedTransactions(List<AccountTransactionV3> transactions) {
        mCurrentCompletedTransactions.addAll(transactions);
    }

    /**
     * Puts completed transactions newer than those held in front of them, skipping any already held.
     */
    public void addDeltaTransactionsToCompletedTransactions(List<AccountTransactionV3> transactions) {
        // Membership goes by AccountTransactionV3's equals and only against what is already held.
        // For example, held [C, D] and incoming [A, B, C] give delta [A, B] and a list of [A, B,
        // C, D]. An item repeated within the incoming list is added each time.
        List<AccountTransactionV3> delta = new ArrayList<>();
        for (AccountTransactionV3 transaction : transactions) {
            if (!mCurrentCompletedTransactions.contains(transaction)) {
                delta.add(transaction);
            }
        }
        mCurrentCompletedTransactions.addAll(0, delta);
    }

    public PaginationState getPaginationState() {
        return mPaginationState;
    }

    public void setPaginationState(PaginationState paginationState) {
        mPaginationState = paginationState;
    }

    /**
     * Takes the balance, transactions and paging of an account equal to this one.
     */
    public void update(Account account) {
        // These are references, not copies. After this call both accounts share the same
        // transaction lists and PaginationState, so a change through either shows in both. The
        // name, type, index and e-mail are not touched.
        mAvailableBalance = account.mAvailableBalance;
        mCurrentPendingTransactions = account.mCurrentPendingTransactions;
        mCurrentCompletedTransactions = account.mCurrentCompletedTransactions;
        mPaginationState = account.mPaginationState;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Account)) {
            return false;
        }
        Account other = (Account) o;
        return mAccountType == other.mAccountType && mIndex == other.mIndex;
    }

    @Override
    public int hashCode() {
        return mAccountType.hashCode() * 31 + mIndex;
    }
}
