/*
 * Renders one option string through fg.b with the same skip test as ColoredTextContent. It passes
 * 0L where that class passes AppColors.ItemTextColor, and it uses a different final flag value.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

class OptionLabelContent(
    private val option: String
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When the masked flags equal 2 and the composer is skipping, the body is bypassed. Any
        // other value redraws the option.
        if ((changed and 0xB) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            fg.b(
                option,
                null,
                0L,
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
                composer,
                0,
                0,
                131070
            )
        }
    }
}
