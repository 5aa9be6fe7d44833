package com.solbetor.platform.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * This Fragment shows an empty screen and allows the user to have one or two buttons
 * based on the enable buttons flag.  The back and home actions return to the previous step
 * of the current action flow.
 */
public class CIMPEmptySetsFragment extends CIMPActionFragment<CIMPEmptySetsFragment.CIMPEmptySetsFragmentListener> {
    /**
     * These are the argument keys this fragment reads. Missing text keys leave the matching view
     * as the layout defines it.
     */
    public static final String EXTRA_HEADER_MESSAGE = "extra_header_message";
    public static final String EXTRA_DESCRIPTION_ONE = "extra_description_one";
    public static final String BUTTON_ONE_TEXT = "extra_button_one";
    public static final String BUTTON_TWO_TEXT = "extra_button_two";
    public static final String EXTRA_ACTION_BAR_TITLE_RESOURCE = "extra_title_resource";
    public static final String EXTRA_CALLBACK = "extra_callback";
    public static final String EXTRA_EMPTY_IMAGE = "extra_empty_image";
    public static final String EXTRA_ENABLE_BUTTONS = "extra_enable_buttons";
    public static String SECURITY_CAN_CREATE_SUB_ACCOUNT = "SecurityCanCreateSubAccount";
    public static String SECURITY_CAN_CREATE_RESERVE_ACCOUNT = "SecurityCanCreateReserveAccount";
    public static String USE_EVENT_BUS_NOTIFICATION = "use_event_bus_notification";

    public static String FRAGMENT_TAG = "CIMPEmptySetsFragment";

    public ImageView mEmptyImage;
    public TypefaceTextView mHeader;
    public TypefaceTextView mDescriptionOne;
    public TypefaceButton mButtonOne;
    public TypefaceButton mButtonTwo;
    public LinearLayout mButtonView;

    /**
     * Returns an instance of this fragment.
     *
     * @param arguments The settable parameter that include the callback and the layout identifiers.
     * @return An empty sets fragment instance.
     */
    public static CIMPEmptySetsFragment newInstance(Bundle arguments) {
        CIMPEmptySetsFragment fragment = new CIMPEmptySetsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        if (getArguments().containsKey(EXTRA_ACTION_BAR_TITLE_RESOURCE)) {
            return getArguments().getInt(EXTRA_ACTION_BAR_TITLE_RESOURCE);
        } else return R.string.fragment_add_money_enter_amount_title;
    }

    @Override
    public void onBackClicked() {
        // Back and home step back in the flow and set no result. The confirmation screen, by
        // contrast, finishes the flow.
        getCallback().onFragmentActionBack();
    }

    @Override
    public void onHomeLogoClick() {
        getCallback().onFragmentActionBack();
    }

    @Override
    public int getLayout() {
        return R.layout.common__empty_sets;
    }

    @Override
    public View onInitFragment(View rootView, Bundle savedInstanceState) {
        // All three flags default to false. A missing permission key therefore shows the no-access
        // toast instead of the dialog.
        final boolean canCreateSubaccountAccount = getArguments().getBoolean(SECURITY_CAN_CREATE_SUB_ACCOUNT, false);
        final boolean canCreateReserveAccount = getArguments().getBoolean(SECURITY_CAN_CREATE_RESERVE_ACCOUNT, false);
        final boolean useEventBusNotification = getArguments().getBoolean(USE_EVENT_BUS_NOTIFICATION, false);

        mEmptyImage = (ImageView) rootView.findViewById(R.id.common_empty_sets_image);
        mHeader = (TypefaceTextView) rootView.findViewById(R.id.common_empty_sets_label_title);
        mDescriptionOne = (TypefaceTextView) rootView.findViewById(R.id.common_empty_sets_label_description);
        mButtonOne = (TypefaceButton) rootView.findViewById(R.id.common_empty_sets_button_one);
        mButtonTwo = (TypefaceButton) rootView.findViewById(R.id.common_empty_sets_button_two);
        mButtonView = (LinearLayout) rootView.findViewById(R.id.button_view);

        if (getArguments().containsKey(EXTRA_EMPTY_IMAGE)) {
            setCustomConfirmImage(mEmptyImage, getBundleInteger(EXTRA_EMPTY_IMAGE, -1));
        }

        if (getArguments().containsKey(EXTRA_HEADER_MESSAGE)) {
            setTypefaceTextView(mHeader, getBundleString(EXTRA_HEADER_MESSAGE, ""));
        }

        if (getArguments().containsKey(EXTRA_DESCRIPTION_ONE)) {
            setTypefaceTextView(mDescriptionOne, getBundleString(EXTRA_DESCRIPTION_ONE, ""));
        }

        // A button becomes visible once its text is supplied, but the container holding both
        // buttons only shows when EXTRA_ENABLE_BUTTONS is true. Both conditions are needed for a
        // button to appear.
        if (getArguments().containsKey(BUTTON_ONE_TEXT)) {
            setTypefaceButton(mButtonOne, getBundleString(BUTTON_ONE_TEXT, ""));
        }

        if (getArguments().containsKey(BUTTON_TWO_TEXT)) {
            setTypefaceButton(mButtonTwo, getBundleString(BUTTON_TWO_TEXT, ""));
        }

        if (getArguments().getBoolean(EXTRA_ENABLE_BUTTONS, false)) {
            mButtonView.setVisibility(View.VISIBLE);
        }

        mButtonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event bus takes precedence over the permission check. The post is sticky, so
                // a subscriber that registers later still receives the last BUTTON_ONE_CLICK until
                // it is removed.
                if(useEventBusNotification){
                    EventBus.getDefault().postSticky(EmptySetsFragmentActions.BUTTON_ONE_CLICK);
                } else if (canCreateSubaccountAccount) {
                    showCancelConfirmationSubaccountDialog(getActivity(),
                            getString(getAttributeResourceID(R.attr.StringHomeEmptySubAccountExitPopupUrl)));
                } else {
                    showToast(getString(getAttributeResourceID(R.attr.StringHomeEmptySubAccountNoSecurityAccess)));
                }
            }
        });

        mButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Button two has no event-bus path. It always goes through the reserve-account
                // permission check.
                if (canCreateReserveAccount) {
                    showCancelConfirmationReserveDialog(getActivity(),
                            getString(getAttributeResourceID(R.attr.StringHomeEmptyReserveveAccountExitPopupUrl)));
                } else {
                    showToast(getString(R.string.home_empty_reserve_account_no_security_function));
                }
            }
        });

        return rootView;
    }

    /**
     * Shows an external link alert for the reserve account creation.
     *
     * @param context      The context of the fragment to display the alert.
     * @param exitLinkUrl The URL of the external link.
     */
    public void showCancelConfirmationReserveDialog(Context context, String exitLinkUrl) {
        DialogHelper.showExternalLinkModalAlert(context, context.getString(R.string.home_empty_reserve_account_exit_popup_title), context.getString(getAttributeResourceID(R.attr.StringHomeEmptyReserveveAccountExitPopupMessage)),
                exitLinkUrl, -1);
    }

    /**
     * Shows an external link alert for the subaccount creation.
     *
     * @param context       The context of the fragment to display the alert.
     * @param exitLinkUrl  The URL of the external link.
     */
    public void showCancelConfirmationSubaccountDialog(Context context, String exitLinkUrl) {
        DialogHelper.showExternalLinkModalAlert(context, context.getString(R.string.home_empty_subaccount_exit_popup_title), context.getString(getAttributeResourceID(R.attr.StringHomeEmptySubAccountExitPopupMessage)),
                exitLinkUrl, -1);
    }

    /**
     * Use this method if you want to manually assign a predefined confirm image.
     *
     * @param imageView        The ImageView that we will be replacing the image src from
     * @param drawableResource The resoure identifier which will be loaded into the ImageView
     */
    private void setCustomConfirmImage(ImageView imageView, int drawableResource) {
        imageView.setImageResource(drawableResource);
    }

    /**
     * Unlike the confirmation screen, text is set as plain text without HTML parsing. Visibility
     * is not changed, so the header and description rely on the layout.
     */
    private void setTypefaceTextView(TypefaceTextView textView, String text) {
        textView.setText(text);
    }

    private void setTypefaceButton(TypefaceButton button, String text) {
        button.setVisibility(View.VISIBLE);
        button.setText(text);
    }

    /**
     * This callback should be implemented to perform any actions regarding the current action flow.
     * You don't necessarily need to use all the methods available on the listener.
     */
    public interface CIMPEmptySetsFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
    }

    /**
     * This is posted by button one only when USE_EVENT_BUS_NOTIFICATION is true.
     */
    public enum EmptySetsFragmentActions {
        BUTTON_ONE_CLICK,
    }

}
