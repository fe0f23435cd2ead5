/*
 * Supplies a chip label: the model string goes to fg.b with labelSmall typography and zero, false
 * or null for the other arguments.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda

class ModelChipLabel(
    private val model: String,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // On a skip nothing is emitted, and the previously composed label stays.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            fg.b(
                model, null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.labelSmall, composer, 0, 0, 65534
            )
        }
    }
}
