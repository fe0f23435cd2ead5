/*
 * Shows one of two glyphs as label-styled text. The glyph is picked by whether skuLocked is set in
 * the product-add state.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caldatec.core.ui.theme.Typography

internal class LockIconContent(private val state: ProductAddState) {

    @Composable
    operator fun invoke() {
        val lockIcon = if (state.skuLocked) {
            "\uD83D\uDD12"
        } else {
            "\uD83D\uDD13"
        }
        Text(text = lockIcon, style = Typography.Label)
    }
}
