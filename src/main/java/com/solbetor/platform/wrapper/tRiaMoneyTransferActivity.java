/*
 * Brand money transfer screen, inheriting all behaviour from RiaMoneyTransferActivity unchanged.
 */
package com.solbetor.platform.wrapper;

import com.solbetor.platform.riamoneytransfer.RiaMoneyTransferActivity;

public class tRiaMoneyTransferActivity extends RiaMoneyTransferActivity {
}
