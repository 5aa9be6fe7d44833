/*
 * Renders a design-time preview of the check-amount confirmation screen with a fixed amount, empty
 * action lambdas and state holders that start empty.
 */
package com.renvilio.sdk.android.ux.viewprovider

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

class ConfirmCheckAmountComposableProviderPreview {
    /**
     * Carries the experimental animation opt-in that this preview's code path requires.
     */
    @ExperimentalAnimationApi
    @Composable
    @Preview(device = "id:4in WVGA (Nexus S)", showBackground = true)
    private fun preview() {
        val navigateBack = remember { mutableStateOf(false) }
        // The amount is a plain constant rather than state, so it stays fixed across
        // recompositions.
        val amount = 12345L
        val detailsAction = remember { {} }
        val editAction = remember { {} }
        val backAction = remember { {} }
        // The show and hide edit actions are nullable function states and both start as null.
        val showEditCheckDetailsAction = remember { mutableStateOf<(() -> Unit)?>(null) }
        val hideEditCheckDetailsAction = remember { mutableStateOf<(() -> Unit)?>(null) }
        val frontImage = remember { mutableStateOf<String?>(null) }

        ConfirmCheckAmountComposableProvider(
            navigateBack,
            amount,
            detailsAction,
            editAction,
            backAction,
            showEditCheckDetailsAction,
            hideEditCheckDetailsAction,
            frontImage,
        ).View()
    }
}
