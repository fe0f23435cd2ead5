/*
 * Toggles a reason: onReasonChange gets an empty string when the reason is already selected, and
 * value otherwise.
 */
package com.caldatec.feature.snapcheck

import kotlin.jvm.internal.Lambda

class ReasonSelectAction(
    private val onReasonChange: (String) -> Unit,
    private val selected: Boolean,
    private val value: String
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onReasonChange(if (selected) "" else value)
    }
}
