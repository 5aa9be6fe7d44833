/*
 * Focus listener for fields in the available-balance binding. It holds no fragment and passes the
 * binding, the view and the new focus state to a static NotificationSettingsFragment handler.
 */
package com.solbetor.platform.ui.profile.notificationsettings;

import android.view.View;

import com.solbetor.platform.databinding.NotificationSettingsAvailableBalanceBinding;

public final class NotificationSettingsFocusHandler implements View.OnFocusChangeListener {
    public final int index;
    public final NotificationSettingsAvailableBalanceBinding binding;

    public NotificationSettingsFocusHandler(NotificationSettingsAvailableBalanceBinding notificationSettingsAvailableBalanceBinding, int index) {
        this.index = index;
        this.binding = notificationSettingsAvailableBalanceBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Index 0 selects the amount handler, and every other value selects the threshold handler.
        if (this.index != 0) {
            NotificationSettingsFragment.onThresholdFocusChanged(this.binding, view, hasFocus);
        } else {
            NotificationSettingsFragment.onAmountFocusChanged(this.binding, view, hasFocus);
        }
    }
}
