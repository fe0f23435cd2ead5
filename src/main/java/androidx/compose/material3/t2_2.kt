/*
 * Forwards material3 Checkbox from callers that supply their own Composer, change flags and
 * default mask, through runComposable. Mask bits follow Checkbox's parameter order, from checked
 * at 0 to interactionSource at 5.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** androidx.compose.material3 Checkbox, as post-compiler-form callers call it. */
object t2_2 {
    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource). */
    @JvmStatic
    fun a(
        checked: Boolean,
        onCheckedChange: Function1<*, *>?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: CheckboxColors?,
        interactionSource: MutableInteractionSource?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // A null onCheckedChange stays null instead of going through booleanCallback. Colors fall
        // back to CheckboxDefaults.colors() for a set bit 4 or a null value, and enabled defaults
        // to true.
        Checkbox(
            checked,
            onCheckedChange?.let { booleanCallback(it) },
            if (default.isDefault(2)) Modifier else modifier ?: Modifier,
            if (default.isDefault(3)) true else enabled,
            if (default.isDefault(4)) CheckboxDefaults.colors() else colors ?: CheckboxDefaults.colors(),
            if (default.isDefault(5)) null else interactionSource,
        )
    }
}
