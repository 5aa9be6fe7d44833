/*
 * Kotlin one-argument function that passes a value to one of two NotificationSettingsFragment
 * handlers and returns that handler's result. The fragment and the available-balance binding
 * captured at construction go along with the value.
 */
package com.solbetor.platform.ui.profile.notificationsettings;

import com.solbetor.platform.databinding.NotificationSettingsAvailableBalanceBinding;
import com.solbetor.platform.models.network.response.GetNotificationPreferencesResponse;

import kotlin.jvm.functions.Function1;

public final class NotificationSettingsBindingFunction implements Function1 {
    public final int index;
    public final NotificationSettingsFragment fragment;
    public final NotificationSettingsAvailableBalanceBinding binding;

    public NotificationSettingsBindingFunction(NotificationSettingsFragment notificationSettingsFragment, NotificationSettingsAvailableBalanceBinding notificationSettingsAvailableBalanceBinding, int index) {
        this.index = index;
        this.fragment = notificationSettingsFragment;
        this.binding = notificationSettingsAvailableBalanceBinding;
    }

    @Override
    public final Object invoke(Object value) {
        // Only index 0 means preferences were loaded. Every other index, negatives included,
        // treats the value as the balance-alert Boolean, so a value of the wrong type throws
        // ClassCastException.
        if (this.index != 0) {
            return NotificationSettingsFragment.onBalanceAlertChanged(this.fragment, this.binding, (Boolean) value);
        }
        return NotificationSettingsFragment.onPreferencesLoaded(this.fragment, this.binding, (GetNotificationPreferencesResponse) value);
    }
}
