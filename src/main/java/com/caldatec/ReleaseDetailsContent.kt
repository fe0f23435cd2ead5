/*
 * Lays out the details of a release artifact: its version, its notes or a fixed fallback, and a
 * sentence chosen by whether the NavigateToReview state requires an update. Progress, status and
 * error lines follow, and each appears only when its field in the state is non-null.
 */
package com.caldatec

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.network.api.ReleaseArtifactDto

@Composable
internal fun ReleaseDetailsContent(
    artifact: ReleaseArtifactDto,
    state: NavigateToReview,
) {
    Column {
        Text("Acme Checkout ${artifact.version}", fontWeight = FontWeight.Medium)
        Spacer(Modifier.height(8.dp))
        // takeIf(String::isNotBlank) turns empty or whitespace-only notes into null, so both null
        // and blank notes fall back to the fixed sentence.
        Text(
            artifact.releaseNotes?.takeIf(String::isNotBlank)
                ?: "This release improves stability and security.",
        )
        Spacer(Modifier.height(12.dp))
        Text(
            if (state.requiresUpdate()) {
                "This release is required before you continue using the app."
            } else {
                "Code signed APK. SHA-256 is verified before installation."
            },
        )
        state.progressPercent?.let { progress ->
            Spacer(Modifier.height(12.dp))
            // progressPercent is a 0–100 value. toProgressFraction returns a lambda that divides
            // by 100 and clamps, so 45 becomes 0.45 and 130 becomes 1.
            LinearProgressIndicator(
                progress = progress.toProgressFraction(),
                modifier = Modifier.fillMaxWidth(),
            )
        }
        state.statusMessage?.let { date ->
            Spacer(Modifier.height(8.dp))
            Text(date, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        state.errorMessage?.let { reason ->
            Spacer(Modifier.height(8.dp))
            Text(reason, color = MaterialTheme.colorScheme.error)
        }
    }
}
