/*
 * Handles an image success state: the argument must be AsyncImagePainter.State.Success or the cast
 * throws. It clears both isLoading and hasError.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.g1_2
import coil.compose.AsyncImagePainter

class ImageLoadSuccessLambda(
    private val isLoading: g1_2<Boolean>,
    private val hasError: g1_2<Boolean>
): (Any?) -> Unit {

    override operator fun invoke(p1: Any?): Unit = when (val it = (p1 as AsyncImagePainter.State.Success)) {
        else -> {
            isLoading.value = false
            hasError.value = false
        }
    }
}
