/*
 * Routes clicks on the notification settings screen to one of three NotificationSettingsFragment
 * handlers, chosen by the index fixed at construction. The clicked View is passed on unchanged.
 */
package com.solbetor.platform.ui.profile.notificationsettings;

import android.view.View;

public final class NotificationSettingsActionClickHandler implements View.OnClickListener {
    public final int index;
    public final NotificationSettingsFragment fragment;

    public NotificationSettingsActionClickHandler(NotificationSettingsFragment notificationSettingsFragment, int index) {
        this.index = index;
        this.fragment = notificationSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                NotificationSettingsFragment.onInfoClicked(this.fragment, view);
                return;
            case 1:
                NotificationSettingsFragment.onSaveClicked(this.fragment, view);
                return;
            // Index 2 and any other value outside 0 and 1 fall through to the back handler.
            default:
                NotificationSettingsFragment.onBackClicked(this.fragment, view);
                return;
        }
    }
}
