/*
 * Passes the submit error of a ProductAddState to fg.b, padded by AppDimens.contentPadding, in
 * AppColors.error and labelSmall.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

class StateTextContent(
    private val state: ProductAddState,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Work runs unless changed masked with 0xB is 2 and the composer is skipping; e.g. changed
        // 0 always recomposes.
        if ((changed and 0xB) != 2 || !composer.skipping) {
            // submitError must be non-null by the time this runs, since the !! throws
            // NullPointerException otherwise; so this content is only valid while an error exists.
            fg.b(
                state.submitError!!,
                androidx.compose.foundation.layout.b_2.o(Modifier, AppDimens.contentPadding),
                AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.labelSmall,
                composer,
                0,
                0,
                65528,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
