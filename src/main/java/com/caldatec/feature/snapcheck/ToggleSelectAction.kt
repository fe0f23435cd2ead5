/*
 * The Boolean it receives is ignored, and onToggleSelect is called on every invocation.
 */
package com.caldatec.feature.snapcheck

import kotlin.jvm.internal.Lambda

class ToggleSelectAction(
    private val onToggleSelect: () -> Unit
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(value: Boolean) { onToggleSelect() }
}
