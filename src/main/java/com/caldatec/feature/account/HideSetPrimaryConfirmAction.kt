/*
 * Sets showSetPrimaryConfirm to false when invoked; calling it while the state is already false
 * changes nothing.
 */
package com.caldatec.feature.account

import kotlin.jvm.internal.Lambda

class HideSetPrimaryConfirmAction(
    private val showSetPrimaryConfirm: androidx.compose.runtime.g1_2<Boolean>,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        showSetPrimaryConfirm.value = false
        return Unit
    }
}
