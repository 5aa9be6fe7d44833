/*
 * Part of the old backend stand-in: the users, data and routes of the old program's move-money jobs (transfer, send and request money, check writing, bill pay, reserve schedule, transaction details, forgot PIN).
 */
package com.solbetor.stubs.oldbackend;

final class MoveMoneyRoutes {
    private MoveMoneyRoutes() {
    }

    static void register(OldBackend backend) {
    }
}
