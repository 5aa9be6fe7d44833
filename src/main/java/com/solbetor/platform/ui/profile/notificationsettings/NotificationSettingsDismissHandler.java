/*
 * Dialog dismiss listener that forwards to the balance, deposit or payment dialog handler on
 * NotificationSettingsFragment, chosen by the index set at construction. The dismissed
 * DialogInterface is passed through.
 */
package com.solbetor.platform.ui.profile.notificationsettings;

import android.content.DialogInterface;

public final class NotificationSettingsDismissHandler implements DialogInterface.OnDismissListener {
    /**
     * The index is fixed per instance, so a listener stays tied to one kind of dialog.
     */
    public final int index;
    public final NotificationSettingsFragment fragment;

    public NotificationSettingsDismissHandler(NotificationSettingsFragment notificationSettingsFragment, int index) {
        this.index = index;
        this.fragment = notificationSettingsFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                NotificationSettingsFragment.onBalanceDialogDismissed(this.fragment, dialogInterface);
                return;
            case 1:
                NotificationSettingsFragment.onDepositDialogDismissed(this.fragment, dialogInterface);
                return;
            // Index 2 and any other unlisted index go to the payment-dialog handler.
            default:
                NotificationSettingsFragment.onPaymentDialogDismissed(this.fragment, dialogInterface);
                return;
        }
    }
}
