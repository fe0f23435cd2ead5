/*
 * Three-argument composable body for a save button row that reads the row scope, the composer and
 * the change flags. When isSaving is true, it adds two calls before the call that receives the
 * fixed "Save" string: the first gets AppColors.onPrimary and the second gets
 * AppDimens.spacingSmall. isSaving is fixed when the object is built, so a change in saving state
 * needs a new instance.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.o_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import kotlin.jvm.internal.Lambda

class SaveButtonContent(
    private val isSaving: Boolean,
) : Lambda<Unit>(3),
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val rowScope = p1 as RowScope
        val composer = p2 as Composer
        // Only flag value 0x10 under mask 0x51 can take the skip branch. For example, 0x10 passes,
        // while 0x11 and 0x50 do not.
        val i = (p3 as Number).toInt()
        // Skip recomposition when nothing changed and the composer allows skipping
        return if ((i and 0x51 == 0x10 && (composer as Composer).D())) {
            composer.P()
        } else {
            composer as Composer
            // Paired with composer.r(false) below. Both run on every pass that is not skipped,
            // whichever way isSaving goes, so keep them around the whole conditional.
            composer.V(-1498169685)
            if (isSaving) {
                k9_2.a(
                    2,
                    0,
                    390,
                    24,
                    AppColors.onPrimary,
                    0L,
                    composer,
                    p1_2.m(o_2.c, 16),
                )
                b_2.d(
                    composer,
                    p1_2.p(
                        o_2.c,
                        AppDimens.spacingSmall,
                    ),
                )
            }
            composer.r(false)
            // Runs after the isSaving block, so every pass that is not skipped passes the "Save"
            // string, with or without the two extra calls.
            fg.b(
                "Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070,
            )
        }
    }
}
