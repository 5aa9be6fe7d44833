package com.solbetor.platform.wrapper;

import android.os.Bundle;

import com.solbetor.platform.activatecard.ActivateCardActivity;
import com.solbetor.platform.activatecard.ActivateCardEnterNumberFragment;

public class tActivateCardActivity extends ActivateCardActivity {

    public static class EnterNumberFragment extends ActivateCardEnterNumberFragment {
    }

    @Override
    public ActivateCardEnterNumberFragment getActivateCardEnterNumberFragment(Bundle bundle) {
        EnterNumberFragment fragment = new EnterNumberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
