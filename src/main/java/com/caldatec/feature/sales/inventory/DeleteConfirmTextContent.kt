/*
 * Builds a confirmation sentence around product.product.name and passes it with
 * Typography.bodyMedium to fg.b. The call is skipped when changed and 11 equals 2 and the composer
 * allows it.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.data.repository.ProductWithStock
import com.caldatec.core.ui.theme.Typography

/** Body text of the delete confirmation dialog for [product]. */
class DeleteConfirmTextContent(private val product: ProductWithStock) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The name is inserted as is between quote marks, so an empty name shows two adjacent
            // quote marks and any quote inside the name appears unescaped.
            fg.b(
                "Are you sure you want to delete \"${product.product.name}\"? This action cannot be undone.",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                Typography.bodyMedium,
                composer,
                0,
                0,
                65534
            )
        }
    }
}
