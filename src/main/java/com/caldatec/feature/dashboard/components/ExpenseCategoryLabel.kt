/*
 * Passes the category's name to fg.b with every other option left at zero or null. When the skip
 * test on changed and composer.D() holds, only composer.P() runs instead.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.material3.fg
import com.caldatec.core.network.api.ExpenseCategoryResponse

class ExpenseCategoryLabel(
    private val category: ExpenseCategoryResponse,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override operator fun invoke(currentComposer: androidx.compose.runtime.Composer, changed: Int) {
        val composer = currentComposer as androidx.compose.runtime.Composer
        if ((changed and 0xb) != 2 || !composer.D()) {
            fg.b(
                category.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                currentComposer, 0, 0, 131070,
            )
        } else {
            composer.P()
        }
    }
}
