/*
 * Three-argument composable content that draws one section label. It shows the section text in
 * upper case, padded from Dimens, in AppColors.textTertiary with the v.V font value and
 * AppTypography.sectionLabel.
 */
package com.caldatec.feature.dashboard

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography
import com.caldatec.core.ui.theme.Dimens

class SectionHeader(
    private val section: String,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        // The first argument is unused: the composer is the second argument and the change flags
        // are the third.
        val composer = p2 as androidx.compose.runtime.Composer
        val arg1 = p3 as Number
        val changed: Int = arg1.toInt()
        // The body runs unless changed and 81 equals 16 and D() returns true. For example, changed
        // 17 gives 17, so the label is drawn, and changed 16 gives 16, so D() decides.
        if ((changed and 81) != 16 || !(composer as androidx.compose.runtime.Composer).D()) {
            val horizontal = Dimens.sectionHeaderHorizontal
            // Kotlin's uppercase() does not depend on the device locale, so "items" becomes
            // "ITEMS" everywhere. The horizontal padding value fills both the second and fourth
            // padding arguments, between the top and bottom values.
            fg.b(
                section.uppercase(),
                androidx.compose.foundation.layout.b_2.r(
                    androidx.compose.ui.o_2.c,
                    horizontal,
                    Dimens.sectionHeaderTop,
                    horizontal,
                    Dimens.sectionHeaderBottom,
                ),
                AppColors.textTertiary, 0L, null, androidx.compose.ui.text.font.v.V, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, AppTypography.sectionLabel, composer, 196608, 0, 65496,
            )
        } else {
            (composer as androidx.compose.runtime.Composer).P()
        }
        return Unit
    }
}
