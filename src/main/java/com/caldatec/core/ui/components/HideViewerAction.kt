/*
 * A no-argument callback that hides the viewer by setting the shared showViewer state to false.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.MutableState

class HideViewerAction(
    private val showViewer: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showViewer.value = false
    }
}
