/*
 * Forwards material3 Switch from callers that supply their own Composer, change flags and default
 * mask, running the call through runComposable. Mask bits follow Switch's parameter order, from
 * checked at 0 to interactionSource at 6.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** androidx.compose.material3 Switch, as post-compiler-form callers call it. */
object de {
    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource). */
    @JvmStatic
    fun a(
        checked: Boolean,
        onCheckedChange: Function1<*, *>?,
        modifier: Modifier?,
        thumbContent: ((Composer, Int) -> Any?)?,
        enabled: Boolean,
        colors: SwitchColors?,
        interactionSource: MutableInteractionSource?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // A null onCheckedChange stays null instead of going through booleanCallback. Colors fall
        // back to SwitchDefaults.colors() for a set bit 5 or a null value, but a passed null
        // thumbContent or interactionSource reaches Switch as null.
        Switch(
            checked,
            onCheckedChange?.let { booleanCallback(it) },
            if (default.isDefault(2)) Modifier else modifier ?: Modifier,
            if (default.isDefault(3)) null else thumbContent?.let { slot(it) },
            if (default.isDefault(4)) true else enabled,
            if (default.isDefault(5)) SwitchDefaults.colors() else colors ?: SwitchDefaults.colors(),
            if (default.isDefault(6)) null else interactionSource,
        )
    }
}
