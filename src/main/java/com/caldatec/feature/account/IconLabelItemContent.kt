/*
 * Bundles a label, an optional subtitle and a click callback, passing them unchanged to je.b; a
 * null subtitle goes through as is.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.je

class IconLabelItemContent(
    private val iconLabel: String,
    private val subtitle: String?,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        je.b(
            iconLabel,
            subtitle,
            onClick,
        )
    }
}
