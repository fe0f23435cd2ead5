/*
 * Passes the category's name, with every other argument left empty or zero, to fg.b along with the
 * composer.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer

import com.caldatec.core.network.api.ProductCategoryResponse

class CategoryNameContent(
    private val category: ProductCategoryResponse,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The group is skipped only when changed masked with 0xB is 2 and the composer is
        // skipping; e.g. changed 10 masks to 10, so it recomposes.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            fg.b(
                category.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                0,
                0,
                131070,
            )
        }
    }
}
