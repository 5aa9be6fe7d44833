package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's arguments bundle, failing when none were set.
class ReplaceCardSubmitFragmentArguments(
    private val fragment: Fragment,
) : () -> Bundle {
    /**
     * The bundle is looked up on each call, so it works once the fragment has been given arguments
     * after construction.
     */
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        """Fragment $fragment has null arguments""")
}
