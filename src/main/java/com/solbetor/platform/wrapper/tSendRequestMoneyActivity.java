/*
 * Brand send and request screen, inheriting all behaviour from SendRequestMoneyActivity unchanged.
 */
package com.solbetor.platform.wrapper;

import com.solbetor.platform.sendrequestmoney.SendRequestMoneyActivity;

public class tSendRequestMoneyActivity extends SendRequestMoneyActivity {
}
