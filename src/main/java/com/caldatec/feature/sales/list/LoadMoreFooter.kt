/*
 * Renders the sales list footer item from three reads of viewModel: isLoadingMore picks the
 * branch, and salesItems and totalCount feed the count text. When the 0x51 bit check and
 * composer.D() both hold, invoke only calls composer.P() and emits nothing else. Otherwise it sets
 * up an outer node and emits either k9_2.a or an inner column holding the count text and a button
 * bound to viewModel::loadMore, then closes the nodes in reverse order. Both node setups follow
 * the same call order: read composer.P and n() before Y(), call m or k0, run the s_2.P setters and
 * the hash check, then applyContent.
 */
package com.caldatec.feature.sales.list

import androidx.compose.foundation.layout.p1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppSizes
import com.caldatec.core.ui.theme.AppTypography
import composeHelpers.ComposeHelper
import kotlin.jvm.internal.Lambda

/**
 * Footer item of the sales list: a progress indicator while more sales load,
 * otherwise the shown/total count and a load-more button.
 */
class LoadMoreFooter(
    private val viewModel: SalesListViewModel,
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        num: Int,
    ) {
        // Passes only when the bits of num kept by mask 0x51 equal exactly 16, meaning bit 0x10 is
        // set and bits 0x40 and 0x01 are clear. For example num = 16 passes, while num = 17 or 80
        // fails and always composes. Only then is composer.D() asked, and P() replaces the whole
        // footer.
        if ((num and 0x51) == 16 && (composer as Composer).D()) {
            composer.P()
        } else {
            // o_2.c is the base modifier for the outer node, the loading indicator and the inner
            // column, and each of them builds its own chain on top of it.
            val modifier = androidx.compose.ui.o_2.c
            val boxModifier =
                androidx.compose.foundation.layout.b_2.o(p1_2.e(modifier, 1.0f), AppDimens.spacingLarge)
            val contentAlignment = androidx.compose.ui.b_2.S
            val composer3 = composer as Composer
            composer3.V(733328855)
            val boxMeasurePolicy = androidx.compose.foundation.layout.r_2.c(contentAlignment, false, composer3)
            composer3.V(-1323940314)
            // The hash and local map are read before Y(), so the later comparison with L() checks
            // against the values taken before this node started.
            val compositeKeyHash = composer3.P
            val localMap = composer3.n()
            val factory = androidx.compose.ui.node.l_2.b
            val boxContent = androidx.compose.ui.layout.t_2.k(boxModifier)
            composer3.Y()
            // composer3.O chooses between m(factory) and k0(), and the inner column repeats the
            // same choice with the same factory.
            if (composer3.O) {
                composer3.m(factory)
            } else {
                composer3.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composer3, boxMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composer3, localMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // The update runs when O is true or when L() no longer matches the saved hash, so an
            // unchanged hash skips it.
            if (composer3.O || composer3.L() != compositeKeyHash) {
                ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composer3, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeHelper.applyContent(composer3, boxContent, composer3, 0, 2058660585)
            // This is read on every invocation, so the footer switches between indicator and count
            // only as isLoadingMore changes. Each branch opens with its own V value and closes
            // with r(false).
            if (viewModel.isLoadingMore.value) {
                composer3.V(1655682771)
                // The indicator's modifier is the base modifier passed through p1_2.m with
                // AppSizes.loadingIndicatorSize, not the full-width outer modifier.
                k9_2.a(0.0f, 0, 0, 30, 0L, 0L, composer3, p1_2.m(modifier, AppSizes.loadingIndicatorSize))
                composer3.r(false)
            } else {
                composer3.V(1655856836)
                val horizontalAlignment = androidx.compose.ui.b_2.b0
                composer3.V(-483455358)
                val columnMeasurePolicy =
                    androidx.compose.foundation.layout.b0_2.a(
                        androidx.compose.foundation.layout.l_2.c,
                        horizontalAlignment,
                        composer3,
                    )
                composer3.V(-1323940314)
                val columnKeyHash = composer3.P
                val columnLocalMap = composer3.n()
                val columnContent = androidx.compose.ui.layout.t_2.k(modifier)
                composer3.Y()
                if (composer3.O) {
                    composer3.m(factory)
                } else {
                    composer3.k0()
                }
                androidx.compose.runtime.s_2.P(composer3, columnMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composer3, columnLocalMap, setLocalMap)
                if (composer3.O || composer3.L() != columnKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(columnKeyHash, composer3, columnKeyHash, setCompositeKeyHash)
                }
                ComposeHelper.applyContent(composer3, columnContent, composer3, 0, 2058660585)
                // The first number is the count of loaded items and the second is totalCount, so
                // with 20 loaded out of 57 concat receives 20, 57, "Showing " and " of ".
                val countText =
                    ComposeHelper.concat(
                        viewModel.salesItems.value.size,
                        viewModel.totalCount.value,
                        "Showing ",
                        " of ",
                    )
                val countStyle = AppTypography.bodySmall
                // The count uses AppColors.mutedForeground with AppTypography.bodySmall, and the
                // null passed for the style slot of SalesTextContent's labels is replaced here by
                // countStyle.
                fg.b(
                    countText, null, AppColors.mutedForeground, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, countStyle, composer3, 0, 0, 65530,
                )
                // The bound reference calls loadMore on this footer's own viewModel. The button's
                // content is SalesListComposables.loadMoreButtonContent, not
                // SalesButtonContent.loadMoreLabel.
                androidx.compose.material3.y_2.n(
                    viewModel::loadMore,
                    null, false, null, null, null, null, null, null, SalesListComposables.loadMoreButtonContent,
                    composer3, 805306368, 510,
                )
                // Closes the inner column before r(false) ends the branch, and the outer node is
                // closed after the if with the same flags. Each applyContent must therefore keep
                // its own matching endNodeGroups.
                ComposeHelper.endNodeGroups(composer3, false, true, false, false)
                composer3.r(false)
            }
            ComposeHelper.endNodeGroups(composer3, false, true, false, false)
        }
    }
}
