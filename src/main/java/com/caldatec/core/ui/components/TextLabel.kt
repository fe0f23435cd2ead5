/*
 * Draws a text in Typography.Label with a given colour inside fixed padding by calling fg.b, and
 * skips that work when the change flags and the composer allow it. Unlike the other entries, it
 * keeps no changed or default values.
 */
package com.caldatec.core.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Renders a label text with horizontal and vertical padding.
 */
class TextLabel(
    val text: String,
    val contentColor: Color,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Masking with 0x000b keeps bits 0, 1 and 3. Changed 2 gives 2 and may skip, while 3 and
        // 10 give 3 and 10, so they always draw.
        if ((changed and 0x000b) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The vertical padding uses EdgeSpacing rather than ChipVerticalPadding.
            val modifier = Modifier.padding(
                horizontal = AppDimens.ChipHorizontalPadding,
                vertical = AppDimens.EdgeSpacing
            )
            fg.b(
                text, modifier, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.Label, composer, 48, 1572864, 65528
            )
        }
    }
}
