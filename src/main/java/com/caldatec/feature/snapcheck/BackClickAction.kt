/*
 * A back press raises the discard confirmation flag while the view model holds items, and
 * otherwise calls onBack directly.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.MutableState

class BackClickAction(
    val viewModel: SnapCheckViewModel2,
    private val onBack: () -> Unit,
    private val showDiscardDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (viewModel.items.isNotEmpty()) showDiscardDialog.value = true else onBack()
    }
}
