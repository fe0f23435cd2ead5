/*
 * Row content for a lazy list of expenses: it gets the item scope, an index, a Composer and an
 * Int, and looks up the expense at that index. It resolves the expense's category name from the
 * view model's categories. It then passes the expense and the name to ve.b, followed by a y_2.f
 * call tinted with AppColors.Divider.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.ve
import com.caldatec.core.network.api.ExpenseCategoryResponse
import com.caldatec.core.network.api.ExpenseResponse
import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class ExpenseListItemContent(
    private val items: List<ExpenseResponse>,
    private val viewModel: ExpenseListViewModel
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?) {
        val i = o as LazyItemScope
        val amount = (o1 as Number).toInt()
        val obj = o2 as Composer
        val i3 = (o3 as Number).toInt()
        var i4 = i3
        // When i3 has none of the bits in 14, i4 gets 4 or 2 ORed in depending on f(i), so i3 = 0
        // with f true gives i4 = 4. The mask 0x70 below does the same with 32 or 16 for d(amount).
        if (((i3 and 14) == 0)) {
            i4 = (i3 or (if ((obj as Composer).f(i)) 4 else 2))
        }
        val i5 = i4
        if (((i5 and 0x70) == 0)) {
            i4 = (i5 or (if ((obj as Composer).d(amount)) 32 else 16))
        }
        if ((((i4 and 0x2db) == 146) && ((obj as Composer).D()))) {
            (obj as Composer).P()
        } else {
            // amount is used as an index, so it has to lie within items or this lookup throws.
            val invoke = items[amount]
            (obj as Composer).V(1247094727)
            // Resolve the category name for the expense, if it has one
            var str: String? = null
            val categoryId = invoke.categoryId
            if (categoryId != null) {
                val id = categoryId.toInt()
                val invoke1 = viewModel
                @Suppress("UNCHECKED_CAST")
                val repository = invoke1.categories.value as List<ExpenseCategoryResponse>
                // An expense with no categoryId, or whose id matches nothing, passes null as the
                // name; if ids repeat, the first match wins.
                val category = repository.firstOrNull { it.id == id }
                if (category != null) {
                    str = category.name
                }
            }
            ve.b(invoke, str, (obj as Composer), 8)
            androidx.compose.material3.y_2.f(null, 0.0f, AppColors.Divider, (obj as Composer), 0, 3)
            (obj as Composer).r(false)
        }
    }
}
