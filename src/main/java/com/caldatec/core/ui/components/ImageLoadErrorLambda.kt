/*
 * Handles an image error state: the argument must be AsyncImagePainter.State.Error or the cast
 * throws. It clears isLoading and sets hasError.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.g1_2
import coil.compose.AsyncImagePainter

class ImageLoadErrorLambda(
    private val isLoading: g1_2<Boolean>,
    private val hasError: g1_2<Boolean>
): (Any?) -> Unit {

    override operator fun invoke(p1: Any?): Unit = when (val it = (p1 as AsyncImagePainter.State.Error)) {
        else -> {
            isLoading.value = false
            hasError.value = true
        }
    }
}
