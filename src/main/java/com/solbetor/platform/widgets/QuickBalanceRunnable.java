package com.solbetor.platform.widgets;

/**
 * Runs one of two QuickBalance actions, picked by the selector.
 */
public final class QuickBalanceRunnable implements Runnable {
  public QuickBalanceRunnable(QuickBalance balance, int selector) {
    this.selector = selector;
    this.balance = balance;
  }

  @Override
  public final void run() {
    // Only selector 0 runs showSwipeHint; every other value runs hideBalance.
    switch(selector) {
      case 0:
      QuickBalance.showSwipeHint(this.balance);
      return;
      default:
      QuickBalance.hideBalance(this.balance);
      return;
    }
  }

  public final int selector;

  public final QuickBalance balance;
}
