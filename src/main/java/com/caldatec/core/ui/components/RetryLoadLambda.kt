/*
 * Clears hasError and sets isLoading; unlike the image-state handlers, its constructor takes
 * hasError first.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.g1_2

class RetryLoadLambda(
    private val hasError: g1_2<Boolean>,
    private val isLoading: g1_2<Boolean>
): () -> Unit {

    override operator fun invoke(): Unit = run {
        hasError.value = false
        isLoading.value = true
    }
}
