/*
 * Returns a composable lambda that shows centered, padded text in the on-dark text color. It shows
 * the given instruction normally, or a fixed timeout hint while the timed-out flag is true, and
 * because the flag is read inside the lambda the text switches as soon as it changes.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppTypography

/**
 * Renders the scan instruction, or a timeout hint once scanning has timed out.
 */
fun scanInstructionComposable(
    instruction: String,
    scanTimedOut: MutableState<Boolean>
): @Composable () -> Unit = {
    val displayText = if (scanTimedOut.value) {
        "Scan timed out. Try again or enter barcode manually."
    } else {
        // This branch is taken whenever the timed-out flag is false.
        instruction
    }
    Text(
        text = displayText,
        modifier = androidx.compose.foundation.layout.b_2.p(
            Modifier,
            AppDimens.screenPadding,
            AppDimens.itemSpacing
        ),
        color = AppColors.textOnDark,
        style = AppTypography.bodyMedium,
        textAlign = TextAlign.Center
    )
}
