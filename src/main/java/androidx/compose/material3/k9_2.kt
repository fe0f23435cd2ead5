/*
 * Forwards material3's indeterminate circular, indeterminate linear and determinate linear
 * progress indicators from callers that supply their own Composer, change flags and default mask,
 * each through runComposable. Mask bits follow the indicator's own parameter order rather than the
 * method's: in the circular form strokeWidth comes first in the argument list but is bit 2. Stroke
 * caps arrive as Int and are mapped by strokeCapOf. Colors and widths arrive untyped and go
 * through colorArg and dpArg.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/** androidx.compose.material3 progress indicators, as post-compiler-form callers call them. */
object k9_2 {
    /** Indeterminate CircularProgressIndicator; R8 moved the modifier last and the flags before the colors. */
    @JvmStatic
    fun a(
        strokeWidth: Any,
        strokeCap: Int,
        changed: Int,
        default: Int,
        color: Any,
        trackColor: Any,
        composer: Composer?,
        modifier: Modifier?,
    ) = runComposable(composer) {
        // Bits here are modifier 0, color 1, strokeWidth 2, trackColor 3, strokeCap 4. Example: a
        // mask of 16 keeps the caller's modifier, colors and width and takes only
        // ProgressIndicatorDefaults.CircularIndeterminateStrokeCap.
        CircularProgressIndicator(
            modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
            color = if (default.isDefault(1)) ProgressIndicatorDefaults.circularColor else colorArg(color),
            strokeWidth = if (default.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth
            else dpArg(strokeWidth),
            trackColor = if (default.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor
            else colorArg(trackColor),
            strokeCap = if (default.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
            else strokeCapOf(strokeCap),
        )
    }

    /** Indeterminate LinearProgressIndicator, as post-compiler-form callers call it. */
    @JvmStatic
    fun b(modifier: Modifier?, color: Any, trackColor: Any, strokeCap: Int, composer: Composer?, changed: Int, default: Int) =
        runComposable(composer) {
            // The linear form has no stroke width, so strokeCap is bit 3 here, and its defaults
            // come from the linear members of ProgressIndicatorDefaults.
            LinearProgressIndicator(
                modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
                color = if (default.isDefault(1)) ProgressIndicatorDefaults.linearColor else colorArg(color),
                trackColor = if (default.isDefault(2)) ProgressIndicatorDefaults.linearTrackColor else colorArg(trackColor),
                strokeCap = if (default.isDefault(3)) ProgressIndicatorDefaults.LinearStrokeCap else strokeCapOf(strokeCap),
            )
        }

    /** Determinate LinearProgressIndicator(progress, ...), as post-compiler-form callers call it. */
    @JvmStatic
    fun d(
        progress: Function0<*>,
        modifier: Modifier?,
        color: Any,
        trackColor: Any,
        strokeCap: Int,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // progress holds bit 0 and is never defaulted. The unchecked cast requires a function
        // returning Float, and that return type is only checked when the indicator invokes it.
        @Suppress("UNCHECKED_CAST")
        LinearProgressIndicator(
            progress = progress as () -> Float,
            modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
            color = if (default.isDefault(2)) ProgressIndicatorDefaults.linearColor else colorArg(color),
            trackColor = if (default.isDefault(3)) ProgressIndicatorDefaults.linearTrackColor else colorArg(trackColor),
            strokeCap = if (default.isDefault(4)) ProgressIndicatorDefaults.LinearStrokeCap else strokeCapOf(strokeCap),
        )
    }

    /**
     * Maps the caller's Int code to a StrokeCap. Only 1 and 2 are recognised, so 0, negatives and
     * any larger value all give Butt.
     */
    private fun strokeCapOf(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
