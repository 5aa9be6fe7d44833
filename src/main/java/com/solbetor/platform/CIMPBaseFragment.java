package com.solbetor.platform;

import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbetor.platform.login.LoginStateManager;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.BundleUtils;
import com.solbetor.platform.utils.FooterUtils;
import com.solbetor.platform.utils.PixelUtils;
import com.solbetor.platform.widget.FooterView;
import com.solbetor.sdk.wire.subclasses.PDADetails;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base for screen fragments. onStart and the keyboard and toast helpers all go through
 * getCallback(), so the host activity must supply the callbacks in E.
 */
public abstract class CIMPBaseFragment<E extends CIMPBaseFragment.CIMPBaseFragmentListener> extends CIMPEventBusFragment<E> implements CIMPBaseFragmentInterface {

    /**
     * Set in every onCreateView and released in onDestroyView. The instance is retained, so the
     * view binding is redone each time the view is recreated.
     */
    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedState) {
        super.onCreate(savedState);
        // A retained instance outlives its views across configuration changes, so anything tied to
        // views must be released in onDestroyView.
        super.setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater lInflater, ViewGroup parent, Bundle savedState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = lInflater.inflate(getLayout(), parent, false);

        //Butterknife Method for binding the Views
        unbinder = ButterKnife.bind(this, rootView);

        //Stub method for initializing individual Fragments
        onInitFragment(rootView, savedState);

        // The value returned by onInitFragment is ignored; the inflated root is always returned.
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the retained instance stops holding references to the destroyed view
        // hierarchy.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        // Runs on every start, so each fragment reapplies its action bar settings when it becomes
        // visible again, for example after back navigation.
        super.onStart();

        // let the activity configure its action bar for this fragment
        if (getFragmentTitleResource() != -1) {
            // A title resource of -1 leaves the title the activity already shows.
            getCallback().onRequestTitleUpdate(getFragmentTitleResource());
        }
        getCallback().onRequestDisplayHomeAsUpEnabled(requestDisplayHomeAsUpEnabled());
        getCallback().onRequestDisplayShowHomeEnabled(requestDisplayShowHomeEnabled());
        getCallback().onSuggestActionBar(suggestShowActionBar());
        getCallback().onSuggestShowAvailableBalance(showAvailableBalance());
        getCallback().allowViewToScroll(allowViewToScroll());
    }

    @Override
    public void onPause() {
        LoginStateManager.sInstance.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The host activity must be a CIMPBaseActivity, or this cast throws ClassCastException.
        LoginStateManager.sInstance.onResume((CIMPBaseActivity) getActivity());
        super.onResume();
    }

    @Override
    public void onBackClicked() {
        getCallback().onFragmentActionBack();
    }

    @Override
    public void onHomeLogoClick() {
        // The keyboard is dismissed first so it does not stay open over the previous screen.
        getCallback().dismissKeyboard(getView());
        getCallback().onFragmentActionBack();
    }

    /**
     * dismiss the keyboard
     */
    public void dismissKeyboard(View dismissingView) {
        getCallback().dismissKeyboard(dismissingView);
    }

    /**
     * show the keyboard for the passed in edit text
     */
    public void showKeyboard(EditText fEditText) {
        getCallback().showKeyboard(fEditText);
    }

    public void showToast(String message) {
        getCallback().showToast(message);
    }

    /**
     * remove the fixed orientation
     */
    public void removeFixedOrientationFromFragment() {
        // Lets the system pick the orientation again, undoing any fixed orientation requested
        // earlier.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * Stub method for default views initialization.  This is called at the end of onCreateView
     *
     * @param rootView       layout view for fragment
     * @param savedInstances saved bundle
     * @return layout rootView view
     */
    public abstract View onInitFragment(View rootView, Bundle savedInstances);

    /**
     * get the current fragment layout
     *
     * @return current fragment layout
     */
    public abstract @LayoutRes
    int getLayout();

    /**
     * determines if we are to show the action bar.
     */
    public boolean suggestShowActionBar() {
        return true;
    }

    /**
     * whether the view should scroll or center
     */
    public boolean allowViewToScroll() {
        return true;
    }

    public boolean showAvailableBalance() {
        return false;
    }

    /**
     * determines if we are to include a home button icon.
     */
    public boolean requestDisplayShowHomeEnabled() {
        return false;
    }

    /**
     * determines if we are to include a home arrow back icon.
     */
    public boolean requestDisplayHomeAsUpEnabled() {
        return true;
    }


    /**
     * call this method anytime you want to apply the header image to the given footer.
     *
     * @param fragmentTypeEnum which type of fragment? The footer is different depending on certain
     *                         types of fragments.
     * @param summaryFooterView the footer itself.
     */
    public void setupFragmentFooter(FooterUtils.FragmentTypeEnum fragmentTypeEnum, FooterView summaryFooterView) {
        FooterUtils.setupFooter(getActivity(), fragmentTypeEnum, summaryFooterView);
    }

    /**
     * Call this method anytime you want to increase the hit box of a particular view.
     *
     * @param view The view you want to increase touchable area of.
     */
    public void increaseTouchableArea(final View view) {
        if (view == null) {
            return;
        }

        // A view not yet attached has no parent, so nothing is enlarged.
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }

        // Posted so the hit rect is read after pending layout, once the view has its final bounds.
        parent.post(new Runnable() {
            @Override
            public void run() {
                // The fragment may be detached by the time this runs, and dipToPixels needs the
                // activity.
                if (getActivity() == null) {
                    return;
                }
                final Rect r = new Rect();
                view.getHitRect(r);
                // Grows every side by 10dp. At density 2.0, a hit rect of (0,0)-(100,40) becomes
                // (-20,-20)-(120,60). A parent holds only one TouchDelegate, so a later call for
                // another child of the same parent replaces this one.
                int buttonHeight = r.bottom;
                r.bottom = buttonHeight + PixelUtils.dipToPixels(getActivity(), 10.0F);
                int buttonWidth = r.right;
                r.right = buttonWidth + PixelUtils.dipToPixels(getActivity(), 10.0F);
                r.left = r.left - PixelUtils.dipToPixels(getActivity(), 10.0F);
                r.top = r.top - PixelUtils.dipToPixels(getActivity(), 10.0F);
                parent.setTouchDelegate(new TouchDelegate(r, view));
            }
        });
    }

    /**
     * Determines if a given string is a valid email address.
     *
     * @param email The email to check.
     * @return True only if the email matches the proper email pattern.
     */
    public boolean isValidEmailAddress(String email) {

        // Null and empty input return false without reaching the regex.
        if (email == null || email.length() == 0) {
            return false;
        }

        // The address must end in a top-level domain of two or more letters. Case is ignored, so
        // upper-case addresses also pass.
        String emailPattern = "^([a-zA-Z0-9_\\.\\-])+" + "@" + "(([a-zA-Z0-9_\\-]+\\.)+)"
                + "(?:[a-zA-Z]{2,})$";


        return isValidPattern(email, emailPattern);
    }


    /**
     * Works with any pattern. matches() requires the whole string to fit, not just a part of it.
     */
    public boolean isValidPattern(String email, String emailPattern) {
        boolean rVal = true;

        Pattern pattern = Pattern.compile(emailPattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        if (!matcher.matches()) {
            rVal = false;
        }

        return rVal;
    }

    /**
     * join the list of errors into a single string
     *
     * @param lErrorList a list of string errors
     * @return the errors, each followed by \n unless there is only one
     */
    public String getErrorString(List<String> lErrorList) {

        String lErrorMessage;
        StringBuilder lBuilder = new StringBuilder();

        // Example: ["a","b"] gives "a\nb\n", ["a"] gives "a", and an empty list gives "". A null
        // list throws.
        int lErrorSize = lErrorList.size();
        for (String error : lErrorList) {
            if (lErrorSize == 1) {
                lBuilder.append(error);
            } else {
                lBuilder.append(error);
                lBuilder.append("\n");
            }
        }

        lErrorMessage = lBuilder.toString();

        return lErrorMessage;
    }

    /**
     * Resolve the resource id behind a theme attribute
     *
     * @param resId The attribute id
     * @return The resource id
     */
    public int getAttributeResourceID(int resId) {
        return AttrUtils.getAttributeResourceID(getActivity(), resId);
    }

    /**
     * Get a CharSequence from the arguments bundle
     *
     * @param argument     The string argument
     * @param defaultValue The default value
     */
    public CharSequence getBundleCharSequence(String argument, CharSequence defaultValue) {
        return BundleUtils.getBundleCharSequence(getArguments(), argument, defaultValue);
    }

    /**
     * Get an Integer from the arguments bundle
     *
     * @param argument     The string argument
     * @param defaultValue The default value
     */
    public Integer getBundleInteger(String argument, int defaultValue) {
        return BundleUtils.getBundleInteger(getArguments(), argument, defaultValue);
    }

    /**
     * Get a String from the arguments bundle
     *
     * @param argument     The string argument
     * @param defaultValue The default value
     */
    public String getBundleString(String argument, String defaultValue) {
        return BundleUtils.getBundleString(getArguments(), argument, defaultValue);
    }

    /**
     * Updates list of pda account, by replacing old account with the updated one.
     *
     * @param pdaAccountList : pda account list
     * @param updatedAccount : updated pda account
     */
    public List<PDADetails> updatePdaAccount(List<PDADetails> pdaAccountList, PDADetails updatedAccount) {

        // updatedAccount and its summary must be non-null. Every entry with the same account ID is
        // replaced, not just the first. The list is changed in place, and the same list is
        // returned.
        String updatedAccountId = updatedAccount.getPDASummary().getAccountID();
        for (int i = 0; i < pdaAccountList.size(); i++) {
            if (updatedAccountId.equals(pdaAccountList.get(i).getPDASummary().getAccountID())) {
                pdaAccountList.set(i, updatedAccount);
            }
        }
        return pdaAccountList;
    }

    /**
     * Callbacks the host activity must implement. CIMPBaseFragment.onStart calls several of them
     * on each start.
     */
    public interface CIMPBaseFragmentListener extends CIMPEventBusFragment.CIMPSEventBusFragmentListener {

        void onFragmentActionFinish();

        void onFragmentActionBack();

        void onRequestTitleUpdate(String title);

        void onRequestTitleUpdate(int resourceId);

        void onRequestDisplayHomeAsUpEnabled(boolean enabled);

        void onRequestDisplayShowHomeEnabled(boolean enabled);

        void restorePreviousActionBarColors(int duration);

        void onSuggestActionBar(boolean display);

        void onSuggestShowAvailableBalance(boolean visible);

        void showKeyboard(EditText fEditText);

        void dismissKeyboard(View mainView);

        void allowViewToScroll(boolean allow);

        void showToast(String message);
    }

    /**
     * Easily disabled logging.
     */
    @SuppressWarnings("unused")
    public static class Log {
        /**
         * Inside subclasses, the plain name Log refers to this nested class, so Log.d calls there
         * do nothing.
         */
        public static void d(String tag, String message) {
        }
    }
}
