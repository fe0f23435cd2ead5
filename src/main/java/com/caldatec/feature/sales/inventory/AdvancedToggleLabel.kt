/*
 * Picks one of two label strings from state.showAdvanced and hands it to fg.b with
 * AppColors.primary and the composer. Because state is read on every call that is not skipped, the
 * label follows whatever showAdvanced holds at that moment.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors

/** Label of the button that shows or hides the advanced form fields. */
class AdvancedToggleLabel(private val state: ProductFormState) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 16 and the composer allows it. For example,
        // changed 16 gives 16 and 81 = 16, while changed 17 gives 17 and recomposes.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            fg.b(
                if (state.showAdvanced) {
                    "\u25be Hide Advanced"
                } else {
                    "\u25b8 Show Advanced"
                },
                null,
                AppColors.primary,
                0L,
                null,
                androidx.compose.ui.text.font.v.T,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                196608,
                0,
                131034
            )
        }
    }
}
