/*
 * Implements a function over LazyListScope, so calling it fills a lazy list. It adds a header item
 * that shows the receipt count, then one item for each index of viewModel.receipts, and each item
 * passes that receipt's id to onReceiptClick.
 */
package com.caldatec.feature.sales.receipts

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.fg
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

// Fills the receipts list: a count header, then one row per receipt.
internal class ReceiptListBuilder(
    private val viewModel: ReceiptsViewModel,
    private val onReceiptClick: (String) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            val receiptCount = viewModel.receipts.size
            // Only a count of exactly 1 drops the suffix: 1 gives "1 receipt", while 0 and 3 give
            // "0 receipts" and "3 receipts".
            val receiptSuffix = if (receiptCount == 1) {
                ""
            } else {
                "s"
            }
            Text(
                text = "$receiptCount receipt" + receiptSuffix,
                modifier = Modifier.padding(bottom = AppDimens.spacingSmall),
                style = Typography.labelSmall,
                color = AppColors.textMuted
            )
        }
        // The item count is read once when invoke runs, while each item looks up its receipt by
        // index when it is composed.
        lazyListScope.items(viewModel.receipts.size) { index ->
            viewModel.receipts[index].let { receipt ->
                fg.a(receipt) { onReceiptClick(receipt.id) }
            }
        }
    }
}
