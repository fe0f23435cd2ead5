/*
 * Exposes the material3 FloatingActionButton in two call shapes that both hand onClick through
 * action and end in the same library call. The first takes the composer and a default bit mask,
 * and the second is a @Composable overload with the library's own defaults. In the mask form, a
 * set bit at a parameter's zero-based position picks the library default and a clear bit takes the
 * passed value. A null modifier, shape or elevation still falls back to its default.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** androidx.compose.material3 FloatingActionButton, as the callers call it. */
object x4_2 {
    /** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content) in post-compiler form. */
    @JvmStatic
    fun a(
        onClick: () -> Any?,
        modifier: Modifier?,
        shape: Shape?,
        containerColor: Any,
        contentColor: Any,
        elevation: FloatingActionButtonElevation?,
        interactionSource: MutableInteractionSource?,
        content: (Composer, Int) -> Any?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // Resolved before the call because the default content color is derived from it, so it
        // must already reflect a passed color.
        val container =
            if (default.isDefault(3)) FloatingActionButtonDefaults.containerColor else colorArg(containerColor)
        // Example: default = 16 (bit 4 set, bit 3 clear) with a custom containerColor gives
        // contentColorFor of that custom color. This matches the Kotlin overload, where
        // contentColor defaults to contentColorFor(containerColor).
        FloatingActionButton(
            action(onClick),
            if (default.isDefault(1)) Modifier else modifier ?: Modifier,
            if (default.isDefault(2)) FloatingActionButtonDefaults.shape else shape ?: FloatingActionButtonDefaults.shape,
            container,
            if (default.isDefault(4)) contentColorFor(container) else colorArg(contentColor),
            if (default.isDefault(5)) FloatingActionButtonDefaults.elevation()
            else elevation ?: FloatingActionButtonDefaults.elevation(),
            if (default.isDefault(6)) null else interactionSource,
            slot(content),
        )
    }

    /** FloatingActionButton, as Kotlin callers call it. */
    @Composable
    fun a(
        onClick: () -> Any?,
        modifier: Modifier = Modifier,
        shape: Shape = FloatingActionButtonDefaults.shape,
        containerColor: Color = FloatingActionButtonDefaults.containerColor,
        contentColor: Color = contentColorFor(containerColor),
        elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () -> Unit,
    ) = FloatingActionButton(action(onClick), modifier, shape, containerColor, contentColor, elevation, interactionSource, content)
}
