package com.solbetor.platform.login;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solbetor.platform.R;

/**
 * <p>
 * Strictly for QuickBalance
 */
public class LoginEnterSecurityAnswerFragmentQuickBalance extends LoginEnterSecurityAnswerFragment {

    /**
     * Writes the same two argument keys as the parent, so the inherited onCreate reads them; it
     * only changes the concrete class created.
     */
    public static LoginEnterSecurityAnswerFragmentQuickBalance newInstance(String securityPhrase, String partialAuthToken) {

        LoginEnterSecurityAnswerFragmentQuickBalance f = new LoginEnterSecurityAnswerFragmentQuickBalance();

        Bundle b = new Bundle();
        b.putString(SECURITY_PHRASE, securityPhrase);
        b.putString(PARTIAL_AUTH_TOKEN, partialAuthToken);

        f.setArguments(b);

        return f;
    }

    @Override
    public boolean allowViewToScroll() {
        return true;
    }

    @Override
    public void initLegalButton(View v) {
        LinearLayout tv = (LinearLayout) v.findViewById(R.id.login_head_label_copyright);
        increaseTouchableArea(tv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCallback().onLegalClick();
            }
        });
    }

    @Override
    public void initLogo(final View v) {
        // QB doesn't animate the logo
    }

    @Override
    public int getLayout() {
        // This layout must still hold every id the inherited onInitFragment looks up, since those
        // views are used without null checks.
        return R.layout.login__enter_security_answer_fragment_quick_balance;
    }
}
