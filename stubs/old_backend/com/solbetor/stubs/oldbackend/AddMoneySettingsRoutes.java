/*
 * Part of the old backend stand-in: the users, data and routes of the old program's add-money, settings and after-login jobs (linked cards and banks, check deposit, settings, activate card, quick balance, fingerprint, e-mail, sub-account, SSO).
 */
package com.solbetor.stubs.oldbackend;

final class AddMoneySettingsRoutes {
    private AddMoneySettingsRoutes() {
    }

    static void register(OldBackend backend) {
    }
}
