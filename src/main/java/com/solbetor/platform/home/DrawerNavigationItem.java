/*
 * Immutable description of one drawer row. It holds the row's Navigation value, its label, icon
 * ids for the active and inactive looks, whether it is active, and the Activity class linked to
 * it. DrawerNavigationItemsList finds rows by their Navigation value.
 */
package com.solbetor.platform.home;

/**
 * One row of the home navigation drawer: a header, a divider line or a place the drawer opens.
 */
public class DrawerNavigationItem {

    public enum Navigation {
        HEADER, LINE, TRANSACTIONS, NOTIFICATIONS, ADD_MONEY, PAY_BILL, SEND_AND_REQUEST, TRANSFER, WRITE_CHECK,
        RIA_MONEY_TRANSFER, RIA_MONEY_TRANSFER_TO_OTHERS, CASH_BACK, AMEX_OFFERS, ATM_FINDER, LOAD_LOCATIONS,
        REPLACE_A_CARD, VIRTUAL_CARD, LEGAL_PRIVACY
    }

    private final Navigation mNavigation;
    private final String mName;
    private final int mActiveIconId;
    private final int mInactiveIconId;
    private final boolean mActive;
    private final Class<?> mActivity;

    public DrawerNavigationItem(Navigation navigation, String name, int activeIconId, int inactiveIconId,
                                boolean active, Class<?> activity) {
        mNavigation = navigation;
        mName = name;
        mActiveIconId = activeIconId;
        mInactiveIconId = inactiveIconId;
        mActive = active;
        mActivity = activity;
    }

    public Navigation getNagivation() {
        return mNavigation;
    }

    public String getName() {
        return mName;
    }

    /**
     * A resource id of 0 is never a valid Android resource, so 0 here means no icon. Only the
     * active id is checked.
     */
    public boolean hasIcon() {
        return mActiveIconId != 0;
    }

    public int getActiveIconId() {
        return mActiveIconId;
    }

    public int getInactiveId() {
        return mInactiveIconId;
    }

    public boolean isActive() {
        return mActive;
    }

    public Class<?> getActivity() {
        return mActivity;
    }
}
