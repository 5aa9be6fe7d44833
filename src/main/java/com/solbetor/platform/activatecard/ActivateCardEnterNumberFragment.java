package com.solbetor.platform.activatecard;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.BundleUtils;
import com.solbetor.platform.utils.MultiSKUHelper;
import com.solbetor.platform.widget.AutoResizeTextView;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceEditText;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;

// Here is how we activate a card
public abstract class ActivateCardEnterNumberFragment extends CIMPActionFragment<ActivateCardEnterNumberFragment.ActivateCardEnterNumberListener> {
    public static final String EXTRA_ACCOUNT_OWNER = "account_owner";
    public static String FRAGMENT_TAG = "ActivateCardEnterNumberFragment";
    public final String SAVE_CARD_SIDE = "saved_card_side";
    // This flag will help us with the view hierarchy when changing how we display the card.
    public CardSide mShownCardSide = CardSide.UP;
    // Flag indicating whether an animation is in progress
    public boolean mAnimating = false;
    // Animator set used to slide the card
    public AnimatorSet mAnimSet;
    public TypefaceEditText mActivateCardEnterCodeTextfieldCvv;
    public AutoResizeTextView mActivateCardEnterNumberLabelName;
    public TypefaceEditText mActivateCardEnterNumberTextfieldOne;
    public TypefaceEditText mActivateCardEnterNumberTextfieldTwo;
    public TypefaceEditText mActivateCardEnterNumberTextfieldThree;
    // For Front Card
    public RelativeLayout mCardFrontParent;
    // After reaching the correct length, enable the main button to activate the card
    public TypefaceButton mSubmitButton;
    // We will pass the entered information to the activity
    public String mCardNumber;
    public String mCardCode;
    public CIMPBaseActivity mActivity;

    /**
     * Starts a slide only when the requested side differs from mShownCardSide. Asking for the side
     * already recorded does nothing.
     */
    private void slidCard(CardSide side) {
        if(mShownCardSide != side){
            // A new set is built for every slide, so mAnimSet always refers to the most recent
            // one.
            mAnimSet = new AnimatorSet();
            float amount = 95;
            Animator translationY = ObjectAnimator.ofFloat(
                    mCardFrontParent, "translationY", new float[]{amount});
            mAnimSet.playTogether(new Animator[]{translationY});

            mAnimSet.setDuration(500L);
            mAnimSet.start();
        }

    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.activate_card_enter_number_title;
    }

    @Override
    public int getLayout() {
        return R.layout.serve_activate_card__enter_number_fragment;
    }

    @Override
    public View onInitFragment(View view, Bundle state) {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mCardFrontParent = (RelativeLayout) view.findViewById(R.id.activate_card_enter_number_image_front_card);
        mActivateCardEnterNumberLabelName = (AutoResizeTextView) view.findViewById(R.id.activate_card_enter_number_label_name);
        mActivateCardEnterNumberTextfieldOne = (TypefaceEditText) view.findViewById(R.id.activate_card_enter_number_textfield_one);
        mActivateCardEnterNumberTextfieldTwo = (TypefaceEditText) view.findViewById(R.id.activate_card_enter_number_textfield_two);
        mActivateCardEnterNumberTextfieldThree = (TypefaceEditText) view.findViewById(R.id.activate_card_enter_number_textfield_three);
        mSubmitButton = (TypefaceButton) view.findViewById(R.id.activate_card_enter_number_button_submit);
        // Will Display from the passed in values
        mActivateCardEnterNumberLabelName.setText(BundleUtils.getBundleString(getArguments(), EXTRA_ACCOUNT_OWNER, ""));

        // Text Listeners for 3 text fields
        mActivateCardEnterNumberTextfieldOne.addTextChangedListener(new GenericTextWatcher(EditTextType.ONE));
        mActivateCardEnterNumberTextfieldTwo.addTextChangedListener(new GenericTextWatcher(EditTextType.TWO));
        mActivateCardEnterNumberTextfieldThree.addTextChangedListener(new GenericTextWatcher(EditTextType.THREE));

        // CVV code text field
        mActivateCardEnterCodeTextfieldCvv = (TypefaceEditText) view.findViewById(R.id.activate_card_enter_code_textfield_cvv);
        mActivateCardEnterCodeTextfieldCvv.addTextChangedListener(new GenericTextWatcher(EditTextType.FOUR));

        // Click Activate Button
        mSubmitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Send up text fields values.
                getCallback().onActivateCardEnterCodeContinue(mCardNumber, mCardCode);
                // mAnimating is not written to outState. It brings the card back down in
                // onActivityCreated only when this same fragment instance rebuilds its view.
                mAnimating = true;
            }
        });
        // Restore the shown card side
        if (state != null && state.containsKey(SAVE_CARD_SIDE)) {
            // valueOf needs the stored text to match a CardSide constant exactly. Renaming UP or
            // DOWN makes restoring an older saved state throw IllegalArgumentException.
            mShownCardSide = CardSide.valueOf(state.getString(SAVE_CARD_SIDE));
        }
        // Multi-sku images
        mCardFrontParent.setBackgroundResource(MultiSKUHelper.sInstance.
                getActivateCardImage(getServeData().getBrandID(), mActivity).getmActivateCardEnterNumberImage());
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException unless the host extends CIMPBaseActivity. onAttach runs before
        // onInitFragment, which reads mActivity for the brand image.
        mActivity = (CIMPBaseActivity) activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Here we focus the cursor to begin with the keyboard up.
        mActivateCardEnterNumberTextfieldOne.clearFocus();
        mActivateCardEnterNumberTextfieldOne.requestFocus();
        // True only after submit was tapped on this fragment instance.
        if (mAnimating) {
            slidCard(CardSide.DOWN);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showKeyboard(mActivateCardEnterCodeTextfieldCvv);
        showKeyboard(mActivateCardEnterNumberTextfieldOne);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the enum name so onInitFragment can map it back with CardSide.valueOf.
        outState.putString(SAVE_CARD_SIDE, mShownCardSide.name());

    }

    /**
     * Helper method to set all values from fields into variables.
     */
    public void setValuesForEnterCardNumber() {
        // The number is rebuilt from all three fields on every call. Fields of 4, 6 and 5
        // characters give the 15 digits the watchers wait for. Empty fields add nothing, so a
        // partial entry gives a shorter string.
        mCardNumber = mActivateCardEnterNumberTextfieldOne.getText().toString()
                + mActivateCardEnterNumberTextfieldTwo.getText().toString()
                + mActivateCardEnterNumberTextfieldThree.getText().toString();
        mCardCode = mActivateCardEnterCodeTextfieldCvv.getText().toString();
    }

    /**
     * One watcher per field; value tells afterTextChanged which field changed. Submit ends up
     * enabled only while the number is exactly 15 characters and the code exactly 4.
     */
    public class GenericTextWatcher implements TextWatcher {

        public EditTextType value;

        private GenericTextWatcher(EditTextType msg) {
            value = msg;
        }

        // Before cardNumber is entered, the button should be disabled
        public void afterTextChanged(Editable editable) {
            // Refreshes mCardNumber and mCardCode from all four fields before the length checks
            // below, so each case sees the whole entry.
            setValuesForEnterCardNumber();
            switch (value) {
                case ONE:
                    // If we already have the 15 card digits and the 4 CVV digits, we want to be aware of it.
                    if (mCardNumber != null && mCardNumber.length() == 15 && mCardCode != null && mCardCode.length() == 4) {
                        mSubmitButton.setEnabled(true);
                    } else {
                        // Cursor control
                        if (editable.length() >= 4) {
                            // Focus jumps to field two once field one has 4 characters, but only
                            // while the full entry is still incomplete.
                            mActivateCardEnterNumberTextfieldTwo.requestFocus();
                        }
                        mSubmitButton.setEnabled(false);
                    }
                    break;

                case TWO:
                    // If we already have the 15 card digits and the 4 CVV digits, we want to be aware of it.
                    if (mCardNumber != null && mCardNumber.length() == 15 && mCardCode != null && mCardCode.length() == 4) {
                        mSubmitButton.setEnabled(true);
                    } else {
                        // Cursor control
                        if (editable.length() >= 6 && mCardNumber.length() != 15) {
                            // Field two is full at 6 characters. The extra length check keeps
                            // focus here when the number is already whole but the code is not.
                            mActivateCardEnterNumberTextfieldThree.requestFocus();
                        }
                        mSubmitButton.setEnabled(false);
                    }
                    break;

                case THREE:
                    // If we already have the 15 card digits and the 4 CVV digits, we want to be aware of it.
                    if (mCardNumber != null && mCardNumber.length() == 15 && mCardCode != null && mCardCode.length() == 4) {
                        mSubmitButton.setEnabled(true);
                    } else {
                        // Card Slider control.
                        if (editable.length() >= 5) {
                            // Field three completes the number at 5 characters (4 + 6 + 5 = 15),
                            // so the card slides and focus moves on to the CVV.
                            slidCard(CardSide.DOWN);
                            mActivateCardEnterCodeTextfieldCvv.requestFocus();
                        }
                        mSubmitButton.setEnabled(false);
                    }
                    break;

                case FOUR:
                    // Once we have the 15 card digits and the 4 CVV digits, the submit button will be enabled.
                    if (mActivateCardEnterCodeTextfieldCvv.getText().length() == 4 && mCardNumber != null && mCardNumber.length() == 15) {
                        // Same value setValuesForEnterCardNumber already stored at the top of this
                        // method.
                        mCardCode = mActivateCardEnterCodeTextfieldCvv.getText().toString();
                        mSubmitButton.setEnabled(true);
                    } else {
                        mSubmitButton.setEnabled(false);
                    }
                    break;
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // No action
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // No action
        }
    }

    public enum EditTextType {
        ONE, TWO, THREE, FOUR
    }


    /**
     * This Enum helps me to keep track of which card side is shown and I can animate accordingly.
     */
    public enum CardSide {
        UP, DOWN
    }

    /**
     * Implemented by the host activity to receive the entered card values.
     */
    public interface ActivateCardEnterNumberListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        /**
         * Values are whatever the watchers last stored. Both are null if submit is tapped before
         * any field has changed.
         */
        public void onActivateCardEnterCodeContinue(String cardNumber, String cardCode);
    }

    /**
     * Hides the keyboard when the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        dismissKeyboard(getView());
    }
}
