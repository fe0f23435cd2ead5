/*
 * Two-argument composable body for a single suggestion. Its label is the only input that varies
 * between instances, and every other argument, including the derived style, is the same for every
 * suggestion.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import com.google.android.gms.internal.mlkit_vision_barcode.fe
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda
import assistant.AssistantSuggestion

/**
 * Emits suggestion.label using Typography.labelSmall passed through TextStyle.a with fe.d(11).
 */
class SuggestionTextContent(
    private val suggestion: AssistantSuggestion,
) : Lambda<Unit>(2),
    (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // Only flag value 2 under mask 0xb can take the skip branch. For example, 2 passes, while
        // 3 and 10 do not, because 10 and 0xb is still 10.
        val i = (p2 as Number).toInt()
        // Skip recomposition when nothing changed and the composer allows skipping
        return if ((i and 0xb == 2 && (composer as Composer).D())) {
            composer.P()
        } else {
            // The style is rebuilt from Typography.labelSmall on each pass that is not skipped,
            // while the label comes straight from the suggestion held by this instance.
            fg.b(
                suggestion.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                androidx.compose.ui.text.TextStyle.a(Typography.labelSmall,
                0L, fe.d(11), null, null, 0L, 0L, null, 16777213),
                composer, 0, 3120, 55294,
            )
        }
    }
}
