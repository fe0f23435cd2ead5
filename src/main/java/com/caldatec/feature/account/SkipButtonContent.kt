/*
 * Content for a skip button: an 18 dp spinner with a thin stroke while isSubmitting is true,
 * otherwise the primary-colored label.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors

@Composable
internal fun SkipButtonContent(isSubmitting: Boolean) {
    // Swapping the content inside the same slot keeps the button in place while a submission is in
    // progress.
    if (isSubmitting) {
        CircularProgressIndicator(
            strokeWidth = 2.dp,
            modifier = Modifier.size(18.dp)
        )
    } else {
        Text("Skip for now", color = AppColors.primary)
    }
}
