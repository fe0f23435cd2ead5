/*
 * Draws one text label whose colour and font weight depend on whether it is marked selected. It
 * uses AppColors.primaryBlue with one weight when selected and AppColors.textSecondary with the
 * other when not.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

/**
 * Both values are fixed at construction, so the selected look changes only when a new instance is
 * created with a different isSelected.
 */
internal class SelectionLabelText(
    private val isSelected: Boolean,
    private val label: String,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        if ((flags and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            fg.b(
                label,
                null,
                if (isSelected) AppColors.primaryBlue else AppColors.textSecondary,
                0L,
                null,
                if (isSelected) {
                    androidx.compose.ui.text.font.v.U
                } else {
                    androidx.compose.ui.text.font.v.T
                },
                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.subtitleMedium,
                composer,
                0,
                0,
                65498,
            )
        }
    }
}
