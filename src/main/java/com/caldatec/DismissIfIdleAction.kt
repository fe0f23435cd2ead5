/*
 * Dismisses the update prompt only when no update is required and nothing is installing. For
 * example, requiresUpdate() returning true keeps it open.
 */
package com.caldatec

class DismissIfIdleAction(
    private val state: AndroidUpdateState,
    private val onDismiss: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        if (!state.requiresUpdate() && !state.isInstalling) {
            onDismiss.invoke()
        }
    }
}
