/*
 * Runs the quick action's click handler first, then onDismiss, as one callback.
 */
package com.caldatec.feature.dashboard.components

class ActionThenDismiss(
    private val action: SearchQuickAction,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        action.onClick()
        onDismiss()
    }
}
