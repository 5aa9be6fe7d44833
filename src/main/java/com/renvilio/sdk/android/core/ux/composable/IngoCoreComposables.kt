/*
 * Two Material 3 wrappers: a circular progress spinner drawn in the theme's primary color, and
 * body-large text. The text's modifier defaults to an empty Modifier, and a null textAlignment
 * goes through to Text unchanged.
 */
package com.renvilio.sdk.android.core.ux.composable

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

@Composable
fun IngoCircularProgressIndicator() {
    CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
}

@Composable
fun PrimaryText(modifier: Modifier = Modifier, text: String, textAlignment: TextAlign? = null) {
    Text(text = text, modifier = modifier, style = MaterialTheme.typography.bodyLarge, textAlign = textAlignment)
}
