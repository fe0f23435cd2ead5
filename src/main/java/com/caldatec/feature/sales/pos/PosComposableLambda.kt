/*
 * Holds shared slot contents for the point-of-sale screens. These are small icon and text lambdas
 * tinted with the app theme colors, plus Java-visible slot objects and wrapped slot contents. Each
 * member is created once with the object and then reused by every caller.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Remove
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.b2_2
import com.google.android.gms.internal.mlkit_vision_barcode.wb
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors3
import icons.IconVectors

internal object PosComposableLambda {
    /**
     * Size comes from AppColors3.IconSize and the tint is muted. The wide variant below uses a
     * fixed 16.dp and the accent tint instead.
     */
    val DismissIconButton: @Composable () -> Unit = {
        Icon(b2_2.a(), contentDescription = "Dismiss", modifier = Modifier.size(AppColors3.IconSize), tint = AppColors.IconMuted)
    }
    val CustomerNameField: @Composable () -> Unit = { Text("Customer Name *") }
    val PhonePlaceholderText: @Composable () -> Unit = { Text("+254 7XX XXX XXX") }
    val PhoneLabelText: @Composable () -> Unit = { Text("Phone Number") }
    /**
     * A null contentDescription leaves this icon without a spoken label for accessibility
     * services.
     */
    val EmptyIconSlot: @Composable () -> Unit = { Icon(wb.a(), contentDescription = null, tint = AppColors.IconMuted) }
    val CloseIconButton: @Composable () -> Unit = { Icon(IconVectors.closeIcon(), "Close", tint = AppColors.IconDefault) }
    /**
     * Draws nothing, so a slot that must be filled can still stay visually empty.
     */
    val EmptyContent: @Composable () -> Unit = {}
    val DismissIconButtonWide: @Composable () -> Unit = {
        Icon(b2_2.a(), "Dismiss", modifier = Modifier.size(16.dp), tint = AppColors.IconAccent)
    }
    val CloseCartButton: @Composable () -> Unit = { Icon(b2_2.a(), "Close cart", tint = AppColors.IconDefault) }
    /**
     * Accepts two strings, ignores both and does nothing.
     */
    val AnonymousParamsCheck: (String, String) -> Unit = { _, _ -> }

    // The icon buttons and contents under the names PosDialogComposables (Java) and the receipt preview use.
    @JvmField val DISMISS_ICON_BUTTON = PosIconSlot(androidx.compose.material.icons.Icons.Default.Close, "Dismiss")
    /**
     * Built from the same icon and description as DISMISS_ICON_BUTTON, so the two differ only by
     * name.
     */
    @JvmField val DISMISS_ICON_BUTTON_WIDE = PosIconSlot(androidx.compose.material.icons.Icons.Default.Close, "Dismiss")
    @JvmField val CLOSE_CART_BUTTON = PosIconSlot(androidx.compose.material.icons.Icons.Default.Close, "Close cart")
    @JvmField val EMPTY_CONTENT = PosTextSlot("")
    @JvmField val CONFIRM_ICON_BUTTON = PosIconSlot(androidx.compose.material.icons.Icons.Default.Check, "Confirm")
    @JvmField val REMOVE_ICON_BUTTON = PosIconSlot(androidx.compose.material.icons.Icons.Default.Delete, "Remove")
    @JvmField val INCREASE_ICON_BUTTON = PosIconSlot(androidx.compose.material.icons.Icons.Default.Add, "Increase quantity")
    @JvmField val DECREASE_ICON_BUTTON = PosIconSlot(androidx.compose.material.icons.Icons.Default.Remove, "Decrease quantity")
    @JvmField val INFO_ICON_BUTTON = PosIconSlot(androidx.compose.material.icons.Icons.Default.Info, "Info")
    /**
     * Object properties initialize in declaration order, so DISMISS_ICON_BUTTON must stay declared
     * above this line. If it moved below, null would be passed here.
     */
    @JvmField val dismissIconContent = androidx.compose.runtime.internal.d_2(-1471512066, DISMISS_ICON_BUTTON, false)
    @JvmField val dismissButtonContent = androidx.compose.runtime.internal.d_2(1360264941, PosButtonSlots.CLOSE_BUTTON_DEFAULT, false)
    @JvmField val downloadPdfButtonContent = androidx.compose.runtime.internal.d_2(-2119301650, PosButtonSlots.DOWNLOAD_PDF_BUTTON, false)
}
