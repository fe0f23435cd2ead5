/*
 * Composable body that passes one string to fg.b with AppColors.hint, leaving the other styling
 * arguments at null or zero. When the changed flags masked by 0xB equal 2 and D() is true, it
 * calls skipToGroupEnd instead of composing.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class TextLineContent(
    private val text: String
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 0xB) == 2 && (p1 as ComposerImpl).D()) {
            p1.skipToGroupEnd()
        } else {
            fg.b(
                text,
                null,
                AppColors.hint,
                0L,
                null,
                null,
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
                p1,
                0,
                0,
                131066
            )
        }
    }
}
