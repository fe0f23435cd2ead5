/*
 * Draws the content of a save button row. It reads viewModel.isDialogVisible during composition
 * and shows either a progress indicator or the save string resource, each inside its own
 * replaceable group.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caldatec.R
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.dashboard.QuickActionsViewModel
import resources.stringResourceCompose

internal class SaveButtonContent(
    private val viewModel: QuickActionsViewModel
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The body is skipped only when the masked flags are exactly 0x10 and the composer is
        // skipping; the scope is never checked, and a value with bit 0 set, such as 0x11, always
        // runs the body.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // While saving, a small progress indicator replaces the label
            if (viewModel.isDialogVisible.value) {
                // Each branch opens its own group with a distinct key, so the composer treats a
                // switch between indicator and label as replacing one group with the other rather
                // than reusing its slots.
                composer.startReplaceableGroup(-1879069523)
                k9_2.a(
                    2,
                    0,
                    390,
                    24,
                    AppColors.loadingIndicatorColor,
                    0L,
                    composer,
                    androidx.compose.foundation.layout.p1_2.m(Modifier, 16)
                )
                // Every start must be matched by an end on the same branch, or the group structure
                // the composer walks would be unbalanced.
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1878914213)
                // The label text is looked up from R.string.save through the composer each time
                // this branch runs.
                fg.b(
                    stringResourceCompose(R.string.save, composer),
                    null,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
                composer.endReplaceableGroup()
            }
        }
    }
}
