/*
 * Holds button bodies as composable lambdas with a RowScope receiver, matching the content slot
 * that Material3 buttons take. Each lambda is created once with the object rather than on every
 * recomposition, and JvmField exposes it as a plain field.
 */
package com.caldatec

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.bc

object DesktopLoginButtons {
    /**
     * The icon, an 8 dp gap and the label are placed left to right by the enclosing row.
     */
    @JvmField val scanQrButton: @Composable RowScope.() -> Unit = {
        Icon(bc.b(), contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text("Scan desktop QR")
    }
    @JvmField val approveAnotherButton: @Composable RowScope.() -> Unit = { Text("Approve another desktop") }
    @JvmField val tryAgainButton: @Composable RowScope.() -> Unit = { Text("Try again") }
    @JvmField val retryCheckButton: @Composable RowScope.() -> Unit = { Text("Retry check") }
    @JvmField val laterButton: @Composable RowScope.() -> Unit = { Text("Later") }
    @JvmField val closeButton: @Composable RowScope.() -> Unit = { Text("Close") }
}
