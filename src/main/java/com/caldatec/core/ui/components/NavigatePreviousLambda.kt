/*
 * Passes currentIndex.e() minus one to g(), then calls resetTransform and, when it is not null,
 * onNavigatePrevious, always in that order.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.MutableIntState

class NavigatePreviousLambda(
    private val resetTransform: () -> Unit,
    private val onNavigatePrevious: (() -> Unit)?,
    private val currentIndex: MutableIntState
): () -> Unit {

    override operator fun invoke() {
        val i = (currentIndex as MutableIntState).e()
        (currentIndex as MutableIntState).g(i - 1)
        resetTransform.invoke()
        onNavigatePrevious?.invoke()
    }
}
