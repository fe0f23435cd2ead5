/*
 * Item content for a lazy list of variants. It looks up items[index] and keeps a
 * VariantSelectAction for that item in a slot, rebuilding it only when onVariantSelected or the
 * item changes. It then passes several values to id.a: a full-width modifier combined by r_2.j
 * with item.inStock and the action, a converted corner value, the surface colour, a thin outline
 * border, and VariantItemContent2 as content.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.id
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors2
import colorsProvider.ColorConverter
import kotlin.jvm.internal.Lambda

class VariantGroupItemContent(
    private val currencySymbol: String,
    private val items: List<ProductItem>,
    private val onVariantSelected: (ProductItem) -> Unit,
) : Lambda<Unit>(4), (androidx.compose.foundation.lazy.LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(lazyItem: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: Composer, bits: Int) {
        var bits = bits
        // When no bits were passed for lazyItem (bits and 14 is 0), the composer is asked whether
        // lazyItem changed, which adds 4 if it did and 2 if not. For example, bits 0 with an
        // unchanged lazyItem become 2.
        if ((bits and 14) == 0) {
            bits = bits or (if ((composer as ComposerImpl).changed(lazyItem)) 4 else 2)
        }
        // Index is handled the same way, adding 32 if it changed or 16 if not. Starting from 0
        // with both values unchanged, bits end at 2 + 16 = 18.
        if ((bits and 112) == 0) {
            bits = bits or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
        }
        // Nothing changed and the composer may skip this item
        if ((bits and 731) == 146 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
            // Bits of 18 give 18 and 731 = 18, not 146, so a skip also needs bit 128 set in the
            // incoming value. When the skip happens, items is never read.
            return
        }

        // index must lie within items, or the list access throws IndexOutOfBoundsException. The
        // builder passes items.size as the count.
        val item = items[index]
        val itemComposer = composer as ComposerImpl
        itemComposer.startReplaceableGroup(-508415436)
        val modifier = androidx.compose.foundation.layout.p1_2.e(Modifier, 1.0f)
        val enabled = item.inStock
        itemComposer.startReplaceableGroup(1091981083)
        // Both changed() checks run before their results are combined, so each is evaluated on
        // every pass. A change in either the callback or the item replaces the stored action.
        var isChangedC2 = itemComposer.changed(onVariantSelected)
        isChangedC2 = isChangedC2 or itemComposer.changed(item)
        var it: Any? = itemComposer.L()
        if (isChangedC2 || it === Composer.Empty) {
            it = VariantSelectAction(onVariantSelected, item)
            itemComposer.h0(it)
        }
        val onClick = it as () -> Unit
        itemComposer.r(false)
        id.a(
            androidx.compose.foundation.r_2.j(modifier, enabled, null, onClick, 6),
            ColorConverter.fromFloat(AppColors2.cornerMedium),
            AppColors.surface,
            0L,
            0.0f,
            0.0f,
            androidx.compose.foundation.r_2.a(AppBorders.thin, AppColors.outline),
            androidx.compose.runtime.internal.i_2.b(itemComposer, -596333933, VariantItemContent2(currencySymbol, item)),
            itemComposer,
            12582912,
            56)
        itemComposer.r(false)
    }
}
