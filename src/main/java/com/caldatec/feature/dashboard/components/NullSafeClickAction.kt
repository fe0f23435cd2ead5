/*
 * Calls onClick when it is set. With a null handler, invoking it does nothing.
 */
package com.caldatec.feature.dashboard.components

class NullSafeClickAction(private val onClick: (() -> Unit)?) : () -> Unit {
    override operator fun invoke() {
        onClick?.invoke()
    }
}
