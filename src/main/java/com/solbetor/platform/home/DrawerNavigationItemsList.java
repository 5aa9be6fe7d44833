/*
 * ArrayList of drawer rows that can also report the index of four particular rows by their
 * Navigation value.
 */
package com.solbetor.platform.home;

import java.util.ArrayList;

/**
 * The rows of the home navigation drawer, with the positions of the places home returns to.
 */
public class DrawerNavigationItemsList extends ArrayList<DrawerNavigationItem> {

    /**
     * Scans for the first row with that Navigation value and returns -1 when none matches, so
     * callers must check before using the result as an index. For example, [HEADER, LINE,
     * TRANSACTIONS] gives 2 for TRANSACTIONS.
     */
    private int positionOf(DrawerNavigationItem.Navigation navigation) {
        for (int i = 0; i < size(); i++) {
            if (get(i).getNagivation() == navigation) {
                return i;
            }
        }
        return -1;
    }

    public int getTransactionsNavigationItemPosition() {
        return positionOf(DrawerNavigationItem.Navigation.TRANSACTIONS);
    }

    public int getRiaItemPosition() {
        return positionOf(DrawerNavigationItem.Navigation.RIA_MONEY_TRANSFER);
    }

    public int getRiaTransferItemPosition() {
        return positionOf(DrawerNavigationItem.Navigation.RIA_MONEY_TRANSFER_TO_OTHERS);
    }

    public int getTransactionCashbackItemPosition() {
        return positionOf(DrawerNavigationItem.Navigation.CASH_BACK);
    }
}
