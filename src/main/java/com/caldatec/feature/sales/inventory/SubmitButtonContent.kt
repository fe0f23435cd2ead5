/*
 * Fills a submit button's row. While the form is submitting, a small progress indicator and a
 * spacer precede the text "Submitting...". Otherwise only the given button text shows.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.ButtonContentColor

/** Submit button label, with a progress indicator while submitting. */
@Composable
internal fun RowScope.SubmitButtonContent(state: ProductFormUiState, buttonText: String) {
    // The indicator and the label both switch on the same isSubmitting flag, so they always change
    // together.
    if (state.isSubmitting) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = ButtonContentColor,
            strokeWidth = 2.dp,
        )
        // Puts 8dp between the 20dp indicator and the label.
        Spacer(modifier = Modifier.width(8.dp))
    }
    Text(
        text = if (state.isSubmitting) "Submitting..." else buttonText,
        color = ButtonContentColor,
        fontWeight = FontWeight.SemiBold,
    )
}
