/*
 * Shows the platform DatePickerDialog, seeded from a date string parsed with a caller-given
 * pattern and bounded by minimum and maximum times in milliseconds. The day column can be hidden
 * so that only month and year are picked. newInstance packs the options into the arguments,
 * onCreate reads the day-column flag, and onCreateDialog fills mYear, mMonth and mDay, either by
 * parsing or from the saved bundle; customDatePicker then builds the dialog from those fields.
 * onSaveInstanceState writes the same three fields back, and a confirmed choice leaves as a sticky
 * EventBus event rather than a direct callback.
 */
package com.solbetor.platform.utils.dialogutils;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.solbetor.platform.utils.BundleUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import androidx.fragment.app.DialogFragment;

public class DateDialogFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {
    public static final String DATE_FORMAT = "DATE_FORMAT";
    public static final String FRAGMENT_TAG =
            DateDialogFragment.class.getSimpleName();
    public static final String CURRENT_VALUE = "CURRENT_VALUE";
    public static final String INITIAL_VALUE = "INITIAL_VALUE";
    public static final String DATE_MIN = "DATE_MIN";
    public static final String DATE_MAX = "DATE_MAX";
    public static final String SHOW_DATE = "SHOW_DATE";
    /**
     * Keys for the saved-instance bundle; as instance fields they are set in the constructor and
     * read by onCreateDialog and onSaveInstanceState.
     */
    public final String SAVED_YEAR;
    public final String SAVED_MONTH;
    public final String SAVED_DAY;
    /**
     * Seed date for the picker; mMonth is zero-based as Calendar and DatePicker use it, so March
     * is 2.
     */
    public int mYear;
    public int mMonth;
    public int mDay;
    public DatePicker mDatePicker;
    /**
     * onCreateDialog overwrites this calendar's time on first creation, so a Calendar given to
     * setCalender contributes only its own settings, such as time zone, to the year, month and day
     * read from it.
     */
    public Calendar mCalender = Calendar.getInstance();
    public boolean mShowDate = false;

    public DateDialogFragment() {
        SAVED_YEAR = "saved_year";
        SAVED_MONTH = "saved_month";
        SAVED_DAY = "saved_day";
    }

    /**
     * The hidden column is found by the framework's own view id named day; if that lookup gives no
     * view or a view of another type, the exception is caught and printed and the dialog still
     * comes back, with the day column showing.
     */
    private DatePickerDialog customDatePicker(boolean showDate) {
        DatePickerDialog dpDialog = new DatePickerDialog(
                getActivity(), this, mYear, mMonth, mDay);
        if(!showDate) {
            try {
                NumberPicker dpDayView = (NumberPicker) dpDialog.getDatePicker()
                        .findViewById(Resources.getSystem().
                        getIdentifier("day", "id", "android"));
                dpDayView.setVisibility(View.GONE);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return dpDialog;
    }

    public static DateDialogFragment newInstance(boolean showDate, long initialValue,
                                                 String currentValue, String dateFormat) {
        Bundle args = new Bundle();
        args.putBoolean(SHOW_DATE, showDate);
        args.putLong(INITIAL_VALUE, initialValue);
        args.putString(CURRENT_VALUE, currentValue);
        args.putString(DATE_FORMAT, dateFormat);
        // The minimum is one day after now, so today cannot be chosen; the maximum is 10 × 365 ×
        // 86,400,000 = 315,360,000,000 ms after now.
        long time = System.currentTimeMillis();
        args.putLong(DATE_MIN, time + DateUtils.DAY_IN_MILLIS);
        // Ten years of 365 days each
        args.putLong(DATE_MAX, time + DateUtils.DAY_IN_MILLIS * 365 * 10);

        DateDialogFragment fragmentDob = new DateDialogFragment();
        fragmentDob.setArguments(args);
        return fragmentDob;
    }

    /**
     * Sets only a caller-given minimum; with no DATE_MAX key, onCreateDialog leaves the picker's
     * maximum at its default.
     */
    public static DateDialogFragment newInstance(boolean showDate, long initialValue,
                                                 String currentValue, String dateFormat,
                                                 long min) {
        Bundle args = new Bundle();
        args.putBoolean(SHOW_DATE, showDate);
        args.putLong(INITIAL_VALUE, initialValue);
        args.putString(CURRENT_VALUE, currentValue);
        args.putString(DATE_FORMAT, dateFormat);
        args.putLong(DATE_MIN, min);

        DateDialogFragment fragmentDob = new DateDialogFragment();
        fragmentDob.setArguments(args);
        return fragmentDob;
    }

    /**
     * Null until onCreateDialog has run.
     */
    public DatePicker getDatePicker() {
        return mDatePicker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so the flag is set before onCreateDialog calls customDatePicker.
        mShowDate = getArguments().getBoolean(SHOW_DATE);
    }

    @SuppressLint("NewApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // If created for the first time (null bundle)
        if (savedInstanceState == null) {
            try {
                String stringDate = BundleUtils.getBundleString(getArguments(),
                        CURRENT_VALUE, "");
                // Only ParseException falls back to the current time; a malformed pattern makes
                // the SimpleDateFormat constructor throw IllegalArgumentException, which this
                // block does not catch.
                SimpleDateFormat dtFormat = new SimpleDateFormat(
                        BundleUtils.getBundleString(getArguments(), DATE_FORMAT, ""));
                Date date = dtFormat.parse(stringDate);
                mCalender.setTime(date);
            } catch (ParseException e) {
                mCalender.setTimeInMillis(System.currentTimeMillis());
                e.printStackTrace();
            }
            //Setting the day, month and year
            mYear = mCalender.get(Calendar.YEAR);
            mMonth = mCalender.get(Calendar.MONTH);
            mDay = mCalender.get(Calendar.DAY_OF_MONTH);
        } else {
            // Restoring any previous state from onSaveInstanceState
            if (savedInstanceState.containsKey(SAVED_YEAR))
                mYear = savedInstanceState.getInt(SAVED_YEAR);
            if (savedInstanceState.containsKey(SAVED_MONTH))
                mMonth = savedInstanceState.getInt(SAVED_MONTH);
            if (savedInstanceState.containsKey(SAVED_DAY))
                mDay = savedInstanceState.getInt(SAVED_DAY);
        }

        DatePickerDialog dialog = customDatePicker(mShowDate);
        mDatePicker = dialog.getDatePicker();

        // DATE_MIN comes from both factories, DATE_MAX only from the one without a min parameter.
        if (getArguments().containsKey(DATE_MIN))
            mDatePicker.setMinDate(getArguments().getLong(DATE_MIN));

        if (getArguments().containsKey(DATE_MAX))
            mDatePicker.setMaxDate(getArguments().getLong(DATE_MAX));

        dialog.setTitle(null);
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Sticky posting keeps the last OnDateSet in EventBus, so a subscriber that registers
        // after the dialog closes still receives it; monthOfYear stays zero-based.
        EventBus.getDefault().postSticky(new OnDateSet(year, monthOfYear, dayOfMonth));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the seed fields so a recreated dialog opens on the same date without parsing
        // CURRENT_VALUE again.
        outState.putInt(SAVED_YEAR, mYear);
        outState.putInt(SAVED_MONTH, mMonth);
        outState.putInt(SAVED_DAY, mDay);
    }

    public void setCalender(Calendar calender) {
        // Null falls back to a fresh Calendar for the default time zone and locale.
        if (calender != null) {
            this.mCalender = calender;
        } else {
            this.mCalender = Calendar.getInstance();
        }
    }

}
