/*
 * Part of the old backend stand-in: the users, data and routes of the old program's home and login jobs beyond the first path (fingerprint login, forgot credentials, transactions, requests, fee summary, locked accounts).
 */
package com.solbetor.stubs.oldbackend;

final class HomeLoginRoutes {
    private HomeLoginRoutes() {
    }

    static void register(OldBackend backend) {
    }
}
