/*
 * Draws the confirm button's label as a RowScope extension, so it is placed inside a button's row
 * content. While isConfirming is true, a small accent-colored spinner and an 8 dp gap come before
 * the text.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors

@Composable
internal fun RowScope.ConfirmButtonContent(
    isConfirming: Boolean,
) {
    if (isConfirming) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = AppColors.Accent,
            strokeWidth = 2.dp
        )
        Spacer(modifier = Modifier.width(8.dp))
    }
    // The label shows in both states, so the button keeps its text while the spinner is visible.
    Text(text = "Confirm Pairing")
}
