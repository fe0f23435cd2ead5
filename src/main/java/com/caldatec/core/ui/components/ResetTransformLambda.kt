/*
 * Forwards each call to the wrapped resetTransform function and does nothing else.
 */
package com.caldatec.core.ui.components

class ResetTransformLambda(
    private val resetTransform: () -> Unit
): () -> Unit {

    override operator fun invoke(): Unit = resetTransform.invoke()
}
