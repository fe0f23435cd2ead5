/*
 * Forwards an AlertDialog call that arrives with the composer and a default bit mask to the
 * material3 AlertDialog, inside runComposable with the caller's composer. Each optional parameter
 * is resolved on its own. If default has the bit set at the parameter's zero-based position, the
 * library default is used. Otherwise the passed value is used, and a null modifier, shape or
 * properties still falls back to its default. Lambdas go through action and slot, and colors and
 * elevation, which arrive as Any, go through colorArg and dpArg.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/** androidx.compose.material3 AlertDialog, as post-compiler-form callers call it. */
object w0_2 {
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, colors, tonalElevation, properties). */
    @JvmStatic
    fun a(
        onDismissRequest: () -> Any?,
        confirmButton: (Composer, Int) -> Any?,
        modifier: Modifier?,
        dismissButton: ((Composer, Int) -> Any?)?,
        icon: ((Composer, Int) -> Any?)?,
        title: ((Composer, Int) -> Any?)?,
        text: ((Composer, Int) -> Any?)?,
        shape: Shape?,
        containerColor: Any,
        iconContentColor: Any,
        titleContentColor: Any,
        textContentColor: Any,
        tonalElevation: Any,
        properties: DialogProperties?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = runComposable(composer) {
        // Example: default = 132 (bits 2 and 7) gives Modifier and AlertDialogDefaults.shape
        // whatever was passed. A null shape with bit 7 clear also ends as
        // AlertDialogDefaults.shape, and an optional slot stays null when its bit is set or when
        // it is null.
        AlertDialog(
            action(onDismissRequest),
            slot(confirmButton),
            if (default.isDefault(2)) Modifier else modifier ?: Modifier,
            if (default.isDefault(3)) null else dismissButton?.let { slot(it) },
            if (default.isDefault(4)) null else icon?.let { slot(it) },
            if (default.isDefault(5)) null else title?.let { slot(it) },
            if (default.isDefault(6)) null else text?.let { slot(it) },
            if (default.isDefault(7)) AlertDialogDefaults.shape else shape ?: AlertDialogDefaults.shape,
            if (default.isDefault(8)) AlertDialogDefaults.containerColor else colorArg(containerColor),
            if (default.isDefault(9)) AlertDialogDefaults.iconContentColor else colorArg(iconContentColor),
            if (default.isDefault(10)) AlertDialogDefaults.titleContentColor else colorArg(titleContentColor),
            if (default.isDefault(11)) AlertDialogDefaults.textContentColor else colorArg(textContentColor),
            if (default.isDefault(12)) AlertDialogDefaults.TonalElevation else dpArg(tonalElevation),
            if (default.isDefault(13)) DialogProperties() else properties ?: DialogProperties(),
        )
    }
}
