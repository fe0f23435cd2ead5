/*
 * Supplies the label for the select-all toggle in the items header. It chooses between "Select
 * All" and "Deselect All" from the view model's current items and selection.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.Typography

internal class SelectAllToggleButtonContent(
    private val viewModel: SnapCheckViewModel,
) : Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(
        receiver: androidx.compose.foundation.layout.RowScope,
        composer: androidx.compose.runtime.Composer,
        flags: Int,
    ) {
        if ((flags and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            fg.b(
                if (viewModel.getItems().isEmpty() || viewModel.getSelectedItems().size != viewModel.getItems().size) {
                    "Select All"
                } else {
                    "Deselect All"
                },
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.subtitleMedium,
                composer,
                0,
                0,
                65534,
            )
        }
    }
}
