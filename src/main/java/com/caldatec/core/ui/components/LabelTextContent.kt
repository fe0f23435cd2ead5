/*
 * Passes a label string to fg.b as a two-argument composable lambda. The call also gets a b_2.p
 * modifier built from the label padding in AppDimens, AppColors.LabelText and
 * Typography.bodySmall.
 */
package com.caldatec.core.ui.components

import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda

class LabelTextContent(
    private val label: String,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // P() is called only when changed masked by 11 equals 2 and D() returns true; otherwise
        // the label call runs.
        if ((changed and 11) != 2 || !(composer as ComposerImpl).D()) {
            // Apart from the label, modifier, color, style and the two literal 2 values, every
            // slot here gets 0, 0L, null or false.
            fg.b(
                label,
                b_2.p(Modifier, AppDimens.LabelHorizontalPadding, AppDimens.LabelVerticalPadding),
                AppColors.LabelText,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                2,
                0,
                null,
                Typography.bodySmall,
                composer,
                432,
                1575984,
                55288,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
