/*
 * Advances a shared index as a no-argument lambda, then calls resetTransform and onNavigateNext
 * when it is present.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

class NavigateNextAction(
    private val resetTransform: () -> Unit,
    private val onNavigateNext: (() -> Unit)?,
    private val currentIndex: MutableIntState,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val idx = (currentIndex as MutableIntState).e()
        (currentIndex as MutableIntState).g(idx + 1)
        resetTransform()
        if (onNavigateNext != null) onNavigateNext()
    }
}
