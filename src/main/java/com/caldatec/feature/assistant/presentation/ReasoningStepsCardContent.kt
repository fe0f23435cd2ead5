/*
 * Renders assistant steps as a padded vertical list: a fixed caption, then one row per step with
 * an icon tinted by the step's kind, its title, and an optional secondary line built from its
 * detail and hint. Each row is built only from its own step, with no state shared between rows.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import assistant.AssistantToolStep
import com.google.android.gms.internal.mlkit_vision_barcode.rc

/**
 * 助手推理步骤。最多展示 6 条。
 */
@Composable
fun ColumnScope.ReasoningStepsCard(steps: List<AssistantToolStep>) {
    Column(
        Modifier.padding(AppDimens.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
        horizontalAlignment = Alignment.Start,
    ) {
                Text(
                    text = "Reasoning",
                    style = Typography.caption,
                    color = AppColors.textSecondary,
                )
                // An empty list leaves only the caption; a list of ten renders its first six
                // entries in order.
                steps.take(6).forEach { step ->
                    // Badge tint follows the step kind's declaration order
                    val badge = when (step.kind.ordinal) {
                        // Only ordinals 0 to 3 have a colour; a kind with ordinal 4 or higher
                        // throws during composition, so adding a kind needs a new branch here.
                        0 -> AppColors.primary
                        1 -> AppColors.secondary
                        2 -> AppColors.tertiary
                        3 -> Color(0xFFF59E0B)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            rc.a(),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = badge,
                        )
                        // Weight 1f gives this column the row width left after the 14dp icon and
                        // spacing, which bounds the subtitle so its ellipsis can take effect.
                        Column(Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                            Text(
                                text = step.title,
                                style = Typography.caption,
                                color = AppColors.textPrimary,
                            )
                            // When both detail and hint are blank, no subtitle line is emitted at
                            // all.
                            if (step.detail.isNotBlank() || step.hint.isNotBlank()) {
                                // Blank parts are dropped before joining, so detail "a" with a
                                // blank hint gives "a", and detail "a" with hint "b" gives "a ·
                                // b".
                                Text(
                                    text = listOf(step.detail, step.hint).filter { it.isNotBlank() }.joinToString(" · "),
                                    style = Typography.caption,
                                    color = AppColors.textSecondary,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                        }
                    }
                }
    }
}
