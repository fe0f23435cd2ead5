/*
 * Draws the label of a remove button in the error colour. It reads "Remove Anyway" when the item
 * is the last method and "Remove" otherwise.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors

class RemoveButtonContent(
    private val isLastMethod: Boolean,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) = composed(composer) {
        // The label is emitted unless the change flags and composer.skipping allow the previous
        // output to stand.
        if (changed and 81 != 16 || !composer.skipping) {
            Text(
                if (isLastMethod) {
                    "Remove Anyway"
                } else {
                    "Remove"
                },
                color = AppColors.error,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
