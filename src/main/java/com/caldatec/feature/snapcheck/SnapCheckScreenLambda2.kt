/*
 * Back button for the snapcheck screen: pressing it while draft items exist opens the discard
 * dialog instead of leaving, so unsaved items are not dropped silently.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Back navigation icon of the top app bar.
 */
@Composable
internal fun SnapCheckScreenLambda2(
    viewModel: SnapCheckViewModel2,
    onBack: () -> Unit,
    showDiscardDialog: MutableState<Boolean>
) {
    IconButton(
        onClick = {
            if (viewModel.items.isNotEmpty()) {
                showDiscardDialog.value = true
            } else {
                onBack()
            }
        },
        content = slotOf(SnapCheckComposables.SnapCheckScreenLambda4)
    )
}
