/*
 * Supplies the content of a save control. Each invocation reads viewModel.isSaving.value; when
 * true it passes a 16-sized modifier and AppColors.OnPrimary to k9_2.a, otherwise it passes the
 * R.string.save text to fg.b. Each branch opens with its own composer.V key and ends with
 * composer.r(false).
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import com.caldatec.R
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.dashboard.QuickActionsViewModel
import kotlin.jvm.internal.Lambda
import resources.StringResources

class SaveButtonContent2(
    private val viewModel: QuickActionsViewModel
) : Lambda<Unit>(3), (androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(p1: androidx.compose.foundation.layout.RowScope, p2: androidx.compose.runtime.Composer, p3: Int) {
        // This lambda also takes a RowScope, so its skip test uses mask 0x51 and value 16 instead
        // of the 0xb and 2 pattern of the two-argument lambdas.
        if ((p3 and 0x51) == 16 && (p2 as androidx.compose.runtime.Composer).D()) {
            (p2 as androidx.compose.runtime.Composer).P()
        } else if (viewModel.isSaving.value) {
            // Progress indicator while saving
            val composer = p2 as androidx.compose.runtime.Composer
            composer.V(-1767180573)
            val indicatorModifier = androidx.compose.foundation.layout.p1_2.m(androidx.compose.ui.o_2.c, 16f)
            k9_2.a(2f, 0, 390, 24, AppColors.OnPrimary, 0L, composer, indicatorModifier)
            composer.r(false)
        } else {
            val composer = p2 as androidx.compose.runtime.Composer
            composer.V(-1767025263)
            fg.b(
                StringResources.stringResource(R.string.save, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            composer.r(false)
        }
    }
}
