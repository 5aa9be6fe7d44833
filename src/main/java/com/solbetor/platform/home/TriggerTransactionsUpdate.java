package com.solbetor.platform.home;

/**
 * Event: reload the transactions of the displayed account.
 */
public class TriggerTransactionsUpdate {
}
