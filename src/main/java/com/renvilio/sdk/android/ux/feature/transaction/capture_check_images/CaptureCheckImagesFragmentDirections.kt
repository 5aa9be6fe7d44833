/*
 * Builds argument-free navigation directions for leaving the check image capture screen toward
 * amount entry, the more menu or check amount confirmation, each wrapping one action id in
 * ActionOnlyNavDirections.
 */
package com.renvilio.sdk.android.ux.feature.transaction.capture_check_images

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renvilio.sdk.android.R

/**
 * The private constructor blocks instances, so directions come only from the companion factories.
 */
public class CaptureCheckImagesFragmentDirections private constructor() {
  public companion object {
    /**
     * CheckResult lets lint flag calls whose returned directions are discarded.
     */
    @CheckResult
    public fun actionCaptureCheckImagesFragmentToEnterAmountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_captureCheckImagesFragment_to_enterAmountFragment)

    @CheckResult
    public fun actionCaptureCheckImagesFragmentToMoreMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_captureCheckImagesFragment_to_moreMenuFragment)

    @CheckResult
    public fun actionCaptureCheckImagesFragmentToConfirmCheckAmountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_captureCheckImagesFragment_to_confirmCheckAmountFragment)
  }
}
