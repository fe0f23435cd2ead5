/*
 * Forwards the plain and the clickable material3 Surface from callers that supply their own
 * Composer, change flags and a default mask, each through runComposable. Mask bits follow
 * Surface's own parameter order, so the clickable form, which starts with onClick, has every
 * shared setting one bit higher. In both forms the background color is resolved first, so that a
 * defaulted content color can be derived from it with contentColorFor.
 */
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** androidx.compose.material3 Surface, as post-compiler-form callers call it. */
object id {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        color: Any,
        contentColor: Any,
        tonalElevation: Any,
        shadowElevation: Any,
        border: BorderStroke?,
        content: (Composer, Int) -> Any?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // Bit 2 set takes the theme's surface color; otherwise the untyped color goes through
        // colorArg. The result feeds both the color argument and the contentColor default.
        val surfaceColor = if (default.isDefault(2)) MaterialTheme.colorScheme.surface else colorArg(color)
        // Example: with bits 2 and 3 set, the surface uses colorScheme.surface and
        // contentColorFor(colorScheme.surface), while bit 3 alone keeps the caller's color and
        // derives the content color from that. Shape falls back to RectangleShape and both
        // elevations to 0.dp. The content is always the caller's.
        Surface(
            if (default.isDefault(0)) Modifier else modifier ?: Modifier,
            if (default.isDefault(1)) RectangleShape else shape ?: RectangleShape,
            surfaceColor,
            if (default.isDefault(3)) contentColorFor(surfaceColor) else colorArg(contentColor),
            if (default.isDefault(4)) 0.dp else dpArg(tonalElevation),
            if (default.isDefault(5)) 0.dp else dpArg(shadowElevation),
            if (default.isDefault(6)) null else border,
            slot(content),
        )
    }

    /** Clickable Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content). */
    @JvmStatic
    fun b(
        onClick: () -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        color: Any,
        contentColor: Any,
        tonalElevation: Any,
        shadowElevation: Any,
        border: BorderStroke?,
        interactionSource: MutableInteractionSource?,
        content: (Composer, Int) -> Any?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // Plays the same role as in the plain form, one bit higher because onClick holds bit 0.
        val surfaceColor = if (default.isDefault(4)) MaterialTheme.colorScheme.surface else colorArg(color)
        // onClick is never defaulted, and enabled defaults to true. A null border or
        // interactionSource is passed on as null.
        Surface(
            action(onClick),
            if (default.isDefault(1)) Modifier else modifier ?: Modifier,
            if (default.isDefault(2)) true else enabled,
            if (default.isDefault(3)) RectangleShape else shape ?: RectangleShape,
            surfaceColor,
            if (default.isDefault(5)) contentColorFor(surfaceColor) else colorArg(contentColor),
            if (default.isDefault(6)) 0.dp else dpArg(tonalElevation),
            if (default.isDefault(7)) 0.dp else dpArg(shadowElevation),
            if (default.isDefault(8)) null else border,
            if (default.isDefault(9)) null else interactionSource,
            slot(content),
        )
    }
}
