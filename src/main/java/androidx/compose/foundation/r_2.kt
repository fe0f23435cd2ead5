package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.colorOf
import androidx.compose.ui.unit.dpOf

/**
 * androidx.compose.foundation's background, border stroke, clickable, scroll and Image, as post-compiler-form callers
 * call them; colors come as Color or raw Long and widths as Dp or raw Float.
 */
object r_2 {
    @JvmStatic fun e(modifier: Modifier, color: Any, shape: Shape): Modifier = modifier.background(colorOf(color), shape)

    @JvmStatic fun d(modifier: Modifier, brush: Brush, shape: Shape): Modifier = modifier.background(brush, shape)

    /** BorderStroke(width, color or brush). */
    @JvmStatic fun a(width: Any, paint: Any): BorderStroke =
        if (paint is Brush) BorderStroke(dpOf(width), paint) else BorderStroke(dpOf(width), colorOf(paint))

    /** clickable(enabled, onClickLabel, onClick); bit 0 of [mask] leaves enabled true, bit 1 the label null. */
    @JvmStatic fun j(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )

    /** rememberScrollState(), run with the caller's composer. */
    @JvmStatic fun q(composer: androidx.compose.runtime.Composer?): ScrollState = FoundationCalls.rememberScrollState(composer)

    @JvmStatic fun s(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @JvmStatic fun n(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

    /** Image(painter, ...), run with the caller's composer, flags and default mask. */
    @JvmStatic fun c(
        painter: androidx.compose.ui.graphics.painter.Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: androidx.compose.ui.Alignment?,
        contentScale: androidx.compose.ui.layout.ContentScale?,
        alpha: Float,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        default: Int,
    ) = FoundationCalls.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)
}

/** The same helpers under the name without the suffix. */
typealias r = r_2
