/*
 * Each call to a() sets the captured showAll state to true and returns Unit.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ShowAllOnClick(
    private val showAll: MutableState<Boolean>
) : Lambda<Any?>(0), x8.a_2 {
    override fun a(): Any? {
        showAll.value = true
        return Unit
    }
}
