/*
 * Forwards three overloads of material3 Icon, for an ImageVector, a Painter or an ImageBitmap,
 * from callers that pass their own Composer, change flags and a default mask. Each overload runs
 * its Icon call inside runComposable with that composer. It uses the mask to choose, argument by
 * argument, between the caller's value and Icon's usual default. The bit index given to isDefault
 * is the parameter's position in Icon's list, so modifier is 2 and tint is 3.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** androidx.compose.material3 Icon, as post-compiler-form callers call it. */
object d5 {
    /** Icon(ImageVector, ...) with explicit composer, `$changed` flags and `$default` mask. */
    @JvmStatic
    fun a(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Any,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // A set modifier bit gives plain Modifier, and a null modifier with the bit clear also
        // falls back to Modifier. A set tint bit reads LocalContentColor.current at this point in
        // composition; otherwise the untyped tint goes through colorArg.
        Icon(
            imageVector,
            contentDescription,
            if (default.isDefault(2)) Modifier else modifier ?: Modifier,
            if (default.isDefault(3)) LocalContentColor.current else colorArg(tint),
        )
    }

    /** Icon(Painter, ...) with explicit composer, `$changed` flags and `$default` mask. */
    @JvmStatic
    fun a(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Any,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // Bits 2 and 3 work as in the ImageVector overload, so a mask of 12 (both set) draws the
        // painter with Modifier and LocalContentColor.current.
        Icon(
            painter,
            contentDescription,
            if (default.isDefault(2)) Modifier else modifier ?: Modifier,
            if (default.isDefault(3)) LocalContentColor.current else colorArg(tint),
        )
    }

    /** Icon(ImageBitmap, ...) with explicit composer, `$changed` flags and `$default` mask. */
    @JvmStatic
    fun a(
        bitmap: ImageBitmap,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Any,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        Icon(
            bitmap,
            contentDescription,
            if (default.isDefault(2)) Modifier else modifier ?: Modifier,
            if (default.isDefault(3)) LocalContentColor.current else colorArg(tint),
        )
    }
}
