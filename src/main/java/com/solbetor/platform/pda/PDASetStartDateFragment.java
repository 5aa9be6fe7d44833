/*
 * Lets the user pick a PDA start date, which defaults to tomorrow, and hands the chosen date to
 * the host in seconds. The date is held in mCalendar and shown as formatted text. Tapping the text
 * opens a date picker, whose answer arrives as a sticky OnDateSet event while the fragment is
 * resumed and registered on EventBus. The continue button parses the shown text back into a
 * timestamp and passes it, with the setup details, through the listener. The calendar and the
 * details survive recreation through saved state.
 */
package com.solbetor.platform.pda;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.dialogutils.DateDialogFragment;
import com.solbetor.platform.utils.dialogutils.OnDateSet;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.fragment.app.DialogFragment;

// Lets the user pick the start date for a PDA setup
public class PDASetStartDateFragment extends CIMPActionFragment<PDASetStartDateFragment.PDASetStartDateFragmentListener>
{
    // Public Static Data Members
    public static String FRAGMENT_TAG = "PDASetStartDateFragment";
    
    /**
     * Arguments key for the parcelable setup details, which are read in onCreate and passed
     * unchanged to the listener.
     */
    public static final String EXTRA_PDA_SETUP_DETAILS = "extra_pda_setup_details";
    public static final String EXTRA_SOURCE_LIST = "extra_source_list";
    /**
     * Arguments key for whether the balance header is shown; if the key is absent the header is
     * not shown.
     */
    public static final String EXTRA_SHOW_BALANCE_HEADER = "extra_show_balance_header";
    
    /**
     * Holds the chosen date. It starts as now plus one day and keeps that time of day, because
     * picker results replace only the year, month and day.
     */
    public Calendar mCalendar;
    
    public TextView mPdaSetStartDateEditdate;
    
    public Button mPdaSetStartDateReview;
    
    public static final String CALENDAR = "CALENDAR";
    
    public static final String PDA_DETAILS = "PDA_DETAILS";
    
    public PDAActivity.PDASetUpDetails mPdaSetUpDetails;
    
    public static PDASetStartDateFragment newInstance(Bundle args)
    {
        PDASetStartDateFragment fragment = new PDASetStartDateFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public boolean showAvailableBalance()
    {
        return getArguments().getBoolean(EXTRA_SHOW_BALANCE_HEADER,false);
    }
    
    @Override
    public int getFragmentTitleResource()
    {
        return R.string.pda_fragment_set_start_date_title;
    }
    
    @Override
    public int getLayout()
    {
        return R.layout.pda_set_start_date_fragment;
    }
    
    @Override
    public String getFragmentTag()
    {
        return FRAGMENT_TAG;
    }
    
    private void onContinueClicked()
    {
        // Parses the displayed text rather than mCalendar, so that text must always be set with
        // this same pattern.
        long selectedDateInTimestamps =
            DateTimeUtils.dateToMilliSeconds(mPdaSetStartDateEditdate.getText().toString(),
                "EEEE, MMM dd, yyyy");
        
        // Dividing by 1000 passes whole seconds; integer division drops the remainder, so 1,700 ms
        // becomes 1.
        getCallback().onPdaSetDateReviewClick(mPdaSetUpDetails,
            selectedDateInTimestamps / 1000);
    }
    
    private void onStartDateClicked()
    {
        ShowDatePickerDialog(mPdaSetStartDateEditdate.getText().toString());
    }
    
    /**
     * Opens the calendar picker
     */
    private void ShowDatePickerDialog(String dueDate)
    {
        // The picker receives the current calendar millis, the displayed date and the pattern
        // needed to read that date.
        DialogFragment dialog =
            DateDialogFragment.newInstance(true, mCalendar.getTimeInMillis(),
                dueDate, "EEEE, MMM dd, yyyy");
        try
        {
            // show throws IllegalStateException once the activity has saved its state; here the
            // error is only printed and no picker appears.
            dialog.show(getActivity().getSupportFragmentManager(), "datePicker");
        }
        catch (IllegalStateException e)
        {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The instance is not retained, so the fragment is rebuilt with its activity and relies on
        // onSaveInstanceState to keep its calendar and details.
        super.setRetainInstance(false);
        mCalendar = Calendar.getInstance();
        // The default start date is tomorrow; Calendar.add rolls over, so day 31 of a month
        // becomes day 1 of the next month.
        mCalendar.add(Calendar.DAY_OF_MONTH, 1);
        // Needs arguments to be set, as newInstance does; if the key is missing, mPdaSetUpDetails
        // is null.
        mPdaSetUpDetails = getArguments().getParcelable(EXTRA_PDA_SETUP_DETAILS);
    }
    
    @Override
    public View onInitFragment(View view, Bundle savedInstanceState)
    {
        
        // Saved state takes priority over both the tomorrow default and the arguments.
        if (savedInstanceState != null)
        {
            mCalendar = (Calendar) savedInstanceState.getSerializable(CALENDAR);
            mPdaSetUpDetails =
                savedInstanceState.getParcelable(PDA_DETAILS);
        }
        // Keeps the keyboard hidden, since the date comes only from the picker.
        getActivity().getWindow()
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mPdaSetStartDateEditdate = (TextView) view.findViewById(R.id.pda_set_start_date_editdate);
        mPdaSetStartDateReview = (Button) view.findViewById(R.id.pda_set_start_date_review);
        mPdaSetStartDateReview.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onContinueClicked();
            }
        });
        mPdaSetStartDateEditdate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onStartDateClicked();
            }
        });
        // Writes the calendar as text in the pattern that onContinueClicked later parses.
        mPdaSetStartDateEditdate.setText(DateTimeUtils.formatDateSeconds(
            mCalendar.getTimeInMillis() / 1000, "EEEE, MMM dd, yyyy"));
        
        return view;
        
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        // While paused, no picker events reach the views; a sticky event posted in the meantime is
        // delivered on the next register in onResume.
        EventBus.getDefault().unregister(this);
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        EventBus.getDefault().register(this);
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putSerializable(CALENDAR, mCalendar);
        outState.putParcelable(PDA_DETAILS, mPdaSetUpDetails);
        super.onSaveInstanceState(outState);
        
    }
    
    /**
     * Called when the Date Picker dialog returns a date.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(OnDateSet onDateSet)
    {
        // The month is stored as given, so the event must use Calendar's zero-based months, where
        // 0 is January.
        mCalendar.set(Calendar.YEAR, onDateSet.year);
        mCalendar.set(Calendar.MONTH, onDateSet.month);
        mCalendar.set(Calendar.DAY_OF_MONTH, onDateSet.day);
        
        mPdaSetStartDateEditdate.setText(DateTimeUtils.formatDateSeconds(
            mCalendar.getTime().getTime() / 1000, "EEEE, MMM dd, yyyy"));
        mPdaSetStartDateReview.setEnabled(true);
        // Removing the sticky event stops it from being delivered again on the next register and
        // overwriting a later choice.
        EventBus.getDefault().removeStickyEvent(onDateSet);
    }
    
    /**
     * Implemented by the host to move on to review with the setup details and the start time in
     * seconds.
     */
    public interface PDASetStartDateFragmentListener
        extends CIMPActionFragment.CIMPBaseActionFragmentListener
    {
        void onPdaSetDateReviewClick(PDAActivity.PDASetUpDetails oPDASetUpDetails, long lTimeStamp);
    }
    
}
