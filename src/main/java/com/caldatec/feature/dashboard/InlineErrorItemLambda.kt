/*
 * Lazy-list item content that shows an inline error in a full-width, rounded, error-coloured
 * surface and passes the message and dismiss callback on to ErrorMessageContent.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors2
import com.caldatec.core.ui.theme.AppDimens

class InlineErrorItemLambda(
    private val inlineError: String,
    private val onDismissError: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) = composed(p2) {
        // The incoming flags are used as they are, and the captured message is never compared;
        // under mask 0x51 only 16 allows a skip, so for example p3 17 always redraws.
        val `$dirty` = p3
        // Skip when nothing changed and the composer allows skipping
        if ((`$dirty` and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // Medium horizontal padding and 4 dp vertical padding separate the card from
            // neighbouring items.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.spacingMedium, vertical = 4.dp),
                shape = RoundedCornerShape(AppColors2.radiusMedium),
                color = AppColors.errorContainer,
                content = ErrorMessageContent(inlineError, onDismissError),
            )
        }
    }
}
