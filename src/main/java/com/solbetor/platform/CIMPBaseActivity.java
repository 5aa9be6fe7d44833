/*
 * Base activity that swaps fragments into one content frame and keeps a stack of "finish-to" back
 * stack indices, so a flow can pop back to where it started. It also carries the inherited
 * mServeData parcelable between activities: it is read in onCreate from the intent or saved state,
 * attached to outgoing intents for this package, replaced by results in onActivityResult, and
 * returned as the result in finish. Lifecycle and touch events are forwarded to the
 * LoginStateManager singleton, whose timeout callback ends in logoutUser. PIN validation and
 * messages from sticky ShowMessage events are shown through DialogHelper alert dialogs.
 */
package com.solbetor.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.adobe.mobile.Config;

import com.solbetor.platform.login.LoginStateManager;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.ExecutorUtils;
import com.solbetor.platform.utils.ShowMessage;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.transport.InterruptCompleteListener;
import com.solbetor.sdk.wire.LogOutMobileUserRequest;
import com.solbetor.sdk.wire.ServeRequestMessage;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public abstract class CIMPBaseActivity extends CIMPEventBusActivity implements
        CIMPBaseFragment.CIMPBaseFragmentListener, LoginStateManager.ManagerListener {

    /**
     * Bundle key under which onSaveInstanceState stores the finish-to list and
     * onRestoreInstanceState reads it back.
     */
    public static final String FRAGMENT_LIST = "mSaveFragmentFinishToList";
    /**
     * Result extra set to true by updateServeData only after onFragmentActionFinish has run on
     * this instance.
     */
    public static final String TRIGGER_TRANSACTIONS_UPDATE = "TRIGGER_TRANSACTIONS_UPDATE";
    public static final String EXTRA_SERVEDATA ="extra_servedata";
    /**
     * Fragment transition animations
     */
    public static final int ANIMATION_ENTER_IN = R.anim.slide_enter_right_to_left;
    /**
     * These are passed to setCustomAnimations as enter, exit, pop enter and pop exit, in that
     * order.
     */
    public static final int ANIMATION_ENTER_OUT = R.anim.slide_enter_left_to_right;
    public static final int ANIMATION_EXIT_IN = R.anim.slide_exit_right_to_left;
    public static final int ANIMATION_EXIT_OUT = R.anim.slide_exit_left_to_right;

    /**
     * Activity transition animations
     */
    public final int ACTIVITY_TRANSITION_IN = android.R.anim.fade_in;
    public final int ACTIVITY_TRANSITION_OUT = android.R.anim.fade_out;

    /**
     * Main-thread handler used for the delayed finish in popStack and the delayed keyboard in
     * showKeyboard.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Every startActivity call is rerouted through startActivityForResult with this code, so child
     * results reach onActivityResult.
     */
    public static final int REQUEST_CODE_SERVEDATA = 64586;
    /**
     * Stack of back stack indices; the last element is the active finish-to point, and
     * onFragmentActionFinish consumes it.
     */
    public ArrayList<Integer> mSaveFragmentFinishToList = new ArrayList<Integer>();
    public boolean addTriggerTransactionsRefresh = false;
    /**
     * Static, so it is shared by every instance. Android pauses the old activity before the new
     * one resumes, so a switch between two of these activities leaves it false.
     */
    public static boolean mIsPaused = true;

    /**
     * Pops the back stack down to the last saved finish-to index, or finishes
     * this activity when no finish-to index is saved.
     */
    @Override
    public void onFragmentActionFinish() {
        addTriggerTransactionsRefresh = true;

        if (!mSaveFragmentFinishToList.isEmpty()) {

            // Example: saved index 1 with four back stack entries pops at count 4 and again at
            // count 3. It stops at count 2, because 1 < 1 is false, and leaves the fragment at
            // index 1 on top.
            int finishToFragmentIndex = mSaveFragmentFinishToList.get(mSaveFragmentFinishToList.size() - 1);
            // Pops until the saved index equals getBackStackEntryCount() minus one. finish() inside the loop does not
            // break out of it; popping continues until the loop condition fails.
            while (finishToFragmentIndex < (getSupportFragmentManager().getBackStackEntryCount() - 1)) {
                // Pop backstack
                getSupportFragmentManager().popBackStackImmediate();
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    // Kill Activity, at after call to action
                    finish();
                }
            }
            // Only the consumed top point is dropped, so an outer flow's finish-to point still
            // applies to the next finish.
            mSaveFragmentFinishToList.remove(mSaveFragmentFinishToList.size() - 1);
        } else {
            // With no saved point, the whole activity ends, and finish() also sets the serve data
            // result.
            finish();
        }
    }

    /**
     * Skips updateServeData and the transition override, so no result intent is set by this class.
     */
    public void finishActivityOsDefault() {
        super.finish();
    }

    /**
     * setResult must run before super.finish() for the caller to receive it, which is why
     * updateServeData comes first.
     */
    @Override
    public void finish() {

        // Set serve data as the result
        updateServeData();

        /*
         * Apply the activity transition on finish
         */
        super.finish();
        overridePendingTransition(getTransitionIn(), getTransitionOut());

    }

    /**
     * Pins the current orientation by reading the display rotation. For example, landscape at
     * ROTATION_270 locks REVERSE_LANDSCAPE, and portrait at ROTATION_180 locks REVERSE_PORTRAIT.
     * An undefined orientation leaves the request unchanged.
     */
    public void lockOrientation() {
        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            }
        } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_180) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    public void lockTouchInput() {
        // While FLAG_NOT_TOUCHABLE is set, the window receives no touches until unlockTouchInput
        // clears it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void unLockOrientation() {
        // Gives control of orientation back to the system after lockOrientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void unlockTouchInput() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onFragmentActionBack() {
        popStack(true);
    }

    public void popStack(boolean manual) {
        // Index of the top entry: 0 when one entry remains, and -1 on an empty back stack, which
        // schedules no finish.
        int backStackNumber = getSupportFragmentManager().getBackStackEntryCount() - 1;
        // A back action abandons every pending finish-to point, not just the top one.
        mSaveFragmentFinishToList.clear();
        // The 300 ms delay lets the popBackStack() call below run first; finish() runs later on the main
        // looper.
        if (backStackNumber == 0) {
            // Last fragment is being popped, finish the activity after the animation
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 300L);
        }
        // popBackStack is asynchronous; it is queued and runs before the delayed finish posted
        // above.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void dismissKeyboard(View v) {
        // Hide keyboard if needed
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token is null when the view is not attached to a window, and then nothing is hidden.
        IBinder windowToken = v.getWindowToken();
        if (windowToken != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    @Override
    public void onRequestDisplayHomeAsUpEnabled(boolean enabled) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        getSupportActionBar().setHomeButtonEnabled(enabled);
    }

    @Override
    public void restorePreviousActionBarColors(int color) {
        // -1 marks "no saved colour", and the action bar is then left as is.
        if (color == -1) {
            return;
        }
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * Provide the required resource for activity transition. By default we set
     * it to fade in out.
     */
    public int getTransitionIn() {
        // Subclasses override this and getTransitionOut; finish, onCreate and
        // startActivityForResult all use the pair.
        return ACTIVITY_TRANSITION_IN;
    }

    /**
     * Provide the required resource for activity transition. By default we set
     * it to fade in out.
     */
    public int getTransitionOut() {
        return ACTIVITY_TRANSITION_OUT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set animation on activity start
        overridePendingTransition(getTransitionIn(), getTransitionOut());

        // The intent extra wins over saved state here. On recreation, onRestoreInstanceState runs
        // after onCreate and puts back the saved value.
        if (hasExtraServeData()) {
            mServeData = getIntent().getExtras().getParcelable(EXTRA_SERVEDATA);
        }
        else if (hasExtraServeData(savedInstanceState)){
            mServeData = savedInstanceState.getParcelable(EXTRA_SERVEDATA);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Replaces the whole list with the saved one rather than merging.
        mSaveFragmentFinishToList = savedInstanceState
                .getIntegerArrayList(FRAGMENT_LIST);
        if (savedInstanceState.containsKey(EXTRA_SERVEDATA)) {
            mServeData = savedInstanceState.getParcelable(EXTRA_SERVEDATA);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putIntegerArrayList(FRAGMENT_LIST, mSaveFragmentFinishToList);
        // Saved even when null, so a restore finds the key and sets mServeData to null.
        outState.putParcelable(EXTRA_SERVEDATA, mServeData);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        /*
         * Mark app as paused
         */
        mIsPaused = true;
        // Pause and resume are forwarded in matching pairs, so the session manager knows when no
        // activity of this kind is in front.
        LoginStateManager.sInstance.onPause();
        // Pairs with collectLifecycleData in onResume for Adobe Mobile lifecycle tracking.
        Config.pauseCollectingLifecycleData();
    }

    public abstract View getContentView();

    @Override
    public void onResume() {
        super.onResume();
        /*
         * Mark app as resumed
         */
        mIsPaused = false;
        LoginStateManager.sInstance.onResume(this);

        Config.collectLifecycleData(this);

    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // No MotionEvent exists here, so null is passed. Keys, and touches already handled by
        // views, still reach the session manager this way.
        LoginStateManager.sInstance.onTouchEvent(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        LoginStateManager.sInstance.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the fragment currently in the content frame. The platform default runs only
        // when the frame is empty.
        CIMPBaseFragmentInterface frag = getCIMPBaseFragmentInterface();
        if (frag != null) {
            frag.onBackClicked();
        } else {
            super.onBackPressed();
        }
    }

    public void onHomeLogoPressed() {
        CIMPBaseFragmentInterface frag = getCIMPBaseFragmentInterface();
        if (frag!=null){
            frag.onHomeLogoClick();
        } else {
            super.onBackPressed();
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onHomeLogoPressed();
                break;
        }
        // Always returns false, including after the home item has been handled.
        return false;
    }

    public boolean hasFragmentFinishToSet() {
        return mSaveFragmentFinishToList.size() != 0;
    }

    /**
     * Save the current back stack index as a finish-to point
     */
    public void saveFragmentFinishTo() {
        // Records the current top index; with three entries it saves 2.
        mSaveFragmentFinishToList.add(getSupportFragmentManager()
                .getBackStackEntryCount() - 1);
    }

    public void removeTopFinishTo() {
        // Callers must check hasFragmentFinishToSet first, because on an empty list remove(-1)
        // throws IndexOutOfBoundsException.
        mSaveFragmentFinishToList.remove(mSaveFragmentFinishToList.size() - 1);
    }

    public void clearFragmentFinishTo() {
        mSaveFragmentFinishToList.clear();
    }

    public void execute(ServeRequestMessage message) {
        Intent intent = new Intent(CIMPBaseActivity.this, BaseService.class);
        // BaseService reads command 0 and the message under "MESSAGE_EXTRAS". The cast requires
        // the message object to implement Parcelable.
        intent.putExtra(BaseService.COMMAND_VALUE, 0);
        intent.putExtra("MESSAGE_EXTRAS", (Parcelable) message);
        startService(intent);
    }

    public Class<?> getDynamicAddMoneyActivity() {
        return ClassReferenceInterface.getAddMoneyActivityClass();
    }

    /**
     * Swaps in the fragment with the default slide animations, saving a
     * finish-to point when addToBackStack is set.
     */
    public void swapFragment(Fragment f, boolean addToBackStack) {
        // Goes through the seven-argument overload, so a true addToBackStack also pushes a
        // finish-to point.
        swapFragment(f, getFragmentContentFrameResourceID(),
                ANIMATION_ENTER_IN, ANIMATION_ENTER_OUT, ANIMATION_EXIT_IN,
                ANIMATION_EXIT_OUT, addToBackStack);
    }

    /**
     * Swaps in the fragment without animations.
     */
    public void swapFragment(Fragment f, boolean addToBackStack, boolean withoutDelay) {
        // Zero animation ids mean no transition animation; the last flag does not change the call.
        swapFragment(f, getFragmentContentFrameResourceID(),
                0, 0, 0,
                0, addToBackStack);
    }

    /**
     * Swaps in the fragment with the default slide animations.
     *
     * @param f
     */
    public void swapFragment(Fragment f) {
        // false here only skips the finish-to point; the transaction itself is still added to the
        // back stack.
        swapFragment(f, getFragmentContentFrameResourceID(),
                ANIMATION_ENTER_IN, ANIMATION_ENTER_OUT, ANIMATION_EXIT_IN,
                ANIMATION_EXIT_OUT, false);
    }

    /**
     * Swaps in the fragment into the passed in frame with the default slide
     * animations.
     */
    public void swapFragment(Fragment f, int content) {
        swapFragment(f, content, ANIMATION_ENTER_IN, ANIMATION_ENTER_OUT,
                ANIMATION_EXIT_IN, ANIMATION_EXIT_OUT, false);
    }

    /**
     * Swaps in the fragment into the passed in frame with the passed
     * animations. A finish-to point is saved when addToBackstack is set.
     */
    public void swapFragment(Fragment f, int content, int enterIn,
                             int enterOut, int exitIn, int exitOut, boolean addToBackstack) {
        if (addToBackstack) {
            // A back-stacked swap records getBackStackEntryCount(), while saveFragmentFinishTo records it
            // minus one. onFragmentActionFinish compares both against getBackStackEntryCount() minus one.
            mSaveFragmentFinishToList.add(getSupportFragmentManager()
                    .getBackStackEntryCount());
        }
        // Always passes false for the last flag.
        swapFragment(f, content, enterIn, enterOut, exitIn, exitOut,
                addToBackstack, false);
    }

    public void swapFragment(Fragment f, int content, int enterIn,
                             int enterOut, int exitIn, int exitOut, boolean addToBackstack, boolean withoutDelay) {
        // The same tag names the back stack entry and the fragment, so getFragmentByTag can find
        // it later.
        final String tag = getFragmentTag(f);

        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();
        // Every swap is added to the back stack whatever the flag says; addToBackstack only
        // controls finish-to bookkeeping.
        ft.addToBackStack(tag);
        // setCustomAnimations only affects operations added after it, so it must come before
        // replace.
        ft.setCustomAnimations(enterIn, enterOut, exitIn, exitOut);
        // replace removes whatever fragments are in the container before adding f.
        ft.replace(content, f, tag);
        try {
            // An IllegalStateException from ft.commit() is printed and not rethrown, so the caller
            // cannot tell whether the swap happened.
            ft.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the eight-argument overload directly, so no finish-to point is recorded.
     */
    public void swapFragmentWithoutDelay(Fragment f) {
        swapFragment(f, getFragmentContentFrameResourceID(),
                ANIMATION_ENTER_IN, ANIMATION_ENTER_OUT, ANIMATION_EXIT_IN,
                ANIMATION_EXIT_OUT, false, true);
    }

    public CIMPEventBusFragment<? extends CIMPEventBusFragment.CIMPSEventBusFragmentListener> getFragmentByTag(
            String tag) {
        // Returns null when no fragment has the tag; a fragment of another type makes the cast
        // throw ClassCastException.
        CIMPEventBusFragment<?> f = (CIMPEventBusFragment<?>) getSupportFragmentManager()
                .findFragmentByTag(tag);
        return f;
    }

    public CIMPBaseFragment<?> getCIMPBaseFragment() {
        CIMPBaseFragment<?> f = (CIMPBaseFragment<?>) getSupportFragmentManager()
                .findFragmentById(getFragmentContentFrameResourceID());
        return f;
    }

    public CIMPBaseFragmentInterface getCIMPBaseFragmentInterface() {
        // Returns whatever fragment sits in the content frame, or null when the frame is empty.
        CIMPBaseFragmentInterface fragment = (CIMPBaseFragmentInterface) getSupportFragmentManager()
                .findFragmentById(getFragmentContentFrameResourceID());
        return fragment;
    }

    public String getFragmentTag(Fragment f) {
        String tag;
        // Only the first branch, for fragments implementing CIMPBaseFragmentInterface, uses the
        // fragment's own tag; the second uses its simple class name.
        if (f instanceof CIMPBaseFragmentInterface) {
            CIMPBaseFragmentInterface fragment = (CIMPBaseFragmentInterface) f;
            tag = fragment.getFragmentTag();
        } else {
            // Two instances of the same class get the same tag, so a lookup by tag finds only one
            // of them.
            tag = f.getClass().getSimpleName();
        }
        return tag;
    }

    public abstract int getFragmentContentFrameResourceID();

    /**
     * Inside this class and its subclasses, an unqualified Log refers to this nested class. Its
     * methods have empty bodies, so calls through it produce no output.
     */
    public static class Log {
        public static void d(String tag, String message) {

        }

        public static void e(String tag, String message) {

        }
    }

    @Override
    public void onRequestTitleUpdate(int resourceId) {
        // 0 and -1 both count as "no title" and leave the current title in place.
        if (resourceId != 0 && resourceId != -1) {
            getSupportActionBar().setTitle(resourceId);
        }
    }

    @Override
    public void onRequestTitleUpdate(String title) {
        if (title != null && !"".equals(title)) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void onRequestDisplayShowHomeEnabled(boolean enabled) {
        getSupportActionBar().setDisplayShowHomeEnabled(enabled);
    }

    /**
     * Validate a new pin
     */
    public static boolean validateNewPin(final String newPin) {

        // make sure the length is exactly 4
        if (newPin.length() != 4) {
            // The length check comes first, so isNotSequentialDigits can read charAt(0) afeely.
            return false;
        }

        // check if the pin is a series of sequential digits
        if (!isNotSequentialDigits(newPin, 0)) {
            return false;
        }

        // Increment 0 rejects repeats such as 7777, 1 rejects ascending runs such as 1234, and -1
        // rejects descending runs such as 4321.
        if (!isNotSequentialDigits(newPin, 1)) {
            return false;
        }

        if (!isNotSequentialDigits(newPin, -1)) {
            return false;
        }

        return true;
    }

    /**
     * Helper method for checking if a pin is made up sequential digits
     */
    public static boolean isNotSequentialDigits(final String pin, final int increment) {

        try {
            // Starting from the first digit minus the increment makes the first loop pass match.
            // Trace for "1244" with increment 1: start 0, then 1 and 2 match, but 4 is not 3, so
            // it returns true. For "1234" every step matches and it returns false.
            int lastDigit = Integer.valueOf(String.valueOf(pin.charAt(0)));
            lastDigit = lastDigit - increment;
            for (final char c : pin.toCharArray()) {
                final int digit = Integer.valueOf(String.valueOf(c));
                if (digit != (lastDigit + increment)) {
                    return true;
                }
                lastDigit = digit;
            }
            return false; // sequential pin detected
        } catch (final Exception e) {
            // A non-digit character makes Integer.valueOf throw, so the result is false and
            // validateNewPin rejects the PIN.
            return false;
        }
    }

    public boolean validatePin(String pin1, String pin2) {
        // Matching is checked before the rules, so two different weak PINs report a mismatch
        // rather than the rule message.
        if (validatePinConfirm(pin1, pin2) == false) {
            return false;
        }

        boolean isValidPin = validateNewPin(pin1);

        if (!isValidPin) {
            showToast(getString(getAttributeResourceID(R.attr.StringValidPinRule)));
            return false;
        }
        return true;
    }

    /**
     * Same check as validatePinConfirm but with the passcode mismatch message.
     */
    private boolean validatePasscodeConfirm(String pin1, String pin2) {
        boolean isPin1Same = pin1.equals(pin2);
        if (!isPin1Same) {
            showToast(getString(getAttributeResourceID(R.attr.StringPasscodeNotMatched)));
            return false;
        }
        return true;
    }

    public boolean validatePasscode(String pin1, String pin2) {
        if (validatePasscodeConfirm(pin1, pin2) == false) {
            return false;
        }

        boolean isValidPin = validateNewPin(pin1);

        if (!isValidPin) {
            showToast(getString(getAttributeResourceID(R.attr.StringValidPasscodeRule)));
            return false;
        }
        return true;
    }

    public boolean validatePinConfirm(String pin1, String pin2) {
        boolean isPin1Same = pin1.equals(pin2);
        if (!isPin1Same) {
            showToast(getString(getAttributeResourceID(R.attr.StringForgotFlowPinNotMatched)));
            return false;
        }
        return true;
    }

    /**
     * Despite the name, the text appears in an alert dialog titled with the themed error string.
     */
    @Override
    public void showToast(String text) {
        showMessage(text);
    }

    private void showMessage(String message) {
        String pinTitle = getString(getAttributeResourceID(R.attr.StringErrorMessage));
            DialogHelper.showAlertDialog(CIMPBaseActivity.this, pinTitle, message);
    }

    @Override
    public void showKeyboard(final EditText et) {
        // The 500 ms delay gives the EditText time to be laid out and focused. SHOW_FORCED keeps
        // the keyboard open until it is hidden explicitly.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et, InputMethodManager.SHOW_FORCED);
            }
        }, 500);
    }

    private boolean hasExtraServeData(Intent intent) {
        return intent != null
                && intent.getExtras() != null
                && intent.getExtras().containsKey(EXTRA_SERVEDATA);
    }

    private boolean hasExtraServeData() {
        return this.getIntent() != null
                && this.getIntent().getExtras() != null
                && this.getIntent().getExtras().containsKey(EXTRA_SERVEDATA);
    }

    private boolean hasExtraServeData(Bundle savedInstanceState){
        return savedInstanceState !=null
                && savedInstanceState.containsKey(EXTRA_SERVEDATA);
    }

    @Override
    public void startActivity(Intent i) {
        // Plain starts become result starts, so a child of this class returns its serve data
        // through onActivityResult.
        startActivityForResult(i,REQUEST_CODE_SERVEDATA);
    }

    public void startActivityOsDefault(Intent i){
        // Bypasses the serve data attachment and the transition override.
        super.startActivity(i);
    }

    @Override
    public void startActivityForResult(Intent intent, int code){
        // Only explicit intents aimed at this package carry serve data; implicit intents have no
        // component and are left as they are.
        if (isInternalIntent(intent)){
            intent.putExtra(EXTRA_SERVEDATA,mServeData);
        }
        super.startActivityForResult(intent,code);
        overridePendingTransition(getTransitionIn(), getTransitionOut());
    }

    private boolean isInternalIntent(Intent intent) {
       return intent.getComponent() != null
               && intent.getComponent().getPackageName().equalsIgnoreCase(this.getPackageName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        // Set any result to command data
        if (hasExtraServeData(intent)) {
            mServeData = intent.getExtras().getParcelable(EXTRA_SERVEDATA);
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    /***
     * Use this method to update the serveData in the Return Intent this
     * Activity finishes
     */
    public Intent updateServeData() {

        // Set serve data as return data and add trigger transactions update
        Intent returnIntent = new Intent();
        // The result is always RESULT_OK and always carries the serve data key, even when its
        // value is null.
        if (addTriggerTransactionsRefresh) {
            returnIntent.putExtra(TRIGGER_TRANSACTIONS_UPDATE, true);
        }
        returnIntent.putExtra(EXTRA_SERVEDATA, mServeData);
        setResult(Activity.RESULT_OK, returnIntent);
        return returnIntent;
    }


    public void logoutUser(){
        // The session manager is reset before the SDK interrupt, and the rest waits for the
        // interrupt callback.
        LoginStateManager.sInstance.reset();

        // Interrupt any SDK call in progress, then log out and return to the launcher
        ExecutorUtils.interruptCurrentSdkCall(new InterruptCompleteListener() {
            @Override
            public void onInterruptComplete() {
                // Drops pending sticky events so a queued ShowMessage is not shown on the
                // launcher.
                EventBus.getDefault().removeAllStickyEvents();
                BaseService.simpleAPI(getApplicationContext(), new LogOutMobileUserRequest.Builder()
                        .ClientProfile(ServeSdk.sInstance.mClientProfile)
                        .DateRequested(System.currentTimeMillis())
                        .build());
                Intent i = new Intent(CIMPBaseActivity.this, ClassReferenceInterface.getLauncherClass());
                // NEW_TASK with CLEAR_TASK clears the task, so the launcher becomes its only
                // activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The default start avoids this class's override, so no request code or serve data
                // is attached.
                CIMPBaseActivity.this.startActivityOsDefault(i);
            }
        });
    }

    /**
     * Sticky delivery means a ShowMessage posted before this activity subscribes is still
     * delivered once it does.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ShowMessage showMessage) {
        // Message source and display type are matched by their enum position
        String message = "";
        // Ordinal 0 resolves mAttributeId through the theme, and ordinal 1 uses mMessage as is.
        // Any other ordinal leaves the message empty.
        switch (showMessage.mMessageType.ordinal()) {
            case 0:
                message = getString(getAttributeResourceID(showMessage.mAttributeId));
            break;
            case 1:
                message = showMessage.mMessage;
                break;
        }

        // Ordinal 0 goes through showToast, which is an alert dialog with the error title; ordinal
        // 1 uses the event's own title.
        switch (showMessage.mType.ordinal()) {
            case 0:
                showToast(message);
            break;
            case 1:
                DialogHelper.showAlertDialog(this,showMessage.mTitle,message);
            break;
        }

        // Removing the sticky event after handling keeps later subscribers from showing it again.
        EventBus.getDefault().removeStickyEvent(showMessage);
    }

    /***
     * Resolves a theme attribute to its resource id
     */
    public int getAttributeResourceID(int id) {
        // Resolves a theme attribute id to the resource id it points to in this activity's theme.
        return AttrUtils.getAttributeResourceID(CIMPBaseActivity.this,id);
    }

    @Override
    public void userHasTimedOut() {
        // This is DialogHelper's toast, not the showToast override, so it is not shown as a dialog
        // before logout starts.
        DialogHelper.showToast(this,getString(R.string.session_invalid));
        logoutUser();
    }
}
