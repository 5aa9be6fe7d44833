/*
 * Reads the account status from the launching intent and, on first creation only, shows the locked
 * or pending fragment built from that status.
 */
package com.solbetor.platform.login;

import android.os.Bundle;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.sdk.wire.subclasses.AccountStatusV2;

public class AccountLockedPendingActivity extends CIMPActionActivity
{
    public static final String ACCOUNT_STATUS = "ACCOUNT_STATUS";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Skipped on recreation, where the restored fragment is kept instead of adding a second
        // one.
        if (savedInstanceState == null)
        {
            AccountStatusV2 status = (AccountStatusV2) getIntent().getSerializableExtra(ACCOUNT_STATUS);
            AccountLockedPendingFragment fragment = AccountLockedPendingFragment.newInstance(status);
            swapFragment(fragment, false, false);
        }
    }

}
