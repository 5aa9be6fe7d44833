/*
 * Brand quick balance setup screen, inheriting all behaviour from SetupQuickBalanceActivity
 * unchanged.
 */
package com.solbetor.platform.wrapper;

import com.solbetor.platform.setupquickbalance.SetupQuickBalanceActivity;

public class tSetupQuickBalanceActivity extends SetupQuickBalanceActivity {
}
