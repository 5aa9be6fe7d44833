/*
 * Takes a four-digit PIN through a transparent numeric-password EditText and shows progress as
 * four circle views whose background turns active per digit entered. Tapping any circle refocuses
 * that field and raises the keyboard. With autoSubmit on, reaching four characters reports the PIN
 * to the listener, along with mPayload when one was supplied. The calls depend on the fragment
 * lifecycle: onCreate reads the payload, onInitFragment finds the views, onActivityCreated builds
 * the watcher and listeners that use them, onStart attaches the watcher and clears the field, and
 * onResume/onPause register and unregister with EventBus. A sticky ServeResponseMessage with
 * errors clears the entry so the user can type again.
 */
package com.solbetor.platform.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.wire.subclasses.ServeResponseMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.nineoldandroids.view.ViewHelper;

/**
 * The type Cimp pin input fragment.
 */
public class CIMPPinInputFragment
        extends CIMPActionFragment<CIMPPinInputFragment.CIMPPinInputFragmentListener>
        implements View.OnClickListener {

    public static final String FRAGMENT_TAG = "CIMPPinInputFragment";
    /**
     * Callback id returned in pinInputResult and onForgotPinSubmit; it defaults to -1.
     */
    public static final String EXTRA_CALLBACK_ID = "extra_id";
    public static final String EXTRA_TITLE_RESOURCE = "extra_title_resource";
    /**
     * Presence alone shows the info label; the value is never read.
     */
    public static final String EXTRA_PIN_INFO_VISIBLE = "extra_pin_info_visible";
    public static final String EXTRA_PAYLOAD = "extra_payload";
    /**
     * Presence alone shows the forgot-flow info text and hides the forgot-PIN link.
     */
    public static final String PIN_PARENT_FRAGMENT = "parent_fragment";
    /**
     * Holds a string resource id for the forgot-PIN link text; without it,
     * common_pin_entry_forgot_pin is used.
     */
    public static final String EXTRA_FORGOT_RESOURCE = "EXTRA_FORGOT_RESOURCE";


    /**
     * Circle k (one to four) shows the active drawable while the hidden field holds at least k
     * characters.
     */
    public View mPinOne;
    public View mPinTwo;
    public View mPinThree;
    public View mPinFour;
    public TypefaceTextView mForgotPin;
    public TypefaceTextView mPinInfo;
    public EditText mPinInputET;
    /**
     * The same instance has to be passed to both addTextChangedListener in onStart and
     * removeTextChangedListener in onStop, so it is kept in a field.
     */
    public TextWatcher mTextChangeWatcher;
    /**
     * Filled in onCreate from EXTRA_PAYLOAD; when it is non-null, the three-argument
     * pinInputResult overload is used.
     */
    public Object mPayload;

    /**
     * When false, the watcher still updates the circles but never calls pinInputResult.
     */
    public boolean autoSubmit = true;

    /**
     * Returns a new instance of {@link CIMPPinInputFragment}
     *
     * @param extras argument extras
     * @return new instance of {@link CIMPPinInputFragment}
     */
    public static CIMPPinInputFragment newInstance(Bundle extras) {
        CIMPPinInputFragment fragment = new CIMPPinInputFragment();
        fragment.setArguments(extras);

        return fragment;
    }

    /**
     * ******************************************************************
     * ************************** Fragment Overrides
     * ******************************************************************
     */

    @Override
    public int getFragmentTitleResource() {
        if (getArguments().containsKey(EXTRA_TITLE_RESOURCE)) {
            // A present key is read as an int resource id; without the key, the default PIN title
            // is used.
            return getArguments().getInt(EXTRA_TITLE_RESOURCE);
        }

        return R.string.fragment_pin_input_title;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }



    @Override
    public boolean allowViewToScroll() {
        return false;
    }

    /**
     * ******************************************************************
     * ************************** Initialization
     * ******************************************************************
     */
    public void initViews() {
        mPinOne.setOnClickListener(this);
        mPinTwo.setOnClickListener(this);
        mPinThree.setOnClickListener(this);
        mPinFour.setOnClickListener(this);

        // Pin specific TextWatcher
        mTextChangeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: after typing "12" the length is 2, so circles one and two are active
                // and three and four show the default drawable; deleting a digit turns the last
                // active circle back to default.
                mPinOne.setBackgroundResource((s.length() > 0) ? getAttributeResourceID(R.attr.DrawablePinEntryCircleActive) : getAttributeResourceID(R.attr.DrawablePinEntryCircleDefault));
                mPinTwo.setBackgroundResource((s.length() > 1) ? getAttributeResourceID(R.attr.DrawablePinEntryCircleActive) : getAttributeResourceID(R.attr.DrawablePinEntryCircleDefault));
                mPinThree.setBackgroundResource((s.length() > 2) ? getAttributeResourceID(R.attr.DrawablePinEntryCircleActive) : getAttributeResourceID(R.attr.DrawablePinEntryCircleDefault));
                mPinFour.setBackgroundResource((s.length() > 3) ? getAttributeResourceID(R.attr.DrawablePinEntryCircleActive) : getAttributeResourceID(R.attr.DrawablePinEntryCircleDefault));

                if (autoSubmit) {
                    // s is the hidden field's own Editable, so its length matches the text read
                    // from mPinInputET below. This fires on each change that leaves four or more
                    // characters.
                    if (s.length() > 3) {
                        // The boolean returned by either overload is ignored; the keyboard is
                        // dismissed after the listener call in both branches.
                        if (mPayload != null) {
                            getCallback().pinInputResult(getArguments().getInt(EXTRA_CALLBACK_ID, -1), mPinInputET.getText().toString(), mPayload);
                            dismissKeyboard(getView());
                        } else {
                            getCallback().pinInputResult(getArguments().getInt(EXTRA_CALLBACK_ID, -1), mPinInputET.getText().toString());
                            dismissKeyboard(getView());
                        }
                    }
                }
            }
        };

        if (getArguments().containsKey(EXTRA_PIN_INFO_VISIBLE)) {
            mPinInfo.setVisibility(View.VISIBLE);
        }

        // Runs after the check above, so with both keys present the info label shows the
        // forgot-flow text and the forgot link is hidden.
        if (getArguments().containsKey(PIN_PARENT_FRAGMENT)) {
            mPinInfo.setVisibility(View.VISIBLE);
            mPinInfo.setText(getString(getAttributeResourceID(R.attr.StringForgotFlowPinInfo)));
            mForgotPin.setVisibility(View.GONE);
        }

        mForgotPin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissKeyboard(getView());
                // Reports the forgot-PIN tap with the callback id; the entered digits are not
                // passed.
                getCallback().onForgotPinSubmit(getArguments().getInt(EXTRA_CALLBACK_ID, -1));
            }
        });
    }

    /**
     * ******************************************************************
     * ************************** Callbacks
     * ******************************************************************
     */

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews uses the views found in onInitFragment, so those must already be set when this
        // runs. The watcher it builds takes effect only when onStart attaches it.
        initViews();
        mPinInputET.requestFocus(); // Bring focus on PIN field
        showKeyboard(mPinInputET);  // Show the soft keyboard
    }

    @Override
    public void onClick(View v) {
        // Shared handler for the four circles: every circle tap sends focus to the hidden field
        // and opens the keyboard.
        mPinInputET.requestFocus();
        showKeyboard(mPinInputET);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getArguments();
        // Only this method checks the arguments for null; the others call getArguments() directly,
        // so a bundle must be supplied.
        if (extras != null) {
            if (extras.containsKey(EXTRA_PAYLOAD))
                mPayload = extras.getSerializable(EXTRA_PAYLOAD);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ServeResponseMessage responseMessage) {
        if (responseMessage.hasErrors()) {
            EventBus.getDefault().removeStickyEvent(responseMessage);
            mPinInputET.setText("");
            showKeyboard(mPinInputET);
        }
    }

    @Override
    public View onInitFragment(View layoutView, Bundle savedInstanceState) {

        mPinInputET = (EditText) layoutView.findViewById(R.id.common_pin_textfield_entry_pin_box_hidden);
        // The field is made fully transparent rather than hidden, so it stays focusable and keeps
        // receiving keyboard input while the circles show progress.
        ViewHelper.setAlpha(mPinInputET, 0.0F);
        mPinOne = layoutView.findViewById(R.id.common_pin_textfield_entry_box_one);
        mPinTwo = layoutView.findViewById(R.id.common_pin_textfield_entry_box_two);
        mPinThree = layoutView.findViewById(R.id.common_pin_textfield_entry_box_three);
        mPinFour = layoutView.findViewById(R.id.common_pin_textfield_entry_box_four);
        mForgotPin = (TypefaceTextView) layoutView.findViewById(R.id.common_pin_entry_button_forgot_pin);
        if (getArguments().containsKey(EXTRA_FORGOT_RESOURCE)) {
            mForgotPin.setText(getString(getArguments().getInt(EXTRA_FORGOT_RESOURCE)));
        }else{
            mForgotPin.setText(getString(R.string.common_pin_entry_forgot_pin));
        }
        mPinInfo = (TypefaceTextView) layoutView.findViewById(R.id.common_pin_entry_label_info);

        // Requests a numeric keyboard and masks the typed digits.
        mPinInputET.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        return layoutView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so events are received only while the fragment
        // is resumed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The watcher is attached before the text is cleared, so this reset also resets the
        // circles. The watcher is removed in onStop, so it runs only while the fragment is started.
        mPinInputET.addTextChangedListener(mTextChangeWatcher);
        mPinInputET.setText("");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the soft keyboard before the watcher is detached.
        dismissKeyboard(getView());
        mPinInputET.removeTextChangedListener(mTextChangeWatcher);
    }

    @Override
    public int getLayout() {
        return R.layout.common__pin_entry_fragment;
    }

    /**
     * The interface Cimp pin input fragment listener.
     */
    public interface CIMPPinInputFragmentListener extends CIMPBaseActionFragmentListener {
        /**
         * Called when four digits are entered and no payload was supplied; id is the
         * EXTRA_CALLBACK_ID value or -1.
         */
        boolean pinInputResult(int id, String pin);

        /**
         * Same as above, with the Serializable payload from EXTRA_PAYLOAD passed as the third
         * argument.
         */
        boolean pinInputResult(int id, String pin, Object object);

        /**
         * Called when the forgot-PIN link is tapped, with the same callback id.
         */
        void onForgotPinSubmit(int id);
    }

}
