/*
 * Dialog show listener that forwards the shown DialogInterface to the balance, deposit or payment
 * dialog handler on NotificationSettingsFragment, picked by the index fixed at construction.
 */
package com.solbetor.platform.ui.profile.notificationsettings;

import android.content.DialogInterface;

public final class NotificationSettingsShowHandler implements DialogInterface.OnShowListener {
    public final int index;
    public final NotificationSettingsFragment fragment;

    public NotificationSettingsShowHandler(NotificationSettingsFragment notificationSettingsFragment, int index) {
        this.index = index;
        this.fragment = notificationSettingsFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The index values line up with NotificationSettingsDismissHandler: 0 is balance, 1 is
        // deposit and anything else is payment.
        switch (this.index) {
            case 0:
                NotificationSettingsFragment.onBalanceDialogShown(this.fragment, dialogInterface);
                return;
            case 1:
                NotificationSettingsFragment.onDepositDialogShown(this.fragment, dialogInterface);
                return;
            // Index 2 and any value besides 0 and 1 reach the payment-dialog handler.
            default:
                NotificationSettingsFragment.onPaymentDialogShown(this.fragment, dialogInterface);
                return;
        }
    }
}
