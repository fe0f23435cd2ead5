package com.caldatec.core.ui.components

import androidx.compose.runtime.f1_2
import androidx.compose.runtime.k1_2

class NavigatePreviousLambda(
    private val resetTransform: () -> Unit,
    private val onNavigatePrevious: (() -> Unit)?,
    private val currentIndex: f1_2
): () -> Unit {

    /**
     * The index is lowered first, then the transform is reset, then the optional callback runs.
     */
    override operator fun invoke() {
        val i = (currentIndex as k1_2).e()
        (currentIndex as k1_2).g(i - 1)
        resetTransform.invoke()
        onNavigatePrevious?.invoke()
    }
}
