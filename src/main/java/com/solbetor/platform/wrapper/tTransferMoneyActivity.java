/*
 * Brand transfer screen, inheriting all behaviour from TransferMoneyActivity unchanged.
 */
package com.solbetor.platform.wrapper;

import com.solbetor.platform.transfermoney.TransferMoneyActivity;

public class tTransferMoneyActivity extends TransferMoneyActivity {
}
