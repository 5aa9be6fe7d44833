/*
 * Renders a design-time preview of the void-image capture screen by building its view provider
 * with inert inputs. Every callback is an empty lambda, and every state holder starts at false or
 * null.
 */
package com.renvilio.sdk.android.ux.viewprovider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

class CaptureVoidImageViewProviderPreview {
    @Composable
    @Preview
    fun preview() {
        val navigateBack = remember { mutableStateOf(false) }
        val frontImageSrc = remember { mutableStateOf<Any?>(null) }
        // `remember` keeps the same empty lambda instance across recompositions.
        val firstAction = remember { {} }
        val secondAction = remember { {} }
        val thirdAction = remember { {} }
        val fourthAction = remember { {} }
        val showCancel = remember { mutableStateOf<Boolean?>(null) }
        val checkNumber = remember { mutableStateOf<String?>(null) }
        val amount = remember { mutableStateOf<String?>(null) }
        // Arguments are passed by position, so their order must match the provider's constructor
        // parameter order.
        CaptureVoidImageFragmentViewProvider(
            navigateBack,
            firstAction,
            secondAction,
            thirdAction,
            fourthAction,
            frontImageSrc,
            showCancel,
            checkNumber,
            amount,
        ).View()
    }
}
