/*
 * Brand transaction screen, inheriting all behaviour from TransactionActivity unchanged.
 */
package com.solbetor.platform.wrapper;

import com.solbetor.platform.home.transaction.TransactionActivity;

public class tTransactionActivity extends TransactionActivity {
}
