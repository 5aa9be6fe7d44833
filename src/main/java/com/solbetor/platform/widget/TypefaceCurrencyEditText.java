/*
 * Keeps a right-aligned field formatted as a currency amount that is entered cent by cent. Each
 * edit reaches the TextWatcher, which strips the symbol and separators, reads the digits as cents,
 * applies the optional maximum and rewrites the text through CurrencyUtils. The same pass tells an
 * optional listener whether the amount reached a minimum, and the text colour is updated. Maximum,
 * minimum and the last accepted amount are all stored in cents, and SavedState carries them across
 * state saving.
 */
package com.solbetor.platform.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.CurrencyUtils;

import java.math.BigDecimal;

/**
 * This is a subclass of {@link TypefaceEditText} which will apply a specific Amount format
 * formatter to the EditText.
 */
public class TypefaceCurrencyEditText extends TypefaceEditText {

    public Context mContext;
    /**
     * Holds the text last written by updateDisplay; the watcher skips any change whose text
     * already equals it.
     */
    public String mCurrent = "";
    /**
     * The cap in cents; NaN means there is no cap.
     */
    public double mMaximumValue = Double.NaN;
    /**
     * The last amount in cents that passed testMaximum, returned in place of any amount over the
     * cap.
     */
    public double mKeepValue = Double.NaN;
    /**
     * The activation threshold in cents; the default 0 makes any non-negative amount active.
     */
    public double mMinimumValueToBeActive = 0d;
    public onActiveListener mListener;

    public TypefaceCurrencyEditText(Context context) {
        this(context, null);
        mContext = context;
    }

    public TypefaceCurrencyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        mContext = context;
    }

    public TypefaceCurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.RIGHT);
        // mTextWatcher is a field initializer, which runs before this constructor body, so it is
        // non-null here.
        addTextChangedListener(mTextWatcher);
        mContext = context;
    }

    public TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reformats only when the text differs from what updateDisplay wrote, so a user edit
            // is reformatted with no amount added.
            if (!s.toString().equals(mCurrent)) {
                updateDisplay(0);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // do nothing
        }

        @Override
        public void afterTextChanged(Editable s) {
            toggleAmountColor();
        }
    };

    public void updateAmount(double amount) {
        // Converts units to cents and adds them to the current amount. Example: updateAmount(2.5)
        // on a field holding 1000 cents gives 1250, and 12.5 is passed to getCurrencyDisplay.
        double newAmount = amount * 100.0;
        updateDisplay(newAmount);
    }

    private void updateDisplay(double addDoubleCentsToAmount) {
        // The watcher is detached while setText runs so the rewrite does not re-enter
        // onTextChanged, then reattached afterwards.
        removeTextChangedListener(mTextWatcher);
        // Typing shifts digits left. Example: a digit typed after 12.34 gives 12.345, whose
        // cleaned digits 12345 are read as 12345 cents, and 123.45 is displayed.
        double amountDouble = getAmountDouble();
        amountDouble += addDoubleCentsToAmount;
        amountDouble = testMaximum(amountDouble);
        mCurrent = CurrencyUtils.getCurrencyDisplay(amountDouble / 100.0);
        setText(mCurrent);
        // Keeps the caret after the last character.
        setSelection(getText().length());
        addTextChangedListener(mTextWatcher);
        onActiveTest(amountDouble);
    }

    private double getAmountDouble() {
        String cleaned = getFullyCleanedAmount();
        // Empty text, or text made only of the symbol and separators, counts as 0 cents.
        if (cleaned.equals("")) {
            // Text was empty, can't number format that so return 0
            return 0;
        }

        try {
            // The result is in cents because every separator, including the decimal point, was
            // stripped; a failed retry is not caught.
            return Double.parseDouble(cleaned);
        } catch (NumberFormatException exception) {
            // Something in there besides numbers and period separators, try
            // again without the first character.
            return Double.parseDouble(cleaned.substring(1));
        }
    }

    public BigDecimal getAmount() {
        String text = getText().toString();
        if (TextUtils.isEmpty(text)) {
            // Unlike getAmountDouble, this parses the displayed text itself, treating empty text
            // as 0.00.
            text = "0.00";
        }
        return CurrencyUtils.getBigDecimalFromString(text);
    }

    public boolean isZero() {
        // True when the text equals the hint, is empty, or holds zero cents.
        return (getText().equals(getHint()) || getText().length() == 0 || getAmountDouble() == 0);
    }

    /**
     * Get the amount with the currency symbol, commas and periods stripped out.
     *
     * @return Amount in cents as a string of digits.
     */
    private String getFullyCleanedAmount() {

        // Remove the currency symbol and separators
        String value = getText().toString();
        StringBuilder regex = new StringBuilder("[");
        // The symbol goes into a character class together with comma and period, so every
        // occurrence of any of them is removed.
        regex.append(CurrencyUtils.getCurrencySymbol()).append(",.]");
        return value.replaceAll(regex.toString(), "");
    }

    private double testMaximum(double amount) {
        // Caps only when both a maximum and a previously kept value exist. Example:
        // setMaximumValue(50) stores 5000 cents; with 4000 kept, an amount of 40001 returns 4000,
        // which undoes the edit.
        if (!Double.isNaN(mMaximumValue) && !Double.isNaN(mKeepValue) && amount > mMaximumValue) {
            return mKeepValue;
        }
        // Any amount within the cap becomes the new fallback value.
        mKeepValue = amount;
        return amount;
    }

    public void setMaximumValue(double amount) {
        // Stored in cents to match getAmountDouble.
        mMaximumValue = amount * 100.0;
    }

    public void setOnActiveListener(onActiveListener listener) {
        this.mListener = listener;
        if(this.mListener != null){
            // Reports the current state at once to a newly set listener.
            onActiveTest();
        }
    }

    public interface onActiveListener {
        /**
         * Fired when the state is active
         */
        void isActive();

        /**
         * Fired when the state is inactive
         */
        void isInactive();
    }

    /**
     * Test if this Text need to be active or in-active
     */
    private void onActiveTest() {
        double amount = getAmountDouble();
        onActiveTest(amount);
    }

    private void onActiveTest(double amount) {
        if (mListener == null) {
            return;
        }
        // Compares cents with cents: setMinimumValueToBeActive(5) stores 500, so 499 cents reports
        // inactive and 500 reports active.
        if (amount >= mMinimumValueToBeActive) {
            mListener.isActive();
        } else {
            mListener.isInactive();
        }
        toggleAmountColor();

    }

    public void setMinimumValueToBeActive(double amount) {
        mMinimumValueToBeActive = amount * 100.0;
        onActiveTest();
    }

    /**
     * A nonzero amount uses the DarkText theme colour and zero uses MediumText, both resolved
     * through the stored context.
     */
    private void toggleAmountColor(){
        if (getAmountDouble() != 0) {
            setTextColor(getResources().getColor(AttrUtils.getAttributeResourceID(mContext,
                                                 R.attr.DarkText)));
        } else {
            setTextColor(getResources().getColor(AttrUtils.getAttributeResourceID(mContext,
                                                 R.attr.MediumText)));
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Saves the parent state plus the displayed text and the three cent values.
        SavedState ss = new SavedState(superState, mCurrent, mMaximumValue, mKeepValue,
                                       mMinimumValueToBeActive);
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The state must be the SavedState produced by onSaveInstanceState, since any other
        // Parcelable fails the cast.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        mCurrent = ss.current;
        mMaximumValue = ss.maximumValue;
        mKeepValue = ss.keepValue;
        mMinimumValueToBeActive = ss.minimumValueToBeActive;
    }

    public static class SavedState extends BaseSavedState {
        public final String current;
        public final double maximumValue;
        public final double keepValue;
        public final double minimumValueToBeActive;

        public SavedState(Parcelable superState, String current, double maximumValue, double keepValue,
                   double minimumValueToBeActive) {
            super(superState);
            this.current = current;
            this.maximumValue = maximumValue;
            this.keepValue = keepValue;
            this.minimumValueToBeActive = minimumValueToBeActive;
        }

        /**
         * Reads in the same order that writeToParcel writes: text, maximum, kept value, minimum.
         */
        private SavedState(Parcel in) {
            super(in);
            this.current = in.readString();
            this.maximumValue = in.readDouble();
            this.keepValue = in.readDouble();
            this.minimumValueToBeActive = in.readDouble();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(current);
            out.writeDouble(maximumValue);
            out.writeDouble(keepValue);
            out.writeDouble(minimumValueToBeActive);
        }

        //required field that makes Parcelables from a Parcel
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }

    /**
     * Override: Selection of this EditText will be always at end/virtually end.
     */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        if (text != null) {
            // Replaces any caret move or selection away from the end with a caret at the end. That
            // setSelection call re-enters this method with both ends at the length, and that call
            // reaches super.
            if (selStart != text.length() || selEnd != text.length()) {
                setSelection(text.length(), text.length());
                return;
            }
        }

        super.onSelectionChanged(selStart, selEnd);
    }
}
