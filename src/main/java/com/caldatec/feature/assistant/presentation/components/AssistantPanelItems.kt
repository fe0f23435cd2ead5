/*
 * Shared composable lambdas for the assistant panel: section headers, empty-state messages, a
 * loading spinner, a warning row and the contents of buttons. Each is a val, so one lambda
 * instance is built once and reused by every caller. The LazyItemScope lambdas fit directly as the
 * content of a lazy list item, and the RowScope ones fit as the content of a Material3 button.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

internal object AssistantPanelItems {
    /**
     * Centres a fixed 32dp spinner across the full row width, so it sits in the middle of the list
     * rather than at its start.
     */
    val LOADING_INDICATOR: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(modifier = Modifier.size(32.dp))
        }
    }

    /**
     * Unlike the other headers, this one has no spacer above it, so it sits flush with whatever
     * comes before it.
     */
    val TOP_TOOLS_HEADER: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Top Tools",
            style = Typography.labelLarge,
            fontWeight = FontWeight.Medium,
        )
    }

    /**
     * The spacingLg spacer above the title separates this section from the items before it; the
     * Decision Timeline and Provider Health headers use the same pattern.
     */
    val RECENT_FAILURES_HEADER: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(AppDimens.spacingLg))
        Text(
            text = "Recent Failures",
            style = Typography.labelLarge,
            fontWeight = FontWeight.Medium,
        )
    }

    val DECISION_TIMELINE_HEADER: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(AppDimens.spacingLg))
        Text(
            text = "Decision Timeline",
            style = Typography.labelLarge,
            fontWeight = FontWeight.Medium,
        )
    }

    /**
     * Uses the tertiary text colour, like NO_TELEMETRY_MESSAGE, so empty states look muted next to
     * real data.
     */
    val NO_DECISIONS_MESSAGE: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "No decisions in this period",
            style = Typography.bodyMedium,
            color = AppColors.textTertiary,
        )
    }

    val PROVIDER_HEALTH_HEADER: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(AppDimens.spacingLg))
        Text(
            text = "Provider Health",
            style = Typography.labelLarge,
            fontWeight = FontWeight.Medium,
        )
    }

    /**
     * The icon and the text share one hard-coded ARGB colour instead of an AppColors token, so
     * changing it means editing both literals.
     */
    val HEALTH_PULSE_ALERT: @Composable LazyItemScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the text beside it.
            Icon(
                imageVector = Icons.Default.Warning,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = androidx.compose.ui.graphics.Color(0xFFF59E0B),
            )
            // A small fixed gap keeps the icon from touching the text; CenterVertically on the Row
            // lines up the 16dp icon with the text's baseline area.
            Spacer(modifier = Modifier.width(AppDimens.spacingSm))
            Text(
                text = "Health pulse alert active",
                style = Typography.bodyMedium,
                color = androidx.compose.ui.graphics.Color(0xFFF59E0B),
                fontWeight = FontWeight.Bold,
            )
        }
    }

    val NO_TELEMETRY_MESSAGE: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "No telemetry data available",
            style = Typography.bodyMedium,
            color = AppColors.textTertiary,
        )
    }

    /**
     * The destructive colour marks this Clear label as the dangerous choice, next to the plain
     * Cancel label.
     */
    val CLEAR_TEXT_BUTTON: @Composable RowScope.() -> Unit = {
        Text(
            text = "Clear",
            color = AppColors.destructive,
        )
    }

    val CANCEL_TEXT_BUTTON: @Composable RowScope.() -> Unit = {
        Text(text = "Cancel")
    }

    /**
     * The 16dp delete icon and a spacingXs gap come before the label, for use inside an outlined
     * button's row content.
     */
    val CLEAR_OUTLINED_BUTTON: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Delete,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        Spacer(modifier = Modifier.width(AppDimens.spacingXs))
        Text(text = "Clear")
    }
}
