/*
 * Fills a LazyList with one leading item from ComponentLambdaSet7.thirdLambda, then one item per
 * section of the UI state, each drawn by SearchResultItemContent2 with the click action.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.caldatec.feature.dashboard.DashboardSearchUiState
import kotlin.jvm.internal.Lambda

internal class ResultListContent(
    private val uiState: DashboardSearchUiState,
    private val onResultClick: OnItemClickAction
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    
    override fun invoke(p1: LazyListScope) {
        p1.item(content = itemSlot(ComponentLambdaSet7.thirdLambda))
        val sections = uiState.sections
        // An empty sections list leaves only the leading item; keys come from ModelUpdateAction
        // and must be unique within the list, as LazyList requires.
        p1.items(
            count = sections.size,
            key = ModelUpdateAction(sections),
            contentType = ModelLabelContent(sections),
            itemContent = indexedItemSlot(composableLambdaInstance(-632812321, true, SearchResultItemContent2(sections, onResultClick)))
        )
    }
}
