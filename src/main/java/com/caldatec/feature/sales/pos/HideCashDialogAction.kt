/*
 * A no-argument callback that hides the cash dialog by setting the shared flag to false, then
 * returns Unit.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

private class HideCashDialogAction(
    private val showCashDialog: MutableState<Boolean>,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        showCashDialog.value = false
        return Unit
    }
}
