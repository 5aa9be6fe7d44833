package com.solbetor.platform.wrapper;

import com.solbetor.platform.checkwriting.CheckWritingActivity;

public class tCheckWritingActivity extends CheckWritingActivity {

    /**
     * The payee's address completes the payee: the check's details, now with the payee, are checked again.
     */
    @Override
    public void onPayeeAddressEntered(CheckWritingDetails checkWritingDetails) {
        data = checkWritingDetails;
        onAmountEntered(checkWritingDetails.mAmount, 0, null);
    }
}
