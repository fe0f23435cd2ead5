/*
 * Returns a composable lambda that renders one release artifact's details alongside the given
 * update state. A badge row depends on both the artifact and isMandatory. It is followed by the
 * version, the release notes with a fixed fallback, and a requirements line only when requirements
 * are listed.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_vision_barcode.je
import com.caldatec.core.network.api.ReleaseArtifactDto
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

fun ReleaseArtifactDetails(
    artifact: ReleaseArtifactDto,
    state: AccountAppUpdateUiState,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(AppDimens.spacingMedium),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
        ) {
            // A mandatory update shows "Required" in place of the channel. Otherwise the channel's
            // first character is title-cased, so "beta" becomes "Beta" and an empty channel stays
            // empty. The second argument is the negation of isMandatory.
            je.i(
                if (state.isMandatory) {
                    "Required"
                } else {
                    artifact.channel.replaceFirstChar { character -> character.titlecaseChar() }
                },
                !state.isMandatory,
            )
            // Added only for code-signed artifacts, independently of isMandatory, so a required
            // signed release gets two badges.
            if (artifact.isCodeSigned) {
                je.i("Signed", true)
            }
        }
        Spacer(modifier = Modifier.height(AppDimens.spacingSmall))
        Text(
            text = "Latest available: ${artifact.version}",
            style = Typography.bodyMedium,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Null notes and blank notes such as "  " both fall back to the fixed message, because
        // takeIf turns a blank string into null.
        Text(
            text = artifact.releaseNotes?.takeIf(String::isNotBlank)
                ?: "This release improves security and stability.",
            style = Typography.bodySmall,
            color = AppColors.textSecondary,
        )
        if (artifact.systemRequirements.isNotEmpty()) {
            Spacer(modifier = Modifier.height(AppDimens.spacingSmall))
            // joinToString uses its default ", " separator, so ["Android 10", "2 GB RAM"] renders
            // as "Requirements: Android 10, 2 GB RAM".
            Text(
                text = "Requirements: ${artifact.systemRequirements.joinToString()}",
                style = Typography.bodySmall,
                color = AppColors.textSecondary,
            )
        }
    }
}
