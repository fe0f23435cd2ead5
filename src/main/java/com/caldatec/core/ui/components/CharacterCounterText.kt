/*
 * Shows a character count for a value as a two-argument composable lambda. It forms the current
 * length over maxLength and picks AppColors.Error or AppColors.CounterText from them. Both go to
 * fg.b with p1_2.e(Modifier, 1f), i_2(6) and Typography.labelSmall.
 */
package com.caldatec.core.ui.components

import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.i_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda

class CharacterCounterText(
    private val value: String,
    private val maxLength: Int?,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // P() is called only when changed masked by 11 equals 2 and D() returns true; changed 2
        // can skip, changed 3 masks to 3 and runs.
        if ((changed and 11) != 2 || !(composer as ComposerImpl).D()) {
            // With value "abc" and maxLength 5 this yields "3/5".
            val countText = "${value.length}/$maxLength"
            // Switches to the error color once the text is longer than allowed
            val counterColor = if (value.length > maxLength!!) AppColors.Error else AppColors.CounterText
            fg.b(
                countText,
                p1_2.e(Modifier, 1f),
                counterColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                i_2(6),
                0L,
                0,
                false,
                0,
                0,
                null,
                Typography.labelSmall,
                composer,
                48,
                1572864,
                65016,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
