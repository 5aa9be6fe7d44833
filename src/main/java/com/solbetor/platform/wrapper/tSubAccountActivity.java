/*
 * Brand sub-account screen, inheriting all behaviour from SubAccountActivity unchanged.
 */
package com.solbetor.platform.wrapper;

import com.solbetor.platform.subaccount.SubAccountActivity;

public class tSubAccountActivity extends SubAccountActivity {
}
