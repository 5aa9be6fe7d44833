/*
 * Brand bill payment screen, inheriting all behaviour from PayABillActivity unchanged.
 */
package com.solbetor.platform.wrapper;

import com.solbetor.platform.payabill.PayABillActivity;

public class tPayABillActivity extends PayABillActivity {
}
