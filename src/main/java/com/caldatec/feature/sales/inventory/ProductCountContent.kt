/*
 * Builds a one-line count of stocked products against the total from InventoryViewModel and passes
 * it to fg.b. The padding comes from AppDimens, and the text style and color come from the theme
 * objects. Both counts are read again on every run that passes the check below.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

class ProductCountContent(
    private val viewModel: InventoryViewModel
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When changed masked with 11 equals 2 and D() returns true, only P() is called and the
        // view model is not read.
        if ((changed and 11) == 2 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).P()
        } else {
            val stockedProducts = viewModel.stockedProducts.size
            // totalCount.value is cast to Number and truncated with toInt, so Long and Double
            // values are both accepted. With 12 stocked products and a total of 40, the text reads
            // "Showing 12 of 40 products".
            val totalCount = (viewModel.totalCount.value as Number).toInt()
            val bodySmall = Typography.bodySmall
            val textColor = AppColors.textSecondary
            val modifier = androidx.compose.foundation.layout.b_2.p(
                Modifier,
                AppDimens.screenPadding,
                AppDimens.spacingMedium
            )
            fg.b(
                "Showing $stockedProducts of $totalCount products",
                modifier,
                textColor, 0L,
                null, null,
                null, 0L, null,
                null, 0L, 0,
                false, 0,
                0, null,
                bodySmall, composer, 0,
                0, 65528
            )
        }
    }
}
