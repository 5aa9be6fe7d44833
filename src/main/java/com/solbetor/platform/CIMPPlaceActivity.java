/*
 * Base activity for screens that host CIMPPlaceFragment instances. It answers the fragments'
 * navigation callbacks by starting activities, and it shows or hides a loading state that dims the
 * content frame and blocks touch. It also configures the support action bar and blends its
 * background between translucent black and the theme's primary color. setupActionBar has to run
 * before any method that uses mActionBar without a check, and it ends by calling the subclass's
 * buildAccountsList. mProgressBar is filled in by CIMPPlaceActivity_ViewBinding, and the loading
 * methods do nothing while it is unbound.
 */
package com.solbetor.platform;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.solbetor.platform.contactus.ContactUsActivity;
import com.solbetor.platform.home.HomeActivityDialogPayload;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.wrapper.tActivateCardActivity;
import com.solbetor.platform.wrapper.tLegalActivity;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;

public abstract class CIMPPlaceActivity extends CIMPBaseActivity implements CIMPPlaceFragment.CIMPPlaceFragmentListener {

    /**
     * Null until setupActionBar assigns it. enableActionBarStandardMode and setTintDefault use it
     * without a null check.
     */
    public ActionBar mActionBar;
    @BindView(R.id.common_loading_display)
    public ProgressBar mProgressBar;
    /**
     * Holds the flipped alpha (0 to 1) last applied by updateActionBarColorAlpha, not a color, or
     * -1 before the first update.
     */
    public float mActionAndStatusBarLastColor = -1;

    /**
     * True from showLoadingDisplay until hideLoadingDisplay. It only changes while mProgressBar is
     * bound.
     */
    public boolean mLoadingDisplay = false;
    /**
     * Last ARGB value applied by updateActionBarColorAlpha, or -1 before the first update.
     * setTintDefault does not change it.
     */
    public int mCurrentActionBarColor = -1;
    /**
     * An empty array means the primary color is not cached yet. setupActionBar replaces it with r,
     * g, b channel values from 0 to 255.
     */
    public float[] primaryActionBarBackground = new float[0];

    public void enableActionBarStandardMode(int displayOptions) {
        // Navigation mode 0 is ActionBar.NAVIGATION_MODE_STANDARD.
        this.mActionBar.setNavigationMode(0);
        // setTitle(int) reads the argument as a string resource ID.
        this.mActionBar.setTitle(displayOptions);
    }

    @Override
    public int getFragmentContentFrameResourceID() {
        return R.id.content_frame;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void hideLoadingDisplay() {
        // With no bound progress bar the whole method is skipped, so touch input is not unlocked
        // either.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.INVISIBLE);
            this.mLoadingDisplay = false;
            // Fades the content frame from half to full opacity over 500 ms, reversing the fade in
            // showLoadingDisplay.
            ObjectAnimator loadingUnloadingContent = ObjectAnimator.ofFloat(findViewById(R.id.content_frame), "alpha", 0.5f, 1f);
            AnimatorSet setHideLoading = new AnimatorSet();
            setHideLoading.playTogether(loadingUnloadingContent);
            setHideLoading.setDuration(500L);
            setHideLoading.start();
            unlockTouchInput();
        }
    }

    @Override
    public void launchActivateCardActivity() {
        Intent activateCardIntent = new Intent(this, tActivateCardActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so card
        // activation becomes the task root and Back cannot return here.
        activateCardIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(activateCardIntent);
    }

    @Override
    public void launchContactUs() {
        Intent contactUs = new Intent(this, ContactUsActivity.class);
        startActivity(contactUs);
    }

    @Override
    public void launchLegalActivity() {
        Intent legalIntent = new Intent(this, tLegalActivity.class);
        startActivity(legalIntent);
    }

    @Override
    public void launchLoginActivityClearTop() {
        // Uses the launcher class rather than getLoginActivityClass, and the same task-clearing
        // flags as card activation.
        Class<?> nextActivity = ClassReferenceInterface.getLauncherClass();
        Intent intent = new Intent(this, nextActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityOsDefault(intent);
    }

    @Override
    public void launchSettingsActivity() {
        Class<?> nextActivity = ClassReferenceInterface.getSettingsActivityClass();
        Intent intent = new Intent(this, nextActivity);
        startActivity(intent);
    }

    /**
     * Sets up the toolbar action bar and caches the primary action bar background color.
     */
    public void setupActionBar() {
        // The rest of this method dereferences the returned bar without a check, so the theme or
        // layout must supply one.
        mActionBar = getSupportActionBar();
        mActionBar.setTitle("");
        mActionBar.setDisplayUseLogoEnabled(true);
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setHomeButtonEnabled(true);
        mActionBar.setDisplayShowTitleEnabled(true);
        mActionBar.setLogo(getResources().getDrawable(getAttributeResourceID(R.attr.DrawableNavLogo)));

        // The primary color is read only on the first call per instance; later calls reuse the
        // cached channels.
        if (primaryActionBarBackground.length == 0) {
            primaryActionBarBackground = new float[3];
            int color = getResources().getColor(getAttributeResourceID(R.attr.PrimaryActionBarBackground));
            // Example: color 0xFF336699 gives r 51, g 102, b 153. The alpha byte is dropped.
            primaryActionBarBackground[0] = (float) ((color >> 16) & 0xFF); //r
            primaryActionBarBackground[1] = (float) ((color >> 8) & 0xFF);  //g
            primaryActionBarBackground[2] = (float) ((color >> 0) & 0xFF);  //b
        }
        restorePreviousActionBarColors(Color.argb(0x67, 0x00, 0x00, 0x00));

        // Subclass hook that runs only after the bar is fully configured.
        buildAccountsList();
    }

    public void popBackStackImmediateSafe(String fragTag) {
        try {
            // Flag 0 pops the entries above the one tagged fragTag and leaves that entry on top.
            // If no entry carries the tag, nothing is popped.
            getSupportFragmentManager().popBackStackImmediate(fragTag, 0);
        } catch (IllegalStateException ise) {
            //discard this.
        }
    }

    public void runHideLoadingAnimationOnUI() {
        // Posting moves hideLoadingDisplay onto mHandler's looper thread, so code running
        // elsewhere can end the loading state.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                hideLoadingDisplay();
            }
        });
    }

    public void setTintDefault() {
        // Replaces any blended color with the solid theme color. mCurrentActionBarColor and
        // mActionAndStatusBarLastColor keep their old values.
        mActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(getAttributeResourceID(R.attr.ColorActionBarColor))));
    }

    /**
     * Shows the external link confirmation dialog.
     *
     * @param whyCanceled string passed in to launch confirm close dialog
     */
    public void showCancelConfirmationDialog(Context context, String whyCanceled) {
        // Strings are resolved through the passed context, not this activity.
        DialogHelper.showExternalLinkModalAlert(context,
                context.getString(
                        R.string.home_empty_reserve_account_exit_popup_title),
                context.getString(R.string.sp_savings_catcher_pop_up_message),
                whyCanceled, -1);
    }

    /**
     * This message is called when a card is inactive
     */
    public void showInactiveDialog() {
        // The dialog has no title (null). The message and cancel label come from theme attributes.
        DialogHelper.showCustomDialog(this, null,
                getString(getAttributeResourceID(R.attr.StringInactiveMenuItemMessage)),
                getString(R.string.activate_dialog_button),
                getString(getAttributeResourceID(R.attr.StringStandardCancel)),
                HomeActivityDialogPayload.Type.ACTIVATE_CARD);
    }

    @Override
    public void showLoadingDisplay() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
            this.mLoadingDisplay = true;
            // Dims the content frame from full to half opacity over 500 ms while the progress bar
            // is visible.
            ObjectAnimator loadingUnloadingContent = ObjectAnimator.ofFloat(findViewById(R.id.content_frame), "alpha", 1f, 0.5f);
            AnimatorSet setShowLoading = new AnimatorSet();
            setShowLoading.playTogether(loadingUnloadingContent);
            setShowLoading.setDuration(500L);
            setShowLoading.start();
            // Touch stays blocked until hideLoadingDisplay calls unlockTouchInput.
            lockTouchInput();
        }
    }

    public void updateActionBarColorAlpha(float alpha) {
        // The input is flipped, so 0 yields the opaque primary color and 1 yields translucent
        // black; inputs outside 0 to 1 are ignored.
        alpha = 1 - alpha;
        // blend from translucent black toward the opaque primary color
        if (primaryActionBarBackground != null && mActionBar != null && alpha >= 0 && alpha <= 1) {
            // Example: input 0.25 flips to 0.75, so newAlpha = 102 + (int)(153 × 0.75) = 216.
            // Input 0 gives 102 + 153 = 255.
            int newAlpha = 0x66 + ((int) (0x99 * alpha));
            // Reads the three channels that setupActionBar caches. Example: with alpha 0.75 a red
            // of 200 becomes 150.
            int r = (int) (primaryActionBarBackground[0] * alpha);
            int g = (int) (primaryActionBarBackground[1] * alpha);
            int b = (int) (primaryActionBarBackground[2] * alpha);

            mCurrentActionBarColor = Color.argb(newAlpha, r, g, b);
            mActionBar.setBackgroundDrawable(new ColorDrawable(mCurrentActionBarColor));
            mActionAndStatusBarLastColor = alpha;
        }
    }

    /**
     * Called at the end of setupActionBar to fill the subclass's account list.
     */
    public abstract void buildAccountsList();
}
