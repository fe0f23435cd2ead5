/*
 * Builds the header row of the items list: a title made from the view model's item count, then a
 * fixed hint in AppColors.textTertiary saying that product, SKU and stock come from the server.
 * The row uses the spaceBetween and centerVertically values, and both texts are emitted between
 * the node setup and endNodeGroups. Only the second argument, a Composer, and the third, a Number
 * of change flags, are read.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import app.camera.capture.KeyPrefixes

/**
 * Header row of the items list: item count and a note that the item data is read-only.
 */
class ItemsHeaderLambda(
    private val viewModel: SnapCheckEditViewModel,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        // The third argument must be a Number, or the cast throws ClassCastException; only its Int
        // value is tested below.
        val changed = (p3 as Number).toInt()
        val uiProperties = viewModel
        val composer2 = composer as androidx.compose.runtime.Composer
        // When the bits under mask 0x51 equal exactly 16 and D() returns true, only P() is called
        // and no text is emitted. For example, changed = 16 gives 16 and may take that path, while
        // changed = 17 gives 17 and builds the row.
        if ((changed and 0x51) == 16 && composer2.D()) {
            composer2.P()
        } else {
            val modifier = androidx.compose.foundation.layout.p1_2.e(androidx.compose.ui.o_2.c, 1.0f)
            val spaceBetween = androidx.compose.foundation.layout.l_2.g
            val centerVertically = androidx.compose.ui.b_2.Y
            composer2.V(693286680)
            val measurePolicy = androidx.compose.foundation.layout.m1_2.a(spaceBetween, centerVertically, composer2)
            composer2.V(-1323940314)
            val currentCompositeKeyHash = composer2.P
            val localMap = composer2.n()
            val constructor = androidx.compose.ui.node.l_2.b
            val content = androidx.compose.ui.layout.t_2.k(modifier)
            composer2.Y()
            // m(constructor) runs when O is true and k0() otherwise; in both cases the measure
            // policy and local map are set on the node afterwards.
            if (composer2.O) {
                composer2.m(constructor)
            } else {
                composer2.k0()
            }
            androidx.compose.runtime.s_2.P(composer2, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer2, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // The hash is written again only when O is true or L() no longer matches the value
            // read into currentCompositeKeyHash before the node was started.
            if (composer2.O || composer2.L() != currentCompositeKeyHash) {
                ComposeHelper.updateCompositeKeyHash(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash)
            }
            ComposeHelper.invokeUpdaterContentAndStartGroup(0, content, androidx.compose.runtime.s2_2(composer2), composer2, 2058660585)
            // The count is read from viewModel.items each time this runs, so the title follows the
            // current list size; an empty list still shows a title with 0.
            val title = KeyPrefixes.surround(uiProperties.items.size, "Items (", ")")
            val titleStyle = Typography.titleSmall
            fg.b(title, null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, composer2, 196608, 0, 65502)
            val hintStyle = Typography.labelSmall
            fg.b("Product, SKU, and current stock come from the server and cannot be edited here.", null,
                AppColors.textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                composer2, 6, 0, 65530)
            ComposeHelper.endNodeGroups(composer2, false, true, false, false)
        }
        return Unit
    }
}
