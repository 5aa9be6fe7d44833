/*
 * Shows the confirmation screen after a cash back redemption. It writes the redeemed amount from
 * the fragment arguments in a larger text style ahead of a themed message, and plays staggered
 * pop-in and pulse animations on three star views. Tapping the circle view, choosing the Done menu
 * item or pressing back all send the user on through the listener's onCashBackRedeemSuccess. The
 * hosting activity must be a HomeActivity, which onAttach keeps for locking the orientation,
 * styling text and building the menu.
 */
package com.solbetor.platform.cashback;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.CIMPPlaceFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.home.HomeActivity;
import com.solbetor.platform.widget.TypefaceTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * CashBack Confirmation Fragment class that displays user's redeemed amount and animation.
 */
public class CashBackConfirmationFragment extends
        CIMPPlaceFragment<CashBackConfirmationFragment.CashBackConfirmationFragmentListener> {

    public static String FRAGMENT_TAG = "CashBackConfirmationFragment";

    /**
     * Argument key for the already formatted amount string; without it the screen shows $0.00.
     */
    public static String REDEEMED_AMOUNT = "RedeemedAmount";

    /**
     * Set to the most recent fragment made by newInstance and shared statically across all
     * instances.
     */
    public static CashBackConfirmationFragment mInstance;

    // TypeFaceTextViews
    public TypefaceTextView redeemedAmountTv;

    public CIMPBaseActivity mHomeActivity;

    /**
     * Default constructor
     */
    public CashBackConfirmationFragment() {
        // Required empty constructor.
    }

    /**
     * Call CashBackConfirmation fragment with Bundle
     * 
     * @param bundle
     * @return CashBackConfirmationFragment instance
     */
    public static CashBackConfirmationFragment newInstance(Bundle bundle) {
        mInstance = new CashBackConfirmationFragment();
        mInstance.setArguments(bundle);
        return mInstance;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is any other activity. onInitFragment and
        // onCreateOptionsMenu rely on this field being set first.
        mHomeActivity = (HomeActivity) activity;
    }

    @Override
    public boolean allowViewToScroll() {
        return false;
    }

    @Override
    public boolean showAvailableBalance() {
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.cash_back__redeemed_fragment;
    }

    @Override
    public int getFragmentTitleResource() {
        return (getAttributeResourceID(R.attr.StringCashBackRedeemedTitle));
    }

    @SuppressLint({
        "NewApi"
    })
    @Override
    public View onInitFragment(View view, Bundle savedInstanceState) {
        // Locks the host activity to portrait. The lock is activity state, so it stays after this
        // fragment leaves unless another screen changes it.
        mHomeActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ObjectAnimator anim1X;
        ObjectAnimator anim2X;
        ObjectAnimator anim1Y;
        ObjectAnimator anim2Y;
        ObjectAnimator anim1A;
        ObjectAnimator anim2A;
        String redeemText = getString(getAttributeResourceID(R.attr.StringCashBackRedeemEarned));
        redeemedAmountTv = (TypefaceTextView) view.findViewById(R.id.earned_amount);
        String availBal;
        // The trailing space separates the amount from the message and falls inside the larger
        // style span below.
        if (getArguments().containsKey(REDEEMED_AMOUNT)) {
            availBal = getArguments().getString(REDEEMED_AMOUNT) + " ";
        } else {
            availBal = "$0.00 ";
        }
        String balString = availBal + redeemText;

        SpannableString text = new SpannableString(balString);
        // The span covers only the amount and its space. For an amount of $25.00, availBal is
        // "$25.00 ", so characters 0 to 7 get the heading style and the message keeps the view's
        // own style.
        text.setSpan(new TextAppearanceSpan(mHomeActivity,
                getAttributeResourceID(R.attr.TextH1Style)), 0, availBal.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        redeemedAmountTv.setText(text, TextView.BufferType.SPANNABLE);

        View circleView = view.findViewById(R.id.circle);
        circleView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Redirect user to Cash Back home
                getCallback().onCashBackRedeemSuccess();
            }
        });
        // Each star plays two steps in sequence: a 250 ms grow from half size while fading in,
        // then a pulse from 1.2 back to 1.
        List<Animator> animsList1 = new ArrayList<Animator>();

        // Show star#1
        anim1X = ObjectAnimator.ofPropertyValuesHolder(view.findViewById(R.id.star1),
                PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
        anim1X.setDuration(250);
        animsList1.add(anim1X);

        anim2X = ObjectAnimator.ofPropertyValuesHolder(view.findViewById(R.id.star1),
                PropertyValuesHolder.ofFloat("scaleX", 1.2f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f, 1f));
        anim2X.setRepeatMode(ValueAnimator.REVERSE);
        // Eight repeats mean nine 100 ms runs alternating direction, so the pulse lasts 900 ms and
        // star one finishes about 500 + 250 + 900 = 1650 ms after start.
        anim2X.setRepeatCount(8);
        anim2X.setDuration(100);
        animsList1.add(anim2X);

        AnimatorSet scaleDown1 = new AnimatorSet();
        scaleDown1.playSequentially(animsList1);
        scaleDown1.setStartDelay(500);
        scaleDown1.start();

        // show star#2
        List<Animator> animsList2 = new ArrayList<Animator>();
        anim1Y = ObjectAnimator.ofPropertyValuesHolder(view.findViewById(R.id.star2),
                PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
        anim1Y.setDuration(250);
        animsList2.add(anim1Y);

        anim2Y = ObjectAnimator.ofPropertyValuesHolder(view.findViewById(R.id.star2),
                PropertyValuesHolder.ofFloat("scaleX", 1.2f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f, 1f));
        anim2Y.setRepeatMode(ValueAnimator.REVERSE);
        anim2Y.setRepeatCount(8);
        anim2Y.setDuration(100);
        animsList2.add(anim2Y);

        AnimatorSet scaleDown2 = new AnimatorSet();
        scaleDown2.playSequentially(animsList2);
        // Start delays of 500, 600 and 700 ms stagger the three stars 100 ms apart, while their
        // two steps stay identical.
        scaleDown2.setStartDelay(600);
        scaleDown2.start();

        // show star#3
        List<Animator> animsList3 = new ArrayList<Animator>();
        anim1A = ObjectAnimator.ofPropertyValuesHolder(view.findViewById(R.id.star3),
                PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
        anim1A.setDuration(250);
        animsList3.add(anim1A);

        anim2A = ObjectAnimator.ofPropertyValuesHolder(view.findViewById(R.id.star3),
                PropertyValuesHolder.ofFloat("scaleX", 1.2f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f, 1f));
        anim2A.setRepeatMode(ValueAnimator.REVERSE);
        anim2A.setRepeatCount(8);
        anim2A.setDuration(100);
        animsList3.add(anim2A);

        AnimatorSet scaleDown3 = new AnimatorSet();
        scaleDown3.playSequentially(animsList3);
        scaleDown3.setStartDelay(700);
        scaleDown3.start();

        // Without this the fragment is not asked for menu items, so onCreateOptionsMenu would not
        // add the Done button.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds a single Done item with id Menu.FIRST, shown always in the action bar with a themed
        // icon.
        MenuItem item = menu.add(0, Menu.FIRST, 0, mHomeActivity
                .getString(getAttributeResourceID(R.attr.StringStandardDone)));

        item.setIcon(getAttributeResourceID(R.attr.DrawableNavDone));
        item.setEnabled(true);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Any selected item reaches this callback, not only the Done item, and returning true marks
     * the selection handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Redirect user to Cash Back home
        getCallback().onCashBackRedeemSuccess();
        return true;
    }

    @Override
    public void onBackClicked() {
        // Back leads to the same destination as Done and the circle tap, rather than the previous
        // screen.
        getCallback().onCashBackRedeemSuccess();
    }

    /**
     * Interface class for CashBackConfirmationFragment
     */
    public static interface CashBackConfirmationFragmentListener extends CIMPPlaceFragmentListener {

        /**
         * redirect user to Cash Back home
         */
        void onCashBackRedeemSuccess();

    }
}
