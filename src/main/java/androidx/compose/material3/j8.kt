/*
 * Forwards material3 ModalDrawerSheet from callers that supply their own Composer and default
 * mask, and returns a remembered closed DrawerState. The forwarding method takes its arguments in
 * a reordered list, but its mask bits follow ModalDrawerSheet's own order: modifier 0, shape 1,
 * container color 2, content color 3, tonal elevation 4, window insets 5. The content lambda is
 * always the caller's. e is composable and must be called from inside a composition.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** androidx.compose.material3 navigation drawer pieces, as the callers call them. */
object j8 {
    /**
     * ModalDrawerSheet(modifier, drawerShape, drawerContainerColor, drawerContentColor, drawerTonalElevation,
     * windowInsets, content) in post-compiler form; R8 moved the elevation and flags first and the modifier, shape and
     * content last.
     */
    @JvmStatic
    fun b(
        drawerTonalElevation: Any,
        changed: Int,
        default: Int,
        drawerContainerColor: Any,
        drawerContentColor: Any,
        windowInsets: WindowInsets?,
        composer: Composer?,
        modifier: Modifier?,
        drawerShape: Shape?,
        content: (ColumnScope, Composer, Int) -> Any?,
    ) = runComposable(composer) {
        // Computed before the call because a defaulted content color is contentColorFor of this
        // value. Bit 2 set gives DrawerDefaults.modalContainerColor.
        val containerColor =
            if (default.isDefault(2)) DrawerDefaults.modalContainerColor else colorArg(drawerContainerColor)
        // Shape and windowInsets fall back to DrawerDefaults for a set bit or a null value, and
        // elevation defaults to DrawerDefaults.ModalDrawerElevation. With bits 2 and 3 both set,
        // the content color is contentColorFor(DrawerDefaults.modalContainerColor).
        ModalDrawerSheet(
            if (default.isDefault(0)) Modifier else modifier ?: Modifier,
            if (default.isDefault(1)) DrawerDefaults.shape else drawerShape ?: DrawerDefaults.shape,
            containerColor,
            if (default.isDefault(3)) contentColorFor(containerColor) else colorArg(drawerContentColor),
            if (default.isDefault(4)) DrawerDefaults.ModalDrawerElevation else dpArg(drawerTonalElevation),
            if (default.isDefault(5)) DrawerDefaults.windowInsets else windowInsets ?: DrawerDefaults.windowInsets,
            scopedSlot(content),
        )
    }

    /** rememberDrawerState(DrawerValue.Closed). */
    @Composable
    fun e(): DrawerState = rememberDrawerState(DrawerValue.Closed)
}
