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
        strokeWidth: Number,
        strokeCap: Int,
        changed: Int,
        default: Int,
        color: Long,
        trackColor: Long,
        composer: Composer,
        modifier: Modifier?,
    ) = runComposable(composer) {
        CircularProgressIndicator(
            modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
            color = if (default.isDefault(1)) ProgressIndicatorDefaults.circularColor else colorOf(color),
            strokeWidth = if (default.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth
            else Dp(strokeWidth.toFloat()),
            trackColor = if (default.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor
            else colorOf(trackColor),
            strokeCap = if (default.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
            else strokeCapOf(strokeCap),
        )
    }

    /** Indeterminate LinearProgressIndicator, as post-compiler-form callers call it. */
    @JvmStatic
    fun b(modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        runComposable(composer) {
            LinearProgressIndicator(
                modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
                color = if (default.isDefault(1)) ProgressIndicatorDefaults.linearColor else colorOf(color),
                trackColor = if (default.isDefault(2)) ProgressIndicatorDefaults.linearTrackColor else colorOf(trackColor),
                strokeCap = if (default.isDefault(3)) ProgressIndicatorDefaults.LinearStrokeCap else strokeCapOf(strokeCap),
            )
        }

    /** Determinate LinearProgressIndicator(progress, ...), as post-compiler-form callers call it. */
    @JvmStatic
    fun d(
        progress: Function0<*>,
        modifier: Modifier?,
        color: Long,
        trackColor: Long,
        strokeCap: Int,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        LinearProgressIndicator(
            progress = progress as () -> Float,
            modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
            color = if (default.isDefault(2)) ProgressIndicatorDefaults.linearColor else colorOf(color),
            trackColor = if (default.isDefault(3)) ProgressIndicatorDefaults.linearTrackColor else colorOf(trackColor),
            strokeCap = if (default.isDefault(4)) ProgressIndicatorDefaults.LinearStrokeCap else strokeCapOf(strokeCap),
        )
    }

    /** Determinate LinearProgressIndicator in post-compiler form, for callers that pass the color as a Color. */
    @JvmStatic
    fun d(
        progress: Function0<*>,
        modifier: Modifier?,
        color: Color,
        trackColor: Long,
        strokeCap: Int,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = d(progress, modifier, color.packed(), trackColor, strokeCap, composer, changed, default)

    private fun strokeCapOf(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
