/*
 * Shows a fraud notice whose only action is a Continue button that notifies the host listener. It
 * also returns true from showAvailableBalance and sets up the shared footer.
 */
package com.solbetor.platform.riamoneytransfer;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.FooterUtils;
import com.solbetor.platform.widget.FooterView;
import com.solbetor.platform.widget.TypefaceButton;

public class RiaConsumerFraudNoticeFragment extends CIMPActionFragment<RiaConsumerFraudNoticeFragment.RiaConsumerFraudNoticeFragmentListener> {

    public static final String FRAGMENT_TAG = RiaConsumerFraudNoticeFragment.class.getSimpleName();

    @BindView(R.id.ria_consumer_fraud_notice_continue_btn)
    public TypefaceButton mContinueButton;

    public static RiaConsumerFraudNoticeFragment newInstance() {
        return new RiaConsumerFraudNoticeFragment();
    }

    @Override
    public String getFragmentTag() {

        return FRAGMENT_TAG;
    }

    @Override
    public int getLayout() {

        return R.layout.ria_consumer_fraud_notice_fragment;
    }

    @Override
    public int getFragmentTitleResource() {

        return R.string.ria_consumer_fraud_notice_fragment_header;
    }

    @Override
    public boolean showAvailableBalance() {

        // Returning true opts this screen into showing the available balance.
        return true;
    }

    @Override
    public View onInitFragment(View fragmentContentView, Bundle savedInstanceState) {

        mContinueButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                // There is no check before this call; every click is forwarded to the host.
                getCallback().onRiaConsumerFraudNoticeContinueButtonClick();
            }
        });

        FooterView lFooterView = (FooterView) fragmentContentView.findViewById(R.id.ria_footer_view);
        setupFragmentFooter(FooterUtils.FragmentTypeEnum.RiaSendToOthersFragment, lFooterView);

        return fragmentContentView;
    }

    /**
     * Implemented by the host to receive the Continue click from the notice.
     */
    public interface RiaConsumerFraudNoticeFragmentListener extends CIMPBaseActionFragmentListener {

        void onRiaConsumerFraudNoticeContinueButtonClick();
    }
}
