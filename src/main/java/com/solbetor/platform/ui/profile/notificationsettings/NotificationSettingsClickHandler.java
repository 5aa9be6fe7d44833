/*
 * Click listener for the available-balance section of notification settings. It carries the
 * fragment and that section's binding, and it forwards each click, with both, to the save, cancel
 * or edit handler on NotificationSettingsFragment.
 */
package com.solbetor.platform.ui.profile.notificationsettings;

import android.view.View;

import com.solbetor.platform.databinding.NotificationSettingsAvailableBalanceBinding;

public final class NotificationSettingsClickHandler implements View.OnClickListener {
    public final int index;
    public final NotificationSettingsFragment fragment;
    public final NotificationSettingsAvailableBalanceBinding binding;

    // Always dispatches to the third handler.
    public NotificationSettingsClickHandler(NotificationSettingsAvailableBalanceBinding notificationSettingsAvailableBalanceBinding, NotificationSettingsFragment notificationSettingsFragment) {
        this.index = 2;
        this.binding = notificationSettingsAvailableBalanceBinding;
        this.fragment = notificationSettingsFragment;
    }

    /**
     * General constructor, where the index picks the handler: 0 is save, 1 is cancel and anything
     * else is edit.
     */
    public NotificationSettingsClickHandler(NotificationSettingsFragment notificationSettingsFragment, NotificationSettingsAvailableBalanceBinding notificationSettingsAvailableBalanceBinding, int index) {
        this.index = index;
        this.fragment = notificationSettingsFragment;
        this.binding = notificationSettingsAvailableBalanceBinding;
    }

    @Override
    public final void onClick(View view) {
        // The handlers take the binding first and the fragment second, the reverse of this
        // constructor's parameter order.
        switch (this.index) {
            case 0:
                NotificationSettingsFragment.onBalanceSaveClicked(this.binding, this.fragment, view);
                return;
            case 1:
                NotificationSettingsFragment.onBalanceCancelClicked(this.binding, this.fragment, view);
                return;
            // Reached for index 2, as set by the two-argument constructor, and for any unlisted
            // index.
            default:
                NotificationSettingsFragment.onBalanceEditClicked(this.binding, this.fragment, view);
                return;
        }
    }
}
