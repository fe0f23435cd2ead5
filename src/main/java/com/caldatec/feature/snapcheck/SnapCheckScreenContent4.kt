/*
 * Draws the snapcheck screen's top app bar at a fixed 56 dp, with a title slot and a back button
 * that receives the view model, the back callback and the discard-dialog state.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.foundation.layout.height
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Top app bar (56dp high) with the back navigation icon.
 */
@Composable
internal fun SnapCheckScreenContent4(
    viewModel: SnapCheckViewModel2,
    onBack: () -> Unit,
    showDiscardDialog: MutableState<Boolean>
) {
    TopAppBar(
        title = slotOf(SnapCheckComposables.SnapCheckScreenTitle),
        modifier = Modifier.height(56.dp),
        navigationIcon = {
            SnapCheckScreenLambda2(viewModel, onBack, showDiscardDialog)
        }
    )
}
