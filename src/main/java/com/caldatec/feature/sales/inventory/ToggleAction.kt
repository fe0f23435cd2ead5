/*
 * Ignores the Boolean it receives and always calls onToggle.
 */
package com.caldatec.feature.sales.inventory

class ToggleAction(
    private val onToggle: () -> Unit,
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        onToggle()
    }
}
