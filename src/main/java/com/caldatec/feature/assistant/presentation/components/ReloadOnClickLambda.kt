/*
 * Calls onReload with the value selectedPeriod holds at click time, so a period chosen after
 * construction is the one used.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.MutableState

/**
 * Reloads using the currently selected period.
 */
class ReloadOnClickLambda(
    private val onReload: (Int) -> Unit,
    private val selectedPeriod: MutableState<Int>,
) : () -> Unit {
    override fun invoke() = onReload(selectedPeriod.value)
}
