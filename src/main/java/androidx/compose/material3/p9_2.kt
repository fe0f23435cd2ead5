/*
 * Forwards material3 RadioButton from callers that supply their own Composer, change flags and
 * default mask, through runComposable. Mask bits follow RadioButton's parameter order, from
 * selected at 0 to interactionSource at 5.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** androidx.compose.material3 RadioButton, as post-compiler-form callers call it. */
object p9_2 {
    /** RadioButton(selected, onClick, modifier, enabled, colors, interactionSource). */
    @JvmStatic
    fun a(
        selected: Boolean,
        onClick: (() -> Any?)?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: RadioButtonColors?,
        interactionSource: MutableInteractionSource?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // A null onClick is passed as null rather than wrapped by action. Colors fall back to
        // RadioButtonDefaults.colors() for a set bit 4 or a null value, and enabled defaults to
        // true.
        RadioButton(
            selected,
            onClick?.let { action(it) },
            if (default.isDefault(2)) Modifier else modifier ?: Modifier,
            if (default.isDefault(3)) true else enabled,
            if (default.isDefault(4)) RadioButtonDefaults.colors() else colors ?: RadioButtonDefaults.colors(),
            if (default.isDefault(5)) null else interactionSource,
        )
    }
}
