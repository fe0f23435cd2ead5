/*
 * Shows one line that reads "Update required" when the review state requiresUpdate, and "Update
 * available" otherwise.
 */
package com.caldatec

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun UpdateStatusContent(state: NavigateToReview) {
    Text(
        text = if (state.requiresUpdate()) "Update required" else "Update available",
    )
}
