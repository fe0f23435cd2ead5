/*
 * Click callback for one period choice: it writes period into the shared selection first, then
 * passes that value to onReload.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.MutableState

class PeriodSelectAction(private val period: Int, private val onReload: (Int) -> Unit, private val selectedPeriod: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        selectedPeriod.value = period
        onReload(period)
    }
}
