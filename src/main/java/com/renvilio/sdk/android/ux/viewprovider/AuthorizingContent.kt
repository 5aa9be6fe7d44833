/*
 * Shows a centered busy state: a circular progress indicator stacked above an authorizing message,
 * inside a full-width column.
 */
package com.renvilio.sdk.android.ux.viewprovider

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renvilio.sdk.android.core.ux.composable.IngoCircularProgressIndicator
import com.renvilio.sdk.android.core.ux.composable.PrimaryText
import com.renvilio.sdk.android.ux.R

@Composable
fun AuthorizingContent(scope: AnimatedVisibilityScope) {
    // The column fills the width, so horizontal centering is measured against the whole available
    // width rather than the widest child.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IngoCircularProgressIndicator()

        // An 8 dp gap separates the spinner from the text below it.
        Spacer(modifier = Modifier.height(8.dp))

        // The text is limited to 60% of the width and center-aligned, so a long message wraps into
        // a narrow centered block.
        PrimaryText(
            modifier = Modifier.fillMaxWidth(0.6f),
            text = stringResource(R.string.ingo_authorizing),
            textAlignment = TextAlign.Center
        )
    }
}
