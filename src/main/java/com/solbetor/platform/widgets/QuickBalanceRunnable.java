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
    // Only selector 0 runs runPostedAction0; every other value runs runPostedAction1.
    switch(selector) {
      case 0:
      QuickBalance.runPostedAction0(this.balance);
      return;
      default:
      QuickBalance.runPostedAction1(this.balance);
      return;
    }
  }

  public final int selector;

  public final QuickBalance balance;
}
