/*
 * A no-argument action that flips the Boolean in newPasswordVisibleDelegate, so calling it twice
 * restores the original value.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.g1_2

class TogglePasswordVisibilityAction(
    private val newPasswordVisibleDelegate: g1_2<Boolean>,
) : kotlin.jvm.internal.m_2(0), x8.a_2 {
    override fun a(): Any? {
        newPasswordVisibleDelegate.setValue(!(newPasswordVisibleDelegate.getValue() as Boolean))
        return n8.r_2.a
    }
}
