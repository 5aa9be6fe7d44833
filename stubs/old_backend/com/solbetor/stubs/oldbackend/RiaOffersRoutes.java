/*
 * Part of the old backend stand-in: the users, data and routes of the old program's Ria money transfer, Amex offers, cash back and legal jobs.
 */
package com.solbetor.stubs.oldbackend;

final class RiaOffersRoutes {
    private RiaOffersRoutes() {
    }

    static void register(OldBackend backend) {
    }
}
