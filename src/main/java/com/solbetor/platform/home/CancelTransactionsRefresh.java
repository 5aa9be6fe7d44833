package com.solbetor.platform.home;

/**
 * Event: stop the transaction refresh that is under way.
 */
public class CancelTransactionsRefresh {
}
