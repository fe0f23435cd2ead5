/*
 * Renders one cell of a lazy grid of product groups. It looks up the group at the given index,
 * counts the variants that have a cart quantity, and hands product, currency code, that count and
 * two actions to cg.l.
 */
package com.caldatec.feature.sales.pos

import com.google.android.gms.internal.mlkit_vision_barcode.cg
import kotlin.jvm.internal.Lambda

class VariantItemContent(
    private val items: List<ProductGroup>,
    private val viewModel: SalesViewModel,
    private val activeVariantGroupDelegate: androidx.compose.runtime.g1_2<ProductVariantGroup?>,
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val gridItemScope = p1 as androidx.compose.foundation.lazy.grid.LazyGridItemScope
        val intValue = (p2 as Number).toInt()
        val composer = p3 as androidx.compose.runtime.Composer
        val `$changed` = (p4 as Number).toInt()
        var `$dirty` = `$changed`
        if ((`$changed` and 0xe) == 0) {
            `$dirty` = (if (composer.f(gridItemScope)) 4 else 2) or `$changed`
        }
        if ((`$changed` and 0x70) == 0) {
            `$dirty` = `$dirty` or (if (composer.d(intValue)) 32 else 16)
        }
        // The scope and index bits are taken from composer.f and composer.d only when the caller
        // left them at 0. For example, a `$changed` of 128 with both checks false gives 128 or 2
        // or 16 = 146, which allows the skip; a true from either check adds 4 or 32 instead, so
        // the body runs.
        if ((`$dirty` and 0x2db) == 146 && composer.D()) {
            composer.P()
        } else {
            // intValue must be a valid index into items; otherwise get throws
            // IndexOutOfBoundsException.
            val group = items.get(intValue)
            val `$composer` = composer
            `$composer`.V(220430733)
            val product = group.product
            val currencyCode = viewModel.getCurrencyCode()
            val list = group.variants
            var count = 0
            if (!list.isEmpty()) {
                val it = list.iterator()
                var count2 = 0
                // Variants that carry a cart quantity
                while (it.hasNext()) {
                    // Only null is excluded, so a quantity of 0 still counts. Quantities 2, null
                    // and 0 give a count of 2, and an empty list gives 0.
                    if (it.next().cartQuantity != null) {
                        count2++
                    }
                }
                count = count2
            }
            // The two actions take their arguments in different orders: (group, viewModel,
            // delegate) and (viewModel, group). New instances are created on every pass that is
            // not skipped.
            cg.l(product, currencyCode, count, VariantGroupTapAction(group, viewModel, activeVariantGroupDelegate), SelectProductAction(viewModel, group), `$composer`, 0, 0)
            `$composer`.r(false)
        }
        return Unit
    }
}
