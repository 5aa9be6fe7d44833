/*
 * Runs a transfer screen's header, where the user picks a from-account, a to-account and an
 * amount. The user then drags a top bubble down onto a bottom bubble, or clicks the bottom bubble,
 * to start the transfer. Choices arrive as sticky EventBus TransferMoneyAction events and pass
 * through setFromAccount, setToAccount or initTransBubble, which decide through
 * enableDraggingAndAnimation whether the target is live. transBubbleTouch turns top-bubble touches
 * into either a drag or a click that asks the host for an amount. Reaching the target calls
 * onTransfer, and later loading events spin the bottom bubble, block top-bubble input, then send
 * the bubble home.
 */
package com.solbetor.platform.transfermoney;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.widget.TypefaceTextView;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.nineoldandroids.view.ViewHelper;

/**
 * Fragment whose callback type is TransferHeadFragmentListener; getCallback() is used as that
 * listener for every amount, account and transfer request.
 */
public class TransferMoneyHeadFragment extends CIMPActionFragment<TransferMoneyHeadFragment.TransferHeadFragmentListener> {

    public static final String FRAGMENT_TAG = "TransferHeadFragment";
    /**
     * Milliseconds for one pass of the loading spin, which turns 720 degrees, so two full turns
     * every 1.2 seconds.
     */
    public static final int ANIMATION_ROTATION_DURATION = 1200;
    /**
     * Resting alphas restored by resetTransferCircleAlphas: the bottom target stays faint at 0.2
     * and the top placeholder fully opaque until a drag fades them.
     */
    public static final float BASE_BOTTOM_TRANSFER_CIRCLE_ALPHA = 0.2f;
    public static final float BASE_TOP_TRANSFER_CIRCLE_ALPHA = 1.0f;
    public static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
    /**
     * Argument key for the number of accounts, read in onInitFragment and used by onResume to
     * decide whether the to-account hint is shown.
     */
    public static final String LIST_SIZE = "list_size";
    /**
     * An account display name of this length or more is cut; TRUNCATE_LENGTH 17 plus the three-dot
     * suffix makes the shown name exactly 20 characters.
     */
    public static final int MAX_LENGTH = 20;
    /**
     * The field to percentage ratio at which the drag event will trigger an animation,
     * just short of going the full distance
     */
    public static final float PERCENTAGE_OF_DRAG_FOR_AUTOSET = 0.85f;

    /**
     * Curves that map drag progress from 0 to 1 to an alpha: the first for the top placeholder,
     * the second for the bottom bubble, both evaluated in transBubbleTouch through getBezier.
     */
    public static final ServeCubicBezier mTransferCircleTopCubicBezier = new ServeCubicBezier(1, 0.4f, 0.3f, 0.2f);
    public static final ServeCubicBezier mTransferCircleBottomCubicBezier = new ServeCubicBezier(0.2f, .7f, .85f, 1.0f);
    public static final int TRUNCATE_LENGTH = 17;

    /**
     * Keys for onSaveInstanceState; the *_VALUE keys hold the display strings and the others the
     * parcelled Account objects.
     */
    public static final String FROM_ACCOUNT = "FROM_ACCOUNT";
    public static final String TO_ACCOUNT = "TO_ACCOUNT";
    public static final String TRANSFER_AMOUNT = "TRANSFER_AMOUNT";
    public static final String FROM_ACCOUNT_VALUE = "FROM_ACCOUNT_VALUE";
    public static final String TO_ACCOUNT_VALUE = "TO_ACCOUNT_VALUE";

    /**
     * Onboarding hint views; onResume shows at most one of them at a time, and each forwards
     * clicks to the same handler as the control it points at.
     */
    public View mOnboardingFromAccount;
    public View mOnboardingToAccount;
    public View mOnboardingAmmount;

    /**
     * Steps that onResume walks through in the order from-account, then amount, then to-account,
     * then complete.
     */
    public enum OnboardingState {
        SELECT_FROM_ACCOUNT,
        SELECT_TO_ACCOUNT,
        SELECT_AMMOUNT,
        ONBOARDING_COMPLETE
    }

    /**
     * Event posted to EventBus and consumed by onEvent. Each constructor fills only the fields its
     * action needs: amount only for AMMOUNT, account and details only for the two account actions,
     * and nothing for the loading actions.
     */
    public static class TransferMoneyAction {
        public enum Action {
            AMMOUNT,
            SET_FROM_ACCOUNT,
            SET_TO_ACCOUNT,
            SHOW_LOADING_DIALOG,
            STOP_LOADING_DIALOG
        }

        public Action action;
        public BigDecimal amount;

        public String accountDetails; //Action = SET_FROM_ACCOUNT or SET_TO_ACCOUNT
        public Account account; //Action = SET_FROM_ACCOUNT or SET_TO_ACCOUNT,

        public TransferMoneyAction(Action action) {
            this.action = action;
        }

        public TransferMoneyAction(Action action, BigDecimal amount) {
            this.action = action;
            this.amount = amount;
        }

        public TransferMoneyAction(Action action, Account account, String accountDetails) {
            this.action = action;
            this.account = account;
            this.accountDetails = accountDetails;
        }
    }

    /**
     * Host callbacks: the first three are called when the user asks to change the amount or an
     * account, with a string chosen by the click handlers in onInitFragment, and onTransfer
     * receives both accounts and the amount once the bubble reaches the trigger.
     */
    public interface TransferHeadFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        void onTransferHeadFragmentGetInputAmount(String buttonText);

        void getTransferHeadFragmentFromAccount(String buttonText);

        void getTransferheadFragmentToAccount(String buttonText);

        void onTransfer(Account accountFrom, Account accountTo, BigDecimal amount);

    }

    public TypefaceTextView mTransBubbleBottom;
    public TypefaceTextView mTransBubbleBottomLabel;
    public TransferMoneyBubbleTextView mTransBubbleTop;
    public ImageView mTransBubbleTopPlaceHolder;
    public TypefaceTextView mToAccount;
    public ImageView mArrow;
    public AnimationDrawable arrowAnimation;
    public TypefaceTextView mFromAccount;
    public TypefaceTextView mFromLabel;
    public TypefaceTextView mToLabel;

    /**
     * Account count from arguments; it stays 0 if LIST_SIZE is absent, which onResume treats the
     * same as a list of two or fewer.
     */
    public int mAccountListSize = 0;
    /**
     * Hint step for the next onResume; it lives only in this instance and is not written to the
     * saved state.
     */
    public OnboardingState mCurrentOnboardingState = OnboardingState.SELECT_FROM_ACCOUNT;

    /**
     * boolean to determine if an animation is currently running
     */
    public boolean mAnimating = false;

    /**
     * boolean to determine if a drag is taking place
     */
    public boolean mDragging = false;

    /**
     * Contains the value of the transfer amount
     */
    public BigDecimal mTransferAmount = CurrencyUtils.getBigDecimalFromString("0");

    /**
     * Display strings in name:amount form, or the choose-account text; null means nothing chosen
     * yet, and both must be non-null before dragging is allowed.
     */
    public String mFromAccountValue = null;
    public String mToAccountValue = null;

    /**
     * Account objects passed to onTransfer; their type strings drive the Reserve and Sub rules in
     * setFromAccount and isTransferringFromReserveToSub.
     */
    public Account mFromAccountDetails;
    public Account mToAccountDetails;

    /**
     * The rotation animation for the bottom bubble while loading
     */
    public RotateAnimation mRotateAnimation;

    /**
     * The onClickListener on the bottom bubble that triggers the transfer
     */
    public View.OnClickListener accessabilityOnClickListener;

    /**
     * measure of the threshold that needs to be met before a drag event will be accepted
     */
    public int mTouchSlop = 0;

    /**
     * where the drag was started at?
     */
    public int mDragInitY = 0;

    /**
     * how far down will the user need to drag the circle?
     */
    public int mDragMaximumDistance = 0;

    /**
     * @return An Instantiated TransferMoneyHeadFragment
     */
    public static TransferMoneyHeadFragment newInstance(Bundle bundle) {
        // onInitFragment reads getArguments() without a null check, so callers must pass a
        // non-null bundle here.
        TransferMoneyHeadFragment transferMoneyHeadFragment = new TransferMoneyHeadFragment();
        transferMoneyHeadFragment.setArguments(bundle);
        return transferMoneyHeadFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters the EventBus subscription made at the end of onInitFragment, so events stop
        // reaching this fragment once it leaves the activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayout() {
        return R.layout.transfer_money__head_fragment;
    }

    @Override
    public View onInitFragment(View view, Bundle savedInstanceState) {

        if (getArguments().containsKey(LIST_SIZE)) {
            mAccountListSize = getArguments().getInt(LIST_SIZE, 0);
        }

        mArrow = (ImageView) view.findViewById(R.id.transfer_head_to_image_arrow_animation);
        mTransBubbleTopPlaceHolder = (ImageView) view.findViewById(R.id.fragment_transfer_head_top_transfer_bubble_doppleganger);
        mTransBubbleTop = (TransferMoneyBubbleTextView) view.findViewById(R.id.transfer_head_top_label_bubble);
        mTransBubbleBottom = (TypefaceTextView) view.findViewById(R.id.transfer_head_bottom_bubble);
        mTransBubbleBottomLabel = (TypefaceTextView) view.findViewById(R.id.transfer_head_bottom_bubble_label);

        mFromLabel = (TypefaceTextView) view.findViewById(R.id.transfer_head_label_from);
        mOnboardingFromAccount = view.findViewById(R.id.onboarding_view_from_account);
        mFromAccount = (TypefaceTextView) view.findViewById(R.id.transfer_head_button_from_account);

        mOnboardingAmmount = view.findViewById(R.id.onboarding_view_ammount);

        mToLabel = (TypefaceTextView) view.findViewById(R.id.transfer_head_label_to);
        mOnboardingToAccount = view.findViewById(R.id.onboarding_view_to_account);
        mToAccount = (TypefaceTextView) view.findViewById(R.id.transfer_head_button_to_account);

        // Platform distance a finger must move before a drag starts; transBubbleTouch compares the
        // downward delta against it.
        mTouchSlop = ViewConfiguration.get(getActivity()).getScaledTouchSlop();
        mArrow.setVisibility(View.GONE);
        // The bottom bubble starts in the disabled state; enableDraggingAndAnimation switches this
        // description when a transfer becomes possible.
        mTransBubbleBottom.setContentDescription(getString(R.string.accessability_transfer_click_to_submit_disenabled));

        // The arrow's background must be an AnimationDrawable or this cast throws;
        // enableDraggingAndAnimation starts and stops it.
        arrowAnimation = (AnimationDrawable) mArrow.getBackground();

        // Spins twice around the view centre (0.5 of its own width and height), linearly and
        // without end, restarting each cycle; it is used only while loading.
        mRotateAnimation = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
        mRotateAnimation.setDuration(ANIMATION_ROTATION_DURATION);
        mRotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        mRotateAnimation.setRepeatMode(RotateAnimation.RESTART);

        /**** Restore instance variables *****/
        if (savedInstanceState != null) {
            // Restores the saved amount and accounts; each Account object is set before its setter
            // runs, because setFromAccount reads the account types.
            if (savedInstanceState.containsKey(TRANSFER_AMOUNT)) {
                mTransferAmount = (BigDecimal) savedInstanceState.getSerializable(TRANSFER_AMOUNT);
                initTransBubble(mTransferAmount);
            }
            if (savedInstanceState.containsKey(FROM_ACCOUNT)) {
                mFromAccountDetails = savedInstanceState.getParcelable(FROM_ACCOUNT);
                setFromAccount(savedInstanceState.getString(FROM_ACCOUNT_VALUE));
            }
            if (savedInstanceState.containsKey(TO_ACCOUNT)) {
                mToAccountDetails = savedInstanceState.getParcelable(TO_ACCOUNT);
                setToAccount(savedInstanceState.getString(TO_ACCOUNT_VALUE));
            }
        }

        // Installs the top-bubble touch and click handlers; onEvent removes and reinstalls them
        // around loading.
        setOnTuchClickListeners();

        mOnboardingAmmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bubble's current text so the host can show the present amount.
                getCallback().onTransferHeadFragmentGetInputAmount(mTransBubbleTop.getText().toString());
            }
        });

        // Both from-account controls and the from hint share this handler; it passes the
        // to-account's type, or the choose-account text when none is set, to the host.
        View.OnClickListener fromOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mToAccountDetails != null) {
                    getCallback().getTransferHeadFragmentFromAccount(mToAccountDetails.getmAccountType());
                }
                else{
                    getCallback().getTransferHeadFragmentFromAccount(getResources().getString(R.string.text_choose_account));
                }
            }
        };

        // Mirror of the from handler: passes the from-account's type, or the choose-account text
        // when none is set.
        View.OnClickListener toOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mFromAccountDetails != null){
                    getCallback().getTransferheadFragmentToAccount(mFromAccountDetails.getmAccountType());
                }else{
                    getCallback().getTransferheadFragmentToAccount(getResources().getString(R.string.text_choose_account));
                }

            }
        };
        // Accessibility path to the transfer: clicking the bottom bubble runs the same trigger
        // animation as a full drag. Setting mAnimating first makes further clicks during the
        // animation do nothing. It is attached only while enableDraggingAndAnimation(true) is in
        // effect.
        accessabilityOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mAnimating) {
                    mAnimating = true;
                    animateBubbleToTrigger();
                }
            }
        };

        increaseTouchableArea(mTransBubbleTop);

        mFromLabel.setOnClickListener(fromOnClickListener);
        increaseTouchableArea(mFromLabel);

        mFromAccount.setOnClickListener(fromOnClickListener);
        increaseTouchableArea(mFromAccount);
        mOnboardingFromAccount.setOnClickListener(fromOnClickListener);

        mToLabel.setOnClickListener(toOnClickListener);
        increaseTouchableArea(mToLabel);

        mToAccount.setOnClickListener(toOnClickListener);
        increaseTouchableArea(mToAccount);
        mOnboardingToAccount.setOnClickListener(toOnClickListener);



        // Re-applies the current fields through the same paths that events use, so both a fresh
        // view and a restored one get text, bubble state and drag enablement set consistently.
        initTransBubble(mTransferAmount);
        setFromAccount(mFromAccountValue);
        setToAccount(mToAccountValue);

        // A Reserve from-account paired with a Sub to-account is not kept: the to-side falls back
        // to the choose-account text.
        if(isTransferringFromReserveToSub()){
            setToAccount(getResources().getString(R.string.text_choose_account));
        }

        resetTransferCircleAlphas();

        // Registers last, after every view is bound, because sticky events are delivered during
        // registration and their handlers touch these views. The check avoids a second
        // registration, which EventBus rejects, when the view is rebuilt while the fragment is
        // still attached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Nothing to show once onboarding is stored as complete.
        if (Preferences.sInstance.isTransferOnboardingComplete()) {return;}

        // Each resume shows one hint and moves the state on: from hint, then amount hint, then to
        // hint. The to hint appears only with more than two accounts, after which the state
        // becomes complete. With two or fewer (or 0 when unknown), all hints hide and the state
        // stays put, so later resumes keep them hidden.
        switch (mCurrentOnboardingState) {
            case SELECT_FROM_ACCOUNT:
                mOnboardingFromAccount.setVisibility(View.VISIBLE);
                mOnboardingToAccount.setVisibility(View.GONE);
                mOnboardingAmmount.setVisibility(View.GONE);
                mCurrentOnboardingState = OnboardingState.SELECT_AMMOUNT;
                break;
            case SELECT_AMMOUNT:
                mOnboardingFromAccount.setVisibility(View.GONE);
                mOnboardingToAccount.setVisibility(View.GONE);
                mOnboardingAmmount.setVisibility(View.VISIBLE);
                mCurrentOnboardingState = OnboardingState.SELECT_TO_ACCOUNT;
                break;
            case SELECT_TO_ACCOUNT:
                if(mAccountListSize <= 2){
                    mOnboardingFromAccount.setVisibility(View.GONE);
                    mOnboardingToAccount.setVisibility(View.GONE);
                    mOnboardingAmmount.setVisibility(View.GONE);
                }else{
                    mOnboardingFromAccount.setVisibility(View.GONE);
                    mOnboardingToAccount.setVisibility(View.VISIBLE);
                    mOnboardingAmmount.setVisibility(View.GONE);
                    mCurrentOnboardingState = OnboardingState.ONBOARDING_COMPLETE;
                }
                break;
            default:
                mOnboardingFromAccount.setVisibility(View.GONE);
                mOnboardingToAccount.setVisibility(View.GONE);
                mOnboardingAmmount.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sticky main-thread subscriber: an event posted before registration is still delivered when
     * onInitFragment registers, and the view work runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TransferMoneyAction action) {
        switch (action.action) {
            case AMMOUNT:
                mTransferAmount = action.amount;
                initTransBubble(mTransferAmount);
                break;
            case SET_FROM_ACCOUNT:
                mFromAccountDetails = action.account;
                setFromAccount(action.accountDetails);
                break;
            case SET_TO_ACCOUNT:
                mToAccountDetails = action.account;
                setToAccount(action.accountDetails);
                break;
            // While a transfer is loading, top-bubble input is switched off so the bubble can be
            // neither dragged nor clicked; STOP restores it after sending the bubble home.
            case SHOW_LOADING_DIALOG:
                startLoadingAnimation();
                clearOnTouchClickListeners();
                break;
            case STOP_LOADING_DIALOG:
                stopLoadingAnimation();
                setOnTuchClickListeners();
                break;
        }

        // Drops the sticky copy once handled, so a later registration, such as for a rebuilt view,
        // does not replay it.
        EventBus.getDefault().removeStickyEvent(action);
    }

    private void setOnTuchClickListeners(){
        // Every event the drag logic declines is turned into a click. That covers a lift with no
        // drag and any event arriving while an animation runs. When no animation runs, down events
        // are consumed, so clicks come only from this manual performClick.
        mTransBubbleTop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v,  MotionEvent event) {
                boolean result = transBubbleTouch(event);

                if (!result) {
                    mTransBubbleTop.performClick();
                }

                return result;
            }
        });

        mTransBubbleTop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                getCallback().onTransferHeadFragmentGetInputAmount(mTransBubbleTop.getText().toString());
            }
        });

        // Taps on the placeholder behind the bubble act like taps on the bubble itself.
        mTransBubbleTopPlaceHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTransBubbleTop.performClick();
            }
        });
    }

    /**
     * Removes every handler that setOnTuchClickListeners installs; the two methods must stay in
     * step.
     */
    private void clearOnTouchClickListeners(){
        mTransBubbleTop.setOnTouchListener(null);
        mTransBubbleTop.setOnClickListener(null);
        mTransBubbleTopPlaceHolder.setOnClickListener(null);
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        return getAttributeResourceID(R.attr.StringTransferHeadTitle);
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
    public void onSaveInstanceState(Bundle outState) {

        // Saves both the Account objects and their display strings; onInitFragment restores each
        // pair only if its key is present.
        outState.putSerializable(TRANSFER_AMOUNT, mTransferAmount);
        outState.putParcelable(FROM_ACCOUNT, mFromAccountDetails);
        outState.putParcelable(TO_ACCOUNT, mToAccountDetails);
        outState.putString(FROM_ACCOUNT_VALUE, mFromAccountValue);
        outState.putString(TO_ACCOUNT_VALUE, mToAccountValue);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stores and shows the from-account text, expected as name:amount. Names of MAX_LENGTH or more
     * are cut, so ABCDEFGHIJKLMNOPQRSTUV:5.00 shows as ABCDEFGHIJKLMNOPQ...:5.00. The to-side is
     * reset to the choose-account text when it matches this text ignoring case, or when a Sub
     * from-account meets a Reserve to-account. Dragging is then switched on if the bubble is
     * enabled and a real to-account remains. Null text changes only the stored value.
     */
    public void setFromAccount(String accountText) {
        mFromAccountValue = accountText;

        if (mFromAccountValue != null) {

            String[] parts = getDisplayNameAndAmount(mFromAccountValue);

            if (parts[0].length() >= MAX_LENGTH) {
                mFromAccount.setText(getTruncatedDisplayName(parts[0]) + ":" + parts[1]);
            } else {
                mFromAccount.setText(mFromAccountValue);
            }

            if((mToAccountValue != null) && (mToAccountValue.equalsIgnoreCase(mFromAccountValue))){
                setToAccount(getResources().getString(R.string.text_choose_account));
            }
            else if((mToAccountDetails != null) &&
                    (mToAccountDetails.getmAccountType().equals("Reserve")) &&
                    (mFromAccountDetails !=null) &&
                    (mFromAccountDetails.getmAccountType().equals("Sub"))){
                setToAccount(getResources().getString(R.string.text_choose_account));
            }

            if ((mTransBubbleTop.isBubbleEnabled()) && (mToAccountValue != null)
                    && (!mToAccountValue.equals(getResources().getString(R.string.text_choose_account)))) {
                enableDraggingAndAnimation(true);
            }
        }
    }

    /**
     * Same display and truncation rule as setFromAccount. Unlike that method, it also switches
     * dragging off whenever the from-side is unset, the bubble is disabled or this text is the
     * choose-account prompt. Resetting the to-side is therefore how other code disables the
     * target. Null text changes only the stored value.
     */
    public void setToAccount(String accountText) {
        mToAccountValue = accountText;

        if (mToAccountValue != null) {

            String[] parts = getDisplayNameAndAmount(mToAccountValue);
            if (parts[0].length() >= MAX_LENGTH) {
                mToAccount.setText(getTruncatedDisplayName(parts[0]) + ":" + parts[1]);
            } else {
                mToAccount.setText(mToAccountValue);
            }

            if ((mFromAccountValue != null) && (mTransBubbleTop.isBubbleEnabled())
                    && (!mToAccountValue.equals(getResources().getString(R.string.text_choose_account)))) {
                enableDraggingAndAnimation(true);
            } else {
                enableDraggingAndAnimation(false);
            }
        }
    }

    /**
     * True only for a Reserve from-account with a Sub to-account; null accounts or null types give
     * false instead of throwing.
     */
    private boolean isTransferringFromReserveToSub(){
        if(mFromAccountDetails != null
                && mToAccountDetails != null
                && (mFromAccountDetails.getmAccountType() != null)
                && (mToAccountDetails.getmAccountType() != null)
                && (mFromAccountDetails.getmAccountType().equals("Reserve")
                        && mToAccountDetails.getmAccountType().equals("Sub"))){
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * Callers pass only names of at least MAX_LENGTH (20) characters, so cutting to 17 cannot run
     * past the end.
     */
    private String getTruncatedDisplayName(String accountDisplayName) {
        return accountDisplayName.substring(0, TRUNCATE_LENGTH) + "...";
    }
    /**
     * Splits on every colon; index 0 is the name and index 1 the amount text.
     */
    private String[] getDisplayNameAndAmount(String input) {
        return input.split(":");
    }

    /**
     * initialize the transbubble with the right value (don't animate)
     */
    private void initTransBubble(BigDecimal amount) {
        mTransBubbleTop.setText(CurrencyUtils.getCurrencyDisplay(amount));

        // Positive amounts enable the bubble, and also the drag target when both accounts are
        // chosen and the to-side is not the prompt. Zero or negative amounts disable both: an
        // amount of 0 shows its formatted text, calls setBubbleDisabled and hides the arrow.
        if (amount.doubleValue() > 0) {
            mTransBubbleTop.setBubbleEnabled();

            if ((mFromAccountValue != null) && (mToAccountValue != null)
                    && (!mToAccountValue
                    .equals(getResources().getString(R.string.text_choose_account)))) {
                enableDraggingAndAnimation(true);
            }

        } else {
            mTransBubbleTop.setBubbleDisabled();
            enableDraggingAndAnimation(false);
        }

    }

    /**
     * sets to the appropriate graphics if the circle is in an enabled state
     */
    private void enableDraggingAndAnimation(boolean animate) {

        // Padding is read before the background change and written back after it, since setting a
        // background resource can replace the view's padding with the drawable's own.
        if (animate) {
            final int bottomPadding = mTransBubbleTop.getPaddingBottom();
            final int topPadding = mTransBubbleTop.getPaddingTop();
            final int rightPadding = mTransBubbleTop.getPaddingRight();
            final int leftPadding = mTransBubbleTop.getPaddingLeft();

            mTransBubbleTop.setBackgroundResource(getAttributeResourceID(R.attr.DrawableFragmentTransferHeadActiveCircle));
            mTransBubbleTop.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
            mTransBubbleTop.setTextColor(getResources().getColor(R.color.white));

            mTransBubbleBottomLabel.setVisibility(View.VISIBLE);
            mArrow.setVisibility(View.VISIBLE);
            arrowAnimation.setVisible(true,true);
            // Starting is posted to the arrow's queue rather than done inline, so it runs after
            // the arrow has just been made visible.
            mArrow.post(new Runnable() {
                @Override
                public void run() {
                    arrowAnimation.start();
                }
            });

            // The bottom bubble is clickable and announced as enabled only in this state.
            mTransBubbleBottom.setOnClickListener(accessabilityOnClickListener);
            mTransBubbleBottom.setContentDescription(getString(R.string.accessability_transfer_click_to_submit_enabled));

        } else {
            // Disabled state: no click, the disabled description, and the arrow stopped and hidden
            // along with the bottom label.
            mTransBubbleBottom.setOnClickListener(null);
            mTransBubbleBottom.setContentDescription(getString(R.string.accessability_transfer_click_to_submit_disenabled));
            if( arrowAnimation.isRunning() )   {
                arrowAnimation.stop();
            }
            mArrow.setVisibility(View.GONE);
            mTransBubbleBottomLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the loading animation of the transfer bubble
     */
    private void startLoadingAnimation() {
        //Set the transfer circle bubble to have the loading background and start the transfer button animation indicating transfer in progress
        mTransBubbleBottom.setBackgroundResource(AttrUtils.getAttributeResourceID(getActivity(),
                R.attr.DrawableTransferLoading));
        // The loading drawable spins with mRotateAnimation until stopLoadingAnimation clears it.
        mTransBubbleBottom.startAnimation(mRotateAnimation);
    }

    /**
     * Stops the loading animation of the transfer bubble and moves the top bubble back home
     */
    private void stopLoadingAnimation() {
        // Clears the spin before swapping back to the inactive background, then returns the top
        // bubble home, which also resets the alphas.
        mTransBubbleBottom.clearAnimation();
        mTransBubbleBottom.setBackgroundResource(AttrUtils.getAttributeResourceID(getActivity(),
                R.attr.DrawableFragmentTransferHeadUnactiveCircle));

        animateBubbleHome();
    }

    /**
     * Returns false to let the touch listener turn the event into a click, and true to consume it.
     * Y comes from getRawY in screen coordinates, so moving the bubble with translationY does not
     * shift the readings during a drag.
     */
    private boolean transBubbleTouch(MotionEvent event) {
        final int action = event.getActionMasked();

        if (mAnimating) {

            //drags have be interrupted while the bubble is moving

            mDragging = false;
            return false;
        }

        //deterime if a move event is interested on a drag or on a click
        int y = (int) event.getRawY();

        // On down, remembers the start and the distance between the two bubbles' tops. That
        // distance is both the drag range and the trigger animation's end point, which the
        // accessibility click reuses.
        if (action == MotionEvent.ACTION_DOWN) {
            mDragInitY = y;
            mDragMaximumDistance = mTransBubbleBottom.getTop() - mTransBubbleTop.getTop();
        } else if (action == MotionEvent.ACTION_UP) {

            if (mDragging) {

                // Example: with a range of 400 px the threshold is 340 px, so lifting 350 px below
                // the start fires the transfer while 300 px sends the bubble home.
                int delta = y - mDragInitY;

                //trigger animation to the end
                if (delta > (mDragMaximumDistance * PERCENTAGE_OF_DRAG_FOR_AUTOSET)) {
                    animateBubbleToTrigger();

                } else {
                    animateBubbleHome();
                }

                mDragging = false;
                return true;

            }

        }

        // A drag starts only once the finger has moved down past the touch slop and
        // isAllowedToDrag holds; upward moves never start one.
        if (!mDragging && isAllowedToDrag()) {
            if (action == MotionEvent.ACTION_MOVE) {

                int delta = y - mDragInitY;

                if (delta > mTouchSlop) {
                    // moved past the touch slop, start dragging
                    mDragging = true;
                }

            }
        }

        if (action == MotionEvent.ACTION_MOVE && mDragging)  {

            int delta = y - mDragInitY;

            // Within the range, the bubble follows the finger and both circles fade along their
            // curves; for example, delta 200 of 400 gives percentage 0.5 for both getBezier calls.
            // Moves above the start or past the range leave the views unchanged but are still
            // consumed.
            if (delta > 0 && delta < mDragMaximumDistance) {

                float percentage = (delta / (float) mDragMaximumDistance);
                //react on the event
                ViewHelper.setAlpha(mTransBubbleTopPlaceHolder, mTransferCircleTopCubicBezier.getBezier(percentage));
                ViewHelper.setAlpha(mTransBubbleBottom, mTransferCircleBottomCubicBezier.getBezier(percentage));
                ViewHelper.setTranslationY(mTransBubbleTop, delta);
            }

            return true;
        }

        if (!mDragging && !mAnimating && (action == MotionEvent.ACTION_UP)) {
            // allow the click event to propagate
            return false;
        }

        // Down events and moves that are not part of a drag are consumed here.
        return true;
    }

    /**
     * Uses contains, so any to-text that includes the choose-account prompt blocks dragging.
     */
    private boolean isAllowedToDrag() {
        return mTransBubbleTop.isBubbleEnabled()
                && mFromAccountValue != null
                && mToAccountValue != null
                && !mToAccountValue.contains(getResources().getString(R.string.text_choose_account));
    }

    /**
     * Slides the top bubble down to the last measured range over 1000 ms. onTransfer fires when
     * the animation starts, not when it ends, and mAnimating stays set until the end, so touches
     * are declined meanwhile.
     */
    private void animateBubbleToTrigger() {
        ViewPropertyAnimator.animate(mTransBubbleTop)
                .setDuration(1000)
                .translationY(mDragMaximumDistance).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                getCallback().onTransfer(mFromAccountDetails, mToAccountDetails, mTransferAmount);
                mAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Returns the bubble to its resting spot over 200 ms, with mAnimating set while it moves; the
     * alphas reset at once rather than when the slide ends.
     */
    private void animateBubbleHome() {
        ViewPropertyAnimator.animate(mTransBubbleTop)
                .setDuration(200)
                .translationY(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        resetTransferCircleAlphas();
    }

    /**
     * Puts both circles back to the resting alphas that a drag changes.
     */
    private void resetTransferCircleAlphas() {
        ViewHelper.setAlpha(mTransBubbleTopPlaceHolder, BASE_TOP_TRANSFER_CIRCLE_ALPHA);
        ViewHelper.setAlpha(mTransBubbleBottom, BASE_BOTTOM_TRANSFER_CIRCLE_ALPHA);
    }

}
