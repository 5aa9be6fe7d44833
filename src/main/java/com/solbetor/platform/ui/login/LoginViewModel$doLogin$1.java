package com.solbetor.platform.ui.login;

import com.google.firebase.crashlytics.KeyValueBuilder;

import kotlin.Unit;

/** The Crashlytics keys doLogin sets after each attempt (LoginResultCallback's last case). */
final class LoginViewModel$doLogin$1 {
    private LoginViewModel$doLogin$1() {
    }

    static Unit addSessionIdKey(LoginViewModel viewModel, KeyValueBuilder builder) {
        builder.key("session_id", viewModel.getSessionManager().getSessionId());
        return Unit.INSTANCE;
    }
}
