/*
 * Builds a lazy-list item that shows one FilterChip for each of 1, 7 and 30 days. The chip whose
 * value equals selectedPeriod is drawn as selected. Tapping a chip calls onReload with its day
 * count and then stores that count in selectedPeriod, which moves the highlight to it.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.caldatec.core.ui.theme.AppDimens

fun PeriodSelectorContent(
    onReload: (Int) -> Unit,
    selectedPeriod: MutableState<Int>,
): @Composable LazyItemScope.() -> Unit =
    {
        Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingXs)) {
            // Only these three values can be selected. A selectedPeriod of any other value, for
            // example 14, leaves no chip highlighted.
            listOf(1, 7, 30).forEach { days ->
                val selected = selectedPeriod.value == days
                val onSelect =
                    remember(days, onReload) {
                        {
                            // onReload runs before the state write, so during that call
                            // selectedPeriod still holds the previous value and the new count
                            // arrives only as the argument.
                            onReload(days)
                            selectedPeriod.value = days
                        }
                    }
                FilterChip(
                    selected = selected,
                    onClick = onSelect,
                    label = PeriodLabelContent(days),
                )
            }
        }
    }
