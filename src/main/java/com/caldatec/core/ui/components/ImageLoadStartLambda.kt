/*
 * Handles an image loading state: the argument must be AsyncImagePainter.State.Loading or the cast
 * throws. It sets isLoading and clears hasError.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.g1_2
import coil.compose.AsyncImagePainter

class ImageLoadStartLambda(
    private val isLoading: g1_2<Boolean>,
    private val hasError: g1_2<Boolean>
): (Any?) -> Unit {

    override operator fun invoke(p1: Any?): Unit = when (val it = (p1 as AsyncImagePainter.State.Loading)) {
        else -> {
            isLoading.value = true
            hasError.value = false
        }
    }
}
