/*
 * A no-argument callback that shows the viewer by setting the shared showViewer state to true.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.MutableState

class ShowViewerAction(
    private val showViewer: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showViewer.value = true
    }
}
