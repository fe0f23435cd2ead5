/*
 * Column content lambda that passes the captured error string to fg.b, together with a modifier
 * built with 12f, the error text color and the error typography. It skips its group when
 * recomposition can be avoided.
 */
package com.caldatec.feature.auth.register

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography
import kotlin.jvm.internal.Lambda

// Centered error text inside the error card.
class ErrorCardContent(
    private val error: String
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // After masking with 0x51, flags equal to 16 plus a skipping composer mean the group is
        // skipped. For example, 16 gives 16 and skips, while 17 gives 17 and draws.
        if (((changed and 0x51) == 16 && composer.skipping).not()) {
            fg.b(
                error, androidx.compose.foundation.layout.b_2.o(Modifier, 12f), AppColors.ErrorText, 0L, null,
                null, null, 0L, null, androidx.compose.ui.text.style.i_2(3), 0L, 0, false, 0, 0, null,
                AppTypography.ErrorMessage, composer, 48, 0, 65016
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
