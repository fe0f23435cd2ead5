/*
 * Forwards a Slider call that arrives with the composer and a default bit mask to the material3
 * Slider, resolving each optional argument by its zero-based position. A set bit gives the library
 * default: enabled true, range 0f..1f, steps 0 and SliderDefaults.colors(). A clear bit takes the
 * passed value, and a null modifier, range or colors still falls back.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** androidx.compose.material3 Slider, as post-compiler-form callers call it. */
object xb {
    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource). */
    @JvmStatic
    fun a(
        value: Float,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>?,
        steps: Int,
        onValueChangeFinished: (() -> Any?)?,
        colors: SliderColors?,
        interactionSource: MutableInteractionSource?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // onValueChange arrives with erased type arguments and is cast to (Float) -> Unit; the
        // suppression only silences the unchecked-cast warning.
        @Suppress("UNCHECKED_CAST")
        Slider(
            value = value,
            onValueChange = onValueChange as (Float) -> Unit,
            modifier = if (default.isDefault(2)) Modifier else modifier ?: Modifier,
            enabled = if (default.isDefault(3)) true else enabled,
            valueRange = if (default.isDefault(4)) 0f..1f else valueRange ?: 0f..1f,
            steps = if (default.isDefault(5)) 0 else steps,
            onValueChangeFinished = if (default.isDefault(6)) null else onValueChangeFinished?.let { action(it) },
            colors = if (default.isDefault(7)) SliderDefaults.colors() else colors ?: SliderDefaults.colors(),
            interactionSource = if (default.isDefault(8) || interactionSource == null) {
                // A remembered source keeps one instance across recompositions at this call site
                // when the caller sets bit 8 or passes null.
                remember { MutableInteractionSource() }
            } else {
                interactionSource
            },
        )
    }
}
