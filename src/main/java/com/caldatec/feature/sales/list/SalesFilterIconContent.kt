/*
 * Supplies the icon for the filters control, building its vector once and reusing it afterwards.
 * It chooses a colour that signals whether any filter or search is active.
 */
package com.caldatec.feature.sales.list

import androidx.compose.material3.d5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.t1_2
import androidx.compose.ui.graphics.s0

import com.google.android.gms.internal.mlkit_vision_barcode.sa_2
import com.caldatec.core.ui.theme.AppColors

internal class FilterButtonIcon(
    private val viewModel: SalesListViewModel
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked bits equal 2 and D() returns true, P() is called and no icon is emitted.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
            return
        }
        // Filter icon vector, built once and cached
        var filterIcon = sa_2.a
        // sa_2.a is a shared static slot: the first call builds the vector from three closed
        // subpaths and stores it, and later calls reuse the stored object without rebuilding.
        if (filterIcon == null) {
            val builder = androidx.compose.ui.graphics.vector.e_2("Filled.FilterList", false)
            val fill = s0(androidx.compose.ui.graphics.t_2.b)
            val path = t1_2(1)
            path.k(10.0f, 18.0f)
            path.h(4.0f)
            path.p(-2.0f)
            path.h(-4.0f)
            path.p(2.0f)
            path.d()
            path.k(3.0f, 6.0f)
            path.p(2.0f)
            path.h(18.0f)
            path.i(21.0f, 6.0f)
            path.i(3.0f, 6.0f)
            path.d()
            path.k(6.0f, 13.0f)
            path.h(12.0f)
            path.p(-2.0f)
            path.i(6.0f, 11.0f)
            path.p(2.0f)
            path.d()
            androidx.compose.ui.graphics.vector.e_2.a(builder, path.b, 0, fill)
            filterIcon = builder.b()
            sa_2.a = filterIcon
        }
        // The icon keeps textSecondary only when there is no customer filter, date range or sort
        // order and the query is blank. A query of spaces still counts as empty, while any one
        // active filter switches it to primary.
        d5.a(
            filterIcon,
            "Filters",
            null,
            if (
                viewModel.customerFilter.value == null &&
                viewModel.dateRange.value == null &&
                viewModel.sortOrder.value == null &&
                viewModel.searchQuery.value.isBlank()
            ) {
                AppColors.textSecondary
            } else {
                AppColors.primary
            },
            composer,
            48,
            4
        )
    }
}
